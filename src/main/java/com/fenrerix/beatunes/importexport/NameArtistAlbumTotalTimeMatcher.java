package com.fenrerix.beatunes.importexport;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;

import java.util.List;

/**
 * NameArtistAlbumTotalTimeMatcher finds songs with the same name, artist, album and total time, as
 * given by each ImportExportSong.
 *
 * @see com.fenrerix.beatunes.importexport.ImportMatcher
 */
public class NameArtistAlbumTotalTimeMatcher extends ImportMatcher {

    public NameArtistAlbumTotalTimeMatcher(final BeaTunes beaTunes) {
        // The last argument is a description key, not display text.
        super(beaTunes, "nameArtistAlbumTotalTime", "Name_artist_album_and_length_1");
    }

    /**
     * Find matches for song by looking at name, artist, album and total time.
     *
     * @param songToMatch song; the important properties here are name, artist, album and total time,
     *                    which are passed to the iTunesMusicLibrary's getSongsWithNameArtistAlbumTotalTime method.
     * @return list of matches
     */
    @Override
    public List<AudioSong> findMatchingSongsImpl(final ImportExportSong songToMatch) {
        return getBeaTunes().getiTunesMusicLibrary().getSongsWithNameArtistAlbumTotalTime(songToMatch.getName(), songToMatch.getArtist(), songToMatch.getAlbum(), songToMatch.getTotalTime());
    }
}
