/*
 * Action that ends the application. It shuts down the BeaTunes instance and then exits the JVM.
 */
package com.fenrerix.beatunes.action;

import com.fenrerix.beatunes.BeaTunes;

import java.awt.event.ActionEvent;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

public class ShutdownAction extends BaseAction {

    private static final Logger logger = LogManager.getLogger(ShutdownAction.class);

    public ShutdownAction(BeaTunes beaTunes) {
        super(beaTunes);
        putValue(NAME, "Exit");
    }

    public String getId() {
        return "shutdown";
    }

    public void actionPerformed(ActionEvent e) {
        getBeaTunes().shutdown();
        // Exit comes only after shutdown returns; status 0 reports a normal end.
        System.exit(0);
    }

}
