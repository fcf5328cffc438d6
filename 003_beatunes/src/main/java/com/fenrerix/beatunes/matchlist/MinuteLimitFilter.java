/*
 * Admits songs while their summed total times, treated as milliseconds, stay within the limit in
 * minutes. The running total survives between test calls until reset sets it back to zero.
 */
package com.fenrerix.beatunes.matchlist;

import com.fenrerix.audiokern.AudioSong;

/**
 * Creates a playlist with a specified amount of time.
 */
public class MinuteLimitFilter extends LimitSongFilter {

    public static final String TYPE_ID = "minutes";

    private transient long totalTime;

    @Override
    public boolean test(final AudioSong song) {
        // For example, limit 90 gives 90 × 60,000 = 5,400,000 milliseconds. A song that would pass
        // this is refused before its time is added, so it never counts.
        if (song.getTotalTime() + totalTime > (getLimit() * 1000L * 60L)) return false;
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
        return "minutes";
    }
}
