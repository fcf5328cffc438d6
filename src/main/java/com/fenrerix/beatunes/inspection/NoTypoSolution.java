/*
 * Marks a suspected typo as deliberate instead of changing songs. solveIssue submits an
 * asynchronous solution to the issue's inspection. When that job runs, every pair of the similar
 * names is stored in the inspection's ignored-issues set as distinct attributes. Nothing is
 * recorded until the job has run, so a return value of true only signals that it was submitted.
 */
package com.fenrerix.beatunes.inspection;

import com.fenrerix.audiokern.AudioSong;

import java.util.Collection;
import java.util.List;

/**
 * NoTypoSolution.
 */
public class NoTypoSolution extends IgnoreIssueSolution<Issue> {

    private static volatile int instanceCounter = 0;
    private final String uniqueId = getClass().getName() + "#" + instanceCounter++;

    List<String> similarNames;

    public NoTypoSolution(final Issue issue, final List<String> similarNames) {
        super(issue);
        this.similarNames = similarNames;
    }

    @Override
    public boolean solveIssue(final Collection<AudioSong> songs, final boolean addToUndo) {
        final AsynchronousSolution asynchronousSolution = new AsynchronousSolution(this,
                getApplication().localize("Confirm_that_there_is_no_typo"),
                getApplication().localize("Issue_is_not_a_typo"),
                1) {

            @Override
            public Object call() throws Exception {
                final Inspection inspection = NoTypoSolution.this.getIssue().getInspector().getInspection();
                final IgnoredIssuesSet ignoredIssuesSet = inspection.getIgnoredIssuesSet();
                // Starting j at i+1 adds each unordered pair once and never pairs a position with
                // itself: names A, B, C give (A,B), (A,C), (B,C), i.e. n(n-1)/2 entries. A list of
                // fewer than two names adds nothing, and equal strings at different positions
                // still form a pair.
                for (int i=0; i<similarNames.size(); i++) {
                    String one = similarNames.get(i);
                    for (int j=i+1; j<similarNames.size(); j++) {
                        String two = similarNames.get(j);
                        ignoredIssuesSet.add(new DistinctAttributes(one, two));
                    }
                }
                fireProgress(1.0f);
                return null;
            }

        };
        asynchronousSolution.setSongs(songs);
        getIssue().getInspector().getInspection().submitAsynchronousSolution(asynchronousSolution);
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
