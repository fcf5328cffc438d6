/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.lang;

import java.util.Objects;

/**
 * How often a term occurs in a text.
 */
public class TermFrequency implements Comparable<TermFrequency> {

    private final String term;
    private final int frequency;

    public TermFrequency(final String term, final int frequency) {
        this.term = term;
        this.frequency = frequency;
    }

    public String getTerm() {
        return term;
    }

    public int getFrequency() {
        return frequency;
    }

    /**
     * Orders by falling frequency, then by term.
     */
    @Override
    public int compareTo(final TermFrequency other) {
        final int c = Integer.compare(other.frequency, frequency);
        return c != 0 ? c : term.compareTo(other.term);
    }

    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof TermFrequency)) return false;
        final TermFrequency other = (TermFrequency) o;
        return frequency == other.frequency && Objects.equals(term, other.term);
    }

    @Override
    public int hashCode() {
        return Objects.hash(term, frequency);
    }

    @Override
    public String toString() {
        return term + ":" + frequency;
    }
}
