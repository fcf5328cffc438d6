package com.fenrerix.beatunes.action;

import com.fenrerix.beatunes.BeaTunes;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.KeyStroke;
import javax.swing.TransferHandler;

public class PasteAction extends BaseAction {

    public PasteAction(final BeaTunes beatunes) {
        super(beatunes);
        putValue(Action.NAME, "Paste");
        // Cmd-V on a Mac and Ctrl-V elsewhere.
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_V, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        setEnabled(false);
    }

    @Override
    public String getId() {
        return "paste";
    }

    @Override
    public void init() {
        // Available only for a single selection in the playlist tree.
        bindListeners(SelectionCount.ONE, EnabledView.PLAYLIST_TREE);
    }

    /**
     * Do it.
     *
     * @param e the action event
     */
    public void actionPerformed(final ActionEvent e) {
        // Passes the event on to Swing's shared paste action with the focused component as its source;
        // the shared action pastes into that component through its TransferHandler.
        final Component focusOwner = KeyboardFocusManager.getCurrentKeyboardFocusManager().getPermanentFocusOwner();
        if (focusOwner == null) {
            return;
        }
        TransferHandler.getPasteAction().actionPerformed(
                new ActionEvent(focusOwner, e.getID(), e.getActionCommand(), e.getWhen(), e.getModifiers()));
    }
}
