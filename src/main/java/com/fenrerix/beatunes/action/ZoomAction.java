/*
 * Action that switches the main window between fully maximized and normal size. Its shortcut comes
 * from UICustomizer.
 */
package com.fenrerix.beatunes.action;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MainWindow;
import com.fenrerix.beatunes.plaf.UICustomizer;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;

public class ZoomAction extends BaseAction {

    public ZoomAction(BeaTunes beaTunes) {
        super(beaTunes);
        putValue(NAME, "Zoom");
        putValue(ACCELERATOR_KEY, UICustomizer.getZoomWindowAccelerator());
    }

    public String getId() {
        return "mainwindow.zoom";
    }

    public void actionPerformed(ActionEvent e) {
        final MainWindow mainWindow = getBeaTunes().getMainWindow();
        // The test is exact equality with MAXIMIZED_BOTH. So a window maximized in only one
        // direction, or iconified, goes to MAXIMIZED_BOTH, and only a fully maximized window
        // returns to NORMAL.
        mainWindow.setExtendedState(mainWindow.getExtendedState() == JFrame.MAXIMIZED_BOTH ? JFrame.NORMAL : JFrame.MAXIMIZED_BOTH);
    }

}
