/*
 * Hands out one shared ThreadFactory per priority value, and each thread it creates runs at that
 * priority. getInstance is synchronized, so concurrent callers asking for the same priority get
 * the same cached instance.
 */
package com.fenrerix.beatunes;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {

    private static Map<Integer, PriorityThreadFactory> factories = new HashMap<Integer, PriorityThreadFactory>();

    private int priority;

    private PriorityThreadFactory(final int priority) {
        this.priority = priority;
    }

    public final Thread newThread(final Runnable runnable) {
        final Thread thread = new Thread(runnable);
        // Thread.setPriority throws IllegalArgumentException for values outside MIN_PRIORITY to
        // MAX_PRIORITY.
        thread.setPriority(priority);
        return thread;
    }

    public static synchronized PriorityThreadFactory getInstance(final int priority) {
        PriorityThreadFactory factory = factories.get(priority);
        if (factory == null) {
            factory = new PriorityThreadFactory(priority);
            factories.put(priority, factory);
        }
        return factory;
    }
}
