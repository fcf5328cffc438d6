/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.util;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * One reentrant lock per resource id.
 *
 * @param <L> lock type (a {@link ReentrantLock})
 */
public class ResourceLock<L extends Lock> {

    private final ConcurrentMap<Object, ReentrantLock> locks = new ConcurrentHashMap<>();

    /**
     * @return the lock of the resource (not locked by this call)
     */
    @SuppressWarnings("unchecked")
    public L getLock(final Object id) {
        return (L) locks.computeIfAbsent(id, key -> new ReentrantLock());
    }

    /**
     * Locks the resource, waiting for other threads that hold it.
     *
     * @return the (now held) lock
     */
    public L lock(final Object id) {
        final L lock = getLock(id);
        lock.lock();
        return lock;
    }
}
