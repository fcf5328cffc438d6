/*
 * Records that a value's capitalization is confirmed as correct so that it is ignored from now on.
 * solveIssue does not record it itself: it wraps the recording in a one-step asynchronous job and
 * hands that job to the inspection reached through the issue's inspector. The ignored set changes
 * only when the job's call runs, adding one CorrectCapitalization built from the value given to
 * the constructor.
 */
package com.fenrerix.beatunes.inspection;

import com.fenrerix.audiokern.AudioSong;

import java.util.Collection;

/**
 * NotMiscapitalizedSolution.
 */
public class NotMiscapitalizedSolution extends IgnoreIssueSolution<Issue> {

    /**
     * Shared across instances; the non-atomic increment can repeat ids if instances are created on
     * several threads.
     */
    private static volatile int instanceCounter = 0;
    private final String uniqueId = getClass().getName() + "#" + instanceCounter++;

    String value;

    public NotMiscapitalizedSolution(final Issue issue, String value) {
        super(issue);
        this.value = value;
    }

    @Override
    public boolean solveIssue(final Collection<AudioSong> songs, final boolean addToUndo) {
        // The final argument is the step count; it matches the single add in call, whose
        // fireProgress(1.0f) marks the job complete.
        final AsynchronousSolution asynchronousSolution = new AsynchronousSolution(this,
                getApplication().localize("Confirm_that_the_capitalization_is_correct"),
                getApplication().localize("Ignoring_the_current_capitalization"),
                1) {

            @Override
            public Object call() throws Exception {
                final Inspection inspection = NotMiscapitalizedSolution.this.getIssue().getInspector().getInspection();
                final IgnoredIssuesSet ignoredIssuesSet = inspection.getIgnoredIssuesSet();
                // Only this exact string is recorded; any other spelling or capitalization is
                // still reported.
                ignoredIssuesSet.add(new CorrectCapitalization(value));
                fireProgress(1.0f);
                return null;
            }

        };
        asynchronousSolution.setSongs(songs);
        getIssue().getInspector().getInspection().submitAsynchronousSolution(asynchronousSolution);
        // Returns true once the job is submitted, before or regardless of whether call has run,
        // and addToUndo is not used.
        return true;
    }

    @Override
    public String getDescription() {
        return getApplication().localize("Ignore_this_issue_in_the_future");
    }

    @Override
    public String getId() {
        return uniqueId;
    }


}
