package com.fenrerix.beatunes.matchlist.legacy;

/**
 * Historical stand-in for legacy integer property filters.
 */
public class IntegerPropertyFilter extends MutableSongPropertyFilter {
    /**
     * Must equal the value in legacy streams; RatingFilter and SIZE_FILTER extend this class.
     */
    private static final long serialVersionUID = 42L;
}
