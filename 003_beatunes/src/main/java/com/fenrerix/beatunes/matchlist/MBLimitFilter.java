/*
 * Admits songs while their summed sizes stay within the limit scaled by 1024². The running total
 * persists across test calls until reset clears it, so reset must run before each new selection
 * pass.
 */
package com.fenrerix.beatunes.matchlist;

import com.fenrerix.audiokern.AudioSong;

/**
 * Creates a playlist with a specified amount of mega bytes.
 *
 */
public class MBLimitFilter extends LimitSongFilter {

    public static final String TYPE_ID = "mb";

    private transient long totalBytes;

    @Override
    public boolean test(final AudioSong song) {
        // For example, limit 700 gives 700 × 1024² = 734,003,200. A song exceeding it is refused
        // without being added, so a smaller later song can still pass.
        if (song.getSize() + totalBytes > getLimit() * 1024L * 1024L) return false;
        totalBytes += song.getSize();
        return true;
    }

    @Override
    public void reset() {
        totalBytes = 0;
    }

    @Override
    public String getTypeId() {
        return TYPE_ID;
    }

    @Override
    public String getLabel() {
        return "MB";
    }
}
