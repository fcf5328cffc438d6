/*
 * Rates how close two songs' tempos are, treating a tempo near double or half the other as a
 * half-strength match. getMatchFilter builds a filter over songAnnotation.exactBPM that selects
 * the matching tempo bands for one song.
 */
package com.fenrerix.beatunes.matchtable;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.GenericSongPropertyFilter;
import com.fenrerix.beatunes.SongFilters;
import com.fenrerix.beatunes.SongPropertyFilter;

import java.util.ArrayList;
import java.util.List;

public class BPMRule extends ScoreRule {

	private static final long serialVersionUID = 42l;
	
    public String getId() {
        return "bpm";
    }

    public String getDescription() {
        return getApplication().localize("Matches_songs_that_have_similar_BPMs_or_are_half_or_twice_as_fast");
    }

    public String getName() {
        return getApplication().localize("Similar_BPM");
    }

    public float score(final AudioSong song, final AudioSong otherSong) {
        final float bpm = song.getBeatsPerMinute();
        final float otherBpm = otherSong.getBeatsPerMinute();
        float score = 0f;
        // An unknown BPM of 0 on either side scores 0.
        if (bpm != 0 && otherBpm != 0) {
            final float diff1 = Math.abs(bpm - otherBpm);
            final float diff2 = Math.abs(bpm - otherBpm/2);
            final float diff3 = Math.abs(bpm - otherBpm*2);
            // Each case scales linearly from full strength at a difference of 0 down to 0 at a
            // difference of 5. For example, 120 vs 122 gives (5-2)/5 = 0.6. For 120 vs 238 the
            // first band misses, then |120-119| = 1 gives 0.8*0.5 = 0.4.
            if (diff1 < 5) {
                score = -(diff1-5)/5f;
            } else if (diff2 < 5) {
                score = -(diff2-5)/5f*0.5f;
            } else if (diff3 < 5) {
                score = -(diff3-5)/5f*0.5f;
            }
        }
        assert 1f >= score && score >= 0f;
        return score;
    }

    public SongPropertyFilter getMatchFilter(final AudioSong song) {
        SongPropertyFilter filter = null;
        if (song.getBeatsPerMinute() != 0 && getWeight() != 0) {
            final float bpm = song.getBeatsPerMinute();
            final List<SongPropertyFilter> filters = new ArrayList();
            // Each band keeps tempos GREATER than its centre minus 5 and LESS than its centre plus
            // 5, and the bands are combined with OR.
            filters.add(SongFilters.createAndFilter(new SongPropertyFilter[]{new GenericSongPropertyFilter("songAnnotation.exactBPM", bpm - 5f, SongPropertyFilter.PropertyComparator.GREATER), new GenericSongPropertyFilter("songAnnotation.exactBPM", bpm + 5f, SongPropertyFilter.PropertyComparator.LESS)}));
            // The half-tempo band is added only for BPM above 100, and the double-tempo band only
            // below 110. For example, 120 yields bands around 120 and 60 but not 240.
            if (bpm / 2 > 50) filters.add(SongFilters.createAndFilter(new SongPropertyFilter[]{new GenericSongPropertyFilter("songAnnotation.exactBPM", bpm / 2 - 5f, SongPropertyFilter.PropertyComparator.GREATER), new GenericSongPropertyFilter("songAnnotation.exactBPM", bpm / 2 + 5f, SongPropertyFilter.PropertyComparator.LESS)}));
            if (bpm * 2 < 220) filters.add(SongFilters.createAndFilter(new SongPropertyFilter[]{new GenericSongPropertyFilter("songAnnotation.exactBPM", bpm * 2 - 5f, SongPropertyFilter.PropertyComparator.GREATER), new GenericSongPropertyFilter("songAnnotation.exactBPM", bpm * 2 + 5f, SongPropertyFilter.PropertyComparator.LESS)}));
            filter = SongFilters.createOrFilter(filters.toArray(new SongPropertyFilter[filters.size()]));
        }
        return filter;
    }
}
