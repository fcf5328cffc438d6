/*
 * Marks every song of a duplicates issue as distinct from every other by adding one DistinctTracks
 * entry per unordered pair to the inspection's ignored issues set.
 */
package com.fenrerix.beatunes.inspection;

import java.util.List;

/**
 * Records that the songs of a duplicates issue are distinct, pair by pair, so that they are not
 * reported again.
 */
class DuplicatesInspectorNoDuplicatesAsynchronousSolution extends AsynchronousSolution {

    private final DuplicatesInspector.NoDuplicatesSolution owner;

    DuplicatesInspectorNoDuplicatesAsynchronousSolution(final DuplicatesInspector.NoDuplicatesSolution owner, final Solution solution,
                                                   final String description, final String progressMessage, final int steps) {
        super(solution, description, progressMessage, steps);
        this.owner = owner;
    }

    @Override
    public Object call() throws Exception {
        final IgnoredIssuesSet ignoredIssuesSet = owner.getIssue().getInspector().getInspection().getIgnoredIssuesSet();
        final List<Long> songIds = getSongIds();
        for (int i = 0; i < songIds.size(); i++) {
            // Starting j at i + 1 visits each unordered pair once and never pairs a song with
            // itself: three songs give 3 entries, and n songs give n(n-1)/2.
            for (int j = i + 1; j < songIds.size(); j++) {
                ignoredIssuesSet.add(new DistinctTracks(songIds.get(i), songIds.get(j)));
            }
        }
        fireProgress(1f);
        return null;
    }
}
