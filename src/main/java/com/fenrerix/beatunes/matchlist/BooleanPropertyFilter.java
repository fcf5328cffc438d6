/*
 * Song property filter for a true/false property: it keeps a display name for getName, hands the
 * property name to its parent and offers the boolean operator set.
 */
package com.fenrerix.beatunes.matchlist;

public class BooleanPropertyFilter extends MutableSongPropertyFilter {

    private static final long serialVersionUID = 42L;

    private final FilterOperator[] operators = FilterOperators.createBooleanFilterOperators();
    private String name;

    public BooleanPropertyFilter(final String name, final String filterPropertyName) {
        super(filterPropertyName);
        this.name = name;
        setDefaultOperands();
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
