package com.fenrerix.ubermusic;

import java.net.URL;

/**
 * A tag that a service attaches to a song, with the number of times it was given.
 */
public interface Tag {

    /**
     * The tag's text. Counts from different services are on different scales, so compare them only
     * within one service.
     */
    public String getName();

    /**
     * How often the tag was given, or a weight in the service's own scale.
     */
    public int getCount();

    /**
     * The tag's page at the service, or null if it has none.
     */
    public URL getURL();

}
