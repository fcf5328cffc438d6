/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.lang;

import java.util.Locale;

/**
 * The articles of one language.
 */
public interface Articles {

    Locale getLocale();

    /**
     * @return the articles, lower case
     */
    String[] getArticleStrings();

    /**
     * @param diff difference in length between a name with and without a leading article
     * @return true if dropping one of these articles and a space can make this difference
     */
    boolean isLengthDiffPossibleNumber(int diff);
}
