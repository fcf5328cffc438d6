/*
 * Groups songs into an album by trimmed artist and album name, compared ignoring case. The first
 * song fixes the album's name, artist and key, and later songs join only if they match and are not
 * already present. Key pairs album and artist strings, with null replaced by an empty string, and
 * supports equality and hashing.
 */
package com.fenrerix.beatunes.library;

import com.fenrerix.audiokern.AudioSong;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a musical album.
 */
public class Album {
    private List<AudioSong> songs;
    private String name;
    private String artist;
    private Key key;

    /**
     * The song and its album and artist must be non-null, because trim is called on both names.
     */
    public Album(final AudioSong song) {
        songs = new ArrayList<AudioSong>();
        songs.add(song);
        name = song.getAlbum().trim();
        artist = song.getArtist().trim();
        key = new Key(name, artist);
    }

    /**
     * The first song fixes the album, so an empty list throws IndexOutOfBoundsException; later
     * songs that do not match are dropped without error.
     */
    public Album(final List<Song> songs) {
        this(songs.get(0));
        for (int i=1; i<songs.size(); i++)
           add(songs.get(i));
    }

    public void add(final AudioSong song) {
        // Mismatched songs are ignored silently, and the duplicate check relies on the song's own
        // equals.
        if (!shouldContain(song)) return;
        if (!songs.contains(song))
            this.songs.add(song);
    }

    public List<AudioSong> getSongs() {
        return songs;
    }

    public boolean shouldContain(final AudioSong song) {
        // For example, an album named "Blue " by "joni" matches a song tagged "blue" by "Joni ".
        return this.artist.equalsIgnoreCase(song.getArtist().trim()) &&
               this.name.equalsIgnoreCase(song.getAlbum().trim());
    }

    public String getName() {
        return name;
    }

    public String getArtist() {
        return artist;
    }

    public Key getKey() {
        return key;
    }

    @Override
    public String toString() {
        return name + " by " + artist;
    }

    public static class Key {
        private String album;
        private String artist;

        public Key(final String albumName, final String artistName) {
            album = albumName != null? albumName : "";
            artist = artistName != null? artistName : "";
        }

        /**
         * Unlike the Album constructor, this constructor does not trim, so padded song tags
         * produce a key that is not equal to the album's trimmed key.
         */
        public Key(final AudioSong song) {
            album = song.getAlbum() != null? song.getAlbum() : "";
            artist = song.getArtist() != null? song.getArtist() : "";
        }

        public String getAlbum() {
            return album;
        }

        public String getArtist() {
            return artist;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final Key key = (Key) o;

            if (artist != null ? !artist.equals(key.artist) : key.artist != null) return false;
            if (album != null ? !album.equals(key.album) : key.album != null) return false;

            return true;
        }

        @Override
        public int hashCode() {
            int result = album != null ? album.hashCode() : 0;
            result = 31 * result + (artist != null ? artist.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Key{" +
                    "album='" + album + '\'' +
                    ", artist='" + artist + '\'' +
                    '}';
        }
    }
}
