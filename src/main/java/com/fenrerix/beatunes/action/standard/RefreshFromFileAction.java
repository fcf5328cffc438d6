/*
 * Rereads metadata from the files of the selected songs and copies it into the library's song
 * records, without blocking the event dispatch thread. actionPerformed sets a wait cursor and
 * captures the view and song IDs on the calling thread. It then starts a worker thread that, for
 * each song, submits the file read to the library's metadata executor, waits for the result,
 * copies the values onto the Song and stores it. Failures are logged and shown in an error dialog
 * posted back to the event thread, and the worker's finally block resets the cursor there.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.AudioMetaData;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MainWindow;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.library.LibraryDescriptor;
import com.fenrerix.beatunes.library.MediaLibrary;
import com.fenrerix.beatunes.library.Song;
import com.fenrerix.beatunes.library.itunes.ITLibraryDescriptor;
import com.fenrerix.beatunes.library.itunes.ITunesLibraryDescriptor;
import com.fenrerix.beatunes.songtable.SongPropertyChangeListener;
import com.fenrerix.core.metric.Metric;

import java.awt.Cursor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Menu action that is offered for iTunes-style libraries and works on the current song selection.
 */
public class RefreshFromFileAction extends BaseAction {

    private static final Logger logger = LoggerFactory.getLogger(RefreshFromFileAction.class);
    private static final Metric metric = Metric.getMetric(RefreshFromFileAction.class);

    public RefreshFromFileAction(final BeaTunes application) {
        super(application);
    }

    /**
     * True only when the current library's descriptor is one of the two iTunes descriptor types;
     * any other descriptor, including null, gives false because instanceof rejects null.
     */
    public boolean isSupported() {
        final LibraryDescriptor libraryDescriptor = getApplication().getMediaLibrary().getLibraryDescriptor();
        return libraryDescriptor instanceof ITunesLibraryDescriptor ||
                libraryDescriptor instanceof ITLibraryDescriptor;
    }

