package com.fenrerix.tunes;

/*
 * Stand-in for the outside library com.fenrerix.tunes (not available here), written from its callers.
 */

/**
 * Playlist holding all tracks of the library.
 */
public interface LibraryPlaylist extends Playlist {
}
