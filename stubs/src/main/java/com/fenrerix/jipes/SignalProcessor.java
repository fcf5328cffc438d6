package com.fenrerix.jipes;

/*
 * Stand-in for the outside library com.fenrerix.jipes (not available here), written from its callers.
 */

import java.io.IOException;

/**
 * A step of a signal pipeline: it receives input values, one at a time, and offers a result.
 *
 * @param <I> input type
 * @param <O> output type
 */
public interface SignalProcessor<I, O> {

    /**
     * Processes the next input value.
     */
    void process(I input) throws IOException;

    /**
     * Called once after the last input value; processors compute their result here.
     */
    void flush() throws IOException;

    /**
     * The result, available after {@link #flush()}.
     */
    O getOutput() throws IOException;

    /**
     * Key under which the pump stores this processor's output.
     */
    Object getId();
}
