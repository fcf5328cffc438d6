/*
 * Empties the analysis queue. init listens to the queue's "size" property, so the action is
 * enabled only while at least one task is queued. actionPerformed asks for confirmation first when
 * more than one task is queued and the stored preference still allows the question.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.ConfirmationDialog;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.analysisqueue.AnalysisQueue;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.prefs.Preferences;

import javax.swing.Action;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;

/**
 * Removes all tasks from the analysis queue, asking for confirmation first if configured.
 */
public class ClearAllTasksAction extends BaseAction {

    /**
     * Preferences.userNodeForPackage chooses the node by package, and AnalysisQueueAction appears
     * here without qualification or import. So this is the node of this action's own package,
     * shared with the other classes of that package.
     */
    private static final Preferences preferences = Preferences.userNodeForPackage(AnalysisQueueAction.class);

    public ClearAllTasksAction(final BeaTunes app) {
        super(app);
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() | KeyEvent.ALT_MASK));
        setEnabled(false);
    }

    @Override
    public String getId() {
        return "queue.clear.all";
    }

    public void init() {
        putValue(Action.NAME, getApplication().localize("Clear_Task_Queue"));
        putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Removes_all_tasks_from_the_task_queue"));
        getApplication().getAnalysisQueue().addPropertyChangeListener("size", new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent evt) {
                setEnabled(getApplication().getAnalysisQueue().getSize() > 0);
            }
        });
        // Sets the initial state, because the listener only reacts to later size changes.
        setEnabled(getApplication().getAnalysisQueue().getSize() > 0);
    }


    public void actionPerformed(final ActionEvent e) {
        final AnalysisQueue queue = getApplication().getAnalysisQueue();
        // The confirmation is on unless turned off; a queue holding a single task is cleared
        // without asking.
        if (preferences.getBoolean("queue.clear.all.confirmation", true) && queue.getSize() > 1) {
            final ConfirmationDialog confirmationDialog = new ConfirmationDialog(getApplication().getMainWindow(), getApplication().localize("Do_you_really_want_to_remove_all_songs_in_the_task_queue"), new JCheckBox(getApplication().localize("Do_not_ask_again")));
            if (confirmationDialog.showDialog() == JOptionPane.OK_OPTION) {
                queue.clear();
            }
            // The preference is written whether the user confirmed or cancelled, so ticking "do
            // not ask again" turns off the question even when that dialog was cancelled.
            preferences.putBoolean("queue.clear.all.confirmation", !confirmationDialog.dontShowAgain());
        } else {
            queue.clear();
        }
    }
}
