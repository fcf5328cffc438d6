/*
 * Skips to the next track in iTunes with the menu shortcut and the Right arrow. The action watches
 * keyboard focus and disables itself while a text component holds permanent focus, so the arrow
 * shortcut can't skip tracks while the user types. The skip itself runs on the iTunes thread.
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

public class NextSongAction extends BaseAction {

    public NextSongAction(final BeaTunes application) {
        super(application);
        this.putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())); // CTRL+RIGHT
    }

    public void init() {
        putValue(Action.NAME, getApplication().localize("Next_Song")); // "Next Song"
        final KeyboardFocusManager kfm = KeyboardFocusManager.getCurrentKeyboardFocusManager();
        // Focus alone decides enablement here. The action turns off when focus moves into a text
        // component and turns back on when focus moves anywhere else.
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
        return "itunes.song.next";
    }

    public void actionPerformed(final ActionEvent ae) {
        TunesUtilities.invokeLater(new Runnable() {
            public void run() {
                final ITunes tunes = getApplication().getTunes();
                tunes.next();
            }
        });
    }
}
