package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.ConfirmationDialog;
import com.fenrerix.beatunes.HTMLSupport;
import com.fenrerix.beatunes.MainWindow;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.songtable.SongTableModel;
import com.fenrerix.core.metric.Metric;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.BiFunction;
import java.util.prefs.Preferences;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base class for actions that re-arrange the songs of a playlist.
 */
public abstract class ReArrangePlayListAction extends BaseAction {

    private static final Logger logger = LoggerFactory.getLogger(ReArrangePlayListAction.class);
    private final static Preferences preferences = Preferences.userNodeForPackage(ReArrangePlayListAction.class);
    /**
     * The confirmation key is per subclass, so each re-arrange action remembers its own "don't
     * show again" choice.
     */
    private final String REARRANGE_CONFIRMATION = "rearrangeplaylist." + getClass().getSimpleName().toLowerCase(Locale.US) + ".confirmation";

    private boolean requiresSelectedSongs = true;
    /**
     * Receives the playlist and a mutable copy of its songs. It returns the new order, which
     * replaces the playlist contents.
     */
    private BiFunction<PlayList, List<AudioSong>, List<AudioSong>> reArrangeFunction;

    /**
     * Creates a new ReArrangePlayListAction with the given re-arrange function. Also, informs the
     * application whether the re-arrange function requires the pre-selection of songs.
     *
     * @param application            the beaTunes application
     * @param requiresSelectedSongs  <code>true</code>, if the action requires selected songs, <code>false</code> otherwise
     * @param reArrangeFunction      function which changes the order of the contained <i>songs</i>.
     */
    private ReArrangePlayListAction(final BeaTunes application, final boolean requiresSelectedSongs, final BiFunction<PlayList, List<AudioSong>, List<AudioSong>> reArrangeFunction) {
        super(application);
        setRequiresSelectedSongs(requiresSelectedSongs);
        setReArrangeFunction(reArrangeFunction);
    }

    /**
     * Constructs an action which requires selected songs and keeps the order of the playlist's songs as is.
     *
     * @param application the beaTunes application
     */
    public ReArrangePlayListAction(final BeaTunes application) {
        // The identity function leaves the order unchanged, so this form only makes sense when a
        // subclass replaces the function later.
        this(application, true, (x, songs) -> songs);
    }

    /**
     * Constructs an action which re-arranges a playlist with the re-arrange function provided.
     *
     * @param application    the beaTunes application
     * @param reArrangeFunction  re-arrange function that defines how songs are arranged within all songs of a playlist
     */
    public ReArrangePlayListAction(final BeaTunes application, final BiFunction<PlayList, List<AudioSong>, List<AudioSong>> reArrangeFunction) {
        // Actions built this way work on the whole playlist, so no selection is required.
        this(application, false, reArrangeFunction);
    }

    /**
     * Re-orders the songs of the given playlist using the re-arrange function.
     *
     * @param playList   playlist to re-arrange
     * @param selectedSongIds  selected song ids (empty if no selection is required)
     */
    public void reArrangePlayList(final PlayList playList, final long[] selectedSongIds) {
        // The function works on a copy, so the playlist changes only once, in the single setSongs
        // call.
        playList.setSongs(reArrangeSongs(playList, copySongs(playList)));
    }

    private List<AudioSong> reArrangeSongs(final PlayList playList, final List<AudioSong> songs) {
        return reArrangeFunction.apply(playList, songs);
    }

    private List<AudioSong> copySongs(final PlayList playList) {
        // The list is presized to the unfiltered size because getSongs may yield more entries than
        // the filtered view shows.
        final List<AudioSong> songs = new ArrayList<>(playList.getUnfilteredSize());
        playList.getSongs().forEach(songs::add);
        return songs;
    }

    public BiFunction<PlayList, List<AudioSong>, List<AudioSong>> getReArrangeFunction() {
        return reArrangeFunction;
    }

    public void setReArrangeFunction(final BiFunction<PlayList, List<AudioSong>, List<AudioSong>> reArrangeFunction) {
        // The function is rejected when null, because reArrangeSongs calls it without a check.
        Objects.requireNonNull(reArrangeFunction);
        this.reArrangeFunction = reArrangeFunction;
    }

    /**
     * @return whether this re-arrange method requires the pre-selection of songs or not.
     */
    public boolean isRequiresSelectedSongs() {
        return requiresSelectedSongs;
    }

    public void setRequiresSelectedSongs(final boolean requiresSelectedSongs) {
        this.requiresSelectedSongs = requiresSelectedSongs;
    }

    @Override
    protected void loadResources() {
        final SongTableModel model = getApplication().getMainWindow().getSongTable().getFilterTableModel();
        // Enablement follows the currently shown playlist. Only playlists that accept insertion
        // can be re-arranged.
        model.addPropertyChangeListener("playList", evt -> {
            final PlayList selectedPlayList = (PlayList) evt.getNewValue();
            setEnabled(selectedPlayList != null && selectedPlayList.canInsertItem());
        });
        // The listener only sees later changes, so the initial state is set from the playlist
        // already showing.
        final PlayList selectedPlayList = model.getPlayList();
        setEnabled(selectedPlayList != null && selectedPlayList.canInsertItem());
    }

    @Override
    public void actionPerformed(final ActionEvent actionEvent) {
        Metric.getMetric(getClass()).incCount();
        final MainWindow mainWindow = getApplication().getMainWindow();
        final ConfirmationDialog confirmationDialog = new ConfirmationDialog(
                getApplication(),
                mainWindow,
                getApplication().localize("You_are_about_to_let_beaTunes_rearrange_this_playlist_Please_note_that_"));
        // the confirmation is shown until the user chooses not to be asked again
        final boolean confirm = preferences.getBoolean(REARRANGE_CONFIRMATION, true);
        if (!confirm || confirmationDialog.showDialog() == JOptionPane.YES_OPTION) {
            final PlayList playList = mainWindow.getSongTable().getFilterTableModel().getPlayList();
            // The wait cursor is reset in the finally block below, on the event thread, even when
            // re-arranging fails.
            mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            final long[] selectedSongIds;
            // Selected ids must be read here on the event thread, before the worker starts.
            if (isRequiresSelectedSongs()) selectedSongIds = getSelectedSongIds();
            else selectedSongIds = new long[0];
            // Re-arranging runs off the event thread. Errors are logged and shown in a dialog
            // posted back to the event thread.
            new Thread(() -> {
                try {
                    reArrangePlayList(playList, selectedSongIds);
                } catch (Exception ex) {
                    logger.error("A problem occurred while re-arranging " + playList + ": " + ex, ex);
                    SwingUtilities.invokeLater(() -> new MessageDialog(mainWindow,
                                HTMLSupport.toHTML(ex.toString()),
                                JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION).showDialog()
                    );
                } finally {
                    SwingUtilities.invokeLater(() -> {
                        // Sorting is reset so the table shows the playlist's new stored order
                        // instead of a column sort.
                        // "index" is the playlist's own order (stored as no sort property).
                        mainWindow.getSongTable().getSorter().setOrder("index");
                        mainWindow.getSongTable().getSorter().setAscending(true);
                        mainWindow.getSongTable().getFilterTableModel().fireTableDataChanged();
                        mainWindow.setCursor(null);
                    });
                }
            }, "ReArrangePlayListAction").start();
        }
        final boolean dontShowAgain = confirmationDialog.dontShowAgain();
        preferences.putBoolean(REARRANGE_CONFIRMATION, confirm && !dontShowAgain);
    }
}
