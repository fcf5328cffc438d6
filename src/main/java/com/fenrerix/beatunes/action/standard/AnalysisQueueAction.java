/*
 * Queues songs or a playlist for background analysis after the user picks tasks in an
 * AnalysisTasksDialog. Enabled state is recomputed by several listeners: a permanent focus
 * listener, selection listeners on the song table, match table and playlist tree, and a listener
 * on the main window's detailView property. Each listener only acts when its own view holds focus,
 * so a selection change in an unfocused view leaves the state alone. The action starts disabled,
 * and init must run after the main window and the match table plugin exist. actionPerformed queues
 * a focused playlist if there is one, and otherwise the selected songs.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.analysis.AnalysisTasksDialog;
import com.fenrerix.beatunes.analysisqueue.AnalysisQueue;
import com.fenrerix.beatunes.matchtable.MatchTable;
import com.fenrerix.beatunes.songtable.SongTable;
import com.fenrerix.core.image.ImageFX;

import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * AnalysisQueueAction.
 */
public class AnalysisQueueAction extends BaseAction {

    private static final Logger logger = LoggerFactory.getLogger(AnalysisQueueAction.class);

    public AnalysisQueueAction(final BeaTunes application) {
        super(application);
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_S, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        // The action stays off until the listeners installed in init find a focused view with
        // something selected.
        setEnabled(false);
    }

    protected void loadResources() {
        final ImageIcon icon = getApplication().getImageIcon("analyze.png");
        putValue(Action.SMALL_ICON, icon);
        // The disabled icon is derived from the same image, so the greyed look matches the normal
        // icon.
        putValue("DisabledIcon", ImageFX.createDisabledIcon(icon));
        putValue(Action.NAME, getApplication().localize("Analyze"));
        putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Adds_songs_to_the_task_queue_for_background_processing"));
    }

    public String getId() {
        return "queue";
    }

    public void init() {
        // Base initialisation runs before any listeners are added here.
        super.init();

        // this is for disabling
        final JTable songTable = getApplication().getMainWindow().getSongTable().getSongTable();
        // The cast requires the plugin registered under this key to be a MatchTable; any other
        // type throws ClassCastException here.
        final JTable matchTable = ((MatchTable) getApplication().getPluginManager().getPlugin("songcontextcomponent.matchtable")).getMatchTable();
        final JTree playListTree = getApplication().getMainWindow().getPlayListTree().getPlayListTree();

        final KeyboardFocusManager keyboardFocusManager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
        // The current focus owner is recorded at once so the is...Focused checks answer correctly
        // before the first focus change event.
        if (keyboardFocusManager.getPermanentFocusOwner() instanceof JComponent) setFocusOwner((JComponent) keyboardFocusManager.getPermanentFocusOwner());
        keyboardFocusManager.addPropertyChangeListener("permanentFocusOwner", new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent e) {
                final Object newValue = e.getNewValue();
                if (newValue instanceof JComponent) {
                    setFocusOwner((JComponent)newValue);
                    // The action is enabled if the focused view has something to act on: at least
                    // one selected song in a song, match or simple song table, or a selected
                    // playlist in the tree. For the simple song table, the focused component
                    // itself is the table that gets counted.
                    setEnabled(
                            isSongTableFocused() && numberOfSelectedSongs(songTable) != SelectionCount.ZERO
                            ||
                            isMatchTableFocused() && numberOfSelectedSongs(matchTable) != SelectionCount.ZERO
                            ||
                            isSimpleSongTableFocused() && numberOfSelectedSongs((JTable)newValue) != SelectionCount.ZERO
                            ||
                            isPlayListTreeFocused() && getApplication().getMainWindow().getPlayListTree().getSelectedPlayList() != null
                    );
                } else {
                    // focus moved to something that is not a Swing component
                    setFocusOwner(null);
                }
            }
        });
        // These three selection listeners skip their update unless their own component is focused.
        // This keeps a background view's selection from overriding the state set for the focused
        // view.
        songTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                if (isSongTableFocused()) setEnabled(numberOfSelectedSongs(songTable) != SelectionCount.ZERO);
            }
        });
        matchTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                // The match table checks raw selected row count rather than numberOfSelectedSongs.
                if (isMatchTableFocused()) setEnabled(matchTable.getSelectedRowCount() > 0);
            }
        });
        playListTree.getSelectionModel().addTreeSelectionListener(new TreeSelectionListener() {
            public void valueChanged(TreeSelectionEvent e) {
                if (isPlayListTreeFocused()) setEnabled(getSelectedPlayListTreeNode() != null);
            }
        });
        // When the main window swaps its detail view while the song table is focused, the action
        // stays enabled only if the new view is a SongTable with selected songs. In the other
        // focus states the listener has no effect.
        getApplication().getMainWindow().addPropertyChangeListener("detailView", new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                if (logger.isDebugEnabled()) logger.debug("detailView");
                final Object newValue = evt.getNewValue();
                if (isSongTableFocused()) {
                    setEnabled(newValue instanceof SongTable && numberOfSelectedSongs(songTable) != SelectionCount.ZERO);
                } else if (isPlayListTreeFocused()) {
                    setEnabled(getSelectedPlayListTreeNode() != null);
                }
            }
        });
    }

    public void actionPerformed(ActionEvent event) {
        // a focused playlist takes precedence over selected songs
        final PlayList playList = getFocusedPlayList();
        if (playList != null) {
            analyze(playList);
        } else {
            analyze(getSelectedSongs());
        }
    }

    /**
     * The dialog's result is read as soon as setVisible returns; if it is not OK, nothing is
     * queued. The playlist is offered with true as the last argument, while song lists are offered
     * with false.
     */
    public void analyze(PlayList playList) {
        if (logger.isDebugEnabled()) logger.debug("analyze playlist");
        final AnalysisTasksDialog dlg = new AnalysisTasksDialog(getApplication().getMainWindow());
        dlg.setVisible(true);
        if (dlg.isOK())
            getApplication().getAnalysisQueue().offer(playList, dlg, true);
    }

    public void analyze(Iterable<AudioSong> songs) {
        if (logger.isDebugEnabled()) logger.debug("analyze songs");
        final AnalysisTasksDialog dlg = new AnalysisTasksDialog(getApplication().getMainWindow());
        dlg.setVisible(true);
        if (dlg.isOK()) {
            final AnalysisQueue queue = getApplication().getAnalysisQueue();
            queue.offer(songs, dlg, false);
        }
    }

    /**
     * This overload takes song ids instead of song objects and uses the two-argument offer.
     */
    public void analyze(long[] pids) {
        if (logger.isDebugEnabled()) logger.debug("analyze songs via ids");
        final AnalysisTasksDialog dlg = new AnalysisTasksDialog(getApplication().getMainWindow());
        dlg.setVisible(true);
        if (dlg.isOK()) {
            final AnalysisQueue queue = getApplication().getAnalysisQueue();
            queue.offer(pids, dlg);
        }
    }
}
