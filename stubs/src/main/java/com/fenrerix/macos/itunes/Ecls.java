package com.fenrerix.macos.itunes;

/*
 * Stand-in for the outside library com.fenrerix.macos.itunes (not available here), written from its
 * callers: the scripting interface of iTunes, served in memory by com.fenrerix.macos.TunesHost.
 */

/**
 * Cloud status of a track.
 */
public enum Ecls {
    UNKNOWN,
    PURCHASED,
    MATCHED,
    UPLOADED
}
