/*
 * Refreshes a song table's rows when an AudioSong's properties change. installIfAbsent attaches
 * one listener per song and table. Each event's property name is mapped to a table column id. If
 * the table is showing, one of two one-second one-shot timers is started: a whole-table refresh
 * when the changed column is the one the table is sorted by, otherwise a refresh of the song's row
 * and its neighbours. A running timer is not restarted, so a burst of changes gives one update.
 */
package com.fenrerix.beatunes.songtable;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.AbstractSongTableModel;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.core.swing.Job;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JTable;
import javax.swing.RowSorter;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Listens to changes in a song and updates the associated/linked table rows in time.
 */
public class SongPropertyChangeListener implements PropertyChangeListener {

    private static final Logger log = LoggerFactory.getLogger(SongPropertyChangeListener.class);
    /**
     * Maps AudioSong property names to SongTableColumn ids; the aliases are put after the loop, so
     * they win over any column with the same property name.
     */
    private static final Map<String, String> propertyToColumnId = new HashMap<>();
    static {
        for (SongTableColumn column : SongTableColumn.values()) {
            propertyToColumnId.put(column.getPropertyName(), column.getId());
        }
        // special case: year
        propertyToColumnId.put("year", SongTableColumn.YEAR.getId());
        // special case: various BPM properties that are set
        propertyToColumnId.put("tempo", SongTableColumn.TEMPO.getId());
        propertyToColumnId.put("beatsPerMinute", SongTableColumn.TEMPO.getId());
        propertyToColumnId.put("key", SongTableColumn.KEY.getId());
        propertyToColumnId.put("enabled", SongTableColumn.DISABLED.getId());
    }

    private final Timer fullRefreshTimer;
    private final Timer rowRefreshTimer;
    private final JTable table;

    public static void installIfAbsent(final BeaTunes application, final AudioSong song) {
        installIfAbsent(application.getMainWindow().getSongTable().getTable(), song);
    }

    public static void installIfAbsent(final JTable table, final AudioSong song) {
        // Listeners are compared by table identity, so through this method a song gets at most one
        // such listener per table.
        if (Arrays.stream(song.getPropertyChangeListeners()).noneMatch(l -> l instanceof SongPropertyChangeListener && ((SongPropertyChangeListener)l).table == table)) {
            song.addPropertyChangeListener(new SongPropertyChangeListener(table, song.getId()));
        } else if (log.isDebugEnabled()) {
            log.debug("Skipped adding property listener, because it is already installed: " + song);
        }
    }

    private SongPropertyChangeListener(final JTable table, final long songId) {
        this.table = table;
        // The song's row is looked up through Job.runLater, and if the model doesn't contain the
        // song, nothing is refreshed.
        this.rowRefreshTimer = new Timer(1000, e -> Job.runLater(() -> {
            final AbstractSongTableModel model = (AbstractSongTableModel)table.getModel();
            final int index = model.indexOf(songId);
            if (index == -1) {
                if (log.isDebugEnabled()) log.debug("Index not found, no UI update for song " + songId);
                return;
            }
            SwingUtilities.invokeLater(() -> {
                // The rows just before and after are refreshed too, clamped to the table: with 10
                // rows, index 0 updates rows 0 to 1 and index 9 updates rows 8 to 9.
                final int i = model.getRowCount() > 0 ? model.getRowCount()-1 : index;
                model.fireTableRowsUpdated(Math.max(0, index - 1), Math.min(index + 1, i));
            });
        }));
        this.rowRefreshTimer.setRepeats(false);
        // Neither timer repeats or coalesces, so each start gives one refresh a second later.
        this.rowRefreshTimer.setCoalesce(false);
        this.fullRefreshTimer = new Timer(1000, e -> {
            final AbstractSongTableModel model = (AbstractSongTableModel)table.getModel();
            model.fireTableRowsUpdated(0, model.getRowCount()-1);
        });
        this.fullRefreshTimer.setCoalesce(false);
        this.fullRefreshTimer.setRepeats(false);
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // Events for a hidden table, or one with no window ancestor, are dropped without a
        // refresh.
        final boolean tableVisible = this.table.isVisible() && SwingUtilities.getWindowAncestor(this.table) != null;

        if (tableVisible) {
            final String columnId = propertyToColumnId.get(evt.getPropertyName());
            if (columnId != null) {
                scheduleRefresh(columnId);
            } else {
                log.warn("Failed to find SongTable column for AudioSong property " + evt.getPropertyName());
            }
        }
    }

    /**
     * @return the id of the column the table is sorted by: the song tables sort through their
     * playlist, other tables through their row sorter; null, if the table is not sorted
     */
    private String getSortId() {
        if (table.getRowSorter() != null) {
            final List<? extends RowSorter.SortKey> sortKeys = table.getRowSorter().getSortKeys();
            // The sort key's column index is taken as a position in SongTableColumn.values(), so
            // the model's column order must match that enum.
            return sortKeys == null || sortKeys.isEmpty() ? null : SongTableColumn.values()[sortKeys.get(0).getColumn()].getSortId(0);
        }
        if (table.getModel() instanceof SongTableModel) {
            final PlayList playList = ((SongTableModel) table.getModel()).getPlayList();
            if (playList != null && playList.getSortProperty(0) != null) {
                for (final SongTableColumn column : SongTableColumn.values()) {
                    if (playList.getSortProperty(0).equals(column.getSortId(0))) return column.getSortId(0);
                }
            }
        }
        return null;
    }

    private void scheduleRefresh(final String columnId) {
        // check the sort column id, we can perform a single row update if the column id is not the sort id
        // A change in the sort column can reorder rows, so every row is refreshed instead of just
        // the neighbours.
        final String sortId = getSortId();
        final boolean sortColumnChange = sortId != null && columnId.equals(sortId);
        if (sortColumnChange) {
            // The timer is started rather than restarted, so the refresh comes one second after
            // the first change of a burst, not the last.
            if (!this.fullRefreshTimer.isRunning()) {
                this.fullRefreshTimer.start();
            }
        } else if (!this.rowRefreshTimer.isRunning()) {
            this.rowRefreshTimer.start();
        }
    }
}
