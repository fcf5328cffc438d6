package com.fenrerix.audiokern.bpm;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

/**
 * Unit of a tempo value.
 */
public enum TempoUnit {
    /** Beats per minute. */
    BPM(1f),
    /** Beats per second. */
    HZ(1f / 60f);

    private final float factorFromBPM;

    TempoUnit(final float factorFromBPM) {
        this.factorFromBPM = factorFromBPM;
    }

    /**
     * Converts a value of this unit to <code>unit</code>.
     */
    public float convert(final float value, final TempoUnit unit) {
        return value / factorFromBPM * unit.factorFromBPM;
    }
}
