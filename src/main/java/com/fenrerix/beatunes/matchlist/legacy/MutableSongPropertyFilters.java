/*
 * Provides nested and anonymous subclasses under this outer name, which LegacyMatchListReader maps
 * serialized objects onto; restored instances carry only the inherited property and filterOperator
 * fields.
 */
package com.fenrerix.beatunes.matchlist.legacy;

/**
 * Historical stand-ins for classes found in the old {@code MutableSongPropertyFilters} class.
 */
public final class MutableSongPropertyFilters {

    private MutableSongPropertyFilters() {
    }

    /**
     * RatingFilter inherits from IntegerPropertyFilter, so an instance passes the
     * MutableSongPropertyFilter check in readFilters like the others.
     */
    public static class RatingFilter extends IntegerPropertyFilter {
        private static final long serialVersionUID = 42L;
    }

    static final Object SIZE_FILTER = new IntegerPropertyFilter() {
        private static final long serialVersionUID = 42L;
    };

    static final Object LANGUAGE_FILTER = new MultipleChoicePropertyFilter() {
        private static final long serialVersionUID = 42L;
    };

    static final Object KEY_FILTER = new MultipleChoicePropertyFilter() {
        private static final long serialVersionUID = 42L;
    };

    static final Object MOOD_FILTER = new MultipleChoicePropertyFilter() {
        private static final long serialVersionUID = 42L;
    };

    static final Object MOOD_STRENGTH_FILTER = new MultipleChoicePropertyFilter() {
        private static final long serialVersionUID = 42L;
    };

    /**
     * This one extends the base class directly; toSpec treats every subclass alike, using only
     * property and filterOperator.
     */
    static final Object TIME_FILTER = new MutableSongPropertyFilter() {
        private static final long serialVersionUID = 42L;
    };
}
