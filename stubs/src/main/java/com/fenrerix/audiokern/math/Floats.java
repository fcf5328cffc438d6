package com.fenrerix.audiokern.math;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

/**
 * Operations on float arrays.
 */
public final class Floats {

    private Floats() {
    }

    /**
     * Multiplies every element in place.
     */
    public static void scale(final float[] a, final float factor) {
        for (int i = 0; i < a.length; i++) a[i] *= factor;
    }

    /**
     * Shifts and scales every column of a matrix in place, so that its values span 0..<code>max</code>.
     */
    public static void normalize(final float[][] rows, final float max) {
        if (rows.length == 0) return;
        final int columns = rows[0].length;
        for (int c = 0; c < columns; c++) {
            float lo = Float.POSITIVE_INFINITY;
            float hi = Float.NEGATIVE_INFINITY;
            for (final float[] row : rows) {
                lo = Math.min(lo, row[c]);
                hi = Math.max(hi, row[c]);
            }
            final float range = hi - lo;
            for (final float[] row : rows) {
                row[c] = range == 0 ? 0 : (row[c] - lo) / range * max;
            }
        }
    }

    /**
     * @return index of the smallest element, or -1 for an empty array
     */
    public static int minIndex(final float[] a) {
        int index = -1;
        for (int i = 0; i < a.length; i++) {
            if (index < 0 || a[i] < a[index]) index = i;
        }
        return index;
    }
}
