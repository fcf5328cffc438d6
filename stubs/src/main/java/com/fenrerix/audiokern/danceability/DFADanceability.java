package com.fenrerix.audiokern.danceability;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 * The danceability here is a plain detrended fluctuation analysis of the loudness curve.
 */

import com.fenrerix.audiokern.AudioClip;
import com.fenrerix.audiokern.audioprocessor.MonoAudioProcessor;
import com.fenrerix.jipes.SignalProcessor;
import com.fenrerix.jipes.audio.AudioBuffer;

import javax.sound.sampled.AudioFileFormat;

/**
 * Danceability by detrended fluctuation analysis: the loudness (10 ms blocks) is integrated, and for
 * time scales from 0.3 to 8 seconds the fluctuation around a linear trend is measured. Music with a
 * steady pulse fluctuates less at long scales than at short ones; the lower the scaling exponent,
 * the more danceable. The output, 0..1, is stored under "normed_danceability".
 */
public class DFADanceability {

    private static final String AUDIO_PUMP_ID = "normed_danceability";

    public AudioClip getRequiredClip(final AudioFileFormat audioFileFormat) {
        final Long micros = audioFileFormat == null ? null : (Long) audioFileFormat.properties().get("duration");
        final int total = micros == null ? -1 : (int) (micros / 1000);
        return new AudioClip(0, total > 0 ? Math.min(120000, total) : 120000, total);
    }

    public SignalProcessor<AudioBuffer, Float> createPipeline(final AudioFileFormat audioFileFormat) {
        return new MonoAudioProcessor<Float>(AUDIO_PUMP_ID, 4) {
            @Override
            protected Float compute(final float[] samples, final float sampleRate) {
                final int block = (int) (sampleRate / 100);
                final int n = samples.length / block;
                if (n < 1000) return null;
                final double[] profile = new double[n];
                double mean = 0;
                final double[] loudness = new double[n];
                for (int i = 0; i < n; i++) {
                    double sum = 0;
                    for (int j = 0; j < block; j++) sum += samples[i * block + j] * samples[i * block + j];
                    loudness[i] = Math.sqrt(sum / block);
                    mean += loudness[i] / n;
                }
                double cumulative = 0;
                for (int i = 0; i < n; i++) {
                    cumulative += loudness[i] - mean;
                    profile[i] = cumulative;
                }
                final int scales = 12;
                final double[] logTau = new double[scales];
                final double[] logF = new double[scales];
                for (int s = 0; s < scales; s++) {
                    final int tau = (int) Math.round(30 * Math.pow(800 / 30.0, s / (double) (scales - 1)));
                    logTau[s] = Math.log(tau);
                    logF[s] = Math.log(Math.max(1e-12, fluctuation(profile, tau)));
                }
                double alpha = 0;
                for (int s = 1; s < scales; s++) alpha += (logF[s] - logF[s - 1]) / (logTau[s] - logTau[s - 1]);
                alpha /= scales - 1;
                // alpha 0.5 (steady) .. 1.5 (drifting) mapped to 1 .. 0
                return (float) Math.max(0, Math.min(1, 1.5 - alpha));
            }
        };
    }

    /**
     * Root mean square deviation of the profile from its linear trend in windows of <code>tau</code> blocks.
     */
    private static double fluctuation(final double[] profile, final int tau) {
        final int windows = profile.length / tau;
        double total = 0;
        for (int w = 0; w < windows; w++) {
            final int offset = w * tau;
            double sx = 0;
            double sy = 0;
            double sxx = 0;
            double sxy = 0;
            for (int i = 0; i < tau; i++) {
                sx += i;
                sy += profile[offset + i];
                sxx += (double) i * i;
                sxy += i * profile[offset + i];
            }
            final double slope = (tau * sxy - sx * sy) / (tau * sxx - sx * sx);
            final double intercept = (sy - slope * sx) / tau;
            for (int i = 0; i < tau; i++) {
                final double d = profile[offset + i] - (intercept + slope * i);
                total += d * d;
            }
        }
        return Math.sqrt(total / (windows * tau));
    }
}
