package com.fenrerix.beatunes.inspection;

import com.fenrerix.audiokern.AudioSong;

import java.util.Collection;
import java.util.Set;

/**
 * Lets the user ignore, from now on, the issue of an artist singing in several languages.
 * solveIssue submits a one-step background task to the issue's inspection. That task adds a
 * MultiLanguageArtist built from the stored artist and language set to the ignored issues set, and
 * the method returns true once submission is done.
 */
public class MultiLanguageArtistSolution extends IgnoreIssueSolution<Issue> {
    private static volatile int solutionCount = 0;
    /**
     * The id is the class name, "#" and this class's own counter, incremented by every new
     * instance.
     */
    private final String id = (getClass().getName()+"#"+solutionCount++);
    Set<String> languages;
    String artist;

    public MultiLanguageArtistSolution(final Issue issue, final String artist, final Set<String> languages) {
        super(issue);
        this.languages = languages;
        this.artist = artist;
    }

    public boolean solveIssue(final Collection<AudioSong> songs, boolean firstInVisibleSet) {
        final AsynchronousSolution s = new AsynchronousSolution(this, getApplication().localize("Confirm_that_artist_X_produces_songs_in_multiple_languages", artist), getApplication().localize("Ignoring_multiple_languages"), 1) {
            public Object call() throws Exception {
                final Inspection inspection = MultiLanguageArtistSolution.this.getIssue().getInspector().getInspection();
                final IgnoredIssuesSet ignoredIssuesSet = inspection.getIgnoredIssuesSet();
                // The language set is part of equality, so this entry stops matching once the
                // artist's set of languages changes.
                ignoredIssuesSet.add(new MultiLanguageArtist(artist, languages));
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
