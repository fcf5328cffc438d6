package com.fenrerix.audiokern;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

/**
 * The audio data of a file can't be decoded (its format is known, its encoding is not supported).
 */
public class UnsupportedAudioDataFormatException extends Exception {

    private static final long serialVersionUID = 1L;

    public UnsupportedAudioDataFormatException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
