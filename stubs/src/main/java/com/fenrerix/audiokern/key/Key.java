package com.fenrerix.audiokern.key;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import java.awt.Color;

/**
 * A musical key. The 12 keys of each mode are ordered by the circle of fifths, as in the open key
 * notation: ordinal 0 is 1d (C major) and 1m (A minor), ordinal 1 is 2d (G major) and 2m (E minor), and so on.
 */
public interface Key {

    int ordinal();

    boolean isMajor();

    default boolean isMinor() {
        return !isMajor();
    }

    /**
     * Pitch class of the tonic (0 = C .. 11 = B).
     */
    private int pitchClass() {
        return ((isMajor() ? 0 : 9) + 7 * ordinal()) % 12;
    }

    /**
     * Open key number, 1..12.
     */
    default int getOpenKeyCodeNumeral() {
        return ordinal() + 1;
    }

    /**
     * Open key notation, for example "1d" for C major, "1m" for A minor.
     */
    default String getOpenKeyCode() {
        return getOpenKeyCodeNumeral() + (isMajor() ? "d" : "m");
    }

    /**
     * Position 1..24 in the order 1d, 1m, 2d, 2m, ...
     */
    default int getKeyCodeNumeral() {
        return ordinal() * 2 + (isMajor() ? 1 : 2);
    }

    /**
     * Key code on a clock face, for example "8B" for C major and "8A" for A minor.
     */
    default String getWallClockKeyCode() {
        return ((ordinal() + 7) % 12 + 1) + (isMajor() ? "B" : "A");
    }

    /**
     * Color of this key on the circle of fifths; minor keys are darker.
     */
    default Color getKeyCodeColor() {
        return Color.getHSBColor(ordinal() / 12f, isMajor() ? 0.55f : 0.8f, isMajor() ? 1f : 0.8f);
    }

    default Tone getTonic() {
        return new Tone(pitchClass());
    }

    /**
     * Name of the tonic as spelled in this key, for example "F#" or "Bb".
     */
    default String getTonicName() {
        return Tone.name(pitchClass(), ordinal() >= 7);
    }

    /**
     * The key as written in an ID3 TKEY frame, for example "C", "F#m" or "Bbm".
     */
    default String getTKey() {
        return getTonicName() + (isMajor() ? "" : "m");
    }

    /**
     * The key with the same tonic in the other mode (C major - C minor).
     */
    default Key getTonicParallel() {
        return Keys.get(pitchClass(), !isMajor());
    }

    /**
     * The next key clockwise on the circle of fifths, same mode.
     */
    default Key getDominant() {
        return Keys.byOrdinal((ordinal() + 1) % 12, isMajor());
    }

    /**
     * The next key counter-clockwise on the circle of fifths, same mode.
     */
    default Key getSubdominant() {
        return Keys.byOrdinal((ordinal() + 11) % 12, isMajor());
    }

    /**
     * The diagonal neighbour: minor n gives major n+1, major n gives minor n-1.
     */
    default Key getDiagonal() {
        return isMajor() ? Keys.byOrdinal((ordinal() + 11) % 12, false) : Keys.byOrdinal((ordinal() + 1) % 12, true);
    }

    /**
     * Clockwise steps on the circle of fifths from this key to <code>key</code>, 0..11.
     */
    default int positiveDistance(final Key key) {
        return (key.ordinal() - ordinal() + 12) % 12;
    }

    /**
     * Whether a transition to <code>key</code> sounds harmonic: same key, relative key, dominant or subdominant.
     */
    default boolean isCompatible(final Key key) {
        if (key == null) return false;
        final int distance = positiveDistance(key);
        if (key.isMajor() == isMajor()) return distance == 0 || distance == 1 || distance == 11;
        return distance == 0;
    }

    /**
     * This key transposed by <code>semitones</code>.
     */
    default Key incBySemitones(final int semitones) {
        return Keys.get(((pitchClass() + semitones) % 12 + 12) % 12, isMajor());
    }
}
