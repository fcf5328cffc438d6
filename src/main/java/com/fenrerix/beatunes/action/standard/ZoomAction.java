/*
 * Toggles the main window between maximized in both directions and normal size, using the zoom
 * accelerator supplied by UICustomizer and a localized name.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MainWindow;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.plaf.UICustomizer;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;

/**
 * Toggles the application between zoomed and normal size on screen.
 */
public class ZoomAction extends BaseAction {

    public ZoomAction(final BeaTunes application) {
        super(application);
        putValue(ACCELERATOR_KEY, UICustomizer.getZoomWindowAccelerator());
    }

    public void init() {
        putValue(NAME, getApplication().localize("Zoom"));
    }

    public String getId() {
        return "mainwindow.zoom";
    }

    public void actionPerformed(final ActionEvent event) {
        final MainWindow mainWindow = getApplication().getMainWindow();
        // Extended state is a bit mask, so only the exact MAXIMIZED_BOTH value restores normal
        // size. A window maximized in one direction only, or iconified as well as maximized, does
        // not match and is fully maximized instead.
        if (mainWindow.getExtendedState() == JFrame.MAXIMIZED_BOTH) {
            mainWindow.setExtendedState(JFrame.NORMAL);
        } else {
            mainWindow.setExtendedState(JFrame.MAXIMIZED_BOTH);
        }
    }
}
