package com.fenrerix.audiokern.spectrum;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

/**
 * Principal components analysis of row vectors: the rows projected onto the three directions of
 * largest variance (found by power iteration on the covariance matrix).
 */
public class PrincipalComponentsAnalysis {

    private static final int COMPONENTS = 3;

    /**
     * Centers the rows in place (hence destructive) and projects them.
     *
     * @param rows row vectors of equal length
     * @return for each row its first three principal components
     */
    public float[][] computeDestructively(final float[][] rows) {
        final int n = rows.length;
        final float[][] result = new float[n][COMPONENTS];
        if (n == 0) return result;
        final int d = rows[0].length;
        for (int c = 0; c < d; c++) {
            double mean = 0;
            for (final float[] row : rows) mean += row[c];
            mean /= n;
            for (final float[] row : rows) row[c] -= mean;
        }
        final double[][] covariance = new double[d][d];
        for (final float[] row : rows) {
            for (int i = 0; i < d; i++) {
                for (int j = 0; j < d; j++) covariance[i][j] += row[i] * row[j];
            }
        }
        for (int k = 0; k < COMPONENTS && k < d; k++) {
            final double[] vector = new double[d];
            for (int i = 0; i < d; i++) vector[i] = 1.0 / (i + 1 + k);
            double eigenvalue = 0;
            for (int iteration = 0; iteration < 200; iteration++) {
                final double[] next = new double[d];
                for (int i = 0; i < d; i++) {
                    for (int j = 0; j < d; j++) next[i] += covariance[i][j] * vector[j];
                }
                double norm = 0;
                for (final double v : next) norm += v * v;
                norm = Math.sqrt(norm);
                if (norm == 0) break;
                for (int i = 0; i < d; i++) vector[i] = next[i] / norm;
                eigenvalue = norm;
            }
            // deflate
            for (int i = 0; i < d; i++) {
                for (int j = 0; j < d; j++) covariance[i][j] -= eigenvalue * vector[i] * vector[j];
            }
            for (int r = 0; r < n; r++) {
                double projection = 0;
                for (int i = 0; i < d; i++) projection += rows[r][i] * vector[i];
                result[r][k] = (float) projection;
            }
        }
        return result;
    }
}
