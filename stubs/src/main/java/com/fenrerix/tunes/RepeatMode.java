package com.fenrerix.tunes;

/*
 * Stand-in for the outside library com.fenrerix.tunes (not available here), written from its callers.
 */

/**
 * Repeat mode of the iTunes player.
 */
public enum RepeatMode {
    OFF,
    ONE,
    ALL
}
