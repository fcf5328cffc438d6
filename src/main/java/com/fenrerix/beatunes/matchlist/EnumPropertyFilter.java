/*
 * Mutable song filter over an enum-valued property: its display name is the property's label, and
 * its operator set is built once from the enum's constants and the optional flag, then returned
 * unchanged by getSupportedOperators.
 */
package com.fenrerix.beatunes.matchlist;

import com.fenrerix.beatunes.Property;

public class EnumPropertyFilter extends MutableSongPropertyFilter {

    private final FilterOperator[] operators;
    private final String label;

    public EnumPropertyFilter(final Property<? extends Enum> property) {
        this(property, false);
    }

    public EnumPropertyFilter(final Property<? extends Enum> property, final boolean optional) {
        // The fully qualified name becomes the filter's property name; the label is kept only for
        // getName.
        this(property.getLabel(), property.getFullyQualifiedName(),
                property.getValueClass().getEnumConstants(), optional);
    }

    private EnumPropertyFilter(String label, String propertyName, Enum[] values, boolean optional){
        super(propertyName);
        this.label = label;
        this.operators = FilterOperators.createEnumFilterOperators(values, optional);
        setDefaultOperands();
    }

    @Override
    public String getName() {
        return label;
    }

    @Override
    public FilterOperator[] getSupportedOperators() {
        return operators;
    }
}
