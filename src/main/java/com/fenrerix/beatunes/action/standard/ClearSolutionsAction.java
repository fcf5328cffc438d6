/*
 * Provides an action that discards the asynchronous solutions held by the Inspection plugin
 * implementation. It stays enabled only while that implementation reports uncommitted solutions,
 * and init must run before the action fires, since init sets up the inspection it uses.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.inspection.Inspection;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Action;

/**
 * Clears all asynchronous inspection solutions.
 */
public class ClearSolutionsAction extends BaseAction {

    /**
     * Null until init looks it up, so actionPerformed and the enablement checks depend on init
     * having run first.
     */
    private Inspection inspection;

    public ClearSolutionsAction(final BeaTunes app) {
        super(app);
        // The name is set in the constructor, before init runs.
        putValue(Action.NAME, getApplication().localize("Clear_All_Solutions"));
    }

    public void init() {
        super.init();
        this.inspection = getApplication().getPluginManager().getImplementation(Inspection.class);
        // Re-evaluated whenever the number of asynchronous solutions changes; the call below sets
        // the initial state.
        inspection.addPropertyChangeListener("asynchronousSolutionCount", new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent evt) {
                setEnabled(inspection.hasUncommittedSolutions());
            }
        });
        setEnabled(inspection.hasUncommittedSolutions());
    }

    public void actionPerformed(final ActionEvent e) {
        inspection.clearAsynchronousSolutions();
    }

    /**
     * Identifier string for this action, distinct from its localized display name.
     */
    public String getId() {
        return "solution.clear.all";
    }

}
