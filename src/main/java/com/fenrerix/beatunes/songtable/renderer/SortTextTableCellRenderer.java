/*
 * Draws sort-text string cells like the plain string renderer, but in gray, and in a lighter gray
 * when the table reports the row as focused and selected.
 */
package com.fenrerix.beatunes.songtable.renderer;

import com.fenrerix.beatunes.Property;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;

public class SortTextTableCellRenderer extends StringTableCellRenderer {
	
	public SortTextTableCellRenderer(final Property<String> property) {
		super(property);
	}

	@Override
	public Component getTableCellRendererComponent(final JTable table, final Object value, final boolean isSelected, final boolean hasFocus, final int row, final int column) {
         // The foreground is set on the returned component after the superclass has run, so it
         // overrides whatever color the base renderer chose.
         final Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
         if (isFocusedAndSelected(table, isSelected)) {
         	c.setForeground(Color.LIGHT_GRAY);
         } else
            c.setForeground(Color.GRAY);
         return c;
	}

}
