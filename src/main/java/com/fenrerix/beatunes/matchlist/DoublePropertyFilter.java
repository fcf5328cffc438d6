/*
 * Song property filter for a decimal property: it stores a display name and a unit text for the
 * getters and offers the double operator set.
 */
package com.fenrerix.beatunes.matchlist;

public class DoublePropertyFilter extends MutableSongPropertyFilter {

    private static final long serialVersionUID = 42L;

    private final FilterOperator[] operators = FilterOperators.createDoubleFilterOperators();
    private String name;
    private String unit;

    public DoublePropertyFilter(final String name, final String filterPropertyName, final String unit, final Object... defaultOperands) {
        super(filterPropertyName);
        this.name = name;
        this.unit = unit;
        // Caller-supplied defaults pass straight to the parent; with none given, the varargs array
        // is empty.
        setDefaultOperands(defaultOperands);
    }

    @Override
    public String getUnit() {
        return unit;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public FilterOperator[] getSupportedOperators() {
        return operators;
    }

}
