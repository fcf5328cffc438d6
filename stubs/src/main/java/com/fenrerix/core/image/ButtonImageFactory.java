/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.image;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.geom.Area;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;

/**
 * Draws button images: an icon on a button background of one kind. Known kind:
 * "segmentedTextured", a textured segment of a segmented control, whose position ("first",
 * "middle", "last" or "only") is given as the button text.
 */
public abstract class ButtonImageFactory {

    /**
     * @param buttonType kind of button
     * @return the factory for this kind, or <code>null</code> if there is none
     */
    public static ButtonImageFactory getInstance(final String buttonType) {
        if ("segmentedTextured".equals(buttonType)) return new SegmentedTextured();
        return null;
    }

    /**
     * @param icon icon
     * @param buttonText text or, for segments, the segment position
     * @param selected selected state
     * @param disabled disabled state
     * @return the button image
     */
    public abstract Image create(Image icon, String buttonText, boolean selected, boolean disabled);

    private static class SegmentedTextured extends ButtonImageFactory {

        @Override
        public Image create(final Image icon, final String position, final boolean selected, final boolean disabled) {
            final int iw = Math.max(1, icon.getWidth(null));
            final int ih = Math.max(1, icon.getHeight(null));
            final int w = Math.max(iw + 16, 28);
            final int h = Math.max(ih + 6, 22);
            final BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
            final Graphics2D g = image.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            final int arc = 8;
            final Area shape = new Area(new RoundRectangle2D.Float(0.5f, 0.5f, w - 1f, h - 1f, arc, arc));
            // square off the sides that join other segments
            if ("middle".equals(position) || "last".equals(position)) shape.add(new Area(new Rectangle2D.Float(0.5f, 0.5f, arc, h - 1f)));
            if ("middle".equals(position) || "first".equals(position)) shape.add(new Area(new Rectangle2D.Float(w - arc - 0.5f, 0.5f, arc, h - 1f)));
            final Color top = selected ? new Color(150, 150, 150) : new Color(250, 250, 250);
            final Color bottom = selected ? new Color(120, 120, 120) : new Color(215, 215, 215);
            g.setPaint(new GradientPaint(0, 0, top, 0, h, bottom));
            g.fill(shape);
            g.setColor(new Color(130, 130, 130));
            g.draw(shape);
            if (disabled) g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.4f));
            g.drawImage(icon, (w - iw) / 2, (h - ih) / 2, null);
            g.dispose();
            return image;
        }
    }
}
