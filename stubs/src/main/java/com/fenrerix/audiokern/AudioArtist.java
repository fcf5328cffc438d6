package com.fenrerix.audiokern;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import java.util.Set;

/**
 * An artist.
 */
public interface AudioArtist {

    String getName();

    Set<AudioId> getIds();

    /**
     * @return a biography, or null
     */
    String getBiography();
}
