/*
 * Orders songs by rating, highest first, by subtracting the first rating from the second.
 */
package com.fenrerix.beatunes.library;

import java.util.Comparator;

public class RatingComparator implements Comparator<Song> {

    public int compare(final Song s1, final Song s2) {
        return s2.getRating() - s1.getRating();
    }
}
