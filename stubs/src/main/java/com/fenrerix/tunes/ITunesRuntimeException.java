package com.fenrerix.tunes;

/*
 * Stand-in for the outside library com.fenrerix.tunes (not available here), written from its callers.
 */

/**
 * Thrown when iTunes or its files do not answer as expected.
 */
public class ITunesRuntimeException extends RuntimeException {

    public ITunesRuntimeException(final String message) {
        super(message);
    }

    public ITunesRuntimeException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
