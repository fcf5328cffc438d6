package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.KeyStroke;
import javax.swing.TransferHandler;

/**
 * Pastes the clipboard content.
 *
 */
public class PasteAction extends BaseAction {
    public PasteAction(final BeaTunes application) {
        super(application);
        // The shortcut is V with the platform menu modifier, for example Cmd on macOS and Ctrl
        // elsewhere.
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_V, Toolkit.getDefaultToolkit ().getMenuShortcutKeyMask()));
        // The action starts disabled; the listeners bound in init enable it only when one item is
        // selected in the playlist tree.
        setEnabled(false);
    }

    public String getId() {
        return "paste";
    }

    public void init() {
        putValue(Action.NAME, getApplication().localize("Paste"));
        bindListeners(SelectionCount.ONE, new EnabledView[]{EnabledView.PLAYLIST_TREE});
    }

    public void actionPerformed(final ActionEvent event) {
        // The work is handed to the standard Swing paste action, which pastes into the event's
        // source component through its TransferHandler.
        TransferHandler.getPasteAction().actionPerformed(event);
    }
}
