package com.fenrerix.jipes;

/*
 * Stand-in for the outside library com.fenrerix.jipes (not available here), written from its callers.
 */

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads a {@link SignalSource} to its end and hands every value to all added processors.
 *
 * @param <T> value type
 */
public class SignalPump<T> {

    private final List<SignalProcessor<T, ?>> processors = new ArrayList<>();
    private SignalSource<T> signalSource;
    private volatile boolean cancelled;

    public void setSignalSource(final SignalSource<T> signalSource) {
        this.signalSource = signalSource;
    }

    public void add(final SignalProcessor<T, ?> processor) {
        processors.add(processor);
    }

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /**
     * Pumps the whole signal through the processors.
     *
     * @return the processors' outputs, keyed by their ids; a processor without id may deliver a map
     *         of several results
     * @throws IOException if reading or processing fails
     */
    public Map<Object, Object> pump() throws IOException {
        T value;
        while (!cancelled && (value = signalSource.read()) != null) {
            for (final SignalProcessor<T, ?> processor : processors) {
                processor.process(value);
            }
        }
        final Map<Object, Object> results = new HashMap<>();
        for (final SignalProcessor<T, ?> processor : processors) {
            processor.flush();
            final Object output = processor.getOutput();
            if (processor.getId() != null) results.put(processor.getId(), output);
            else if (output instanceof Map) results.putAll((Map<?, ?>) output);
        }
        return results;
    }
}
