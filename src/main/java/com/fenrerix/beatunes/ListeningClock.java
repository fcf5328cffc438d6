package com.fenrerix.beatunes;

import java.util.function.LongSupplier;

/**
 * Measures how long the current song has actually been listened to: the time since
 * {@link #start(boolean)}, minus the time spent paused.
 */
public class ListeningClock {

    private final LongSupplier currentTimeMillis;
    private long listenedMillis;
    private long runningSince;
    /**
     * Starts paused, so getListenedMillis returns 0 until start is called.
     */
    private boolean paused = true;

    /**
     * @param currentTimeMillis source of the current time in milliseconds
     */
    public ListeningClock(final LongSupplier currentTimeMillis) {
        this.currentTimeMillis = currentTimeMillis;
    }

    /**
     * Starts measuring a new song from zero.
     *
     * @param paused whether the player is paused right now
     */
    public synchronized void start(final boolean paused) {
        this.listenedMillis = 0;
        this.paused = paused;
        // Also set when starting paused; resuming overwrites it.
        this.runningSince = currentTimeMillis.getAsLong();
    }

    /**
     * Stops or resumes the clock.
     *
     * @param paused true when the player pauses
     */
    public synchronized void setPaused(final boolean paused) {
        // Repeating the current state is ignored. Otherwise a second pause would add the same
        // stretch twice, and a second resume would drop the running one.
        if (paused == this.paused) return;
        final long now = currentTimeMillis.getAsLong();
        if (paused) {
            // Example: running since 1000 and paused at 4000 adds 3000.
            listenedMillis += now - runningSince;
        } else {
            runningSince = now;
        }
        this.paused = paused;
    }

    /**
     * @return milliseconds listened since the last start
     */
    public synchronized long getListenedMillis() {
        if (paused) return listenedMillis;
        // While running, the current stretch counts too: 3000 stored, resumed at 10000, now 12000
        // gives 5000.
        return listenedMillis + currentTimeMillis.getAsLong() - runningSince;
    }
}
