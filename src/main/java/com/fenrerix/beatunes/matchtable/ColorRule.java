/*
 * Scores colour similarity as one minus the RGB Euclidean distance divided by the largest possible
 * distance. getMatchFilter keeps songs whose annotated colour lies within 10 of this song's on
 * every channel.
 */
package com.fenrerix.beatunes.matchtable;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.GenericSongPropertyFilter;
import com.fenrerix.beatunes.SongFilters;
import com.fenrerix.beatunes.SongPropertyFilter;

import java.awt.Color;

public class ColorRule extends ScoreRule {

	private static final long serialVersionUID = 42l;
	
    /**
     * The distance between black and white, sqrt(3*255^2) ≈ 441.67, so dividing by it keeps the
     * score between 0 and 1.
     */
    private static final float maxDistance = (float) Math.sqrt(255 * 255 * 3);

    public String getId() {
        return "color";
    }

    public String getName() {
        return getApplication().localize("Similar_Color");
    }

    public String getDescription() {
        return getApplication().localize("Matches_songs_that_have_similar_colors");
    }

    public float score(final AudioSong song, final AudioSong otherSong) {
        float score = 0;
        final Color color = song.getColor();
        final Color otherColor = otherSong.getColor();
        // A missing colour on either side scores 0.
        if (color != null && otherColor != null) {
            final int dr = color.getRed() - otherColor.getRed();
            final int dg = color.getGreen() - otherColor.getGreen();
            final int db = color.getBlue() - otherColor.getBlue();
            final float distance = (float) Math.sqrt(dr * dr + dg * dg + db * db);
            // For example, (200,100,50) vs (190,100,50) has distance 10, so the score is 1 -
            // 10/441.67 ≈ 0.977. Identical colours score 1 and black against white scores 0.
            score = 1f - distance / maxDistance;
        }
        assert 1f >= score && score >= 0f;
        return score;
    }

    public SongPropertyFilter getMatchFilter(final AudioSong song) {
        SongPropertyFilter filter = null;
        if (song.getColor() != null && getWeight() != 0) {
            final Color color = song.getColor();
            // All six bounds must hold, giving a box around the colour rather than the sphere the
            // score measures. For example, red 100 keeps red GREATER than 90 and LESS than 110,
            // and the same applies to green and blue.
            filter = SongFilters.createAndFilter(
                    new SongPropertyFilter[]{
                            new GenericSongPropertyFilter("songAnnotation.color.red", color.getRed() - 10, SongPropertyFilter.PropertyComparator.GREATER),
                            new GenericSongPropertyFilter("songAnnotation.color.red", color.getRed() + 10, SongPropertyFilter.PropertyComparator.LESS),
                            new GenericSongPropertyFilter("songAnnotation.color.green", color.getGreen() - 10, SongPropertyFilter.PropertyComparator.GREATER),
                            new GenericSongPropertyFilter("songAnnotation.color.green", color.getGreen() + 10, SongPropertyFilter.PropertyComparator.LESS),
                            new GenericSongPropertyFilter("songAnnotation.color.blue", color.getBlue() - 10, SongPropertyFilter.PropertyComparator.GREATER),
                            new GenericSongPropertyFilter("songAnnotation.color.blue", color.getBlue() + 10, SongPropertyFilter.PropertyComparator.LESS)
                    });
        }
        return filter;
    }
}
