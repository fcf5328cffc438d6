/*
 * Toggles iTunes between play and pause with the plain Space key. The action is disabled whenever
 * a text component holds permanent focus, so typing a space in a text field doesn't toggle
 * playback. The toggle runs on the iTunes thread.
 */
package com.fenrerix.beatunes.action.itunes;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.tunes.ITunes;
import com.fenrerix.tunes.TunesUtilities;

import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Action;
import javax.swing.KeyStroke;
import javax.swing.text.JTextComponent;

public class PausePlayAction extends BaseAction {

    public PausePlayAction(final BeaTunes application) {
        super(application);
        // There is no modifier here, so this is the shortcut that most needs the focus check in
        // init.
        this.putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0)); // Space
    }

    public void init() {
        putValue(Action.NAME, getApplication().localize("Pause_Play")); // "Pause/Play"
        final KeyboardFocusManager kfm = KeyboardFocusManager.getCurrentKeyboardFocusManager();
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
        return "itunes.song.pause.play";
    }

    public void actionPerformed(final ActionEvent ae) {
        TunesUtilities.invokeLater(new Runnable() {
            public void run() {
                final ITunes tunes = getApplication().getTunes();
                tunes.playPause();
            }
        });
    }
}
