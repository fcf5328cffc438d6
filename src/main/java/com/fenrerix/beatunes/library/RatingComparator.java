/*
 * Orders songs by rating, highest first, by subtracting the first song's rating from the second's;
 * for example, ratings 80 and 60 give -20, so the 80 sorts first.
 */
package com.fenrerix.beatunes.library;

import com.fenrerix.audiokern.AudioSong;

import java.util.Comparator;

/**
 * Compares songs by rating, descending.
 */
public class RatingComparator implements Comparator<AudioSong> {

    @Override
    public int compare(AudioSong o1, AudioSong o2) {
        return o2.getRating() - o1.getRating();
    }

}
