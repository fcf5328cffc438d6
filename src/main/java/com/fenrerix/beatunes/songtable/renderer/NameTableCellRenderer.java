/*
 * Shows a song name in a table with alternating row backgrounds and no focus border. It also
 * renders the name as an HTML-escaped cell with an optional id attribute.
 */
package com.fenrerix.beatunes.songtable.renderer;

import com.fenrerix.beatunes.BeaTunes;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class NameTableCellRenderer extends DefaultTableCellRenderer implements HTMLTableCellRenderer {

    /**
     * Kept only for getBeaTunes; rendering here does not read it.
     */
    private BeaTunes beaTunes;

    public NameTableCellRenderer() {
    }

    public BeaTunes getBeaTunes() {
        return beaTunes;
    }

    @Override
    public void setApplication(BeaTunes beaTunes) {
        this.beaTunes = beaTunes;
    }

    @Override
    public Component getTableCellRendererComponent(final JTable table, final Object value, final boolean isSelected, final boolean hasFocus, final int row, final int column) {
        // Set before the parent call because DefaultTableCellRenderer stores this as its
        // unselected background. Even rows use the table background and odd rows use white.
        if (row % 2 == 0) setBackground(table.getBackground());
        else setBackground(Color.WHITE);

        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        // Replaces any focus highlight border the parent set, so a focused cell looks like the
        // others.
        setBorder(noFocusBorder);
        return this;
    }

    @Override
    public String renderHTML(Object value, String identifier, int visibleColumnIndex, int realColumnIndex, String htmlId) {
        // A null value produces an empty cell without the name class.
        if (value == null) return "<td"+idAttribute(htmlId)+"></td>";
        return "<td class='name'"+ idAttribute(htmlId)+">"+escapeHtml(String.valueOf(value))+"</td>";
    }

    /**
     * Example: Tom & "Jerry" becomes Tom &amp; &quot;Jerry&quot;. The five characters with special
     * meaning in HTML text and quoted attributes are each replaced.
     */
    private static String escapeHtml(final String s) {
        final StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            final char c = s.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    private static String idAttribute(final String htmlId) {
        // A null id yields no attribute at all.
        return htmlId == null ? "" : " id='"+htmlId+"'";
    }

}
