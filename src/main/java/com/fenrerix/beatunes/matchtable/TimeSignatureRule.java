/*
 * Scores time signatures by the ratio of their numerators and whether their denominators are
 * equal. It also builds a filter that selects songs whose numerator falls in a fixed family
 * related to the song's own numerator. Equal numerators score 1 with equal denominators and 0.8
 * otherwise. A whole-number ratio scores 0.6 with equal denominators and 0.4 otherwise, and any
 * other ratio scores 0. getMatchFilter picks one of three fixed numerator sets and ORs equality
 * filters over them.
 */
package com.fenrerix.beatunes.matchtable;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.timesignature.TimeSignature;
import com.fenrerix.beatunes.GenericSongPropertyFilter;
import com.fenrerix.beatunes.SongFilters;
import com.fenrerix.beatunes.SongPropertyFilter;

/**
 * Rule that compares time signatures.
 */
public class TimeSignatureRule extends ScoreRule {

    private static final long serialVersionUID = 42L;

    public String getId() {
        return "timeSignature";
    }

    public String getDescription() {
        return getApplication().localize("Matches_songs_that_have_similar_time_signatures");
    }

    public String getName() {
        return getApplication().localize("Similar_Time_Signatures");
    }

    public float score(final AudioSong sourceSong, final AudioSong candidateSong) {
        float score = 0.0f;
        final TimeSignature sourceTimeSignature = sourceSong.getTimeSignature();
        final TimeSignature candidateTimeSignature = candidateSong.getTimeSignature();
        if (sourceTimeSignature != null && candidateTimeSignature != null) {
            final float numeratorDivide;
            // The larger numerator is divided by the smaller so the ratio is at least 1. Example:
            // 6/8 against 3/4 gives 6/3 = 2.0, a whole number, and the denominators differ, so the
            // score is 0.4. 4/4 against 3/4 gives 1.333, so the score is 0.
            if (sourceTimeSignature.getNumerator() > candidateTimeSignature.getNumerator()) {
                numeratorDivide = (float) sourceTimeSignature.getNumerator() / (float) candidateTimeSignature.getNumerator();
            } else {
                numeratorDivide = (float) candidateTimeSignature.getNumerator() / (float) sourceTimeSignature.getNumerator();
            }
            // Compares the denominators as plain ints.
            final boolean equalDenominator = sourceTimeSignature.getDenominator() == candidateTimeSignature.getDenominator();
            if (numeratorDivide == 1) {
                score = equalDenominator ? 1.0f : 0.8f;
            } else if (Math.round(numeratorDivide) == numeratorDivide) {
                score = equalDenominator ? 0.6f : 0.4f;
            }
        }
        assert score <= 1 && score >= 0;
        return score;
    }

    public SongPropertyFilter getMatchFilter(final AudioSong song) {
        if (song.getTimeSignature() == null) return null;
        // A zero weight gives no filter, just as a missing signature does.
        if (getWeight() == 0) return null;
        final TimeSignature timeSignature = song.getTimeSignature();
        final int numerator = timeSignature.getNumerator();
        // Even numerators map to the even set 2 to 12. For example, 4/4 selects numerators 2, 4,
        // 6, 8, 10 and 12.
        if (numerator % 2 == 0) {
            return SongFilters.createOrFilter(
                    new SongPropertyFilter[]{
                            new GenericSongPropertyFilter("songAnnotation.timeSignature.numerator", 2, SongPropertyFilter.PropertyComparator.EQUAL),
                            new GenericSongPropertyFilter("songAnnotation.timeSignature.numerator", 4, SongPropertyFilter.PropertyComparator.EQUAL),
                            new GenericSongPropertyFilter("songAnnotation.timeSignature.numerator", 6, SongPropertyFilter.PropertyComparator.EQUAL),
                            new GenericSongPropertyFilter("songAnnotation.timeSignature.numerator", 8, SongPropertyFilter.PropertyComparator.EQUAL),
                            new GenericSongPropertyFilter("songAnnotation.timeSignature.numerator", 10, SongPropertyFilter.PropertyComparator.EQUAL),
                            new GenericSongPropertyFilter("songAnnotation.timeSignature.numerator", 12, SongPropertyFilter.PropertyComparator.EQUAL),
                    });
        } else {
            // Odd numerators not divisible by 5 map to 3, 6, 9 and 12; for example, 7 lands here.
            if (numerator % 5 != 0) {
                return SongFilters.createOrFilter(
                        new SongPropertyFilter[]{
                                new GenericSongPropertyFilter("songAnnotation.timeSignature.numerator", 3, SongPropertyFilter.PropertyComparator.EQUAL),
                                new GenericSongPropertyFilter("songAnnotation.timeSignature.numerator", 6, SongPropertyFilter.PropertyComparator.EQUAL),
                                new GenericSongPropertyFilter("songAnnotation.timeSignature.numerator", 9, SongPropertyFilter.PropertyComparator.EQUAL),
                                new GenericSongPropertyFilter("songAnnotation.timeSignature.numerator", 12, SongPropertyFilter.PropertyComparator.EQUAL),
                        });
            } else {
                // Odd multiples of 5, such as 5 or 15, map to 5 and 10.
                return SongFilters.createOrFilter(
                        new SongPropertyFilter[]{
                                new GenericSongPropertyFilter("songAnnotation.timeSignature.numerator", 5, SongPropertyFilter.PropertyComparator.EQUAL),
                                new GenericSongPropertyFilter("songAnnotation.timeSignature.numerator", 10, SongPropertyFilter.PropertyComparator.EQUAL),
                        });
            }
        }
    }

}
