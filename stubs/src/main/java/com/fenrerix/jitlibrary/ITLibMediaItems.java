/*
 * Stand-in for the outside library com.fenrerix.jitlibrary (the macOS iTunesLibrary framework; not available here), written from its callers.
 */
package com.fenrerix.jitlibrary;

import java.util.ArrayList;
import java.util.List;

/**
 * The media items of a library, by index.
 */
public class ITLibMediaItems {

    private final List<ITLibMediaItem> items;

    ITLibMediaItems(final List<ITLibMediaItem> items) {
        this.items = new ArrayList<>(items);
    }

    public int size() {
        return items.size();
    }

    public ITLibMediaItem getMediaItem(final int index) {
        return items.get(index);
    }
}
