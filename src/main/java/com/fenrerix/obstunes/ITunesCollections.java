/*
 * Converts arrays of bridge objects into arrays of this package's wrapper types, keeping their
 * order and length; an empty input gives an empty array.
 */
package com.fenrerix.obstunes;

import com.fenrerix.audiokern.AudioArtwork;
import com.fenrerix.macos.itunes.Artwork;
import com.fenrerix.tunes.Playlist;
import com.fenrerix.tunes.Track;

public final class ITunesCollections {

    private ITunesCollections() {
    }

    public static Track[] toArray(final com.fenrerix.macos.itunes.Track[] trackCollection) {
        final int count = trackCollection.length;
        final Track[] tracks = new Track[count];
        for (int i = 0; i < count; i++)
            tracks[i] = new TrackImpl(trackCollection[i]);
        return tracks;
    }


    public static Playlist[] toArray(final com.fenrerix.macos.itunes.Playlist[] playlistCollection) {
        final int count = playlistCollection.length;
        final Playlist[] tracks = new Playlist[count];
        for (int i = 0; i < count; i++)
            tracks[i] = new PlaylistImpl(playlistCollection[i]);
        return tracks;
    }

    public static AudioArtwork[] toArray(final Artwork[] artworkCollection) {
        final int count = artworkCollection.length;
        // The array is created with the tunes Artwork element type and returned as AudioArtwork[]
        // through array covariance.
        final com.fenrerix.tunes.Artwork[] artworks = new com.fenrerix.tunes.Artwork[count];
        for (int i = 0; i < count; i++)
            artworks[i] = ArtworkImpl.get(artworkCollection[i]);
        return artworks;
    }
}
