/*
 * Shows a Boolean compilation flag as a centred checkbox icon from EnabledTableCellRenderer, with
 * a localised tooltip when the flag is true. The base renderer runs first with a null value, which
 * sets the background and border with empty text and no issue lookup, since null is not an
 * AudioSong. The row value is then extracted again through the property to choose the icon.
 * ComponentIcon turns any Component into an Icon by painting it at the icon position and taking
 * its size from the preferred size.
 */
package com.fenrerix.beatunes.songtable.renderer;

import com.fenrerix.beatunes.Property;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * Simple table cell renderer that displays a compilation property.
 * <p/>
 * Internally the renderer uses an EnabledTableCellRenderer for the actual icon.
 */
public class CompilationTableCellRenderer extends BasicTableCellRenderer<Boolean> {

    /**
     * Painting through the returned Icon paints the component one pixel above the given y.
     */
    public static Icon paintComponent(final Component component) {
        return new ComponentIcon(component);
    }

    public CompilationTableCellRenderer(final Property<? extends Boolean> property) {
        super(property);
    }

    @Override
    public Component getTableCellRendererComponent(
        final JTable table, final Object value,
        final boolean isSelected, final boolean hasFocus, final int row, final int column) {
        super.getTableCellRendererComponent(table, null, isSelected, hasFocus, row, column); // applies proper background first
        // A null row value clears the icon; a null extracted property clears the icon and tooltip.
        if (value == null) setIcon(null);
        else {
            // Reads the flag through the property; without a property, the row value itself must
            // be a Boolean.
            final Boolean compilation = extractProperty(value);
            if (compilation == null) {
                setIcon(null);
                setToolTipText(null);
            }
            if (compilation != null) {
                if (compilation) {
                    // The tooltip is set only when an application is present to localise the text.
                    if (getApplication() != null) setToolTipText(getApplication().localize("Compilation"));
                    setHorizontalAlignment(SwingConstants.CENTER);
                    if (isSelected) setIcon(EnabledTableCellRenderer.paintCheckBox(true));
                    else setIcon(EnabledTableCellRenderer.paintCheckBox(true));
                } else {
                    setHorizontalAlignment(SwingConstants.CENTER);
                    setToolTipText(null); // VERY IMPORTANT!
                    if (isSelected) setIcon(EnabledTableCellRenderer.paintCheckBox(false));
                    else setIcon(EnabledTableCellRenderer.paintCheckBox(false));
                }
            }
        }
        return this;
    }

    private static class ComponentIcon implements Icon {
        private final Component component;

        private ComponentIcon(final Component component) {
            this.component = component;
        }

        @Override
        public void paintIcon(final Component c, final Graphics g, final int x, final int y) {
            final Graphics2D g2d = (Graphics2D)g;
            final AffineTransform oldTransform = g2d.getTransform();
            // The graphics are shifted by x and by one pixel less than y, and the saved transform
            // is restored afterward so later painting is not moved.
            g.translate(x, y-1);
            component.paint(g);
            g2d.setTransform(oldTransform);
        }

        @Override
        public int getIconWidth() {
            // Both dimensions follow the component's current preferred size.
            return component.getPreferredSize().width;
        }

        @Override
        public int getIconHeight() {
            return component.getPreferredSize().height;
        }
    }
}
