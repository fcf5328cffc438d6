package com.fenrerix.macos.music;

import com.fenrerix.japlscript.language.TypeClass;

/*
 * Stand-in for the outside library com.fenrerix.macos.music (not available here), written from its
 * callers: the scripting interface of Music, served in memory by com.fenrerix.macos.TunesHost.
 */

/**
 * Track streamed from an address.
 */
public interface UrlTrack extends Track {
    TypeClass CLASS = new TypeClass("URL track", Track.CLASS);
}
