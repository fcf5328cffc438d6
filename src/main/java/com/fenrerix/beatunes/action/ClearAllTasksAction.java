/*
 * Empties the analysis queue, with an optional confirmation that the user can switch off. The
 * action starts disabled and then follows the queue's size property, and the confirmation choice
 * is kept in user preferences.
 */
package com.fenrerix.beatunes.action;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.ConfirmationDialog;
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

public class ClearAllTasksAction extends BaseAction {
    /**
     * Preferences node for the package of AnalysisQueueAction; the key
     * queue.clear.all.confirmation stored there defaults to true.
     */
    private static final Preferences preferences = Preferences.userNodeForPackage(AnalysisQueueAction.class);

    public ClearAllTasksAction(final BeaTunes beatunes) {
        super(beatunes);
        putValue(Action.NAME, "Clear Analysis Queue");
        putValue(Action.SHORT_DESCRIPTION, "Removes all tasks from the analysis queue.");
        final Toolkit toolkit = Toolkit.getDefaultToolkit();
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE, toolkit.getMenuShortcutKeyMask() | ActionEvent.ALT_MASK));
        setEnabled(false);
    }

    @Override
    public String getId() {
        return "queue.clear.all";
    }

    @Override
    public void init() {
        getBeaTunes().getAnalysisQueue().addPropertyChangeListener("size", new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent evt) {
                // Re-evaluated on each size change, so the action is enabled only while at least
                // one task is queued.
                setEnabled(getBeaTunes().getAnalysisQueue().getSize()>0);
            }
        });
    }

    /**
     * Clears the analysis queue, asking for confirmation first if enabled
     * and more than one task is queued.
     *
     * @param e action event
     */
    public void actionPerformed(final ActionEvent e) {
        final AnalysisQueue analysisQueue = getBeaTunes().getAnalysisQueue();
        // Confirmation is asked for only when the preference allows it and more than one task is
        // queued; a single task is cleared at once.
        if (preferences.getBoolean("queue.clear.all.confirmation", true) && analysisQueue.getSize() > 1) {
            // check if really a good idea
            final ConfirmationDialog confirmationDialog = new ConfirmationDialog(
                    getBeaTunes().getMainWindow(),
                    "<html>Do you really want to remove all songs in the analysis queue?</html>",
                    new JCheckBox("Do not ask again."));
            final int result = confirmationDialog.showDialog();
            if (result == JOptionPane.OK_OPTION) analysisQueue.clear();
            // The preference is written whether or not the user confirmed, so ticking the check
            // box turns off future confirmations even when this clear was cancelled.
            preferences.putBoolean("queue.clear.all.confirmation", !confirmationDialog.dontShowAgain());
        } else {
            // no confirmation needed
            analysisQueue.clear();
        }
    }
}
