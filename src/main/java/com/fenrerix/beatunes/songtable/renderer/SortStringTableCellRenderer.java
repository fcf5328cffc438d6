/*
 * Renders a property exactly like its superclass, with the same background, issue underline and
 * find highlights, but always draws the text in gray.
 */
package com.fenrerix.beatunes.songtable.renderer;

import com.fenrerix.beatunes.Property;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;

/**
 * Renders strings that are used in the sorting process in gray.
 */
public class SortStringTableCellRenderer<T> extends StringTableCellRenderer<T> {

    public SortStringTableCellRenderer() {
    }

    public SortStringTableCellRenderer(Property<T> property) {
        super(property);
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col) {
        final Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
        // Set after the superclass call, so gray overrides every foreground the superclass chose,
        // including for selected or focused cells.
        c.setForeground(Color.GRAY);
        return c;
    }
}
