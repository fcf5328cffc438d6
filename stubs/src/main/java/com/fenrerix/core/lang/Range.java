/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.lang;

/**
 * A part of a string: start and length.
 */
public class Range {

    private final int location;
    private final int length;

    public Range(final int location, final int length) {
        this.location = location;
        this.length = length;
    }

    public int getLocation() {
        return location;
    }

    public int getLength() {
        return length;
    }

    @Override
    public String toString() {
        return "Range[" + location + ", " + length + "]";
    }
}
