/*
 * Converts arrays of raw Music tracks, playlists and artworks into arrays of their wrapper types,
 * keeping order and length; an empty input gives an empty array.
 */
package com.fenrerix.obstmusic;

import com.fenrerix.audiokern.AudioArtwork;
import com.fenrerix.macos.music.Artwork;
import com.fenrerix.tunes.Playlist;
import com.fenrerix.tunes.Track;

public final class MusicCollections {

    private MusicCollections() {
        // static utility methods only
    }

    public static Track[] toArray(final com.fenrerix.macos.music.Track[] trackCollection) {
        final int count = trackCollection.length;
        final Track[] tracks = new Track[count];
        for (int i = 0; i < count; i++) {
            // A new wrapper is made for every element, so equal tracks give distinct but equal
            // objects.
            tracks[i] = new TrackImpl(trackCollection[i]);
        }
        return tracks;
    }

    public static Playlist[] toArray(final com.fenrerix.macos.music.Playlist[] playlistCollection) {
        final int count = playlistCollection.length;
        final Playlist[] playlists = new Playlist[count];
        for (int i = 0; i < count; i++) {
            playlists[i] = new PlaylistImpl(playlistCollection[i]);
        }
        return playlists;
    }

    /**
     * Artworks go through ArtworkImpl.get, so repeated or identical pictures share cached
     * instances; the tunes.Artwork array is returned as AudioArtwork[] through array covariance.
     */
    public static AudioArtwork[] toArray(final Artwork[] artworkCollection) {
        final int count = artworkCollection.length;
        final com.fenrerix.tunes.Artwork[] artworks = new com.fenrerix.tunes.Artwork[count];
        for (int i = 0; i < count; i++) {
            artworks[i] = ArtworkImpl.get(artworkCollection[i]);
        }
        return artworks;
    }
}
