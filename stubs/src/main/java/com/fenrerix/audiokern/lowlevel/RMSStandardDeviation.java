package com.fenrerix.audiokern.lowlevel;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

/**
 * Standard deviation of the frames' RMS levels.
 */
public class RMSStandardDeviation extends FrameFeatureAnalyzer {

    @Override
    public String getPropertyName() {
        return "RMSStandardDeviation";
    }

    @Override
    Float compute(final float[][] spectra, final float[] levels, final float binWidth, final float frameRate) {
        final float mean = mean(levels);
        double sum = 0;
        for (final float level : levels) sum += (level - mean) * (level - mean);
        return (float) Math.sqrt(sum / levels.length);
    }
}
