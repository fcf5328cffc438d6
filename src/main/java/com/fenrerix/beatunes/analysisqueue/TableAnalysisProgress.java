/*
 * Maps the progress of a task's individual operations onto one overall fraction shown in the
 * analysis queue table. The total comes from the task's deep task count, each setSubTask call adds
 * one finished share, and the listener places the current operation's progress inside the next
 * share. The table is refreshed on the Swing event thread only when the overall value crosses a
 * 0.5% step.
 */
package com.fenrerix.beatunes.analysisqueue;

import com.fenrerix.beatunes.Progress;
import com.fenrerix.beatunes.analysis.AnalysisProgress;
import com.fenrerix.beatunes.analysis.Task;
import com.fenrerix.beatunes.library.Song;
import com.fenrerix.core.Operation;
import com.fenrerix.core.ProgressListener;

import javax.swing.SwingUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An <code>AnalysisProgress</code> coupling with the JTable visualizing them in the {@link AnalysisQueuePanel}.
 */
public class TableAnalysisProgress implements AnalysisProgress {

    private static final Logger logger = LoggerFactory.getLogger(TableAnalysisProgress.class);

    // reference to table model
    private AnalysisQueueTableModel tableModel;

    // current task
    private Task task;

    // current progress
    private Progress progress;

    // current operation
    private Operation operation;

    /**
     * Counts setSubTask calls and sets how many equal shares of the total count as already done.
     */
    private int subTaskCount = 0;

    private ProgressListener progressListener;

    private final TableModelUpdater modelUpdater;

    public TableAnalysisProgress(final Task task, AnalysisQueueTableModel tableModel) {
        this.tableModel = tableModel;
        this.task = task;
        final int taskCount = task.getDeepTaskCount(true);
        this.progress = new Progress(0.0f);
        this.modelUpdater = new TableModelUpdater();
        progressListener = new ProgressListener() {
            public void progress(float progressValue) {
                int old = (int)(progress.getValue() * 200.0f); // mind that progress only moves in .5% steps, so multiply by 200
                // With 4 tasks, 2 subtasks counted and a progressValue of 0.5, this gives 2 × 0.25
                // + 0.5 / 4 = 0.625, capped at 1.0.
                float modifiedProgressValue = (float)subTaskCount * (1.0f / (float)taskCount) + progressValue / (float)taskCount;
                float newProgress = Math.min(modifiedProgressValue, 1.0f);
                progress.setValue(newProgress);
                // For example, 0.623 falls in step 124 and 0.625 in step 125, so only the second
                // value queues an update.
                if ((int)(newProgress * 200.0f) != old) {
                    SwingUtilities.invokeLater(modelUpdater);
                }
            }
        };
    }

    public Progress getProgress() {
        return progress;
    }

    public void setSubTask(Task subTask) {
        // Advances the offset by one subtask share; the passed task itself is not kept.
        subTaskCount++;
    }

    public void setOperation(Operation operation) {
        this.operation = operation;
    }

    public Operation getOperation() {
        return operation;
    }

    public Song getSong() {
        // Returns null; no song is held by this progress.
        return null;
    }

    public Task getTask() {
        return task;
    }

    public ProgressListener getOperationProgressListener() {
        return progressListener;
    }

    private class TableModelUpdater implements Runnable {
        /**
         * One updater instance is reused for every queued refresh, and it reports this progress's
         * task to the table model.
         */
        private TableAnalysisProgress owner = TableAnalysisProgress.this;

        public void run() {
            owner.tableModel.fireTaskUpdated(owner.task);
        }
    }
}
