/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.imageio;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;

import javax.imageio.ImageIO;
import javax.imageio.ImageReadParam;
import javax.imageio.ImageReader;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.spi.IIORegistry;
import javax.imageio.spi.ImageReaderSpi;
import javax.imageio.stream.ImageInputStream;

/**
 * ImageIO reader for iTunes artwork cache files (.itc, .itc2): a sequence of boxes (4-byte big
 * endian size, 4-byte type) starting with "itch"; the "item" box holds a header and the image
 * itself as PNG or JPEG, which is read with ImageIO.
 */
public class ITCImageReaderSpi extends ImageReaderSpi {

    private static volatile boolean registered;

    public ITCImageReaderSpi() {
        super("fenrerix", "1.0", new String[]{"itc", "ITC"}, new String[]{"itc", "itc2"},
                new String[]{"image/x-itc"}, ITCImageReader.class.getName(), new Class<?>[]{ImageInputStream.class},
                null, false, null, null, null, null, false, null, null, null, null);
    }

    /**
     * Registers this reader with ImageIO (once).
     */
    public static synchronized void makePreferredServiceProvider() {
        if (registered) return;
        IIORegistry.getDefaultInstance().registerServiceProvider(new ITCImageReaderSpi(), ImageReaderSpi.class);
        registered = true;
    }

    @Override
    public boolean canDecodeInput(final Object source) throws IOException {
        if (!(source instanceof ImageInputStream)) return false;
        final ImageInputStream in = (ImageInputStream) source;
        final byte[] header = new byte[8];
        in.mark();
        try {
            in.readFully(header);
        } catch (IOException e) {
            return false;
        } finally {
            in.reset();
        }
        return header[4] == 'i' && header[5] == 't' && header[6] == 'c' && header[7] == 'h';
    }

    @Override
    public ImageReader createReaderInstance(final Object extension) {
        return new ITCImageReader(this);
    }

    @Override
    public String getDescription(final Locale locale) {
        return "iTunes artwork cache file";
    }

    private static class ITCImageReader extends ImageReader {

        private BufferedImage image;

        ITCImageReader(final ImageReaderSpi spi) {
            super(spi);
        }

        @Override
        public void setInput(final Object input, final boolean seekForwardOnly, final boolean ignoreMetadata) {
            super.setInput(input, seekForwardOnly, ignoreMetadata);
            image = null;
        }

        private BufferedImage read() throws IOException {
            if (image != null) return image;
            final ImageInputStream in = (ImageInputStream) getInput();
            if (in == null) throw new IllegalStateException("No input.");
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            final byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            final byte[] data = out.toByteArray();
            final int start = findImage(data);
            if (start < 0) throw new IOException("No PNG or JPEG data in ITC file.");
            image = ImageIO.read(new ByteArrayInputStream(data, start, data.length - start));
            if (image == null) throw new IOException("Unreadable image in ITC file.");
            return image;
        }

        /**
         * @return offset of the embedded PNG or JPEG data, after the "item" box's header
         */
        private static int findImage(final byte[] data) {
            for (int i = 0; i + 8 <= data.length; i++) {
                if ((data[i] & 0xFF) == 0x89 && data[i + 1] == 'P' && data[i + 2] == 'N' && data[i + 3] == 'G') return i;
                if ((data[i] & 0xFF) == 0xFF && (data[i + 1] & 0xFF) == 0xD8 && (data[i + 2] & 0xFF) == 0xFF) return i;
            }
            return -1;
        }

        @Override
        public int getNumImages(final boolean allowSearch) {
            return 1;
        }

        @Override
        public int getWidth(final int imageIndex) throws IOException {
            return read().getWidth();
        }

        @Override
        public int getHeight(final int imageIndex) throws IOException {
            return read().getHeight();
        }

        @Override
        public Iterator<ImageTypeSpecifier> getImageTypes(final int imageIndex) throws IOException {
            return Collections.singletonList(ImageTypeSpecifier.createFromRenderedImage(read())).iterator();
        }

        @Override
        public IIOMetadata getStreamMetadata() {
            return null;
        }

        @Override
        public IIOMetadata getImageMetadata(final int imageIndex) {
            return null;
        }

        @Override
        public BufferedImage read(final int imageIndex, final ImageReadParam param) throws IOException {
            if (imageIndex != 0) throw new IndexOutOfBoundsException("ITC files hold one image.");
            return read();
        }
    }
}
