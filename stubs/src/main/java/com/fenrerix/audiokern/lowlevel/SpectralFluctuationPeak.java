package com.fenrerix.audiokern.lowlevel;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

/**
 * Frequency (Hz, 0.5..10) of the strongest periodic fluctuation of the frames' loudness.
 */
public class SpectralFluctuationPeak extends FrameFeatureAnalyzer {

    @Override
    public String getPropertyName() {
        return "spectralFluctuationPeak";
    }

    @Override
    Float compute(final float[][] spectra, final float[] levels, final float binWidth, final float frameRate) {
        final int n = Integer.highestOneBit(Math.max(2, levels.length));
        if (levels.length < 64) return null;
        final float mean = mean(levels);
        final float[] centered = new float[n];
        for (int i = 0; i < n; i++) centered[i] = levels[i] - mean;
        final float[] spectrum = com.fenrerix.audiokern.audioprocessor.MonoAudioProcessor.magnitudes(centered, 0, n);
        final float resolution = frameRate / n;
        int peak = -1;
        for (int i = (int) Math.ceil(0.5 / resolution); i < spectrum.length && i * resolution <= 10; i++) {
            if (peak < 0 || spectrum[i] > spectrum[peak]) peak = i;
        }
        return peak < 0 ? null : peak * resolution;
    }
}
