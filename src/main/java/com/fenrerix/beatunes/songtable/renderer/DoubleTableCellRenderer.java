/*
 * Renders Double values right-aligned in Swing and as td cells with class percent, with at most
 * one fraction digit in the default locale. Its extractProperty override turns 0 into null, so
 * formatProperty only has to map null to an empty string.
 */
package com.fenrerix.beatunes.songtable.renderer;

import com.fenrerix.beatunes.Property;

import java.awt.Component;
import java.text.NumberFormat;

import javax.swing.JLabel;
import javax.swing.JTable;

/**
 * SongTableCellRenderer which renders a Double as a String.
 */
public class DoubleTableCellRenderer extends StringTableCellRenderer<Double> {

    private NumberFormat numberFormat = NumberFormat.getNumberInstance();
    private static final Double zero = 0d;

    /**
     * Creates a new DoubleTableCellRenderer.
     */
    public DoubleTableCellRenderer() {
        // Only the maximum is limited, so 2.0 prints as 2 and 3.14159 as 3.1.
        numberFormat.setMaximumFractionDigits(1);
    }

    /**
     * Creates a new DoubleTableCellRenderer with a property extractor.
     *
     * @param property the rendered property to obtain the double value from a table value
     */
    public DoubleTableCellRenderer(final Property<? extends Double> property) {
        super(property);
        numberFormat.setMaximumFractionDigits(1);
    }

    public Component getTableCellRendererComponent(final JTable table, final Object value, final boolean isSelected, final boolean hasFocus, final int row, final int column) {
        setHorizontalAlignment(JLabel.RIGHT);
        return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    }

    protected Double extractProperty(final Object object) {
        Double d = super.extractProperty(object);
        // Treating zero as missing gives callers of extractProperty null in both cases, so
        // formatProperty and renderHTML need no separate zero test.
        if (zero.equals(d) || d == null) d = null;
        return d;
    }

    protected Object formatProperty(final Double extractedValue) {
        if (extractedValue == null)
            return "";
        else
            return numberFormat.format(extractedValue);
    }

    /**
     * Goes through the overridden extractProperty, so a value of 0 yields an empty cell.
     */
    public String renderHTML(final Object object, final String href, final int row, final int column, final String headerLabel) {
        return new StringBuilder("<td class='percent'").append(getId(headerLabel)).append(">")
                .append(formatProperty(extractProperty(object)))
                .append("</td>").toString();
    }
}
