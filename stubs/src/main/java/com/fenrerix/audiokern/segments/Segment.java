package com.fenrerix.audiokern.segments;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import java.io.Serializable;
import java.util.Objects;

/**
 * A part of a track: a label (segments with the same label sound alike), start and duration in
 * milliseconds, and its type.
 */
public class Segment implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The role of a segment in its track.
     */
    public enum Type { INITIAL_SILENCE, INTRO, VERSE, REFRAIN, OUTRO, AUDIO_END, OTHER }

    private final String label;
    private final long start;
    private final long duration;
    private final Type type;

    public Segment(final String label, final long start, final long duration, final Type type) {
        this.label = label;
        this.start = start;
        this.duration = duration;
        this.type = type;
    }

    public String getLabel() {
        return label;
    }

    public long getStart() {
        return start;
    }

    public long getDuration() {
        return duration;
    }

    public Type getType() {
        return type;
    }

    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof Segment)) return false;
        final Segment that = (Segment) o;
        return start == that.start && duration == that.duration && Objects.equals(label, that.label) && type == that.type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(label, start, duration, type);
    }

    @Override
    public String toString() {
        return label + "[" + start + "+" + duration + "ms, " + type + "]";
    }
}
