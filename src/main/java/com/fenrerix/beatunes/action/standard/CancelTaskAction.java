/*
 * Cancels the tasks selected in the analysis queue table and removes them from the queue. init
 * sets the labels and listens to the table's selection, so the action is enabled only while at
 * least one row is selected. actionPerformed, under a wait cursor, turns the selected rows into
 * Task objects, clears the selection and hands the tasks to the queue's cancel method.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.analysis.Task;
import com.fenrerix.beatunes.analysisqueue.AnalysisQueue;
import com.fenrerix.beatunes.filter.FilterTableModel;

import java.awt.Cursor;
import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Cancels the selected tasks and removes them from the analysis queue.
 */
public class CancelTaskAction extends BaseAction {

    public CancelTaskAction(final BeaTunes app) {
        super(app);
    }

    public String getId() {
        return "cancel";
    }

    public void init() {
        putValue(Action.NAME, getApplication().localize("Cancel_Task"));
        putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Cancels_this_task_and_removes_it_from_the_queue"));
        final JTable table = getApplication().getAnalysisQueue().getAnalysisQueueTable();
        table.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(final ListSelectionEvent e) {
                setEnabled(table.getSelectedRowCount() > 0);
            }
        });
    }

    public void actionPerformed(final ActionEvent e) {
        try {
            getApplication().getMainWindow().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            final AnalysisQueue queue = getApplication().getAnalysisQueue();
            final FilterTableModel model = (FilterTableModel) queue.getAnalysisQueueTable().getModel();
            // The tasks are collected before the selection is cleared, because clearSelection
            // empties getSelectedRows and, through the listener added in init, disables this
            // action.
            final int[] rows = queue.getAnalysisQueueTable().getSelectedRows();
            final Task[] tasks = new Task[rows.length];
            for (int i = 0; i < rows.length; i++) {
                tasks[i] = (Task) model.getValueAt(rows[i]);
            }
            queue.getAnalysisQueueTable().getSelectionModel().clearSelection();
            queue.cancel(tasks);
        } finally {
            // Passing null lets the window fall back to its inherited cursor, even if gathering or
            // cancelling the tasks throws.
            getApplication().getMainWindow().setCursor(null);
        }
    }
}
