package com.fenrerix.ubermusic;

import java.net.URL;

/**
 * Interface for accessing lyrics inside a larger context.
 */
public interface Lyrics {

    /**
     * The provider of the lyrics.
     *
     * @return the provider of the lyrics.
     */
    public LyricsProvider getProvider();

    /**
     * The URL for editing these lyrics at the provider.
     */
    public URL getEditURL();

    /**
     * The URL for viewing these lyrics at the provider.
     */
    public URL getViewURL();

    /**
     * The album of the song.
     *
     * @return the album
     */
    public String getAlbum();

    /**
     * The artist of the song.
     *
     * @return the artist
     */
    public String getArtist();

    /**
     * Any kind of checksum availabe.
     *
     * @return a checksum
     */
    public String getChecksum();

    /**
     * The id of the song.
     *
     * @return the song id
     */
    public String getId();

    /**
     * The lyrics.
     *
     * @return lyrics
     */
    public String getLyrics();

    /**
     * The song title.
     *
     * @return the title
     */
    public String getTitle();
}
