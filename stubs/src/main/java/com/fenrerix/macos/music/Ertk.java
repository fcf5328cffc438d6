package com.fenrerix.macos.music;

/*
 * Stand-in for the outside library com.fenrerix.macos.music (not available here), written from its
 * callers: the scripting interface of Music, served in memory by com.fenrerix.macos.TunesHost.
 */

/**
 * Whether a rating was given by the user or computed.
 */
public enum Ertk {
    USER,
    COMPUTED
}
