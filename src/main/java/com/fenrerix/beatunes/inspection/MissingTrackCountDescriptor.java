/*
 * Identifies one song by id as an issue descriptor, with equality and hash code based on the id
 * alone.
 */
package com.fenrerix.beatunes.inspection;

public class MissingTrackCountDescriptor implements IssueDescriptor {

    private long id;

    /**
     * Leaves id at 0 until setId is called.
     */
    public MissingTrackCountDescriptor() {
    }

    public MissingTrackCountDescriptor(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final MissingTrackCountDescriptor dummyDescriptor = (MissingTrackCountDescriptor)o;

        if (id != dummyDescriptor.id) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XOR of its upper and lower halves, e.g. id 5 gives 5
        // and id 2^32 gives 1.
        return (int)(id ^ (id >>> 32));
    }

    @Override
    public String toString() {
        return "MissingTrackCountDescriptor[" + id + ']';
    }

}
