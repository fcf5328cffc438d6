package com.fenrerix.audiokern.key;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

/**
 * Creates keys from their textual forms.
 */
public final class KeyFactory {

    private KeyFactory() {
    }

    /**
     * Parses a key as written in an ID3 TKEY frame: tonic ("C", "F#", "Bb") followed by "m" for minor.
     *
     * @return the key, or null for "o" (off key), empty or unreadable values
     */
    public static Key parseTKEY(final String tkey) {
        if (tkey == null) return null;
        String s = tkey.trim();
        if (s.isEmpty()) return null;
        boolean minor = false;
        if (s.length() > 1 && s.endsWith("m")) {
            minor = true;
            s = s.substring(0, s.length() - 1);
        }
        final int pitchClass = Tone.pitchClass(s);
        return pitchClass < 0 ? null : Keys.get(pitchClass, !minor);
    }
}
