package com.fenrerix.beatunes.analysisqueue;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * An implementation of a simple map that can be used to hold
 * a certain max number of data objects and provide timed functionality.
 */
public class BoundedBufferMap<K, V> {

    private Map<K, V> map = new HashMap<K,V>();
    /**
     * Default capacity for the no-argument constructor.
     */
    private int capacity = 5000;

    /**
     * Constructor for BoundedBufferMap
     * @param capacity Maximum number of buffered elements
     */
    public BoundedBufferMap(int capacity) {
        // A capacity of zero would make every offer block until it times out.
        if (capacity <= 0) throw new IllegalArgumentException("Capacity must be greater than 0: " + capacity);
        this.capacity = capacity;
    }

    public BoundedBufferMap() {
    }

    /**
     * Puts an element into the map, if space is available.
     * If there is insufficient space, waits no more than the specified time.
     * @param key key
     * @param v value
     * @param timeout max wait time
     * @param unit unit of the timeout
     * @return Returns true on success, or false if the specified wait time expired without space being available
     */
    public synchronized boolean offer(final K key, final V v, final long timeout, final TimeUnit unit) throws InterruptedException {
        final long now = System.nanoTime();
        final long end = now + unit.toNanos(timeout);
        // Blocks while the map is full, by entry count; a put to a key that already exists still
        // waits here.
        while (map.size() >= capacity) {
            final long remaining = end - System.nanoTime();
            // A zero or negative timeout returns at once without waiting.
            if (remaining < 1) {
                return false;
            }
            // The remaining nanoseconds are split into millis and sub-millisecond nanos, e.g.
            // 1,500,000 ns becomes wait(1, 500000).
            wait(remaining / 1000000, (int)(remaining % 1000000));
        }
        map.put(key, v);
        // Wakes pollers waiting for this key and any other waiting callers.
        notifyAll();
        return true;
    }

    /**
     * Removes and returns the element for the given key, if any is available.
     * If there is no element available, waits no more than the specified time.
     * @param key key
     * @param timeout max wait time
     * @param unit unit of the timeout
     * @return Returns the element for the key,
     * or null if the specified wait time expired without an element becoming available
     * @throws InterruptedException
     */
    public synchronized V poll(final K key, final long timeout, final TimeUnit unit) throws InterruptedException {
        final long now = System.nanoTime();
        final long end = now + unit.toNanos(timeout);
        // Uses containsKey so a null value stored for a key counts as present and ends the wait.
        while (!map.containsKey(key)) {
            final long remaining = end - System.nanoTime();
            if (remaining < 1) {
                return null;
            }
            wait(remaining / 1000000, (int)(remaining % 1000000));
        }
        final V v = map.remove(key);
        // Removing frees space, so blocked offer calls are woken.
        notifyAll();
        return v;
    }

    public synchronized V peek(final K key) {
        // Returns null both for a missing key and for a key stored with null.
        return map.get(key);
    }

    public synchronized boolean isEmpty() {
        return map.isEmpty();
    }

    public synchronized int size() {
        return map.size();
    }

    /**
     * removes all elements.
     */
    public synchronized void clear() {
        map.clear();
        notifyAll();
    }
}
