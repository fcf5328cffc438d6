package com.fenrerix.beatunes.library;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.tunes.PersistentId;

import java.io.IOException;

/**
 * Describes a source library: how to detect changes, its id and name, and how to load it and wrap
 * its songs and playlists.
 */
public abstract class LibraryDescriptor {

    private MediaLibrary mediaLibrary;

    /**
     * Returns the last modified time stamp of this descriptor.
     * @return last modified
     */
    public abstract long getLastModified() throws IOException;

    /**
     * Returns true, if the library described by this descriptor has changed
     * since the timestamp given as argument.
     * @param lastModified last modified timestamp to compare
     * @return true or false
     * @throws IOException in case of an I/O exception
     */
    public abstract boolean needsRefresh(final long lastModified) throws IOException;

    public abstract String getIdAsString();

    public abstract void setId(String id);

    /**
     * The id parsed from {@link #getIdAsString()}.
     * @return id or null, if there is no id string
     */
    public Long getId() {
        // The id string is read twice, so the null check and the parse must see the same value.
        return getIdAsString() == null ? null : PersistentId.idStringToLong(getIdAsString());
    }

    public abstract String getName();

    public abstract boolean exists();

    /**
     * @return true, if an external player manages the library and keeps its own copies, e.g. of the
     * artwork
     */
    public boolean isExternalPlayerLibrary() {
        return false;
    }

    public void setMediaLibrary(final MediaLibrary mediaLibrary) {
        this.mediaLibrary = mediaLibrary;
    }

    public MediaLibrary getMediaLibrary() {
        return mediaLibrary;
    }

    public abstract LibraryLoader createLibraryLoader();

    public abstract AudioSong wrap(AudioSong song);

    public abstract PlayList wrap(PlayList playList);
}
