package com.fenrerix.audiokern.timesignature;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import java.io.Serializable;

/**
 * A time signature such as 4/4 or 6/8. String form: "numerator/denominator".
 */
public class TimeSignature implements Serializable {

    private static final long serialVersionUID = 1L;

    private final int numerator;
    private final int denominator;

    public TimeSignature(final int numerator, final int denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
    }

    /**
     * Parses "numerator/denominator".
     */
    public TimeSignature(final String s) {
        this(Integer.parseInt(s.substring(0, s.indexOf('/')).trim()), Integer.parseInt(s.substring(s.indexOf('/') + 1).trim()));
    }

    public static TimeSignature getInstance(final int numerator, final int denominator) {
        return new TimeSignature(numerator, denominator);
    }

    public int getNumerator() {
        return numerator;
    }

    public int getDenominator() {
        return denominator;
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof TimeSignature && ((TimeSignature) o).numerator == numerator && ((TimeSignature) o).denominator == denominator;
    }

    @Override
    public int hashCode() {
        return numerator * 64 + denominator;
    }

    @Override
    public String toString() {
        return numerator + "/" + denominator;
    }
}
