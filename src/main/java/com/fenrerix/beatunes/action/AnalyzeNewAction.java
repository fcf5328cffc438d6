/*
 * Finds songs added to the iTunes library since beaTunes last ran, lets the user pick among them,
 * and queues one analysis task per picked song. actionPerformed narrows the library's songs in
 * stages. It drops protected songs and songs over the length limit, keeps those whose date added
 * is later than getLastRun(), and keeps only those the analysis queue's song filters accept. The
 * remaining songs are shown preselected in a table, and the chosen rows then go through the
 * analysis options dialog, whose options create each Task. hasNewSongs applies a similar test
 * without building lists and stops at the first match.
 */
package com.fenrerix.beatunes.action;

import com.fenrerix.beatunes.AnalysisOptionsDialog;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.SimpleSongTable;
import com.fenrerix.beatunes.Song;
import com.fenrerix.beatunes.SongFilters;
import com.fenrerix.beatunes.analysis.Task;
import com.fenrerix.beatunes.analysisqueue.AnalysisQueue;
import com.fenrerix.beatunes.analysisqueue.TableAnalysisProgress;
import com.fenrerix.beatunes.filter.FilterTableModel;

import java.awt.Cursor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.Action;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;

/**
 * AnalyzeNewAction asks for songs to analyze among those songs that have
 * been newly added to the iTunes library.
 *
 */
public class AnalyzeNewAction extends BaseAction {

