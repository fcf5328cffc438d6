package com.fenrerix.beatunes.matchlist.legacy;

import java.io.Serializable;

/**
 * Historical stand-in for the legacy {@code MutableSongPropertyFilter} base class.
 * Mirrors its serialized form (the property name and the filter operator) so that
 * legacy streams can be restored.
 */
public class MutableSongPropertyFilter implements Serializable {
    /**
     * Must equal the value in legacy streams; field names and types must also match the stream to
     * restore.
     */
    private static final long serialVersionUID = 42L;

    // maps to the fields of the original class
    public String property;
    /**
     * Typed Object so any operator class restores; toSpec checks the type afterwards.
     */
    public Object filterOperator;
}
