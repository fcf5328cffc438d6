/*
 * Marks one artwork-count issue by a numeric id; equality and hash code use only that id, so two
 * descriptors with the same id match in sets and maps.
 */
package com.fenrerix.beatunes.inspection;

/**
 * Issue descriptor for a differing artwork count, identified by an id.
 */
public class ArtworkCountDiffers implements IssueDescriptor {

    private long id;

    /**
     * Leaves id at 0 until setId is called.
     */
    public ArtworkCountDiffers() {

    }

    public ArtworkCountDiffers(final long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes, so a subclass instance never equals this one.
        if (o == null || getClass() != o.getClass()) return false;
        ArtworkCountDiffers that = (ArtworkCountDiffers) o;
        return id == that.id;
    }

    @Override
    public String toString() {
        return "ArtworkCountDiffers(" + id + ")";
    }
}
