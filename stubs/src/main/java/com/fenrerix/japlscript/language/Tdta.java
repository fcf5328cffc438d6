package com.fenrerix.japlscript.language;

import java.util.HexFormat;

/*
 * Stand-in for the outside library com.fenrerix.japlscript (not available here), written from its callers.
 */

/**
 * Raw data value in its script literal form <code>«data tdta0A1B...»</code>.
 */
public class Tdta extends ReferenceImpl {

    private static final String PREFIX = "«data tdta";

    public Tdta(final String objectReference, final String applicationReference) {
        super(objectReference, applicationReference);
    }

    public Tdta(final byte[] data) {
        this(PREFIX + HexFormat.of().formatHex(data) + "»", null);
    }

    /**
     * @return the bytes of this value
     */
    public byte[] getTdta() {
        final String literal = getObjectReference();
        return HexFormat.of().parseHex(literal, PREFIX.length(), literal.length() - 1);
    }
}
