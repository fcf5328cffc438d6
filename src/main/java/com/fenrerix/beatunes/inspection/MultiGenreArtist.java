/*
 * Describes an artist together with the set of genres found for them, as an entry for the ignored
 * issues set. Equality requires the same artist and an equal genre set, while the hash uses only
 * the artist, so equal descriptors hash alike.
 */
package com.fenrerix.beatunes.inspection;

import java.util.Set;

public class MultiGenreArtist implements IssueDescriptor {

    private String artist;
    private Set<String> genres;

    public MultiGenreArtist(final String artist, final Set<String> genres) {
        this.artist = artist;
        this.genres = genres;
    }

    public MultiGenreArtist() {
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public Set<String> getGenres() {
        return genres;
    }

    public void setGenres(Set<String> genres) {
        this.genres = genres;
    }

    public int hashCode() {
        if (artist == null) return 0;
        return artist.hashCode();
    }

    public boolean equals(final Object o) {
        // When this descriptor's own artist or genre set is null, it equals no object, not even
        // itself.
        if (o == null || !(o instanceof MultiGenreArtist) || artist == null || genres == null)
            return false;
        final MultiGenreArtist other = (MultiGenreArtist)o;
        return artist.equals(other.artist) && genres.equals(other.genres);
    }

    public String toString() {
        return "MultiGenreArtist(" + artist + ":" + genres + ")";
    }
}
