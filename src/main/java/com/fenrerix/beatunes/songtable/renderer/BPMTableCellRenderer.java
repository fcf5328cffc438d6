/*
 * Renders float BPM values right-aligned in Swing tables and as HTML cells with class bpm; both
 * paths run extractProperty and then formatProperty. Null and zero become an empty string. Other
 * values are formatted by a per-instance NumberFormat limited to one fraction digit.
 */
package com.fenrerix.beatunes.songtable.renderer;

import com.fenrerix.beatunes.Property;

import java.awt.Component;
import java.text.NumberFormat;

import javax.swing.JLabel;
import javax.swing.JTable;

/**
 * SongTableCellRenderer, which renders BPM values with one fraction digit.
 * Empty or zero values are rendered as an empty string.
 */
public class BPMTableCellRenderer extends StringTableCellRenderer<Float> {
    /**
     * getNumberInstance uses the default locale, so the decimal separator follows it.
     */
    private final NumberFormat numberFormat = NumberFormat.getNumberInstance();

    private static final Float zero = 0f;

    /**
     * Creates a new BPMTableCellRenderer.
     */
    public BPMTableCellRenderer() {
        // Setting both the minimum and the maximum to one digit gives a fixed single decimal: in
        // an English locale, 120 becomes 120.0 and 128.46 becomes 128.5.
        numberFormat.setMaximumFractionDigits(1);
        numberFormat.setMinimumFractionDigits(1);
    }

    /**
     * Creates a new BPMTableCellRenderer.
     *
     * @param property the rendered property
     */
    public BPMTableCellRenderer(final Property<? extends Float> property) {
        super(property);
        // Only the maximum is set here, so 120 renders as 120 while 128.46 still renders as 128.5.
        numberFormat.setMaximumFractionDigits(1);
    }

    public Component getTableCellRendererComponent(final JTable table, final Object value, final boolean isSelected, final boolean hasFocus, final int row, final int column) {
        setHorizontalAlignment(JLabel.RIGHT);
        return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    }

    /**
     * Builds a td cell with class bpm and the getId fragment for the header, holding the same text
     * formatProperty gives the Swing cell.
     */
    public String renderHTML(final Object value, final String href, final int row, final int column, final String header) {
        return new StringBuilder("<td class='bpm'").append(getId(header)).append(">")
                .append(formatProperty(extractProperty(value)))
                .append("</td>").toString();
    }

    protected Object formatProperty(final Float extractedValue) {
        // Null and an exact 0 are both shown blank rather than as 0.0.
        if (extractedValue == null || zero.equals(extractedValue))
            return "";
        return numberFormat.format(extractedValue);
    }
}
