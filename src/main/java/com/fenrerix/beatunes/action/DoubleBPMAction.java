/*
 * Doubles the tempo of the selected songs by giving ManipulateBPMAction a factor of 2, so 60 BPM
 * becomes 120, and sets its own name, tooltip and shortcut.
 */
package com.fenrerix.beatunes.action;

import com.fenrerix.beatunes.BeaTunes;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.Locale;

import javax.swing.KeyStroke;

/**
 * DoubleBPMAction doubles the bpm of all selected songs.
 *
 */
public class DoubleBPMAction extends ManipulateBPMAction {

    public DoubleBPMAction(final BeaTunes beaTunes) {
        super(beaTunes, 2f);
        // On German-language systems the shortcut uses the plus key; elsewhere it uses equals,
        // which shares a key with plus on US layouts.
        if (Locale.GERMAN.getLanguage().equals(Locale.getDefault().getLanguage())) {
            putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_PLUS, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        } else {
            putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_EQUALS, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        }
        putValue(NAME, "Double BPM");
        putValue(SHORT_DESCRIPTION, "Doubles the BPM of the selected songs.");
    }

    public String getId() {
        return "bpm.double";
    }
}
