/*
 * Cut command on the menu shortcut key plus X. It binds no selection listeners and init disables
 * it again, so nothing in this class ever enables it.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.KeyStroke;

public class CutAction extends EditAction {

    public CutAction(BeaTunes application) {
        super(application);
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_X, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        setEnabled(false);
    }

    public String  getId() {
        return "cut";
    }

    public void init() {
        putValue(Action.NAME, getApplication().localize("Cut"));
        setEnabled(false);
    }
}
