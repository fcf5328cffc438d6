/*
 * Renders list entries that are strings or table columns as localized, length-limited labels, with
 * an icon where a column's header has one. Strings longer than 50 characters are cut to 50 plus
 * "...". A SortableTableColumn is shown by its header value, which may be text, an Icon or a
 * TableHeaderValue. Unselected rows alternate background colours.
 */
package com.fenrerix.beatunes.filter;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.plaf.UICustomizer;
import com.fenrerix.core.swing.TableHeaderValue;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JList;

class TableColumnListCellRenderer extends DefaultListCellRenderer {

    private final BeaTunes beaTunes;

    public TableColumnListCellRenderer(final BeaTunes beaTunes) {
        this.beaTunes = beaTunes;
    }

    /**
     * This is the only method defined by ListCellRenderer.  We just
     * reconfigure the Jlabel each time we're called.
     */

    public Component getListCellRendererComponent(final JList list,
                                                  final Object value,
                                                  final int index,
                                                  final boolean isSelected,
                                                  final boolean cellHasFocus) {
        // The one component is reused for every cell, so an icon left from the previous cell is
        // cleared first.
        setIcon(null);
        final Object actualValue;
        if(value instanceof String && ((String)value).length() > 50) {
                String s = (String)value;
                actualValue = s.substring(0,50) + "...";
        } else if(value instanceof SortableTableColumn) {
            final Object headerValue = ((SortableTableColumn)value).getHeaderValue();
            if(headerValue instanceof String) {
                String s;
                // An empty header is listed under the localized name "Index".
                if("".equals(headerValue))
                    s = "Index";
                else s = (String)headerValue;
                String t = beaTunes.localize(s);
                // Cut after localizing; e.g. a 60-character translation shows as its first 50
                // characters plus "...", 53 in all.
                if(t != null && t.length() > 50) {
                    actualValue = t.substring(0,50) + "...";
                } else actualValue = t;
            } else if(headerValue instanceof Icon) {
                actualValue = "";
                setIcon((Icon)headerValue);
            } else if(headerValue instanceof TableHeaderValue) {
                // an icon header is listed under its tooltip, as its label is mostly empty
                final TableHeaderValue tableHeaderValue = (TableHeaderValue) headerValue;
                final String s = tableHeaderValue.getLabel() != null ? tableHeaderValue.getLabel() : tableHeaderValue.getToolTipText();
                actualValue = s == null ? "" : beaTunes.localize(s);
            } else actualValue = value;
        } else actualValue = value;
        // For non-Icon values the superclass clears the icon and sets the text, which is why
        // column icons are set again afterwards.
        super.getListCellRendererComponent(list, actualValue, index, isSelected, cellHasFocus);
        if(!isSelected) {
            // Even indexes get the alternative colour; selected rows keep the selection colour the
            // superclass set.
            if(index % 2 == 0) {
                setBackground(UICustomizer.getAlternativeBackgroundColor());
            } else {
                setBackground(list.getBackground());
            }
        }
        if(value instanceof SortableTableColumn && ((SortableTableColumn)value).getHeaderValue() instanceof Icon) {
            setIcon((Icon)((SortableTableColumn)value).getHeaderValue());
        } else if(value instanceof SortableTableColumn && ((SortableTableColumn)value).getHeaderValue() instanceof TableHeaderValue) {
            // A TableHeaderValue's icon is shown beside its label or tooltip text.
            setIcon(((TableHeaderValue)((SortableTableColumn)value).getHeaderValue()).getIcon());
        }
        return this;
    }
}
