/*
 * Loved toggle: marks the selected songs LOVED, or UNKNOWN when toggled off, and clears the
 * "song.disliked" toggle whenever it is used.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;

import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

import org.jetbrains.annotations.NotNull;

/**
 * Action for loving songs.
 *
 */
public class LovedAction extends LikingAction {

    public LovedAction(final BeaTunes beaTunes) {
        super(beaTunes);
    }

    @Override
    @NotNull
    public String getId() {
        return "song.loved";
    }

    @Override
    @NotNull
    protected String getOtherId() {
        return "song.disliked";
    }

    @Override
    @NotNull
    protected AudioSong.Liking getLiking() {
        return AudioSong.Liking.LOVED;
    }

    protected void loadResources() {
        super.loadResources();
        putValue(NAME, getApplication().localize("Loved"));
        // The accelerator is Shift plus the platform menu shortcut key and L, for example
        // Shift+Cmd+L on macOS.
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_L, InputEvent.SHIFT_DOWN_MASK | Toolkit.getDefaultToolkit().getMenuShortcutKeyMaskEx()));
    }

}
