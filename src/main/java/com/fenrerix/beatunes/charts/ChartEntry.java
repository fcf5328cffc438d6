/*
 * A Swing component that shows one chart entry as its cover image with a mirrored reflection
 * beneath it. A click opens the entry's detail URL in an external application, and a hover shows
 * an HTML tooltip built from the title, artist, position, sales rank, rating and review. Cover
 * icons are loaded through a "cache:" URL and held by soft references, so they are reloaded on
 * demand after being reclaimed. Setting the image URL starts a background load, setting a new
 * review starts a thread that connects to every image URL found in it, and each tooltip-related
 * setter rebuilds the tooltip at once. Equality and hashing rest on the ASIN alone.
 */
package com.fenrerix.beatunes.charts;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.contextshop.ContextShop;
import com.fenrerix.core.OperatingSystem;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageFilter;
import java.awt.image.ImageProducer;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JToolTip;
import javax.swing.plaf.ComponentUI;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Amazon Music Store Best-Seller Entry.
 */
public class ChartEntry extends JComponent {

    static final Logger LOG = LoggerFactory.getLogger(ChartEntry.class);

    /**
     * Preferred size of the component; getScaledImage also scales covers to this width.
     */
    public static final int CHART_ENTRY_WIDTH = 50;
    public static final int CHART_ENTRY_HEIGHT = 75;
    /**
     * Group 1 captures the text between the quotes of each <img src="..."> tag in the review HTML.
     */
    private static final Pattern IMAGE_PATTERN = Pattern.compile("\\<img src=\"([^\"]*)\"");

    private BeaTunes application;
    private String asin;
    private URL imageURL;
    private String title;
    private String artist;
    private URL detailURL;
    /**
     * Soft references let the collector drop decoded icons under memory pressure; getImage and
     * getScaledImage rebuild them when cleared.
     */
    private SoftReference<ImageIcon> imageRef;
    private SoftReference<ImageIcon> scaledImageRef;
    private int position;
    private int salesRank;

    /**
     * Built by the paint code and rebuilt only when the drawn image size differs from lastSize.
     */
    private Image reflection;
    private String review;
    /**
     * -1 means no rating, and updateToolTip then leaves out the star image.
     */
    private float rating = -1;
    /**
     * Starts at 0x0, so the first paint with a positive image size always builds a reflection.
     */
    private Dimension lastSize = new Dimension(0, 0);

