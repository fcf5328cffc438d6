package com.fenrerix.audiokern.lowlevel;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

/**
 * Mean spectral spread (standard deviation of the spectrum around its centroid) in Hz.
 */
public class SpectralSpreadMean extends FrameFeatureAnalyzer {

    @Override
    public String getPropertyName() {
        return "spectralSpreadMean";
    }

    @Override
    Float compute(final float[][] spectra, final float[] levels, final float binWidth, final float frameRate) {
        final float[] centroids = centroids(spectra, binWidth);
        final float[] spreads = new float[spectra.length];
        for (int f = 0; f < spectra.length; f++) {
            double sum = 0;
            double weighted = 0;
            for (int i = 0; i < spectra[f].length; i++) {
                final double d = i * binWidth - centroids[f];
                sum += spectra[f][i];
                weighted += d * d * spectra[f][i];
            }
            spreads[f] = sum == 0 ? Float.NaN : (float) Math.sqrt(weighted / sum);
        }
        return meanOfNumbers(spreads);
    }
}
