/*
 * Describes an artist together with the set of languages found for their songs, as an entry for
 * the ignored issues set. Equality requires the same artist and an equal language set, while the
 * hash uses only the artist, so equal descriptors always hash alike.
 */
package com.fenrerix.beatunes.inspection;

import java.util.Set;

public class MultiLanguageArtist implements IssueDescriptor {

    private String artist;
    private Set<String> languages;

    public MultiLanguageArtist(final String artist, final Set<String> languages) {
        this.artist = artist;
        this.languages = languages;
    }

    public MultiLanguageArtist() {
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public Set<String> getLanguages() {
        return languages;
    }

    public void setLanguages(Set<String> languages) {
        this.languages = languages;
    }

    public int hashCode() {
        if (artist == null) return 0;
        return artist.hashCode();
    }

    public boolean equals(final Object o) {
        // If this descriptor's own artist or language set is null, it equals no object, not even
        // itself.
        if (o == null || !(o instanceof MultiLanguageArtist) || artist == null || languages == null)
            return false;
        final MultiLanguageArtist other = (MultiLanguageArtist)o;
        return artist.equals(other.artist) && languages.equals(other.languages);
    }

    public String toString() {
        return "MultiLanguageArtist(" + artist + ":" + languages + ")";
    }
}
