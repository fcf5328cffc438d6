package com.fenrerix.beatunes.filter;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.core.OperatingSystem;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.TableCellRenderer;

public final class TableHeaderFactory {

    private TableHeaderFactory() {
    }

    /**
     * Creates a table header renderer for the current look and feel.
     *
     * @param sorter sorter whose state is shown in the header.
     * @param app    application context.
     * @return table header renderer.
     */
    public static TableCellRenderer createTableHeader(final Sorter sorter, BeaTunes app) {
        // A true "apple.awt.brushMetalLook" UI default selects the brushed-metal renderer even on
        // a Mac, so this check has to come before the operating system check.
        if (Boolean.TRUE.equals(UIManager.get("apple.awt.brushMetalLook")))
        {
            return new IAppTableHeaderRenderer(sorter, app);
        }
        else
        {
            return OperatingSystem.isMac() ?
                    new LeopardTableHeaderRenderer(sorter, app) : new WindowsTableHeaderRenderer(sorter, app);
        }
    }

    /**
     * The id argument is never read; every public overload passes null. The choice of renderer
     * mirrors createTableHeader so that the filler matches the real column headers beside it.
     */
    private static Component createHeaderComponent(String id, BeaTunes app) {
        if (Boolean.TRUE.equals(UIManager.get("apple.awt.brushMetalLook"))) {
            return new IAppTableHeaderRenderer(null, app).emptyHeader();
        }
        else {
            if (OperatingSystem.isMac()) {
                final JLabel label = new JLabel();
                label.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                return label;
            }
            else {
                // The throwaway renderer has no sorter, so its background is always the unsorted
                // gradient.
                final JComponent header = new WindowsTableHeaderRenderer(null, app).emptyHeader();
                if (header.getBorder() != null)
                    header.setBorder(new OnePixelWiderBorder(header.getBorder()));
                return header;
            }
        }
    }

    /**
     * Creates a table header component that is not registered with any sorter or model.
     *
     * @param app BeaTunes context.
     * @return empty header.
     */
    public static Component createTableHeader(BeaTunes app) {
        return createHeaderComponent(null, app);
    }

    /**
     * Creates a table header component that is not registered with any sorter or model.
     *
     * @return empty header.
     */
    public static Component createTableHeader() {
        return createHeaderComponent(null, null);
    }

    /**
     * Wraps a border and paints it one pixel wider than the component.
     */
    private static class OnePixelWiderBorder implements Border {

        private final Border border;

        public OnePixelWiderBorder(Border border) {
            this.border = border;
        }

        /**
         * Paints one pixel past the right edge, so a right-hand edge line falls outside the
         * visible area.
         */
        public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
            border.paintBorder(c, g, x, y, width + 1, height);
        }

        public Insets getBorderInsets(Component c) {
            return border.getBorderInsets(c);
        }

        public boolean isBorderOpaque() {
            return border.isBorderOpaque();
        }

    }
}
