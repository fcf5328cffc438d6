package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.KeyStroke;
import javax.swing.TransferHandler;

public class CutAction extends BaseAction {

    public CutAction(BeaTunes application) {
        super(application);
        // Bound to menu shortcut plus X; disabled here and again in init.
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_X, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        setEnabled(false);
    }

    public String  getId() {
        return "cut";
    }

    public void init() {
        putValue(Action.NAME, getApplication().localize("Cut"));
        // No listeners are bound, so this class itself never enables the action.
        setEnabled(false);
    }

    public void actionPerformed(ActionEvent e) {
        // Delegates to Swing's shared cut action, which acts on the event source's
        // TransferHandler.
        Action cutAction = TransferHandler.getCutAction();
        cutAction.actionPerformed(e);
    }
}
