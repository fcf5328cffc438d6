/*
 * Queues the whole music library for background analysis. analyzeAll starts with every library
 * song and removes protected songs, songs longer than 15 whole minutes, and songs the queue's
 * filters reject. It sorts the rest with AllTimeFavoritesComparator, keeps at most maxLength of
 * them if maxLength is positive, asks for analysis options, and offers one Task per song to the
 * AnalysisQueue. A wait cursor is shown throughout and is reset in finally, even on early return
 * or exception. The menu action calls analyzeAll with no limit.
 */
package com.fenrerix.beatunes.action;

import com.fenrerix.beatunes.AllTimeFavoritesComparator;
import com.fenrerix.beatunes.AnalysisOptionsDialog;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.Song;
import com.fenrerix.beatunes.SongFilters;
import com.fenrerix.beatunes.analysis.Task;
import com.fenrerix.beatunes.analysisqueue.AnalysisQueue;
import com.fenrerix.beatunes.analysisqueue.TableAnalysisProgress;

import java.awt.Cursor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.Action;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

/**
 * Adds all songs to the background analysis queue.
 */
public class AnalyzeAllAction extends BaseAction {

    private static final Logger logger = LogManager.getLogger(AnalyzeAllAction.class);

    public AnalyzeAllAction(final BeaTunes beaTunes) {
        super(beaTunes);
        putValue(Action.NAME, "Analyze all Songs");
        putValue(Action.SHORT_DESCRIPTION, "Adds all songs to the analysis queue for background processing.");
        // The shifted form of AnalysisQueueAction's shortcut: S with the menu shortcut modifier
        // plus Shift.
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_S, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() | KeyEvent.SHIFT_MASK));
    }

    public String getId() {
        return "analyze.all";
    }

    /**
     * maxLength of zero or below means no limit; 100 keeps the first 100 songs in comparator
     * order.
     */
    public void analyzeAll(final int maxLength) {
        getBeaTunes().getMainWindow().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        try {
            // Copied into a new list so the removals below act on this list and not on the
            // library's own collection.
            final List<Song> songs = new ArrayList<Song>(getBeaTunes().getiTunesMusicLibrary().getSongs().values());
            songs.removeAll(getProtectedSongs(songs));
            songs.removeAll(filterLongSongs(songs));
            if (logger.isDebugEnabled()) logger.debug("Selected Songs: " + songs.size());
            final List<Song> filteredSongs = SongFilters.filterSongs(songs, getBeaTunes().getAnalysisQueue().getSongFilters());
            if (logger.isDebugEnabled()) logger.debug("Filtered Songs: " + filteredSongs.size());
            // The filter result only decides membership through retainAll; the surviving songs
            // stay in this list.
            songs.retainAll(filteredSongs);
            if (logger.isDebugEnabled()) logger.debug("Selected Songs (after excludes): " + songs.size());
            if (songs.isEmpty()) {
                // nothing to do
                final MessageDialog dialog = new MessageDialog(getBeaTunes().getMainWindow(), "After the exclusion rules defined in the preferences have been applied<br>there are no songs left to analyze.", JOptionPane.INFORMATION_MESSAGE, -1);
                dialog.showDialog();
                if (logger.isDebugEnabled()) logger.debug("Nothing to analyze.");
                return;
            }

            // Sorting happens before truncation, so a limit keeps the songs that come first in
            // comparator order.
            Collections.sort(songs, new AllTimeFavoritesComparator());
            // limit length
            while (maxLength > 0 && songs.size() > maxLength) {
                // Removes from the end, dropping the songs that sort last.
                songs.remove(songs.size() - 1);
            }

            final AnalysisOptionsDialog analysisOptionsDialog = new AnalysisOptionsDialog(getBeaTunes().getMainWindow());
            analysisOptionsDialog.setAnalysisOptions(getBeaTunes().getAnalysisOptions());
            analysisOptionsDialog.setVisible(true);
            if (analysisOptionsDialog.isOK()) {
                final List<Task> tasks = new ArrayList<Task>();
                final AnalysisQueue analysisQueue = getBeaTunes().getAnalysisQueue();

                for (final Song song : songs) {
                    final Task task =  analysisOptionsDialog.getAnalysisOptions().createTask();
                    task.setSong(song);
                    task.setAnalysisProgress(new TableAnalysisProgress(task, analysisQueue.getAnalysisQueueTableModel()));
                    tasks.add(task);
                }
                analysisQueue.offer(tasks, true);

                // The count reflects the songs that remain after filtering and truncation.
                final MessageDialog dialog = new MessageDialog(getBeaTunes().getMainWindow(), "<html>" + tasks.size() + " tracks have been added to the analysis queue<br> and will be analyzed in the background.</html>", JOptionPane.INFORMATION_MESSAGE, -1);
                dialog.showDialog();
            }
        } finally {
            getBeaTunes().getMainWindow().setCursor(Cursor.getDefaultCursor());
        }
    }

    public void actionPerformed(final ActionEvent ae) {
        analyzeAll(-1);
    }

    private static final List<Song> filterLongSongs(final Collection<Song> songs) {
        final List<Song> result = new ArrayList<Song>();
        for (final Song song : songs) {
            // Treats total time as milliseconds and divides with integer division, so 959000 ms
            // (15:59) gives 15 and is kept, while 960000 ms (16:00) gives 16 and is excluded.
            if (song.getTotalTime() / (60 * 1000) > 15 ) {
                result.add(song);
            }
        }
        return result;
    }

}
