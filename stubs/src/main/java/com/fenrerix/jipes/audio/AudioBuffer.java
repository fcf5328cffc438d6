package com.fenrerix.jipes.audio;

/*
 * Stand-in for the outside library com.fenrerix.jipes (not available here), written from its callers.
 */

import javax.sound.sampled.AudioFormat;

/**
 * A block of decoded audio: interleaved samples as floats, with the time of its first frame.
 */
public class AudioBuffer {

    private final long frameNumber;
    private final float[] data;
    private final AudioFormat audioFormat;
    private final boolean normalized;

    /**
     * @param frameNumber number of the first frame in the stream
     * @param data interleaved samples (one value per channel and frame)
     * @param audioFormat format the samples were decoded from
     * @param normalized whether the samples are scaled to -1..1 rather than the range of their bit depth
     */
    public AudioBuffer(final long frameNumber, final float[] data, final AudioFormat audioFormat, final boolean normalized) {
        this.frameNumber = frameNumber;
        this.data = data;
        this.audioFormat = audioFormat;
        this.normalized = normalized;
    }

    public boolean isNormalized() {
        return normalized;
    }

    /**
     * @return time of the first frame in milliseconds
     */
    public long getTimestamp() {
        return (long) (frameNumber * 1000d / audioFormat.getFrameRate());
    }

    public long getFrameNumber() {
        return frameNumber;
    }

    public float[] getData() {
        return data;
    }

    public AudioFormat getAudioFormat() {
        return audioFormat;
    }

    /**
     * @return number of frames (samples per channel) in this buffer
     */
    public int getFrames() {
        return data.length / audioFormat.getChannels();
    }
}
