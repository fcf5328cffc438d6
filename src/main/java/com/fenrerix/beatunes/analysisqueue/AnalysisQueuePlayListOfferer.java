/*
 * Runs off the event thread to queue a playlist for analysis. It first schedules a wait cursor on
 * the EDT, then collects the playlist's song IDs. When filtering is requested and the analysis
 * queue has filters, the IDs come through those filters. The IDs and the task factory then go to
 * AnalysisQueue.offerSongIds. In this code, AnalysisQueueTasksAddedNotifier is what clears the
 * cursor again.
 */
package com.fenrerix.beatunes.analysisqueue;

import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.analysis.TaskFactory;

import java.awt.Cursor;
import java.util.List;

import javax.swing.SwingUtilities;

/**
 * Code to be run outside the EDT. Offers tasks to the queue.
 */
class AnalysisQueuePlayListOfferer implements Runnable {
    
    private PlayList playList;
    private boolean applyFilters;
    private TaskFactory taskFactory;
    final AnalysisQueue analysisQueue;

    AnalysisQueuePlayListOfferer(AnalysisQueue analysisQueue, PlayList playList, boolean applyFilters, TaskFactory taskFactory) {
        this.analysisQueue = analysisQueue;
        this.playList = playList;
        this.applyFilters = applyFilters;
        this.taskFactory = taskFactory;
    }

    @Override
    public void run() {
        // show the busy thing
        SwingUtilities.invokeLater(new Runnable() {

            @Override
            public void run() {

                analysisQueue.getApplication().getMainWindow().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            }
        });
        if (AnalysisQueue.logger.isDebugEnabled())
            AnalysisQueue.logger.debug("Offering playlist " + playList.getName() +
                    " with size " + playList.getUnfilteredSize() + " to queue.");
        final List persistentSongIDs;
        // Filters are used only when requested and when the filter collection is non-null and
        // non-empty; otherwise every song ID of the playlist is taken.
        if (applyFilters && analysisQueue.songFilters != null && !analysisQueue.songFilters.isEmpty())
            persistentSongIDs = playList.getSongIds(analysisQueue.songFilters);
        else
            persistentSongIDs = playList.getSongIds();
        AnalysisQueue.offerSongIds(analysisQueue, persistentSongIDs, taskFactory);
    }
}
