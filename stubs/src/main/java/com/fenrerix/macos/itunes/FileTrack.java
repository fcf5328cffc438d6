package com.fenrerix.macos.itunes;

import com.fenrerix.japlscript.language.JaplScriptFile;
import com.fenrerix.japlscript.language.TypeClass;

/*
 * Stand-in for the outside library com.fenrerix.macos.itunes (not available here), written from its
 * callers: the scripting interface of iTunes, served in memory by com.fenrerix.macos.TunesHost.
 */

/**
 * Track stored in a file.
 */
public interface FileTrack extends Track {
    TypeClass CLASS = new TypeClass("file track", Track.CLASS);

    JaplScriptFile getLocation();
}
