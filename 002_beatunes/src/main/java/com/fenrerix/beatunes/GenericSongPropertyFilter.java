/*
 * Holds one comparison of a named song property against a value, plus a scope prefix that the
 * three-argument constructor sets to "song", and renders it as a text expression. Equality and
 * hashing use all four fields, so two filters built from the same scope, name, value and
 * comparator are interchangeable in hash-based collections.
 */
package com.fenrerix.beatunes;

import com.fenrerix.beatunes.library.Song;

public class GenericSongPropertyFilter implements SongPropertyFilter {

    private static final long serialVersionUID = 42L;

    private SongPropertyFilter.PropertyComparator comparator;
    private Object value;
    private String propertyName;
    private String scope;

    public GenericSongPropertyFilter(final String propertyName, final Object value, final PropertyComparator comparator) {
        this("song", propertyName, value, comparator);
    }

    public GenericSongPropertyFilter(final String scope, final String propertyName, final Object value, final PropertyComparator comparator) {
        this.scope = scope;
        this.comparator=comparator;
        this.value = value;
        this.propertyName=propertyName;
    }

    public boolean accept(Song song) {
        // TODO: implement me
        return false;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public Object getPropertyValue() {
        return value;
    }

    public PropertyComparator getPropertyComparator() {
        return comparator;
    }

    /**
     * Builds an expression that starts with a space. For scope song, property bpm, a comparator
     * whose text is > and value 120, it returns " song.bpm > 120".
     */
    public String toExpression() {
        return " " + scope + "." + getPropertyName() + " " + getPropertyComparator().getPropertyComparator() + " " + getPropertyValue();
    }

    public String toString() {
        return "GenericSongPropertyFilter(" + toExpression() + ")";
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GenericSongPropertyFilter)) return false;

        final GenericSongPropertyFilter that = (GenericSongPropertyFilter) o;

        if (scope != null ? !scope.equals(that.scope) : that.scope != null) return false;
        // The comparator is compared by reference, while scope, name and value use null-safe
        // equals.
        if (comparator != that.comparator) return false;
        if (propertyName != null ? !propertyName.equals(that.propertyName) : that.propertyName != null) return false;
        if (value != null ? !value.equals(that.value) : that.value != null) return false;
        return true;
    }

    public int hashCode() {
        int result;
        // Combines the same four fields as equals with the usual 31 multiplier, counting each null
        // field as 0.
        result = (comparator != null ? comparator.hashCode() : 0);
        result = 31 * result + (value != null ? value.hashCode() : 0);
        result = 31 * result + (propertyName != null ? propertyName.hashCode() : 0);
        result = 31 * result + (scope != null ? scope.hashCode() : 0);
        return result;
    }
}
