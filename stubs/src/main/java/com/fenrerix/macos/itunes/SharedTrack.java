package com.fenrerix.macos.itunes;

import com.fenrerix.japlscript.language.TypeClass;

/*
 * Stand-in for the outside library com.fenrerix.macos.itunes (not available here), written from its
 * callers: the scripting interface of iTunes, served in memory by com.fenrerix.macos.TunesHost.
 */

/**
 * Track shared from another library or the cloud.
 */
public interface SharedTrack extends Track {
    TypeClass CLASS = new TypeClass("shared track", Track.CLASS);
}
