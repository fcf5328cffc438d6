package com.fenrerix.audiokern.key;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

/**
 * The minor keys in open key order (1m .. 12m).
 */
public enum MinorKey implements Key {
    A_MINOR, E_MINOR, B_MINOR, F_SHARP_MINOR, C_SHARP_MINOR, G_SHARP_MINOR, D_SHARP_MINOR, B_FLAT_MINOR, F_MINOR, C_MINOR, G_MINOR, D_MINOR;

    @Override
    public boolean isMajor() {
        return false;
    }

    @Override
    public String toString() {
        return getTKey();
    }
}
