/*
 * Run callbacks; runBefore and runAfter may throw AnalysisException, but runFinally cannot.
 */
package com.fenrerix.beatunes.analysis;

/**
 * Receives notifications about task runs.
 */
public interface TaskRunListener {

    public void runBefore(Task task) throws AnalysisException;
    public void runAfter(Task task) throws AnalysisException;
    public void runFinally(Task task);

}
