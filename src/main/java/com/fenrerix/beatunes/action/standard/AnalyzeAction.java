/*
 * Queues songs for background analysis after the user picks tasks in a dialog. actionPerformed
 * prefers the focused playlist and otherwise uses the selected song ids. Each analyze overload
 * shows an AnalysisTasksDialog and reads isOK right after setVisible, so it depends on the dialog
 * blocking until closed. Only a confirmed dialog offers work to the analysis queue. The action
 * starts disabled, and init binds listeners that enable it for one or more editable selected items
 * in the listed views.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.analysis.AnalysisTasksDialog;
import com.fenrerix.core.metric.Metric;
import com.fenrerix.core.swing.PressedIcon;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AnalyzeAction extends BaseAction {
	private static final Logger logger = LoggerFactory.getLogger(AnalyzeAction.class);
	private static final Metric metric = Metric.getMetric(AnalyzeAction.class);

	public AnalyzeAction(final BeaTunes application) {
		super(application);
        // S combined with the platform menu shortcut modifier.
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_S, Toolkit.getDefaultToolkit().getMenuShortcutKeyMaskEx()));
        // Stays disabled until the listeners bound in init enable it.
        setEnabled(false);
        putValue(NAME, getApplication().localize("Analyze"));
        putValue(SHORT_DESCRIPTION, getApplication().localize("Adds_songs_to_the_task_queue_for_background_processing"));
	}

	@Override
	public String getId() {
    	return "queue";
    }

    @Override
    public void init() {
    	super.init();
        bindListeners(SelectionCount.ONE_OR_MORE.and(ITEMS_EDITABLE),
                EnabledView.SONG_TABLE,
                EnabledView.MATCH_TABLE,
                EnabledView.SIMPLE_SONG_TABLE,
                EnabledView.PLAYLIST_TREE,
                EnabledView.DETAIL_VIEW);
    }

    @Override
    protected boolean hasValidPlayListTreeSelection(final JTree playListTree) {
    	final PlayList selectedPlayList = getApplication().getMainWindow().getPlayListTree().getSelectedPlayList();
        return selectedPlayList != null && selectedPlayList.isItemsEditable();
    }

    @Override
    protected void loadResources() {
        // One SVG supplies the normal, disabled and pressed icons.
        final Icon icon = getApplication().getIcon("analysis_queue_32.svg");
        putValue(SMALL_ICON, icon);
        putValue("DisabledIcon", getApplication().getDisabledIcon("analysis_queue_32.svg"));
        putValue("PressedIcon", new PressedIcon(icon));
    }

    @Override
	public void actionPerformed(final ActionEvent e) {
        // get us the playlist from the play list tree, if we can
        final PlayList focusedPlayList = getFocusedPlayList();
        // A focused playlist wins over any song selection.
        if (focusedPlayList != null) {
            analyze(focusedPlayList);
        } else {
            final long[] ids = getSelectedSongIds();
            // With nothing selected the action beeps and logs instead of opening the dialog.
            if (ids.length == 0) {
                logger.info("Not analyzing, because no songs are selected.");
                Toolkit.getDefaultToolkit().beep();
                return;
            }
            analyze(ids);
        }
	}

    public void analyze(final PlayList playList) {
    	metric.incCount();
    	if (logger.isDebugEnabled()) logger.debug("analyze playlist");
        final AnalysisTasksDialog dialog = new AnalysisTasksDialog(getApplication().getMainWindow());
        dialog.setVisible(true);
        if (dialog.isOK()) {
            // After the offer, the callback switches the main window to the task queue on the
            // event thread.
            getApplication().getAnalysisQueue().offer(playList, dialog, true, () -> SwingUtilities.invokeLater(() -> getApplication().getMainWindow().selectTaskQueue()));
        }
    }

    /**
     * Unlike the other overloads, this logs at warn level and passes no callback, so the view
     * never switches.
     */
    public void analyze(Iterable<AudioSong> songs) {
    	metric.incCount();
    	logger.warn("analyze songs");
        final AnalysisTasksDialog dialog = new AnalysisTasksDialog(getApplication().getMainWindow());
        dialog.setVisible(true);
        if (dialog.isOK()) {
            getApplication().getAnalysisQueue().offer(songs, dialog, false);
        }
    }

    public void analyze(final long[] ids) {
    	metric.incCount();
    	if (logger.isDebugEnabled()) logger.debug("analyze songs via ids");
        final AnalysisTasksDialog dialog = new AnalysisTasksDialog(getApplication().getMainWindow());
        dialog.setVisible(true);
        if (dialog.isOK()) {
            getApplication().getAnalysisQueue().offer(ids, dialog, () -> {
                // Switches to the task queue only for more than ten ids; 11 selected songs switch
                // the view, while 10 do not.
                if (ids.length > 10) SwingUtilities.invokeLater(() -> getApplication().getMainWindow().selectTaskQueue());
            });
        }
    }
}
