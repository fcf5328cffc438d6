/*
 * Toggles iTunes mute from the Mute item or from the menu shortcut with Alt and the Down arrow.
 * Reading and writing the mute flag both happen in one task on the iTunes thread.
 */
package com.fenrerix.beatunes.action.itunes;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.tunes.ITunes;
import com.fenrerix.tunes.TunesUtilities;

import java.awt.Event;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.KeyStroke;

public class MuteAction extends BaseAction {

    public MuteAction(final BeaTunes application) {
        super(application);
        this.putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() | Event.ALT_MASK)); // CTRL+ALT+DOWN
    }

    public void init() {
        putValue(Action.NAME, getApplication().localize("Mute")); // "Mute"
    }

    @Override
    public String getId() {
        return "itunes.mute";
    }

    public void actionPerformed(final ActionEvent ae) {
        TunesUtilities.invokeLater(new Runnable() {
            public void run() {
                final ITunes tunes = getApplication().getTunes();
                // Reads the current state and writes its opposite, so muted becomes unmuted and
                // the reverse.
                tunes.setMute(!tunes.getMute());
            }
        });
    }
}
