package com.fenrerix.audiokern.lowlevel;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

/**
 * Mean spectral entropy relative to the entropy of white noise (0 = one tone, 1 = noise).
 */
public class RelativeSpectralEntropyMean extends FrameFeatureAnalyzer {

    @Override
    public String getPropertyName() {
        return "relativeSpectralEntropyMean";
    }

    @Override
    Float compute(final float[][] spectra, final float[] levels, final float binWidth, final float frameRate) {
        final float[] entropies = new float[spectra.length];
        for (int f = 0; f < spectra.length; f++) {
            double sum = 0;
            for (final float m : spectra[f]) sum += m * m;
            double entropy = 0;
            for (final float m : spectra[f]) {
                final double p = sum == 0 ? 0 : m * m / sum;
                if (p > 0) entropy -= p * Math.log(p);
            }
            entropies[f] = sum == 0 ? Float.NaN : (float) (entropy / Math.log(spectra[f].length));
        }
        return meanOfNumbers(entropies);
    }
}
