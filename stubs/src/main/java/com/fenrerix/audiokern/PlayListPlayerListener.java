package com.fenrerix.audiokern;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

/**
 * Told when a {@link PlayListPlayer} starts and finishes playing a song.
 */
public interface PlayListPlayerListener {

    void started(PlayListPlayer player, AudioSong song);

    /**
     * @param completed whether the song was played to its end
     */
    void finished(PlayListPlayer player, AudioSong song, boolean completed);
}
