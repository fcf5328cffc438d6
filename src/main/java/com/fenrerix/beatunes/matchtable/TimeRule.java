/*
 * Scores two songs by how close their total times are and builds a filter for songs within a
 * quarter of a song's time. The score falls linearly from 1 for equal times to 0 once the
 * difference reaches a fifth of the longer time.
 */
package com.fenrerix.beatunes.matchtable;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.SongPropertyFilter;

/**
 * Compares the length of two songs.
 */
public class TimeRule extends ScoreRule {

    private static final long serialVersionUID = 42L;

    public String getId() {
        return "time";
    }

    public String getName() {
        return getApplication().localize("Similar_Length");
    }

    public String getDescription() {
        return getApplication().localize("Matches_songs_that_have_a_similar_length");
    }

    public float score(final AudioSong sourceSong, final AudioSong candidateSong) {
        float score = 0.0f;
        final int sourceTime = sourceSong.getTotalTime();
        final int candidateTime = candidateSong.getTotalTime();
        // A non-positive time on either side gives 0.
        if (sourceTime > 0 && candidateTime > 0) {
            final int diff = Math.abs(sourceTime - candidateTime);
            // Example: 200 and 180 give max 40 and diff 20, so the score is 0.5. 200 and 160 give
            // diff 40, which is not below 40, so the score is 0.
            final float max = Math.max(sourceTime, candidateTime) / 5.0f;
            if (diff < max) {
                score = 1.0f - diff / max;
            }
        }
        assert score <= 1 && score >= 0;
        return score;
    }

    public SongPropertyFilter getMatchFilter(final AudioSong song) {
        final int time = song.getTotalTime();
        if (getWeight() == 0 || time == 0) return null;
        // Integer division; time 250 gives diff 62 and the expression "between 188 and 312".
        final int diff = time / 4;
        return new SongPropertyFilter() {
            private String expression = " song.totalTime between " + (time - diff) + " and " + (time + diff);

            public String toExpression() {
                return expression;
            }

            // Accepts only differences strictly below diff.
            public boolean test(final AudioSong song) {
                if (time != 0 && Math.abs(song.getTotalTime() - time) < diff) {
                    return true;
                }
                return false;
            }

            public String toString() {
                return "TimeSongPropertyFilter(" + toExpression() + ")";
            }

            // Hash and equality both go through toString, so two filters built for the same time
            // are equal.
            public int hashCode() {
                return toString().hashCode();
            }

            public boolean equals(Object object) {
                if (object == null) return false;
                if (object == this) return true;
                return toString().equals(object.toString());
            }
        };
    }
}
