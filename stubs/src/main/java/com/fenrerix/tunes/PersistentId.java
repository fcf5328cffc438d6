package com.fenrerix.tunes;

import java.util.Locale;

/*
 * Stand-in for the outside library com.fenrerix.tunes (not available here), written from its callers.
 */

/**
 * Conversions of iTunes persistent ids, 64 bit numbers written as 16 hex digits, e.g.
 * "00000000000000FF" for 255.
 */
public final class PersistentId {

    private PersistentId() {
    }

    /**
     * @param id persistent id
     * @return 16 upper case hex digits
     */
    public static String longToIdString(final long id) {
        return String.format(Locale.ROOT, "%016X", id);
    }

    /**
     * @param id hex digits, at most 16
     * @return persistent id
     */
    public static long idStringToLong(final String id) {
        return Long.parseUnsignedLong(id, 16);
    }

    /**
     * @param id hex digits
     * @return the id, left padded with zeros to 16 digits
     */
    public static String ensure16Digits(final String id) {
        final StringBuilder sb = new StringBuilder(id);
        while (sb.length() < 16) sb.insert(0, '0');
        return sb.toString();
    }
}
