package com.fenrerix.ubermusic.amazon;

import java.net.URI;

/**
 * BrowseNode.
 */
public interface BrowseNode {

    /**
     * Returns the node id (needed in the amazon API).
     *
     * @return id
     */
    long getId();

    /**
     * Returns an english description.
     *
     * @return description
     */
    String getDescription();

    /**
     * Returns a fallback URI.
     *
     * @return URI
     */
    URI getFallbackURI();
}
