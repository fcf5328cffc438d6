/*
 * Draws a 1-pixel black rounded rectangle around a component and reserves a 3-pixel margin on
 * every side.
 */
package com.fenrerix.beatunes.plaf;

import java.awt.Color;
import java.awt.Component;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Paint;
import java.awt.RenderingHints;

import javax.swing.border.AbstractBorder;

public class BeaTunesButtonBorder extends AbstractBorder {

    private static final Color highlightColor = new Color(240, 240, 240);

    public BeaTunesButtonBorder() {

    }

    @Override
    public void paintBorder(Component c, Graphics g, final int x, final int y, final int width, final int height) {
        Graphics2D g2 = (Graphics2D) g;
        // Antialiasing is switched on only while the outline is drawn, and the caller's earlier
        // hint is restored at the end.
        Object aaHint = g2.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        final Color save = g2.getColor();
        final Paint p = new GradientPaint(x, y, highlightColor, x, y + height, c.getBackground());
        g2.setPaint(p);
        g2.setColor(Color.BLACK);
        // drawRoundRect covers width + 1 by height + 1 pixels, so subtracting 1 keeps the outline
        // inside the component bounds. The arc is 4 by 4.
        g2.drawRoundRect(x, y, width - 1, height - 1, 4, 4);
        g2.setColor(save);
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, aaHint);
    }

    @Override
    public Insets getBorderInsets(Component c) {
        return new Insets(3, 3, 3, 3);
    }

    @Override
    public Insets getBorderInsets(Component c, Insets ins) {
        // Fills the caller's Insets object rather than allocating a new one. The values must stay
        // equal to the 3s in the overload above.
        ins.top = ins.bottom = ins.left = ins.right = 3;
        return ins;
    }

    @Override
    public boolean isBorderOpaque() {
        // Reported as not opaque because the pixels inside the border area and outside the rounded
        // corners are never painted.
        return false;
    }
}
