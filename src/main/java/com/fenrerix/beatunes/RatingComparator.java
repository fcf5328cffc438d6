/*
 * Orders songs by rating, highest first, by subtracting the first song's rating from the second's.
 */
package com.fenrerix.beatunes;

import java.util.Comparator;

public class RatingComparator implements Comparator<Song> {
    @Override
    public int compare(final Song song1, final Song song2) {
        return song2.getRating() - song1.getRating();
    }
}
