package com.fenrerix.beatunes.inspection;

/**
 * Marks a song whose artwork is not to be embedded in its file. Identifies the song by persistent id; equal only to the same class with the same id.
 */
public class DontEmbedArtwork implements IssueDescriptor {

    private long persistentId;

    /**
     * Leaves the id at 0 until setPersistentId is called.
     */
    public DontEmbedArtwork() {
    }

    public DontEmbedArtwork(final long persistentId) {
        this.persistentId = persistentId;
    }

    public long getPersistentId() {
        return persistentId;
    }

    public void setPersistentId(final long persistentId) {
        this.persistentId = persistentId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Only the id is compared. A subclass with the same id is still unequal, because the
        // classes must match exactly.
        return persistentId == ((DontEmbedArtwork) o).persistentId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(persistentId);
    }

    @Override
    public String toString() {
        return "DontEmbedArtwork{persistentId=" + persistentId + "}";
    }
}
