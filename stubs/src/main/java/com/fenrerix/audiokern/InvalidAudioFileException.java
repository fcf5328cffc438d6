package com.fenrerix.audiokern;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

/**
 * A file is no valid audio file (it claims a format, but its data is broken).
 */
public class InvalidAudioFileException extends Exception {

    private static final long serialVersionUID = 1L;

    public InvalidAudioFileException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
