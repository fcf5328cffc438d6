/*
 * Wraps one parsed image object from a Cover Art Archive release response and turns its full-image
 * and thumbnail URL strings into lazily created artwork objects. The "front" and "back" flags
 * choose one artwork kind, and the full image and both thumbnails all share it.
 */
package com.fenrerix.ubermusic.coverartarchive;

import com.fenrerix.audiokern.AudioArtwork;
import com.fenrerix.audiokern.StandardAudioArtwork;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

/**
 * Single image entry of a Cover Art Archive release response.
 */
public class Coverart {

    private final Map<String, ?> json;

    /**
     * Constructor.
     *
     * @param json parsed JSON element
     */
    public Coverart(final Map<String, ?> json) {
        this.json = json;
    }

    /**
     * Front wins over back, so an entry with both flags true is COVER_FRONT. Missing flags, or
     * values that are not Boolean.TRUE, fall through to OTHER.
     */
    private AudioArtwork.Kind getKind() {
        if (Boolean.TRUE.equals(json.get("front"))) {
            return AudioArtwork.Kind.COVER_FRONT;
        }
        if (Boolean.TRUE.equals(json.get("back"))) {
            return AudioArtwork.Kind.COVER_BACK;
        }
        return AudioArtwork.Kind.OTHER;
    }

    public AudioArtwork getArtwork() throws MalformedURLException {
        final String image = (String)json.get("image");
        return createArtwork(image);
    }

    public AudioArtwork getThumbnailLarge() throws MalformedURLException {
        // A missing "thumbnails" object yields null rather than an exception. A missing "large"
        // key also yields null, through createArtwork.
        final Map<String, String> thumbnails = (Map<String, String>) json.get("thumbnails");
        return thumbnails == null ? null : createArtwork(thumbnails.get("large"));
    }

    public AudioArtwork getThumbnailSmall() throws MalformedURLException {
        final Map<String, String> thumbnails = (Map<String, String>) json.get("thumbnails");
        return thumbnails == null ? null : createArtwork(thumbnails.get("small"));
    }

    public String getId() {
        return (String)json.get("id");
    }

    /**
     * Null input returns null. A non-null string that is not a valid URL throws
     * MalformedURLException from the URL constructor.
     */
    private AudioArtwork createArtwork(final String image) throws MalformedURLException {
        if (image == null) return null;
        return StandardAudioArtwork.createLazily(new URL(image), getKind());
    }

    @Override
    public String toString() {
        return "Coverart{" +
                "json=" + json +
                '}';
    }
}
