package com.fenrerix.beatunes.matchlist.legacy;

/**
 * Historical stand-in for a legacy {@code MBLimitFilter} limit filter.
 */
public class MBLimitFilter extends LimitSongFilter {
    /**
     * Must equal the value in legacy streams, otherwise deserialization fails with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 42L;
}
