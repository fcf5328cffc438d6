/*
 * Shows or hides the main window according to its own toggle model, which starts selected.
 * ShowMasterViewAction looks this action up by the id "mainwindow.show", selects its model and
 * calls actionPerformed with null. That brings the window up whenever a master view is chosen, and
 * the null event causes no trouble because the event is never read.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.core.metric.Metric;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.JToggleButton;
import javax.swing.KeyStroke;

/**
 * ShowMainWindowAction.
 */
public class ShowMainWindowAction extends BaseAction {

    private static final Metric metric = Metric.getMetric(ShowMainWindowAction.class);
    
    public ShowMainWindowAction(final BeaTunes application) {
        super(application);
        final JToggleButton.ToggleButtonModel buttonModel = new JToggleButton.ToggleButtonModel();
        buttonModel.setSelected(true); // show it by default
        putValue("ButtonModel", buttonModel);
        putValue(Action.NAME, "beaTunes");
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_0, Toolkit.getDefaultToolkit().getMenuShortcutKeyMaskEx()));
    }

    @Override
    public String getId() {
        return "mainwindow.show";
    }

    @Override
    public void actionPerformed(final ActionEvent event) {
        metric.incCount();
        // The model's selection decides visibility, so any caller must set the model before
        // calling actionPerformed.
        final boolean show = getButtonModel().isSelected();
        getApplication().getMainWindow().setVisible(show);
    }
}
