/*
 * Pauses the application's current player whenever the action fires, and sets no shortcut, labels,
 * overlay or metric of its own.
 */
package com.fenrerix.beatunes.action.player;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;

import java.awt.event.ActionEvent;

/**
 * Pauses the audio player.
 */
public class PauseAction extends BaseAction {

    public PauseAction(final BeaTunes application) {
        super(application);
    }

    @Override
    public String getId() {
        return "audioplayer.pause";
    }

    @Override
    public void actionPerformed(final ActionEvent event) {
        getApplication().getPlayer().pause();
    }
}
