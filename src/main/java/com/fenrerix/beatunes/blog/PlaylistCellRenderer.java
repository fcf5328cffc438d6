/*
 * Draws playlist entries in a list, cutting any string or style name longer than 50 characters
 * down to its first 50 plus "...". For example, a 60-character name shows 50 characters and the
 * ellipsis.
 */
package com.fenrerix.beatunes.blog;

import com.fenrerix.beatunes.plaf.UICustomizer;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

class PlaylistCellRenderer extends DefaultListCellRenderer {
    public Component getListCellRendererComponent(final JList list, final Object value, final int index, final boolean isSelected, final boolean cellHasFocus) {
        final Object _value;
        if (value instanceof String) {
            final String s = (String)value;
            if (s.length() > 50) _value = s.substring(0, 50)+"...";
            else _value = value;
        }
        else if (value instanceof PlaylistStyle) {
            final PlaylistStyle style = (PlaylistStyle)value;
            final String s = style.getName();
            if (s != null && s.length() > 50) _value = s.substring(0, 50)+"...";
            else _value = s;
        } else {
            _value = value;
        }
        super.getListCellRendererComponent(list, _value, index, isSelected, cellHasFocus);
        // Rows that are not selected alternate colours: even indices use the alternative
        // background, odd ones the list background. Selected rows keep the default selection
        // colours.
        if (!isSelected) {
            if ((index %2) == 0) setBackground(UICustomizer.getAlternativeBackgroundColor());
            else setBackground(list.getBackground());
        }
        return this;
    }
}
