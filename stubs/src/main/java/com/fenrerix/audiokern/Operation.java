package com.fenrerix.audiokern;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

/**
 * A long operation that a progress dialog shows and may cancel.
 */
public interface Operation {

    String getName();

    boolean canBeCancelled();

    void cancel();

    boolean isCancelled();
}
