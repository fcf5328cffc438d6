package com.fenrerix.beatunes;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Transparency;
import java.awt.image.BufferedImage;

public class ImageScaler {

    private ImageScaler() { }

    /**
     * Convenience method that returns a scaled instance of the provided BufferedImage.
     *
     * @param img the original image to be scaled
     * @param targetWidth the desired width of the scaled instance, in pixels
     * @param targetHeight the desired height of the scaled instance, in pixels
     * @param hint one of the rendering hints that corresponds to RenderingHints.KEY_INTERPOLATION (e.g.
     *        RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR)
     * @param higherQuality if true, this method will use a multi-step scaling technique that provides higher quality
     *        than the usual one-step technique (only useful in down-scaling cases, where targetWidth or targetHeight is
     *        smaller than the original dimensions, and generally only when the {@code BILINEAR} hint is specified)
     * @return a scaled version of the original {@code BufferedImage}
     */
    public static BufferedImage getScaledImage(final BufferedImage img,
                                                final int targetWidth,
                                                final int targetHeight,
                                                final Object hint,
                                                final boolean higherQuality)
    {
        // Opaque sources get RGB, all others ARGB, so alpha survives scaling.
        final int type = (img.getTransparency() == Transparency.OPAQUE) ? BufferedImage.TYPE_INT_RGB : BufferedImage.TYPE_INT_ARGB;
        BufferedImage ret = img;
        BufferedImage scratchImage = null;
        Graphics2D g2 = null;

        int w = ret.getWidth();
        int h = ret.getHeight();

        // Translucent images get a new buffer on each pass, since redrawing a smaller area over an
        // ARGB scratch would leave old pixels outside it.
        boolean useSteppedScaling = img.getTransparency() != Transparency.OPAQUE;
        // Larger in either dimension counts as upscaling, done in one draw.
        if (h < targetHeight || w < targetWidth) {
            // this is an upscaling
            BufferedImage tmp = new BufferedImage(targetWidth, targetHeight, type);
            g2 = tmp.createGraphics();
            g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, hint);
            g2.drawImage(ret, 0, 0, targetWidth, targetHeight, 0, 0, w, h, null);
            g2.dispose();
            ret = tmp;
        } else {
            // this is a downscaling
            int prevW = w;
            int prevH = h;

            // Without higherQuality, w and h start at the target, so the loop runs once.
            if (higherQuality) {
                w = img.getWidth();
                h = img.getHeight();
            } else {
                w = targetWidth;
                h = targetHeight;
            }

            do {
                if (higherQuality && w > targetWidth) {
                    // Halving each pass gives e.g. 1000 to 500 to 250 to 200 when the target is
                    // 200.
                    w /= 2;
                    if (w < targetWidth) {
                        w = targetWidth;
                    }
                }

                if (higherQuality && h > targetHeight) {
                    h /= 2;
                    if (h < targetHeight) {
                        h = targetHeight;
                    }
                }

                // Opaque images reuse one scratch buffer sized to the first pass and draw into its
                // top-left corner.
                if (scratchImage == null || useSteppedScaling) {
                    // Use a single scratch buffer for all iterations and then copy
                    // to the final, correctly-sized image before returning.
                    scratchImage = new BufferedImage(w, h, type);
                    g2 = scratchImage.createGraphics();
                }
                g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, hint);
                g2.drawImage(ret, 0, 0, w, h, 0, 0, prevW, prevH, null);
                prevW = w;
                prevH = h;
                ret = scratchImage;
            } while (w != targetWidth || h != targetHeight);

            if (g2 != null) {
                g2.dispose();
            }

            // If we used a scratch buffer that is larger than our target size,
            // create an image of the right size and copy the results into it
            if (targetWidth != ret.getWidth() || targetHeight != ret.getHeight()) {
                scratchImage = new BufferedImage(targetWidth, targetHeight, type);
                g2 = scratchImage.createGraphics();
                g2.drawImage(ret, 0, 0, null);
                g2.dispose();
                ret = scratchImage;
            }
        }

        return ret;
    }

}
