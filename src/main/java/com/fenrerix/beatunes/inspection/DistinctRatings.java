package com.fenrerix.beatunes.inspection;

/**
 * IgnoredIssue to hold a tuple of two songs, identified by their persistent ids...
 * e.g. songs: "Song1" <-> "Song2".
 */
public class DistinctRatings implements IssueDescriptor {

    private long numericPersistentID1;
    private long numericPersistentID2;

    public DistinctRatings() {
    }

    public DistinctRatings(final long numericPersistenID1, final long numericPersistentID2) {
        this.numericPersistentID1 = numericPersistenID1;
        this.numericPersistentID2 = numericPersistentID2;
    }

    public long getNumericPersistentID1() {
        return numericPersistentID1;
    }

    public void setNumericPersistentID1(long numericPersistentID1) {
        this.numericPersistentID1 = numericPersistentID1;
    }

    public long getNumericPersistentID2() {
        return numericPersistentID2;
    }

    public void setNumericPersistentID2(long numericPersistentID2) {
        this.numericPersistentID2 = numericPersistentID2;
    }

    /**
     * Returns true, if the candidate matches this DistinctRatings object.
     * This means the candidate and this DistinctRatings object contain the same
     * id's but not necessarily in the same order.
     *
     * @param numericPersistentID1 first id
     * @param numericPersistentID2 second id
     * @return true, if the candidate and this DistinctRatings object have the same sets of ids
     */
    public boolean match(final long numericPersistentID1, final long numericPersistentID2) {
        // Matches in either order, so the pair is treated as a set of two ids.
        if ((this.numericPersistentID1 == numericPersistentID1 && this.numericPersistentID2 == numericPersistentID2) ||
            (this.numericPersistentID1 == numericPersistentID2 && this.numericPersistentID2 == numericPersistentID1)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the smaller id with the same fold that Long.hashCode uses, (int)(v ^ (v >>> 32)).
        // Both orders of a pair then hash alike, in line with equals; for ids 7 and 3 the hash is
        // 3.
        if (numericPersistentID1 < numericPersistentID2) {
            return (int)(numericPersistentID1^(numericPersistentID1>>>32));
        } else {
            return (int)(numericPersistentID2^(numericPersistentID2>>>32));
        }
    }

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof DistinctRatings)) {
            return false;
        }
        DistinctRatings distinctRatings = (DistinctRatings)obj;
        return match(distinctRatings.numericPersistentID1, distinctRatings.numericPersistentID2);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("DistinctRatings(\"").append(numericPersistentID1).append("\":\"").append(numericPersistentID2).append("\")");
        return sb.toString();
    }
}
