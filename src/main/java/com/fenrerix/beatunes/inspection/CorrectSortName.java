/*
 * Holds a name together with its sort name as a plain value object that describes one issue.
 */
package com.fenrerix.beatunes.inspection;

/**
 * Allows correcting sort names that don't comply with the sort name rules.
 *
 */
public class CorrectSortName implements IssueDescriptor {

    private String name;
    private String sortName;

    public CorrectSortName() {
    }

    public CorrectSortName(final String name, final String sortName) {
        this.name = name;
        this.sortName = sortName;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getSortName() {
        return sortName;
    }

    public void setSortName(final String sortName) {
        this.sortName = sortName;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final CorrectSortName that = (CorrectSortName) o;
        // Both fields take part in equality, and a null field only equals another null, so two
        // descriptors holding the same pair match in hash-based collections.
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (sortName != null ? !sortName.equals(that.sortName) : that.sortName != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result;
        // Hash = 31 * hash(name) + hash(sortName), where a null field counts as 0, which keeps it
        // consistent with equals.
        result = (name != null ? name.hashCode() : 0);
        result = 31 * result + (sortName != null ? sortName.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CorrectSortName(" + name + ":" + sortName +")";
    }
}
