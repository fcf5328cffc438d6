/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.rdf;

/**
 * A resource (IRI) term.
 */
public class Resource extends Value {

    public Resource(final String iri) {
        super(iri);
    }

    @Override
    public String toString() {
        return "<" + get() + ">";
    }
}
