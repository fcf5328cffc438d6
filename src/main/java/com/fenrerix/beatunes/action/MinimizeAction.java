/*
 * Menu action that iconifies the main window, using the platform minimize accelerator supplied by
 * UICustomizer.
 */
package com.fenrerix.beatunes.action;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.plaf.UICustomizer;

import java.awt.Frame;
import java.awt.event.ActionEvent;

/**
 * <p>MinimizeAction</p>
 * <p/>
 */
public class MinimizeAction extends BaseAction {

    public MinimizeAction(final BeaTunes beaTunes) {
        super(beaTunes);
        putValue(NAME, "Minimize");
        putValue(ACCELERATOR_KEY, UICustomizer.getMinimizeWindowAccelerator());
    }

    public String getId() {
        return "mainwindow.minimize";
    }

    public void actionPerformed(ActionEvent e) {
        getBeaTunes().getMainWindow().setExtendedState(Frame.ICONIFIED);
    }
}
