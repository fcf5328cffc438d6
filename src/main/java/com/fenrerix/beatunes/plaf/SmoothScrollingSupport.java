package com.fenrerix.beatunes.plaf;

/**
 * Turns the rate of recent scroll events into a unit increment: faster scrolling scrolls further
 * per event.
 */
public class SmoothScrollingSupport {

    private final long[] timestamps;
    private int index = 0;

    /**
     * memory must be at least 2, otherwise the average interval divides by zero.
     */
    public SmoothScrollingSupport(final int memory) {
        timestamps = new long[memory];
    }

    public int getMemory() {
        return timestamps.length;
    }

    /**
     * Records a scroll event and returns a larger increment the faster the recent events came in.
     */
    public int getScrollableUnitIncrement() {
        timestamps[index] = System.currentTimeMillis();
        // Ring buffer; the slot written next always holds the oldest timestamp.
        index = (index + 1) % timestamps.length;
        // Sums gaps between neighboring slots in order from oldest to newest,
        // so results settle only after the buffer has filled once.
        long interval = 0;
        for (int i = 1; i < timestamps.length; i++)
            interval += Math.abs(timestamps[(index + i - 1) % timestamps.length] - timestamps[(index + i) % timestamps.length]);
        interval /= timestamps.length - 1;
        // Average gap above 20 ms gives 1, above 10 ms gives 2, otherwise 3.
        if (interval > 20) return 1;
        else if (interval > 10) return 2;
        else return 3;
    }
}
