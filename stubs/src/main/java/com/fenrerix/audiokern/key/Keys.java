package com.fenrerix.audiokern.key;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

/**
 * All keys.
 */
public final class Keys {

    private Keys() {
    }

    /**
     * All 24 keys in the order 1d, 1m, 2d, 2m, ...
     */
    public static Key[] values() {
        final Key[] keys = new Key[24];
        for (int i = 0; i < 12; i++) {
            keys[2 * i] = MajorKey.values()[i];
            keys[2 * i + 1] = MinorKey.values()[i];
        }
        return keys;
    }

    /**
     * The key with the given tonic pitch class (0 = C) and mode.
     */
    static Key get(final int pitchClass, final boolean major) {
        for (int i = 0; i < 12; i++) {
            if (((major ? 0 : 9) + 7 * i) % 12 == pitchClass) return byOrdinal(i, major);
        }
        throw new IllegalArgumentException("Pitch class " + pitchClass);
    }

    static Key byOrdinal(final int ordinal, final boolean major) {
        return major ? MajorKey.values()[ordinal] : MinorKey.values()[ordinal];
    }
}
