package com.fenrerix.ubermusic;

import com.fenrerix.audiokern.AudioSong;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Finds metadata matches for a song or file.
 */
public interface UberMusic {

    /**
     * Returns candidate matches, possibly empty.
     */
    public List<AudioSong> lookup(AudioSong song) throws IOException;

    public List<AudioSong> lookup(File musicFile) throws IOException;
}
