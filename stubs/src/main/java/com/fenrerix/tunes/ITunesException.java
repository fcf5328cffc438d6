package com.fenrerix.tunes;

/*
 * Stand-in for the outside library com.fenrerix.tunes (not available here), written from its callers.
 */

/**
 * Thrown when iTunes cannot be reached.
 */
public class ITunesException extends Exception {

    public ITunesException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
