/*
 * Describes an album together with the set of its album artists, as an entry for the ignored
 * issues set. Two descriptors are equal only when both album names and artist sets are equal, and
 * the hash uses just the album, so equal descriptors hash alike. The no-argument constructor
 * leaves both fields null until the setters run.
 */
package com.fenrerix.beatunes.inspection;

import java.util.Set;

public class MultiAlbumArtistAlbum implements IssueDescriptor {

    private String album;
    private Set<String> albumArtists;

    public MultiAlbumArtistAlbum(final String album, final Set<String> albumArtists) {
        this.album = album;
        this.albumArtists = albumArtists;
    }

    public MultiAlbumArtistAlbum() {
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public Set<String> getAlbumArtists() {
        return albumArtists;
    }

    public void setAlbumArtists(Set<String> albumArtists) {
        this.albumArtists = albumArtists;
    }

    public int hashCode() {
        if (album == null) return 0;
        return album.hashCode();
    }

    public boolean equals(final Object o) {
        // A descriptor whose own album or artist set is null equals nothing, not even itself.
        if (o == null || !(o instanceof MultiAlbumArtistAlbum) || album == null || albumArtists == null)
            return false;
        final MultiAlbumArtistAlbum other = (MultiAlbumArtistAlbum)o;
        return album.equals(other.album) && albumArtists.equals(other.albumArtists);
    }

    public String toString() {
        return "MultiAlbumArtistAlbum(" + album + ":" + albumArtists + ")";
    }
}
