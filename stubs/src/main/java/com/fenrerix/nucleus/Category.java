/*
 * Stand-in for the outside library com.fenrerix.nucleus (not available here), written from its callers.
 */
package com.fenrerix.nucleus;

import java.util.Objects;

/**
 * A category (label) of a blog entry.
 */
public class Category {

    private final String scheme;
    private final String term;

    public Category(final String term) {
        this(null, term);
    }

    public Category(final String scheme, final String term) {
        this.scheme = scheme;
        this.term = term;
    }

    public String getScheme() {
        return scheme;
    }

    public String getTerm() {
        return term;
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof Category && Objects.equals(scheme, ((Category) o).scheme) && Objects.equals(term, ((Category) o).term);
    }

    @Override
    public int hashCode() {
        return Objects.hash(scheme, term);
    }

    @Override
    public String toString() {
        return term;
    }
}
