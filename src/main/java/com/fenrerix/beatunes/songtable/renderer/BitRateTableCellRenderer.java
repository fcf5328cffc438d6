/*
 * Shows integer bit rates right-aligned in Swing tables and in HTML cells with class bitrate. Both
 * paths go through formatProperty, which leaves null and zero blank and otherwise takes its text
 * from BitRate.getInstance.
 */
package com.fenrerix.beatunes.songtable.renderer;

import com.fenrerix.beatunes.BitRate;
import com.fenrerix.beatunes.Property;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;

/**
 * SongTableCellRenderer, which renders bit-rates.
 */
public class BitRateTableCellRenderer extends StringTableCellRenderer<Integer> {

    /**
     * Boxed constant, so equals can compare it with the extracted Integer without unboxing a
     * possibly null value.
     */
    private static final Integer zero = 0;

    /**
     * Creates a new BitRateTableCellRenderer.
     */
    public BitRateTableCellRenderer() {
    }

    /**
     * Creates a new BitRateTableCellRenderer.
     *
     * @param property the rendered property
     */
    public BitRateTableCellRenderer(final Property<? extends Integer> property) {
        super(property);
    }

    public Component getTableCellRendererComponent(final JTable table, final Object value, final boolean isSelected, final boolean hasFocus, final int row, final int column) {
        setHorizontalAlignment(JLabel.RIGHT);
        return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    }

    protected Object formatProperty(final Integer extractedValue) {
        // The null check comes first, and zero is then matched by value, so a rate of 0 gives an
        // empty cell instead of a BitRate text.
        if (extractedValue == null || zero.equals(extractedValue))
            return "";
        return BitRate.getInstance(extractedValue).toString();
    }

    /**
     * Uses the same extract-then-format path as the Swing renderer, so the HTML and the table show
     * identical text.
     */
    public String renderHTML(final Object object, final String href, final int row, final int column, final String headerLabel) {
        return new StringBuilder("<td class='bitrate'").append(getId(headerLabel)).append(">")
                .append(formatProperty(extractProperty(object)))
                .append("</td>").toString();
    }
}
