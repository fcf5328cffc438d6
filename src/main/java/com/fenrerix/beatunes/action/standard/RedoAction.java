/*
 * Redoes edits through whichever undo manager is current and keeps the action's enabled state and
 * name in step with that manager. init() installs the application's global manager and listens to
 * permanent keyboard focus: a focused JComponent carrying an "UndoManager" client property becomes
 * current, and moving focus to a component without one falls back to the global manager. A manager
 * left this way loses all of its edits. The fields are set only in init(), so it must run before
 * actionPerformed.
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
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.undo.UndoManager;

/**
 * Redoes the last undoable action.
 */
public class RedoAction extends BaseAction {

    private static final Metric metric = Metric.getMetric(RedoAction.class);

    private ObservableUndoManager globalUndoManager;
    private UndoManager currentUndoManager;
    private PropertyChangeListener undoManagerListener;

    public RedoAction(final BeaTunes application) {
        super(application);
        // The shortcut is Shift plus the platform menu shortcut key plus Z.
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_Z,
                InputEvent.SHIFT_MASK |
                        Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
    }

    @Override
    public void init() {
        this.globalUndoManager = getApplication().getPluginManager().getImplementation(ObservableUndoManager.class);
        this.currentUndoManager = globalUndoManager;
        // One shared listener instance, so it can later be removed from a component's manager.
        this.undoManagerListener = evt -> updateState();
        this.globalUndoManager.addPropertyChangeListener(undoManagerListener);
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addPropertyChangeListener(
                "permanentFocusOwner", evt -> {
                    final Component currentFocusOwner = (Component) evt.getNewValue();
                    // A null focus owner leaves the current manager unchanged.
                    if (currentFocusOwner == null) return;
                    if (currentFocusOwner instanceof JComponent &&
                            ((JComponent) currentFocusOwner).getClientProperty("UndoManager") != null) {
                        currentUndoManager = ((UndoManager) ((JComponent) currentFocusOwner).getClientProperty("UndoManager"));
                        // Removing before adding keeps the listener from being registered twice
                        // when focus returns to the same component.
                        if (currentUndoManager instanceof ObservableUndoManager) {
                            ((ObservableUndoManager) currentUndoManager).removePropertyChangeListener(undoManagerListener);
                            ((ObservableUndoManager) currentUndoManager).addPropertyChangeListener(undoManagerListener);
                        }
                        updateState();
                    } else if (currentUndoManager != globalUndoManager) {
                        if (currentUndoManager instanceof ObservableUndoManager) {
                            ((ObservableUndoManager) currentUndoManager).removePropertyChangeListener(undoManagerListener);
                        }
                        // Edits of the component's manager are dropped before the global manager
                        // takes over again.
                        currentUndoManager.discardAllEdits();
                        currentUndoManager = globalUndoManager;
                        updateState();
                    } else {
                        currentUndoManager = globalUndoManager;
                        updateState();
                    }
                });
        // Starts disabled until a manager reports that it can redo.
        setEnabled(false);
        super.init();
    }

    private void updateState() {
        setEnabled(currentUndoManager.canRedo());
        // The menu text comes from the current manager's redo presentation name.
        putValue(NAME, currentUndoManager.getRedoPresentationName());
    }

    @Override
    public String getId() {
        return "redo";
    }

    @Override
    public void actionPerformed(final ActionEvent event) {
        metric.incCount();
        // Checking canRedo first avoids the CannotRedoException that UndoManager.redo throws when
        // nothing can be redone.
        if (currentUndoManager.canRedo()) currentUndoManager.redo();
    }
}
