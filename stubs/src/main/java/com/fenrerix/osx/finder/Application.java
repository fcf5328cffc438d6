package com.fenrerix.osx.finder;

import com.fenrerix.japlscript.Reference;

/*
 * Stand-in for the outside library com.fenrerix.osx.finder (not available here), written from its
 * callers: the scripting interface of the Finder. That application is not available here, so
 * JaplScript.getApplication refuses it with a JaplScriptException.
 */

/**
 * The Finder application.
 */
public interface Application extends Reference {

    /**
     * Shows a file in a Finder window.
     *
     * @param file file
     */
    void reveal(Reference file);
}
