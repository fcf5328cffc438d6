/*
 * Song property filter for a date property, exposing a display name and the date operator set.
 */
package com.fenrerix.beatunes.matchlist;

import java.util.Date;

public class DatePropertyFilter extends MutableSongPropertyFilter {

    private static final long serialVersionUID = 42L;

    private final FilterOperator[] operators = FilterOperators.createDateFilterOperators();
    private String name;

    public DatePropertyFilter(final String name, final String filterPropertyName) {
        super(filterPropertyName);
        this.name = name;
        // Seeds two default operands, both set to the current time at construction.
        setDefaultOperands(new Date(), new Date());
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
