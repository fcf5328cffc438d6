/*
 * Halves the tempo of the selected songs through ManipulateBPMAction, with menu key plus minus as
 * its shortcut.
 */
package com.fenrerix.beatunes.action;

import com.fenrerix.beatunes.BeaTunes;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

/**
 * HalveBPMAction halves the bpm of all selected songs.
 *
 */
public class HalveBPMAction extends ManipulateBPMAction {

    public HalveBPMAction(final BeaTunes beaTunes) {
        // With 0.5, a song at 121 BPM gets an exact 60.5 in its annotation and a rounded 61 on the
        // track.
        super(beaTunes, 0.5f);
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_MINUS, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        putValue(NAME, "Halve BPM");
        putValue(SHORT_DESCRIPTION, "Halves the BPM of the selected songs.");
    }

    public String getId() {
        return "bpm.halve";
    }
}
