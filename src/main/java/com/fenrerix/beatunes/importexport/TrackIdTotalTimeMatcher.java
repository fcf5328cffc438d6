package com.fenrerix.beatunes.importexport;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;

import java.util.Collection;

/**
 * TrackIdTotalTimeMatcher finds songs matching the track ids and total time, as
 * given by each ImportExportSong.
 *
 * @see com.fenrerix.beatunes.importexport.ImportMatcher
 */
public class TrackIdTotalTimeMatcher extends ImportMatcher {

    public TrackIdTotalTimeMatcher(final BeaTunes beaTunes) {
        // The last argument is a description key, not display text.
        super(beaTunes, "trackIdTotalTime", "Track_ID_and_length_1");
    }

    /**
     * Find matches for song by looking at track ids and total time.
     *
     * @param songToMatch song; the important properties here are track ids and total time.
     * @return matches
     */
    @Override
    public Collection<AudioSong> findMatchingSongsImpl(final ImportExportSong songToMatch) {
        return getBeaTunes().getiTunesMusicLibrary().getSongsWithTrackIdTotalTime(songToMatch.getTrackIds(), songToMatch.getTotalTime());
    }

}
