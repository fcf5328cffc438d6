/*
 * Renders integer sample frequencies right-aligned in Swing and as td cells with class samplerate
 * in HTML. Both paths use formatProperty, which leaves null and zero blank and otherwise returns
 * Frequency.getInstance(value).toKHzString().
 */
package com.fenrerix.beatunes.songtable.renderer;

import com.fenrerix.beatunes.Frequency;
import com.fenrerix.beatunes.Property;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;

/**
 * SongTableCellRenderer, which renders frequencies.
 */
public class FrequencyTableCellRenderer extends StringTableCellRenderer<Integer> {

    /**
     * Boxed, so equals can test the possibly null extracted Integer without unboxing.
     */
    private static final Integer zero = 0;

    /**
     * Creates a new FrequencyTableCellRenderer.
     */
    public FrequencyTableCellRenderer() {
    }

    /**
     * Creates a new FrequencyTableCellRenderer.
     *
     * @param property the rendered property
     */
    public FrequencyTableCellRenderer(final Property<? extends Integer> property) {
        super(property);
    }

    public Component getTableCellRendererComponent(final JTable table, final Object value, final boolean isSelected, final boolean hasFocus, final int row, final int column) {
        setHorizontalAlignment(JLabel.RIGHT);
        return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    }

    protected Object formatProperty(final Integer extractedValue) {
        // Null is checked before the zero comparison; either case gives an empty string instead of
        // reaching Frequency.getInstance.
        if (extractedValue == null || zero.equals(extractedValue))
            return "";
        return Frequency.getInstance(extractedValue).toKHzString();
    }

    /**
     * Shares the Swing path's extract and format steps, so both outputs agree.
     */
    public String renderHTML(final Object object, final String href, final int row, final int column, final String headerLabel) {
        return new StringBuilder("<td class='samplerate'").append(getId(headerLabel)).append(">")
                .append(formatProperty(extractProperty(object)))
                .append("</td>").toString();
    }
}
