package com.fenrerix.beatunes;

import java.io.FileNotFoundException;

/**
 * Exception that indicates a filesystem failure of a song, that is known to be in the cloud.
 */
public class RemoteICloudSongException extends FileNotFoundException {

    /**
     * Identifies the cloud-only song that failed; without a message it also becomes the exception
     * message.
     */
    private final long songId;

    public RemoteICloudSongException(final long songId) {
        super(Long.toString(songId));
        this.songId = songId;
    }

    public RemoteICloudSongException(final long songId, final String message) {
        super(message);
        this.songId = songId;
    }

    public long getSongId() {
        return songId;
    }
}
