/*
 * Admits songs while their summed total times stay within the limit in hours, treating times as
 * milliseconds. The running total carries across test calls until reset zeroes it before a new
 * pass.
 */
package com.fenrerix.beatunes.matchlist;

import com.fenrerix.audiokern.AudioSong;

/**
 * Creates a playlist with a specified amount of time.
 *
 */
public class HourLimitFilter extends LimitSongFilter {

    public static final String TYPE_ID = "hours";

    private transient long totalTime;

    @Override
    public boolean test(final AudioSong song) {
        // For example, limit 3 allows 3 × 3,600,000 = 10,800,000 milliseconds. The check comes
        // before the addition, so a refused song never counts toward the total.
        if (song.getTotalTime() + totalTime > (getLimit() * 1000L * 60L * 60L)) return false;
        totalTime += song.getTotalTime();
        return true;
    }

    @Override
    public void reset() {
        totalTime = 0;
    }

    @Override
    public String getTypeId() {
        return TYPE_ID;
    }

    @Override
    public String getLabel() {
        return "hours";
    }
}
