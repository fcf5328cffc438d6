package com.fenrerix.japlscript.execution;

/*
 * Stand-in for the outside library com.fenrerix.japlscript (not available here), written from its callers.
 */

/**
 * Name of {@link com.fenrerix.japlscript.JaplScriptException} in the execution package; callers
 * catching either name see the same failures.
 */
public class JaplScriptException extends com.fenrerix.japlscript.JaplScriptException {

    public JaplScriptException(final String message) {
        super(message);
    }

    public JaplScriptException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
