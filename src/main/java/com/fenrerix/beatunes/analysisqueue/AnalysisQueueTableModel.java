/*
 * Exposes the analysis queue as Swing table rows, with tasks being analyzed first and waiting
 * tasks after them. Each cell read resolves its row to a task and initializes it, answers NUMBER
 * and PROGRESS itself, and passes other columns to the inherited song lookup. Both fire methods
 * post their events to the Swing event thread.
 */
package com.fenrerix.beatunes.analysisqueue;

import com.fenrerix.beatunes.AbstractSongTableModel;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.analysis.Task;

import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Presents the currently analyzed tasks as well as queued tasks backed by the
 * {@link com.fenrerix.beatunes.analysisqueue.AnalysisQueue#getCurrentlyAnalyzedTasks() list of currently analyzed tasks} and
 * the {@link com.fenrerix.beatunes.analysisqueue.AnalysisQueue#getQueue() queue} for tasks that are still waiting to be analyzed.
 */
public class AnalysisQueueTableModel extends AbstractSongTableModel<Task> {

    private static final Logger log = LoggerFactory.getLogger(AnalysisQueueTableModel.class);
    /**
     * -1 means fireQueueChanged has not run yet; its first run sets the current row count before
     * firing.
     */
    private int previousRowCount = -1;

    public AnalysisQueueTableModel(final BeaTunes application) {
        super(application);
    }

    public int getRowCount() {
        return getAnalysisQueue().getSize();
    }

    public int getColumnCount() {
        return AnalysisQueueColumnModel.Column.values().length;
    }

    public Task getValueAt(final int rowIndex) {
        final int availableRows = getRowCount();
        if (rowIndex >= 0 && rowIndex < availableRows) {
            // The copy gives this call one snapshot for both size and lookup; with 2 tasks being
            // analyzed, row 1 is the second of them and row 5 is queue entry 3.
            final List<Task> currentlyAnalyzedTasks = new ArrayList<Task>(getAnalysisQueue().getCurrentlyAnalyzedTasks());
            final int currentlyAnalyzedTasksCount = currentlyAnalyzedTasks.size();
            Task task;
            if (rowIndex < currentlyAnalyzedTasksCount) {
                task = currentlyAnalyzedTasks.get(rowIndex);
                if (task == null)
                    log.error("currentlyAnalyzedTasks.get(" + rowIndex + ") = null, currentlyAnalyzedTasksCount = " + currentlyAnalyzedTasksCount);
            } else {
                task = getAnalysisQueue().getQueue().get(rowIndex - currentlyAnalyzedTasksCount);
            }
            // Runs on every read of the row, so each cell read initializes the same task again.
            if (task != null)
                getAnalysisQueue().initializeTask(task);
            return task;
        } else return null;
    }

    public Object getValueAt(final int rowIndex, final int columnIndex) {
        final Task task = getValueAt(rowIndex);
        if (task == null) return null;
        Object value;
        switch (AnalysisQueueColumnModel.Column.values()[columnIndex]) {
            case NUMBER:
                value = rowIndex+1;
                break;
            case PROGRESS:
                // Assumes the task's progress object is a TableAnalysisProgress; any other type
                // throws ClassCastException.
                value = ((TableAnalysisProgress)task.getAnalysisProgress()).getProgress();
                break;
            default:
                if (task.getSong() == null) {
                    log.warn("No song associated with task " + task);
                }
                // PROGRESS has no song column, so the index shifts down one: ARTIST at ordinal 4
                // asks for song column 3; a null song is logged but still passed on.
                value = getValueAt(task.getSong(), rowIndex, columnIndex-1);
        }
        return value;
    }

    public void setValueAt(final Object value, final int rowIndex, final int columnIndex) {
        final Task task = getValueAt(rowIndex);
        if (task == null) return;
        // subtract one from columnIndex, because "PROGRESS" is not a real song column
        setValue(value, task.getSong(), columnIndex-1);
    }

    public boolean isCellEditable(final int rowIndex, final int columnIndex) {
        return false; // cells are never editable
    }

    public int indexOf(final Task task) {
        // Checks the analyzed tasks first, then the queue; the result is the position within
        // whichever list held the task, or -1.
        int result = getAnalysisQueue().getCurrentlyAnalyzedTasks().indexOf(task);
        if (result == -1)
            result = getAnalysisQueue().getQueue().indexOf(task);
        return result;
    }

    public void fireTaskUpdated(final Task task) {
        // The row index is looked up when the event runs, not when this method is called.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // only the progress cell of this task is updated
                fireTableCellUpdated(indexOf(task), AnalysisQueueColumnModel.Column.PROGRESS.ordinal());
            }
        });
    }

    public void fireQueueChanged() {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                if (previousRowCount == -1) previousRowCount = getRowCount();
                // The range covers the larger of the old and new sizes, so vanished rows repaint
                // too: 10 rows shrinking to 4 updates rows 0 to 10, while an empty queue fires a
                // full data change.
                if (getRowCount() > 0) fireTableRowsUpdated(0, Math.max(getRowCount()-1, previousRowCount));
                else fireTableDataChanged();
                previousRowCount = getRowCount();
            }
        });
    }

    private AnalysisQueue getAnalysisQueue() {
        return getApplication().getAnalysisQueue();
    }
}