    public ChartEntry(final BeaTunes application) {
        this.application = application;
        this.setPreferredSize(new Dimension(CHART_ENTRY_WIDTH, CHART_ENTRY_HEIGHT));
        addMouseListener(new MouseAdapter() {
            public void mouseClicked(final MouseEvent event) {
                try {
                    // On a Mac, full screen is left first so the external application can appear.
                    if (OperatingSystem.isMac()) {
                        if (application.getMainWindow().isFullScreen()) application.getMainWindow().setFullScreen(false);
                    }
                    // Any IOException from opening the URL is logged, not rethrown.
                    OperatingSystem.openWithExternalApplication(getDetailURL());
                } catch (IOException e) {
                    LOG.error(e.toString(), e);
                }
            }
        });
        setUI(new ComponentUI() {
            public void paint(final Graphics graphics, final JComponent component) {
                ChartEntry chartEntry = ((ChartEntry) component);
                ImageIcon image = chartEntry.getImage();
                int imageWidth = image.getIconWidth();
                int imageHeight = image.getIconHeight();
                int originalWidth = imageWidth;
                int originalHeight = imageHeight;
                // An icon whose sides are within 20% of each other is forced to a square of its
                // smaller side, so it is drawn slightly squeezed, not cropped: 100x90 passes (72 <
                // 100 < 108) and becomes 90x90.
                if (imageHeight*0.8 < imageWidth && imageHeight*1.2 > imageWidth) {
                    imageWidth = Math.min(imageWidth, imageHeight);
                    imageHeight = imageWidth;
                    originalWidth = imageWidth;
                    originalHeight = imageHeight;
                }
                // Shrinks to the component width and keeps the aspect ratio: a 100x150 icon in a
                // 50-wide component becomes 50x75.
                if (imageWidth > component.getWidth()) {
                    imageWidth = component.getWidth();
                    imageHeight = (int) (((float) imageWidth / originalWidth) * originalHeight);
                }
                // The height is capped at two thirds of the component, so the image plus its
                // half-height reflection fits. With a component height of 75, 50x75 becomes 50
                // high and (50/75)*50 = 33 wide.
                if (imageHeight > component.getHeight()*(2.0/3.0)) {
                    imageHeight = (int) (component.getHeight()*(2.0/3.0));
                    imageWidth = (int) (((float) imageHeight / originalHeight) * originalWidth);
                }
                int imageX = (component.getWidth() - imageWidth) / 2;
                // Centres the image and its reflection together, whose height is imageHeight*3/2.
                // For example, a height of 75 with imageHeight 50 gives (75-75)/2 = 0.
                int imageY = (component.getHeight() - imageHeight*3/2) / 2;

                final Graphics2D g2 = (Graphics2D) graphics;
                g2.setRenderingHint(
                    RenderingHints.KEY_INTERPOLATION,
                    RenderingHints.VALUE_INTERPOLATION_BICUBIC
                );
                // Saved so the cover is drawn with the original transform after the reflection.
                AffineTransform oldTransform = g2.getTransform();
                final Dimension thisSize = new Dimension(imageWidth, imageHeight);
                // Skips rebuilding when the size is unchanged or when either side is zero, because
                // a BufferedImage needs positive dimensions.
                if (!thisSize.equals(lastSize) && (imageWidth > 0 && imageHeight > 0)) {
                    // if the size of the component changed, then we'll be drawing a new reflection
                    BufferedImage bufferedImage = new BufferedImage(imageWidth, (int) (imageHeight / 2.0), BufferedImage.TYPE_INT_ARGB);
                    // Translating by imageHeight and then scaling y by a negative factor flips the
                    // icon vertically at the drawn size. The half-height buffer therefore holds
                    // the lower half of the cover upside down, with the cover's bottom edge at the
                    // top.
                    AffineTransform at1 = new AffineTransform();
                    at1.translate(0, imageHeight);
                    AffineTransform at2 = new AffineTransform();
                    at2.scale(((double) imageWidth / image.getIconWidth()),
                            -((double) imageHeight) / image.getIconHeight());
                    at1.concatenate(at2);
                    Graphics2D gr = (Graphics2D) bufferedImage.getGraphics();
                    gr.setRenderingHint(
                        RenderingHints.KEY_INTERPOLATION,
                        RenderingHints.VALUE_INTERPOLATION_BICUBIC);
                    gr.drawImage(image.getImage(), at1, chartEntry);
                    ImageProducer source = bufferedImage.getSource();

                    // The filter gets the buffer's own dimensions, its width and half the image
                    // height.
                    ImageFilter imageFilter = new FadeImageFilter(imageWidth, (int) (imageHeight / 2.0));
                    reflection = createImage(new FilteredImageSource(source, imageFilter));
                }
                // Updated on every paint, so the next paint at the same size reuses the
                // reflection.
                lastSize = thisSize;
                // Nothing is painted until a reflection has been built at least once.
                if (reflection != null) {
                    // The reflection sits directly under the cover, starting at
                    // imageY+imageHeight.
                    g2.drawImage(reflection, imageX, imageY+imageHeight, component);
                    g2.setTransform(oldTransform);
                    g2.drawImage(image.getImage(), imageX, imageY, imageWidth, imageHeight, component);
                }
            }
        });
        setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }

    public String getAsin() {
        return asin;
    }

    public void setAsin(final String asin) {
        this.asin = asin;
    }

    public BeaTunes getApplication() {
        return application;
    }

    public void setApplication(final BeaTunes application) {
        this.application = application;
    }

    public Image getReflection() {
        return reflection;
    }

    public void setReflection(final Image reflection) {
        this.reflection = reflection;
    }

    public String getReview() {
        return review;
    }

    public void setReview(final String review) {
        // Kept so that setting the same review again does not start another pre-fetch.
        final String previousReview = this.review;
        this.review = review;
        if (review != null && !review.equals(previousReview)) {
            // pre-fetch images!
            final ChartEntry fEntry = this;
            final Matcher matcher = IMAGE_PATTERN.matcher(fEntry.getReview());
            final List<String> urls = new ArrayList<String>();
            while (matcher.find()) {
                urls.add(matcher.group(1));
            }
            if (!urls.isEmpty()) {
                // One thread per new review opens and connects to each URL in order through the
                // application's proxy. The response is not read here, and a failing URL is logged
                // and the loop moves on.
                final Thread thread = new Thread(new Runnable() {
                    public void run() {
                        for (String url : urls) {
                            if (LOG.isDebugEnabled()) LOG.debug("Pre-fetching " + url);
                            try {
                                URL imageURL = new URL(url);
                                URLConnection connection = imageURL.openConnection(fEntry.getApplication().getGeneralPreferences().getProxy());
                                connection.connect();
                                if (LOG.isDebugEnabled()) LOG.debug("Pre-fetched " + url);
                            } catch (IOException e) {
                                LOG.error(e.toString(), e);
                            }
                        }
                    }
                }, "ImagePreFetcher-" + fEntry.getTitle() + '-' + fEntry.getArtist());
                thread.start();
            }
        }
        // Runs even when the review is null or unchanged.
        updateToolTip();
    }

    public float getRating() {
        return rating;
    }

