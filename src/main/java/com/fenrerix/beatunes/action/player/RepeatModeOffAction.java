/*
 * Sets repeat mode OFF when triggered and, in init, ties the off, one and all toggle models into
 * one ButtonGroup so that only one repeat choice appears selected. init looks up the other two
 * actions by id through the action manager, so they must already be registered. After grouping, it
 * selects the model matching the player's current mode.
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

public class RepeatModeOffAction extends BaseAction {

    private static final Metric usageMetric = Metric.getMetric(RepeatModeOffAction.class);

    public RepeatModeOffAction(final BeaTunes application) {
        super(application);
        putValue(Action.NAME, application.localize("Repeat_Off"));
        putValue("ButtonModel", new JToggleButton.ToggleButtonModel());
    }

    @Override
    public void init() {
        super.init();
        final ButtonGroup group = new ButtonGroup();
        getButtonModel().setGroup(group);

        final ActionManager am = getApplication().getActionManager();

        // Both lookup results are dereferenced immediately, so each id must resolve to a
        // registered action.
        final BaseAction oneAction = am.getAction("repeatmode.one");
        oneAction.getButtonModel().setGroup(group);
        final BaseAction allAction = am.getAction("repeatmode.all");
        allAction.getButtonModel().setGroup(group);

        // Seeds the selection from the player; for example ONE selects the one action's model,
        // while a mode outside the three leaves nothing selected.
        final PlayListPlayer.RepeatMode repeatMode = getApplication().getPlayer().getRepeatMode();
        if (repeatMode == PlayListPlayer.RepeatMode.OFF) {
            getButtonModel().setSelected(true);
        } else if (repeatMode == PlayListPlayer.RepeatMode.ONE) {
            oneAction.getButtonModel().setSelected(true);
        } else if (repeatMode == PlayListPlayer.RepeatMode.ALL) {
            allAction.getButtonModel().setSelected(true);
        }
    }

    @Override
    public String getId() {
        return "repeatmode.off";
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        usageMetric.incCount();
        getButtonModel().setSelected(true);
        getApplication().getPlayer().setRepeatMode(PlayListPlayer.RepeatMode.OFF);
    }
}
