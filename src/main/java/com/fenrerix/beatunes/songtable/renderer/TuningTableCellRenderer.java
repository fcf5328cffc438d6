package com.fenrerix.beatunes.songtable.renderer;

import com.fenrerix.beatunes.Property;

import java.awt.Component;
import java.text.NumberFormat;

import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * Renders a tuning.
 */
public class TuningTableCellRenderer extends StringTableCellRenderer<Integer> {

    private final NumberFormat numberFormat = NumberFormat.getNumberInstance();

    public TuningTableCellRenderer() {
        numberFormat.setMaximumFractionDigits(1);
        numberFormat.setMinimumFractionDigits(1);
    }

    public TuningTableCellRenderer(final Property<? extends Integer> property) {
        super(property);
        numberFormat.setMaximumFractionDigits(1);
        numberFormat.setMinimumFractionDigits(1);
    }

    @Override
    public Component getTableCellRendererComponent(final JTable table, final Object value, final boolean isSelected, final boolean hasFocus, final int row, final int column) {
        setHorizontalAlignment(SwingConstants.RIGHT);
        return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    }

    /**
     * Renders the value as an HTML table cell.
     *
     * @param value                value that is contained in this cell - it is up to the implementation to provide a meaningful HTML representation
     * @param additionalHtml       not used
     * @param maxCharacters        maximum row width
     * @param maxRows              maximum number of rows
     * @param fontName             id of this cell, may be null
     */
    @Override
    public String renderHTML(final Object value, final String additionalHtml, final int maxCharacters, final int maxRows, final String fontName) {
        return "<td class='tuning'" + getId(fontName) + ">" + formatProperty(extractProperty(value)) + "</td>";
    }

    @Override
    protected Object formatProperty(final Integer cents) {
        if (cents == null) return "";
        // Zero gets a plus-minus sign instead of a plain number.
        if (cents.equals(zeroValue)) return "\u00b10 cent / 440.0Hz";
        String centsUnit = "cent";
        // Singular "cent" is used for -1 and +1; every other nonzero value is plural.
        if (Math.abs(cents) > 1) centsUnit = "cents";
        // The frequency is 440 Hz shifted by cents, 1200 per octave: +100 cents gives about
        // 466.2Hz, with exactly one fraction digit.
        return (cents > 0 ? "+" : "") + cents + " " + centsUnit + " / " + numberFormat.format(440.0 * Math.pow(2.0, cents / 1200.0f)) + "Hz";
    }

    private static final Integer zeroValue = 0;
}
