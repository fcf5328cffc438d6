package com.fenrerix.beatunes.library;

import java.util.Comparator;

/**
 * Sorts songs from highest played frequency to lowest.
 */
public class AllTimeFavoritesComparator implements Comparator<Song> {

    public int compare(Song o1, Song o2) {
        // Arguments are swapped so higher frequencies sort first. Scaling by 10000 cannot change
        // the order of non-negative values.
        return Double.compare(o2.getPlayFrequency() * 10000d,
                              o1.getPlayFrequency() * 10000d);
    }
}
