package com.fenrerix.beatunes.songtable.renderer;

import com.fenrerix.beatunes.Property;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;

/**
 * SongTableCellRenderer which renders a Integer as a String.
 */
public class IntegerTableCellRenderer extends StringTableCellRenderer<Integer> {

    /**
     * Boxed so equals() can compare it with the extracted Integer.
     */
    private static final Integer zero = 0;

    /**
     * Creates a new IntegerTableCellRenderer.
     */
    public IntegerTableCellRenderer() {
    }

    /**
     * Creates a new IntegerTableCellRenderer.
     * @param property the rendered property
     */
    public IntegerTableCellRenderer(final Property<? extends Integer> property) {
        super(property);
    }

    public Component getTableCellRendererComponent(final JTable table, final Object value, final boolean isSelected, final boolean hasFocus, final int row, final int column) {
        setHorizontalAlignment(JLabel.RIGHT);
        return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    }

    public String renderHTML(final Object object, final String href, final int row, final int column, final String headerLabel) {
        // Zero has already become null here, so it gives a td without a class and with no content.
        final Integer integer = extractProperty(object);
        if (integer == null)
            return new StringBuilder("<td").append(getId(headerLabel)).append("></td>").toString();
        else {
            return new StringBuilder("<td class='integer'").append(getId(headerLabel)).append(">")
                    .append(integer)
                    .append("</td>").toString();
        }
    }

    /**
     * Extracts integer from <code>value</code>. Returns <code>null</code>, if
     * the int value is zero.
     * @param value a value representing the integer property
     * @return integer, never zero
     */
    protected Integer extractProperty(final Object value) {
        // equals() on the constant also handles a null i.
        Integer i = super.extractProperty(value);
        if (zero.equals(i)) i = null;
        return i;
    }
}
