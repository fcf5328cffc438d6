/*
 * Action that opens the application's preferences dialog. It is bound to the platform menu
 * modifier plus comma.
 */
package com.fenrerix.beatunes.action;

import com.fenrerix.beatunes.BeaTunes;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

public class ShowPreferencesAction extends BaseAction {

    private static final Logger logger = LogManager.getLogger(ShowPreferencesAction.class);

    public ShowPreferencesAction(BeaTunes beaTunes) {
        super(beaTunes);
        putValue(NAME, "Preferences...");
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_COMMA, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
    }

    public String getId() {
        return "preferences.show";
    }

    public void actionPerformed(ActionEvent e) {
        // The dialog instance comes from BeaTunes, so each call shows the same dialog rather than
        // building a new one.
        getBeaTunes().getPreferencesDialog().setVisible(true);
    }

}
