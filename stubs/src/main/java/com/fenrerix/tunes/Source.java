package com.fenrerix.tunes;

/*
 * Stand-in for the outside library com.fenrerix.tunes (not available here), written from its callers.
 */

/**
 * Source of tracks and playlists, e.g. the library.
 */
public interface Source extends Item {

    /**
     * @param id persistent id
     * @return playlist or null, if there is none with this id
     */
    Playlist getPlaylist(long id);

    /**
     * @param id persistent id as hex string
     * @return playlist or null, if there is none with this id
     */
    Playlist getPlaylist(String id);

    Playlist[] getPlaylists();
}
