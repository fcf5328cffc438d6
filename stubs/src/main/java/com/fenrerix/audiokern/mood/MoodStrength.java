package com.fenrerix.audiokern.mood;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

/**
 * Ranges of {@link Mood#getStrength()}: lower boundary inclusive, upper boundary exclusive.
 */
public enum MoodStrength {
    NEUTRAL(0, 20), WEAK(20, 50), MEDIUM(50, 80), STRONG(80, 101);

    private final int lowerBoundary;
    private final int upperBoundary;

    MoodStrength(final int lowerBoundary, final int upperBoundary) {
        this.lowerBoundary = lowerBoundary;
        this.upperBoundary = upperBoundary;
    }

    public int getLowerBoundary() {
        return lowerBoundary;
    }

    public int getUpperBoundary() {
        return upperBoundary;
    }
}
