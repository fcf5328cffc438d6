package com.fenrerix.tunes;

import com.fenrerix.audiokern.AudioSong;

/*
 * Stand-in for the outside library com.fenrerix.tunes (not available here), written from its callers.
 */

/**
 * Track of iTunes, seen as song.
 */
public interface Track extends AudioSong, Item {

    void play();

    /**
     * Removes the track from its playlist, or from iTunes, if it is a track of the library playlist.
     */
    void delete();

    /**
     * @return the playlist this track was obtained from, or null
     */
    Playlist getPlaylist();

    /**
     * @return 0-based index in its playlist
     */
    int getIndex();

    /**
     * @return true, if the track is shared by another library or the cloud, not stored locally
     */
    boolean isShared();

    /**
     * Downloads a shared track.
     */
    void download();

    /**
     * @return beats per minute, as iTunes stores them
     */
    int getBpm();

    void setBpm(int bpm);

    /**
     * @return id of the track in the running iTunes, which, unlike the persistent id, may change
     * between runs
     */
    int getDatabaseID();
}