    @Override
    public void init() {
        super.init();
        // Starts disabled; enabling is handed to bindListeners with a rule of one or more selected
        // songs in the song or match table.
        setEnabled(false);
        putValue(Action.NAME, getApplication().localize("Refresh_from_file"));
        putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Refresh_metadata_from_file"));
        // The platform's menu shortcut modifier plus K, which is Ctrl+K or Cmd+K depending on the
        // platform's mask.
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_K, Toolkit.getDefaultToolkit().getMenuShortcutKeyMaskEx()));
        bindListeners(SelectionCount.ONE_OR_MORE, EnabledView.SONG_TABLE, EnabledView.MATCH_TABLE);
    }

    @Override
    public String getId() {
        return "song.refreshfromfile"; //NON-NLS
    }

    @Override
    public void actionPerformed(final ActionEvent event) {
        metric.incCount();
        final MainWindow window = getApplication().getMainWindow();
        // The wait cursor is set here on the calling thread and is cleared only by the worker's
        // finally block, via invokeLater.
        window.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        // The view and the selected IDs are read before the worker starts, so the worker never
        // queries the selection itself.
        final JComponent view = getSelectionView();
        final long[] songIds = getSelectedSongIds();
        final Runnable runnable = () -> {
            try {
                final MediaLibrary library = getApplication().getMediaLibrary();
                try {
                    for (final long songId : songIds) {
                        final AudioSong audioSong = library.getSong(songId);
                        final Song song = audioSong.getImplementation(Song.class);
                        if (logger.isDebugEnabled())
                            logger.debug("Attempt to refresh from file for " + audioSong);
                        // File reading runs on the library's metadata executor, so
                        // it is serialized with tag writes to the same files. A read that takes
                        // over 10 seconds throws TimeoutException and ends the whole loop, leaving
                        // the remaining songs unrefreshed.
                        final AudioMetaData newValues = library.getAudioMetaDataExecutor().submit(() -> {
                            // Runs on the executor thread; yields null when the song has no
                            // AudioMetaData implementation, which the loop below treats as a
                            // failed read.
                            final AudioMetaData md = audioSong.getImplementation(AudioMetaData.class);
                            if (md != null) md.refreshFromFile();
                            return md;
                        }).get(10, TimeUnit.SECONDS);
                        // if reading from file was successful, copy all values
                        if (newValues != null) {
                            if (logger.isDebugEnabled())
                                logger.debug("Importing values from file " + audioSong.getFile() + " for " + audioSong);
                            // Listeners are installed only when the selection view is a table; for
                            // other views the song is updated without this step.
                            if (view instanceof JTable) {
                                // make sure song listeners are installed...
                                SongPropertyChangeListener.installIfAbsent((JTable) view, song);
                            }
                            // Replay gain values and tags are passed through unconditionally,
                            // whatever the file holds, unlike most fields below.
                            song.setTrackReplayGain(newValues.getTrackReplayGain(), true);
                            song.setAlbumReplayGain(newValues.getAlbumReplayGain(), false);
                            if (newValues.getLanguage() != null) song.setLanguage(newValues.getLanguage());
                            // Values that come with an algorithm field are copied as a pair and
                            // only when the value is non-null, so here an algorithm is never
                            // updated without its value.
                            if (newValues.getKey() != null) {
                                song.setKey(newValues.getKey());
                                song.setKeyAlgorithm(newValues.getKeyAlgorithm());
                            }
                            song.setTags(newValues.getTags());
                            if (newValues.getSpectrum() != null) {
                                song.setSpectrum(newValues.getSpectrum());
                                song.setColor(newValues.getSpectrum() == null ? null : newValues.getSpectrum().toColor());
                            }
                            if (newValues.getMood() != null) {
                                song.setMood(newValues.getMood());
                                song.setMoodAlgorithm(newValues.getMoodAlgorithm());
                            }
                            if (newValues.getTuning() != null) {
                                song.setTuning(newValues.getTuning());
                                song.setTuningAlgorithm(newValues.getTuningAlgorithm());
                            }
                            if (newValues.getSegments() != null) {
                                song.setSegments(newValues.getSegments());
                                song.setSegmentsAlgorithm(newValues.getSegmentsAlgorithm());
                            }
                            if (newValues.getSimilarities() != null) {
                                song.setSimilarities(newValues.getSimilarities());
                                song.setSimilaritiesAlgorithm(newValues.getSimilaritiesAlgorithm());
                            }
                            if (song.getRating() == 0 && newValues.getRating() != 0) song.setRating(newValues.getRating());
                            if (newValues.getTempo() != null) {
                                song.setBeatsPerMinuteAlgorithm(newValues.getBeatsPerMinuteAlgorithm());
                                song.setTempo(newValues.getTempo());
                            }
                            // Text fields are copied only when the file supplies a non-null value,
                            // so a missing tag keeps the library's value.
                            if (newValues.getName() != null) song.setName(newValues.getName());
                            if (newValues.getArtist() != null) song.setArtist(newValues.getArtist());
                            if (newValues.getAlbum() != null) song.setAlbum(newValues.getAlbum());
                            if (newValues.getAlbumArtist() != null) song.setAlbumArtist(newValues.getAlbumArtist());
                            if (newValues.getComposer() != null) song.setComposer(newValues.getComposer());
                            if (newValues.getMovement() != null) song.setMovement(newValues.getMovement());
                            if (newValues.getWork() != null) song.setWork(newValues.getWork());
                            if (newValues.getGrouping() != null) song.setGrouping(newValues.getGrouping());
                            if (newValues.getGenre() != null) song.setGenre(newValues.getGenre());
                            // Numeric fields treat 0 as absent: a file with track number 0 leaves
                            // the stored track number untouched, while a file with 3 replaces it.
                            if (newValues.getTrackNumber() != 0) song.setTrackNumber(newValues.getTrackNumber());
                            if (newValues.getTrackCount() != 0) song.setTrackCount(newValues.getTrackCount());
                            if (newValues.getDiscNumber() != 0) song.setDiscNumber(newValues.getDiscNumber());
                            if (newValues.getDiscCount() != 0) song.setDiscCount(newValues.getDiscCount());
                            if (newValues.getMovementNumber() != 0) song.setMovementNumber(newValues.getMovementNumber());
                            if (newValues.getMovementCount() != 0) song.setMovementCount(newValues.getMovementCount());
                            if (newValues.getDanceability() != null) {
                                song.setDanceability(newValues.getDanceability());
                                song.setDanceabilityAlgorithm(newValues.getDanceabilityAlgorithm());
                            }
                            if (newValues.getYear() != 0) song.setYear(newValues.getYear());
                            if (newValues.getRating() != 0) song.setRating(newValues.getRating());
                            if (newValues.getComments() != null) song.setComments(newValues.getComments());
                            if (newValues.getDescription() != null) song.setDescription(newValues.getDescription());
                            if (newValues.getCustom1() != null) song.setCustom1(newValues.getCustom1());
                            if (newValues.getCustom2() != null) song.setCustom2(newValues.getCustom2());
                            if (newValues.getCustom3() != null) song.setCustom3(newValues.getCustom3());
                            if (newValues.getCustom4() != null) song.setCustom4(newValues.getCustom4());
                            if (newValues.getCustom5() != null) song.setCustom5(newValues.getCustom5());
                            if (newValues.getFingerprint() != null) song.setFingerprint(newValues.getFingerprint());
                            // The compilation flag is a primitive boolean with no absent value, so
                            // it is copied on every successful read.
                            song.setCompilation(newValues.isCompilation());
                            // in the end, we need to sync with the database.
                            getApplication().getMediaLibrary().store(song);
                        } else {
                            // A null read skips the store and moves on to the next song; no dialog
                            // is shown for this case.
                            logger.warn("Failed to read AudioMetaData for " + audioSong);
                        }
                    }
                } catch (final TimeoutException e) {
                    // Reported to the user with the literal text Timeout as the message argument.
                    logger.error("Failed to refresh from file", e);
                    SwingUtilities.invokeLater(() ->
                            new MessageDialog(getApplication().getMainWindow(), getApplication().localize("Failed_to_refresh_from_file_X", "Timeout"), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION).showDialog());
                } catch (final ExecutionException e) {
                    // The ExecutionException only wraps what refreshFromFile threw, so its cause
                    // is shown instead of the wrapper.
                    logger.error("Failed to refresh from file", e);
                    SwingUtilities.invokeLater(() ->
                            new MessageDialog(getApplication().getMainWindow(), getApplication().localize("Failed_to_refresh_from_file_X", e.getCause().toString()), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION).showDialog());
                } catch (final Exception e) {
                    // Any other exception, such as an InterruptedException from get or a runtime
                    // exception while copying values, also ends the loop and is shown with its own
                    // text.
                    logger.error("Failed to refresh from file", e);
                    SwingUtilities.invokeLater(() ->
                            new MessageDialog(getApplication().getMainWindow(), getApplication().localize("Failed_to_refresh_from_file_X", e.toString()), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION).showDialog());
                }
            } finally {
                // Runs whether the loop finished or failed; a null cursor makes the window use its
                // parent's cursor again.
                SwingUtilities.invokeLater(() -> window.setCursor(null));
            }
        };
        // A new thread per invocation keeps the event thread free while it waits on the executor
        // for up to 10 seconds per song.
        new Thread(runnable, "RefreshFromFile").start();
    }

}
