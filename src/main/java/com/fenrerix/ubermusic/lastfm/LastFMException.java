package com.fenrerix.ubermusic.lastfm;

import java.io.IOException;

/**
 * An error that last.fm reports in its answer, with last.fm's error code and message (for example 6,
 * "Track not found").
 */
public class LastFMException extends IOException {

    /**
     * Being an IOException, last.fm's own errors reach the same handlers as transport failures.
     */
    private final int error;

    public LastFMException(final int error, final String message) {
        super(message);
        this.error = error;
    }

    /**
     * last.fm's error code.
     */
    public int getError() {
        return error;
    }

    @Override
    public String toString() {
        // For example "LastFMException(6): Track not found".
        return getClass().getSimpleName() + "(" + error + "): " + getMessage();
    }
}
