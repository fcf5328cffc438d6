/*
 * Fades images by replacing pixel alpha with a value that shrinks as the row's vertical position
 * grows. Pixels in the color model registered through substituteColorModel are forwarded unchanged
 * under the substitute model. Pixels in any other model go through setPixels(int[]), which
 * converts each row to default RGB, derives a fade value from the position, and hands the row to
 * filterRGBPixels. filterRGBPixels rewrites the alpha and forwards the pixels to the consumer.
 */
package com.fenrerix.beatunes.charts;

import java.awt.image.ColorModel;
import java.awt.image.ImageFilter;
import java.awt.image.IndexColorModel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Filter that fades an image by adjusting the alpha of its pixels.
 */
public class FadeImageFilter extends ImageFilter {
    private static final Logger LOG = LoggerFactory.getLogger(FadeImageFilter.class);

    /**
     * Set together with targetColorModel by substituteColorModel; both stay null until it is
     * called.
     */
    private ColorModel sourceColorModel;
    private ColorModel targetColorModel;
    /**
     * Reference height used to scale the fade; a y of 0 gives the strongest alpha.
     */
    private int height;

    public FadeImageFilter(final int w, final int h) {
        this.height = h;
    }

    public void substituteColorModel(final ColorModel oldcm, final ColorModel newcm) {
        this.sourceColorModel = oldcm;
        this.targetColorModel = newcm;
    }

    public IndexColorModel filterIndexColorModel(final IndexColorModel icm) {
        LOG.error("This is not what we intended...");
        return icm;
    }

    /**
     * Sets the alpha of the given RGB pixels to the low byte of the filter color
     * and passes them on using the default RGB color model.
     */
    public void filterRGBPixels(final int x, final int y, final int width, final int height, final int[] pixels, final int off, final int scansize, final int filterColor) {
        // p walks the pixel array; each row starts at off plus a multiple of scansize, so padding
        // between rows is skipped.
        int p = off;
        // Only the low byte is used. A filterColor of 60 gives alpha 0x3C, so 0xFF112233 becomes
        // 0x3C112233 while the RGB bits are kept.
        final int a = filterColor & 0xFF;
        for (int yy = 0; yy < height; yy++) {
            for (int xx = 0; xx < width; xx++) {
                pixels[p] = (a << 24) | (pixels[p] & 0xFFFFFF);
                ++p;
            }
            p = off + (yy + 1) * scansize;
        }
        consumer.setPixels(x, y, width, height, ColorModel.getRGBdefault(), pixels, off, scansize);
    }

    public void setPixels(final int x, final int y, final int w, final int h, final ColorModel model, final byte[] pixels, final int off, final int scansize) {
        throw new RuntimeException("Not implemented.");
     }

    public void setPixels(final int x, final int y, final int w, final int h, final ColorModel model, final int[] pixels, final int off, final int scansize) {
        // Identity comparison: only the exact registered source model bypasses the fade.
        if (model == sourceColorModel) {
            consumer.setPixels(x, y, w, h, targetColorModel, pixels, off, scansize);
        } else {
            // One reusable row buffer; every row is converted into it and filtered with offset 0
            // and scansize w.
            final int[] filterPixels = new int[w];

            int p = off;
            for (int yy = 0; yy < h; yy++) {
                for (int xx = 0; xx < w; xx++) {
                    // getRGB turns the model-specific value into a default-RGB ARGB int, matching
                    // the ColorModel.getRGBdefault() used on output.
                    filterPixels[xx] = model.getRGB(pixels[p]);
                    ++p;
                }
                p = off + (yy + 1) * scansize;
                // With height 100, a y of 0 gives 60 and a y of 50 gives 25. Any y from 86 up
                // gives 0 or less, which the max clamps to 0. The block's starting y is used, not
                // y + yy.
                final int filterColor = Math.max(0, 60 - (int)(((double)y/height) * 70));
                filterRGBPixels(x, y + yy, w, 1, filterPixels, 0, w, filterColor);
            }
        }
    }


}
