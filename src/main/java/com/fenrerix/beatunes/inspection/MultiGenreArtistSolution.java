/*
 * Lets the user ignore, from now on, the issue of an artist appearing in several genres.
 * solveIssue hands a one-step background task to the issue's inspection. That task adds a
 * MultiGenreArtist for the stored artist and genre set to the ignored issues set, and the method
 * returns true as soon as it is submitted.
 */
package com.fenrerix.beatunes.inspection;

import com.fenrerix.audiokern.AudioSong;

import java.util.Collection;
import java.util.Set;

public class MultiGenreArtistSolution extends IgnoreIssueSolution<Issue> {
    private static volatile int solutionCount = 0;
    /**
     * The id joins the class name, "#" and this class's own counter, which is incremented for each
     * new instance.
     */
    private final String id = (getClass().getName()+"#"+solutionCount++);
    Set<String> genres;
    String artist;

    public MultiGenreArtistSolution(final Issue issue, final String artist, final Set<String> genres) {
        super(issue);
        this.genres = genres;
        this.artist = artist;
    }

    public boolean solveIssue(final Collection<AudioSong> songs, boolean firstInVisibleSet) {
        final AsynchronousSolution s = new AsynchronousSolution(this, getApplication().localize("Confirm_that_artist_X_produces_songs_in_multiple_genres", artist), getApplication().localize("Ignoring_multiple_genres"), 1) {
            public Object call() throws Exception {
                final Inspection inspection = MultiGenreArtistSolution.this.getIssue().getInspector().getInspection();
                final IgnoredIssuesSet ignoredIssuesSet = inspection.getIgnoredIssuesSet();
                // The genre set takes part in equality, so a later, different genre set for the
                // same artist is not matched by this entry.
                ignoredIssuesSet.add(new MultiGenreArtist(artist, genres));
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
