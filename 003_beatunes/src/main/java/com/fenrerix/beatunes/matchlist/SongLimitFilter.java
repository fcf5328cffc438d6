package com.fenrerix.beatunes.matchlist;

import com.fenrerix.audiokern.AudioSong;

/**
 * A limit filter, that limits by count.
 */
public class SongLimitFilter extends LimitSongFilter {

    /** The type id of this filter. */
    public static final String TYPE_ID = "songs";

    /**
     * Per-run state, reset by reset() before each evaluation; transient so it is never persisted
     * with the filter.
     */
    private transient long count;

    @Override
    public boolean test(AudioSong audioSong) {
        // Accepts exactly getLimit() songs: with a limit of 3 the fourth call sees 3 + 1 > 3 and
        // is rejected. A limit of 0 or below rejects every song.
        if (count + 1 > getLimit()) {
            return false;
        }
        // Counts only accepted songs, so rejected calls do not advance the counter.
        count ++;
        return true;
    }

    /**
     * Reset counter.
     */
    @Override
    public void reset() {
        count = 0;
    }

    @Override
    public String getTypeId() {
        return TYPE_ID;
    }

    @Override
    public String getLabel() {
        return "songs";
    }
}
