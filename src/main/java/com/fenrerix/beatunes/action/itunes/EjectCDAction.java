/*
 * Ejects discs through iTunes when the user picks the Eject Disc item or presses the menu shortcut
 * key with E. The eject call runs on the iTunes thread through TunesUtilities.invokeLater.
 */
package com.fenrerix.beatunes.action.itunes;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.tunes.TunesUtilities;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.KeyStroke;

public class EjectCDAction extends BaseAction {

    public EjectCDAction(final BeaTunes application) {
        super(application);
        // The mask comes from the toolkit, so the modifier is Command on macOS and Ctrl on other
        // systems.
        this.putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_E, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())); // CTRL+E
    }

    public void init() {
        putValue(Action.NAME, getApplication().localize("Eject_Disc")); // "Eject Disc"
        putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Ejects_all_Audio_and_MP3_CDs")); // "Ejects all Audio and MP3 CDs"
    }

    @Override
    public String getId() {
        return "cd.eject";
    }

    public void actionPerformed(final ActionEvent ae) {
        TunesUtilities.invokeLater(new Runnable() {
            public void run() {
                getApplication().getTunes().eject();
            }
        });
    }
}
