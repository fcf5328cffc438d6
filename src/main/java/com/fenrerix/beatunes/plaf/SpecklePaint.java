/*
 * Fills areas with a repeating speckle texture from one image shared by the class. The @2x image
 * is used when HiDPI scaling is on. It is always tiled as 200 by 200 user-space squares, so both
 * image sizes cover the same area.
 */
package com.fenrerix.beatunes.plaf;

import com.fenrerix.core.image.ImageFX;
import com.fenrerix.core.imageio.ImageLoader;

import java.awt.Rectangle;
import java.awt.TexturePaint;
import java.awt.image.BufferedImage;

public class SpecklePaint extends TexturePaint {

    private static final BufferedImage SPECKLES = ImageFX.toScreenCompatibleImage(
            ImageFX.useHiDPIScaling() ?
                    ImageFX.toBufferedImage(ImageLoader.getImage("speckles@2x.png", SpecklePaint.class)) :
                    ImageFX.toBufferedImage(ImageLoader.getImage("speckles.png", SpecklePaint.class)));

    public SpecklePaint() {
        super(SPECKLES, new Rectangle(0, 0, 200, 200));
    }
}
