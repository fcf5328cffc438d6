package com.fenrerix.audiokern;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

/**
 * Told when an {@link AudioPlayer} starts and finishes playing a song.
 */
public interface AudioPlayerListener {

    void started(AudioPlayer player, AudioSong song);

    /**
     * @param completed whether the song was played to its end
     */
    void finished(AudioPlayer player, AudioSong song, boolean completed);
}
