package com.fenrerix.audiokern.replaygain;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import java.io.Serializable;
import java.util.Arrays;

/**
 * A loudness curve: values (in dB) at a rate of <code>sampleRate</code> values per second.
 */
public class Loudness implements Serializable {

    private static final long serialVersionUID = 1L;

    private final float sampleRate;
    private final float[] values;

    public Loudness(final float sampleRate, final float[] values) {
        this.sampleRate = sampleRate;
        this.values = values;
    }

    public float getSampleRate() {
        return sampleRate;
    }

    public float[] getValues() {
        return values;
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof Loudness && ((Loudness) o).sampleRate == sampleRate && Arrays.equals(((Loudness) o).values, values);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values);
    }
}
