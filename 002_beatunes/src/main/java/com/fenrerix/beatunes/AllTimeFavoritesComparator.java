package com.fenrerix.beatunes;

import java.util.Comparator;

/**
 * Compares based on the play frequency.
 */
public class AllTimeFavoritesComparator implements Comparator<Song> {

    public int compare(final Song s1, final Song s2) {
        // Sorts by descending play frequency; scaling by 10000 keeps differences down to 0.0001
        // from truncating to zero.
        return (int) ((s2.getPlayFrequency() * 10000.0) - (s1.getPlayFrequency() * 10000.0));
    }
}
