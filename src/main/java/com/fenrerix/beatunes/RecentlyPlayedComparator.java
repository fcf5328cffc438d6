/*
 * Orders songs by last play time, newest first; songs with no play date share one fixed fallback.
 * Times are cut to whole seconds, so 1500 ms and 1999 ms both become 1 and tie.
 */
package com.fenrerix.beatunes;

import java.util.Comparator;
import java.util.Date;

public class RecentlyPlayedComparator implements Comparator<Song> {

    private final static long fallbackDate = new Date(2000, 0, 1).getTime();

    @Override
    public int compare(final Song song1, final Song song2) {
        final long timeSong1 = song1.getPlayDateUTC() != null ? song1.getPlayDateUTC().getTime() : fallbackDate;
        final long timeSong2 = song2.getPlayDateUTC() != null ? song2.getPlayDateUTC().getTime() : fallbackDate;
        // Compares at second precision.
        return Long.compare(timeSong2 / 1000, timeSong1 / 1000);
    }
}
