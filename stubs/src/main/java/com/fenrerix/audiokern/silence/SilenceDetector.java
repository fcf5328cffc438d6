package com.fenrerix.audiokern.silence;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import com.fenrerix.audiokern.AudioClip;
import com.fenrerix.jipes.SignalProcessor;
import com.fenrerix.jipes.audio.AudioBuffer;

/**
 * Finds silence at the start and the end of a track. Its pipeline's output is an {@link AudioClip}
 * from the first to the end of the last audible 10 ms block (times in milliseconds).
 */
public class SilenceDetector {

    private static final String AUDIO_PUMP_ID = "silence";

    /** Largest sample value (in 16 bit units) of a silent block. */
    private int silenceThreshold = 20;

    public static Object getAudioPumpId() {
        return AUDIO_PUMP_ID;
    }

    /**
     * @param silenceThreshold largest absolute sample value, in 16 bit units, that still counts as silence
     */
    public void setSilenceThreshold(final int silenceThreshold) {
        this.silenceThreshold = silenceThreshold;
    }

    public SignalProcessor<AudioBuffer, AudioClip> createPipeline() {
        final float threshold = silenceThreshold / 32768f;
        return new SignalProcessor<AudioBuffer, AudioClip>() {
            private long frames;
            private long firstLoudFrame = -1;
            private long lastLoudFrame = -1;
            private float sampleRate = 44100f;

            @Override
            public void process(final AudioBuffer buffer) {
                final int channels = buffer.getAudioFormat().getChannels();
                sampleRate = buffer.getAudioFormat().getSampleRate();
                final float scale = buffer.isNormalized() ? 1f : 1f / (1L << (buffer.getAudioFormat().getSampleSizeInBits() - 1));
                final float[] data = buffer.getData();
                for (int i = 0; i + channels <= data.length; i += channels) {
                    for (int c = 0; c < channels; c++) {
                        if (Math.abs(data[i + c] * scale) > threshold) {
                            if (firstLoudFrame < 0) firstLoudFrame = frames;
                            lastLoudFrame = frames;
                            break;
                        }
                    }
                    frames++;
                }
            }

            @Override
            public void flush() {
            }

            @Override
            public AudioClip getOutput() {
                final int total = (int) (frames * 1000 / sampleRate);
                if (firstLoudFrame < 0) return new AudioClip(0, total, total);
                final long block = (long) (sampleRate / 100);
                final int start = (int) (firstLoudFrame / block * block * 1000 / sampleRate);
                final int stop = (int) Math.min(total, ((lastLoudFrame / block) + 1) * block * 1000 / sampleRate);
                return new AudioClip(start, stop, total);
            }

            @Override
            public Object getId() {
                return AUDIO_PUMP_ID;
            }
        };
    }
}
