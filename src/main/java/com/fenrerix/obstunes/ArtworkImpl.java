/*
 * Wraps a bridge artwork object and reads its kind, MIME type, download flag and raw image bytes
 * once, at construction, so the getters make no further bridge calls. Instances come from the
 * static get, which dedupes first by reference string and then by content, so different references
 * to identical artwork share one instance. Factory calls get by reflection because the constructor
 * is private. It first calls getTypeClass to check the reference's type.
 */
package com.fenrerix.obstunes;

import com.fenrerix.audiokern.AudioArtwork;
import com.fenrerix.core.imageio.ImageLoader;
import com.fenrerix.japlscript.language.Tdta;
import com.fenrerix.japlscript.language.TypeClass;
import com.fenrerix.tunes.Artwork;

import java.awt.Image;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.net.URI;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ArtworkImpl extends ItemImpl implements Artwork {
    private static final Logger LOG = LoggerFactory.getLogger(ArtworkImpl.class);
    /**
     * Access order (true) moves each entry to the end when read, so the eldest entry is the least
     * recently used. The limit counts distinct instances, not keys: 40 keys sharing 25 instances
     * evict nothing, while a put that reaches 31 distinct values drops the eldest key.
     */
    private static final Map<String, ArtworkImpl> KEY_CACHE = new LinkedHashMap<String, ArtworkImpl>(16, 0.75f, true) {
        protected boolean removeEldestEntry(final Map.Entry<String, ArtworkImpl> eldest) {
            return new HashSet<>(values()).size() > 30;
        }
    };
    /**
     * Keyed by content through equals and hashCode, so a freshly built instance can find an equal
     * one already cached; at most 10 entries are kept.
     */
    private static final Map<ArtworkImpl, ArtworkImpl> OBJECT_CACHE = new LinkedHashMap<ArtworkImpl, ArtworkImpl>(16, 0.75f, true) {
        protected boolean removeEldestEntry(final Map.Entry<ArtworkImpl, ArtworkImpl> eldest) {
            return size() > 10;
        }
    };

    private SoftReference<Image> softImage;
    private final com.fenrerix.macos.itunes.Artwork artwork;
    private final byte[] tdta;
    private final String mimeType;
    private final AudioArtwork.Kind kind;
    private final Boolean downloaded;
    
    /**
     * Each read helper catches its own RuntimeException, so a failing bridge call gives a fallback
     * value rather than a failed construction.
     */
    private ArtworkImpl(final com.fenrerix.macos.itunes.Artwork artwork) {
        super(artwork);
        this.artwork = artwork;
        this.kind = readKind();
        this.mimeType = readMimeType();
        this.downloaded = readDownloaded();
        this.tdta = readImageData();
    }

    private byte[] readImageData() {
        try {
            final Tdta picture = artwork.getRawData();
            return picture == null ? null : picture.getTdta();
        } catch (final RuntimeException e) {
            LOG.error("Failed to obtain image data for " + artwork, e);
            return null;
        }
    }

    private boolean readDownloaded() {
        try {
            return artwork.isDownloaded();
        } catch (final RuntimeException e) {
            return false;
        }
    }

    private AudioArtwork.Kind readKind() {
        try {
            // The bridge's number is used as an index into Kind's declaration order; an
            // out-of-range value throws ArrayIndexOutOfBoundsException and falls back to OTHER.
            return AudioArtwork.Kind.values()[artwork.getKind()];
        } catch (final RuntimeException e) {
            return AudioArtwork.Kind.OTHER;
        }
    }

    private String readMimeType() {
        String mimeType;
        try {
            final String format = artwork.getFormat().getObjectReference();
            // Locale.US keeps lowercasing independent of the default locale. Checks run in order
            // and the first substring match wins, so a reference containing "TIFF" gives
            // image/tiff, and one matching nothing gives image/jpeg.
            final String lowercaseFormat = format.toLowerCase(Locale.US);
            if (lowercaseFormat.contains("png")) mimeType = "image/png";
            else if (lowercaseFormat.contains("tiff")) mimeType = "image/tiff";
            else if (lowercaseFormat.contains("gif")) mimeType = "image/gif";
            else if (lowercaseFormat.contains("bmp")) mimeType = "image/bmp";
            else if (lowercaseFormat.contains("pdf")) mimeType = "image/pdf";
            else mimeType = "image/jpeg";
        } catch (final RuntimeException e) {
            // Reached when the format or its reference cannot be read, for example a null format
            // throwing NullPointerException.
            mimeType = "application/octet-stream";
        }
        return mimeType;
    }

    public static synchronized ArtworkImpl get(final com.fenrerix.macos.itunes.Artwork artwork) {
        final String key = artwork.getObjectReference();
        ArtworkImpl impl = KEY_CACHE.get(key);
        if (impl == null) {
            // let's see if we already have an equal object lying around
            final ArtworkImpl object = new ArtworkImpl(artwork);
            impl = OBJECT_CACHE.get(object);
            if (impl == null) {
                impl = object;
                OBJECT_CACHE.put(impl, impl);
            }
            // The key is mapped even when an existing instance is reused, so the next call with
            // this reference skips construction.
            KEY_CACHE.put(key, impl);
        }
        return impl;
    }

    public static synchronized void clearCache() {
        KEY_CACHE.clear();
        OBJECT_CACHE.clear();
    }

    public static TypeClass getTypeClass() {
        return com.fenrerix.macos.itunes.Artwork.CLASS;
    }

    @Override
    public void delete() {
        getApplication().delete(artwork);
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    /**
     * This method caches the image in a soft reference.
     *
     * @return Image
     */
    public Image getImage() {
        // The garbage collector may have cleared the soft reference; if so, the image is decoded
        // again from the stored bytes.
        Image image = softImage == null ? null : softImage.get();
        if (image != null) return image;
        final byte[] data = getImageData();
        if (data != null) {
            try {
                image = ImageLoader.load(data);
                // A null result from the loader is returned but not cached, so the next call tries
                // to decode again.
                if (image != null) softImage = new SoftReference<>(image);
                return image;
            } catch (final IOException e) {
                LOG.error("Failed to read picture: "+e, e);
                return null;
            }
        } else return null;
    }

    public byte[] getImageData() {
        return tdta;
    }

    /**
     * Returns the kind of artwork.
     *
     * @return artwork kind
     */
    public AudioArtwork.Kind getKind() {
        return kind;
    }

    /**
     * Sometimes artworks aren't embedded, but linked. In that case, <code>getURI()</code> returns the
     * URI of the image, with <code>getImageData()</code> being <code>null</code>.
     * If an image is embedded in the audio-file, <code>getURI()</code> returns <code>null</code> and
     * <code>getImageData()</code> returns the image data.
     *
     * @return artwork uri or null
     */
    public URI getURI() {
        return null;
    }

    @Override
    public String getMimeType() {
        return mimeType;
    }

    /**
     * @param o other object
     * @return true, if this is equal to o
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof AudioArtwork)) return false;
        if (o instanceof ItemImpl && super.equals(o)) return true;

        // Apart from identity and the ItemImpl check, equality is by content: kind, MIME type, URI
        // and the image bytes compared element by element. These are the same fields that hashCode
        // combines.
        final AudioArtwork that = (AudioArtwork)o;
        if (kind != that.getKind()) return false;
        if (mimeType != null ? !mimeType.equals(that.getMimeType()) : that.getMimeType() != null) return false;
        // getURI always returns null here, so this check only requires that the other artwork has
        // no URI.
        if (getURI() != null ? !getURI().equals(that.getURI()) : that.getURI() != null) return false;
        if (!Arrays.equals(tdta, that.getImageData())) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = mimeType != null ? mimeType.hashCode() : 0;
        result = 31 * result + (kind != null ? kind.hashCode() : 0);
        result = 31 * result + (tdta != null ? Arrays.hashCode(tdta) : 0);
        result = 31 * result + (getURI() != null ? getURI().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ArtworkImpl{" +
                "downloaded=" + downloaded +
                ", kind=" + kind +
                ", mimeType='" + mimeType + '\'' +
                '}';
    }
}
