/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.metric;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Counts how often something (usually an action) is used; {@link #logReport()} writes all counts
 * to the log. Counts stay in this process.
 */
public final class Metric {

    private static final Logger LOG = LoggerFactory.getLogger(Metric.class);
    private static final Map<String, Metric> METRICS = new ConcurrentHashMap<>();

    private final String name;
    private final AtomicLong count = new AtomicLong();

    private Metric(final String name) {
        this.name = name;
    }

    public static Metric getMetric(final Class<?> type) {
        return getMetric(type.getName());
    }

    public static Metric getMetric(final String name) {
        return METRICS.computeIfAbsent(name, Metric::new);
    }

    public String getName() {
        return name;
    }

    public void incCount() {
        count.incrementAndGet();
    }

    public long getCount() {
        return count.get();
    }

    /**
     * Writes the counts of all metrics that were used to the log.
     */
    public static void logReport() {
        final Map<String, Long> used = new TreeMap<>();
        for (final Metric metric : METRICS.values()) {
            if (metric.getCount() > 0) used.put(metric.name, metric.getCount());
        }
        if (LOG.isInfoEnabled()) LOG.info("Usage: " + used);
    }
}
