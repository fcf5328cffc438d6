package com.fenrerix.audiokern.key;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

/**
 * A pitch class of the equal-tempered scale (0 = C .. 11 = B).
 */
public final class Tone {

    private static final String[] SHARP_NAMES = {"C", "C#", "D", "D#", "E", "F", "F#", "G", "G#", "A", "A#", "B"};
    private static final String[] FLAT_NAMES = {"C", "Db", "D", "Eb", "E", "F", "Gb", "G", "Ab", "A", "Bb", "B"};

    private final int pitchClass;

    public Tone(final int pitchClass) {
        this.pitchClass = ((pitchClass % 12) + 12) % 12;
    }

    public int getPitchClass() {
        return pitchClass;
    }

    /**
     * @param flat spell with flats rather than sharps
     */
    static String name(final int pitchClass, final boolean flat) {
        return (flat ? FLAT_NAMES : SHARP_NAMES)[pitchClass];
    }

    /**
     * Pitch class of a tone name such as "C", "F#" or "Bb", or -1.
     */
    static int pitchClass(final String name) {
        if (name == null || name.isEmpty()) return -1;
        final int letter = "C D EF G A B".indexOf(Character.toUpperCase(name.charAt(0)));
        if (letter < 0 || name.charAt(0) == ' ') return -1;
        int pc = letter;
        for (int i = 1; i < name.length(); i++) {
            final char c = name.charAt(i);
            if (c == '#' || c == '\u266F') pc++;
            else if (c == 'b' || c == '\u266D') pc--;
            else return -1;
        }
        return (pc + 12) % 12;
    }

    /**
     * Deviation of a frequency from the nearest tone of the scale tuned to A = 440 Hz, in cents (-50..50).
     */
    public static float deviationFromStandardTuningInCents(final double frequency) {
        final double cents = 1200 * Math.log(frequency / 440.0) / Math.log(2);
        return (float) (cents - 100 * Math.round(cents / 100));
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof Tone && ((Tone) o).pitchClass == pitchClass;
    }

    @Override
    public int hashCode() {
        return pitchClass;
    }

    @Override
    public String toString() {
        return SHARP_NAMES[pitchClass];
    }
}