    public void setRating(final float rating) {
        this.rating = rating;
        updateToolTip();
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(final int position) {
        this.position = position;
        updateToolTip();
    }

    private void updateToolTip() {
        // Optional parts carry their own <br> prefix, so an absent artist or rating leaves no
        // empty line.
        final String artist = getArtist() == null ? "" : "<br>" + getArtist();
        final String rating = getRating() == -1 ? "" : "<br><img src=\"" + ratingImageUrl(getRating()) + "\" border=\"0\">";
        // Arguments go to the localized "Amazon_salesrank" template in this order: position,
        // title, artist fragment, sales rank, rating fragment, review.
        setToolTipText(getApplication().localize("Amazon_salesrank",
                this.position, getTitle(), artist, getSalesRank(),
                rating, getReview()));
    }

    private static String ratingImageUrl(final float rating) {
        // The rating_star_0.5.png resource next to ContextShop only locates the directory of the
        // star images; resolving "." against it yields that directory.
        URL baseURL = ContextShop.class.getResource("rating_star_0.5.png");
        try {
            URL k = new URL(baseURL, ".");
            // Rounds to the nearest half star, and the US format with at least one fraction digit
            // builds the file name. For example, 3.7 becomes round(7.4)/2 = 3.5, giving
            // rating_star_3.5.png, and 4 gives rating_star_4.0.png.
            float r = Math.round(rating * 2F) / 2.0F;
            final NumberFormat instance = NumberFormat.getNumberInstance(Locale.US);
            instance.setMinimumFractionDigits(1);
            final String fileName = "rating_star_" + instance.format(r) + ".png";
            return k + fileName;
        } catch (MalformedURLException e) {
            LOG.error(e.toString(), e);
            // An empty string is returned when the URL cannot be built, so the tooltip's img tag
            // has an empty src.
            return "";
        }
    }

    public JToolTip createToolTip() {
        final JToolTip superToolTip = super.createToolTip();
        superToolTip.setComponent(this);
        // Alpha 0x7f gives a half-transparent black background under white text.
        superToolTip.setBackground(new Color(0, 0, 0, 0x7f));
        superToolTip.setForeground(Color.WHITE);
        return superToolTip;
    }

    public ImageIcon getImage() {
        final ImageIcon image;
        // Loads when nothing was loaded yet or the soft reference has been cleared.
        if (imageRef == null || imageRef.get() == null) {
            image = loadCachedImage(getImageURL());
            imageRef = new SoftReference<ImageIcon>(image);
        } else {
            image = imageRef.get();
        }
        return image;
    }

    private static ImageIcon loadCachedImage(final URL url) {
        try {
            // The suffix after ';' is 30 days in milliseconds, 2,592,000,000, giving a URL of the
            // form cache:<url>;2592000000.
            final int secs = 60 * 60 * 24 * 30;
            return new ImageIcon(new URL("cache:" + url + ';' + secs*1000L));
        } catch (MalformedURLException e) {
            LOG.error(e.toString(), e);
            // An empty icon is returned so callers never receive null on a malformed URL.
            return new ImageIcon();
        }
    }

    public ImageIcon getScaledImage() {
        final ImageIcon scaled;
        if (scaledImageRef == null || scaledImageRef.get() == null) {
            final ImageIcon image = getImage();
            // Covers already 50 wide are reused as they are; others are scaled to width 50 with
            // the aspect ratio kept, for example 100x150 to 50x75.
            if (image.getIconWidth() != CHART_ENTRY_WIDTH) {
                scaled = new ImageIcon(image.getImage().getScaledInstance(CHART_ENTRY_WIDTH,
                        (int) (((float) CHART_ENTRY_WIDTH / image.getIconWidth()) * image.getIconHeight()),
                        Image.SCALE_FAST));
            } else
                scaled = image;
            scaledImageRef = new SoftReference<ImageIcon>(scaled);
        } else {
            scaled = scaledImageRef.get();
        }
        return scaled;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(final String title) {
        this.title = title;
        updateToolTip();
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(final String artist) {
        this.artist = artist;
        updateToolTip();
    }

    public URL getDetailURL() {
        return detailURL;
    }

    public void setDetailURL(final URL detailURL) {
        this.detailURL = detailURL;
    }

    public int getSalesRank() {
        return salesRank;
    }

    public void setSalesRank(final int salesRank) {
        this.salesRank = salesRank;
        updateToolTip();
    }

    public URL getImageURL() {
        return imageURL;
    }

    public void setImageURL(final URL url) {
        this.imageURL = url;
        // The background load stores its icon only when imageRef is still null; otherwise getImage
        // loads on demand.
        Thread thread = new Thread(new Runnable() {
            public void run() {
                final ImageIcon image = loadCachedImage(url);
                if (imageRef == null) imageRef = new SoftReference<ImageIcon>(image);
            }
        }, "ImageFetcher-" + url);
        thread.start();
    }

    /**
     * Entries with the same ASIN are equal and hash alike, whatever their other fields.
     */
    public int hashCode() {
        return getAsin().hashCode();
    }

    public boolean equals(final Object obj) {
        if (!(obj instanceof ChartEntry)) return false;
        return getAsin().equals(((ChartEntry)obj).getAsin());
    }
}
