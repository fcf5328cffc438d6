package com.fenrerix.audiokern.lowlevel;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

/**
 * Mean RMS level of the frames (full scale = 1).
 */
public class RMSMean extends FrameFeatureAnalyzer {

    @Override
    public String getPropertyName() {
        return "RMSMean";
    }

    @Override
    Float compute(final float[][] spectra, final float[] levels, final float binWidth, final float frameRate) {
        return mean(levels);
    }
}
