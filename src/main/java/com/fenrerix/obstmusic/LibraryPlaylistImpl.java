/*
 * Library playlist wrapper that can also create new user playlists and folders in the application.
 */
package com.fenrerix.obstmusic;

import com.fenrerix.japlscript.language.TypeClass;
import com.fenrerix.macos.music.FolderPlaylist;
import com.fenrerix.macos.music.UserPlaylist;
import com.fenrerix.tunes.LibraryPlaylist;
import com.fenrerix.tunes.Playlist;

public class LibraryPlaylistImpl extends PlaylistImpl implements LibraryPlaylist {

    public LibraryPlaylistImpl(final com.fenrerix.macos.music.LibraryPlaylist playlist) {
        super(playlist);
    }

    public static TypeClass getTypeClass() {
        return com.fenrerix.macos.music.LibraryPlaylist.CLASS;
    }

    @Override
    public Playlist createPlaylist() {
        // make builds a new user playlist, which is wrapped directly as a PlaylistImpl without
        // going through Factory's type check.
        return new PlaylistImpl((com.fenrerix.macos.music.Playlist)getApplication().make(UserPlaylist.class));
    }

    @Override
    public Playlist createFolder() {
        // Same as createPlaylist but makes a folder playlist.
        return new PlaylistImpl((com.fenrerix.macos.music.Playlist)getApplication().make(FolderPlaylist.class));
    }
}
