/*
 * Groups songs that share an album name and artist, compared after trimming and ignoring case. The
 * first song fixes the album's name, artist and Key, and later songs join only when shouldContain
 * accepts them. Key gives the same name and artist pair a case-insensitive identity for use in
 * hashed lookups.
 */
package com.fenrerix.beatunes.library;

import java.util.ArrayList;
import java.util.List;

public class Album {
    
    private List<Song> songs = new ArrayList<Song>();
    private String name;
    private String artist;
    private Key key;

    /**
     * The first song must have a non-null album and artist, since both are trimmed here; Key(Song)
     * is the variant that maps nulls to empty strings.
     */
    public Album(Song firstSong) {
        songs.add(firstSong);
        name = firstSong.getAlbum().trim();
        artist = firstSong.getArtist().trim();
        key = new Key(name, artist);
    }
    
    public Album(List<Song> songs) {
        // An empty list fails at get(0). Later songs that don't match the first one are dropped by
        // add.
        this (songs.get(0));
        for (int i = 1; i<songs.size(); i++) {
            add(songs.get(i));
        }
    }

    public void add(Song song) {
        // A song that doesn't match is ignored silently, with no error.
        if (shouldContain(song)) {
            songs.add(song);
        }
    }
    
    public List<Song> getSongs() {
        return songs;
    }

    /**
     * Returns true, if the song's artist and album names match.
     * 
     * @param song song to check
     * @return true, if song should contain
     */
    public boolean shouldContain(Song song) {
        if (!artist.equalsIgnoreCase(song.getArtist().trim()) || !name.equalsIgnoreCase(song.getAlbum().trim())) {
            return false;
        }
        return true;
    }

    public String getName() {
        return name;
    }

    /**
     * Artist name.
     * @return artist name
     */
    public String getArtist() {
        return artist;
    }

    /**
     * Key.
     * @return album key
     */
    public Key getKey() {
        return key;
    }
    
    public String toString() {
        return name + " by " + artist;
    }

    public static class Key {
        private String name;
        private String artist;

        public Key(String name, String artist) {
            this.name = name.trim();
            this.artist = artist.trim();
        }

        public Key(Song song) {
            this.name = song.getAlbum()!=null ? song.getAlbum().trim() : "";
            this.artist = song.getArtist()!=null ? song.getArtist().trim() : "";
        }

        public String getName() {
            return name;
        }
        
        public String getArtist() {
            return artist;
        }
        
        /**
         * Hashes the lowercased "name|artist" text so keys that equals treats as equal (it ignores
         * case) also hash alike: "Abbey Road|Beatles" and "ABBEY ROAD|beatles" match.
         */
        public int hashCode() {
            return toString().toLowerCase().hashCode();
        }

        public boolean equals(Object o) {
            return toString().equalsIgnoreCase(o.toString());
        }

        public String toString() {
            return name + "|" + artist;
        }
    }
}
