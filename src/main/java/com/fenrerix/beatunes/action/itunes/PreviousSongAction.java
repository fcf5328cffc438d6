/*
 * Goes back to the previous track in iTunes with the menu shortcut and the Left arrow. The action
 * disables itself while a text component holds permanent focus, so the arrow shortcut can't change
 * tracks while the user edits text. The command runs on the iTunes thread.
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

public class PreviousSongAction extends BaseAction {

    public PreviousSongAction(final BeaTunes application) {
        super(application);
        this.putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())); // CTRL+LEFT
    }

    public void init() {
        putValue(Action.NAME, getApplication().localize("Previous_Song")); // "Previous Song"
        final KeyboardFocusManager kfm = KeyboardFocusManager.getCurrentKeyboardFocusManager();
        // Focus alone decides enablement here. The action turns off when focus enters a text
        // component and turns back on when focus goes anywhere else.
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
        return "itunes.song.previous";
    }

    public void actionPerformed(final ActionEvent ae) {
        TunesUtilities.invokeLater(new Runnable() {
            public void run() {
                final ITunes tunes = getApplication().getTunes();
                tunes.previous();
            }
        });
    }
}
