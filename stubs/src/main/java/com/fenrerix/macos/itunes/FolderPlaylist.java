package com.fenrerix.macos.itunes;

import com.fenrerix.japlscript.language.TypeClass;

/*
 * Stand-in for the outside library com.fenrerix.macos.itunes (not available here), written from its
 * callers: the scripting interface of iTunes, served in memory by com.fenrerix.macos.TunesHost.
 */

/**
 * Folder of playlists.
 */
public interface FolderPlaylist extends UserPlaylist {
    TypeClass CLASS = new TypeClass("folder playlist", UserPlaylist.CLASS);
}
