package com.fenrerix.japlscript;

/*
 * Stand-in for the outside library com.fenrerix.japlscript (not available here), written from its callers.
 */

/**
 * Reference used as the place where a command inserts, moves or copies objects.
 */
public interface LocationReference extends Reference {
}
