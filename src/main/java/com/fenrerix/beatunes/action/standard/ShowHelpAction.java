/*
 * Shows the application help: on a Mac through OSXIntegration.showHelp, and elsewhere by starting
 * hh.exe on a localized help file name. The constructor picks the shortcut per platform: the menu
 * modifier plus Shift plus slash on a Mac, and plain F1 elsewhere. init sets only the localized
 * name.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.core.OperatingSystem;
import com.fenrerix.core.osx.OSXIntegration;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.IOException;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ShowHelpAction
 * <p/>
 * Looks for a local help file to show. On Mac the system help is shown. Elsewhere we try to invoke hh.
 */
public class ShowHelpAction extends BaseAction {

    private static final Logger logger = LoggerFactory.getLogger(ShowHelpAction.class);

    public ShowHelpAction(BeaTunes app) {
        super(app);
        if (OperatingSystem.isMac()) {
            putValue(AbstractAction.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_SLASH, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()| InputEvent.SHIFT_MASK));
        } else {
            putValue(AbstractAction.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0));
        }
    }

    public void init() {
        putValue(NAME, getApplication().localize("beaTunes_Help"));
    }

    public String getId() {
        return "help.show";
    }

    public void actionPerformed(ActionEvent e) {
        if (OperatingSystem.isMac()) {
            OSXIntegration.showHelp();
        } else {
            try {
                // The file argument is the localized beatunes.help.chm value prefixed with ..\\,
                // so it resolves one directory above the current working directory.
                Runtime.getRuntime().exec(new String[]{"hh.exe",  "..\\"+getApplication().localize("beatunes.help.chm")});
            } catch(IOException io) {
                // When hh.exe cannot be started, the error is logged and also reported to the user
                // in an error dialog over the main window.
                logger.error(io.toString(), io);
                new MessageDialog(getApplication().getMainWindow(), getApplication().localize("Error_showing_Help"), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION).showDialog();
            }
        }
    }
}
