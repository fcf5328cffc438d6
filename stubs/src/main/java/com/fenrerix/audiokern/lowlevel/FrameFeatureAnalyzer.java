package com.fenrerix.audiokern.lowlevel;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import com.fenrerix.audiokern.AudioClip;
import com.fenrerix.audiokern.SongPropertyAnalyzer;
import com.fenrerix.audiokern.audioprocessor.MonoAudioProcessor;
import com.fenrerix.jipes.SignalProcessor;
import com.fenrerix.jipes.audio.AudioBuffer;

import javax.sound.sampled.AudioFileFormat;

/**
 * Base of the low level descriptors: the mono signal at 11025 Hz is cut into frames of 1024 samples
 * (hop 512); each descriptor reduces the frames' spectra (or levels) to one Float.
 */
public abstract class FrameFeatureAnalyzer implements SongPropertyAnalyzer {

    static final int WINDOW = 1024;
    static final int HOP = 512;

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    /**
     * The first two minutes.
     */
    @Override
    public AudioClip getRequiredClip(final AudioFileFormat audioFileFormat) {
        final Long micros = audioFileFormat == null ? null : (Long) audioFileFormat.properties().get("duration");
        final int total = micros == null ? -1 : (int) (micros / 1000);
        return new AudioClip(0, total > 0 ? Math.min(120000, total) : 120000, total);
    }

    @Override
    public SignalProcessor<AudioBuffer, Float> createPipeline() {
        return new MonoAudioProcessor<Float>(getPropertyName(), 4) {
            @Override
            protected Float compute(final float[] samples, final float sampleRate) {
                final int frames = (samples.length - WINDOW) / HOP;
                if (frames <= 0) return null;
                final float[][] spectra = new float[frames][];
                final float[] levels = new float[frames];
                for (int f = 0; f < frames; f++) {
                    spectra[f] = MonoAudioProcessor.magnitudes(samples, f * HOP, WINDOW);
                    double sum = 0;
                    for (int i = 0; i < WINDOW; i++) sum += samples[f * HOP + i] * samples[f * HOP + i];
                    levels[f] = (float) Math.sqrt(sum / WINDOW);
                }
                return FrameFeatureAnalyzer.this.compute(spectra, levels, sampleRate / WINDOW, sampleRate / HOP);
            }
        };
    }

    /**
     * @param spectra magnitude spectrum of each frame
     * @param levels RMS level of each frame
     * @param binWidth width of a spectrum bin in Hz
     * @param frameRate frames per second
     * @return the descriptor
     */
    abstract Float compute(float[][] spectra, float[] levels, float binWidth, float frameRate);

    static float mean(final float[] values) {
        double sum = 0;
        for (final float v : values) sum += v;
        return values.length == 0 ? Float.NaN : (float) (sum / values.length);
    }

    /**
     * @return each frame's spectral centroid in Hz (NaN for silent frames)
     */
    static float[] centroids(final float[][] spectra, final float binWidth) {
        final float[] result = new float[spectra.length];
        for (int f = 0; f < spectra.length; f++) {
            double sum = 0;
            double weighted = 0;
            for (int i = 0; i < spectra[f].length; i++) {
                sum += spectra[f][i];
                weighted += i * binWidth * spectra[f][i];
            }
            result[f] = sum == 0 ? Float.NaN : (float) (weighted / sum);
        }
        return result;
    }

    /**
     * @return mean of the values that are not NaN
     */
    static float meanOfNumbers(final float[] values) {
        double sum = 0;
        int n = 0;
        for (final float v : values) {
            if (!Float.isNaN(v)) {
                sum += v;
                n++;
            }
        }
        return n == 0 ? Float.NaN : (float) (sum / n);
    }
}
