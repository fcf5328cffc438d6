package com.fenrerix.beatunes.songtable.renderer;

import com.fenrerix.beatunes.Property;
import com.fenrerix.beatunes.XofY;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * Renders an "x of y" value.
 */
public class XofYTableCellRenderer extends StringTableCellRenderer<XofY> {


    public XofYTableCellRenderer() {
    }

    public XofYTableCellRenderer(Property<? extends XofY> property) {
        super(property);
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        setHorizontalAlignment(SwingConstants.RIGHT);
        return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    }

    @Override
    protected Object formatProperty(final XofY val) {
        if (val == null) return "";
        final StringBuilder sb = new StringBuilder();
        // A zero x yields an empty string, and a zero y drops the "of y" part, so 3 of 0 is shown
        // as "3".
        if (val.getX() != 0) {
            sb.append(val.getX());
            if (val.getY() != 0) {
                sb.append(' ');
                // Without an application the word "of" is used unlocalized.
                if (getApplication() == null) {
                    sb.append("of");
                }
                else {
                    sb.append(getApplication().localize("of"));
                }
                sb.append(' ').append(val.getY());
            }
        }
        return sb.toString();
    }

    /**
     * Renders the value as an HTML table cell.
     *
     * @param value value that is contained in this cell - it is up to the implementation to provide a meaningful HTML representation
     * @param additionalHtml       not used
     * @param maxCharacters        maximum row width
     * @param maxRows              maximum number of rows
     * @param fontName             id of this cell, may be null
     */
    @Override
    public String renderHTML(final Object value, final String additionalHtml, final int maxCharacters, final int maxRows, final String fontName) {
        return "<td class='xofy'" + getId(fontName) + ">" + formatProperty(extractProperty(value)) + "</td>";
    }

}
