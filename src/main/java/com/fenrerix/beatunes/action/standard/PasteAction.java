/*
 * Clipboard paste action bound to the menu shortcut key plus V; it starts disabled and is bound to
 * a single selection in the playlist tree.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.KeyStroke;

/**
 * Pastes the clipboard content.
 *
 */
public class PasteAction extends EditAction {
    public PasteAction(final BeaTunes application) {
        super(application);
        // getMenuShortcutKeyMask gives the platform's menu modifier, Command on macOS and Ctrl
        // elsewhere.
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_V, Toolkit.getDefaultToolkit ().getMenuShortcutKeyMask()));
        setEnabled(false);
    }

    public String getId() {
        return "paste";
    }

    public void init() {
        putValue(Action.NAME, getApplication().localize("Paste"));
        bindListeners(SelectionCount.ONE, new EnabledView[]{EnabledView.PLAYLIST_TREE});
    }
}
