/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.image;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.Transparency;
import java.awt.image.BufferedImage;
import java.awt.image.MultiResolutionImage;
import java.awt.image.RGBImageFilter;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.List;

import javax.swing.GrayFilter;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.UIManager;

/**
 * Image effects and conversions, and the screen's scale factor for HiDPI ("retina") images.
 */
public final class ImageFX {

    private static final PropertyChangeSupport PROPERTY_CHANGE_SUPPORT = new PropertyChangeSupport(ImageFX.class);

    private ImageFX() {
    }

    /**
     * Listens to changes of a display property, e.g. "apple.awt.contentScaleFactor".
     */
    public static void addPropertyChangeListener(final String propertyName, final PropertyChangeListener listener) {
        PROPERTY_CHANGE_SUPPORT.addPropertyChangeListener(propertyName, listener);
    }

    public static void removePropertyChangeListener(final String propertyName, final PropertyChangeListener listener) {
        PROPERTY_CHANGE_SUPPORT.removePropertyChangeListener(propertyName, listener);
    }

    /**
     * @return the default screen's scale factor (1 for ordinary screens, 2 for HiDPI)
     */
    public static float getHiDPIScaleFactor() {
        if (GraphicsEnvironment.isHeadless()) return 1f;
        final GraphicsConfiguration configuration = GraphicsEnvironment.getLocalGraphicsEnvironment()
                .getDefaultScreenDevice().getDefaultConfiguration();
        final double scale = configuration.getDefaultTransform().getScaleX();
        return scale > 0 ? (float) scale : 1f;
    }

    /**
     * @return the scale factor rounded to a whole number, at least 1
     */
    public static int getScaleFactor() {
        return Math.max(1, Math.round(getHiDPIScaleFactor()));
    }

    public static boolean useHiDPIScaling() {
        return getHiDPIScaleFactor() > 1f;
    }

    /**
     * @param g graphics
     * @return the scale factor of the device the graphics draw on
     */
    public static float getHiDPIScaleFactor(final Graphics2D g) {
        final double scale = g.getDeviceConfiguration().getDefaultTransform().getScaleX();
        return scale > 0 ? (float) scale : 1f;
    }

    /**
     * @return an image that is drawn at 1/scale of the given image's size, and that offers the given
     * image as high resolution variant, which a HiDPI screen uses; on other screens the image itself
     */
    public static BufferedImage toHiDPIResolution(final BufferedImage image) {
        final float scale = getHiDPIScaleFactor();
        if (image == null || scale <= 1f) return image;
        final int w = Math.max(1, Math.round(image.getWidth() / scale));
        final int h = Math.max(1, Math.round(image.getHeight() / scale));
        final HiDPIImage base = new HiDPIImage(w, h, image);
        final Graphics2D g = base.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(image, 0, 0, w, h, null);
        g.dispose();
        return base;
    }

    /**
     * An image at logical size that carries a larger variant for HiDPI screens.
     */
    private static final class HiDPIImage extends BufferedImage implements MultiResolutionImage {
        private final BufferedImage large;

        HiDPIImage(final int width, final int height, final BufferedImage large) {
            super(width, height, BufferedImage.TYPE_INT_ARGB);
            this.large = large;
        }

        @Override
        public Image getResolutionVariant(final double destImageWidth, final double destImageHeight) {
            return destImageWidth > getWidth() || destImageHeight > getHeight() ? large : this;
        }

        @Override
        public List<Image> getResolutionVariants() {
            return List.of(this, large);
        }
    }

    /**
     * @return the image at its full resolution: the largest variant of a multi-resolution image
     */
    public static BufferedImage toOneToOneResolution(final Image image) {
        if (image instanceof MultiResolutionImage) {
            final List<Image> variants = ((MultiResolutionImage) image).getResolutionVariants();
            Image largest = image;
            int width = -1;
            for (final Image variant : variants) {
                if (variant.getWidth(null) > width) {
                    width = variant.getWidth(null);
                    largest = variant;
                }
            }
            return toBufferedImage(largest);
        }
        return toBufferedImage(image);
    }

