package com.fenrerix.beatunes;

import java.util.Comparator;

/**
 * Compares based on the play frequency.
 */
public class AllTimeFavoritesComparator implements Comparator<Song> {

    public int compare(final Song s1, final Song s2) {
        // Sorts by descending play frequency.
        return Double.compare(s2.getPlayFrequency(), s1.getPlayFrequency());
    }
}
