package com.fenrerix.audiokern.segments;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import java.io.Serializable;

/**
 * Two passages of a track that sound alike: one starting at A, one at B, both of the same duration
 * (all in milliseconds).
 */
public class Similarity implements Serializable {

    private static final long serialVersionUID = 1L;

    private final long a;
    private final long b;
    private final long duration;

    public Similarity(final long a, final long b, final long duration) {
        this.a = a;
        this.b = b;
        this.duration = duration;
    }

    public long getA() {
        return a;
    }

    public long getB() {
        return b;
    }

    public long getDuration() {
        return duration;
    }

    public boolean isDuringA(final long time) {
        return time >= a && time < a + duration;
    }

    public boolean isDuringB(final long time) {
        return time >= b && time < b + duration;
    }

    public boolean contains(final long time) {
        return isDuringA(time) || isDuringB(time);
    }

    /**
     * Maps a time in one passage to the same position in the other one.
     */
    public long translate(final long time) {
        if (isDuringA(time)) return b + (time - a);
        if (isDuringB(time)) return a + (time - b);
        return time;
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof Similarity && ((Similarity) o).a == a && ((Similarity) o).b == b && ((Similarity) o).duration == duration;
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(a) * 31 + Long.hashCode(b)) * 31 + Long.hashCode(duration);
    }

    @Override
    public String toString() {
        return "Similarity[" + a + "~" + b + "+" + duration + "ms]";
    }
}
