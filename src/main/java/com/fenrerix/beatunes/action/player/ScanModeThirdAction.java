/*
 * Switches the player's scan mode to THIRD: each trigger increments a usage counter, selects this
 * action's toggle model and calls setScanMode on the player. ScanModeOffAction's init adds this
 * model to the shared scan group, and ScanModeNextAction fires this action from BEGINNING.
 */
package com.fenrerix.beatunes.action.player;

import com.fenrerix.audiokern.PlayListPlayer;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.core.metric.Metric;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JToggleButton;

public class ScanModeThirdAction extends BaseAction {

    private static final Metric usageMetric = Metric.getMetric(ScanModeThirdAction.class);

    public ScanModeThirdAction(final BeaTunes application) {
        super(application);
        putValue(Action.NAME, application.localize("Scan_Third"));
        putValue("ButtonModel", new JToggleButton.ToggleButtonModel());
    }

    @Override
    public String getId() {
        return "scanmode.third";
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        usageMetric.incCount();
        getButtonModel().setSelected(true);
        getApplication().getPlayer().setScanMode(PlayListPlayer.ScanMode.THIRD);
    }
}
