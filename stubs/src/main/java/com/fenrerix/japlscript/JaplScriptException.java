package com.fenrerix.japlscript;

/*
 * Stand-in for the outside library com.fenrerix.japlscript (not available here), written from its callers.
 */

/**
 * Thrown when a scripted application refuses or cannot carry out a request.
 */
public class JaplScriptException extends RuntimeException {

    public JaplScriptException(final String message) {
        super(message);
    }

    public JaplScriptException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
