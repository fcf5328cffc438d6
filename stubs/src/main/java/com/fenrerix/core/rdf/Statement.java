/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.rdf;

import java.util.Objects;

/**
 * An RDF triple.
 */
public class Statement {

    private final Value subject;
    private final Value predicate;
    private final Value object;

    public Statement(final Value subject, final Value predicate, final Value object) {
        this.subject = subject;
        this.predicate = predicate;
        this.object = object;
    }

    public Value getSubject() {
        return subject;
    }

    public Value getPredicate() {
        return predicate;
    }

    public Value getObject() {
        return object;
    }

    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof Statement)) return false;
        final Statement other = (Statement) o;
        return Objects.equals(subject, other.subject) && Objects.equals(predicate, other.predicate) && Objects.equals(object, other.object);
    }

    @Override
    public int hashCode() {
        return Objects.hash(subject, predicate, object);
    }

    @Override
    public String toString() {
        return subject + " " + predicate + " " + object + " .";
    }
}
