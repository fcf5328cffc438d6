/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.swing;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.geom.Area;
import java.awt.geom.RoundRectangle2D;

import javax.swing.border.AbstractBorder;

/**
 * A speech-bubble border: a rounded box with a small triangle (the callout) on one side. The
 * border draws the bubble's outline; {@link #getArea} gives its shape, which the component fills.
 */
public class CalloutBorder extends AbstractBorder {

    public enum Side { TOP, BOTTOM, LEFT, RIGHT }

    private final Side side;
    private final Color color;
    private final int calloutSize;

    public CalloutBorder(final Side side, final Color color, final int calloutSize) {
        this.side = side;
        this.color = color;
        this.calloutSize = calloutSize;
    }

    /**
     * @return the bubble's shape within the given bounds
     */
    public Area getArea(final int x, final int y, final int width, final int height) {
        final int s = calloutSize;
        final Polygon triangle = new Polygon();
        final RoundRectangle2D box;
        switch (side) {
            case TOP:
                triangle.addPoint(x + width / 2 - s, y + s);
                triangle.addPoint(x + width / 2, y);
                triangle.addPoint(x + width / 2 + s, y + s);
                box = new RoundRectangle2D.Float(x, y + s, width - 1, height - s - 1, 2 * s, 2 * s);
                break;
            case BOTTOM:
                triangle.addPoint(x + width / 2 - s, y + height - s - 1);
                triangle.addPoint(x + width / 2, y + height - 1);
                triangle.addPoint(x + width / 2 + s, y + height - s - 1);
                box = new RoundRectangle2D.Float(x, y, width - 1, height - s - 1, 2 * s, 2 * s);
                break;
            case LEFT:
                triangle.addPoint(x + s, y + height / 2 - s);
                triangle.addPoint(x, y + height / 2);
                triangle.addPoint(x + s, y + height / 2 + s);
                box = new RoundRectangle2D.Float(x + s, y, width - s - 1, height - 1, 2 * s, 2 * s);
                break;
            default:
                triangle.addPoint(x + width - s - 1, y + height / 2 - s);
                triangle.addPoint(x + width - 1, y + height / 2);
                triangle.addPoint(x + width - s - 1, y + height / 2 + s);
                box = new RoundRectangle2D.Float(x, y, width - s - 1, height - 1, 2 * s, 2 * s);
        }
        final Area area = new Area(box);
        area.add(new Area(triangle));
        return area;
    }

    @Override
    public void paintBorder(final Component c, final Graphics g, final int x, final int y, final int width, final int height) {
        final Graphics2D g2 = (Graphics2D) g.create();
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2.setColor((color != null ? color : c.getBackground()).darker());
        g2.setStroke(new BasicStroke(1f));
        g2.draw(getArea(x, y, width, height));
        g2.dispose();
    }

    @Override
    public Insets getBorderInsets(final Component c) {
        return getBorderInsets(c, new Insets(0, 0, 0, 0));
    }

    @Override
    public Insets getBorderInsets(final Component c, final Insets insets) {
        final int s = calloutSize;
        insets.set(s / 2, s, s / 2, s);
        switch (side) {
            case TOP: insets.top += s; break;
            case BOTTOM: insets.bottom += s; break;
            case LEFT: insets.left += s; break;
            default: insets.right += s;
        }
        return insets;
    }
}
