/*
 * Lowers the iTunes volume by one step with the menu shortcut and the Down arrow. The action
 * disables itself while a text component holds permanent focus, so the arrow shortcut can't change
 * the volume while the user edits text. Reading the volume and writing the lowered value both
 * happen in one task on the iTunes thread, clamped at zero.
 */
package com.fenrerix.beatunes.action.itunes;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.tunes.ITunes;
import com.fenrerix.tunes.TunesUtilities;

import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Action;
import javax.swing.KeyStroke;
import javax.swing.text.JTextComponent;

public class VolumeDownAction extends BaseAction {

    public VolumeDownAction(final BeaTunes application) {
        super(application);
        this.putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())); // CTRL+DOWN
    }

    public void init() {
        putValue(Action.NAME, getApplication().localize("Volume_Down")); // "Volume Down"
        final KeyboardFocusManager kfm = KeyboardFocusManager.getCurrentKeyboardFocusManager();
        // Focus alone decides enablement: the action turns off when focus enters a text component
        // and back on when focus leaves it.
        kfm.addPropertyChangeListener("permanentFocusOwner", new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent evt) {
                // A null new value, such as when focus leaves the application, enables the action,
                // because null is not a JTextComponent.
                setEnabled(!(evt.getNewValue() instanceof JTextComponent));
            }
        });
    }

    @Override
    public String getId() {
        return "itunes.volume.down";
    }


    public void actionPerformed(final ActionEvent ae) {
        TunesUtilities.invokeLater(new Runnable() {
            public void run() {
                final ITunes tunes = getApplication().getTunes();
                // The volume runs from 0 to 1, a step is 5%. Example: at volume 0.03, the result is
                // max(0, -0.02) = 0. Repeated presses at 0 stay at 0.
                tunes.setVolume(Math.max(0f, tunes.getVolume()-0.05f));
            }
        });
    }
}
