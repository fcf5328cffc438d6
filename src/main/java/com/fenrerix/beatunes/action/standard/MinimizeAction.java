/*
 * Iconifies the application's main window; the accelerator comes from UICustomizer's
 * minimize-window keystroke in the constructor, and the localized name is set in init.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.plaf.UICustomizer;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JFrame;

/**
 * Minimizes the main window.
 */
public class MinimizeAction extends BaseAction {


    public MinimizeAction(final BeaTunes app) {
        super(app);
        putValue(Action.ACCELERATOR_KEY, UICustomizer.getMinimizeWindowAccelerator());
    }

    public void init() {
        putValue(Action.NAME, getApplication().localize("Minimize"));
    }

    public String getId() {
        return "mainwindow.minimize";
    }

    public void actionPerformed(final ActionEvent e) {
        getApplication().getMainWindow().setExtendedState(JFrame.ICONIFIED);
    }
}
