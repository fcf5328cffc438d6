package com.fenrerix.audioplayer4j;

/*
 * Stand-in for the outside library com.fenrerix.audioplayer4j (not available here), written from its callers.
 */

import java.net.URI;

/**
 * Told when a player starts playing its resource and when it finishes it.
 */
public interface AudioPlayerListener {

    void started(AudioPlayer player, URI uri);

    /**
     * @param completed whether the resource was played to its end
     */
    void finished(AudioPlayer player, URI uri, boolean completed);
}
