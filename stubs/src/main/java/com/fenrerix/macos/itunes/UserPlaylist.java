package com.fenrerix.macos.itunes;

import com.fenrerix.japlscript.language.TypeClass;

/*
 * Stand-in for the outside library com.fenrerix.macos.itunes (not available here), written from its
 * callers: the scripting interface of iTunes, served in memory by com.fenrerix.macos.TunesHost.
 */

/**
 * Playlist made by the user.
 */
public interface UserPlaylist extends Playlist {
    TypeClass CLASS = new TypeClass("user playlist", Playlist.CLASS);
}
