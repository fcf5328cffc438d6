package com.fenrerix.audiokern.bpm;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import java.io.Serializable;

/**
 * The tempo range a BPM detection searches in. Its string form ("70-140", or "auto") is parsed back by
 * {@link #BPMRange(String)}.
 */
public class BPMRange implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final BPMRange AUTOMATIC = new BPMRange(50, 220, true);
    public static final BPMRange VERY_SLOW = new BPMRange(40, 80, false);
    public static final BPMRange SLOW = new BPMRange(50, 100, false);
    public static final BPMRange SLOW_MEDIUM = new BPMRange(60, 120, false);
    public static final BPMRange MEDIUM = new BPMRange(70, 140, false);
    public static final BPMRange FAST_MEDIUM = new BPMRange(80, 160, false);
    public static final BPMRange FASTER_MEDIUM = new BPMRange(90, 180, false);
    public static final BPMRange FAST = new BPMRange(100, 200, false);
    public static final BPMRange VERY_FAST = new BPMRange(120, 240, false);

    private static final BPMRange[] VALUES = {AUTOMATIC, VERY_SLOW, SLOW, SLOW_MEDIUM, MEDIUM, FAST_MEDIUM, FASTER_MEDIUM, FAST, VERY_FAST};

    private final int min;
    private final int max;
    private final boolean automatic;

    private BPMRange(final int min, final int max, final boolean automatic) {
        this.min = min;
        this.max = max;
        this.automatic = automatic;
    }

    /**
     * Parses the string form ("70-140" or "auto"); anything else gives {@link #MEDIUM}'s range.
     */
    public BPMRange(final String s) {
        final BPMRange range = parse(s);
        this.min = range.min;
        this.max = range.max;
        this.automatic = range.automatic;
    }

    private static BPMRange parse(final String s) {
        if (s == null) return MEDIUM;
        if ("auto".equalsIgnoreCase(s.trim())) return AUTOMATIC;
        final String[] parts = s.trim().split("-");
        try {
            if (parts.length == 2) return new BPMRange(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()), false);
        } catch (NumberFormatException e) {
            // fall through
        }
        return MEDIUM;
    }

    /**
     * @return the predefined range with the same string form, else a new range parsed from it
     */
    public static BPMRange toBPMRange(final String s) {
        final BPMRange range = parse(s);
        for (final BPMRange value : VALUES) {
            if (value.equals(range)) return value;
        }
        return range;
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }

    public boolean isAutomatic() {
        return automatic;
    }

    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof BPMRange)) return false;
        final BPMRange that = (BPMRange) o;
        return min == that.min && max == that.max && automatic == that.automatic;
    }

    @Override
    public int hashCode() {
        return min * 1000 + max + (automatic ? 1 : 0);
    }

    @Override
    public String toString() {
        return automatic ? "auto" : min + "-" + max;
    }
}
