package com.fenrerix.audiokern.lowlevel;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

/**
 * Mean spectral novelty: the distance between the normalized spectra of consecutive frames (0..2).
 */
public class SpectralNoveltyMean extends FrameFeatureAnalyzer {

    @Override
    public String getPropertyName() {
        return "spectralNoveltyMean";
    }

    @Override
    Float compute(final float[][] spectra, final float[] levels, final float binWidth, final float frameRate) {
        final float[] novelties = new float[Math.max(0, spectra.length - 1)];
        for (int f = 1; f < spectra.length; f++) {
            double a = 0;
            double b = 0;
            double ab = 0;
            for (int i = 0; i < spectra[f].length; i++) {
                a += spectra[f - 1][i] * spectra[f - 1][i];
                b += spectra[f][i] * spectra[f][i];
                ab += spectra[f - 1][i] * spectra[f][i];
            }
            novelties[f - 1] = a == 0 || b == 0 ? Float.NaN : (float) (1 - ab / Math.sqrt(a * b));
        }
        return meanOfNumbers(novelties);
    }
}
