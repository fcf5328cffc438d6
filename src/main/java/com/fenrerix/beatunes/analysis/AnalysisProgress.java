package com.fenrerix.beatunes.analysis;

import com.fenrerix.beatunes.Progress;
import com.fenrerix.core.Operation;
import com.fenrerix.core.ProgressListener;

/**
 * AnalysisProgress communicates progress while a task executes.
 */
public interface AnalysisProgress {

    /**
     * Use this method to set an Operation object, allowing it
     * to display progress.
     * @param operation
     */
    void setOperation(final Operation operation);

    /**
     * Returns a listener for progress reporting. It is declared separately from getProgress, the
     * main tracker.
     */
    public ProgressListener getOperationProgressListener();

    /**
     * Optional method to update the context information.
     * @param task
     */
    void setSubTask(final Task task);

    /**
     * Returns the main progress tracker.
     * @return
     */
    Progress getProgress();

}
