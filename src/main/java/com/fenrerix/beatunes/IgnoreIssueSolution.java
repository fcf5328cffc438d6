/*
 * Base for solutions that ignore an inspection issue from now on; it keeps its issue, localizes
 * its description through the issue's inspector and is never preferred.
 */
package com.fenrerix.beatunes;

import com.fenrerix.beatunes.inspection.Issue;
import com.fenrerix.beatunes.inspection.Solution;

public abstract class IgnoreIssueSolution<T extends Issue> implements Solution {
    private T issue;

    protected IgnoreIssueSolution(final T issue) {
        this.issue = issue;
    }

    public BeaTunes getApplication() {
        return issue.getInspector().getApplication();
    }

    @Override
    public final String getClassDescription() {
        return getApplication().localize("Ignore_this_issue_in_the_future");
    }

    @Override
    public final String getClassId() {
        // Every subclass reports this base class's name, so all ignore solutions share one class
        // id.
        return IgnoreIssueSolution.class.getName();
    }

    @Override
    public boolean isPreferred() {
        return false;
    }

    @Override
    public T getIssue() {
        return issue;
    }
}
