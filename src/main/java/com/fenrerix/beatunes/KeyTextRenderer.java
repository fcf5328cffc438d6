package com.fenrerix.beatunes;

import com.fenrerix.audiokern.key.Key;

/**
 * Turns a musical key into the text shown to the user, in one of several notations.
 */
public interface KeyTextRenderer {

    /**
     * @param key key, may be null
     * @return the key in this notation, an empty string for null
     */
    String toKeyString(Key key);

    /**
     * @param key key, may be null
     * @return a tooltip for the key, null for null
     */
    String toToolTip(Key key);

    /**
     * @return name of this notation, as offered to the user
     */
    String getName();
}
