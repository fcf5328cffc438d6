package com.fenrerix.audiokern.lowlevel;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

/**
 * Mean spectral centroid (the spectrum's center of mass) in Hz.
 */
public class SpectralCentroidMean extends FrameFeatureAnalyzer {

    @Override
    public String getPropertyName() {
        return "spectralCentroidMean";
    }

    @Override
    Float compute(final float[][] spectra, final float[] levels, final float binWidth, final float frameRate) {
        return meanOfNumbers(centroids(spectra, binWidth));
    }
}
