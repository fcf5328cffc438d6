package com.fenrerix.beatunes.inspection;

/**
 * Marks the file of a song as not missing, though it can't be found. Identifies the song by persistent id; equal only to the same class with the same id.
 */
public class FileNotMissing implements IssueDescriptor {

    private long persistentId;

    /**
     * Leaves the id at 0 until setPersistentId is called.
     */
    public FileNotMissing() {
    }

    public FileNotMissing(final long persistentId) {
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
        // Only the id is compared. Subclasses never match, because the classes must match exactly.
        return persistentId == ((FileNotMissing) o).persistentId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(persistentId);
    }

    @Override
    public String toString() {
        return "FileNotMissing{persistentId=" + persistentId + "}";
    }
}
