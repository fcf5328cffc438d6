/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core;

/**
 * Receives the progress of a long operation, as a fraction from 0 to 1.
 */
@FunctionalInterface
public interface ProgressListener {

    void progress(float progress);
}
