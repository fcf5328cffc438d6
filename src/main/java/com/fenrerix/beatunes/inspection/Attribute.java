/*
 * Wraps one string value of an inspected property with value equality, where two null values count
 * as equal, so attributes can be compared and used as hash keys.
 */
package com.fenrerix.beatunes.inspection;

/**
 * One value of the song property a {@link TypoInspector} inspects.
 */
public class Attribute {

    private final String value;

    public Attribute(final String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof Attribute && (value == null ? ((Attribute) o).value == null : value.equals(((Attribute) o).value));
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
