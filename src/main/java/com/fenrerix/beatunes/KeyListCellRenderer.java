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
        String s;
        if (value != null && value instanceof Key) {
            s = value + " (" + ((Key)value).getOpenKeyCode() + ")";
        } else {
            if (application != null) s = application.localize("No_Key");
            else s = BeaTunes.localizeWithoutTheme("No_Key");
        }
	    super.getListCellRendererComponent(list, s, index, isSelected, cellHasFocus);
		if (value != null && value instanceof Key) setIcon(KeyTableCellRenderer.getIcon((Key) value));
        return this;
    }


    @Override
    public void setApplication(final BeaTunes application) {
        this.application = application;
    }
}
