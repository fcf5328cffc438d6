package com.fenrerix.audiokern.segments;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import com.fenrerix.audiokern.beats.Beats;

/**
 * The segments of a track, in time order.
 */
public interface Segments extends Iterable<Segment> {

    int count();

    /**
     * @return these segments with their boundaries moved to the closest beats
     */
    Segments alignWith(Beats beats);
}
