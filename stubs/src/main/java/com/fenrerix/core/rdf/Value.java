/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.rdf;

import java.util.Objects;

/**
 * A term of an RDF statement: an IRI, a blank node or a literal.
 */
public abstract class Value {

    private final String value;

    protected Value(final String value) {
        this.value = value;
    }

    /**
     * @return the IRI, the blank node's label or the literal's text
     */
    public String get() {
        return value;
    }

    @Override
    public boolean equals(final Object o) {
        return o != null && o.getClass() == getClass() && Objects.equals(value, ((Value) o).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
