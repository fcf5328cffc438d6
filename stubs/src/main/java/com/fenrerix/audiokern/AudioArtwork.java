package com.fenrerix.audiokern;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import java.awt.Image;
import java.net.URI;

/**
 * A picture belonging to a song, embedded (image data) or linked (URI).
 */
public interface AudioArtwork {

    /**
     * What a picture shows.
     */
    enum Kind { COVER_FRONT, COVER_BACK, OTHER }

    Image getImage();

    /**
     * @return the encoded image (JPEG, PNG, ...), or null if it isn't available
     */
    byte[] getImageData();

    String getMimeType();

    Kind getKind();

    /**
     * @return where the picture is linked from, or null if it is embedded
     */
    URI getURI();
}
