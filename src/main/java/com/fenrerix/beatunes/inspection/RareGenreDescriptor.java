/*
 * Holds one genre as an ignorable issue for the inspection, and compares, hashes and prints itself
 * by that genre alone.
 */
package com.fenrerix.beatunes.inspection;

/**
 * Marks a rarely used genre as meant. Equal only to the same class with the same genre.
 */
public class RareGenreDescriptor implements IssueDescriptor {

    private String genre;

    public RareGenreDescriptor() {
    }

    public RareGenreDescriptor(final String genre) {
        this.genre = genre;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(final String genre) {
        this.genre = genre;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final RareGenreDescriptor that = (RareGenreDescriptor) o;
        // A null genre equals only another null genre, and the exact class check keeps subclasses
        // from ever being equal.
        return genre != null ? genre.equals(that.genre) : that.genre == null;
    }

    @Override
    public int hashCode() {
        // Matches equals: equal genres give equal hashes, and a null genre hashes to 0.
        return genre != null ? genre.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "RareGenreDescriptor{" + genre + "}";
    }
}
