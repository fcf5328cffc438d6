/*
 * Creates one task for each song offered to a TaskQueue.
 */
package com.fenrerix.beatunes.analysis;

public interface TaskFactory {

    public Task createTask();
}
