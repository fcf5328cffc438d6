package com.fenrerix.audiokern.beats;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

/**
 * A beat: its time and its number within the measure.
 */
public class Beat implements Serializable {

    private static final long serialVersionUID = 1L;

    private final long microSeconds;
    private final byte number;

    public Beat(final long time, final TimeUnit unit, final byte number) {
        this.microSeconds = unit.toMicros(time);
        this.number = number;
    }

    /**
     * @return time in microseconds
     */
    public long getTime() {
        return microSeconds;
    }

    /**
     * @return number of the beat within its measure (1 = downbeat)
     */
    public byte getNumber() {
        return number;
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof Beat && ((Beat) o).microSeconds == microSeconds && ((Beat) o).number == number;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(microSeconds) * 31 + number;
    }

    @Override
    public String toString() {
        return "Beat[" + microSeconds + "us, " + number + "]";
    }
}
