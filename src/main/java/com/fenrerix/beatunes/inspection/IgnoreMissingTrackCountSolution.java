/*
 * Ignore solution for missing track count issues. It maps each non-null song id to a
 * MissingTrackCountDescriptor, which the inherited task adds to the ignored set.
 */
package com.fenrerix.beatunes.inspection;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class IgnoreMissingTrackCountSolution extends IgnoreIssueSolution<Issue> {
    public IgnoreMissingTrackCountSolution(final Issue issue) {
        super(issue,
                issue.getInspector().getApplication().localize("Leave_track_count_the_way_it_is"),
                issue.getInspector().getApplication().localize("Leaving_track_count_the_way_it_is"));
    }

    @Override
    public Collection<IssueDescriptor> getIssueDescriptors(List<Long> songIds) {
        // Null ids are dropped before mapping, so the descriptor constructor never receives null.
        return songIds.stream()
                .filter(Objects::nonNull)
                .map(MissingTrackCountDescriptor::new).collect(Collectors.toList());
    }

}
