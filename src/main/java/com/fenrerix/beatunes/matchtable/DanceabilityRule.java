/*
 * Scores how close two songs' danceability values are, and builds a filter that narrows candidates
 * to the template's danceability plus or minus 0.2, the same distance beyond which score returns
 * 0.
 */
package com.fenrerix.beatunes.matchtable;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.SongPropertyFilter;

public class DanceabilityRule extends ScoreRule {

    @Override
    public String getId() {
        return "danceability";
    }

    @Override
    public String getName() {
        return getApplication().localize("Similar_Danceability");
    }

    @Override
    public String getDescription() {
        return getApplication().localize("Matches_songs_that_have_a_similar_danceability");
    }

    @Override
    public float score(final AudioSong favoriteSong, final AudioSong otherSong) {
        final Float favoriteSongDanceability = favoriteSong.getDanceability();
        final Float otherSongDanceability = otherSong.getDanceability();
        // Missing values: both missing counts as a perfect match (1), and exactly one missing
        // counts as no match (0).
        if (otherSongDanceability == null) {
            return favoriteSongDanceability == null ? 1.f : 0f;
        }
        if (favoriteSongDanceability == null) return 0.f;
        // Within 0.05 the score falls gently, by a tenth of the difference: a difference of 0.03
        // gives 0.997.
        if (Math.abs(favoriteSongDanceability - otherSongDanceability) <= 0.05) {
            return 1.f - Math.abs(favoriteSongDanceability - otherSongDanceability) / 10f; // 0. - 0.05 -> 1.0 - 0.995
        }
        if (Math.abs(favoriteSongDanceability - otherSongDanceability) <= 0.2) {
            // From 0.05 to 0.2 the score falls linearly from 0.995 toward 0: a difference of 0.1
            // gives 0.995 - 0.05/0.15, about 0.662; at 0.2 the raw value is -0.005, which is
            // clamped to 0.
            return Math.max(0.f, 0.995f - (Math.abs(favoriteSongDanceability - otherSongDanceability) - 0.05f) / (0.2f - 0.05f)); // 0.05 - 0.2 -> 0.995 - 0.0
        }
        return 0.f;
    }

    @Override
    public SongPropertyFilter getMatchFilter(final AudioSong template) {
        final Float templateDanceability = template.getDanceability();
        // A zero weight means this rule contributes nothing, so no filter is produced.
        if (getWeight()==0.f) return null;

        return new SongPropertyFilter() {
            // The expression and test apply the same inclusive window; a template without
            // danceability matches only songs that also lack it.
            final String expression = template.getDanceability()!=null? " song.songAnnotation.danceability between " + (template.getDanceability() - 0.2f) + " and " + (template.getDanceability() + 0.2f)
                                                            : " song.songAnnotation.danceability is null";

            @Override
            public String toExpression() {
                return expression;
            }

            @Override
            public boolean test(final AudioSong song) {
                if (templateDanceability==null) return song.getDanceability()==null;
                final Float songDanceability = song.getDanceability();
                return songDanceability != null && songDanceability >= templateDanceability - 0.2f && songDanceability <= templateDanceability + 0.2f;
            }

            @Override
            public String toString() {
                return "DanceabilitySongPropertyFilter(" + toExpression() + ")";
            }

            @Override
            public int hashCode() {
                return toString().hashCode();
            }

            @Override
            public boolean equals(Object o) {
                if (o==null) return false;
                if (o==this) return true;
                return toString().equals(o.toString());
            }
        };
    }
}
