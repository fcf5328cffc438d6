/*
 * Drives the inspector of whichever detail view is selected in the playlist tree. The action's
 * label switches between Inspect, Cancel and Refresh, and its enabled flag follows the
 * inspector's. A change of the main window's "detailView" property moves a shared listener from
 * the old inspector to the new one. That listener calls updateState whenever the inspector's
 * "inspecting" or "enabled" property changes. Invoking the action cancels a running inspection or
 * starts a new one.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.DetailView;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.inspection.Inspector;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Action;
import javax.swing.KeyStroke;

public class InspectAction extends BaseAction {
    /**
     * The inspector currently listened to, or null when the selected detail view is not an
     * Inspector.
     */
    private Inspector inspector;
    /**
     * A single listener instance, so the very same object can be removed from the old inspector
     * when the selection changes.
     */
    private PropertyChangeListener inspectorListener = new PropertyChangeListener() {
        
        public void propertyChange(PropertyChangeEvent evt) {
            updateState();
        }
    };

    public InspectAction(final BeaTunes application) {
        super(application);
        putValue(Action.NAME, getApplication().localize("Inspect"));
        // Menu shortcut key plus R, such as Ctrl-R on platforms where Ctrl is the menu key.
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_R, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
    }

    public void init() {
        super.init();
        getApplication().getMainWindow().addPropertyChangeListener("detailView", new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent evt) {
                final DetailView detailView = getApplication().getMainWindow().getPlayListTree().getSelectedDetailView();
                if (detailView instanceof Inspector) {
                    // The old inspector is unhooked first, so a view that is no longer selected
                    // cannot change this action's label or enabled state.
                    if (inspector != null) {
                        inspector.removePropertyChangeListener("inspecting", inspectorListener);
                        inspector.removePropertyChangeListener("enabled", inspectorListener);
                    }
                    final Inspector inspector = (Inspector) detailView;
                    inspector.addPropertyChangeListener("inspecting", inspectorListener);
                    inspector.addPropertyChangeListener("enabled", inspectorListener);
                    InspectAction.this.inspector = inspector;
                    updateState();
                } else {
                    if (inspector != null) {
                        inspector.removePropertyChangeListener("inspecting", inspectorListener);
                        inspector.removePropertyChangeListener("enabled", inspectorListener);
                        // No local variable shadows the field in this branch, so this clears the
                        // field itself.
                        inspector = null;
                    }
                    // With no inspector there is nothing to act on, so the action is disabled and
                    // its label is left as it was.
                    setEnabled(false);
                }
            }
        });
        // The listener only reacts to later selection changes, so the view already selected at
        // init time is bound here directly.
        final DetailView detailView = getApplication().getMainWindow().getPlayListTree().getSelectedDetailView();
        if (detailView instanceof Inspector) {
            inspector = (Inspector) detailView;
            inspector.addPropertyChangeListener("inspecting", inspectorListener);
            inspector.addPropertyChangeListener("enabled", inspectorListener);
        }
        updateState();
    }

    /**
     * Does nothing without an inspector. Otherwise the label reads Cancel while inspecting,
     * Inspect before the first inspection, and Refresh after that.
     */
    private void updateState() {
        if (inspector != null) {
            setEnabled(inspector.isEnabled());
            if (inspector.isInspecting()) {    // cancel possible
                putValue(Action.NAME, getApplication().localize("Cancel"));
            } else if (inspector.isBeforeFirstInspection()) {
                putValue(Action.NAME, getApplication().localize("Inspect"));
            }
            else {
                putValue(Action.NAME, getApplication().localize("Refresh"));
            }
        }
    }

    public void actionPerformed(ActionEvent e) {
        if (inspector != null) {
            if (inspector.isInspecting()) {
                inspector.cancel();
            } else {
                inspector.inspect();
            }
        }
    }

    public String getId() {
        return "inspect";
    }
}
