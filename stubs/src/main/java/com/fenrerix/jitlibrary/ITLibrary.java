/*
 * Stand-in for the outside library com.fenrerix.jitlibrary (the macOS iTunesLibrary framework; not available here), written from its callers.
 */
package com.fenrerix.jitlibrary;

import java.net.URI;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The iTunes/Music library as the system framework gives it. This stand-in holds the library in
 * memory: a caller creates it, puts media items and playlists in and makes it the instance with
 * {@link #setInstance(ITLibrary)}; readers then get it through {@link #getInstance(boolean)}.
 */
public class ITLibrary {

    private static ITLibrary instance;
    private final String applicationVersion;
    private final URI musicFolderLocation;
    private final List<ITLibMediaItem> mediaItems = new ArrayList<>();
    private final List<ITLibPlaylist> playlists = new ArrayList<>();

    /**
     * @param applicationVersion version of the application that keeps the library, e.g. "12.9.0"
     * @param musicFolderLocation the library's media folder, may be null
     */
    public ITLibrary(final String applicationVersion, final URI musicFolderLocation) {
        this.applicationVersion = applicationVersion;
        this.musicFolderLocation = musicFolderLocation;
    }

    /**
     * @param load create an (empty) library if there is none yet
     * @return the library, or <code>null</code> if there is none and none was to be created
     */
    public static synchronized ITLibrary getInstance(final boolean load) {
        if (instance == null && load) instance = new ITLibrary("0", null);
        return instance;
    }

    public static synchronized void setInstance(final ITLibrary library) {
        instance = library;
    }

    public synchronized void addMediaItem(final ITLibMediaItem item) {
        mediaItems.add(item);
    }

    public synchronized void addPlaylist(final ITLibPlaylist playlist) {
        playlists.add(playlist);
    }

    /**
     * Reads the library anew; in memory there is nothing to read.
     */
    public void reloadData() {
    }

    public String getApplicationVersion() {
        return applicationVersion;
    }

    public URI getMusicFolderLocation() {
        return musicFolderLocation;
    }

    public synchronized ITLibMediaItems getAllMediaItems() {
        return new ITLibMediaItems(mediaItems);
    }

    public synchronized ITLibPlaylists getAllPlaylists() {
        return new ITLibPlaylists(playlists);
    }

    /**
     * @return the latest modification date of all media items, or <code>null</code>
     */
    public synchronized Date getLastItemModification() {
        Date last = null;
        for (final ITLibMediaItem item : mediaItems) {
            final Date modified = item.getModifiedDate();
            if (modified != null && (last == null || modified.after(last))) last = modified;
        }
        return last;
    }

    /**
     * @return a hash over the playlists' ids, names, kinds, parents and items, which changes when
     * a playlist changes
     */
    public synchronized int getPlaylistHash() {
        int hash = 1;
        for (final ITLibPlaylist p : playlists) {
            hash = 31 * hash + Long.hashCode(p.getId());
            hash = 31 * hash + (p.getName() == null ? 0 : p.getName().hashCode());
            hash = 31 * hash + p.getKind().ordinal();
            hash = 31 * hash + (p.getParentId() == null ? 0 : p.getParentId().hashCode());
            hash = 31 * hash + java.util.Arrays.hashCode(p.getItemsIds());
        }
        return hash;
    }
}
