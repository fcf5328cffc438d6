/*
 * Shows the help pages through OSXIntegration when UICustomizer reports a Mac. On any other
 * platform it logs an error and shows an information dialog saying help is not implemented.
 */
package com.fenrerix.beatunes.action;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.osx.OSXIntegration;
import com.fenrerix.beatunes.plaf.UICustomizer;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

/**
 * Shows the help pages.
 *
 * @see OSXIntegration#showHelp()
 */
public class ShowHelpAction extends BaseAction {

    private static final Logger logger = LogManager.getLogger(ShowHelpAction.class);

    public ShowHelpAction(final BeaTunes beatunes) {
        super(beatunes);
        putValue(Action.NAME, "beaTunes Help");
        // The accelerator combines the menu shortcut key, Shift and the slash key.
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_SLASH, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() + KeyEvent.SHIFT_MASK));
    }

    @Override
    public String getId() {
        return "help.show";
    }

    /**
     * Do it.
     *
     * @param e the action event
     */
    public void actionPerformed(final ActionEvent e) {
        // UICustomizer.isMac alone picks the branch; no other platform has a help path here.
        if (UICustomizer.isMac())
            OSXIntegration.showHelp();
        else {
            logger.error("Help is currently not implemented for any other OS than OS X.");
            // The message dialog is shown in addition to the log entry, so the user learns why
            // nothing opened.
            new MessageDialog(getBeaTunes().getMainWindow(), "Help is not implemented, yet.", JOptionPane.INFORMATION_MESSAGE, JOptionPane.DEFAULT_OPTION).showDialog();
        }
    }
}
