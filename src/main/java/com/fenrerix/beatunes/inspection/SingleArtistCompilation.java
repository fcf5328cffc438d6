/*
 * Identifies an issue by album name alone: two descriptors with the same non-null album are equal
 * and hash alike.
 */
package com.fenrerix.beatunes.inspection;

/**
 * SingleArtistCompilation.
 */
public class SingleArtistCompilation implements IssueDescriptor {

    private String album;

    /**
     * With this constructor the album stays null until setAlbum is called; changing the album
     * while the object sits in a hash set changes its hash and breaks lookups.
     */
    public SingleArtistCompilation() {
    }

    public SingleArtistCompilation(final String album) {
        this.album = album;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(final String album) {
        this.album = album;
    }

    @Override
    public int hashCode() {
        // Keeps hashing consistent with equals when no album is set.
        if (album==null) return 0;
        return album.hashCode();
    }

    @Override
    public boolean equals(final Object o) {
        if (null == o || !(o instanceof SingleArtistCompilation)) return false;
        // An instance without an album equals nothing but itself.
        if (album==null) return this == o;
        final SingleArtistCompilation other = (SingleArtistCompilation) o;
        return album.equals(other.album);
    }

    @Override
    public String toString() {
        return "SingleArtistCompilation("+album+")";
    }

}
