/*
 * Describes an album by artist and album name, as an entry for the ignored issues set. Equality
 * needs both names to be equal, and the hash uses only the album, so equal descriptors hash alike.
 */
package com.fenrerix.beatunes.inspection;

import java.util.HashSet;
import java.util.Set;

public class MultiYearAlbum implements IssueDescriptor {

    private String artist, album;

    public MultiYearAlbum(final String artist, final String album, final Set<Short> years) {
        this.artist = artist;
        this.album = album;
    }

    public MultiYearAlbum(final String album, final Set<Short> years) {
        // Delegates to the three-argument constructor with a null artist.
        this(null, album, years);
    }

    public MultiYearAlbum() {
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public Set<Integer> getYears() {
        return new HashSet<Integer>();
    }

    public void setYears(Set<Integer> years) {
    }

    public int hashCode() {
        if (album == null) return 0;
        return album.hashCode();
    }

    public boolean equals(final Object o) {
        // If this descriptor's own album or artist is null, it equals nothing; an instance from
        // the two-argument constructor has a null artist and so matches no other descriptor.
        if (o == null || !(o instanceof MultiYearAlbum) || album == null || artist == null)
            return false;
        final MultiYearAlbum other = (MultiYearAlbum)o;
        return album.equals(other.album) && artist.equals(other.artist);
    }

    public String toString() {
        return "MultiYearAlbum(" + artist + "," + album + ")";
    }
}
