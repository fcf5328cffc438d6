package com.fenrerix.audiokern;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import java.io.Serializable;

/**
 * A part of a track: start and stop time within a track of a total time (all in the same unit,
 * usually milliseconds; a total time of -1 means unknown).
 */
public class AudioClip implements Serializable {

    private static final long serialVersionUID = 1L;

    /** A clip that holds nothing. */
    public static final AudioClip EMPTY_CLIP = new AudioClip(0, 0, 0);

    private final int startTime;
    private final int stopTime;
    private final int totalTime;

    public AudioClip(final int startTime, final int stopTime, final int totalTime) {
        this.startTime = startTime;
        this.stopTime = stopTime;
        this.totalTime = totalTime;
    }

    public AudioClip(final int startTime, final int stopTime) {
        this(startTime, stopTime, -1);
    }

    public int getStartTime() {
        return startTime;
    }

    public int getStopTime() {
        return stopTime;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public boolean isEmpty() {
        return stopTime <= startTime;
    }

    /**
     * The smallest clip that holds this clip and <code>clip</code>.
     *
     * @throws IllegalArgumentException if the clips belong to tracks of different total times
     */
    public AudioClip merge(final AudioClip clip) {
        if (clip.totalTime != totalTime) {
            throw new IllegalArgumentException("Clips of different total times: " + totalTime + ", " + clip.totalTime);
        }
        if (clip.isEmpty()) return this;
        if (isEmpty()) return clip;
        return new AudioClip(Math.min(startTime, clip.startTime), Math.max(stopTime, clip.stopTime), totalTime);
    }

    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof AudioClip)) return false;
        final AudioClip that = (AudioClip) o;
        return startTime == that.startTime && stopTime == that.stopTime && totalTime == that.totalTime;
    }

    @Override
    public int hashCode() {
        return (startTime * 31 + stopTime) * 31 + totalTime;
    }

    @Override
    public String toString() {
        return "AudioClip[" + startTime + "-" + stopTime + "/" + totalTime + "]";
    }
}
