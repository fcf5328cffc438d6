package com.fenrerix.audiokern;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.function.BiConsumer;

import javax.imageio.ImageIO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An artwork from image data, an image, or a URL that is loaded when first needed.
 */
public class StandardAudioArtwork implements AudioArtwork {

    private static final Logger LOG = LoggerFactory.getLogger(StandardAudioArtwork.class);
    private static volatile BiConsumer<URI, Long> artworkNotFoundHandler;

    private final Kind kind;
    private final URL url;
    private byte[] imageData;
    private String mimeType;
    private Image image;
    private boolean loaded;

    public StandardAudioArtwork(final byte[] imageData, final String mimeType, final Kind kind) {
        this.imageData = imageData;
        this.mimeType = mimeType;
        this.kind = kind;
        this.url = null;
        this.loaded = true;
    }

    public StandardAudioArtwork(final Image image, final Kind kind) {
        this.image = image;
        this.kind = kind;
        this.mimeType = "image/png";
        this.url = null;
        this.loaded = true;
    }

    private StandardAudioArtwork(final URL url, final Kind kind) {
        this.url = url;
        this.kind = kind;
    }

    /**
     * An artwork whose image is loaded from <code>url</code> when it is first asked for.
     */
    public static StandardAudioArtwork createLazily(final URL url, final Kind kind) {
        return new StandardAudioArtwork(url, kind);
    }

    /**
     * A neutral placeholder picture (a gray square with a note) of <code>size</code> pixels.
     */
    public static StandardAudioArtwork createNoArtworkAvailableArtwork(final int size) {
        final BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        final Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new java.awt.Color(0xE0E0E0));
        g.fillRect(0, 0, size, size);
        g.setColor(new java.awt.Color(0xA0A0A0));
        g.fillOval(size * 3 / 10, size * 11 / 20, size / 5, size / 6);
        g.fillRect(size * 19 / 40, size / 4, size / 40, size * 3 / 8);
        g.fillRect(size * 19 / 40, size / 4, size / 5, size / 20);
        g.dispose();
        return new StandardAudioArtwork(image, Kind.OTHER);
    }

    /**
     * @param handler called with the URL and the song id (null if unknown) when a linked artwork can't be found; null for none
     */
    public static void setArtworkNotFoundHandler(final BiConsumer<URI, Long> handler) {
        artworkNotFoundHandler = handler;
    }

    private synchronized void load() {
        if (loaded) return;
        loaded = true;
        try (InputStream in = url.openStream()) {
            imageData = in.readAllBytes();
            final String name = url.getPath().toLowerCase();
            mimeType = name.endsWith(".png") ? "image/png" : name.endsWith(".gif") ? "image/gif" : "image/jpeg";
        } catch (FileNotFoundException e) {
            LOG.info("Artwork not found: {}", url);
            final BiConsumer<URI, Long> handler = artworkNotFoundHandler;
            if (handler != null) handler.accept(getURI(), null);
        } catch (IOException e) {
            LOG.warn("Failed to load artwork from " + url + ": " + e);
        }
    }

    @Override
    public synchronized Image getImage() {
        if (image == null) {
            final byte[] data = getImageData();
            if (data != null) {
                try {
                    image = ImageIO.read(new ByteArrayInputStream(data));
                } catch (IOException e) {
                    LOG.warn("Failed to decode artwork: " + e);
                }
            }
        }
        return image;
    }

    @Override
    public synchronized byte[] getImageData() {
        load();
        if (imageData == null && image != null) {
            final BufferedImage buffered = new BufferedImage(image.getWidth(null), image.getHeight(null), BufferedImage.TYPE_INT_ARGB);
            final Graphics2D g = buffered.createGraphics();
            g.drawImage(image, 0, 0, null);
            g.dispose();
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(buffered, "png", out);
                imageData = out.toByteArray();
            } catch (IOException e) {
                LOG.warn("Failed to encode artwork: " + e);
            }
        }
        return imageData;
    }

    @Override
    public synchronized String getMimeType() {
        load();
        return mimeType;
    }

    @Override
    public Kind getKind() {
        return kind;
    }

    @Override
    public URI getURI() {
        try {
            return url == null ? null : url.toURI();
        } catch (URISyntaxException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return "StandardAudioArtwork[" + kind + (url != null ? ", " + url : "") + "]";
    }
}
