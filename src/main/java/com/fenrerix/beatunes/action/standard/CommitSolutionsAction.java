/*
 * Offers a command, on the menu shortcut key plus Shift plus C, that commits all asynchronous
 * solutions of the Inspection implementation found through the plugin manager. Its enabled state
 * tracks whether any uncommitted solutions remain.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.inspection.Inspection;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Action;
import javax.swing.KeyStroke;

public class CommitSolutionsAction extends BaseAction {

    /**
     * Set in init; actionPerformed relies on init having run first.
     */
    private Inspection inspection;

    public CommitSolutionsAction(final BeaTunes application) {
        super(application);
        putValue(Action.NAME, getApplication().localize("Commit_All_Solutions"));
        putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Apply_all_changes"));
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() | KeyEvent.SHIFT_MASK));
    }

    public void init() {
        super.init();
        this.inspection = getApplication().getPluginManager().getImplementation(Inspection.class);
        // Re-evaluated whenever the asynchronous solution count changes, so the action turns on as
        // solutions arrive and off once none are left uncommitted.
        inspection.addPropertyChangeListener("asynchronousSolutionCount", new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent evt) {
                setEnabled(inspection.hasUncommittedSolutions());
            }
        });
        // Sets the starting state, because the listener reacts only to later changes.
        setEnabled(inspection.hasUncommittedSolutions());
    }

    public void actionPerformed(final ActionEvent e) {
        inspection.commitAsynchronousSolutions();
    }

    public String getId() {
        return "solution.commit.all";
    }
}
