package com.fenrerix.audiokern.beats;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import java.io.Serializable;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Beats at individual times, in time order.
 */
public class IrregularBeats implements Beats, Iterable<Beat>, Serializable {

    private static final long serialVersionUID = 1L;

    private final Beat[] beats;

    public IrregularBeats(final Beat[] beats) {
        this.beats = beats.clone();
    }

    @Override
    public Iterator<Beat> iterator() {
        return Arrays.asList(beats).iterator();
    }

    @Override
    public long getClosestBeat(final long timeMillis) {
        long closest = timeMillis;
        long distance = Long.MAX_VALUE;
        for (final Beat beat : beats) {
            final long millis = beat.getTime() / 1000;
            if (Math.abs(millis - timeMillis) < distance) {
                distance = Math.abs(millis - timeMillis);
                closest = millis;
            }
        }
        return closest;
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof IrregularBeats && Arrays.equals(((IrregularBeats) o).beats, beats);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(beats);
    }
}
