/*
 * Swing component that paints a color swatch as a rounded, pill-shaped shape: filled with the set
 * color and edged in dark gray, or only a dashed dark gray outline when no color is set. Setting a
 * color repaints it, and it stays non-opaque so the parent shows around the rounded ends.
 */
package com.fenrerix.beatunes;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JComponent;

public class JColor extends JComponent {

    private Color color;

    public JColor() {
       super();
       // default to non opaque
       setOpaque(false);
    }

    public Color getColor() {
        return color;
    }

    /**
     * Sets the color.
     *
     * @param color color
     */
    public void setColor(final Color color) {
        this.color = color;
        repaint();
    }

    @Override
    protected void paintComponent(final Graphics g) {
        super.paintComponent(g);
        final Graphics2D g2 = (Graphics2D) g;
        final int width = getWidth();
        final int height = getHeight();
        // The field is read once so the null check and the fill use the same value during this
        // paint.
        final Color color = this.color;

        // set some hints
        final Object oldAntiAlias = g2.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        final Color oldColor = g2.getColor();
        if (color != null) {
            g2.setStroke(new BasicStroke(1));
            g2.setColor(color);
            // The shape is inset by one pixel with an arc equal to its height, so the short ends
            // are full half-circles; a 40 x 20 component gets a 37 x 17 shape at (1, 1) with arc
            // 17.
            g2.fillRoundRect(1, 1, width-3, height-3, height-3, height-3);
            g2.setStroke(new BasicStroke(1));
            g2.setColor(Color.DARK_GRAY);
            g2.drawRoundRect(1, 1, width-3, height-3, height-3, height-3);
        } else {
            // no color: dashed outline only
            g2.setStroke(new BasicStroke(1f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND, 5f,
                    new float[] {10f, 5f }, 5f));
            g2.setColor(Color.DARK_GRAY);
            g2.drawRoundRect(1, 1, width-3, height-3, height-3, height-3);
        }
        // reset hints
        g2.setColor(oldColor);
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, oldAntiAlias);
    }
}
