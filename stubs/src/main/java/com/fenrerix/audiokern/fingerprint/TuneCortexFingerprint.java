package com.fenrerix.audiokern.fingerprint;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import com.fenrerix.audiokern.AudioClip;
import com.fenrerix.audiokern.SongPropertyAnalyzer;
import com.fenrerix.audiokern.audioprocessor.MonoAudioProcessor;
import com.fenrerix.core.Operation;
import com.fenrerix.core.ProgressListener;
import com.fenrerix.jipes.SignalPump;
import com.fenrerix.jipes.SignalProcessor;
import com.fenrerix.jipes.audio.AudioBuffer;
import com.fenrerix.jipes.audio.AudioSignalSource;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

/**
 * Acoustic fingerprint of a track: one 32 bit sub-fingerprint per frame (186 ms, hop 93 ms) of the
 * first 30 seconds, each bit the sign of the change of the energy difference of two neighbouring
 * bands (33 bands, 300..3000 Hz) from the previous frame.
 * Layout: 4 bytes number of sub-fingerprints, version byte, 3 reserved bytes, compressed sub-fingerprints.
 */
public class TuneCortexFingerprint implements SongPropertyAnalyzer, Operation {

    private static final byte VERSION = 2;
    private static final int CLIP_MILLIS = 30000;
    private static final int WINDOW = 2048;
    private static final int HOP = 1024;
    private static final int BANDS = 33;

    private final List<ProgressListener> progressListeners = new CopyOnWriteArrayList<>();
    private volatile boolean cancelled;

    /**
     * @return the version of a fingerprint (0 for an empty or too short one)
     */
    public static int getVersion(final byte[] fingerprint) {
        return fingerprint == null || fingerprint.length < 8 ? 0 : fingerprint[4];
    }

    @Override
    public String getPropertyName() {
        return "fingerprint";
    }

    @Override
    public String getName() {
        return "TuneCortex";
    }

    public void addProgressListener(final ProgressListener listener) {
        if (listener != null) progressListeners.add(listener);
    }

    @Override
    public boolean canBeCancelled() {
        return true;
    }

    /**
     * Stops a running {@link #createFingerprint(File)}.
     */
    @Override
    public void cancel() {
        cancelled = true;
    }

    @Override
    public AudioClip getRequiredClip(final AudioFileFormat audioFileFormat) {
        final Long micros = audioFileFormat == null ? null : (Long) audioFileFormat.properties().get("duration");
        final int total = micros == null ? -1 : (int) (micros / 1000);
        return new AudioClip(0, total > 0 ? Math.min(CLIP_MILLIS, total) : CLIP_MILLIS, total);
    }

    @Override
    public SignalProcessor<AudioBuffer, byte[]> createPipeline() {
        return new MonoAudioProcessor<byte[]>(getPropertyName(), 4) {
            @Override
            protected byte[] compute(final float[] samples, final float sampleRate) {
                return fingerprint(samples, sampleRate);
            }
        };
    }

    /**
     * Decodes the first 30 seconds of a file and computes its fingerprint.
     */
    public byte[] createFingerprint(final Path file) throws IOException, UnsupportedAudioFileException {
        return createFingerprint(file.toFile());
    }

    /**
     * Decodes the first 30 seconds of a file and computes its fingerprint.
     */
    public byte[] createFingerprint(final File file) throws IOException, UnsupportedAudioFileException {
        cancelled = false;
        try (AudioInputStream in = toSignedPCM(AudioSystem.getAudioInputStream(file))) {
            final SignalPump<AudioBuffer> pump = new SignalPump<>();
            final long frameLimit = (long) (in.getFormat().getFrameRate() * CLIP_MILLIS / 1000);
            final AudioSignalSource source = new AudioSignalSource(in, 4096);
            pump.setSignalSource(new com.fenrerix.jipes.SignalSource<AudioBuffer>() {
                @Override
                public AudioBuffer read() throws IOException {
                    final AudioBuffer buffer = source.read();
                    if (cancelled || buffer == null || buffer.getFrameNumber() >= frameLimit) return null;
                    fire(Math.min(1f, buffer.getFrameNumber() / (float) frameLimit));
                    return buffer;
                }

                @Override
                public void reset() {
                    source.reset();
                }
            });
            final SignalProcessor<AudioBuffer, byte[]> pipeline = createPipeline();
            pump.add(pipeline);
            pump.pump();
            fire(1f);
            return pipeline.getOutput();
        }
    }

    private void fire(final float progress) {
        for (final ProgressListener listener : progressListeners) listener.progress(progress);
    }

    private static AudioInputStream toSignedPCM(final AudioInputStream in) {
        final AudioFormat format = in.getFormat();
        if (AudioFormat.Encoding.PCM_SIGNED.equals(format.getEncoding())) return in;
        final int bits = format.getSampleSizeInBits() > 0 ? Math.max(16, format.getSampleSizeInBits()) : 16;
        return AudioSystem.getAudioInputStream(new AudioFormat(AudioFormat.Encoding.PCM_SIGNED, format.getSampleRate(), bits,
                format.getChannels(), format.getChannels() * bits / 8, format.getSampleRate(), false), in);
    }

    static byte[] fingerprint(final float[] samples, final float sampleRate) {
        final int frames = (samples.length - WINDOW) / HOP;
        if (frames < 2) return null;
        final float binWidth = sampleRate / WINDOW;
        final int[] edges = new int[BANDS + 1];
        for (int b = 0; b <= BANDS; b++) {
            edges[b] = (int) Math.round(300 * Math.pow(10, b / (double) BANDS) / binWidth);
        }
        final int[] values = new int[frames - 1];
        double[] previous = null;
        for (int f = 0; f < frames; f++) {
            final float[] spectrum = MonoAudioProcessor.magnitudes(samples, f * HOP, WINDOW);
            final double[] energy = new double[BANDS];
            for (int b = 0; b < BANDS; b++) {
                for (int i = edges[b]; i < Math.max(edges[b] + 1, edges[b + 1]) && i < spectrum.length; i++) energy[b] += spectrum[i] * spectrum[i];
            }
            if (previous != null) {
                int bits = 0;
                for (int b = 0; b < BANDS - 1; b++) {
                    final double change = (energy[b] - energy[b + 1]) - (previous[b] - previous[b + 1]);
                    if (change > 0) bits |= 1 << b;
                }
                values[f - 1] = bits;
            }
            previous = energy;
        }
        final byte[] compressed = TuneCortexFingerprintCompression.compress(values);
        final ByteBuffer buffer = ByteBuffer.allocate(8 + compressed.length);
        buffer.putInt(values.length);
        buffer.put(VERSION).put((byte) 0).put((byte) 0).put((byte) 0);
        buffer.put(compressed);
        return buffer.array();
    }
}
