/*
 * Lets the user confirm that a reported sort name for a title is correct, so the same issue is no
 * longer raised. solveIssue queues a one-step asynchronous task that adds a CorrectSortName for
 * the title and sort name to the inspection's ignored set, then returns true at once. Each
 * instance's id combines the class name with a static counter shared by all instances.
 */
package com.fenrerix.beatunes.inspection;

import com.fenrerix.audiokern.AudioSong;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * IgnoreIssueSolution to ignore sort name issues.
 */
public class CorrectSortNameSolution extends IgnoreIssueSolution<Issue> {

  private static volatile int idCounter = 0;
  String title;
  private final String id = getClass().getName()+"#"+idCounter++;
  String sortName;

  public CorrectSortNameSolution(Issue issue, String title, String sortName) {
      super(issue);
      this.title = title;
      this.sortName = sortName;
  }

  /**
   * The dryRun flag is not read; the confirmation is queued the same way either way.
   */
  public boolean solveIssue(final Collection<AudioSong> audioSongs, final boolean dryRun) {

    // everything is done asynchronously for this implementation ...

    final AsynchronousSolution solution = new AsynchronousSolution(this,
        MessageFormat.format(getApplication().getLocalizedString("Confirm_that_sort_name_X_for_title_Y_is_correct"), sortName, title),
        getApplication().getLocalizedString("Sort_name_is_correct"),
        1) {

      public List<Long> getSongIds() {
        // The task writes no song data, so it reports no songs.
        return Collections.emptyList();
      }

      public Object call() throws Exception {
        final Inspection inspection = getIssue().getInspector().getInspection();
        // Adding this descriptor suppresses the same title and sort name in later inspections;
        // the ignored set makes that survive restarts.
        inspection.getIgnoredIssuesSet().add(new CorrectSortName(title, sortName));
        fireProgress(1);
        return null;
      }

    };
    getIssue().getInspector().getInspection().submitAsynchronousSolution(solution);

    return true;
  }

  @Override
  public String getDescription() {
    return getApplication().getLocalizedString("Ignore_this_issue_in_the_future");
  }

  @Override
  public String getId() {
    return id;
  }

}
