/*
 * Scores two songs by how close their tuning values are and builds a filter for songs near a
 * song's tuning. The score falls linearly from 1 for equal tunings to 0 at a difference of 15 or
 * more. The filter's expression spans 15 either side.
 */
package com.fenrerix.beatunes.matchtable;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.SongPropertyFilter;

/**
 * Compares tuning of two songs.
 */
public class TuningRule extends ScoreRule {

    private static final long serialVersionUID = 42L;

    public String getId() {
        return "tuning";
    }

    public String getName() {
        return getApplication().localize("Similar_Tuning");
    }

    public String getDescription() {
        return getApplication().localize("Matches_songs_that_have_a_similar_tuning");
    }

    public float score(final AudioSong sourceSong, final AudioSong candidateSong) {
        float score = 0.0f;
        // Tunings are nullable Integers; null means no score, while 0 is scored like any other
        // value.
        final Integer sourceTuning = sourceSong.getTuning();
        final Integer candidateTuning = candidateSong.getTuning();
        if (sourceTuning != null && candidateTuning != null) {
            // Both values are unboxed here, which is safe after the null checks. Example: 10 and 4
            // give diff 6, so the score is 9/15 = 0.6.
            final int diff = Math.abs(sourceTuning - candidateTuning);
            final int max = 15;
            if (diff < max) {
                score = (float) (max - diff) / (float) max;
            }
        }
        assert score <= 1 && score >= 0;
        return score;
    }

    public SongPropertyFilter getMatchFilter(final AudioSong song) {
        final Integer tuning = song.getTuning();
        // The null check must come first because the expression below unboxes tuning.
        if (getWeight() == 0 || tuning == null) return null;
        return new SongPropertyFilter() {
            // For example, tuning 5 gives "between -10 and 20".
            private String expression = " songAnnotation.tuning between " + (tuning - 15) + " and " + (tuning + 15);

            public String toExpression() {
                return expression;
            }

            public boolean test(final AudioSong song) {
                // A candidate without a tuning is rejected before its value is unboxed.
                if (song.getTuning() == null) return false;
                // Accepts candidates whose tuning differs by less than 15, including for
                // a source tuning of 0.
                if (Math.abs(song.getTuning() - tuning) < 15) {
                    return true;
                }
                return false;
            }

            public String toString() {
                return "TuningSongPropertyFilter(" + toExpression() + ")";
            }

            public int hashCode() {
                return toString().hashCode();
            }

            // Equality goes through toString, matching hashCode, so filters built for the same
            // tuning compare equal.
            public boolean equals(Object object) {
                if (object == null) return false;
                if (object == this) return true;
                return toString().equals(object.toString());
            }
        };
    }
}