    public static BufferedImage toBufferedImage(final Image image) {
        if (image == null) return null;
        if (image instanceof BufferedImage) return (BufferedImage) image;
        final Image loaded = new ImageIcon(image).getImage();
        final int w = Math.max(1, loaded.getWidth(null));
        final int h = Math.max(1, loaded.getHeight(null));
        final BufferedImage buffered = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        final Graphics2D g = buffered.createGraphics();
        g.drawImage(loaded, 0, 0, null);
        g.dispose();
        return buffered;
    }

    public static BufferedImage toBufferedImage(final Icon icon) {
        if (icon == null) return null;
        if (icon instanceof ImageIcon) return toBufferedImage(((ImageIcon) icon).getImage());
        final BufferedImage buffered = new BufferedImage(Math.max(1, icon.getIconWidth()), Math.max(1, icon.getIconHeight()), BufferedImage.TYPE_INT_ARGB);
        final Graphics2D g = buffered.createGraphics();
        icon.paintIcon(null, g, 0, 0);
        g.dispose();
        return buffered;
    }

    public static BufferedImage createCompatibleImage(final int width, final int height) {
        return new BufferedImage(Math.max(1, width), Math.max(1, height), BufferedImage.TYPE_INT_ARGB);
    }

    public static BufferedImage createScreenCompatibleImage(final int width, final int height) {
        if (GraphicsEnvironment.isHeadless()) return createCompatibleImage(width, height);
        return GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().getDefaultConfiguration()
                .createCompatibleImage(Math.max(1, width), Math.max(1, height), Transparency.TRANSLUCENT);
    }

    public static BufferedImage toScreenCompatibleImage(final BufferedImage image) {
        if (image == null) return null;
        final BufferedImage compatible = createScreenCompatibleImage(image.getWidth(), image.getHeight());
        if (compatible.getColorModel().equals(image.getColorModel())) return image;
        final Graphics2D g = compatible.createGraphics();
        g.drawImage(image, 0, 0, null);
        g.dispose();
        return compatible;
    }

    public static ImageIcon toScreenCompatibleImageIcon(final ImageIcon icon) {
        if (icon == null || icon.getImage() instanceof MultiResolutionImage) return icon;
        final ImageIcon converted = new ImageIcon(toScreenCompatibleImage(toBufferedImage(icon.getImage())));
        converted.setDescription(icon.getDescription());
        return converted;
    }

    public static ImageIcon toARGBImageIcon(final ImageIcon icon) {
        if (icon == null) return null;
        final BufferedImage source = toBufferedImage(icon.getImage());
        if (source.getType() == BufferedImage.TYPE_INT_ARGB) return new ImageIcon(source);
        final BufferedImage argb = createCompatibleImage(source.getWidth(), source.getHeight());
        final Graphics2D g = argb.createGraphics();
        g.drawImage(source, 0, 0, null);
        g.dispose();
        return new ImageIcon(argb);
    }

