/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.image;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

/**
 * Scales images with good quality: when shrinking by more than half, in halving steps.
 */
public final class ImageScaler {

    private ImageScaler() {
    }

    /**
     * @param image image
     * @param width target width
     * @param height target height
     * @param interpolation a RenderingHints.VALUE_INTERPOLATION_* value
     * @param multiStep shrink in halving steps (better quality for large reductions)
     * @return scaled image
     */
    public static BufferedImage scale(final BufferedImage image, final int width, final int height, final Object interpolation, final boolean multiStep) {
        final int type = image.getTransparency() == java.awt.Transparency.OPAQUE ? BufferedImage.TYPE_INT_RGB : BufferedImage.TYPE_INT_ARGB;
        BufferedImage current = image;
        int w = multiStep ? image.getWidth() : width;
        int h = multiStep ? image.getHeight() : height;
        do {
            if (multiStep && w > width) w = Math.max(width, w / 2);
            else w = width;
            if (multiStep && h > height) h = Math.max(height, h / 2);
            else h = height;
            final BufferedImage next = new BufferedImage(Math.max(1, w), Math.max(1, h), type);
            final Graphics2D g = next.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, interpolation);
            g.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
            g.drawImage(current, 0, 0, Math.max(1, w), Math.max(1, h), null);
            g.dispose();
            current = next;
        } while (w != width || h != height);
        return current;
    }

    public static BufferedImage scale(final Image image, final int width, final int height) {
        return scale(ImageFX.toBufferedImage(image), width, height, RenderingHints.VALUE_INTERPOLATION_BILINEAR, true);
    }
}
