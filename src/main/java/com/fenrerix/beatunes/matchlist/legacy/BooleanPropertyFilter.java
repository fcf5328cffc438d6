package com.fenrerix.beatunes.matchlist.legacy;

/**
 * Historical stand-in for legacy boolean property filters.
 */
public class BooleanPropertyFilter extends MutableSongPropertyFilter {
    /**
     * Must equal the value in legacy streams, otherwise deserialization fails with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 42L;
}
