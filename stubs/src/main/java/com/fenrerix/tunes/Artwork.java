package com.fenrerix.tunes;

import com.fenrerix.audiokern.AudioArtwork;

/*
 * Stand-in for the outside library com.fenrerix.tunes (not available here), written from its callers.
 */

/**
 * Artwork of a track.
 */
public interface Artwork extends AudioArtwork, Item {

    /**
     * Removes this artwork from its track.
     */
    void delete();
}
