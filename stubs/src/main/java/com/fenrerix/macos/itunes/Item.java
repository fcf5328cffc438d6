package com.fenrerix.macos.itunes;

import com.fenrerix.japlscript.Reference;
import com.fenrerix.japlscript.language.TypeClass;

/*
 * Stand-in for the outside library com.fenrerix.macos.itunes (not available here), written from its
 * callers: the scripting interface of iTunes, served in memory by com.fenrerix.macos.TunesHost.
 */

/**
 * Object of the application with a name and a persistent ID.
 */
public interface Item extends Reference {
    TypeClass CLASS = new TypeClass("item", null);

    String getName();

    void setName(String name);

    String getPersistentId();
}
