package com.fenrerix.beatunes.inspection;

/**
 * Confirms that a rarely used genre is meant, so that it is not reported again.
 */
public class IgnoreRareGenreSolution extends IgnoreIssueSolution<Issue> {

    public IgnoreRareGenreSolution(final Issue issue, final String genre) {
        // The descriptor holds only the genre, so one confirmation matches every issue reported
        // for that genre.
        super(issue,
                issue.getInspector().getApplication().localize("Confirm_that_genre_X_is_correct", genre),
                issue.getInspector().getApplication().localize("Ignoring_rarely_used_genre"),
                new RareGenreDescriptor(genre));
    }
}
