/*
 * Similarity pairs a non-null value with a strength that the constructor checks lies in [0, 1].
 * compareTo orders by strength alone, ascending, so sorting puts the weakest match first. equals
 * also requires equal values, so two unequal objects with the same strength compare as 0.
 */
package com.fenrerix.ubermusic;

import java.util.Objects;

public class Similarity<T> implements Comparable<Similarity<T>> {

    private T t;
    private float strength;

    public Similarity(final T t, final float strength) {
        Objects.requireNonNull(t);
        // For example, 1.5 or -0.1 throw here, while 0 and 1 are accepted.
        if (strength < 0 || strength > 1) throw new IllegalArgumentException("Strength must be in [0, 1], but is " + strength);
        this.t = t;
        this.strength = strength;
    }

    public float getStrength() {
        return strength;
    }

    @Override
    public int compareTo(final Similarity<T> o) {
        return Float.compare(strength, o.strength);
    }

    public T get() {
        return t;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final Similarity<?> that = (Similarity<?>) o;

        // Float.compare is used instead of == so that the check agrees with the float bits fed
        // into hashCode.
        if (Float.compare(that.strength, strength) != 0) return false;
        return t != null ? t.equals(that.t) : that.t == null;

    }

    @Override
    public int hashCode() {
        int result = t != null ? t.hashCode() : 0;
        result = 31 * result + (strength != 0.0f ? Float.floatToIntBits(strength) : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Similarity{" +
                "to=" + t +
                ", strength=" + strength +
                '}';
    }
}
