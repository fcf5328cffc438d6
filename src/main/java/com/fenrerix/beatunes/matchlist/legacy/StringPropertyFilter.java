package com.fenrerix.beatunes.matchlist.legacy;

/**
 * Historical stand-in for legacy string property filters.
 */
public class StringPropertyFilter extends MutableSongPropertyFilter {
    /**
     * Must equal the value in legacy streams, otherwise deserialization fails with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 42L;
}
