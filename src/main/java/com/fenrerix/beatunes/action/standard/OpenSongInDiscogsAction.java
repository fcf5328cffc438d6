/*
 * Opens the Discogs release page for the one song selected in the focused song table, doing the
 * work on a background thread named "OpenInDiscogs". It first looks for a stored release URL among
 * the song's album ids, and failing that runs a lookup through the Discogs plugin implementation.
 * One result opens that release's page. Several results produce a choice popup, built on the event
 * dispatch thread. When no page URL is found this way, a Discogs advanced search URL is opened
 * instead. Connection errors are reported in localized dialogs and logged.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.AudioId;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.filter.FilterTableModel;
import com.fenrerix.core.OperatingSystem;
import com.fenrerix.ubermusic.discogs.Discogs;
import com.fenrerix.ubermusic.discogs.Release;
import com.fenrerix.ubermusic.discogs.Track;

import java.awt.Cursor;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dispatches discogs.com requests.
 *
 */
public class OpenSongInDiscogsAction extends OpenInAction {
    
    /**
     * Shared by the static findDiscogsReleaseUrl and the anonymous worker and menu classes.
     */
    static final Logger log = LoggerFactory.getLogger(OpenSongInDiscogsAction.class);

    public OpenSongInDiscogsAction(final BeaTunes application) {
        super(application);
    }

    public String getId() {
        return "discogs.open";
    }

    public void init() {
        putValue(Action.NAME, getApplication().localize("Open_in_Discogs"));
        putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Opens_the_Discogs_web_page_corresponding_to_the_selected_song"));
        bindListeners(SelectionCount.ONE, new EnabledView[]{EnabledView.SONG_TABLE, EnabledView.MATCH_TABLE, EnabledView.SIMPLE_SONG_TABLE});
    }

