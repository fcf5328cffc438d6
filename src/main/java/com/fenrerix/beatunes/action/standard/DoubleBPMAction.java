/*
 * Menu action that multiplies the tempo of the selected songs by a factor of 2 by handing that
 * factor to ManipulateBPMAction. The constructor picks a keyboard shortcut from the default
 * locale, and init sets the localized name and tooltip.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.Locale;

import javax.swing.Action;
import javax.swing.KeyStroke;

/**
 * Doubles the BPM of the selected songs.
 */
public class DoubleBPMAction extends ManipulateBPMAction {

    /**
     * Creates a new <code>DoubleBPMAction</code>.
     *
     * @param application the application instance.
     */
    public DoubleBPMAction(final BeaTunes application) {
        // The factor 2.0f is passed to the superclass, so a song at 64 BPM would become 128 BPM.
        super(application, 2.0f);
        // The shortcut is the platform menu modifier plus Z when the default language is German,
        // and the modifier plus equals otherwise. It is chosen once, when the action is built, so
        // a later change of locale does not move it.
        if (Locale.GERMAN.getLanguage().equals(Locale.getDefault().getLanguage())) {
            putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_Z, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        } else {
            putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_EQUALS, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        }
    }

    public void init() {
        super.init();
        // These values are set after super.init(), so they replace any name or tooltip the
        // superclass set there.
        putValue(Action.NAME, getApplication().localize("Double_BPM"));
        putValue(SHORT_DESCRIPTION, getApplication().localize("Doubles_the_BPM_of_the_selected_songs"));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getId() {
        return "bpm.double";
    }
}
