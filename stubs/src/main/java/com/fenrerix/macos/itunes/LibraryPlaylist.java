package com.fenrerix.macos.itunes;

import com.fenrerix.japlscript.language.TypeClass;

/*
 * Stand-in for the outside library com.fenrerix.macos.itunes (not available here), written from its
 * callers: the scripting interface of iTunes, served in memory by com.fenrerix.macos.TunesHost.
 */

/**
 * Playlist holding all tracks of a source.
 */
public interface LibraryPlaylist extends Playlist {
    TypeClass CLASS = new TypeClass("library playlist", Playlist.CLASS);
}
