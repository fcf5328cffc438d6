package com.fenrerix.audiokern;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

/**
 * Reading or writing the tags of an audio file failed.
 */
public class AudioMetaDataException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public AudioMetaDataException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public AudioMetaDataException(final String message) {
        super(message);
    }
}
