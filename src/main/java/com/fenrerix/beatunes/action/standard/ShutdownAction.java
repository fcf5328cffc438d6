/*
 * Exits the application: it asks the application to shut down and terminates the JVM only if that
 * call returns normally.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;

import java.awt.event.ActionEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ShutdownAction extends BaseAction {

    private static final Logger log = LoggerFactory.getLogger(ShutdownAction.class);

    public ShutdownAction(final BeaTunes application) {
        super(application);
    }

    public void init() {
        putValue(NAME, getApplication().localize("Exit"));
    }

    public String getId() {
        return "shutdown";
    }

    public void actionPerformed(final ActionEvent event) {
        try {
            getApplication().shutdown();
            System.exit(0);
        } catch (final Exception e) {
            log.info("Shutdown has been aborted: " + e.toString(), e);
        }
    }
}
