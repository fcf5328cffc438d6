/*
 * An action that adds the selected songs to the background analysis queue instead of analyzing
 * them right away. init attaches listeners to the keyboard focus, to the selection models of the
 * song table, match table and playlist tree, and to the main window's detailView property. Each
 * listener recomputes whether the action is enabled and, through updateName, what its label says.
 * actionPerformed drops protected songs and lists them in a dialog, then asks for analysis
 * options. It builds one Task per remaining song, each with a TableAnalysisProgress tied to the
 * queue's table model, and offers them all in one call. Afterwards an explanation dialog appears
 * unless the user has turned it off.
 */
package com.fenrerix.beatunes.action;

import com.fenrerix.beatunes.AnalysisOptionsDialog;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.InformationDialog;
import com.fenrerix.beatunes.MainWindow;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.PlayList;
import com.fenrerix.beatunes.SimpleSongTable;
import com.fenrerix.beatunes.Song;
import com.fenrerix.beatunes.analysis.Task;
import com.fenrerix.beatunes.analysisqueue.AnalysisQueue;
import com.fenrerix.beatunes.analysisqueue.TableAnalysisProgress;
import com.fenrerix.beatunes.songtable.SongTable;

import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.prefs.Preferences;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

/**
 * Adds songs to the background analysis queue.
 */
public class AnalysisQueueAction extends BaseAction {

    /**
     * Per-user preferences node; in this code it holds only the show.queue.explanation flag.
     */
    private static final Preferences preferences = Preferences.userNodeForPackage(AnalysisQueueAction.class);

    public AnalysisQueueAction(final BeaTunes beaTunes) {
        super(beaTunes);
        putValue(Action.NAME, "Analyze Song");
        putValue(Action.SHORT_DESCRIPTION, "Adds songs to the analysis queue for background processing.");
        // S combined with the platform's menu shortcut modifier.
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_S, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        putValue(Action.SMALL_ICON, new ImageIcon(MainWindow.class.getResource("analyze.png")));
        putValue("PressedIcon", new ImageIcon(MainWindow.class.getResource("analyze_pressed.png")));
        putValue("DisabledIcon", new ImageIcon(MainWindow.class.getResource("analyze_disabled.png")));
        putValue("DisabledSelectedIcon", new ImageIcon(MainWindow.class.getResource("analyze_disabled.png")));
        // Stays disabled until a listener registered in init sees a qualifying selection in the
        // focused view.
        setEnabled(false);
    }

    public String getId() {
        return "queue";
    }


