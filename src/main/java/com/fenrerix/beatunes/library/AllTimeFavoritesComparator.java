package com.fenrerix.beatunes.library;

import com.fenrerix.audiokern.AudioSong;

import java.util.Comparator;

/**
 * Comparator that sorts by play frequency.
 */
public class AllTimeFavoritesComparator implements Comparator<AudioSong> {

    /**
     * Compares the specified objects.  Returns a negative integer when
     * the first element is best.
     *
     * @param alpha the first object to be compared.
     * @param beta  the second object to be compared.
     * @return a negative integer, zero, or a positive integer
     *         as the first argument is less than, equal to, or greater
     *         than the second.
     * @throws NullPointerException if an argument is null and
     *                              this comparator does not permit null arguments
     * @throws ClassCastException   if the arguments' types prevent them from
     *                              being compared by this comparator.
     */
    @Override
    public int compare(final AudioSong alpha, final AudioSong beta) {
        // Descending order: beta comes first, so songs with a higher play frequency sort earlier.
        // Multiplying both values by 10000 keeps their order, so it does not change the result.
        return Double.compare(beta.getPlayFrequency() * 10000, alpha.getPlayFrequency() * 10000);
    }
}
