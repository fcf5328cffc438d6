/*
 * Paints a translucent black frame with rounded corners around a Swing component while leaving its
 * interior unpainted. A default instance is shared and uses edge thickness 20. Side thickness is
 * fixed at 10. The insets report those thicknesses so the component's content sits inside the
 * frame.
 */
package com.fenrerix.beatunes.charts;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Area;

import javax.swing.border.AbstractBorder;

public class RoundBorder extends AbstractBorder {
    /**
     * Shared instance returned by getInstance; its thicknesses cannot be changed afterwards, so
     * sharing it is harmless.
     */
    private static final RoundBorder DEFAULT = new RoundBorder();
    /**
     * Height of the top and bottom bands and radius of the rounded corners.
     */
    private int edgeThickness;
    private int sideThickness = 10;

    public RoundBorder(final int edgeThickness) {
        this.edgeThickness = edgeThickness;
    }

    public RoundBorder() {
        this(20);
    }

    public static RoundBorder getInstance() {
        return DEFAULT;
    }
    
    public void paintBorder(final Component component, final Graphics g, final int x, final int y, final int width, final int height) {
        final Graphics2D g2 = (Graphics2D) g;
        // The hint, color and clip are saved here and restored at the end, so the caller's
        // Graphics is left as it was found.
        final Object oldHint = g2.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        final Color oldColor = g2.getColor();
        final Shape oldClip = g2.getClip();
        // The clip is the union of the four border bands, so the rounded fill below only shows
        // inside the frame and the component's centre stays untouched.
        final Area fillArea = new Area();
        fillArea.add(new Area(new Rectangle(x, y, width, edgeThickness)));
        fillArea.add(new Area(new Rectangle(x, y + height - edgeThickness, width, edgeThickness)));
        fillArea.add(new Area(new Rectangle(x, y, sideThickness, height)));
        fillArea.add(new Area(new Rectangle(x + width - sideThickness, y, edgeThickness, height)));
        g2.setClip(fillArea);
        // Alpha 127 is about half opacity, which is why isBorderOpaque reports false.
        g2.setColor(new Color(0, 0, 0, 127));
        // The arc size is twice edgeThickness, so the corner radius equals edgeThickness; the
        // default gives 40 by 40 arcs.
        g2.fillRoundRect(x, y, width - 1, height - 1, edgeThickness << 1, edgeThickness << 1);
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
        g2.setColor(oldColor);
        g2.setClip(oldClip);
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, oldHint);
    }

    public Insets getBorderInsets(final Component component) {
        return new Insets(edgeThickness, sideThickness, edgeThickness, sideThickness);
    }

    public Insets getBorderInsets(final Component component, final Insets insets) {
        // Reuses the caller's Insets object instead of allocating one, matching the values of the
        // one-argument overload.
        insets.left = sideThickness;
        insets.right = sideThickness;
        insets.top = edgeThickness;
        insets.bottom = edgeThickness;
        return insets;
    }

    public boolean isBorderOpaque() {
        return false;
    }

}