    public void init() {
        final JTable songTable = getBeaTunes().getMainWindow().getSongTable().getSongTable();
        final JTable matchTable = getBeaTunes().getMainWindow().getSongTable().getMatchTable().getMatchTable();
        final JTree playListTree = getBeaTunes().getMainWindow().getPlayListTree().getPlayListTree();
        final KeyboardFocusManager keyboardFocusManager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
        // Seeds the focus owner from the current state, because the listener below only reacts to
        // later focus changes.
        if (keyboardFocusManager.getPermanentFocusOwner() instanceof JComponent) {
            setFocusOwner((JComponent) keyboardFocusManager.getPermanentFocusOwner());
        }
        keyboardFocusManager.addPropertyChangeListener("permanentFocusOwner", new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent event) {
                final Object o = event.getNewValue();
                if (o instanceof JComponent) {
                    setFocusOwner((JComponent) o);
                    // && binds tighter than ||, so the action is enabled in three cases: the song
                    // table is focused with a selected song, the match table is focused with a
                    // selected row, or the playlist tree is focused with a PlayList as its last
                    // selected node.
                    setEnabled(isSongTableFocused() && getSelectedSongCount(songTable) > 0 ||
                            isMatchTableFocused() && matchTable.getSelectedRowCount() > 0 ||
                            isPlayListTreeFocused() && playListTree.getLastSelectedPathComponent() instanceof PlayList);
                    updateName();
                } else {
                    // A focus owner that is not a JComponent, such as null, clears the stored
                    // owner but leaves the enabled state and label unchanged.
                    setFocusOwner(null);
                }
            }
        });
        songTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(final ListSelectionEvent event) {
                // A selection change in a table without focus leaves the enabled state alone,
                // because the focused view decides it; updateName still runs and does its own
                // focus check.
                if (isSongTableFocused()) {
                    setEnabled(getSelectedSongCount(songTable) > 0);
                }
                updateName();
            }
        });
        matchTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(final ListSelectionEvent event) {
                if (isMatchTableFocused()) {
                    setEnabled(matchTable.getSelectedRowCount() > 0);
                }
                updateName();
            }
        });
        playListTree.getSelectionModel().addTreeSelectionListener(new TreeSelectionListener() {
            public void valueChanged(final TreeSelectionEvent event) {
                if (isPlayListTreeFocused()) {
                    final JTree playListTree = getBeaTunes().getMainWindow().getPlayListTree().getPlayListTree();
                    final TreePath selectionPath = playListTree.getSelectionPath();
                    // A null path means nothing is selected; only a PlayList node, not any other
                    // node type, enables the action.
                    setEnabled(selectionPath != null && selectionPath.getLastPathComponent() instanceof PlayList);
                }
                updateName();
            }
        });

        getBeaTunes().getMainWindow().addPropertyChangeListener("detailView", new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent event) {
                final Object newValue = event.getNewValue();
                // Switching the detail view to anything but a SongTable disables the action,
                // whatever component has focus.
                setEnabled(newValue instanceof SongTable && getSelectedSongCount(songTable) > 0);
                updateName();
            }
        });

    }


    public void actionPerformed(final ActionEvent ae) {
        final List<Song> songs = getSelectedSongs();
        final List<Song> protectedSongs = getProtectedSongs(songs);
        // Protected songs are taken out before any dialog appears, so they are reported but never
        // queued.
        songs.removeAll(protectedSongs);
        if (!protectedSongs.isEmpty()) {
            final SimpleSongTable table = new SimpleSongTable(protectedSongs);
            final MessageDialog dialog = new MessageDialog(getBeaTunes().getMainWindow(), "<html>The following songs are protected by Apple's digital rights management (DRM)<br>system FairPlay and therefore cannot be analyzed automatically.</html>", JOptionPane.INFORMATION_MESSAGE, -1, table.getComponent());
            dialog.showDialog();
        }
        // If every selected song was protected, the method stops here without asking for options.
        if (songs.isEmpty()) return;
        final AnalysisOptionsDialog analysisOptionsDialog = new AnalysisOptionsDialog(getBeaTunes().getMainWindow());
        analysisOptionsDialog.setAnalysisOptions(getBeaTunes().getAnalysisOptions());
        analysisOptionsDialog.setVisible(true);
        if (analysisOptionsDialog.isOK()) {
            final List<Task> tasks = new ArrayList<Task>();
            final AnalysisQueue analysisQueue = getBeaTunes().getAnalysisQueue();

            for (final Song song : songs) {
                final Task task =  analysisOptionsDialog.getAnalysisOptions().createTask();
                task.setSong(song);
                // Each task reports into the queue's table model, so its progress shows as a row
                // in the analysis queue view.
                task.setAnalysisProgress(new TableAnalysisProgress(task, analysisQueue.getAnalysisQueueTableModel()));
                tasks.add(task);
            }
            // All tasks are handed to the queue in one call, not one song at a time.
            analysisQueue.offer(tasks);

            if (preferences.getBoolean("show.queue.explanation", true)) {
                final InformationDialog informationDialog = new InformationDialog(getBeaTunes().getMainWindow(), "<html>The selected tracks have been added to the analysis queue<br> and will be analyzed in the background.<br><br>To track the progress of the analysis, please click on<br><i>Analysis Queue</i> in the <i>Source</i> panel of the<br>application window.</html>");
                informationDialog.setVisible(true);
                // Stores the inverse of the "don't show again" choice, with a default of true, so
                // the dialog keeps appearing until the user ticks that box.
                preferences.putBoolean("show.queue.explanation", !informationDialog.dontShowAgain());
            }
        }
    }

    /**
     * Sets the label to match the focused view's selection: "Analyze Song" for one selected song,
     * "Analyze Songs" for several, and in the playlist tree "Analyze Library" for the master
     * playlist and "Analyze Playlist" otherwise.
     */
    private void updateName() {
        if (isSongTableFocused() || isMatchTableFocused()) {
            if (getSelectedSongs().size()==1) {
                putValue(Action.NAME, "Analyze Song");
            } else if (getSelectedSongs().size()>1) {
                putValue(Action.NAME, "Analyze Songs");
            } else {
                // When a focused table has no selected songs, the previous label is kept.
                return;
            }
        } else if (isPlayListTreeFocused()) {
            putValue(Action.NAME, getSelectedPlayList()!=null && getSelectedPlayList().isMaster()?
                "Analyze Library":"Analyze Playlist");
        }
    }
}
