package com.fenrerix.audiokern.beats;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

/**
 * The beats of a track.
 */
public interface Beats {

    /**
     * @param timeMillis a time in milliseconds
     * @return time of the beat closest to it, in milliseconds
     */
    long getClosestBeat(long timeMillis);
}
