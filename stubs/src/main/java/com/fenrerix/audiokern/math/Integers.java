package com.fenrerix.audiokern.math;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

/**
 * Operations on int arrays.
 */
public final class Integers {

    private Integers() {
    }

    public static int min(final int[] a) {
        int min = Integer.MAX_VALUE;
        for (final int i : a) min = Math.min(min, i);
        return min;
    }

    public static int max(final int[] a) {
        int max = Integer.MIN_VALUE;
        for (final int i : a) max = Math.max(max, i);
        return max;
    }
}
