/*
 * Backs a single repeat button that steps through the repeat modes and shows the current one. A
 * click reads the player's mode and fires the matching single-mode action through the action
 * manager, and that action sets the mode. The player's "repeatMode" property change then calls
 * back into this action to swap icon and tooltip. The three single-mode actions must be registered
 * under their ids before the first click.
 */
package com.fenrerix.beatunes.action.player;

import com.fenrerix.audiokern.PlayListPlayer;
import com.fenrerix.beatunes.ActionManager;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;

import java.awt.event.ActionEvent;

import javax.swing.Action;

public class RepeatModeNextAction extends BaseAction {

    public RepeatModeNextAction(final BeaTunes application) {
        super(application);
        // Placeholder OFF tooltip and icon, kept until init reads the real mode.
        putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Repeat") + " - " + getApplication().localize("Repeat_Off"));
        putValue(Action.SMALL_ICON, getApplication().getLightnessAdjustedIcon("repeat_mode_off.png"));
    }

    @Override
    public void init() {
        super.init();

        final PlayListPlayer.RepeatMode repeatMode = getApplication().getPlayer().getRepeatMode();
        // The listener ignores the event's values and re-reads the mode from the player, so the
        // display follows the player's current state.
        getApplication().getPlayer().addPropertyChangeListener("repeatMode", evt -> updateRepeatModeDisplay(getApplication().getPlayer().getRepeatMode()));
        updateRepeatModeDisplay(repeatMode);
    }

    /**
     * Picks icon and tooltip by mode; a value other than OFF, ONE or ALL, such as null, leaves the
     * previous display unchanged.
     */
    private void updateRepeatModeDisplay(final PlayListPlayer.RepeatMode repeatMode) {
        if (repeatMode == PlayListPlayer.RepeatMode.OFF) {
            putValue(Action.SMALL_ICON, getApplication().getLightnessAdjustedIcon("repeat_mode_off.png"));
            putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Repeat") + " - " + getApplication().localize("Repeat_Off"));
        } else if (repeatMode == PlayListPlayer.RepeatMode.ONE) {
            putValue(Action.SMALL_ICON, getApplication().getLightnessAdjustedIcon("repeat_mode_one.png"));
            putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Repeat") + " - " + getApplication().localize("Repeat_One"));
        } else if (repeatMode == PlayListPlayer.RepeatMode.ALL) {
            putValue(Action.SMALL_ICON, getApplication().getLightnessAdjustedIcon("repeat_mode_all.png"));
            putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Repeat") + " - " + getApplication().localize("Repeat_All"));
        }
    }

    @Override
    public String getId() {
        return "repeatmode.next";
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        final ActionManager am = getApplication().getActionManager();
        final PlayListPlayer.RepeatMode repeatMode = getApplication().getPlayer().getRepeatMode();
        // Cycle order is OFF to ALL, ALL to ONE, ONE to OFF; delegating to the target action also
        // records that action's usage metric and selects its toggle model.
        if (repeatMode == PlayListPlayer.RepeatMode.OFF)
            am.getAction("repeatmode.all").actionPerformed(e);
        else if (repeatMode == PlayListPlayer.RepeatMode.ONE)
            am.getAction("repeatmode.off").actionPerformed(e);
        else if (repeatMode == PlayListPlayer.RepeatMode.ALL)
            am.getAction("repeatmode.one").actionPerformed(e);
    }
}
