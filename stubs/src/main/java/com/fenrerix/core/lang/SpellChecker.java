/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.lang;

/**
 * The system's spell checker (macOS NSSpellChecker). This host has none: {@link #getInstance()}
 * throws {@link UnsupportedOperationException}, which callers take as "no spell checking".
 */
public final class SpellChecker {

    private SpellChecker() {
    }

    /**
     * @throws UnsupportedOperationException as there is no system spell checker here
     */
    public static SpellChecker getInstance() {
        throw new UnsupportedOperationException("No system spell checker on " + System.getProperty("os.name") + ".");
    }

    /**
     * @param text text
     * @param start where to start
     * @param language ISO 639-2 language
     * @return the first misspelled range, or <code>null</code>
     */
    public Range check(final String text, final int start, final String language) {
        return null;
    }

    /**
     * @return suggestions for the misspelled range
     */
    public String[] guesses(final String text, final Range range, final String language) {
        return new String[0];
    }
}
