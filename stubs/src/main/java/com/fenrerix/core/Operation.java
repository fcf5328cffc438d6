/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core;

/**
 * A long-running operation that a progress display shows by name and may cancel.
 */
public interface Operation {

    String getName();

    boolean canBeCancelled();

    void cancel();
}
