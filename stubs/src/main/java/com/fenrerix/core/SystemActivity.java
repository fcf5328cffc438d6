/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core;

import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Tells the system that the user is doing something that should keep it from sleeping (macOS
 * process activities). Here an activity is only recorded; the system is not asked.
 */
public final class SystemActivity {

    private static final Logger LOG = LoggerFactory.getLogger(SystemActivity.class);
    private static final SystemActivity INSTANCE = new SystemActivity();
    private final AtomicInteger open = new AtomicInteger();

    private SystemActivity() {
    }

    public static SystemActivity getInstance() {
        return INSTANCE;
    }

    public Activity beginActivity(final String reason) {
        open.incrementAndGet();
        return new Activity(reason);
    }

    /**
     * @return number of activities begun and not yet closed
     */
    public int getOpenActivityCount() {
        return open.get();
    }

    public final class Activity implements AutoCloseable {
        private final String reason;
        private boolean closed;

        private Activity(final String reason) {
            this.reason = reason;
            if (LOG.isDebugEnabled()) LOG.debug("Begin activity " + reason);
        }

        @Override
        public synchronized void close() {
            if (closed) return;
            closed = true;
            open.decrementAndGet();
            if (LOG.isDebugEnabled()) LOG.debug("End activity " + reason);
        }

        @Override
        public String toString() {
            return "Activity[" + reason + (closed ? ", closed" : "") + "]";
        }
    }
}
