package com.fenrerix.tunes;

/*
 * Stand-in for the outside library com.fenrerix.tunes (not available here), written from its callers.
 */

/**
 * State of the iTunes player.
 */
public enum PlayerState {
    STOPPED,
    PLAYING,
    PAUSED,
    FAST_FORWARDING,
    REWINDING
}
