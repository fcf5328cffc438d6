package com.fenrerix.audiokern.segments;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import com.fenrerix.audiokern.beats.Beats;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Stream;

/**
 * Similarities held in a list.
 */
public class SimilarityList implements Similarities, Serializable {

    private static final long serialVersionUID = 1L;

    private final List<Similarity> similarities;

    public SimilarityList(final Collection<Similarity> similarities) {
        this.similarities = new ArrayList<>(similarities);
    }

    @Override
    public int count() {
        return similarities.size();
    }

    @Override
    public Stream<Similarity> stream() {
        return similarities.stream();
    }

    /**
     * Keeps only the <code>max</code> longest similarities.
     */
    public void trim(final int max) {
        if (similarities.size() <= max) return;
        final List<Similarity> longest = new ArrayList<>(similarities);
        longest.sort(Comparator.comparingLong(Similarity::getDuration).reversed());
        similarities.retainAll(longest.subList(0, max));
    }

    @Override
    public Similarities alignWith(final Beats beats) {
        final List<Similarity> aligned = new ArrayList<>();
        for (final Similarity similarity : similarities) {
            aligned.add(new Similarity(beats.getClosestBeat(similarity.getA()), beats.getClosestBeat(similarity.getB()), similarity.getDuration()));
        }
        return new SimilarityList(aligned);
    }

    @Override
    public Iterator<Similarity> iterator() {
        return similarities.iterator();
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof SimilarityList && ((SimilarityList) o).similarities.equals(similarities);
    }

    @Override
    public int hashCode() {
        return similarities.hashCode();
    }

    @Override
    public String toString() {
        return similarities.toString();
    }
}
