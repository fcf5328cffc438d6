/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.lang;

/**
 * Edit distance between two strings.
 */
public final class Levenshtein {

    private Levenshtein() {
    }

    /**
     * @return the least number of single-character insertions, deletions and substitutions that
     * turn one string into the other
     */
    public static int distance(final CharSequence a, final CharSequence b) {
        if (a == null || a.length() == 0) return b == null ? 0 : b.length();
        if (b == null || b.length() == 0) return a.length();
        int[] previous = new int[b.length() + 1];
        int[] current = new int[b.length() + 1];
        for (int j = 0; j <= b.length(); j++) previous[j] = j;
        for (int i = 1; i <= a.length(); i++) {
            current[0] = i;
            for (int j = 1; j <= b.length(); j++) {
                final int cost = a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1;
                current[j] = Math.min(Math.min(current[j - 1] + 1, previous[j] + 1), previous[j - 1] + cost);
            }
            final int[] swap = previous;
            previous = current;
            current = swap;
        }
        return previous[b.length()];
    }
}
