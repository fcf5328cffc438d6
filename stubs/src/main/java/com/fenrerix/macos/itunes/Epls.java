package com.fenrerix.macos.itunes;

/*
 * Stand-in for the outside library com.fenrerix.macos.itunes (not available here), written from its
 * callers: the scripting interface of iTunes, served in memory by com.fenrerix.macos.TunesHost.
 */

/**
 * Player state.
 */
public enum Epls {
    STOPPED,
    PLAYING,
    PAUSED,
    FAST_FORWARDING,
    REWINDING
}
