/*
 * Scores two songs by how far apart their release years are and builds a filter for songs released
 * near a song's year. The score falls linearly from 1 for the same year to 0 at ten years apart.
 * The filter spans 15 years either side, so it also admits songs that score 0.
 */
package com.fenrerix.beatunes.matchtable;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.SongPropertyFilter;

/**
 * Compares a song's year.
 */
public class YearRule extends ScoreRule {

    private static final long serialVersionUID = 42L;

    public String getId() {
        return "year";
    }

    public String getName() {
        return getApplication().localize("Year_of_Publication");
    }

    public String getDescription() {
        return getApplication().localize("Matches_songs_that_were_released_in_the_same_time_period");
    }

    public float score(final AudioSong sourceSong, final AudioSong candidateSong) {
        float yearScore = 0;
        final int sourceYear = sourceSong.getYear();
        final int candidateYear = candidateSong.getYear();
        // A non-positive year on either side gives 0. Example: 1995 and 1998 give diff 3, so the
        // score is 0.7.
        if (sourceYear > 0 && candidateYear > 0) {
            final int diff = Math.abs(sourceYear - candidateYear);
            final int max = 10;
            if (diff < max) {
                yearScore = (float) (max - diff) / (float) max;
            }
        }
        assert yearScore <= 1 && yearScore >= 0;
        return yearScore;
    }

    public SongPropertyFilter getMatchFilter(final AudioSong song) {
        final int year = song.getYear();
        // Year 0 or a zero weight gives no filter.
        if (getWeight() == 0 || year == 0) return null;
        return new SongPropertyFilter() {
            // For example, 1990 gives "between 1975 and 2005".
            private String expression = " song.year between " + (year - 15) + " and " + (year + 15);

            public String toExpression() {
                return expression;
            }

            public boolean test(final AudioSong song) {
                // Accepts only differences strictly below 15.
                if (year != 0 && Math.abs(song.getYear() - year) < 15) {
                    return true;
                }
                return false;
            }

            public String toString() {
                return "YearSongPropertyFilter(" + toExpression() + ")";
            }

            // Hash and equality both derive from toString, so filters built for the same year are
            // interchangeable as set or map keys.
            @Override
            public int hashCode() {
                return toString().hashCode();
            }

            @Override
            public boolean equals(Object object) {
                if (object == null) return false;
                if (object == this) return true;
                return toString().equals(object.toString());
            }
        };
    }
}
