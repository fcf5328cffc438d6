package com.fenrerix.jipes;

/*
 * Stand-in for the outside library com.fenrerix.jipes (not available here), written from its callers.
 */

import java.io.IOException;

/**
 * Source of signal values for a {@link SignalPump}.
 *
 * @param <T> value type
 */
public interface SignalSource<T> {

    /**
     * @return the next value, or null at the end of the signal
     */
    T read() throws IOException;

    /**
     * Starts the signal over.
     */
    void reset();
}
