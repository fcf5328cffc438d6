/*
 * Copy command for the song and match tables that passes the event to Swing's standard
 * TransferHandler copy action. It starts disabled, and init has BaseAction enable it for
 * selections of one or more rows in those two views.
 */
package com.fenrerix.beatunes.action;

import com.fenrerix.beatunes.BeaTunes;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;
import javax.swing.TransferHandler;

/**
 * CopyAction invokes the operating system's copy action.
 *
 */
public class CopyAction extends BaseAction {

    @SuppressWarnings("deprecation")
    public CopyAction(final BeaTunes beaTunes) {
        super(beaTunes);
        putValue(NAME, "Copy");
        // getMenuShortcutKeyMask gives Ctrl or Command depending on the platform; it is
        // deprecated, hence the suppression.
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        setEnabled(false);
    }

    public String getId() {
        return "copy";
    }

    public void init() {
        bindListeners(SelectionCount.ONE_OR_MORE, EnabledView.SONG_TABLE, EnabledView.MATCH_TABLE);
    }

    public void actionPerformed(final ActionEvent e) {
        // The TransferHandler copy action works on the event's source component, so that
        // component's own transfer handler supplies the clipboard content.
        TransferHandler.getCopyAction().actionPerformed(e);
    }
}