    /**
     * Sets the menu name and tooltip, and uses the platform's menu shortcut modifier plus Alt and
     * S as the accelerator.
     */
    public AnalyzeNewAction(final BeaTunes beatunes) {
        super(beatunes);
        putValue(Action.NAME, "Analyze new Songs");
        putValue(Action.SHORT_DESCRIPTION, "Adds recently added songs to the analysis queue for background processing.");
        final Toolkit toolkit = Toolkit.getDefaultToolkit();
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_S, toolkit.getMenuShortcutKeyMask() | ActionEvent.ALT_MASK));
    }

    @Override
    public String getId() {
        return "analyze.new";
    }

    /**
     * Returns true as soon as one song is unprotected, shorter than 15 whole minutes and added
     * after the last run. Integer division turns total time into whole minutes, so 899000 ms gives
     * 14 and counts, while 900000 ms gives 15 and does not. An empty library yields false.
     */
    public boolean hasNewSongs() {
        final Collection<Song> songs = getBeaTunes().getiTunesMusicLibrary().getSongs().values();
        boolean result = false;
        for (final Song song : songs) {
            if (!song.isProtected() && song.getTotalTime() / 1000 / 60 < 15 && song.getDateAdded().getTime() > getBeaTunes().getLastRun()) {
                result = true;
                break;
            }
        }
        return result;
    }

    public void actionPerformed(final ActionEvent e) {
        // The finally block resets the cursor on every exit path, including the early return when
        // no row is selected and any exception.
        getBeaTunes().getMainWindow().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        try {
            final Collection<Song> allSongs = getBeaTunes().getiTunesMusicLibrary().getSongs().values();
            // skip all protected songs
            final List<Song> protectedSongs = filterProtectedSongs(allSongs);
            allSongs.removeAll(protectedSongs);
            // skip long songs
            final List<Song> longSongs = filterLongSongs(allSongs);
            allSongs.removeAll(longSongs);
            // only take the ones that have been recently added
            final List<Song> recentlyAdded = filterSongsAddedSince(allSongs, getBeaTunes().getLastRun());
            // remove all those songs that the analysis queue would skip anyway, according to its song filters
            recentlyAdded.retainAll(SongFilters.filterSongs(recentlyAdded, getBeaTunes().getAnalysisQueue().getSongFilters()));
            if (!recentlyAdded.isEmpty()) {
                final SimpleSongTable songTable = new SimpleSongTable(recentlyAdded);
                // Preselects every row; the list is known to be non-empty here, so size()-1 is at
                // least 0.
                songTable.getSongTable().getSelectionModel().setSelectionInterval(0, recentlyAdded.size()-1);
                MessageDialog choseNewSongs = new MessageDialog(getBeaTunes().getMainWindow(), "Please select the songs you want to analyze from the table below.", JOptionPane.INFORMATION_MESSAGE, JOptionPane.OK_CANCEL_OPTION, songTable.getComponent());
                // Any result other than CANCEL_OPTION continues, and the rows selected in the
                // table at that moment decide what is analyzed.
                if (choseNewSongs.showDialog() != JOptionPane.CANCEL_OPTION) {
                    // create task list
                    final List<Song> songs = new ArrayList<Song>();
                    final int[] selectedRows = songTable.getSongTable().getSelectedRows();
                    for (final int row : selectedRows) {
                        final FilterTableModel model = ((FilterTableModel)songTable.getSongTable().getModel());
                        // Rows are read back through the table's FilterTableModel. Null values are
                        // skipped, and if nothing remains the method returns without opening the
                        // options dialog.
                        final Song song = (Song)model.getValueAt(row);
                        if (song != null) songs.add(song);
                    }
                    if (songs.isEmpty()) return;
                    final AnalysisOptionsDialog analysisOptionsDialog = new AnalysisOptionsDialog(getBeaTunes().getMainWindow());
                    // The dialog starts from the application's current analysis options, and tasks
                    // are created only if the user confirms with OK.
                    analysisOptionsDialog.setAnalysisOptions(getBeaTunes().getAnalysisOptions());
                    analysisOptionsDialog.setVisible(true);
                    if (analysisOptionsDialog.isOK()) {
                        final List<Task> taskList = new ArrayList<Task>();
                        final AnalysisQueue analysisQueue = getBeaTunes().getAnalysisQueue();
                        for (final Song song : songs) {
                            // Each song gets a fresh Task from the confirmed options, tied to a
                            // TableAnalysisProgress that reports into the queue's table model. The
                            // whole list is then offered to the queue in one call.
                            final Task task = analysisOptionsDialog.getAnalysisOptions().createTask();
                            task.setSong(song);
                            task.setAnalysisProgress(new TableAnalysisProgress(task, analysisQueue.getAnalysisQueueTableModel()));
                            taskList.add(task);
                        }
                        analysisQueue.offer(taskList);

                        MessageDialog eitherOrMessage = new MessageDialog(getBeaTunes().getMainWindow(), "<html>"+songs.size()+" tracks have been added to the analysis queue<br> and will be analyzed in the background.</html>", JOptionPane.INFORMATION_MESSAGE, JOptionPane.DEFAULT_OPTION);
                        eitherOrMessage.showDialog();
                    }
                }
            } else {
                final MessageDialog noNewSongsMessage = new MessageDialog(getBeaTunes().getMainWindow(), "You have not added any songs to the library since the last time you ran beaTunes.", JOptionPane.INFORMATION_MESSAGE, JOptionPane.DEFAULT_OPTION);
                noNewSongsMessage.showDialog();
            }
        } finally {
            getBeaTunes().getMainWindow().setCursor(Cursor.getDefaultCursor());
        }
    }

    /**
     * Collects the protected songs so the caller can drop them from its collection with one
     * removeAll.
     */
    private static List<Song> filterProtectedSongs(final Collection<Song> songs) {
        final List<Song> ret = new ArrayList<Song>();
        for (final Song song : songs) {
            if (song.isProtected()) ret.add(song);
        }
        return ret;
    }


    /**
     * Collects songs longer than 15 whole minutes. With integer division, 960000 ms gives 16 and
     * is collected, while 959000 ms gives 15 and stays.
     */
    private static List<Song> filterLongSongs(final Collection<Song> songs) {
        final List<Song> ret = new ArrayList<Song>();
        for (final Song song : songs) {
            if (song.getTotalTime() / 1000 / 60 > 15) ret.add(song);
        }
        return ret;
    }

    /**
     * Keeps songs whose date added, in milliseconds, is strictly later than time; a song added
     * exactly at time is left out.
     */
    private static List<Song> filterSongsAddedSince(final Collection<Song> songs, final long time) {
        final List<Song> ret = new ArrayList<Song>();
        for (final Song song : songs) {
            if (song.getDateAdded().getTime() > time) ret.add(song);
        }
        return ret;
    }
}
