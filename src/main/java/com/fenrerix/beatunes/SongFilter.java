package com.fenrerix.beatunes;

import com.fenrerix.audiokern.AudioSong;

import java.io.Serializable;

/**
 * Interface for song rules.
 */
public interface SongFilter extends Serializable {

    /**
     * Returns true if the filter accepts the song.
     *
     * @param song a song
     * @return true or false
     */
    boolean accept(AudioSong song);
}
