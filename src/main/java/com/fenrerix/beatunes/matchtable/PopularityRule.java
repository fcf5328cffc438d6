/*
 * Scores a candidate by the favorite song's popularity alone and offers a match filter that keeps
 * songs with a popularity above 0.5. Unlike the other rules here, getMatchFilter ignores both the
 * template and the rule's weight, so it never returns null.
 */
package com.fenrerix.beatunes.matchtable;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.SongPropertyFilter;

public class PopularityRule extends ScoreRule {

    public PopularityRule() {
        super();
    }

    public PopularityRule(final float weight) {
        super(weight);
    }

    @Override
    public String getId() {
        return "popularity";
    }

    @Override
    public String getDescription() {
        return getApplication().localize("Matches_songs_with_a_high_popularity");
    }

    @Override
    public String getName() {
        return getApplication().localize("Popularity");
    }

    @Override
    public float score(AudioSong favoriteSong, AudioSong otherSong) {
        // Ignores otherSong and returns the favorite's popularity as the score, so it must already
        // lie in 0..1.
        return favoriteSong.getPopularity();
    }

    @Override
    public SongPropertyFilter getMatchFilter(final AudioSong template) {
        // Each call builds a new filter, but because equality rests on toString, any two of them
        // compare equal.
        return new SongPropertyFilter() {

            // The same threshold feeds both the query expression and test(), so the two stay in
            // step.
            private final float threshold = 0.5f;

            @Override
            public String toExpression() {
                // With a trailing space this gives text such as " song.songAnnotation.popularity >
                // 0.5 ", since the float prints as 0.5.
                return " song.songAnnotation.popularity > " + threshold + " ";
            }

            @Override
            public boolean test(final AudioSong song) {
                // The comparison is strict, so a song with a popularity of exactly 0.5 is
                // rejected, matching the expression's > comparison.
                return song.getPopularity() > threshold;
            }

            @Override
            public String toString() {
                return "PopularityFilter(" + toExpression() + ")";
            }

            @Override
            public int hashCode() {
                return toString().hashCode();
            }

            @Override
            public boolean equals(final Object o) {
                if (o==null) return false;
                if (o==this) return true;
                return toString().equals(o.toString());
            }
        };
    }
}
