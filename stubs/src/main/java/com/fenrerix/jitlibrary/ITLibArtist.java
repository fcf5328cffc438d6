/*
 * Stand-in for the outside library com.fenrerix.jitlibrary (the macOS iTunesLibrary framework; not available here), written from its callers.
 */
package com.fenrerix.jitlibrary;

/**
 * The artist of a media item.
 */
public class ITLibArtist {

    private final String name;
    private final String sortName;

    public ITLibArtist(final String name, final String sortName) {
        this.name = name;
        this.sortName = sortName;
    }

    public String getName() {
        return name;
    }

    public String getSortName() {
        return sortName;
    }
}
