/*
 * Builds a standalone component that looks like a table column header by having a new JTable's
 * default header renderer render the given text, then wraps the renderer's border.
 */
package com.fenrerix.beatunes;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.border.Border;

public final class TableHeaderFactory {

    private TableHeaderFactory () {}

    /**
     * Creates a header widget for a table.
     *
     * @return widget for table header
     */
    public static Component createTableHeader(final String text) {
        final JComponent headerWidget;
        final JTable fakeTable = new JTable();
        headerWidget = (JComponent)fakeTable.getTableHeader().getDefaultRenderer().getTableCellRendererComponent(fakeTable, text, false, false, 0, 0);
        final Border headerBorder = headerWidget.getBorder();
        // Paints the original border one pixel wider than the component, so its right edge falls
        // just past the component; insets and opacity are delegated unchanged.
        headerWidget.setBorder(new Border() {
            public void paintBorder(Component component, Graphics graphics, int x, int y, int width, int height) {
                headerBorder.paintBorder(component, graphics, x, y, width+1, height);
            }

            public Insets getBorderInsets(Component component) {
                return headerBorder.getBorderInsets(component);
            }

            public boolean isBorderOpaque() {
                return headerBorder.isBorderOpaque();
            }
        });
        return headerWidget;
    }

    /**
     * Passes null as the cell value, for a header with no text.
     */
    public static Component createTableHeader() {
        return createTableHeader(null);
    }

}
