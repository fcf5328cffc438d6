package com.fenrerix.beatunes.songinfo;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Remembers whether any of the documents or items it listens to changed since the last
 * {@link #reset()}.
 */
class DocumentChangeListener implements DocumentListener, ItemListener {

    /**
     * Set by any event, including programmatic setText(), and cleared only by reset(). Call
     * reset() after filling the fields.
     */
    private boolean changed;

    public boolean isChanged() {
        return changed;
    }

    public void reset() {
        changed = false;
    }

    public void insertUpdate(final DocumentEvent e) {
        changed = true;
    }

    public void removeUpdate(final DocumentEvent e) {
        changed = true;
    }

    public void changedUpdate(final DocumentEvent e) {
        changed = true;
    }

    public void itemStateChanged(final ItemEvent e) {
        changed = true;
    }
}
