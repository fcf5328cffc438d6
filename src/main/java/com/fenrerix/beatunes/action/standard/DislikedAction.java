/*
 * A LikingAction that marks songs as disliked. It supplies its own id, the id of the opposing
 * loved action, the DISLIKED liking value, and its label and keyboard shortcut.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;

import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

import org.jetbrains.annotations.NotNull;

public class DislikedAction extends LikingAction {
    public DislikedAction(final BeaTunes application) {
        super(application);
    }

    @NotNull
    @Override
    public String getId() {
        return "song.disliked";
    }

    @NotNull
    @Override
    protected String getOtherId() {
        // Names "song.loved" as the other liking choice that is paired with this action.
        return "song.loved";
    }

    @NotNull
    @Override
    protected AudioSong.Liking getLiking() {
        return AudioSong.Liking.DISLIKED;
    }

    @Override
    protected void loadResources() {
        // The base resources load first, so the name and accelerator set below replace any values
        // the base stored under those keys.
        super.loadResources();
        putValue(NAME, getApplication().localize("Disliked"));
        // Menu shortcut modifier plus Shift plus D, for example Ctrl+Shift+D on Windows or
        // Cmd+Shift+D on macOS.
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_D, Toolkit.getDefaultToolkit().getMenuShortcutKeyMaskEx() | InputEvent.SHIFT_DOWN_MASK));
    }
}
