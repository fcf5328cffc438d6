/*
 * Callbacks invoked before and after a task is processed, and finally.
 */
package com.fenrerix.beatunes.analysis;

public interface TaskProcessListener {

    public void processBefore(Task task);

    public void processAfter(Task task);

    public void processFinally(final Task task);
}
