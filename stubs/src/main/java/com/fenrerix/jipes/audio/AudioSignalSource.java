package com.fenrerix.jipes.audio;

/*
 * Stand-in for the outside library com.fenrerix.jipes (not available here), written from its callers.
 */

import com.fenrerix.jipes.SignalSource;

import java.io.Closeable;
import java.io.IOException;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;

/**
 * Reads signed PCM (8, 16, 24 or 32 bit) from an {@link AudioInputStream} into {@link AudioBuffer}s.
 * Without normalization, samples keep the value range of their bit depth (for 16 bit: -32768..32767);
 * with it, they are scaled to -1..1.
 */
public class AudioSignalSource implements SignalSource<AudioBuffer>, Closeable {

    private final AudioInputStream stream;
    private final AudioFormat format;
    private final byte[] bytes;
    private boolean normalize = true;
    private long frameNumber;

    /**
     * @param stream signed PCM stream
     * @param bufferSize frames per buffer
     */
    public AudioSignalSource(final AudioInputStream stream, final int bufferSize) {
        this.stream = stream;
        this.format = stream.getFormat();
        this.bytes = new byte[bufferSize * format.getFrameSize()];
    }

    public void setNormalize(final boolean normalize) {
        this.normalize = normalize;
    }

    public boolean isNormalize() {
        return normalize;
    }

    @Override
    public AudioBuffer read() throws IOException {
        int filled = 0;
        while (filled < bytes.length) {
            final int read = stream.read(bytes, filled, bytes.length - filled);
            if (read < 0) break;
            filled += read;
        }
        final int frameSize = format.getFrameSize();
        filled -= filled % frameSize;
        if (filled == 0) return null;
        final int bytesPerSample = frameSize / format.getChannels();
        final float[] data = new float[filled / bytesPerSample];
        final boolean bigEndian = format.isBigEndian();
        final float scale = normalize ? 1f / (1L << (bytesPerSample * 8 - 1)) : 1f;
        for (int i = 0; i < data.length; i++) {
            final int offset = i * bytesPerSample;
            int value = 0;
            for (int b = 0; b < bytesPerSample; b++) {
                final int index = bigEndian ? offset + b : offset + bytesPerSample - 1 - b;
                value = b == 0 ? bytes[index] : (value << 8) | (bytes[index] & 0xFF);
            }
            if (bytesPerSample == 1 && AudioFormat.Encoding.PCM_UNSIGNED.equals(format.getEncoding())) value -= 128;
            data[i] = value * scale;
        }
        final AudioBuffer buffer = new AudioBuffer(frameNumber, data, format, normalize);
        frameNumber += filled / frameSize;
        return buffer;
    }

    @Override
    public void reset() {
        try {
            stream.reset();
            frameNumber = 0;
        } catch (IOException e) {
            throw new IllegalStateException("Stream cannot be reset: " + e, e);
        }
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }
}
