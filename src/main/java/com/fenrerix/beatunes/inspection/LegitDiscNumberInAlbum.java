/*
 * Value object naming one album by its name, marked as an IssueDescriptor; the empty constructor
 * and the setter let it be built first and filled in later.
 */
package com.fenrerix.beatunes.inspection;

public class LegitDiscNumberInAlbum implements IssueDescriptor {

    private String albumName;

    public LegitDiscNumberInAlbum() {
    }

    public LegitDiscNumberInAlbum(final String albumName) {
        this.albumName = albumName;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(final String albumName) {
        this.albumName = albumName;
    }

    public int hashCode() {
        return albumName == null? 0 : albumName.hashCode();
    }

    public boolean equals(final Object o) {
        if (!(o instanceof LegitDiscNumberInAlbum)) return false;
        final LegitDiscNumberInAlbum other = (LegitDiscNumberInAlbum)o;
        // A null name never equals anything, not even itself, though hashCode gives 0 for it; two
        // descriptors with the same non-null name are equal.
        return other.albumName != null && other.albumName.equals(albumName);
    }

    public String toString() {
        return "LegitDiscNumberInAlbum(\"" + albumName + "\")";
    }
}
