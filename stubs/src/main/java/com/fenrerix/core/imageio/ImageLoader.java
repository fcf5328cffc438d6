/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.imageio;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

/**
 * Loads images (JPEG, PNG, GIF, BMP and, once {@link ITCImageReaderSpi} is registered, iTunes
 * artwork files) with ImageIO.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    /**
     * @throws IOException if the data is no image ImageIO can read
     */
    public static BufferedImage load(final InputStream in) throws IOException {
        final BufferedImage image = ImageIO.read(in);
        if (image == null) throw new IOException("Unsupported image format.");
        return image;
    }

    public static BufferedImage load(final byte[] data) throws IOException {
        return load(new ByteArrayInputStream(data));
    }

    public static BufferedImage load(final Path file) throws IOException {
        try (InputStream in = Files.newInputStream(file)) {
            return load(in);
        }
    }

    public static BufferedImage load(final File file) throws IOException {
        return load(file.toPath());
    }

    /**
     * Loads an image resource next to a class.
     *
     * @param name resource name, relative to the class's package
     * @param base class
     * @return the image, or <code>null</code> if there is no such resource
     */
    public static Image getImage(final String name, final Class<?> base) {
        final URL url = base.getResource(name);
        if (url == null) return null;
        return new ImageIcon(url).getImage();
    }
}
