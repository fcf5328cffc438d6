package com.fenrerix.audiokern.segments;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import com.fenrerix.audiokern.beats.Beats;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Segments held in a list.
 */
public class SegmentList implements Segments, Serializable {

    private static final long serialVersionUID = 1L;

    private final List<Segment> segments;

    public SegmentList(final Collection<Segment> segments) {
        this.segments = new ArrayList<>(segments);
    }

    @Override
    public int count() {
        return segments.size();
    }

    /**
     * Keeps at most <code>maxSegments</code> segments, dropping those at the end.
     */
    public void trim(final int maxSegments) {
        if (segments.size() > maxSegments) segments.subList(maxSegments, segments.size()).clear();
    }

    @Override
    public Segments alignWith(final Beats beats) {
        final List<Segment> aligned = new ArrayList<>();
        for (final Segment segment : segments) {
            final long start = beats.getClosestBeat(segment.getStart());
            final long end = beats.getClosestBeat(segment.getStart() + segment.getDuration());
            aligned.add(new Segment(segment.getLabel(), start, Math.max(0, end - start), segment.getType()));
        }
        return new SegmentList(aligned);
    }

    @Override
    public Iterator<Segment> iterator() {
        return segments.iterator();
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof SegmentList && ((SegmentList) o).segments.equals(segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        return segments.toString();
    }
}
