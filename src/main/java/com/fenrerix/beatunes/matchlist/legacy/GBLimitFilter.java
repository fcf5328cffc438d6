package com.fenrerix.beatunes.matchlist.legacy;

/**
 * Historical stand-in for a legacy {@code GBLimitFilter} limit filter.
 */
public class GBLimitFilter extends LimitSongFilter {
    /**
     * Must equal the value in legacy streams, otherwise deserialization fails with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 42L;
}
