/*
 * Switches the player's scan mode to BEGINNING: each trigger increments a usage counter, selects
 * this action's toggle model and calls setScanMode on the player. RepeatModeOffAction's
 * counterpart, ScanModeOffAction, adds this model to the shared scan group in init, and
 * ScanModeNextAction fires this action when the current mode is OFF.
 */
package com.fenrerix.beatunes.action.player;

import com.fenrerix.audiokern.PlayListPlayer;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.core.metric.Metric;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JToggleButton;

public class ScanModeBeginningAction extends BaseAction {

    private static final Metric usageMetric = Metric.getMetric(ScanModeBeginningAction.class);

    public ScanModeBeginningAction(final BeaTunes application) {
        super(application);
        putValue(Action.NAME, application.localize("Scan_Beginning"));
        putValue("ButtonModel", new JToggleButton.ToggleButtonModel());
    }

    @Override
    public String getId() {
        return "scanmode.beginning";
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        usageMetric.incCount();
        getButtonModel().setSelected(true);
        getApplication().getPlayer().setScanMode(PlayListPlayer.ScanMode.BEGINNING);
    }
}
