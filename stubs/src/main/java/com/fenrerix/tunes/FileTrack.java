package com.fenrerix.tunes;

import java.io.IOException;

/*
 * Stand-in for the outside library com.fenrerix.tunes (not available here), written from its callers.
 */

/**
 * Track stored in a local file.
 */
public interface FileTrack extends Track {

    /**
     * @return path of the file, or null
     */
    String getPath();

    /**
     * Deletes the track's file; the track stays.
     *
     * @throws IOException if the file cannot be deleted
     */
    void deleteFile() throws IOException;

    /**
     * Lets iTunes read the track information from the file again.
     *
     * @throws IOException if that fails
     */
    void refreshFromFile() throws IOException;
}
