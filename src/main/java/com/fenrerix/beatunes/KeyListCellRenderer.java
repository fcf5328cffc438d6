/*
 * Renders a key entry as its name followed by its open key code in parentheses, with its icon, and
 * any other entry, such as the null first entry, as a localized no-key text, using the
 * application's localizer once one has been set.
 */
package com.fenrerix.beatunes;

import com.fenrerix.audiokern.key.Key;
import com.fenrerix.beatunes.songtable.renderer.BeaTunesListCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.KeyTableCellRenderer;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

public class KeyListCellRenderer extends DefaultListCellRenderer implements BeaTunesListCellRenderer {

    private BeaTunes application;

	@Override
	public Component getListCellRendererComponent(
			        JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
        String text;
        if (value != null && value instanceof Key) {
            text = value + " (" + ((Key)value).getOpenKeyCode() + ")";
        } else {
            if (application != null) text = application.localize("No_Key");
            else text = BeaTunes.localizeWithoutTheme("No_Key");
        }
	    super.getListCellRendererComponent(list, text, index, isSelected, cellHasFocus);
		// The icon is set after the superclass call because that call clears the icon when given a
		// text value.
		if (value != null && value instanceof Key) setIcon(KeyTableCellRenderer.getIcon((Key) value));
        return this;
    }


    @Override
    public void setApplication(final BeaTunes application) {
        this.application = application;
    }
}
