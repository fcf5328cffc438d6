package com.fenrerix.audiokern.audioprocessor;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import com.fenrerix.jipes.SignalProcessor;
import com.fenrerix.jipes.audio.AudioBuffer;

import java.io.IOException;
import java.util.Arrays;

import javax.sound.sampled.AudioFormat;

/**
 * Base of the analysis pipelines: mixes the incoming buffers down to mono samples in -1..1, reduces
 * the sample rate by averaging <code>decimation</code> samples, collects them, and computes the
 * output from all samples when the pump flushes.
 *
 * @param <O> output type
 */
public abstract class MonoAudioProcessor<O> implements SignalProcessor<AudioBuffer, O> {

    private final Object id;
    private final int decimation;
    private float[] samples = new float[1 << 16];
    private int length;
    private float sampleRate = 44100f;
    private double sum;
    private int summed;
    private O output;
    private boolean flushed;

    protected MonoAudioProcessor(final Object id, final int decimation) {
        this.id = id;
        this.decimation = decimation;
    }

    @Override
    public Object getId() {
        return id;
    }

    @Override
    public void process(final AudioBuffer buffer) throws IOException {
        final AudioFormat format = buffer.getAudioFormat();
        final int channels = format.getChannels();
        sampleRate = format.getSampleRate() / decimation;
        final float[] data = buffer.getData();
        float scale = 1f / channels;
        // un-normalized sources deliver the integer range of their bit depth
        if (!buffer.isNormalized()) scale /= (1L << (format.getSampleSizeInBits() - 1));
        for (int frame = 0; frame + channels <= data.length; frame += channels) {
            float mono = 0;
            for (int c = 0; c < channels; c++) mono += data[frame + c];
            sum += mono * scale;
            if (++summed == decimation) {
                add((float) (sum / decimation));
                sum = 0;
                summed = 0;
            }
        }
    }

    private void add(final float sample) {
        if (length == samples.length) samples = Arrays.copyOf(samples, length * 2);
        samples[length++] = sample;
    }

    @Override
    public void flush() throws IOException {
        if (!flushed) {
            flushed = true;
            output = compute(Arrays.copyOf(samples, length), sampleRate);
            samples = null;
        }
    }

    @Override
    public O getOutput() throws IOException {
        flush();
        return output;
    }

    /**
     * Computes the output.
     *
     * @param samples all mono samples in -1..1
     * @param sampleRate their sample rate
     * @return the output
     */
    protected abstract O compute(float[] samples, float sampleRate) throws IOException;

    /**
     * Magnitude spectrum of a frame (length a power of 2), with a Hann window.
     *
     * @return magnitudes of bins 0..n/2-1
     */
    public static float[] magnitudes(final float[] samples, final int offset, final int n) {
        final double[] re = new double[n];
        final double[] im = new double[n];
        for (int i = 0; i < n; i++) {
            final int index = offset + i;
            final double window = 0.5 - 0.5 * Math.cos(2 * Math.PI * i / (n - 1));
            re[i] = index < samples.length ? samples[index] * window : 0;
        }
        fft(re, im);
        final float[] result = new float[n / 2];
        for (int i = 0; i < result.length; i++) result[i] = (float) Math.sqrt(re[i] * re[i] + im[i] * im[i]);
        return result;
    }

    private static void fft(final double[] re, final double[] im) {
        final int n = re.length;
        for (int i = 1, j = 0; i < n; i++) {
            int bit = n >> 1;
            for (; (j & bit) != 0; bit >>= 1) j ^= bit;
            j ^= bit;
            if (i < j) {
                double t = re[i]; re[i] = re[j]; re[j] = t;
                t = im[i]; im[i] = im[j]; im[j] = t;
            }
        }
        for (int len = 2; len <= n; len <<= 1) {
            final double angle = -2 * Math.PI / len;
            final double wRe = Math.cos(angle);
            final double wIm = Math.sin(angle);
            for (int i = 0; i < n; i += len) {
                double curRe = 1;
                double curIm = 0;
                for (int j = 0; j < len / 2; j++) {
                    final int a = i + j;
                    final int b = a + len / 2;
                    final double tRe = re[b] * curRe - im[b] * curIm;
                    final double tIm = re[b] * curIm + im[b] * curRe;
                    re[b] = re[a] - tRe;
                    im[b] = im[a] - tIm;
                    re[a] += tRe;
                    im[a] += tIm;
                    final double nextRe = curRe * wRe - curIm * wIm;
                    curIm = curRe * wIm + curIm * wRe;
                    curRe = nextRe;
                }
            }
        }
    }
}
