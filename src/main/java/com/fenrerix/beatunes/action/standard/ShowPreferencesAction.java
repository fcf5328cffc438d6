/*
 * Opens the application's shared preferences dialog, bound to the comma key combined with the
 * platform's menu shortcut modifier (Command on macOS, Ctrl elsewhere), with a localized menu
 * name.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ShowPreferencesAction extends BaseAction {

    private static final Logger log = LoggerFactory.getLogger(ShowPreferencesAction.class);

    public ShowPreferencesAction(final BeaTunes application) {
        super(application);
        // The accelerator is set in the constructor and does not depend on init, unlike the
        // localized name.
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_COMMA, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
    }

    public void init() {
        putValue(NAME, getApplication().localize("Preferences"));
    }

    public String getId() {
        return "preferences.show";
    }

    public void actionPerformed(final ActionEvent event) {
        getApplication().getPreferencesDialog().setVisible(true);
    }
}
