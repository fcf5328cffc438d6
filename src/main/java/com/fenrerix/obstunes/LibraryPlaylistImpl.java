package com.fenrerix.obstunes;

import com.fenrerix.japlscript.language.TypeClass;
import com.fenrerix.macos.itunes.FolderPlaylist;
import com.fenrerix.macos.itunes.UserPlaylist;
import com.fenrerix.tunes.LibraryPlaylist;
import com.fenrerix.tunes.Playlist;

/**
 * JaplScript wrapper class for the iTunes library playlist.
 */
public class LibraryPlaylistImpl extends PlaylistImpl implements LibraryPlaylist {

    /**
     * Creates a new LibraryPlaylistImpl object.
     *
     * @param libraryPlaylist library playlist
     */
    public LibraryPlaylistImpl(final com.fenrerix.macos.itunes.LibraryPlaylist libraryPlaylist) {
        super(libraryPlaylist);
    }

    public static TypeClass getTypeClass() { return com.fenrerix.macos.itunes.LibraryPlaylist.CLASS; }

    /**
     * Creates a new user playlist.
     *
     * @return new playlist
     */
    @Override
    public Playlist createPlaylist() {
        // Creates a user playlist at the application level, not inside this library playlist.
        return new PlaylistImpl((com.fenrerix.macos.itunes.Playlist) getApplication().make(UserPlaylist.class));
    }

    /**
     * Creates a new folder playlist.
     *
     * @return new playlist
     */
    @Override
    public Playlist createFolder() {
        // Also created at the application level. The folder is returned as a plain PlaylistImpl.
        return new PlaylistImpl((com.fenrerix.macos.itunes.Playlist) getApplication().make(FolderPlaylist.class));
    }
}
