package com.fenrerix.beatunes.inspection;

/**
 * Marks an artist name as rightly part of its songs' titles. Equal only to the same class with the same artist.
 */
public class LegitArtistNameInTitle implements IssueDescriptor {

    private String artist;

    /**
     * Leaves the artist null until setArtist is called.
     */
    public LegitArtistNameInTitle() {
    }

    public LegitArtistNameInTitle(final String artist) {
        this.artist = artist;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(final String artist) {
        this.artist = artist;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final LegitArtistNameInTitle that = (LegitArtistNameInTitle) o;
        // Two null artists are equal, so a descriptor without an artist matches another without
        // one. Subclasses never match.
        return artist != null ? artist.equals(that.artist) : that.artist == null;
    }

    @Override
    public int hashCode() {
        return artist != null ? artist.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "LegitArtistNameInTitle{" + artist + "}";
    }
}
