/*
 * Identifies a song id to store in an ignored-issues set. Equality and hash depend only on the
 * exact class and the id, so a new instance with the same id matches a stored one.
 */
package com.fenrerix.beatunes.inspection;

public class IgnoreFileReadOnly implements IssueDescriptor {

    private long id;

    /**
     * Together with setId, allows creating the object first and setting the id later; until then
     * the id is 0.
     */
    public IgnoreFileReadOnly() {}

    public IgnoreFileReadOnly(final long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setId(final long id) {
        this.id = id;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final IgnoreFileReadOnly that = (IgnoreFileReadOnly) o;

        if (id != that.id) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the high and low 32 bits of the long id into one int.
        return (int) (id ^ (id >>> 32));
    }

    @Override
    public String toString() {
        return "IgnoreFileReadOnly{" +
                "id=" + id +
                '}';
    }
}
