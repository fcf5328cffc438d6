/*
 * Runs off the event thread to queue an explicit array of song IDs for analysis. It schedules a
 * wait cursor on the EDT, boxes the IDs into a list, and passes them with the task factory to
 * AnalysisQueue.offerSongIds. No filtering is applied.
 */
package com.fenrerix.beatunes.analysisqueue;

import com.fenrerix.beatunes.analysis.TaskFactory;

import java.awt.Cursor;
import java.util.ArrayList;

import javax.swing.SwingUtilities;

/**
 * Worker that takes a list of songIDs and adds them to the
 * task queue.
 */
class AnalysisQueueSongIdsOfferer implements Runnable {

    private long[] persistentIDs;
    private TaskFactory taskFactory;
    final AnalysisQueue analysisQueue;

    AnalysisQueueSongIdsOfferer(AnalysisQueue analysisQueue, long[] persistentIDs, TaskFactory taskFactory) {
        this.analysisQueue = analysisQueue;
        this.persistentIDs = persistentIDs;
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
        // offerSongIds takes a list, so the primitives are boxed into one presized to the array.
        // An empty array still results in an empty list being offered.
        final ArrayList<Long> persistentIDsList = new ArrayList<Long>(persistentIDs.length);
        for (final long persistentID : persistentIDs) {
            persistentIDsList.add(persistentID);
        }
        AnalysisQueue.offerSongIds(analysisQueue, persistentIDsList, taskFactory);
    }
}
