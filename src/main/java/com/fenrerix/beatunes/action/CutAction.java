package com.fenrerix.beatunes.action;

import com.fenrerix.beatunes.BeaTunes;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;
import javax.swing.TransferHandler;

/**
 * CutAction invokes the operating system's cut action.
 *
 */
public class CutAction extends BaseAction {

    /**
     * Deprecation is suppressed for getMenuShortcutKeyMask, used to bind the platform menu key.
     */
    @SuppressWarnings("deprecation")
    public CutAction(final BeaTunes beaTunes) {
        super(beaTunes);
        putValue(NAME, "Cut");
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_X, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        setEnabled(false);
    }

    public String getId() {
        return "cut";
    }

    /**
     * Cutting from tables is not supported, so the accelerator is registered but the action stays
     * disabled.
     */
    public void init() {
        // cutting from tables is not supported, so the action stays disabled
        setEnabled(false);
    }

    public void actionPerformed(final ActionEvent e) {
        TransferHandler.getCutAction().actionPerformed(e);
    }
}
