/*
 * Checked exception for failed analysis work; constructors that take a cause copy its stack trace,
 * so the trace points where the cause was thrown, and one also records the failing Task for
 * getTask.
 */
package com.fenrerix.beatunes.analysis;

public class AnalysisException extends Exception {

    /**
     * Stays null unless the Task-taking constructor was used.
     */
    private Task task;

    /**
     * Creates a new instance of AnalysisException
     */
    public AnalysisException() {
    }

    public AnalysisException(final String message) {
        super(message);
    }

    public AnalysisException(final String message, final Throwable cause) {
        super(message, cause);
        // The cause must not be null, since its stack trace is read here.
        setStackTrace(cause.getStackTrace());
    }

    public AnalysisException(final Throwable cause) {
        super(cause);
        setStackTrace(cause.getStackTrace());
    }

    public AnalysisException(final Task task, final Throwable cause) {
        this(cause);
        this.task = task;
    }

    public Task getTask() {
        return task;
    }
}
