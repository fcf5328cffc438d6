/*
 * Opens a search page on the language-specific Wikipedia site for the artist of the song selected
 * in the focused song or match table, using the system's external handler for URLs. init records
 * which component holds permanent focus and listens to the selection models of the main song table
 * and the match-table plugin's table, recomputing the enabled state whenever focus or either
 * selection changes. actionPerformed reads the selected row of the focused table through its
 * FilterTableModel and passes that song to open. open builds the search URL and reports connection
 * failures both in an error dialog and in the log.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.filter.FilterTableModel;
import com.fenrerix.beatunes.matchtable.MatchTable;
import com.fenrerix.core.OperatingSystem;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.net.NoRouteToHostException;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * OpenArtistInWikipediaAction. Opens an artist in wikipedia.org.
 */
public class OpenArtistInWikipediaAction extends OpenInAction {

    private static final Logger log = LoggerFactory.getLogger(OpenArtistInWikipediaAction.class);

    public OpenArtistInWikipediaAction(BeaTunes application) {
        super(application);
    }

    @Override
    public String getId() {
        return "wikipedia.open";
    }

    /**
     * Both tables are looked up here, so the main window and the match-table plugin must already
     * exist. The current permanent focus owner is recorded first, so the action has a focus owner
     * before any focus change event arrives.
     */
    public void init() {
        putValue(NAME, getApplication().localize("Open_in_Wikipedia"));
        putValue(SHORT_DESCRIPTION, getApplication().localize("Opens_the_Wikipedia_page_corresponding_to_a_songs_artist"));
        final JTable songTable = getApplication().getMainWindow().getSongTable().getSongTable();
        final JTable matchTable = ((MatchTable)getApplication().getPluginManager().getPlugin("songcontextcomponent.matchtable")).getMatchTable();
        final KeyboardFocusManager focusManager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
        Component permanentFocusOwner = focusManager.getPermanentFocusOwner();
        if (permanentFocusOwner instanceof JComponent) {
            setFocusOwner((JComponent)permanentFocusOwner);
        }
        // On each focus change the action is enabled when the main song table has focus with a
        // selection, when the match table has focus with at least one selected row, or when the
        // simple song table has focus whatever its selection. If focus moves to a non-Swing
        // component or to nothing, the stored owner is cleared and the enabled state stays as it
        // was.
        focusManager.addPropertyChangeListener("permanentFocusOwner", new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent e) {
                final Object newValue = e.getNewValue();
                if (newValue instanceof JComponent) {
                    setFocusOwner((JComponent)newValue);
                    setEnabled(isSongTableFocused() && numberOfSelectedSongs(songTable)!= BaseAction.SelectionCount.ZERO
                            || isMatchTableFocused() && matchTable.getSelectedRowCount()>0
                            || isSimpleSongTableFocused());
                } else {
                    setFocusOwner(null);
                }
            }
        });
        // A selection change updates the enabled state only while this table is focused, and then
        // it also requires the first selected song to have a non-empty artist.
        songTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(final ListSelectionEvent e) {
                if (isSongTableFocused())
                    setEnabled(numberOfSelectedSongs(songTable)!= BaseAction.SelectionCount.ZERO
                        && containsSongWithArtist(getSelectedSongs()));
            }
        });
        matchTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(final ListSelectionEvent e) {
                if (isMatchTableFocused())
                    setEnabled(numberOfSelectedSongs(songTable)!= BaseAction.SelectionCount.ZERO
                        && containsSongWithArtist(getSelectedSongs()));
            }
        });
    }

    /**
     * Only the first element yielded by the iterator is inspected. An empty iterable gives false,
     * and so does a first song with a null or empty artist, even if a later song has one.
     */
    private static boolean containsSongWithArtist(Iterable songs) {
        boolean result = false;
        final Iterator iterator = songs.iterator();
        if (iterator.hasNext()) {
            final AudioSong next = (AudioSong)iterator.next();
            result = next.getArtist()!= null && !next.getArtist().isEmpty();
        }
        return result;
    }

    /**
     * Only the lead selected row of the focused table is opened, even when several rows are
     * selected; a focus owner that is not a JTable does nothing.
     */
    public void actionPerformed(ActionEvent e) {
        final JComponent focusOwner = getFocusOwner();
        if (focusOwner!= null && focusOwner instanceof JTable) {
            final int viewRow = ((JTable)focusOwner).getSelectedRow();
            final FilterTableModel model = (FilterTableModel)((JTable)focusOwner).getModel();
            open((AudioSong)model.getValueAt(viewRow));
        }
    }

    @Override
    public void open(final AudioSong song) {
        // The guard tests the track artist, but a non-empty album artist takes precedence as the
        // search term. A null song or one with an empty artist is only logged at debug level.
        if (song!= null && song.getArtist()!= null && song.getArtist().length() > 0) {
            try {
                final String artist = song.getAlbumArtist()!= null && song.getAlbumArtist().length()!= 0?song.getAlbumArtist():song.getArtist();
                final String language = getApplication().getLocale().getLanguage();
                // The locale's language code picks the subdomain and the term is URL-encoded as
                // UTF-8. For example, album artist "Café Noir" under a French locale searches
                // fr.wikipedia.org for Caf%C3%A9+Noir.
                final URL url = new URL("http://" + language + ".wikipedia.org/wiki/Special:Search?search=" + URLEncoder.encode(artist, "UTF-8") + "&go=Go");
                OperatingSystem.openWithExternalApplication(url);
            } catch (NoRouteToHostException ex) {
                new MessageDialog(getApplication().getMainWindow(), getApplication().localize("Failed_to_establish_Internet_connection"), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION).setVisible(true);
                log.error(ex.toString(), ex);
            } catch (UnknownHostException ex) {
                new MessageDialog(getApplication().getMainWindow(), getApplication().localize("Failed_to_establish_Internet_connection"), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION).setVisible(true);
                log.error(ex.toString(), ex);
            } catch (IOException ex) {
                new MessageDialog(getApplication().getMainWindow(), getApplication().localize("A_connection_error_occurred", ex.toString()), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION).setVisible(true);
                log.error(ex.toString(), ex);
            }
        } else {
            if (log.isDebugEnabled()) {
                log.debug("No artist: " + song);
            }
        }
    }

}
