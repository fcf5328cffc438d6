/*
 * Wraps a scripted Music artwork object as an Artwork whose kind, MIME type, downloaded flag and
 * raw image bytes are all read once, when the object is built. Instances are handed out only
 * through the synchronized static get, which looks them up in two caches. The first cache is keyed
 * by the artwork's object reference; the second is keyed by content, so the same picture reached
 * through different references yields one shared instance. Decoded images are held softly and
 * rebuilt from the stored bytes on demand.
 */
package com.fenrerix.obstmusic;

import com.fenrerix.audiokern.AudioArtwork;
import com.fenrerix.core.imageio.ImageLoader;
import com.fenrerix.japlscript.Reference;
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
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ArtworkImpl extends ItemImpl implements Artwork {
    private static final Logger LOG = LoggerFactory.getLogger(ArtworkImpl.class);

    /**
     * Decoded image; the garbage collector may clear it, and getImage then decodes again from
     * tdta.
     */
    private SoftReference<Image> softImage;
    private com.fenrerix.macos.music.Artwork artwork;
    /**
     * Raw picture bytes read in the constructor; null when the artwork has no raw data or reading
     * failed.
     */
    private byte[] tdta;
    private String mimeType;
    private AudioArtwork.Kind kind;
    /**
     * Set only from readDownloaded, which returns a primitive, so it is never null when
     * isDownloaded unboxes it.
     */
    private Boolean downloaded;

    /**
     * Access-ordered map, so the eldest entry is the least recently used key. It is checked after
     * every put and drops one entry once more than 30 distinct instances are referenced. Several
     * keys sharing one instance count once: 40 keys over 30 objects evict nothing.
     */
    private static final Map<String, ArtworkImpl> KEY_CACHE = new LinkedHashMap<String, ArtworkImpl>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(final Map.Entry<String, ArtworkImpl> eldest) {
            return new HashSet<>(values()).size() > 30;
        }
    };

    /**
     * Keyed by content equality (equals and hashCode below), so artworks with identical bytes,
     * kind and MIME type collapse to one instance; at most 10 are kept, least recently used
     * dropped first.
     */
    private static final Map<ArtworkImpl, ArtworkImpl> OBJECT_CACHE = new LinkedHashMap<ArtworkImpl, ArtworkImpl>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(final Map.Entry<ArtworkImpl, ArtworkImpl> eldest) {
            return size() > 10;
        }
    };


    private ArtworkImpl(final com.fenrerix.macos.music.Artwork artwork) {
        super(artwork);
        this.artwork = artwork;

        // determine fields and make room for gc
        this.kind = readKind();
        this.mimeType = readMimeType();
        this.downloaded = readDownloaded();
        tdta = readImageData();
    }

    /**
     * Returns null both when there is no raw data reference and when reading throws; the failure
     * is logged.
     */
    private byte[] readImageData() {
        byte[] data = null;
        try {
            final Reference pictureRef = artwork.getRawData();
            if (null == pictureRef) {
                return null;
            }
            final Tdta picture = pictureRef.cast(Tdta.class);
            data = picture.getTdta();

        } catch (RuntimeException e) {
            LOG.error("Failed to obtain image data for " + artwork, e);
        }
        return data;
    }

    private boolean readDownloaded() {
        try {
            return artwork.isDownloaded();
        } catch (RuntimeException e) {
            return false;
        }
    }

    private AudioArtwork.Kind readKind() {
        try {
            // getKind is used as an ordinal into Kind.values(); an index past the last constant
            // throws ArrayIndexOutOfBoundsException and falls back to OTHER.
            return AudioArtwork.Kind.values()[artwork.getKind()];
        } catch (RuntimeException e) {
            return AudioArtwork.Kind.OTHER;
        }
    }

    private String readMimeType() {
        try {
            // The format reference is lowercased and matched by substring in this order, first
            // match winning, e.g. a reference containing "png" gives image/png; anything unmatched
            // falls through to image/jpeg, and a failure such as a null format gives
            // application/octet-stream.
            final String format = artwork.getFormat().getObjectReference();
            final String lowercaseFormat = format.toLowerCase();
            if (lowercaseFormat.contains("png")) return "image/png";
            else if (lowercaseFormat.contains("tiff")) return "image/tiff";
            else if (lowercaseFormat.contains("gif")) return "image/gif";
            else if (lowercaseFormat.contains("bmp")) return "image/bmp";
            else if (lowercaseFormat.contains("pdf")) return "image/pdf";
        } catch (RuntimeException e) {
            return "application/octet-stream";
        }
        // default
        return "image/jpeg";
    }

    /**
     * A key miss always builds a new instance, reading all data from the application, before the
     * content cache is consulted; if an equal instance is already cached, the new one is discarded
     * and the cached one is bound to this key.
     */
    public static synchronized ArtworkImpl get(final com.fenrerix.macos.music.Artwork artwork) {
        final String key = artwork.getObjectReference();

        // check key cache first
        ArtworkImpl impl = KEY_CACHE.get(key);
        if (null == impl) {
            // check object cache
            final ArtworkImpl object = new ArtworkImpl(artwork);
            impl = OBJECT_CACHE.get(object);
            if (null == impl) {
                impl = object;
                OBJECT_CACHE.put(impl, impl);
            }

            KEY_CACHE.put(key, impl);
        }

        return impl;
    }

    public static synchronized void clearCache() {
        KEY_CACHE.clear();
        OBJECT_CACHE.clear();
    }

    public static TypeClass getTypeClass() {
        return com.fenrerix.macos.music.Artwork.CLASS;
    }

    public void delete() {
        getApplication().delete(artwork);    
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    /**
     * Returns null when there are no bytes or decoding fails; a failed decode is logged and not
     * cached, so the next call tries again.
     */
    public Image getImage() {
        Image image = softImage == null ? null : softImage.get();
        if (image != null) return image;
        // not in cache

        final byte[] data = getImageData();
        if (data != null) {
            try {
                image = ImageLoader.load(data);
                if (image != null) // can only cache if image is not null
                    softImage = new SoftReference<>(image);
            } catch (IOException e) {
                LOG.error("Failed to read picture: " + e, e);
            }
        } else {
            return null;
        }
        return image;
    }

    public byte[] getImageData() {
        return tdta;
    }

    public AudioArtwork.Kind getKind() {
        return kind;
    }

    @Override
    public URI getURI() {
        // Always null here, so the URI terms in equals and hashCode only ever match artworks
        // without a URI.
        return null;
    }

    @Override
    public String getMimeType() {
        return mimeType;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // Any AudioArtwork can compare equal, not only instances of this class, which lets content
        // from other sources match.
        if (!(o instanceof AudioArtwork)) return false;
        // Wrapping the same underlying item is enough; otherwise kind, MIME type, URI and bytes
        // must all match.
        if (o instanceof ItemImpl && super.equals(o)) return true;

        final AudioArtwork that = (AudioArtwork) o;

        if (kind != that.getKind()) return false;
        if (mimeType != null ? !mimeType.equals(that.getMimeType()) : that.getMimeType() != null) return false;
        if (getURI() != null ? !getURI().equals(that.getURI()) : that.getURI() != null) return false;
        if (!Arrays.equals(tdta, that.getImageData())) return false;


        return true;
    }

    @Override
    public int hashCode() {
        // Built from the same content fields equals compares, which is what lets OBJECT_CACHE find
        // equal pictures.
        int result = mimeType != null ? mimeType.hashCode() : 0;
        result = 31 * result + (kind != null ? kind.hashCode() : 0);
        result = 31 * result + (tdta != null ? Arrays.hashCode(tdta) : 0);
        result = 31 * result + (getURI() != null ? getURI().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Leaves out the image bytes, which may be large.
        return "ArtworkImpl{" +
                "downloaded=" + downloaded +
                ", kind=" + kind +
                ", mimeType='" + mimeType + '\'' +
                '}';
    }
}
