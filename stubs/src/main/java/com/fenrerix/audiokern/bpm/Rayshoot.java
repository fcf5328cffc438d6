package com.fenrerix.audiokern.bpm;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 * The tempo detection here is a plain one: an autocorrelation of the spectral-flux onset curve.
 */

import com.fenrerix.audiokern.AudioClip;
import com.fenrerix.audiokern.audioprocessor.MonoAudioProcessor;
import com.fenrerix.jipes.SignalProcessor;
import com.fenrerix.jipes.audio.AudioBuffer;

import javax.sound.sampled.AudioFileFormat;

/**
 * Tempo detection: onset strength (spectral flux of the log magnitude spectrum), its autocorrelation,
 * and the period within the BPM range whose multiples correlate best.
 */
public class Rayshoot implements BPMAlgorithm {

    private static final String AUDIO_PUMP_ID = "bpm";
    private static final int DECIMATION = 4;
    private static final int WINDOW = 512;
    private static final int HOP = 128;

    private BPMRange bpmRange = BPMRange.AUTOMATIC;
    private float quality = 0.5f;

    /**
     * Key of the pipeline's result (a Float BPM, or -1 if none was found).
     */
    public static Object getAudioPumpId() {
        return AUDIO_PUMP_ID;
    }

    @Override
    public void setBPMRange(final BPMRange bpmRange) {
        this.bpmRange = bpmRange == null ? BPMRange.AUTOMATIC : bpmRange;
    }

    @Override
    public void setQuality(final float quality) {
        this.quality = Math.max(0f, Math.min(1f, quality));
    }

    /**
     * 30 seconds at the lowest quality up to 90 seconds at the highest, from the start.
     */
    @Override
    public AudioClip getRequiredClip(final AudioFileFormat audioFileFormat) {
        final Long micros = audioFileFormat == null ? null : (Long) audioFileFormat.properties().get("duration");
        final int total = micros == null ? -1 : (int) (micros / 1000);
        final int wanted = (int) (30000 + quality * 60000);
        return new AudioClip(0, total > 0 ? Math.min(wanted, total) : wanted, total);
    }

    @Override
    public SignalProcessor<AudioBuffer, Float> createPipeline(final AudioFileFormat audioFileFormat) {
        final BPMRange range = bpmRange;
        return new MonoAudioProcessor<Float>(AUDIO_PUMP_ID, DECIMATION) {
            @Override
            protected Float compute(final float[] samples, final float sampleRate) {
                return estimate(onsets(samples), sampleRate / HOP, range);
            }
        };
    }

    /**
     * Onset strength per hop: the positive change of the log magnitude spectrum, minus its local mean.
     */
    static float[] onsets(final float[] samples) {
        final int frames = Math.max(0, (samples.length - WINDOW) / HOP);
        final float[] flux = new float[frames];
        float[] previous = null;
        for (int f = 0; f < frames; f++) {
            final float[] spectrum = MonoAudioProcessor.magnitudes(samples, f * HOP, WINDOW);
            for (int i = 0; i < spectrum.length; i++) spectrum[i] = (float) Math.log1p(100 * spectrum[i]);
            if (previous != null) {
                float sum = 0;
                for (int i = 0; i < spectrum.length; i++) sum += Math.max(0, spectrum[i] - previous[i]);
                flux[f] = sum;
            }
            previous = spectrum;
        }
        final float[] onsets = new float[frames];
        final int half = 16;
        for (int f = 0; f < frames; f++) {
            float mean = 0;
            int n = 0;
            for (int i = Math.max(0, f - half); i < Math.min(frames, f + half + 1); i++, n++) mean += flux[i];
            onsets[f] = Math.max(0, flux[f] - mean / n);
        }
        return onsets;
    }

    /**
     * @param onsets onset strength curve
     * @param framesPerSecond its rate
     * @return tempo in BPM, or -1
     */
    static float estimate(final float[] onsets, final float framesPerSecond, final BPMRange range) {
        final int maxLag = (int) (60f * framesPerSecond / range.getMin() * 4) + 2;
        if (onsets.length < maxLag / 2 + 2) return -1f;
        final double[] correlation = new double[Math.min(maxLag, onsets.length)];
        for (int lag = 0; lag < correlation.length; lag++) {
            double sum = 0;
            for (int i = lag; i < onsets.length; i++) sum += onsets[i] * onsets[i - lag];
            correlation[lag] = sum / (onsets.length - lag);
        }
        if (correlation[0] <= 0) return -1f;
        float best = -1f;
        double bestScore = 0;
        for (float bpm = range.getMin(); bpm <= range.getMax(); bpm += 0.05f) {
            final double lag = 60.0 * framesPerSecond / bpm;
            double score = 0;
            for (int k = 1; k <= 4; k++) score += interpolate(correlation, k * lag);
            if (range.isAutomatic()) {
                // prefer tempos around 120 BPM
                final double octaves = Math.log(bpm / 120.0) / Math.log(2);
                score *= Math.exp(-0.5 * octaves * octaves / 0.5);
            }
            if (score > bestScore) {
                bestScore = score;
                best = bpm;
            }
        }
        return best < 0 ? -1f : Math.round(best * 100f) / 100f;
    }

    private static double interpolate(final double[] values, final double index) {
        final int i = (int) index;
        if (i + 1 >= values.length) return 0;
        final double fraction = index - i;
        return values[i] * (1 - fraction) + values[i + 1] * fraction;
    }
}
