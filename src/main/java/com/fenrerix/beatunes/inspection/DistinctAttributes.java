package com.fenrerix.beatunes.inspection;

/**
 * IgnoredIssue to hold a tuple of two attributes...
 * e.g. song-names: "Song1" <-> "Song2".
 */
public class DistinctAttributes implements IssueDescriptor {

    private String attribute1;
    private String attribute2;

    /**
     * The no-arg constructor and setters leave the fields null until set. In that state match()
     * throws and hashCode() returns 0.
     */
    public DistinctAttributes() {
    }

    public DistinctAttributes(final String attr1, final String attr2) {
        this.attribute1 = attr1;
        this.attribute2 = attr2;
    }

    public String getAttribute1() {
        return attribute1;
    }

    public void setAttribute1(String attribute1) {
        this.attribute1 = attribute1;
    }

    public String getAttribute2() {
        return attribute2;
    }

    public void setAttribute2(String attribute2) {
        this.attribute2 = attribute2;
    }

    /**
     * Returns true, if the candidate matches this DistinctAttributes object.
     * This means the candidate and this DistinctAttributes object contain the same
     * attributes but not necessarily in the same order.
     *
     * @param attr1 first attribute
     * @param attr2 second attribute
     * @return true, if the candidate and this DistinctAttributes object have the same sets of attributes
     */
    public boolean match(final String attr1, final String attr2) {
        if (attribute1 == null || attribute2 == null) {
            throw new IllegalStateException("One of the attributes is null");
        }
        // The pair matches in either order, so the argument order never matters.
        if ((attribute1.equals(attr1) && attribute2.equals(attr2)) ||
                (attribute1.equals(attr2) && attribute2.equals(attr1))) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is taken from the lexically smaller attribute. Both orders of the same pair
        // then hash alike, which keeps hashCode consistent with the order-free equals.
        if (attribute1 == null || attribute2 == null) return 0;
        if (attribute1.compareTo(attribute2) < 0) {
            return attribute1.hashCode();
        }
        return attribute2.hashCode();
    }

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof DistinctAttributes)) {
            return false;
        }
        DistinctAttributes distinctAttributes = (DistinctAttributes)obj;
        // Fails with IllegalStateException when this object has a null attribute, since match()
        // checks this object's fields first.
        return match(distinctAttributes.attribute1, distinctAttributes.attribute2);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("DistinctAttributes(\"").append(attribute1).append("\":\"").append(attribute2).append("\")");
        return sb.toString();
    }
}
