/*
 * Scores how alike two songs sound by comparing weighted principal components of their combined
 * tempo and timbre spectra. It also builds a match filter that keeps songs whose stored
 * tempo/timbre color HSB value lies in a fixed band around the template's.
 */
package com.fenrerix.beatunes.matchtable;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.bpm.TempoSpectrum;
import com.fenrerix.audiokern.timbre.BarkSpectrum;
import com.fenrerix.audiokern.timbre.TempoTimbreSpectrum;
import com.fenrerix.beatunes.GenericSongPropertyFilter;
import com.fenrerix.beatunes.SongFilters;
import com.fenrerix.beatunes.SongPropertyFilter;
import com.fenrerix.beatunes.library.type.HibernateColorType;
import com.fenrerix.jipes.math.Floats;

import java.util.Arrays;

public class TempoTimbreColorRule extends ScoreRule {

    /**
     * Sixteen per-component factors, each no larger than the one before; their count also fixes
     * the vector length used in scoring.
     */
    private static final float[] weights = {0.27933887f,
            0.18709567f,
            0.08445767f,
            0.055508096f,
            0.05009944f,
            0.04066087f,
            0.034558438f,
            0.031368107f,
            0.02446146f,
            0.019994704f,
            0.019109271f,
            0.01566844f,
            0.01441844f,
            0.013577762f,
            0.01297047f,
            0.012228876f};

    public TempoTimbreColorRule() {
        super();
    }

    public TempoTimbreColorRule(final float weight) {
        super(weight);
    }

    @Override
    public String getId() {
        return "tempoTimbreColor";
    }

    @Override
    public String getName() {
        return getApplication().localize("Similar_Color");
    }

    @Override
    public String getDescription() {
        return getApplication().localize("Matches_songs_that_have_similar_colors");
    }

    @Override
    public float score(final AudioSong song1, final AudioSong song2) {
        // score from the euclidean distance of the jointly normalized tempo/timbre vectors
        float correlation = 0f;
        // Unless both songs have both a Bark spectrum and a tempo spectrum, the score stays 0.
        if (song1.getSpectrum() !=null && song2.getSpectrum()!=null && song1.getTempoSpectrum()!=null && song2.getTempoSpectrum()!=null) {
            final float[] f1 = getTimbreVector(song1);
            final float[] f2 = getTimbreVector(song2);
            // Both vectors are scaled by the inverse norm of their concatenation, so together they
            // form a unit vector and the distance between them is at most the square root of 2.
            final float[] sum = new float[2*f1.length];
            System.arraycopy(f1, 0, sum, 0, f1.length);
            System.arraycopy(f2, 0, sum, f1.length, f1.length);
            final float norm = (float)(1. / Floats.euclideanNorm(sum));
            Floats.multiply(f1, norm);
            Floats.multiply(f2, norm);
            // The distance d maps to 1.1 - 2d clamped to 0..1: d up to 0.05 scores 1, d = 0.3
            // scores 0.5, and d of 0.55 or more scores 0.
            correlation = Math.min(1f, Math.max(0f, 1.1f - (float)Floats.euclideanDistance(f1, f2)*2.0f));
        }
        assert correlation <=1.f && correlation >=0.f;
        return correlation;
    }

    private float[] getTimbreVector(AudioSong song) {
        final BarkSpectrum spectrum = song.getSpectrum();
        final TempoSpectrum tempoSpectrum = song.getTempoSpectrum();
        final TempoTimbreSpectrum tempoTimbreSpectrum = new TempoTimbreSpectrum(tempoSpectrum, spectrum);
        final float[] pc = tempoTimbreSpectrum.getPrincipalComponents();
        // copyOf truncates the components to 16, or pads missing ones with zeros, before
        // weighting.
        final float[] timbreVector = Arrays.copyOf(pc, weights.length);
        for (int i=0; i<timbreVector.length; i++) {
            timbreVector[i] *= weights[i];
        }
        return timbreVector;
    }

    @Override
    public SongPropertyFilter getMatchFilter(final AudioSong template) {
        // A template without a color, or a zero weight, means no filter.
        if (template.getTempoTimbreColor()==null || getWeight()==0.f) return null;

        final int hsbInt = HibernateColorType.getHSB(template.getTempoTimbreColor());
        // The band is the template's HSB int plus or minus 5 * 64^3 = 1310720; the two bounds go
        // to GREATER and LESS comparisons joined with AND.
        final int deltaHue = 64*64*64*5;
        final int lowerBound = (hsbInt - deltaHue);
        final int upperBound = (hsbInt + deltaHue);
        return SongFilters.createAndFilter(
                new SongPropertyFilter[] {
                        new GenericSongPropertyFilter("songAnnotation.tempoTimbreColor.hsb", lowerBound, SongPropertyFilter.PropertyComparator.GREATER),
                        new GenericSongPropertyFilter("songAnnotation.tempoTimbreColor.hsb", upperBound, SongPropertyFilter.PropertyComparator.LESS)
                }
        );
    }

}
