/*
 * Undo action that follows keyboard focus: a focused component carrying an "UndoManager" client
 * property uses that manager, and any other focus owner uses the global ObservableUndoManager from
 * the plugin manager. A shared listener keeps the action's enabled state and name in step with
 * whichever manager is current. currentUndoManager is set only in init, so refreshState,
 * loadResources and actionPerformed depend on init having run first.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.core.metric.Metric;
import com.fenrerix.core.swing.ObservableUndoManager;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.undo.UndoManager;

public class UndoAction extends BaseAction {

    private static final Metric metric = Metric.getMetric(UndoAction.class);

    /**
     * The global ObservableUndoManager from the plugin manager, used whenever the focused
     * component has no manager of its own.
     */
    private ObservableUndoManager globalUndoManager;
    /**
     * The manager that undo acts on; it changes as the permanent focus owner changes.
     */
    private UndoManager currentUndoManager;
    /**
     * A single listener instance is kept, so it can be removed from the same manager it was added
     * to.
     */
    private PropertyChangeListener undoManagerListener;

    public UndoAction(final BeaTunes beaTunes) {
        super(beaTunes);
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_Z, Toolkit.getDefaultToolkit().getMenuShortcutKeyMaskEx()));
    }

    @Override
    public void init() {
        globalUndoManager = getApplication().getPluginManager().getImplementation(ObservableUndoManager.class);
        currentUndoManager = globalUndoManager;
        undoManagerListener = evt -> refreshState();
        globalUndoManager.addPropertyChangeListener(undoManagerListener);
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addPropertyChangeListener("permanentFocusOwner", evt -> {
            final Component c = (Component) evt.getNewValue();
            // When focus moves to no component, the current manager is kept.
            if (c == null)
                return;
            if (c instanceof JComponent && ((JComponent) c).getClientProperty("UndoManager") != null) {
                currentUndoManager = (UndoManager) ((JComponent) c).getClientProperty("UndoManager");
                if (currentUndoManager instanceof ObservableUndoManager) {
                    ObservableUndoManager observableUndoManager = (ObservableUndoManager) this.currentUndoManager;
                    observableUndoManager.removePropertyChangeListener(undoManagerListener);
                    // The listener is removed before it is added again, so returning focus to the
                    // same component never registers it twice.
                    observableUndoManager.addPropertyChangeListener(undoManagerListener);
                }
                refreshState();
            } else {
                if (currentUndoManager != globalUndoManager) {
                    if (currentUndoManager instanceof ObservableUndoManager)
                        ((ObservableUndoManager) currentUndoManager).removePropertyChangeListener(undoManagerListener);
                    // When focus leaves a component that has its own manager, the listener is
                    // detached and that manager's edits are discarded, so its undo history does
                    // not survive the focus change.
                    currentUndoManager.discardAllEdits();
                }
                currentUndoManager = globalUndoManager;
                refreshState();
            }
        });
        // The action starts disabled and stays so until the first focus change or undo-manager
        // event calls refreshState.
        setEnabled(false);
        super.init();
    }

    private void refreshState() {
        setEnabled(currentUndoManager.canUndo());
        putValue(NAME, currentUndoManager.getUndoPresentationName());
    }

    @Override
    protected void loadResources() {
        putValue(NAME, currentUndoManager.getUndoPresentationName());
    }

    @Override
    public String getId() {
        return "undo";
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        metric.incCount();
        // The canUndo check avoids the CannotUndoException that UndoManager.undo throws when there
        // is nothing to undo.
        if (currentUndoManager.canUndo())
            currentUndoManager.undo();
    }

}
