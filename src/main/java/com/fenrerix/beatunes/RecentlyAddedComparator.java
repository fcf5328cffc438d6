/*
 * Orders songs by date added, newest first, through reversed arguments to Long.compare; songs with
 * no date use one fixed fallback time and tie with each other.
 */
package com.fenrerix.beatunes;

import java.util.Comparator;
import java.util.Date;

public class RecentlyAddedComparator implements Comparator<Song> {

    private final static long fallbackDate = new Date(2000, 0, 1).getTime();

    @Override
    public int compare(final Song song1, final Song song2) {
        final long timeSong1 = song1.getDateAdded() != null ? song1.getDateAdded().getTime() : fallbackDate;
        final long timeSong2 = song2.getDateAdded() != null ? song2.getDateAdded().getTime() : fallbackDate;
        return Long.compare(timeSong2, timeSong1);
    }
}
