package com.fenrerix.macos.itunes;

import com.fenrerix.japlscript.language.TypeClass;

/*
 * Stand-in for the outside library com.fenrerix.macos.itunes (not available here), written from its
 * callers: the scripting interface of iTunes, served in memory by com.fenrerix.macos.TunesHost.
 */

/**
 * Source of tracks, e.g. the library.
 */
public interface Source extends Item {
    TypeClass CLASS = new TypeClass("source", Item.CLASS);

    Playlist[] getPlaylists();

    Playlist[] getPlaylists(String filter);

    LibraryPlaylist getLibraryPlaylist(int index);
}
