/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.lang;

import java.util.Locale;

/**
 * Definite articles of some languages.
 */
public enum DefiniteArticles implements Articles {
    ENGLISH(Locale.ENGLISH, "the"),
    GERMAN(Locale.GERMAN, "der", "die", "das"),
    FRENCH(Locale.FRENCH, "le", "la", "les", "l'"),
    SPANISH(new Locale("es"), "el", "la", "los", "las"),
    ITALIAN(Locale.ITALIAN, "il", "lo", "la", "i", "gli", "le", "l'"),
    PORTUGUESE(new Locale("pt"), "o", "a", "os", "as"),
    DUTCH(new Locale("nl"), "de", "het"),
    SWEDISH(new Locale("sv"), "den", "det"),
    DANISH(new Locale("da"), "den", "det"),
    NORWEGIAN(new Locale("no"), "den", "det");

    private final Locale locale;
    private final String[] articles;

    DefiniteArticles(final Locale locale, final String... articles) {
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
     * @return the definite articles of the locale's language, or <code>null</code>
     */
    public static Articles getArticles(final Locale locale) {
        if (locale == null) return null;
        for (final DefiniteArticles a : values()) {
            if (a.locale.getLanguage().equals(locale.getLanguage())) return a;
        }
        return null;
    }
}
