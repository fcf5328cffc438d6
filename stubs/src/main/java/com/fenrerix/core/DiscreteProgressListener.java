/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core;

/**
 * Receives the progress of an operation that works through a known number of steps.
 */
public interface DiscreteProgressListener {

    /**
     * @param message what is being worked on
     * @param value number of steps done
     */
    void progress(Object message, int value);

    /**
     * @param message what is being worked on
     * @param value number of steps done
     * @param max number of steps in all
     */
    void progress(Object message, int value, int max);

    /**
     * @return true if the user asked to stop
     */
    boolean isCancelled();
}
