package com.fenrerix.macos.music;

/*
 * Stand-in for the outside library com.fenrerix.macos.music (not available here), written from its
 * callers: the scripting interface of Music, served in memory by com.fenrerix.macos.TunesHost.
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
