package com.fenrerix.audiokern.beats;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import java.io.Serializable;

/**
 * Beats at a constant tempo: one beat at <code>anchorBeat</code> and then every <code>microSecondsPerBeat</code>,
 * over a track of <code>duration</code> (all in microseconds).
 */
public class SteadyBeats implements Beats, Serializable {

    private static final long serialVersionUID = 1L;

    private final long anchorBeat;
    private final long microSecondsPerBeat;
    private final long duration;
    private final byte beatsPerMeasure;

    public SteadyBeats(final long anchorBeat, final long microSecondsPerBeat, final long duration, final byte beatsPerMeasure) {
        this.anchorBeat = anchorBeat;
        this.microSecondsPerBeat = microSecondsPerBeat;
        this.duration = duration;
        this.beatsPerMeasure = beatsPerMeasure;
    }

    public long getAnchorBeat() {
        return anchorBeat;
    }

    public long getMicroSecondsPerBeat() {
        return microSecondsPerBeat;
    }

    public long getDuration() {
        return duration;
    }

    public byte getBeatsPerMeasure() {
        return beatsPerMeasure;
    }

    @Override
    public long getClosestBeat(final long timeMillis) {
        if (microSecondsPerBeat <= 0) return timeMillis;
        final long beats = Math.round((timeMillis * 1000.0 - anchorBeat) / microSecondsPerBeat);
        return Math.max(0, (anchorBeat + beats * microSecondsPerBeat) / 1000);
    }

    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof SteadyBeats)) return false;
        final SteadyBeats that = (SteadyBeats) o;
        return anchorBeat == that.anchorBeat && microSecondsPerBeat == that.microSecondsPerBeat
                && duration == that.duration && beatsPerMeasure == that.beatsPerMeasure;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(anchorBeat) * 31 + Long.hashCode(microSecondsPerBeat);
    }
}
