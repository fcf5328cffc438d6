package com.fenrerix.beatunes.library;

import com.fenrerix.tunes.ITunesException;
import com.fenrerix.tunes.ITunesFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Tells what the platform the program runs on offers to libraries.
 */
public final class LibraryPlatformSupport {

    private static final Logger LOG = LoggerFactory.getLogger(LibraryPlatformSupport.class);
    private static final LibraryPlatformSupport INSTANCE = new LibraryPlatformSupport();

    /**
     * Null means the player has not been asked yet.
     */
    private Boolean externalPlayerSupported;

    private LibraryPlatformSupport() {
    }

    public static LibraryPlatformSupport getInstance() {
        return INSTANCE;
    }

    /**
     * Whether an external player (iTunes or Music) can be used here: asked once of the bridge
     * {@link ITunesFactory} that iTunes based libraries reach the player through.
     *
     * @return true, if the external player can be reached and is available
     */
    public synchronized boolean isExternalPlayerSupported() {
        if (externalPlayerSupported == null) {
            try {
                externalPlayerSupported = ITunesFactory.createITunes().isAvailable();
            } catch (final ITunesException e) {
                LOG.info("No external player on this platform: " + e);
                externalPlayerSupported = false;
            }
        }
        return externalPlayerSupported;
    }
}
