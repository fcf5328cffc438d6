/*
 * Runs on the EDT after song IDs have been offered to the analysis queue. It clears the wait
 * cursor, refreshes the queue view, and reports the size change relative to oldSize. When tasks
 * were added and the preference allows it, it shows a dialog with the number added and the number
 * skipped, then stores the user's choice about seeing it again.
 */
package com.fenrerix.beatunes.analysisqueue;

import com.fenrerix.beatunes.InformationDialog;

import java.util.List;

/**
 * EDT Code that updates the UI after a list of songs has
 * been added to the analysis queue.
 */
class AnalysisQueueTasksAddedNotifier implements Runnable {

    private int oldSize;
    private List addedTasks;
    private List requestedSongIds;
    private AnalysisQueue analysisQueue;

    AnalysisQueueTasksAddedNotifier(AnalysisQueue analysisQueue, int oldSize, List addedTasks, List requestedSongIds) {
        this.analysisQueue = analysisQueue;
        this.oldSize = oldSize;
        this.addedTasks = addedTasks;
        this.requestedSongIds = requestedSongIds;
    }

    @Override
    public void run() {
        analysisQueue.getApplication().getMainWindow().setCursor(null);
        analysisQueue.refreshQueueView();
        AnalysisQueue.notifySizeChanged(analysisQueue, oldSize);
        // No dialog appears when nothing was added, even if every requested song was skipped.
        if (!addedTasks.isEmpty() && AnalysisQueue.preferencesNode.getBoolean("show.queue.explanation", true)) {
            final int added = addedTasks.size();
            // Requested IDs minus added tasks. For example, 10 requested and 7 added gives 3,
            // which adds the "not added" sentence; 0 leaves that part empty.
            final int alreadyRunning = requestedSongIds.size() - added;
            final String alreadyRunningMsg = alreadyRunning == 0 ?
                    "" :
                    analysisQueue.getApplication().localize("Tasks_not_added_to_avoid_double_analysis", alreadyRunning);
            final String message = analysisQueue.getApplication().localize("Tasks_added_to_the_task_queue_The_tracks_will_be_analyzed_in_the_background_", added, alreadyRunningMsg);
            final InformationDialog informationDialog = new InformationDialog(analysisQueue.getApplication().getMainWindow(), message);
            informationDialog.setVisible(true);
            // Stored inverted: ticking "don't show again" writes false, which suppresses the
            // dialog on later runs.
            AnalysisQueue.preferencesNode.putBoolean("show.queue.explanation", !informationDialog.dontShowAgain());
        }
    }
}