    /**
     * @return the image in shades of gray, keeping its transparency
     */
    public static BufferedImage toGray(final BufferedImage image) {
        final BufferedImage gray = createCompatibleImage(image.getWidth(), image.getHeight());
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                final int argb = image.getRGB(x, y);
                final int lum = luminance((argb >> 16) & 0xFF, (argb >> 8) & 0xFF, argb & 0xFF);
                gray.setRGB(x, y, (argb & 0xFF000000) | (lum << 16) | (lum << 8) | lum);
            }
        }
        return gray;
    }

    /**
     * @return the image with inverted colors, keeping its transparency
     */
    public static BufferedImage createNegativeImage(final Image image) {
        return filter(image, new RGBImageFilter() {
            @Override
            public int filterRGB(final int x, final int y, final int rgb) {
                return (rgb & 0xFF000000) | (~rgb & 0x00FFFFFF);
            }
        });
    }

    /**
     * @return a paler version of the image
     */
    public static BufferedImage createLightenedImage(final Image image) {
        return filter(image, new RGBImageFilter() {
            @Override
            public int filterRGB(final int x, final int y, final int rgb) {
                final int r = 255 - (255 - ((rgb >> 16) & 0xFF)) / 2;
                final int g = 255 - (255 - ((rgb >> 8) & 0xFF)) / 2;
                final int b = 255 - (255 - (rgb & 0xFF)) / 2;
                return (rgb & 0xFF000000) | (r << 16) | (g << 8) | b;
            }
        });
    }

    private static BufferedImage filter(final Image image, final RGBImageFilter filter) {
        final BufferedImage source = toBufferedImage(image);
        final BufferedImage result = createCompatibleImage(source.getWidth(), source.getHeight());
        for (int y = 0; y < source.getHeight(); y++) {
            for (int x = 0; x < source.getWidth(); x++) {
                result.setRGB(x, y, filter.filterRGB(x, y, source.getRGB(x, y)));
            }
        }
        return result;
    }

    /**
     * @return a grayed, paler icon for a disabled control
     */
    public static Icon createDisabledIcon(final Icon icon) {
        if (icon == null) return null;
        final BufferedImage image = toBufferedImage(icon);
        return new ImageIcon(GrayFilter.createDisabledImage(image));
    }

    /**
     * Draws the image into a frame of the given size: centered, with a white border and a
     * light shadow, as a photo lying on the page.
     */
    public static BufferedImage createPictureFrame(final Image image, final int width, final int height) {
        final int border = Math.max(2, Math.min(width, height) / 25);
        final int shadow = Math.max(1, border / 2);
        final BufferedImage framed = createCompatibleImage(width + 2 * border + shadow, height + 2 * border + shadow);
        final Graphics2D g = framed.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.setColor(new Color(0, 0, 0, 60));
        g.fillRect(shadow, shadow, width + 2 * border, height + 2 * border);
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, width + 2 * border, height + 2 * border);
        g.setColor(new Color(0, 0, 0, 40));
        g.setStroke(new BasicStroke(1f));
        g.drawRect(0, 0, width + 2 * border - 1, height + 2 * border - 1);
        final int iw = image.getWidth(null);
        final int ih = image.getHeight(null);
        g.drawImage(image, border + Math.max(0, (width - iw) / 2), border + Math.max(0, (height - ih) / 2), null);
        g.dispose();
        return framed;
    }

    /**
     * @return the image scaled to the given height, with a mirrored copy below it that fades out over that height
     */
    public static BufferedImage addReflection(final Image image, final int reflectionHeight) {
        final BufferedImage source = toBufferedImage(image.getScaledInstance(-1, reflectionHeight, Image.SCALE_SMOOTH));
        final int w = source.getWidth();
        final int h = source.getHeight();
        final int rh = Math.min(reflectionHeight, h);
        final BufferedImage result = createCompatibleImage(w, h + rh);
        final Graphics2D g = result.createGraphics();
        g.drawImage(source, 0, 0, null);
        final BufferedImage reflection = createCompatibleImage(w, rh);
        final Graphics2D rg = reflection.createGraphics();
        rg.drawImage(source, 0, rh, w, -rh, 0, h - rh, w, h, null);
        rg.setComposite(AlphaComposite.DstIn);
        rg.setPaint(new GradientPaint(0, 0, new Color(0, 0, 0, 90), 0, rh, new Color(0, 0, 0, 0)));
        rg.fillRect(0, 0, w, rh);
        rg.dispose();
        g.drawImage(reflection, 0, h, null);
        g.dispose();
        return result;
    }

    /**
     * @return true if the color is light (closer to white than to black)
     */
    public static boolean isLight(final Color color) {
        return color != null && luminance(color.getRed(), color.getGreen(), color.getBlue()) >= 128;
    }

    /**
     * Keeps a color readable on the current panel background: on a dark background dark colors
     * are turned into their light counterpart.
     */
    public static Color adjustToPanelBackground(final Color color) {
        final Color background = UIManager.getColor("Panel.background");
        if (background == null || isLight(background) || isLight(color)) return color;
        return new Color(255 - color.getRed(), 255 - color.getGreen(), 255 - color.getBlue(), color.getAlpha());
    }

    private static int luminance(final int r, final int g, final int b) {
        return (int) Math.round(0.299 * r + 0.587 * g + 0.114 * b);
    }
}
