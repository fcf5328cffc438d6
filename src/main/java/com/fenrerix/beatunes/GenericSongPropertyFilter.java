/*
 * Holds one entity-qualified property comparison (entity, property name, value and comparator) and
 * renders it as a where-clause fragment such as " song.year > 1998". The three-argument
 * constructor sets the entity to "song". toExpression joins the fields with spaces, and toString
 * wraps that fragment. equals and hashCode cover all four fields, so two filters built from the
 * same arguments are interchangeable in the hash sets that the combining filters in SongFilters
 * use.
 */
package com.fenrerix.beatunes;

import com.fenrerix.audiokern.AudioSong;

public class GenericSongPropertyFilter implements SongPropertyFilter {

    private static final long serialVersionUID = 42L;
    private String entityName;
    private String propertyName;
    private Object propertyValue;
    private PropertyComparator propertyComparator;

    public GenericSongPropertyFilter(final String propertyName, final Object propertyValue,
                                     final PropertyComparator propertyComparator) {
        // Passes "song" as the entity, so the fragment from toExpression starts with "song.".
        this("song", propertyName, propertyValue, propertyComparator);
    }

    public GenericSongPropertyFilter(final String entityName, final String propertyName,
                                     final Object propertyValue, final PropertyComparator propertyComparator) {
        this.entityName = entityName;
        this.propertyComparator = propertyComparator;
        this.propertyValue = propertyValue;
        this.propertyName = propertyName;
    }

    @Override
    public boolean test(final AudioSong song) {
        return false;
    }

    public String getEntityName() {
        return entityName;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public Object getPropertyValue() {
        return propertyValue;
    }

    public PropertyComparator getPropertyComparator() {
        return propertyComparator;
    }

    @Override
    public String toExpression() {
        StringBuilder sb = new StringBuilder();
        // Example: entity "song", property "year", comparator GREATER and value 1998 give "
        // song.year > 1998". The value goes through StringBuilder.append(Object), so a null value
        // appears as the text null. The leading space lets callers concatenate fragments directly.
        sb.append(" ").append(entityName).append(".").append(getPropertyName()).append(" ").
                append(getPropertyComparator().getPropertyComparator()).append(" ").
                append(getPropertyValue());
        return sb.toString();
    }

    @Override
    public String toString() {
        return "GenericSongPropertyFilter(" + toExpression() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // Using instanceof rather than a class check lets anonymous subclasses, such as the
        // exclude filters in SongFilters, compare equal to a plain instance built from the same
        // fields.
        if (!(o instanceof GenericSongPropertyFilter)) return false;

        final GenericSongPropertyFilter that = (GenericSongPropertyFilter) o;

        if (entityName != null ? !entityName.equals(that.entityName) : that.entityName != null) return false;
        // Identity comparison is enough here because comparators are enum constants.
        if (propertyComparator != that.propertyComparator) return false;
        if (propertyName != null ? !propertyName.equals(that.propertyName) : that.propertyName != null) return false;
        if (propertyValue != null ? !propertyValue.equals(that.propertyValue) : that.propertyValue != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same four fields that equals compares, with null counting as 0, which keeps
        // hashCode consistent with equals.
        int result = propertyComparator != null ? propertyComparator.hashCode() : 0;
        result = 31 * result + (propertyValue != null ? propertyValue.hashCode() : 0);
        result = 31 * result + (propertyName != null ? propertyName.hashCode() : 0);
        result = 31 * result + (entityName != null ? entityName.hashCode() : 0);
        return result;
    }
}
