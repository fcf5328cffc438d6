package com.fenrerix.audiokern.spectrum;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import com.fenrerix.audiokern.AudioClip;
import com.fenrerix.audiokern.audioprocessor.MonoAudioProcessor;
import com.fenrerix.audiokern.timbre.BarkSpectrum;
import com.fenrerix.jipes.SignalProcessor;
import com.fenrerix.jipes.audio.AudioBuffer;

import javax.sound.sampled.AudioFileFormat;

/**
 * Computes the timbre of a track: the mean energy of each critical (Bark) band up to 11 kHz, in dB,
 * scaled to 0..1. The output is a {@link BarkSpectrum}, or null if the track is too short.
 */
public class SpectrumAnalyzer {

    private static final String AUDIO_PUMP_ID = "spectrum";
    private static final int WINDOW = 1024;
    /** Upper edges of the Bark bands in Hz. */
    private static final float[] BAND_EDGES = {100, 200, 300, 400, 510, 630, 770, 920, 1080, 1270, 1480, 1720, 2000,
            2320, 2700, 3150, 3700, 4400, 5300, 6400, 7700, 9500, 11025};

    public static Object getAudioPumpId() {
        return AUDIO_PUMP_ID;
    }

    /**
     * The first 90 seconds; the analysis skips the first 30 of them if the clip is longer than a minute.
     */
    public AudioClip getRequiredClip(final AudioFileFormat audioFileFormat) {
        final Long micros = audioFileFormat == null ? null : (Long) audioFileFormat.properties().get("duration");
        final int total = micros == null ? -1 : (int) (micros / 1000);
        return new AudioClip(0, total > 0 ? Math.min(90000, total) : 90000, total);
    }

    public SignalProcessor<AudioBuffer, BarkSpectrum> createPipeline(final AudioFileFormat audioFileFormat) {
        return new MonoAudioProcessor<BarkSpectrum>(AUDIO_PUMP_ID, 2) {
            @Override
            protected BarkSpectrum compute(final float[] samples, final float sampleRate) {
                final int skip = samples.length > sampleRate * 60 ? (int) (sampleRate * 30) : 0;
                final int frames = (samples.length - skip - WINDOW) / WINDOW;
                if (frames < 8) return null;
                final double[] energy = new double[BAND_EDGES.length];
                final float binWidth = sampleRate / WINDOW;
                for (int f = 0; f < frames; f++) {
                    final float[] spectrum = magnitudes(samples, skip + f * WINDOW, WINDOW);
                    int band = 0;
                    for (int i = 1; i < spectrum.length; i++) {
                        while (band < BAND_EDGES.length - 1 && i * binWidth > BAND_EDGES[band]) band++;
                        energy[band] += spectrum[i] * spectrum[i];
                    }
                }
                final float[] data = new float[energy.length];
                for (int b = 0; b < data.length; b++) {
                    // 0 dB .. -90 dB relative to a full scale sine in the band
                    final double db = 10 * Math.log10(energy[b] / frames / (WINDOW * WINDOW / 16.0) + 1e-12);
                    data[b] = (float) Math.max(0, Math.min(1, (db + 90) / 90));
                }
                return new BarkSpectrum(data);
            }
        };
    }
}
