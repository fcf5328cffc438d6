/*
 * Opens a fixed FAQ web page with the system's external handler when the action fires; init sets
 * only the localized menu name.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.core.OperatingSystem;

import java.awt.event.ActionEvent;
import java.io.IOException;
import java.net.URL;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ShowFAQAction
 * <p/>
 * Currently shows a hard-coded FAQ URL.
 */
public class ShowFAQAction extends BaseAction {

    private static final Logger logger = LoggerFactory.getLogger(ShowFAQAction.class);

    public ShowFAQAction(BeaTunes app) {
        super(app);
    }

    public void init() {
        putValue(NAME, getApplication().localize("beaTunes_FAQ"));
    }

    public String getId() {
        return "faq.show";
    }

    public void actionPerformed(ActionEvent e) {
        try {
            // A failure to open the page, including a malformed address, is only logged, and the
            // user sees no message.
            OperatingSystem.openWithExternalApplication(new URL("http://www.musicapp.example/faq.html"));
        } catch(IOException io) {
            logger.error(io.toString(), io);
        }
    }
}
