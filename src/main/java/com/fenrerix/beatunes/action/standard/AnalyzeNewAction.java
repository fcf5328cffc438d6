/*
 * Collects unprotected songs added to the library after the last recorded run. Very long songs are
 * removed and the analysis queue's song filters are applied. The remaining songs are shown sorted
 * by date added in a table with every row preselected. The user picks songs from the table, then
 * picks tasks, and only then are the chosen songs queued. A wait cursor is shown for the whole run
 * and reset in a finally block, so every early return also restores it.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.SimpleSongTable;
import com.fenrerix.beatunes.SongFilters;
import com.fenrerix.beatunes.songtable.SongTableColumn;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.analysis.AnalysisTasksDialog;
import com.fenrerix.beatunes.filter.FilterTableModel;
import com.fenrerix.beatunes.songtable.SongComparatorSet;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.table.TableColumnModel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * AnalyzeNewAction.
 */
public class AnalyzeNewAction extends BaseAction {

    private static final Logger logger = LoggerFactory.getLogger(AnalyzeNewAction.class);

    public AnalyzeNewAction(final BeaTunes application) {
        super(application);
        // The shortcut is menu shortcut modifier plus Alt plus S.
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_S, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() | InputEvent.ALT_MASK));
    }

    public void init() {
        putValue(AbstractAction.NAME, getApplication().localize("Analyze_new_Songs"));
        putValue(AbstractAction.SHORT_DESCRIPTION, getApplication().localize("Adds_recently_added_songs_to_the_task_queue_for_background_processing"));
    }

    public String getId() {
        return "analyze.new";
    }

    /**
     * Each call runs a fresh library count; the result is true only for a count of one or more.
     */
    public boolean hasNewSongs() {
        final int count = countSongsAddedSinceLastRun();
        if (count > 0) return true;
        return false;
    }

    private int countSongsAddedSinceLastRun() {
        final Date time = new Date(getApplication().getLastRun());
        final int count = getApplication().getMediaLibrary().countUnprotectedSongsAddedAfter(time);
        if (logger.isDebugEnabled()) logger.debug("Unprotected songs added since " + time + ": " + count);
        return count;
    }

    public void actionPerformed(ActionEvent event) {
        getApplication().getMainWindow().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        try {
            // The count is only computed here for its debug log line; its result is discarded.
            if (logger.isDebugEnabled()) countSongsAddedSinceLastRun();
            final long lastRun = getApplication().getLastRun();
            // A last run of zero is treated as no usable start time, so an error dialog is shown
            // and the method returns.
            if (lastRun == 0) {
                final MessageDialog dlg = new MessageDialog(getApplication().getMainWindow(), getApplication().localize("beaTunes_was_unable_to_determine_which_songs_were_added_to_the_library"), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
                dlg.showDialog();
                return;
            }
            final Date lastRunDate = new Date(lastRun);
            // The songs are copied into a new ArrayList so the in-place pruning and the later sort
            // work on a private mutable list.
            List<AudioSong> added = new ArrayList<AudioSong>(getApplication().getMediaLibrary().getUnprotectedSongsAddedAfter(lastRunDate));
            removeVeryLongSongs(added);
            // filter the songs
            added = SongFilters.filterSongs(added, getApplication().getAnalysisQueue().getSongFilters());
            final DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
            // The empty check comes after filtering, so a library whose new songs were all removed
            // by length or filters still gets this message.
            if (added.isEmpty()) {
                // tell user
                final MessageDialog dlg = new MessageDialog(getApplication().getMainWindow(), getApplication().localize("You_have_not_added_any_songs_to_the_library_since_the_last_time_you_ran_beaTunes", df.format(lastRunDate)), JOptionPane.INFORMATION_MESSAGE, JOptionPane.DEFAULT_OPTION);
                dlg.showDialog();
                return;
            }
            // sort songs by date added
            Collections.sort(added, SongComparatorSet.DATE_ADDED_COMPARATOR);
            // show user which songs have been added - create song table
            final SimpleSongTable songTable = new SimpleSongTable(getApplication(), added);
            songTable.init();
            songTable.getComponent().setPreferredSize(new Dimension(600, 400));
            // setup table
            final JTable table = songTable.getSongTable();
            final TableColumnModel columnModel = table.getColumnModel();
            // The Date Added column is looked up by its header value and moved to view position 1,
            // the second column. TableColumnModel.getColumnIndex throws IllegalArgumentException
            // if no column has that identifier.
            final int index = columnModel.getColumnIndex(SongTableColumn.DATE_ADDED.getHeaderValue());
            table.moveColumn(index, 1);
            // Every row is preselected; the list is known to be non-empty here, so the interval is
            // 0 to size-1 (for example 0 to 4 for five songs).
            table.getSelectionModel().setSelectionInterval(0, added.size()-1);

            MessageDialog dlg = new MessageDialog(getApplication().getMainWindow(), "Please select the songs you want to analyze from the table below.", JOptionPane.INFORMATION_MESSAGE, JOptionPane.OK_CANCEL_OPTION, songTable.getComponent());
            if (getApplication().getLastRun() != 0) {
                dlg.setTitle("Songs added since " + df.format(lastRunDate));
            }
            // Only a Cancel result aborts; any other result continues to the selection step.
            if (dlg.showDialog() == JOptionPane.CANCEL_OPTION) return;

            final List<AudioSong> songs = new ArrayList<AudioSong>();
            final int[] selectedRows = table.getSelectedRows();
            for (int row : selectedRows) {
                // Each selected row index is resolved through the FilterTableModel, and rows that
                // yield null are skipped.
                final AudioSong songAt = (AudioSong) ((FilterTableModel) table.getModel()).getValueAt(row);
                if (songAt != null)
                    songs.add(songAt);
            }
            // If nothing is selected, nothing is queued and no task dialog is shown.
            if (songs.isEmpty()) return;

            final AnalysisTasksDialog taskDlg = new AnalysisTasksDialog(getApplication().getMainWindow());
            taskDlg.setVisible(true);
            if (taskDlg.isOK()) {
                // the songs were already filtered above
                getApplication().getAnalysisQueue().offer(songs, taskDlg, false);
            }
        } finally {
            getApplication().getMainWindow().setCursor(null);
        }
    }

}
