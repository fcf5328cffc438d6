package com.fenrerix.audiokern.key;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

/**
 * The major keys in open key order (1d .. 12d).
 */
public enum MajorKey implements Key {
    C_MAJOR, G_MAJOR, D_MAJOR, A_MAJOR, E_MAJOR, B_MAJOR, F_SHARP_MAJOR, D_FLAT_MAJOR, A_FLAT_MAJOR, E_FLAT_MAJOR, B_FLAT_MAJOR, F_MAJOR;

    @Override
    public boolean isMajor() {
        return true;
    }

    @Override
    public String toString() {
        return getTKey();
    }
}
