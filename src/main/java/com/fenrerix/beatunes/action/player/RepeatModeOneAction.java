/*
 * Switches the player to repeat-one: each trigger increments a usage counter, selects this
 * action's toggle model and sets RepeatMode.ONE on the player. RepeatModeOffAction's init puts
 * this model in the shared repeat group, and RepeatModeNextAction fires this action when the
 * current mode is ALL.
 */
package com.fenrerix.beatunes.action.player;

import com.fenrerix.audiokern.PlayListPlayer;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.core.metric.Metric;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JToggleButton;

public class RepeatModeOneAction extends BaseAction {

    private static final Metric usageMetric = Metric.getMetric(RepeatModeOneAction.class);

    public RepeatModeOneAction(final BeaTunes application) {
        super(application);
        putValue(Action.NAME, application.localize("Repeat_One"));
        putValue("ButtonModel", new JToggleButton.ToggleButtonModel());
    }

    @Override
    public String getId() {
        return "repeatmode.one";
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        usageMetric.incCount();
        getButtonModel().setSelected(true);
        getApplication().getPlayer().setRepeatMode(PlayListPlayer.RepeatMode.ONE);
    }
}
