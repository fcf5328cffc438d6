/*
 * Paints the border of a tag label. The selected instance fills a pill with fully rounded ends in
 * the component's background color behind the label, and the unselected instance paints nothing.
 * Both report the same fixed insets, so a tag keeps its size when its selection toggles.
 */
package com.fenrerix.beatunes;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;

import javax.swing.border.AbstractBorder;

/**
 * Border of a tag label: a selected tag sits on a rounded patch of the component's background
 * color, an unselected one only keeps the same insets.
 */
public class TagBorder extends AbstractBorder {

    /**
     * Two shared instances. The constructor is private, so callers pick one of these, and neither
     * holds any per-component state.
     */
    public static final TagBorder SELECTED_BORDER = new TagBorder(true);
    public static final TagBorder UNSELECTED_BORDER = new TagBorder(false);

    private final boolean selected;

    private TagBorder(final boolean selected) {
        this.selected = selected;
    }

    public void paintBorder(final Component c, final Graphics g, final int x, final int y, final int width, final int height) {
        if (!selected) return;
        final Graphics2D g2d = (Graphics2D) g.create();
        try {
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g2d.setColor(c.getBackground());
            // Width and height minus one keep the right and bottom edges inside the component. An
            // arc as large as the height turns both ends into semicircles.
            g2d.fillRoundRect(x, y, width - 1, height - 1, height, height);
        } finally {
            g2d.dispose();
        }
    }

    public Insets getBorderInsets(final Component c) {
        return getBorderInsets(c, new Insets(0, 0, 0, 0));
    }

    /**
     * Fills the Insets passed in instead of allocating new ones: 1 pixel above and below, and 6 on
     * each side.
     */
    public Insets getBorderInsets(final Component c, final Insets insets) {
        insets.top = 1;
        insets.bottom = 1;
        insets.left = 6;
        insets.right = 6;
        return insets;
    }
}
