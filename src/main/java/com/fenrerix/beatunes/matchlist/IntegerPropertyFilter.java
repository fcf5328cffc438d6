/*
 * Song property filter for a whole-number property, holding a display name, a unit text and the
 * integer operator set.
 */
package com.fenrerix.beatunes.matchlist;

public class IntegerPropertyFilter extends MutableSongPropertyFilter {

    private static final long serialVersionUID = 42L;

    private FilterOperator[] operators = FilterOperators.createIntegerFilterOperators();
    private String name;
    private String unit;

    public IntegerPropertyFilter(final String name, final String filterPropertyName, final String unit, final Object... defaultOperands) {
        super(filterPropertyName);
        this.name = name;
        this.unit = unit;
        // Defaults pass through as given; with no arguments, an empty varargs array reaches the
        // parent.
        setDefaultOperands(defaultOperands);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getUnit() {
        return unit;
    }

    @Override
    public FilterOperator[] getSupportedOperators() {
        return operators;
    }

}
