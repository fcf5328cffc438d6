/*
 * Opens a new AboutDialog, owned by the main window, each time the action fires.
 */
package com.fenrerix.beatunes.action;

import com.fenrerix.beatunes.AboutDialog;
import com.fenrerix.beatunes.BeaTunes;

import java.awt.event.ActionEvent;

import javax.swing.Action;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

/**
 * Shows the about dialog.
 *
 * @see com.fenrerix.beatunes.AboutDialog
 */
public class ShowAboutAction extends BaseAction {

    private static final Logger logger = LogManager.getLogger(ShowAboutAction.class);

    public ShowAboutAction(final BeaTunes beatunes) {
        super(beatunes);
        putValue(Action.NAME, "About beaTunes");
    }

    @Override
    public String getId() {
        return "about.show";
    }

    /**
     * Do it.
     *
     * @param e the action event
     */
    public void actionPerformed(final ActionEvent e) {
        // A fresh dialog is built on every call, so no dialog object is shared between showings.
        AboutDialog aboutDialog = new AboutDialog(getBeaTunes().getMainWindow());
        aboutDialog.setVisible(true);
    }
}
