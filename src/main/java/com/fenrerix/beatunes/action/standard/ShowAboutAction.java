/*
 * Opens the application's about dialog over the main window each time the action fires; init only
 * sets the localized menu name.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.AboutDialog;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;

import java.awt.event.ActionEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ShowAboutAction
 * <p/>
 * Shows the about dialog...
 */
public class ShowAboutAction extends BaseAction {

    @SuppressWarnings("unused")
    private static final Logger logger = LoggerFactory.getLogger(ShowAboutAction.class);

    public ShowAboutAction(BeaTunes app) {
        super(app);
    }

    public String getId() {
        return "about.show";
    }

    public void init() {
        putValue(NAME, getApplication().localize("About_beaTunes"));
    }

    public void actionPerformed(ActionEvent e) {
        // A new AboutDialog, owned by the main window, is built on every invocation.
        final AboutDialog about = new AboutDialog(getApplication().getMainWindow());
        about.setVisible(true);
    }
}
