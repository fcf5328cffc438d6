/*
 * Starts playback of whatever the user has focused, using the focused table, the selected playlist
 * in the tree, or the music playlist as a fallback. actionPerformed picks a candidate song and a
 * play-list iterator. It then opens a .pdf location in an external application, browses the
 * purchase URL of a song that has no location, or hands the iterator to play on a background
 * thread. play opens the iterator on the application's PlayListPlayer, starts it and flashes a
 * centered play overlay. Silent mode is checked before both steps. Failures are logged and shown
 * by the static showOpenSongErrorMessage overloads, which post their dialogs onto the event
 * thread.
 */
package com.fenrerix.beatunes.action.player;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.ListBackedPlayListIterator;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.audiokern.PlayListIterator;
import com.fenrerix.audiokern.PlayListPlayer;
import com.fenrerix.audiokern.player.PlayerActionShapes;
import com.fenrerix.beatunes.AbstractSongTableModel;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.HTMLSupport;
import com.fenrerix.beatunes.MainWindow;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.RemoteICloudSongException;
import com.fenrerix.beatunes.SilentModeException;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.action.standard.DownloadSongAction;
import com.fenrerix.beatunes.analysisqueue.AnalysisQueueTableModel;
import com.fenrerix.beatunes.filter.TableListIterator;
import com.fenrerix.beatunes.library.MediaLibrary;
import com.fenrerix.beatunes.songtable.SongTableModel;
import com.fenrerix.core.OperatingSystem;
import com.fenrerix.core.metric.Metric;
import com.fenrerix.core.swing.SymbolOverlay;

import java.awt.Component;
import java.awt.Desktop;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.List;

import javax.swing.Action;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.table.TableModel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings({"WeakerAccess"})
public class PlaySelectedAction extends BaseAction {
    private static final Logger logger = LoggerFactory.getLogger(PlaySelectedAction.class);
    // Usage counter, incremented in preProcess once for each playback started through
    // actionPerformed.
    private static final Metric metric = Metric.getMetric(PlaySelectedAction.class);

    // Set only by loadResources; play centers it on the main window and shows it once the player
    // has started.
    protected SymbolOverlay playPauseOverlay;

    public PlaySelectedAction(BeaTunes application) {
        super(application);
    }

