package com.fenrerix.japlscript;

/*
 * Stand-in for the outside library com.fenrerix.japlscript (not available here), written from its callers.
 */

/**
 * Older name of {@link com.fenrerix.japlscript.execution.Session}, as returned by
 * {@link JaplScript#startSession()}.
 */
public class Session extends com.fenrerix.japlscript.execution.Session {

    Session() {
    }
}
