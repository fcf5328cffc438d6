package com.fenrerix.macos.music;

import com.fenrerix.japlscript.LocationReference;
import com.fenrerix.japlscript.Reference;
import com.fenrerix.japlscript.language.JaplScriptFile;
import com.fenrerix.japlscript.language.TypeClass;

import java.util.Map;

/*
 * Stand-in for the outside library com.fenrerix.macos.music (not available here), written from its
 * callers: the scripting interface of Music, served in memory by com.fenrerix.macos.TunesHost.
 */

/**
 * The Music application: the commands that change the library.
 */
public interface Application extends Reference {
    TypeClass CLASS = new TypeClass("application", null);

    /**
     * @param item track or playlist
     * @param once true, to stop after the track
     */
    void play(Reference item, boolean once);

    <T> T make(Class<T> newObject);

    Reference make(TypeClass newObject, LocationReference at, Map<String, Object> withProperties);

    Track add(JaplScriptFile[] files, Reference to);

    Reference duplicate(Reference item, Reference to);

    void delete(Reference item);

    void move(Reference item, Reference to);

    void refresh(Reference track);

    void download(Reference item);
}
