/*
 * Value object holding one persistent id as an IssueDescriptor, with equality and hashing based on
 * that id alone.
 */
package com.fenrerix.beatunes.inspection;

public class LegitTracknumberInTitle implements IssueDescriptor {

    private long persistentId;

    public LegitTracknumberInTitle() {
    }

    public LegitTracknumberInTitle(final long persistentId) {
        this.persistentId = persistentId;
    }

    public long getPersistentId() {
        return persistentId;
    }

    public void setPersistentId(final long persistentId) {
        this.persistentId = persistentId;
    }

    public boolean equals(final Object o) {
        if (this == o) return true;
        // The getClass check means a subclass instance never equals a plain instance, even with
        // the same id.
        if (o == null || getClass() != o.getClass()) return false;

        final LegitTracknumberInTitle that = (LegitTracknumberInTitle)o;

        if (persistentId != that.persistentId) return false;

        return true;
    }

    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR of its halves, e.g. id 2^32 + 1 gives (2^32 + 1)
        // ^ 1 = 2^32, which casts to 0.
        return (int)(persistentId ^ (persistentId >>> 32));
    }

    public String toString() {
        return "LegitTracknumberInTitle{" +
                "persistentId=" + persistentId +
                '}';
    }
}
