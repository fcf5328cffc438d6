/*
 * Groups songs under one album, identified by its trimmed album name and artist, and checks
 * membership ignoring case. Album.Key serves as the map key for albums. Its equality and hash both
 * work on the "name|artist" string ignoring case, so keys that differ only in case or in
 * surrounding spaces are equal.
 */
package com.fenrerix.beatunes;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents an album. Mainly a collection of songs.
 */
public class Album {

    private List<Song> songs = new ArrayList<Song>();
    private String name;
    private String artist;
    private Key key;

    /**
     * The song must have both an album and an artist, since both are trimmed.
     */
    public Album(final Song song) {
        this.songs.add(song);
        this.name = song.getAlbum().trim();
        this.artist = song.getArtist().trim();
        this.key = new Key(name, artist);
    }

    public void add(final Song song) {
        // Songs of other albums are ignored without notice.
        if (shouldContain(song))
            songs.add(song);
    }

    public List<Song> getSongs() {
        return songs;
    }

    public boolean shouldContain(final Song song) {
        boolean shouldContain = true;
        if (!artist.equalsIgnoreCase(song.getArtist().trim())) shouldContain = false;
        if (!name.equalsIgnoreCase(song.getAlbum().trim())) shouldContain = false;
        return shouldContain;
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

    public String toString() {
        return name + " by " + artist;
    }

    public static class Key {
        private String name;
        private String artist;

        public Key(final String name, final String artist) {
            this.name = name.trim();
            this.artist = artist.trim();
        }

        public Key(final Song song) {
            this.name = song.getAlbum().trim();
            this.artist = song.getArtist().trim();
        }

        public String getName() {
            return name;
        }

        public String getArtist() {
            return artist;
        }

        public int hashCode() {
            return this.toString().toLowerCase().hashCode();
        }

        /**
         * For example "Blue Hour|Some Band" equals "blue hour|some band"; hashCode lowercases the
         * same string, so equal keys hash alike.
         */
        public boolean equals(final Object object) {
            return this.toString().equalsIgnoreCase(object.toString());
        }

        public String toString() {
            return name + "|" + artist;
        }
    }
}
