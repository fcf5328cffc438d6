/*
 * Immutable browse node holding a description, a numeric id and an optional fallback URI given as
 * a string.
 */
package com.fenrerix.ubermusic.amazon;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * BrowseNodeImpl.
 */
public class BrowseNodeImpl implements BrowseNode {

    private final URI fallbackURI;
    private final long id;
    private final String description;

    public BrowseNodeImpl(String description, long id) {
        this(description, id, null);
    }

    /**
     * The fallback string is parsed once here: null leaves no fallback, and invalid syntax throws
     * a RuntimeException wrapping the URISyntaxException, so construction fails instead of storing
     * a bad URI.
     */
    public BrowseNodeImpl(String description, long id, String fallbackURI) {
        this.id = id;
        this.description = description;
        try {
            if (fallbackURI != null)
                this.fallbackURI = new URI(fallbackURI);
            else
                this.fallbackURI = null;
        } catch (URISyntaxException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public URI getFallbackURI() {
        return fallbackURI;
    }
}
