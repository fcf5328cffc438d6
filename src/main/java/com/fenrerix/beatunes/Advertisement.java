/*
 * Holds one ad: its ASIN, title, artist, product page URL and image URL. The image bytes come from
 * the application cache when present there, otherwise from a download that is then cached. Both
 * the full image and the copy scaled to AD_WIDTH are held only through soft references, so memory
 * pressure can drop them and the next getter call loads or scales them again. Two ads are equal
 * when their ASINs are equal.
 */
package com.fenrerix.beatunes;

import java.awt.Image;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.URL;
import java.net.URLConnection;

import javax.swing.ImageIcon;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

/**
 * Represents an entry in a list of Advertisements.
 */
public class Advertisement {

    private static final Logger logger = LogManager.getLogger(Advertisement.class);
    /**
     * Width in pixels at which ads are displayed; AdFactory also uses it to choose which image
     * size to request.
     */
    public static final int AD_WIDTH = 300;

    private URL imageURL;
    /**
     * Soft references let the garbage collector reclaim images that are not in use; the getters
     * rebuild them on demand.
     */
    private SoftReference<ImageIcon> imageRef;
    private SoftReference<ImageIcon> scaledImageRef;
    private String title;
    private String artist;
    private URL detailURL;
    private String asin;
    private BeaTunes beaTunes;

    public Advertisement(final BeaTunes beaTunes, final String asin, final URL imageURL, final String title, final String artist, final URL detailURL) {
        this.asin = asin;
        this.imageURL = imageURL;
        this.title = title;
        this.artist = artist;
        this.detailURL = detailURL;
        this.beaTunes = beaTunes;
    }

    /**
     * Downloads the image and initializes the internal references to it.
     */
    public void init() {
        // Loading happens through getScaledImage, which fills both the full and the scaled
        // reference.
        getScaledImage();
    }

    public URL getImageURL() {
        return imageURL;
    }

    public ImageIcon getImage() {
        ImageIcon imageIcon = null;
        if (imageRef != null && imageRef.get() != null)
            imageIcon = imageRef.get();
        else {
            imageIcon = loadImage(imageURL);
            imageRef = new SoftReference<ImageIcon>(imageIcon);
        }
        return imageIcon;
    }

    /**
     * Attempts to load the image specified by the url.
     * First, the image cache is checked, before the image is downloaded.
     *
     * @param url url of the image
     * @return image
     */
    private ImageIcon loadImage(final URL url) {
        byte[] content = null;
        try {
            // The age limit is 30 days in milliseconds, 2,592,000,000. The trailing L makes the
            // last multiplication long, because the value exceeds the int maximum of
            // 2,147,483,647.
            content = beaTunes.getCache().get(url, 30*24*3600*1000L); // keep for 30 days
            if (content == null) {
                content = downloadImage(url);
            }
        } catch (IOException e) {
            logger.error(e, e);
        }
        // After a failure an empty ImageIcon is returned rather than null, so callers can always
        // ask it for its image.
        if (content == null) return new ImageIcon();
        return new ImageIcon(content);
    }

    public ImageIcon getScaledImage() {
        // An empty or undecodable image yields null instead of a scaled copy.
        if (getImage().getImage() == null) return null;
        ImageIcon scaledImage = null;
        if (scaledImageRef != null && scaledImageRef.get() != null) {
            scaledImage = scaledImageRef.get();
        } else {
            ImageIcon imageIcon = getImage();
            // Scales to AD_WIDTH and keeps the aspect ratio: a 500 by 400 image becomes 300 by
            // 240, since 300 / 500 * 400 = 240. An image already 300 wide is used as is.
            if (imageIcon.getIconWidth() != AD_WIDTH) {
                scaledImage = new ImageIcon(imageIcon.getImage().getScaledInstance(AD_WIDTH, (int)((float)AD_WIDTH / imageIcon.getIconWidth() * imageIcon.getIconHeight()), Image.SCALE_FAST));
            } else {
                scaledImage = imageIcon;
            }
            scaledImageRef = new SoftReference<ImageIcon>(scaledImage);
        }
        return scaledImage;
    }

    public String getTitle() {
        return title;
    }

    public String getArtist() {
        return artist;
    }

    public URL getDetailURL() {
        return detailURL;
    }

    public int hashCode() {
        return asin.hashCode();
    }

    public boolean equals(final Object o) {
        if (!(o instanceof Advertisement)) return false;
        return asin.equals(((Advertisement)o).asin);
    }

    /**
     * Downloads an image from <code>imageURL</code> and stores the result in the cache.
     *
     * @param imageURL image to download
     * @return the raw data
     * @throws java.io.IOException
     */
    private byte[] downloadImage(final URL imageURL) throws IOException {
        final byte[] content;
        final URLConnection con = imageURL.openConnection();
        final int contentLength = con.getContentLength();
        InputStream in = null;
        try {
            // With a known length the bytes go straight into an array of that size; if the stream
            // ends early the loop stops and the unread tail stays zero.
            if (contentLength >= 0) {
                final int length = contentLength;
                content = new byte[length];
                in = con.getInputStream();
                int offset = 0;
                while (content.length > offset) {
                    int read = in.read(content, offset, content.length - offset);
                    // check if we actually read anything
                    if (read < 0) {
                        break;
                    }
                    offset += read;
                }
            } else {
                // Without a length (getContentLength returns -1), the data is copied in 16 KiB
                // chunks into a growing buffer.
                final int length = 1024 * 16;
                final byte[] buf = new byte[length];
                final ByteArrayOutputStream out = new ByteArrayOutputStream(1024 * 64);
                in = con.getInputStream();
                for (int read; (read = in.read(buf)) != -1; ) {
                    if (read > 0) {
                        out.write(buf, 0, read);
                    }
                }
                content = out.toByteArray();
            }
            // Only the raw bytes are cached; they are decoded into an image by the caller.
            if (beaTunes.getCache() != null)
                beaTunes.getCache().put(imageURL, content);
            return content;
        } finally {
            if (in != null) try {
                in.close();
            } catch (IOException ioe) {
                logger.error(ioe, ioe);
            }
        }
    }
}
