/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.cache;

import java.io.IOException;
import java.net.URL;

/**
 * Stores downloaded resources by URL.
 */
public interface Cache {

    /**
     * @param url key
     * @param maxAgeMillis oldest acceptable age; negative for any age
     * @return the stored bytes, or <code>null</code> if there are none young enough
     */
    byte[] get(URL url, long maxAgeMillis) throws IOException;

    void put(URL url, byte[] content) throws IOException;

    void clear() throws IOException;
}
