/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.util;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Compares with the first comparator, and on a tie with the next one, and so on.
 *
 * @param <T> type
 */
public class MultiComparator<T> implements Comparator<T> {

    private final List<Comparator<T>> comparators;

    public MultiComparator(final List<? extends Comparator<T>> comparators) {
        this.comparators = new ArrayList<>(comparators);
    }

    @Override
    public int compare(final T a, final T b) {
        for (final Comparator<T> comparator : comparators) {
            final int c = comparator.compare(a, b);
            if (c != 0) return c;
        }
        return 0;
    }
}
