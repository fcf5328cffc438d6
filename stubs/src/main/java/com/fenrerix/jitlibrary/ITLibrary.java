/*
 * Stand-in for the outside library com.fenrerix.jitlibrary (the macOS iTunesLibrary framework; not available here), written from its callers.
 */
package com.fenrerix.jitlibrary;

import com.fenrerix.japlscript.ScriptHost;
import com.fenrerix.macos.TunesHost;

import java.net.URI;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The iTunes/Music library as the system framework gives it. This stand-in holds the library in
 * memory. The instance readers get through {@link #getInstance(boolean)} is the library of the
 * iTunes stand-in ({@link TunesHost}), read again by {@link #reloadData()}; a caller may instead
 * create one, put media items and playlists in and make it the instance with
 * {@link #setInstance(ITLibrary)}.
 */
public class ITLibrary {

    private static ITLibrary instance;
    private final String applicationVersion;
    private final URI musicFolderLocation;
    private final List<ITLibMediaItem> mediaItems = new ArrayList<>();
    private final List<ITLibPlaylist> playlists = new ArrayList<>();
    // the application whose library this is, or null for a library a caller fills
    private final TunesHost host;

    /**
     * @param applicationVersion version of the application that keeps the library, e.g. "12.9.0"
     * @param musicFolderLocation the library's media folder, may be null
     */
    public ITLibrary(final String applicationVersion, final URI musicFolderLocation) {
        this(applicationVersion, musicFolderLocation, null);
    }

    private ITLibrary(final String applicationVersion, final URI musicFolderLocation, final TunesHost host) {
        this.applicationVersion = applicationVersion;
        this.musicFolderLocation = musicFolderLocation;
        this.host = host;
    }

    /**
     * @param load read the library of iTunes, starting iTunes, if there is none yet; without it,
     * there is a library only once iTunes was started
     * @return the library, or <code>null</code> if there is none and none was to be read
     */
    public static synchronized ITLibrary getInstance(final boolean load) {
        final TunesHost running = TunesHost.getRunning();
        if (instance == null && (load || running != null)) {
            final TunesHost host = running != null ? running
                : (TunesHost) ScriptHost.forApplication("iTunes", com.fenrerix.macos.itunes.Application.class);
            instance = new ITLibrary(String.valueOf(host.getApplicationObject().get("version")), null, host);
            instance.reloadData();
        }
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
     * Reads the library of iTunes anew; a library a caller filled stays as it is.
     */
    public synchronized void reloadData() {
        if (host == null) return;
        mediaItems.clear();
        playlists.clear();
        host.fill(this);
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
