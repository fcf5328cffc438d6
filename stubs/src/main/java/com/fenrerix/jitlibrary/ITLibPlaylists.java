/*
 * Stand-in for the outside library com.fenrerix.jitlibrary (the macOS iTunesLibrary framework; not available here), written from its callers.
 */
package com.fenrerix.jitlibrary;

import java.util.ArrayList;
import java.util.List;

/**
 * The playlists of a library, by index.
 */
public class ITLibPlaylists {

    private final List<ITLibPlaylist> playlists;

    ITLibPlaylists(final List<ITLibPlaylist> playlists) {
        this.playlists = new ArrayList<>(playlists);
    }

    public int size() {
        return playlists.size();
    }

    public ITLibPlaylist getPlaylist(final int index) {
        return playlists.get(index);
    }
}
