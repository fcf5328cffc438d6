/*
 * Filters songs by a text property, building an expression that lowercases the property and
 * appends the chosen operator's own expression. It keeps its own operator array. After
 * deserialization, the entry of the selected operator's class is replaced so that the array and
 * the selected operator refer to one object.
 */
package com.fenrerix.beatunes.matchlist;

import java.io.IOException;
import java.io.ObjectInputStream;

/**
 * String Property Filter.
 *
 * @see MutableSongPropertyFilters
 * @see com.fenrerix.beatunes.matchlist.MutableSongPropertyFilter
 */
public class StringPropertyFilter extends MutableSongPropertyFilter {

    private static final long serialVersionUID = 42L;

    private final FilterOperator[] supportedOperators = FilterOperators.createStringFilterOperators();

    private String name;

    public StringPropertyFilter(final String name, final String property, final Object... defaultOperands) {
        super(property);
        this.name = name;
        setDefaultOperands(defaultOperands);
    }

    /**
     * Only these seven property paths report auto-completion; every other string filter, including
     * Tags, returns false.
     */
    public boolean supportsAutoCompletion() {
        return "song.genre".equals(getProperty())
                || "song.album".equals(getProperty())
                || "song.albumArtist".equals(getProperty())
                || "song.artist".equals(getProperty())
                || "song.series".equals(getProperty())
                || "song.composer".equals(getProperty())
                || "song.category".equals(getProperty());
    }

    public String getName() {
        return name;
    }

    public FilterOperator[] getSupportedOperators() {
        return supportedOperators;
    }

    /**
     * Only the left side is wrapped in lower(); the operator receives the bare property path and
     * the operands unchanged.
     */
    public String toExpression() {
        return new StringBuilder(" lower(").append(getProperty()).append(") ").append(getFilterOperator()
                .toExpression(getProperty(), getOperands())).toString();
    }

    private void readObject(final ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        // Skipped when no operator was selected or the array was not restored; matching is by
        // exact class, so every entry of that class is replaced.
        if (getFilterOperator() != null && supportedOperators != null) {
            for (int i = 0; i < supportedOperators.length; i++) {
                final FilterOperator operator = supportedOperators[i];
                if (operator.getClass() == getFilterOperator().getClass()) supportedOperators[i] = getFilterOperator();
            }
        }
    }

}
