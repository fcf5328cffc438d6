package com.fenrerix.audiokern.math;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

/**
 * Logarithms.
 */
public final class Logarithm {

    private static final double LN2 = Math.log(2);

    private Logarithm() {
    }

    /**
     * Logarithm to base 2.
     */
    public static double log2(final double x) {
        return Math.log(x) / LN2;
    }
}
