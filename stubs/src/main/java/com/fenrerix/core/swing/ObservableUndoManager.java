/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.swing;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoManager;
import javax.swing.undo.UndoableEdit;

/**
 * An UndoManager that tells listeners (property "state") whenever what can be undone or redone
 * changes.
 */
public class ObservableUndoManager extends UndoManager {

    private final PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);

    public void addPropertyChangeListener(final PropertyChangeListener listener) {
        propertyChangeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(final PropertyChangeListener listener) {
        propertyChangeSupport.removePropertyChangeListener(listener);
    }

    private void fireStateChanged() {
        propertyChangeSupport.firePropertyChange("state", null, this);
    }

    @Override
    public synchronized boolean addEdit(final UndoableEdit edit) {
        final boolean added = super.addEdit(edit);
        fireStateChanged();
        return added;
    }

    @Override
    public synchronized void undo() throws CannotUndoException {
        super.undo();
        fireStateChanged();
    }

    @Override
    public synchronized void redo() throws CannotRedoException {
        super.redo();
        fireStateChanged();
    }

    @Override
    public synchronized void discardAllEdits() {
        super.discardAllEdits();
        fireStateChanged();
    }
}
