/*
 * Admits songs while their summed sizes stay within the limit scaled by 1024³. The running total
 * lives across test calls until reset clears it, so reset belongs before each new pass.
 */
package com.fenrerix.beatunes.matchlist;

import com.fenrerix.audiokern.AudioSong;

/**
 * Creates a playlist with a specified amount of gigabytes.
 *
 */
public class GBLimitFilter extends LimitSongFilter {

    public static final String TYPE_ID = "gb";

    private transient long totalBytes;

    @Override
    public boolean test(final AudioSong song) {
        // For example, limit 2 allows 2 × 1024³ = 2,147,483,648 in total. A song that would
        // overshoot is refused and not counted, so later, smaller songs may still fit.
        if (song.getSize() + totalBytes > getLimit() * 1024L * 1024L * 1024L) return false;
        totalBytes += song.getSize();
        return true;
    }

    @Override
    public void reset() {
        totalBytes = 0L;
    }

    @Override
    public String getTypeId() {
        return TYPE_ID;
    }

    @Override
    public String getLabel() {
        return "GB";
    }
}
