/*
 * Lets the user ignore, from now on, the issue of an album having several album artists.
 * solveIssue submits a one-step background task to the issue's inspection, which adds a
 * MultiAlbumArtistAlbum built from the stored album and artist set to the ignored issues set. The
 * method returns true as soon as the task is submitted.
 */
package com.fenrerix.beatunes.inspection;

import com.fenrerix.audiokern.AudioSong;

import java.util.Collection;
import java.util.Set;

public class MultiAlbumArtistSolution extends IgnoreIssueSolution<Issue> {
    private static volatile int solutionCount = 0;
    /**
     * The id is the class name, "#" and this class's own counter, which each new instance
     * increments, e.g. "#0" after the class name for the first.
     */
    private final String id = (getClass().getName()+"#"+solutionCount++);
    Set<String> albumArtists;
    String album;

    public MultiAlbumArtistSolution(final Issue issue, final String album, final Set<String> albumArtists) {
        super(issue);
        this.albumArtists = albumArtists;
        this.album = album;
    }

    public boolean solveIssue(final Collection<AudioSong> songs, boolean firstInVisibleSet) {
        final AsynchronousSolution s = new AsynchronousSolution(this, getApplication().localize("Confirm_that_album_X_has_multiple_album_artists", album), getApplication().localize("Ignoring_multiple_album_artists"), 1) {
            public Object call() throws Exception {
                final Inspection inspection = MultiAlbumArtistSolution.this.getIssue().getInspector().getInspection();
                final IgnoredIssuesSet ignoredIssuesSet = inspection.getIgnoredIssuesSet();
                // Since descriptor equality compares the full artist set, this entry matches only
                // while the album keeps exactly these album artists.
                ignoredIssuesSet.add(new MultiAlbumArtistAlbum(album, albumArtists));
                fireProgress(1f);
                return null;
            }
        };
        s.setSongs(songs);
        getIssue().getInspector().getInspection().submitAsynchronousSolution(s);
        return true;
    }

    public String getDescription() {
        return getApplication().localize("Ignore_this_issue_in_the_future");
    }

    public String getId() {
        return id;
    }
}
