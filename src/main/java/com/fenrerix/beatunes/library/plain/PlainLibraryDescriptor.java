/*
 * Describes a library whose songs live only in the database: it reports itself as existing, asks
 * for a refresh on every check, and returns a loader that rebuilds playlists from that database,
 * passing songs and playlists through unchanged.
 */
package com.fenrerix.beatunes.library.plain;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.library.HibernateMediaLibrary;
import com.fenrerix.beatunes.library.LibraryDescriptor;
import com.fenrerix.beatunes.library.LibraryLoader;

/**
 * {@link LibraryDescriptor} which represents a simple {@link com.fenrerix.beatunes.library.HibernateMediaLibrary}
 * consisting only of songs.
 */
public class PlainLibraryDescriptor extends LibraryDescriptor {

    private String libraryId;

    public PlainLibraryDescriptor(final String libraryId) {
        this.libraryId = libraryId;
    }

    @Override
    public long getLastModified() {
        // Constant 0, and needsRefresh below ignores the timestamp, so this value cannot affect
        // the refresh decision.
        return 0;
    }

    @Override
    public boolean needsRefresh(final long lastModified) {
        // True for any timestamp, so every check asks for a reload.
        return true;
    }

    @Override
    public String getIdAsString() {
        return libraryId;
    }

    @Override
    public void setId(final String id) {
        this.libraryId = id;
    }

    /**
     * @return true, as the library is the database itself
     */
    @Override
    public boolean exists() {
        return true;
    }

    @Override
    public String getName() {
        return "Plain";
    }

    @Override
    public LibraryLoader createLibraryLoader() {
        // The cast requires the media library to be a HibernateMediaLibrary; any other type throws
        // ClassCastException here.
        return new PlainLibraryLoader((HibernateMediaLibrary<?>) getMediaLibrary());
    }

    @Override
    public AudioSong wrap(final AudioSong song) {
        // Identity wrap: the same song object comes back.
        return song;
    }

    @Override
    public PlayList wrap(final PlayList playList) {
        return playList;
    }

}
