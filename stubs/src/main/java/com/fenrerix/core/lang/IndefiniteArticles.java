/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.lang;

import java.util.Locale;

/**
 * Indefinite articles of some languages.
 */
public enum IndefiniteArticles implements Articles {
    ENGLISH(Locale.ENGLISH, "a", "an"),
    GERMAN(Locale.GERMAN, "ein", "eine"),
    FRENCH(Locale.FRENCH, "un", "une"),
    SPANISH(new Locale("es"), "un", "una"),
    ITALIAN(Locale.ITALIAN, "un", "uno", "una", "un'"),
    PORTUGUESE(new Locale("pt"), "um", "uma"),
    DUTCH(new Locale("nl"), "een"),
    SWEDISH(new Locale("sv"), "en", "ett"),
    DANISH(new Locale("da"), "en", "et"),
    NORWEGIAN(new Locale("no"), "en", "et", "ei");

    private final Locale locale;
    private final String[] articles;

    IndefiniteArticles(final Locale locale, final String... articles) {
        this.locale = locale;
        this.articles = articles;
    }

    @Override
    public Locale getLocale() {
        return locale;
    }

    @Override
    public String[] getArticleStrings() {
        return articles.clone();
    }

    @Override
    public boolean isLengthDiffPossibleNumber(final int diff) {
        return ArticleLengths.isPossible(articles, diff);
    }

    /**
     * @return the indefinite articles of the locale's language, or <code>null</code>
     */
    public static Articles getArticles(final Locale locale) {
        if (locale == null) return null;
        for (final IndefiniteArticles a : values()) {
            if (a.locale.getLanguage().equals(locale.getLanguage())) return a;
        }
        return null;
    }
}
