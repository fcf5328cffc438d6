package com.fenrerix.beatunes.matchlist.legacy;

import java.io.Serializable;

/**
 * Historical stand-in for the legacy {@code LimitSongFilter} base class.
 */
public class LimitSongFilter implements Serializable {
    /**
     * Must equal the value in legacy streams so the limit subclasses can be restored.
     */
    private static final long serialVersionUID = 42L;

    // maps to the serialized limit field
    public int limit;
}
