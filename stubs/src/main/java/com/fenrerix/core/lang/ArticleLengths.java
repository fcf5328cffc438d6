/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.lang;

/**
 * Shared length check of {@link DefiniteArticles} and {@link IndefiniteArticles}.
 */
final class ArticleLengths {

    private ArticleLengths() {
    }

    /**
     * An article is followed by a space, except an elided one ("l'").
     */
    static boolean isPossible(final String[] articles, final int diff) {
        for (final String article : articles) {
            final int length = article.endsWith("'") ? article.length() : article.length() + 1;
            if (length == diff) return true;
        }
        return false;
    }
}
