/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.rdf;

/**
 * A blank node, by its label.
 */
public class BlankNode extends Value {

    public BlankNode(final String label) {
        super(label);
    }

    @Override
    public String toString() {
        return "_:" + get();
    }
}
