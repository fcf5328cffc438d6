/*
 * Halves the BPM of the selected songs by passing the factor 0.5 to ManipulateBPMAction, with a
 * shortcut chosen by the default locale.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.Locale;

import javax.swing.KeyStroke;

public class HalveBPMAction extends ManipulateBPMAction {

	public HalveBPMAction(BeaTunes app) {
		super(app, 0.5f);
		// German default language uses menu-shortcut plus T, every other language menu-shortcut
		// plus minus.
		if (Locale.GERMAN.getLanguage().equals(Locale.getDefault().getLanguage()))
			putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_T, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
		else
			putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_MINUS, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
	}

	/* (non-Javadoc)
	 * @see com.fenrerix.beatunes.action.BaseAction#init()
	 */
	@Override
	public void init() {
		// The parent's init runs first, so the name and description set here replace any it set.
		super.init();
		putValue(NAME, getApplication().localize("Halve_BPM"));
		putValue(SHORT_DESCRIPTION, getApplication().localize("Halves_the_BPM_of_the_selected_songs"));
	}

	public String getId() {
		return "bpm.halve";
	}


}
