package com.fenrerix.beatunes.matchlist;

import com.fenrerix.audiokern.AudioSong;

/**
 * Accepts songs until the number of accepted songs reaches the limit.
 *
 */
public class SongLimitFilter extends LimitSongFilter {

    private static final long serialVersionUID = 42L;

    /**
     * This counter is transient and is not reset automatically. reset() has to be called before
     * each new pass, or songs from the previous run are still counted.
     */
    private transient long songCount;

    public boolean accept(AudioSong candidate) {
        // The check runs before incrementing, so the count never goes above the limit. A limit of
        // 0 or less rejects every song.
        if (songCount + 1 > getLimit()) return false;
        songCount++;
        return true;
    }

    public void reset() {
        songCount = 0;
    }

    public String getLabel() {
        return "songs";
    }
}
