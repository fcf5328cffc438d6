/*
 * Shows a Long byte count as right-aligned text scaled to B, KB, MB or GB with at most one
 * fraction digit, and leaves null and zero cells blank. The static toString does the scaling and
 * returns an empty string for null, zero, and sizes of one terabyte or more.
 */
package com.fenrerix.beatunes.songtable.renderer;

import com.fenrerix.beatunes.Property;

import java.awt.Component;
import java.text.NumberFormat;

import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * Renderer that displays a count of file size. Formats sizes up to tera bytes.
 */
public class FileSizeTableCellRenderer extends BasicTableCellRenderer<Long> {
    /**
     * Default number format for the current locale, shared by all instances and limited to one
     * fraction digit below.
     */
    private static final NumberFormat numberFormat = NumberFormat.getNumberInstance();
    static {
        numberFormat.setMaximumFractionDigits(1);
    }
    private static final Long zero = 0L;

    public FileSizeTableCellRenderer() {
        super();
    }

    public FileSizeTableCellRenderer(final Property<? extends Long> property) {
        super(property);
    }

    @Override
    public Component getTableCellRendererComponent(final JTable table, final Object value, final boolean isSelected, final boolean hasFocus, final int row, final int column) {
        setHorizontalAlignment(SwingConstants.RIGHT);
        return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    }

    @Override
    protected Object formatProperty(final Long value) {
        // Zero is compared by value through the boxed constant, so 0 renders as an empty cell
        // instead of "0.0 B".
        if (value == null || zero.equals(value)) return "";
        return toString(value);
    }

    public static String toString(final Long size) {
        final StringBuilder sb = new StringBuilder();
        if (size != null) {
            final float value = size;
            if (value != 0) {
                if (value < 1024f) {
                    // Below 1024 the float is appended unformatted, so 512 shows as "512.0 B".
                    sb.append(value).append(" B");
                } else if (value < 1024 * 1024) {
                    // Example: 1536 / 1024 = 1.5, shown as "1.5 KB".
                    sb.append(numberFormat.format(value / 1024f)).append(" KB");
                } else if (value < 1024 * 1024 * 1024) {
                    sb.append(numberFormat.format(value / (1024 * 1024))).append(" MB");
                } else if (value < 1024 * 1024 * 1024 * 1024L) {
                    sb.append(numberFormat.format(value / (1024f * 1024f * 1024f))).append(" GB");
                }
            }
        }
        return sb.toString();
    }
}
