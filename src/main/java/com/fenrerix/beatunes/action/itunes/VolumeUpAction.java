/*
 * Raises the player volume by one step of 0.05 on a 0 to 1 scale, clamped at 1. A focus listener
 * installed by init keeps the action enabled only while keyboard focus is outside text components.
 * The volume change itself is passed to TunesUtilities.invokeLater instead of running directly in
 * the Swing event handler.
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

import javax.swing.AbstractAction;
import javax.swing.KeyStroke;
import javax.swing.text.JTextComponent;

/**
 * Raises the player's sound volume by five.
 */
public class VolumeUpAction extends BaseAction {

    public VolumeUpAction(final BeaTunes application) {
        super(application);
        // The shortcut is Up arrow plus the platform's menu shortcut modifier, so it differs by
        // operating system.
        putValue(AbstractAction.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_UP, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
    }

    public void init() {
        putValue(AbstractAction.NAME, getApplication().localize("Volume_Up"));
        final KeyboardFocusManager keyboardFocusManager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
        keyboardFocusManager.addPropertyChangeListener("permanentFocusOwner", new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent e) {
                // Enabled state follows every permanent focus change: a text component disables
                // the action, while any other owner or a null owner enables it.
                setEnabled(!(e.getNewValue() instanceof JTextComponent));
            }
        });
    }

    public String getId() {
        return "itunes.volume.up";
    }

    public void actionPerformed(final ActionEvent e) {
        TunesUtilities.invokeLater(new Runnable() {
            public void run() {
                // Volume is read and written inside the runnable, so the step is applied to the
                // current value at the time it runs.
                final ITunes iTunes = getApplication().getTunes();
                // Capped at 100, e.g. 97 + 5 = 102 becomes 100.
                // the volume runs from 0 to 1, a step is 5%
                iTunes.setVolume(Math.min(1f, iTunes.getVolume()+0.05f));
            }
        });
    }
}
