/*
 * Swing border that paints only the top edge of a line border: thickness stacked horizontal lines,
 * each starting one pixel further right and ending one pixel further left than the one above, with
 * insets reserved only at the top.
 */
package com.fenrerix.beatunes;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.LineBorder;

public class TopLineBorder extends LineBorder  {

    public TopLineBorder(final Color color, final int thickness) {
        super(color, thickness);
    }

    public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
        Color oldColor = g.getColor();
        g.setColor(lineColor);
        for (int i = 0; i < thickness; i++) {
            // Line i spans x+i to x+width-i-1 at row y+i; with thickness 2 and width 10, row 0
            // covers x..x+9 and row 1 covers x+1..x+8.
            g.drawLine(x + i, y + i, x + i + width-i-i - 1, y + i);
        }
        g.setColor(oldColor);
    }

    public Insets getBorderInsets(Component c) {
        return new Insets(thickness, 0, 0, 0);
    }
}
