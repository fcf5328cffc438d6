package com.fenrerix.jipes.math;

/*
 * Stand-in for the outside library com.fenrerix.jipes (not available here), written from its callers.
 */

/**
 * Operations on float arrays.
 */
public final class Floats {

    private Floats() {
    }

    /**
     * Euclidean distance between two vectors of equal length.
     */
    public static double euclideanDistance(final float[] a, final float[] b) {
        double sum = 0;
        for (int i = 0; i < a.length; i++) {
            final double d = a[i] - b[i];
            sum += d * d;
        }
        return Math.sqrt(sum);
    }

    /**
     * Length of a vector.
     */
    public static double euclideanNorm(final float[] a) {
        double sum = 0;
        for (final float f : a) sum += f * f;
        return Math.sqrt(sum);
    }

    /**
     * Multiplies every element in place.
     */
    public static void multiply(final float[] a, final float factor) {
        for (int i = 0; i < a.length; i++) a[i] *= factor;
    }
}
