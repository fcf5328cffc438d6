/*
 * Scores two songs by how close their ratings are and builds a filter for candidate songs near a
 * seed song's rating. Both use a window of 50 rating points. The filter's expression string also
 * serves as its identity for equals and hashCode.
 */
package com.fenrerix.beatunes.matchtable;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.SongPropertyFilter;

public class RatingRule extends ScoreRule {

	private static final long serialVersionUID = 42L;

    public String getId() {
        return "rating";
    }

	public String getName() {
		return getApplication().localize("Similar_Rating");
	}

	public String getDescription() {
		return getApplication().localize("Matches_songs_that_have_a_similar_rating");
	}

	public float score(final AudioSong song1, final AudioSong song2) {
		float score = 0f;
        final int diff = Math.abs(song1.getRating()-song2.getRating());
        if (diff < 50) {
            // Linear falloff: ratings 80 and 60 give diff 20 and score (50-20)/50 = 0.6, and a
            // diff of 50 or more leaves the score at 0.
            score = (50-diff)/50f;
        }
		assert score <= 1f && score >= 0f;
		return score;
	}

    public SongPropertyFilter getMatchFilter(final AudioSong song) {
        final int rating = song.getRating();
        // A zero weight yields no filter, so the rule does not restrict candidate songs.
        if (getWeight() == 0f) return null;
        return new SongPropertyFilter() {
            private String expression;
            {
                // For a seed rating of 80 the expression spans 30 to 130.
                this.expression = " song.rating between " + (rating-50) + " and " + (rating+50);
            }

            public String toExpression() {
                return expression;
            }

            public boolean test(final AudioSong other) {
                // A seed song with rating 0 is treated like any other rating, matching the
                // expression above, which spans -50 to 50.
                if(Math.abs(other.getRating() - rating) < 50) return true;
                return false;
            }

            public String toString() {
                return "RatingSongPropertyFilter(" + toExpression() + ")";
            }

            // Equality and hash come from the expression text, so filters built for the same seed
            // rating collapse in sets and hit the same count-cache key.
            public int hashCode() {
                return toString().hashCode();
            }

            public boolean equals(Object o) {
                if (o == null) return false;
                if (o == this) return true;
                return toString().equals(o.toString());
            }
        };
    }
}
