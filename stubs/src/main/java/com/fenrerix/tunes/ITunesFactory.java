package com.fenrerix.tunes;

import com.fenrerix.obstunes.ITunesImpl;

/*
 * Stand-in for the outside library com.fenrerix.tunes (not available here), written from its callers.
 */

/**
 * Creates the connection to iTunes.
 */
public final class ITunesFactory {

    private ITunesFactory() {
    }

    /**
     * @return iTunes
     * @throws ITunesException if iTunes cannot be reached
     */
    public static ITunes createITunes() throws ITunesException {
        try {
            return new ITunesImpl();
        } catch (final RuntimeException e) {
            throw new ITunesException("Failed to connect to iTunes: " + e, e);
        }
    }
}
