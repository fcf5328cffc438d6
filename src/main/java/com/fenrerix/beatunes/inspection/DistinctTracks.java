/*
 * Holds a pair of song ids that the user declared not to be duplicates. The pair is unordered, so
 * (3, 7) and (7, 3) describe the same fact.
 */
package com.fenrerix.beatunes.inspection;

/**
 * Marks two songs as distinct, not duplicates of each other. The order of the two ids does not
 * matter.
 */
public class DistinctTracks implements IssueDescriptor {

    private long id1;
    private long id2;

    public DistinctTracks() {
    }

    public DistinctTracks(final long id1, final long id2) {
        this.id1 = id1;
        this.id2 = id2;
    }

    public long getId1() {
        return id1;
    }

    public void setId1(final long id1) {
        this.id1 = id1;
    }

    public long getId2() {
        return id2;
    }

    public void setId2(final long id2) {
        this.id2 = id2;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof DistinctTracks)) return false;
        final DistinctTracks that = (DistinctTracks) o;
        // Either the same order or the swapped order matches, so (3, 7) equals (7, 3).
        return id1 == that.id1 && id2 == that.id2 || id1 == that.id2 && id2 == that.id1;
    }

    @Override
    public int hashCode() {
        // XOR is symmetric, so swapped pairs get equal hashes, as equals requires; a pair with id1
        // == id2 hashes to 0.
        return Long.hashCode(id1) ^ Long.hashCode(id2);
    }

    @Override
    public String toString() {
        return "DistinctTracks{" + id1 + "," + id2 + "}";
    }
}
