package com.fenrerix.beatunes.matchtable;

import javax.swing.JComponent;
import javax.swing.event.ChangeListener;

public interface ScoreRuleEditor {

	/**
	 * Return the UI component of this editor.
	 *
	 * @return the UI component to choose rule values
	 */
	JComponent getComponent();

	/**
	 * A change listener should be notified, if a corresponding component
	 * changes the rule in any way relevant to the rule. That is, if a
	 * service needs to redo a fuzzy match, the service needs to be notified
	 * of a ChangeEvent.
	 *
	 * @param listener the listener to add
	 */
	void addChangeListener(ChangeListener listener);

	void removeChangeListener(ChangeListener listener);
}
