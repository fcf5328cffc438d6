/*
 * Base for solutions whose action is to add issue descriptors to the inspection's ignored-issues
 * set. Each instance gets an id made of its class name and a static counter. createCallable
 * returns a one-step task that adds getIssueDescriptors(songIds) to that set and then reports
 * completion. Subclasses either pass fixed descriptors to the constructor or override
 * getIssueDescriptors to derive them from the song ids.
 */
package com.fenrerix.beatunes.inspection;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Base class for solutions that ignore an issue in the future.
 *
 * @param <T> issue type
 */
public abstract class IgnoreIssueSolution<T extends Issue> implements Solution<T> {

    /**
     * Static and shared by every subclass, so ids of different solution classes draw from one
     * sequence.
     */
    private static volatile int instanceCounter;

    private final String id;
    private final IssueDescriptor[] issueDescriptors;
    private final String name;
    private final String progressDescription;
    private final T issue;

    /**
     * For subclasses that apply themselves in solveIssue.
     */
    protected IgnoreIssueSolution(final T issue) {
        // Leaves name and progress description null and passes an empty descriptor array through
        // the varargs.
        this(issue, null, null);
    }

    public IgnoreIssueSolution(final T issue, final String name, final String progressDescription, final IssueDescriptor... issueDescriptors) {
        this.id = getClass().getName() + "#" + (instanceCounter++);
        this.issue = issue;
        this.issueDescriptors = issueDescriptors;
        this.progressDescription = progressDescription;
        this.name = name;
    }

    public BeaTunes getApplication() {
        return issue.getInspector().getApplication();
    }

    @Override
    public T getIssue() {
        return issue;
    }

    /**
     * Ignoring is never what the user most likely wants.
     */
    @Override
    public boolean isPreferred() {
        return false;
    }

    @Override
    public CallableSolution createCallable(final Collection<AudioSong> songs, final boolean issueFixed) {
        // Declares a single progress step, which the call completes at once.
        return new CallableSolution(this, songs, name, progressDescription, 1) {
            @Override
            public Void call() throws Exception {
                // always ignoring this - so add the element to the ignored set
                IgnoreIssueSolution.this.getIssue().getInspector().getInspection().getIgnoredIssuesSet()
                        .addAll(IgnoreIssueSolution.this.getIssueDescriptors(getSongIds()));
                fireProgress(1);
                return null;
            }
        };
    }

    /**
     * The default ignores songIds and returns the constructor's descriptors; with none given, the
     * list is empty and nothing is added.
     */
    public Collection<IssueDescriptor> getIssueDescriptors(final List<Long> songIds) {
        return Arrays.asList(issueDescriptors);
    }

    @Override
    public String getDescription() {
        return getApplication().localize("Ignore_this_issue_in_the_future");
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    final public String getClassDescription() {
        return getApplication().localize("Ignore_this_issue_in_the_future");
    }

    @Override
    final public String getClassId() {
        return IgnoreIssueSolution.class.getName();
    }

    @Override
    public String toString() {
        return id;
    }

}
