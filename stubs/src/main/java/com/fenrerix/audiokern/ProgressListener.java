package com.fenrerix.audiokern;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

/**
 * Receives the progress of a long operation, as a fraction from 0 to 1.
 */
public interface ProgressListener {

    void progress(float progress);
}