    @Override
    public void init() {
        super.init();
        putValue(Action.NAME, getApplication().localize("Play"));
        putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Plays_this_song"));
        // Plain Enter, with no modifier keys, triggers the action.
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0));
    }

    @Override
    protected void loadResources() {
        playPauseOverlay = new SymbolOverlay(150, PlayerActionShapes.PLAY);
        playPauseOverlay.addTo(getApplication().getMainWindow());
    }

    public String getId() {
        return "audioplayer.playselected";
    }

    public void actionPerformed(final ActionEvent ev) {
        // If the user declines to turn off silent mode, the method returns before anything is
        // chosen; accepting clears the preference and carries on.
        if (getApplication().getGeneralPreferences().isSilentMode() && !askDisableSilentMode())
            return;
        // find out what the user wants to play
        final PlayListIterator<AudioSong> playListIteratorCandidate;
        final AudioSong songCandidate;
        final KeyboardFocusManager manager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
        // A scroll pane holding permanent focus counts as no focus, so the event source is used
        // instead.
        final Component focusOwner = manager.getPermanentFocusOwner() instanceof JScrollPane? null: manager.getPermanentFocusOwner();
        // Falls back to the event source only when it is a Component; otherwise owner stays null
        // and the music playlist is played.
        final Component owner = focusOwner == null? (ev.getSource() instanceof Component? (Component) ev.getSource(): focusOwner) : focusOwner;
        // A ChartEntry of this version opens its Amazon detail page itself and is never the
        // source of this action, so charts have no branch here.
        if (owner == null) {
            // play first song of music
            songCandidate = getMusicPlayList().getSong(0);
            playListIteratorCandidate = getMusicPlayList().filteredListIterator(0);
            // Ties the iterator to the main window's song table, as in the tree and fallback
            // branches.
            playListIteratorCandidate.setComponent(getApplication().getMainWindow().getSongTable().getTable());
        }
        else if (owner instanceof JTable) {
            // play the selected song (or the first one) of the table
            final JTable table = (JTable) owner;
            // An empty table makes the action do nothing.
            if (table.getRowCount() == 0)
                return;
            // With no selection getSelectedRow returns -1, so playback starts at row 0.
            final int selectedRow = Math.max(table.getSelectedRow(), 0);
            final TableModel model = table.getModel();
            if (model instanceof SongTableModel) {
                final PlayList songPlayList = ((SongTableModel) model).getPlayList();
                songCandidate = songPlayList.getSong(selectedRow);
                // Song and iterator both come from the model's playlist at the view row index;
                // unlike the AbstractSongTableModel branch, no view-to-model conversion is done.
                playListIteratorCandidate = songPlayList.filteredListIterator(selectedRow);
                playListIteratorCandidate.setComponent(table);
            }
            else if (model instanceof  AbstractSongTableModel) {
                // The view row is converted to a model row for the lookup, because sorting or
                // filtering can order view rows differently, while TableListIterator is given the
                // view row.
                songCandidate = ((AbstractSongTableModel<AudioSong>) model).getValueAt(table.convertRowIndexToModel(selectedRow));
                playListIteratorCandidate = new TableListIterator<>(table, selectedRow);
            }
            else if (model instanceof AnalysisQueueTableModel) {
                songCandidate = ((AnalysisQueueTableModel) model).getValueAt(selectedRow).getSong();
                // The iterator is built from this one song only, not from the rest of the queue.
                playListIteratorCandidate = new ListBackedPlayListIterator<AudioSong>(songCandidate);
            }
            else {
                // Unknown models give no candidate song, so the .pdf and purchase-URL branches are
                // skipped and preProcess receives null.
                songCandidate = null;
                playListIteratorCandidate = new TableListIterator<>(table, selectedRow);
            }
        }
        else if (owner instanceof JTree || ev.getSource() instanceof JTree) {
            // play first song of the selected playlist
            final PlayList selectedPlayList = getSelectedPlayList();
            // A missing or empty playlist leaves both candidates null, and none of the branches
            // below runs, so nothing happens.
            if (selectedPlayList != null && selectedPlayList.getUnfilteredSize() > 0) {
                songCandidate = selectedPlayList.getSong(0);
                playListIteratorCandidate = selectedPlayList.filteredListIterator(0);
                playListIteratorCandidate.setComponent(getApplication().getMainWindow().getSongTable().getTable());
            }
            else {
                songCandidate = null;
                playListIteratorCandidate = null;
            }
        }
        else {
            // play first song of library
            songCandidate = getMusicPlayList().getSong(0);
            // Any other focused component falls back to the music playlist, just like the case
            // with no owner.
            playListIteratorCandidate = getMusicPlayList().filteredListIterator(0);
            playListIteratorCandidate.setComponent(getApplication().getMainWindow().getSongTable().getTable());
        }

        // The location is parsed as a URL, so a malformed one throws MalformedURLException, which
        // the IOException handler catches.
        if (songCandidate != null && songCandidate.getLocation() != null && songCandidate.getLocation().endsWith(".pdf")) {
            try {
                OperatingSystem.openWithExternalApplication(new URL(songCandidate.getLocation()));
            } catch (IOException e) {
                logger.error(e.toString(), e);
                showOpenSongErrorMessage(e, getApplication());
            }
        }
        else if (songCandidate != null && songCandidate.getLocation() == null && songCandidate.getPurchaseURL() != null) {
            try {
                Desktop.getDesktop().browse(songCandidate.getPurchaseURL().toURI());
            } catch (IOException|URISyntaxException e) {
                logger.error(e.toString(), e);
                showOpenSongErrorMessage(e, getApplication());
            }
        }
        else if (playListIteratorCandidate != null) {
            // Opening and starting the player happens off the event thread, and play logs a
            // warning if it is called there. preProcess runs first, so the usage metric counts
            // each start.
            final Thread playSelectedThread = new Thread(() -> {
                preProcess(songCandidate);
                play(playListIteratorCandidate);
            }, "PlaySelected");
            playSelectedThread.start();
        }
    }

    // Returns the first playlist, in library order, whose isMusic is true, or the whole library
    // playlist when no playlist qualifies.
    private PlayList getMusicPlayList() {
        final MediaLibrary library = getApplication().getMediaLibrary();
        final List<PlayList> playLists = library.getPlayLists();
        PlayList musicPlaylist = null;
        for (final PlayList playList : playLists) {
            if (playList.isMusic()) {
                musicPlaylist = playList;
                break;
            }
        }
        return musicPlaylist == null? library.getLibrary(): musicPlaylist;
    }

    // Callers other than actionPerformed reach this method without its silent-mode check, so the
    // check is repeated here.
    public void play(final PlayListIterator<AudioSong> playListIterator) {
        if (SwingUtilities.isEventDispatchThread()) {
            // This only logs, with a stack trace for the caller; playback still goes ahead on the
            // event thread.
            logger.warn("play() was called from EDT.", new Exception("play() was called from EDT."));
        }
        if (getApplication().getGeneralPreferences().isSilentMode() && !askDisableSilentMode())
            return;
        try {
            final PlayListPlayer player = getApplication().getPlayer();
            // The order matters to subclasses: preOpen runs before the iterator is opened, and
            // setStartTime runs after opening but before play.
            preOpen(player);
            player.open(playListIterator);
            setStartTime(player);
            player.play();
            // Swing components must be changed on the event thread, and play normally runs on the
            // PlaySelected worker.
            SwingUtilities.invokeLater(() -> {
                playPauseOverlay.positionInCenterOf(getApplication().getMainWindow());
                playPauseOverlay.setVisible(true);
            });
        }
        catch (SilentModeException e) {
            // offer to turn off silent mode
            askDisableSilentMode();
        }
        catch(RemoteICloudSongException e) {
            logger.error(e.toString(), e);
            // Overload resolution picks the RemoteICloudSongException version, which may offer a
            // download.
            showOpenSongErrorMessage(e, getApplication());
        }
        catch(FileNotFoundException e) {
            logger.error(e.toString(), e);
            // Resolves to the FileNotFoundException overload, which puts a localized
            // file-not-found line ahead of the error text.
            showOpenSongErrorMessage(e, getApplication());
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
            // Any other failure gets the generic error dialog.
            showOpenSongErrorMessage(e, getApplication());
        }
    }

    /**
     * Displays a dialog that asks the user if she wants to disable silent mode.
     *
     * @return true, if silent mode has been turned off, false otherwise
     */
    private boolean askDisableSilentMode() {
        // Shows a yes/no question on the main window; only Yes clears the silent-mode preference.
        MainWindow parentComponent = getApplication().getMainWindow();
        int retval = new MessageDialog(parentComponent,
                getApplication().localize("Do_you_want_to_turn_off_silent_mode"),
                JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION
        ).showDialog();
        if (retval == JOptionPane.YES_OPTION) {
            getApplication().getGeneralPreferences().setSilentMode(false);
            return true;
        } else {
            return false;
        }
    }

    // Hook that runs after the iterator is opened and before play; it does nothing here.
    protected void setStartTime(final PlayListPlayer player) {
    }

    // Hook that runs before the player opens the iterator; it does nothing here.
    protected void preOpen(final PlayListPlayer player) {
    }

    // Runs on the PlaySelected thread with the candidate song, which may be null; an override that
    // skips super loses the usage count.
    protected void preProcess(final AudioSong song) {
        // update usage counter
        metric.incCount();
    }

    // Builds a DownloadSongAction for the song ID carried by the exception. If that action is
    // supported, the user is asked whether to download; otherwise the generic dialog is shown.
    public static void showOpenSongErrorMessage(RemoteICloudSongException e, final BeaTunes application) {
        final DownloadSongAction action = new DownloadSongAction(application, e.getSongId());
        if (action.isSupported()) {
            SwingUtilities.invokeLater(() -> {
                int retval = new MessageDialog(application.getMainWindow(),
                            application.localize("Failed_to_open_song_X_Download_",
                                    HTMLSupport.toHTML(MessageDialog.toErrorString(e))),
                            JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION
                    ).showDialog();
                if (retval == JOptionPane.YES_OPTION) {
                    // A null event is passed because the download starts from the dialog answer,
                    // not from a UI event.
                    action.actionPerformed(null);
                }
            });
        }
        else {
            // The cast forces the generic Exception overload; without it, the call would resolve
            // back to this method and recurse without end.
            showOpenSongErrorMessage((Exception)e, application);
        }
    }

    public static void showOpenSongErrorMessage(FileNotFoundException e, final BeaTunes application) {
        // Posted with invokeLater so this can be called from worker threads such as PlaySelected.
        SwingUtilities.invokeLater(() -> new MessageDialog(application.getMainWindow(),
               application.localize("Failed_to_open_song_X",
                      application.localize("File_not_found")  + "<br>" + HTMLSupport.toHTML(MessageDialog.toErrorString(e))),
               JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION
       ).showDialog());
    }

    public static void showOpenSongErrorMessage(Exception e, final BeaTunes application) {
        // Generic fallback that shows only the localized failure text wrapped around the error
        // string.
        SwingUtilities.invokeLater(() -> new MessageDialog(application.getMainWindow(),
               application.localize("Failed_to_open_song_X", HTMLSupport.toHTML(MessageDialog.toErrorString(e))),
               JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION
       ).showDialog());
    }
}
