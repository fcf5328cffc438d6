package com.fenrerix.beatunes.inspection;

/**
 * Marks an album whose songs keep "(Album Version)" in their names. Equal only to the same class with the same album.
 */
public class DontRemoveAlbumVersion implements IssueDescriptor {

    private String album;

    /**
     * Leaves the album null until setAlbum is called.
     */
    public DontRemoveAlbumVersion() {
    }

    public DontRemoveAlbumVersion(final String album) {
        this.album = album;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(final String album) {
        this.album = album;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final DontRemoveAlbumVersion that = (DontRemoveAlbumVersion) o;
        // Two null albums are equal, so a descriptor without an album matches another without one.
        // Subclasses never match.
        return album != null ? album.equals(that.album) : that.album == null;
    }

    @Override
    public int hashCode() {
        return album != null ? album.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "DontRemoveAlbumVersion{" + album + "}";
    }
}
