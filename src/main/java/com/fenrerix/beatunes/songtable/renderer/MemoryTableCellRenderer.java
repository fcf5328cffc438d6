/*
 * Shows an integer byte count as a right-aligned, human-readable size, both in a Swing table and
 * as an HTML cell. Null and zero sizes show as empty text.
 */
package com.fenrerix.beatunes.songtable.renderer;

import com.fenrerix.beatunes.Property;

import java.awt.Component;
import java.text.NumberFormat;

import javax.swing.JTable;
import javax.swing.SwingConstants;

public class MemoryTableCellRenderer extends StringTableCellRenderer<Integer> {

    /**
     * Shared by every instance and by the static toString. The static block below limits it to one
     * fraction digit, and the number uses the default locale's decimal mark.
     */
    private static final NumberFormat numberFormat = NumberFormat.getNumberInstance();
    private static final Integer zero = Integer.valueOf(0);

    static {
        numberFormat.setMaximumFractionDigits(1);
    }

    public MemoryTableCellRenderer() {
    }

    public MemoryTableCellRenderer(final Property<? extends Integer> property) {
        super(property);
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        // The alignment is applied before delegating, so the component the parent returns is
        // already right-aligned.
        setHorizontalAlignment(SwingConstants.RIGHT);
        return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    }

    @Override
    protected Object formatProperty(Integer property) {
        if (property == null || zero.equals(property)) return "";
        return toString(property);
    }

    /**
     * Returns a nicely formatted string representing the number of bytes.
     * E.g. 2457679 would be 2.3 MB.
     *
     * @param bytes some number of bytes
     * @return nicely formatted string
     */
    public static String toString(Integer bytes) {
        final StringBuilder result = new StringBuilder();
        // Each branch divides by the largest unit below the value. For example, 2457679 / 1048576
        // ≈ 2.34, printed as "2.3 MB". Values under 1024 skip the formatter and append the float
        // directly, so 512 becomes "512.0 B".
        if (bytes != null && bytes != 0) {
            float fBytes = bytes;
            if (fBytes < 1024) result.append(fBytes).append(" B");
            else if (fBytes < 1024f*1024) result.append(numberFormat.format(fBytes/1024)).append(" KB");
            else if (fBytes < 1024f*1024*1024) result.append(numberFormat.format(fBytes/(1024f*1024))).append(" MB");
            else if (fBytes < 1024f*1024*1024*1024) result.append(numberFormat.format(fBytes/(1024f*1024*1024))).append(" GB");
        }
        return result.toString();
    }

    @Override
    public String renderHTML(Object value, String identifier, int visibleColumnIndex, int realColumnIndex, String htmlId) {
        // Goes through formatProperty, so zero and null sizes produce an empty cell.
        return "<td class='size'"+getId(htmlId)+">"+formatProperty(extractProperty(value))+"</td>";
    }


}
