package com.fenrerix.beatunes;

import java.util.Locale;

/**
 * The languages the program's user interface and help come in.
 */
public enum Language {
    ENGLISH("en"),
    GERMAN("de"),
    FRENCH("fr");

    /** The language used where the user's language is not offered. */
    public static final Language DEFAULT = ENGLISH;

    private final String code;

    Language(final String code) {
        this.code = code;
    }

    /**
     * @return ISO 639 code, e.g. "en"
     */
    public String getCode() {
        return code;
    }

    /**
     * @param locale locale
     * @return the language of the locale, or {@link #DEFAULT} if it is not offered
     */
    public static Language of(final Locale locale) {
        if (locale != null) {
            for (final Language language : values()) {
                // Only the language part of the locale is compared, so a locale for German in
                // Austria also gives GERMAN.
                if (language.code.equals(locale.getLanguage())) return language;
            }
        }
        // A null locale, or a language not listed here, falls back to DEFAULT.
        return DEFAULT;
    }
}
