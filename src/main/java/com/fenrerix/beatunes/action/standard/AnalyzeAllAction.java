/*
 * Queues every song in the media library for background analysis. When the action fires, it opens
 * the analysis task dialog and passes the library playlist, with that dialog and the flag true, to
 * the application's analysis queue. The constructor sets the keyboard shortcut, and init()
 * supplies the localized name and tooltip.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.analysis.AnalysisTasksDialog;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.KeyStroke;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * AnalyzeAllAction.
 */
public class AnalyzeAllAction extends BaseAction {

    private static final Logger logger = LoggerFactory.getLogger(AnalyzeAllAction.class);

    public AnalyzeAllAction(final BeaTunes application) {
        super(application);
        // Shift variant of the Analyze shortcut (menu modifier + S).
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_S, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() | InputEvent.SHIFT_MASK));
    }

    /**
     * Name and tooltip are set only here, so the action has no label until init() has run.
     */
    public void init() {
        putValue(AbstractAction.NAME, getApplication().localize("Analyze_all_Songs"));
        putValue(AbstractAction.SHORT_DESCRIPTION, getApplication().localize("Adds_all_songs_to_the_task_queue_for_background_processing"));
    }

    /**
     * Fixed id, distinct from the "queue" and "analyze.new" ids of the other analyze actions.
     */
    public String getId() {
        return "analyze.all";
    }

    /**
     * Offers the whole library playlist, the same way a focused playlist is offered.
     */
    public void analyzeAll(final int numberOfTasks) {
        final AnalysisTasksDialog dlg = new AnalysisTasksDialog(getApplication().getMainWindow());
        dlg.setVisible(true);
        if (dlg.isOK()) {
            // The library is fetched only after OK, so a cancelled dialog never reads the media
            // library.
            final PlayList playList = getApplication().getMediaLibrary().getLibrary();
            // Nothing is queued unless the task dialog reports OK.
            getApplication().getAnalysisQueue().offer(playList, dlg, true);
        }
    }

    public void actionPerformed(ActionEvent event) {
        analyzeAll(-1);
    }

}
