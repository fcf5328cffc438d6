/*
 * Records a multi-year album as intentional rather than editing any song. solveIssue builds an
 * asynchronous solution and submits it to the issue's inspection. When that job runs, call() adds
 * a MultiYearAlbum entry for the stored artist, album and years to the inspection's ignored-issues
 * set. The entry only exists once the job has run, so a return value of true means the job was
 * submitted, not that it was applied.
 */
package com.fenrerix.beatunes.inspection;

import com.fenrerix.audiokern.AudioSong;

import java.util.Collection;
import java.util.Set;

/**
 * Solution that ignores the multiple years issue of an album in the future.
 */
public class MultiYearAlbumSolution extends IgnoreIssueSolution<Issue> {

    private static volatile int instanceCounter = 0;
    /**
     * Built once at construction from the runtime class name and the counter: the first instance
     * gets '...MultiYearAlbumSolution#0', the next '#1', and so on.
     */
    private final String uniqueId = getClass().getName() + "#" + instanceCounter++;

    Set<Short> years;
    String album, artist;

    public MultiYearAlbumSolution(final Issue issue, String artist, String album, Set<Short> years) {
        super(issue);
        this.years = years;
        this.album = album;
        this.artist = artist;
    }

    @Override
    public boolean solveIssue(final Collection<AudioSong> songs, final boolean addToUndo) {
        final AsynchronousSolution asynchronousSolution = new AsynchronousSolution(this,
                getApplication().localize("Confirm_that_album_X_contains_songs_from_multiple_years", album),
                getApplication().localize("Ignoring_multiple_years"),
                1) {

            @Override
            public Object call() throws Exception {
                final Inspection inspection = MultiYearAlbumSolution.this.getIssue().getInspector().getInspection();
                final IgnoredIssuesSet ignoredIssuesSet = inspection.getIgnoredIssuesSet();
                ignoredIssuesSet.add(new MultiYearAlbum(artist, album, years));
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
