package com.fenrerix.beatunes.inspection;

/**
 * Marks a name as meant, not a sort name used in its place. Equal only to the same class with the same name.
 */
public class CorrectName implements IssueDescriptor {

    private String name;

    /**
     * Leaves the name null until setName is called.
     */
    public CorrectName() {
    }

    public CorrectName(final String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final CorrectName that = (CorrectName) o;
        // Two null names are equal. Subclasses never match, because getClass is compared rather
        // than instanceof.
        return name != null ? name.equals(that.name) : that.name == null;
    }

    @Override
    public int hashCode() {
        return name != null ? name.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "CorrectName{" + name + "}";
    }
}
