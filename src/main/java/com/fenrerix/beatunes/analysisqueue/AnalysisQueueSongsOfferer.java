/*
 * Runs off the event thread to queue an arbitrary iterable of songs for analysis. It schedules a
 * wait cursor on the EDT, then maps each non-null song to its numeric persistent ID. When
 * filtering is requested and the analysis queue holds filters, only songs that SongFilters.accept
 * approves are kept. The resulting IDs go with the task factory to AnalysisQueue.offerSongIds.
 */
package com.fenrerix.beatunes.analysisqueue;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.SongFilters;
import com.fenrerix.beatunes.analysis.TaskFactory;

import java.awt.Cursor;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

/**
 * Code to be run outside the EDT. Offers tasks to the queue.
 */
class AnalysisQueueSongsOfferer implements Runnable {

    private boolean applyFilters;
    /**
     * Raw type, cast to Iterable<AudioSong> at iteration time, so any element that is not an
     * AudioSong throws a ClassCastException inside run.
     */
    private Iterable songs;
    private TaskFactory taskFactory;
    final AnalysisQueue analysisQueue;

    AnalysisQueueSongsOfferer(AnalysisQueue analysisQueue, boolean applyFilters, Iterable songs, TaskFactory taskFactory) {
        this.analysisQueue = analysisQueue;
        this.applyFilters = applyFilters;
        this.songs = songs;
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
            AnalysisQueue.logger.debug("Offering an Iterable of songs.");
        final List<Long> songIds = new ArrayList<Long>();
        // The filter branch is taken only when filtering was requested and the filter collection
        // is non-null and non-empty. Null entries are skipped in both branches.
        if (applyFilters && analysisQueue.songFilters != null && !analysisQueue.songFilters.isEmpty()) {
            for (final AudioSong song : (Iterable<AudioSong>)songs) {
                // Each song is checked against a new list copied from the analysis queue's current
                // filters.
                if (song != null && SongFilters.accept(song, new ArrayList<>(analysisQueue.songFilters))) {
                    songIds.add(song.getNumericPersistentID());
                }
            }
        } else {
            for (final AudioSong song : (Iterable<AudioSong>)songs) {
                if (song != null) {
                    songIds.add(song.getNumericPersistentID());
                }
            }
        }
        if (AnalysisQueue.logger.isDebugEnabled())
            AnalysisQueue.logger.debug("Filtered iterable size: " + songIds.size());
        AnalysisQueue.offerSongIds(analysisQueue, songIds, taskFactory);
    }
}