    public void actionPerformed(final ActionEvent event) {
        final JComponent focus = getFocusOwner();
        if (focus != null && focus instanceof JTable) { 
            final JTable table = (JTable)focus;
            final int row = table.getSelectedRow();
            final FilterTableModel model = (FilterTableModel) table.getModel();
            // Assumes a FilterTableModel, as in the other open actions; the song is final so the
            // worker thread can capture it.
            final AudioSong song = (AudioSong)model.getValueAt(row);
            if (song != null) {
                // The lookup and URL opening run off the event dispatch thread, so the table stays
                // responsive during network calls.
                new Thread(new Runnable() {
                    public void run() {
                        try {
                            boolean done = false;
                            final Discogs discogs = getApplication().getPluginManager().getImplementation(Discogs.class);
                            // A stored release URL avoids a network lookup altogether.
                            URL url = findDiscogsReleaseUrl(song);
                            if (url == null) {
                                final List<AudioSong> list = new ArrayList<AudioSong>();
                                try {
                                    // The wait cursor is set from the worker thread and reset in
                                    // finally, even when the lookup throws.
                                    getApplication().getMainWindow().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                                    // Results are copied into a final list so the popup task can
                                    // still read them after this thread moves on.
                                    list.addAll(discogs.lookup(song));
                                } finally {
                                    getApplication().getMainWindow().setCursor(null);
                                }
                                // With exactly one result its release URL is used; if that URL is
                                // null, done stays false and the advanced search below is opened
                                // instead.
                                if (list.size() == 1) {
                                    final Track track = list.get(0).getImplementation(Track.class);
                                    url = track.getRelease().getWebURL();
                                } else if (list.size() > 1) {
                                    // Swing components are built on the event dispatch thread, so
                                    // the popup is created later through invokeLater.
                                    SwingUtilities.invokeLater(new Runnable() {
                                        public void run() {
                                            final JPopupMenu popupMenu = new JPopupMenu();
                                            final JLabel label = new JLabel(getApplication().localize("Please_choose_one_of_the_following"));
                                            popupMenu.add(label);
                                            popupMenu.addSeparator();
                                            for (final AudioSong song : list) {
                                                final Track track = song.getImplementation(Track.class);
                                                final Release release = track.getRelease();
                                                final URL webURL = release.getWebURL();
                                                // Releases without a web URL are left out of the
                                                // menu.
                                                if (webURL != null) {
                                                    final StringBuilder releaseName = new StringBuilder();
                                                    if (release.getArtist() != null) releaseName.append(release.getArtist());
                                                    if (release.getName() != null) {
                                                        if (releaseName.length() > 0) releaseName.append(": ");
                                                        releaseName.append(release.getName());
                                                    }
                                                    // Labels read "artist: name (year)", e.g. "A: N
                                                    // (Y)"; a missing artist drops the "A: " prefix, and
                                                    // a year of zero or below is omitted.
                                                    if (release.getReleaseYear() > 0) releaseName.append(" (").append(release.getReleaseYear()).append(")");
                                                    popupMenu.add(
                                                            new AbstractAction() {
                                                                {
                                                                    putValue(Action.NAME, releaseName.toString());
                                                                }
        
                                                                public void actionPerformed(final ActionEvent e) {
                                                                    try {
                                                                        OperatingSystem.openWithExternalApplication(webURL);
                                                                    } catch (final IOException e1) {
                                                                        log.error(e1.toString(), e1);
                                                                    }
                                                                }
                                                            }
                                                    );
                                                }
                                            }
                                            final Point location = new Point(MouseInfo.getPointerInfo().getLocation());
                                            final JComponent focusOwner = getFocusOwner();
                                            // Focus may have moved while the lookup ran, so the
                                            // table captured at action time is used when no
                                            // component holds focus now.
                                            final JComponent focus = focusOwner != null ? focusOwner : table;
                                            SwingUtilities.convertPointFromScreen(location, focus);
                                            popupMenu.show(focus, location.x, location.y);
                                        }
                                    });
                                    // Set as soon as the popup is queued, so the direct open below
                                    // is skipped even before the menu appears.
                                    done = true;
                                }
                            }
                            // Reached with no stored URL and either zero lookup results or a
                            // single result whose release has no web URL.
                            if (url == null && !done) url = discogs.createAdvancedSearchURL(song);
                            // If the search URL is also null, nothing is opened and no message is
                            // shown.
                            if (url != null && !done) OperatingSystem.openWithExternalApplication(url);
                        } catch (final NoRouteToHostException e) {
                            final MessageDialog md = new MessageDialog(getApplication().getMainWindow(), getApplication().localize("Failed_to_establish_Internet_connection"), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
                            md.setVisible(true);
                            log.error(e.toString(), e);
                        } catch (final UnknownHostException e) {
                            final MessageDialog md = new MessageDialog(getApplication().getMainWindow(), getApplication().localize("Failed_to_establish_Internet_connection"), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
                            md.setVisible(true);
                            log.error(e.toString(), e);
                        } catch (final IOException e) {
                            final MessageDialog md = new MessageDialog(getApplication().getMainWindow(), getApplication().localize("A_connection_error_occurred", e.toString()), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
                            md.setVisible(true);
                            log.error(e.toString(), e);
                        }
                    }
                }, "OpenInDiscogs").start();
            }
        }
    }

    /**
     * Returns a URL pointing to album matching the given track.
     *
     * @param song song
     * @return release url - may be null
     */
    static URL findDiscogsReleaseUrl(final AudioSong song) {
        // Scans the album ids for one whose generator name is "Discogs Release URL", ignoring
        // case, and returns the first whose id parses as a URL. Malformed ids are logged and
        // skipped, and null means no usable id was found. When several valid ids exist, the one
        // returned depends on the set's iteration order.
        URL url = null;
        final Set<AudioId> albumIds = song.getAlbumIds();
        for (final AudioId ai : albumIds) {
            if (!"Discogs Release URL".equalsIgnoreCase(ai.getGeneratorName())) continue;
            try {
                url = new URL(ai.getId());
            } catch (final MalformedURLException e) {
                log.error(e.toString(), e);
                continue;
            }
            break;
        }
        return url;
    }
}
