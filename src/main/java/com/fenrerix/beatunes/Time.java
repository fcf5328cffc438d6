package com.fenrerix.beatunes;

import java.util.concurrent.TimeUnit;

/**
 * A duration as a value in a time unit. The value -1 stands for a duration that does not end,
 * like a stream.
 */
public class Time {

    private final long value;
    private final TimeUnit timeUnit;

    public Time(final long value, final TimeUnit timeUnit) {
        this.value = value;
        this.timeUnit = timeUnit;
    }

    public long getValue() {
        return value;
    }

    public TimeUnit getTimeUnit() {
        return timeUnit;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final Time that = (Time) o;
        // Units are compared as they are, so 1 SECONDS and 1000 MILLISECONDS are not equal.
        return value == that.value && timeUnit == that.timeUnit;
    }

    @Override
    public int hashCode() {
        // Unlike equals, this throws when timeUnit is null.
        return 31 * Long.hashCode(value) + timeUnit.hashCode();
    }

    @Override
    public String toString() {
        // Example: "-1 SECONDS" for an endless duration.
        return value + " " + timeUnit;
    }
}
