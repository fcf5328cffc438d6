/*
 * Builds a where-clause fragment that tests whether a numeric song property lies in any of several
 * closed ranges. The ranges are passed as consecutive lower/upper float pairs. A single pair
 * becomes a plain between test. Two or more pairs become id subqueries joined by or, all wrapped
 * in one pair of parentheses. Equality compares the property name and the contents of the bounds.
 */
package com.fenrerix.beatunes;

import com.fenrerix.audiokern.AudioSong;

import java.util.Arrays;

/**
 * Takes a property name and a number of value pairs that will be used to build a where clause. E.g.
 *
 * RangePropertyFilter filter = new RangePropertyFilter("year", 1998f, 1999f);
 *
 * results in:
 *
 * song.year between 1998.0 and 1999.0
 */
public class RangePropertyFilter implements SongPropertyFilter {

    private static final long serialVersionUID = 42L;
    private String propertyName;
    private float[] bounds;

    public RangePropertyFilter(final String propertyName, final float... bounds) {
        // Pairs are read as bounds[2i] and bounds[2i+1], so an odd count would leave a lower bound
        // without an upper one.
        if (bounds.length % 2 != 0) throw new IllegalArgumentException("Bounds must be even: " + bounds.length);
        this.propertyName = propertyName;
        this.bounds = bounds;
    }

    @Override
    public boolean test(final AudioSong song) {
        return false;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public float[] getBounds() {
        return bounds;
    }

    @Override
    public String toExpression() {
        final int num = bounds.length / 2;
        if (num == 1) {
            return " song." + propertyName + " between " + bounds[0] + " and " + bounds[1];
        } else {
            final StringBuilder sb = new StringBuilder();
            sb.append(" (");
            for (int i = 0; i < num; i++) {
                // Until the first range is added the builder holds only " (", so a length of 2
                // marks the first pass and no leading or is written. Example for property "year"
                // with bounds 1990,1995,2000,2005: " (song.id in (select id from Song sub where
                // sub.year between 1990.0 and 1995.0 ) or song.id in (select id from Song sub
                // where sub.year between 2000.0 and 2005.0 ))".
                if (sb.length()!=2) {
                    sb.append(" or ");
                }
                sb.append("song.id in (select id from Song sub where sub." +
                        propertyName + " between " + bounds[2 * i] + " and " + bounds[2 * i + 1] + " )");
            }
            sb.append(')');
            return sb.toString();
        }
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final RangePropertyFilter that = (RangePropertyFilter) o;

        if (propertyName != null ? !propertyName.equals(that.propertyName) : that.propertyName != null) return false;
        // Arrays.equals compares the floats element by element, whereas an array's own equals
        // compares identity. hashCode uses Arrays.hashCode to match.
        if (!Arrays.equals(bounds, that.bounds)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = propertyName != null ? propertyName.hashCode() : 0;
        result = 31 * result + Arrays.hashCode(bounds);
        return result;
    }

    @Override
    public String toString() {
        return "RangePropertyFilter(" + toExpression() + ")";
    }
}
