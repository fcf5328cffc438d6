package com.fenrerix.beatunes.subscription;

import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Checks in with the entitlement server on a background thread: right away when started,
 * then after the delay the {@link SubscriptionManager} asks for
 * ({@link SubscriptionManager#getNextCheckInDelay()}), and whenever asked to.
 * <p>
 * After {@link #stop()} the check-in methods throw {@link java.util.concurrent.RejectedExecutionException}.
 */
public class Heartbeat {

    private static final Logger log = LoggerFactory.getLogger(Heartbeat.class);

    private final SubscriptionManager manager;
    private final Clock clock;
    /**
     * A single thread means check-ins never overlap and next needs no lock. As a daemon, it does
     * not keep the JVM alive.
     */
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
        final Thread thread = new Thread(runnable, "Subscriptions-Heartbeat");
        thread.setDaemon(true);
        return thread;
    });
    /** Only touched on the executor's thread. */
    private ScheduledFuture<?> next;
    /**
     * lastCheckIn is volatile because checkInUnlessRecent reads it from caller threads.
     */
    private volatile Instant lastCheckIn;

    public Heartbeat(final SubscriptionManager manager) {
        this(manager, Clock.systemUTC());
    }

    Heartbeat(final SubscriptionManager manager, final Clock clock) {
        this.manager = manager;
        this.clock = clock;
    }

    /** Checks in now and keeps checking in. */
    public void start() {
        checkInNow();
    }

    /** Checks in now, replacing the scheduled check-in. */
    public void checkInNow() {
        executor.execute(this::checkIn);
    }

    /**
     * Checks in now, unless the last check-in lies less than the given gap back.
     *
     * @param gap the gap
     */
    public void checkInUnlessRecent(final Duration gap) {
        final Instant last = lastCheckIn;
        // With a 5-minute gap, a check-in 3 minutes after the last is skipped; at exactly 5
        // minutes it runs.
        if (last != null && clock.instant().isBefore(last.plus(gap))) {
            log.debug("Last check-in at {}, not checking in again.", last);
            return;
        }
        checkInNow();
    }

    /** Stops checking in. */
    public void stop() {
        // shutdownNow interrupts a running check-in and drops the scheduled one.
        executor.shutdownNow();
    }

    private void checkIn() {
        // This cancels a pending scheduled check-in when one is forced. When this run is the
        // scheduled one, cancel(false) does not interrupt it.
        if (next != null) next.cancel(false);
        next = null;
        try {
            // The time is taken before the call, so a failed check-in also counts as recent.
            lastCheckIn = clock.instant();
            manager.checkIn();
        } catch (RuntimeException e) {
            log.error("Check-in failed.", e);
        }
        final Duration delay = manager.getNextCheckInDelay();
        // A null delay stops scheduling until checkInNow is called again.
        if (delay != null) {
            try {
                next = executor.schedule(this::checkIn, delay.toMillis(), TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException stopped) {
                log.debug("Stopped, not scheduling the next check-in.");
            }
        }
    }
}
