package com.fenrerix.audiokern.replaygain;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 * The ReplayGain here is computed in a plain form: from the RMS loudness of 50 ms blocks, without the
 * equal-loudness filter.
 */

import com.fenrerix.jipes.SignalProcessor;
import com.fenrerix.jipes.audio.AudioBuffer;

import java.util.Arrays;
import java.util.Map;

import javax.sound.sampled.AudioFileFormat;

/**
 * ReplayGain of a track: the mean square of the channels is taken over 50 ms blocks, the block at the
 * 95th percentile of loudness gives the track's loudness, and the gain is the difference to the
 * reference loudness of 64.82 dB above the 16 bit sample unit.
 */
public class ReplayGainAlgorithm {

    private static final String AUDIO_PUMP_ID = "replaygain";
    private static final double REFERENCE = 64.82;

    /**
     * @return pipeline whose output is {gain in dB, peak relative to full scale}
     */
    public SignalProcessor<AudioBuffer, float[]> createPipeline(final AudioFileFormat audioFileFormat) {
        return new SignalProcessor<AudioBuffer, float[]>() {
            private double[] blocks = new double[1024];
            private int blockCount;
            private double sum;
            private int frames;
            private int blockFrames;
            private float peak;
            private float[] output;

            @Override
            public void process(final AudioBuffer buffer) {
                final int channels = buffer.getAudioFormat().getChannels();
                if (blockFrames == 0) blockFrames = Math.max(1, (int) (buffer.getAudioFormat().getSampleRate() / 20));
                final float scale = buffer.isNormalized() ? 1f : 1f / (1L << (buffer.getAudioFormat().getSampleSizeInBits() - 1));
                final float[] data = buffer.getData();
                for (int i = 0; i + channels <= data.length; i += channels) {
                    double square = 0;
                    for (int c = 0; c < channels; c++) {
                        final float sample = data[i + c] * scale;
                        peak = Math.max(peak, Math.abs(sample));
                        square += sample * sample;
                    }
                    sum += square / channels;
                    if (++frames == blockFrames) {
                        if (blockCount == blocks.length) blocks = Arrays.copyOf(blocks, blockCount * 2);
                        blocks[blockCount++] = sum / frames;
                        sum = 0;
                        frames = 0;
                    }
                }
            }

            @Override
            public void flush() {
                if (output != null || blockCount == 0) return;
                final double[] sorted = Arrays.copyOf(blocks, blockCount);
                Arrays.sort(sorted);
                final double meanSquare = sorted[Math.min(blockCount - 1, (int) Math.floor(blockCount * 0.95))];
                // level in dB of the 16 bit sample unit (full scale = 32768)
                final double level = 10 * Math.log10(Math.max(meanSquare, 1e-12) * 32768.0 * 32768.0);
                output = new float[]{(float) (REFERENCE - level), peak};
            }

            @Override
            public float[] getOutput() {
                flush();
                return output;
            }

            @Override
            public Object getId() {
                return AUDIO_PUMP_ID;
            }
        };
    }

    /**
     * Takes the ReplayGain out of the pump's results.
     *
     * @param results pump results
     * @param bitsPerSample bits per sample of the track, the scale of the peak
     * @return the ReplayGain, or null if the pipeline produced none
     */
    public static ReplayGain extractReplayGain(final Map<Object, Object> results, final int bitsPerSample) {
        final float[] result = (float[]) results.get(AUDIO_PUMP_ID);
        if (result == null) return null;
        final int bits = bitsPerSample > 0 ? bitsPerSample : 16;
        final ReplayGain replayGain = new ReplayGain();
        replayGain.setDecibelChange(Math.round(result[0] * 100f) / 100f);
        replayGain.setBitsPerSample(bits);
        replayGain.setPeak(Math.round(result[1] * ((1L << (bits - 1)) - 1)));
        return replayGain;
    }
}
