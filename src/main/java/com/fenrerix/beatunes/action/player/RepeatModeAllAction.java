/*
 * Switches the player to repeat-all: each trigger increments a usage counter, marks this action's
 * toggle button model selected and sets RepeatMode.ALL on the current player. The toggle model
 * stored under "ButtonModel" is joined to the repeat button group by RepeatModeOffAction's init,
 * so selecting it clears the other repeat choices.
 */
package com.fenrerix.beatunes.action.player;

import com.fenrerix.audiokern.PlayListPlayer;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.core.metric.Metric;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JToggleButton;

public class RepeatModeAllAction extends BaseAction {

    private static final Metric usageMetric = Metric.getMetric(RepeatModeAllAction.class);

    public RepeatModeAllAction(final BeaTunes application) {
        super(application);
        putValue(Action.NAME, application.localize("Repeat_All"));
        putValue("ButtonModel", new JToggleButton.ToggleButtonModel());
    }

    @Override
    public String getId() {
        return "repeatmode.all";
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        usageMetric.incCount();
        getButtonModel().setSelected(true);
        getApplication().getPlayer().setRepeatMode(PlayListPlayer.RepeatMode.ALL);
    }
}
