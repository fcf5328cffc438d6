/*
 * Cancels the tasks selected in the analysis queue table by handing them to the queue's cancel
 * method in one call.
 */
package com.fenrerix.beatunes.action;

import com.fenrerix.beatunes.BeaTunes;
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
 * The CancelTaskAction cancels a task and removes it from the queue.
 *
 */
public class CancelTaskAction extends BaseAction {

    public CancelTaskAction(final BeaTunes beatunes) {
        super(beatunes);
        putValue(Action.NAME, "Cancel Task");
        putValue(Action.SHORT_DESCRIPTION, "Cancels this task and removes it from the queue.");
    }

    @Override
    public String getId() {
        return "cancel";
    }

    @Override
    public void init() {
        // Enables the action only while at least one row of the queue table is selected; the check
        // runs on every selection change.
        final JTable queueTable = getBeaTunes().getAnalysisQueue().getAnalysisQueueTable();
        queueTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(final ListSelectionEvent e) {
                CancelTaskAction.this.setEnabled(queueTable.getSelectedRowCount() > 0);
            }
        });
    }

    public void actionPerformed(final ActionEvent e) {
        try {
            // The cursor is set inside the try, so the finally block restores it even if reading
            // the selection or cancelling throws.
            getBeaTunes().getMainWindow().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            final AnalysisQueue queue = getBeaTunes().getAnalysisQueue();
            final FilterTableModel tableModel = (FilterTableModel)queue.getAnalysisQueueTable().getModel();
            final int[] rows = queue.getAnalysisQueueTable().getSelectedRows();
            final Task[] tasks = new Task[rows.length];
            for (int i = 0; i < rows.length; i++) {
                // Each selected view row is turned into its Task through the table's
                // FilterTableModel, in the order getSelectedRows returns.
                tasks[i] = (Task)tableModel.getValueAt(rows[i]);
            }
            queue.cancel(tasks);
        } finally {
            getBeaTunes().getMainWindow().setCursor(Cursor.getDefaultCursor());
        }
    }
}
