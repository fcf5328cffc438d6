package com.fenrerix.audiokern.segments;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import com.fenrerix.audiokern.beats.Beats;

import java.util.stream.Stream;

/**
 * The similar passages of a track.
 */
public interface Similarities extends Iterable<Similarity> {

    int count();

    Stream<Similarity> stream();

    /**
     * @return these similarities with their start times moved to the closest beats
     */
    Similarities alignWith(Beats beats);
}
