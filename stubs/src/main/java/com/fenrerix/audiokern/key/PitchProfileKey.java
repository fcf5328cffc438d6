package com.fenrerix.audiokern.key;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 * The key detection here is a plain one: a pitch-class profile matched against major and minor key profiles.
 */

import com.fenrerix.audiokern.audioprocessor.MonoAudioProcessor;

/**
 * Key detection pipeline. It estimates the tuning (deviation of the spectral peaks from A = 440 Hz),
 * builds a pitch-class profile from the tuned spectrum and picks the key whose profile
 * (Krumhansl-Kessler) correlates best with it.
 */
public class PitchProfileKey extends MonoAudioProcessor<Key> {

    private static final double[] MAJOR_PROFILE = {6.35, 2.23, 3.48, 2.33, 4.38, 4.09, 2.52, 5.19, 2.39, 3.66, 2.29, 2.88};
    private static final double[] MINOR_PROFILE = {6.33, 2.68, 3.52, 5.38, 2.60, 3.53, 2.54, 4.75, 3.98, 2.69, 3.34, 3.17};
    private static final int WINDOW = 4096;
    private static final int HOP = 2048;

    private Byte centDeviation;

    public PitchProfileKey() {
        super("key", 4);
    }

    /**
     * @return the tuning in cents (-50..50), available with the output
     */
    public Byte getCentDeviation() {
        return centDeviation;
    }

    @Override
    protected Key compute(final float[] samples, final float sampleRate) {
        final int frames = (samples.length - WINDOW) / HOP;
        if (frames <= 0) return null;
        final float binWidth = sampleRate / WINDOW;
        final int lo = (int) Math.ceil(60 / binWidth);
        final int hi = Math.min(WINDOW / 2 - 2, (int) (2000 / binWidth));
        final float[][] spectra = new float[frames][];
        // tuning: magnitude-weighted circular mean of the peaks' deviations from the tempered scale
        double sin = 0;
        double cos = 0;
        for (int f = 0; f < frames; f++) {
            final float[] spectrum = magnitudes(samples, f * HOP, WINDOW);
            spectra[f] = spectrum;
            for (int i = lo; i <= hi; i++) {
                if (spectrum[i] > spectrum[i - 1] && spectrum[i] >= spectrum[i + 1]) {
                    // parabolic peak position
                    final double a = spectrum[i - 1];
                    final double b = spectrum[i];
                    final double c = spectrum[i + 1];
                    final double denominator = a - 2 * b + c;
                    final double offset = denominator == 0 ? 0 : 0.5 * (a - c) / denominator;
                    final double cents = Tone.deviationFromStandardTuningInCents((i + offset) * binWidth);
                    final double angle = cents / 100 * 2 * Math.PI;
                    sin += b * Math.sin(angle);
                    cos += b * Math.cos(angle);
                }
            }
        }
        if (sin == 0 && cos == 0) return null;
        final double tuning = Math.atan2(sin, cos) / (2 * Math.PI) * 100;
        centDeviation = (byte) Math.round(tuning);
        // pitch-class profile of the tuned spectrum
        final double[] profile = new double[12];
        for (final float[] spectrum : spectra) {
            for (int i = lo; i <= hi; i++) {
                final double midi = 69 + 12 * Math.log(i * binWidth / 440.0) / Math.log(2) - tuning / 100;
                final int pitchClass = (int) (((Math.round(midi) % 12) + 12) % 12);
                profile[pitchClass] += spectrum[i];
            }
        }
        Key best = null;
        double bestCorrelation = Double.NEGATIVE_INFINITY;
        for (final Key key : Keys.values()) {
            final double correlation = correlate(profile, key.isMajor() ? MAJOR_PROFILE : MINOR_PROFILE, key.getTonic().getPitchClass());
            if (correlation > bestCorrelation) {
                bestCorrelation = correlation;
                best = key;
            }
        }
        return best;
    }

    private static double correlate(final double[] profile, final double[] keyProfile, final int tonic) {
        double meanA = 0;
        double meanB = 0;
        for (int i = 0; i < 12; i++) {
            meanA += profile[i] / 12;
            meanB += keyProfile[i] / 12;
        }
        double ab = 0;
        double aa = 0;
        double bb = 0;
        for (int i = 0; i < 12; i++) {
            final double a = profile[(i + tonic) % 12] - meanA;
            final double b = keyProfile[i] - meanB;
            ab += a * b;
            aa += a * a;
            bb += b * b;
        }
        return aa == 0 ? 0 : ab / Math.sqrt(aa * bb);
    }
}
