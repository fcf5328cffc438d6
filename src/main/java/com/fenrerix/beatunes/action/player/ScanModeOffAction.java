/*
 * Sets scan mode OFF when triggered and, in init, joins the off, beginning, third and prominent
 * toggle models into one ButtonGroup so that only one scan choice appears selected at a time. The
 * other three actions are looked up by id through the action manager and must already be
 * registered before this init runs. After grouping, the model matching the player's current scan
 * mode is selected.
 */
package com.fenrerix.beatunes.action.player;

import com.fenrerix.audiokern.PlayListPlayer;
import com.fenrerix.beatunes.ActionManager;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.core.metric.Metric;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.JToggleButton;

public class ScanModeOffAction extends BaseAction {

    private static final Metric usageMetric = Metric.getMetric(ScanModeOffAction.class);

    public ScanModeOffAction(final BeaTunes application) {
        super(application);
        putValue(Action.NAME, application.localize("Scan_Off"));
        putValue("ButtonModel", new JToggleButton.ToggleButtonModel());
    }

    @Override
    public void init() {
        super.init();

        final ButtonGroup group = new ButtonGroup();
        getButtonModel().setGroup(group);

        final ActionManager am = getApplication().getActionManager();

        // Each lookup result is dereferenced at once, so every id must resolve to a registered
        // action.
        final BaseAction beginningAction = am.getAction("scanmode.beginning");
        beginningAction.getButtonModel().setGroup(group);
        final BaseAction thirdAction = am.getAction("scanmode.third");
        thirdAction.getButtonModel().setGroup(group);
        final BaseAction prominentAction = am.getAction("scanmode.prominent");
        prominentAction.getButtonModel().setGroup(group);

        // Seeds the group from the player's mode; for example THIRD selects the third action's
        // model and the group clears the rest, while a value outside the four selects nothing.
        final PlayListPlayer.ScanMode scanMode = getApplication().getPlayer().getScanMode();
        if (scanMode == PlayListPlayer.ScanMode.OFF) {
            getButtonModel().setSelected(true);
        } else if (scanMode == PlayListPlayer.ScanMode.BEGINNING) {
            beginningAction.getButtonModel().setSelected(true);
        } else if (scanMode == PlayListPlayer.ScanMode.THIRD) {
            thirdAction.getButtonModel().setSelected(true);
        } else if (scanMode == PlayListPlayer.ScanMode.PROMINENT) {
            prominentAction.getButtonModel().setSelected(true);
        }
    }

    @Override
    public String getId() {
        return "scanmode.off";
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        usageMetric.incCount();
        getButtonModel().setSelected(true);
        getApplication().getPlayer().setScanMode(PlayListPlayer.ScanMode.OFF);
    }
}
