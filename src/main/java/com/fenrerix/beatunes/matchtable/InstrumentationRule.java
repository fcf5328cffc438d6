/*
 * Gives a score of 1 when two songs have equal instrumentation values and 0 otherwise. It also
 * builds a query filter that selects songs whose stored instrumentation equals the template's. The
 * filter pairs that query expression with an in-memory test that checks the same equality, and the
 * filter's equality and hash come from its toString text.
 */
package com.fenrerix.beatunes.matchtable;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.SongPropertyFilter;

public class InstrumentationRule extends ScoreRule {

    public InstrumentationRule() {
        super();
    }

    /**
     * Passes the weight on to ScoreRule; getMatchFilter returns null whenever that weight is 0.
     */
    public InstrumentationRule(final float weight) {
        super(weight);
    }

    @Override
    public String getId() {
        return "instrumentation";
    }

    @Override
    public String getName() {
        return getApplication().localize("Same_instrumentation");
    }

    @Override
    public String getDescription() {
        return getApplication().localize("Matches_songs_that_have_the_same_instrumentation");
    }

    @Override
    public float score(final AudioSong favoriteSong, final AudioSong otherSong) {
        final AudioSong.Instrumentation favoriteSongInstrumentation = favoriteSong.getInstrumentation();
        final AudioSong.Instrumentation otherSongInstrumentation = otherSong.getInstrumentation();
        // Calls equals on the other song's instrumentation when it is set; a null
        // instrumentation on either song gives 0.
        return otherSongInstrumentation != null && otherSongInstrumentation.equals(favoriteSongInstrumentation) ? 1f : 0f;
    }

    @Override
    public SongPropertyFilter getMatchFilter(final AudioSong template) {
        final AudioSong.Instrumentation templateInstrumentation = template.getInstrumentation();
        // No filter is built when the rule has zero weight or the template has no instrumentation,
        // so callers must handle a null result.
        if (getWeight()==0.f) return null;
        if (templateInstrumentation == null) return null;

        // Matches by the enum ordinal, so the stored values shift if the Instrumentation constants
        // are reordered.
        final String expression = " song.songAnnotation.instrumentation = " + template.getInstrumentation().ordinal();
        // The expression is computed once, outside the anonymous class, so toExpression, toString
        // and hashCode all reuse the same text.
        return new SongPropertyFilter() {
            @Override
            public String toExpression() {
                return expression;
            }

            @Override
            public boolean test(final AudioSong song) {
                // Calls equals on the template's instrumentation, so that value must not be null.
                return templateInstrumentation.equals(song.getInstrumentation());
            }

            @Override
            public String toString() {
                return "InstrumentationSongPropertyFilter(" + toExpression() + ")";
            }

            @Override
            public int hashCode() {
                return toString().hashCode();
            }

            @Override
            public boolean equals(final Object o) {
                // Two filters count as equal when their toString texts match, which here means the
                // same ordinal expression; any object whose toString gives that text also compares
                // equal.
                if (o==null) return false;
                if (o==this) return true;
                return toString().equals(o.toString());
            }
        };
    }
}
