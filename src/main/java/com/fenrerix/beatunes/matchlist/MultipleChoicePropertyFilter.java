/*
 * Base class for property filters that have a fixed display name and a cached operator array.
 * getSupportedOperators builds the array once through createSupportedOperators, which subclasses
 * override and which returns an empty array here. The constructor calls setDefaultOperands, so
 * createSupportedOperators runs before the subclass's own fields are initialized.
 */
package com.fenrerix.beatunes.matchlist;

public abstract class MultipleChoicePropertyFilter extends MutableSongPropertyFilter {

    private static final long serialVersionUID = 42L;
    private FilterOperator[] operators;
    private String name;

    public MultipleChoicePropertyFilter(final String name, final String property, Object... operands) {
        super(property);
        this.name = name;
        setDefaultOperands(operands);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public FilterOperator[] getSupportedOperators() {
        if (operators == null) {
            operators = createSupportedOperators();
        }
        return operators;
    }
    
    protected FilterOperator[] createSupportedOperators(){
    	return new FilterOperator[0];
    }

}
