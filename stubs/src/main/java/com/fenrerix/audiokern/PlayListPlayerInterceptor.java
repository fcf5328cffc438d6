package com.fenrerix.audiokern;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

/**
 * Called by a {@link PlayListPlayer} around opening each song.
 */
public interface PlayListPlayerInterceptor {

    void preOpen(PlayListPlayer player, AudioSong song);

    void postOpen(PlayListPlayer player, AudioSong song);

    /**
     * Resets the interceptor, e.g. when it is (re-)attached to the player.
     */
    void init();

    /**
     * Tells the interceptor that playback was interrupted (paused, closed or another song was opened by the user).
     */
    void suspend();
}
