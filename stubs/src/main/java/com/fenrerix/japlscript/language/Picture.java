package com.fenrerix.japlscript.language;

/*
 * Stand-in for the outside library com.fenrerix.japlscript (not available here), written from its callers.
 */

/**
 * Picture value given by the expression that yields it, e.g.
 * <code>(read (POSIX file "/tmp/cover.png") as picture)</code>.
 */
public class Picture extends ReferenceImpl {

    public Picture(final String objectReference, final String applicationReference) {
        super(objectReference, applicationReference);
    }
}
