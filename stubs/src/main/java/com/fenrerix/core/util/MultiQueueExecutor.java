/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.util;

import java.util.ArrayList;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Runs tasks on one worker thread, keeping one queue per submitting thread and taking from the
 * queues in turn, so that one busy thread cannot starve the others. While the executor is
 * {@link #block() blocked} (a caller does work itself that must not interleave with it), queued
 * tasks wait; only tasks given to the {@link #getSmuggler() smuggler} still run, each after the tasks that its
 * thread queued before it (so that a thread reads what it wrote).
 * {@link #flush(Thread)} lifts a block and waits until a thread's queued tasks have run.
 */
public class MultiQueueExecutor extends AbstractExecutorService {

    private static final Logger LOG = LoggerFactory.getLogger(MultiQueueExecutor.class);
    private final Map<Thread, Deque<Runnable>> queues = new LinkedHashMap<>();
    private final Deque<Runnable> smuggled = new ArrayDeque<>();
    private final String name;
    private final Smuggler smuggler = new Smuggler();
    private int blocks;
    private boolean shutdown;
    private Thread worker;
    private Thread runningFor;

    public MultiQueueExecutor() {
        this("MultiQueueExecutor");
    }

    public MultiQueueExecutor(final String name) {
        this.name = name;
    }

    /**
     * Holds back queued tasks until {@link #flush(Thread)}.
     */
    public synchronized void block() {
        blocks++;
    }

    /**
     * Lifts one block and waits until the given thread's queued tasks have run.
     */
    public void flush(final Thread thread) {
        synchronized (this) {
            if (blocks > 0) blocks--;
            notifyAll();
            try {
                while (!shutdown && (hasQueued(thread) || runningFor == thread)) wait(100);
            } catch (final InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private boolean hasQueued(final Thread thread) {
        final Deque<Runnable> queue = queues.get(thread);
        return queue != null && !queue.isEmpty();
    }

    public synchronized boolean isBlocked() {
        return blocks > 0;
    }

    /**
     * @return an executor whose tasks run on this executor's thread even while it is blocked
     */
    public ExecutorService getSmuggler() {
        return smuggler;
    }

    @Override
    public synchronized void execute(final Runnable command) {
        if (shutdown) throw new RejectedExecutionException(name + " is shut down.");
        queues.computeIfAbsent(Thread.currentThread(), t -> new ArrayDeque<>()).addLast(command);
        startWorker();
        notifyAll();
    }

    private synchronized void smuggle(final Runnable command) {
        if (shutdown) throw new RejectedExecutionException(name + " is shut down.");
        final Deque<Runnable> queue = queues.remove(Thread.currentThread());
        if (queue != null) smuggled.addAll(queue);
        smuggled.addLast(command);
        startWorker();
        notifyAll();
    }

    private void startWorker() {
        if (worker != null) return;
        worker = new Thread(this::work, name);
        worker.setDaemon(true);
        worker.start();
    }

    private void work() {
        while (true) {
            final Runnable task;
            synchronized (this) {
                Runnable next = smuggled.pollFirst();
                if (next == null && blocks == 0) {
                    // take from the queues in turn
                    final Iterator<Map.Entry<Thread, Deque<Runnable>>> iterator = queues.entrySet().iterator();
                    while (iterator.hasNext()) {
                        final Map.Entry<Thread, Deque<Runnable>> entry = iterator.next();
                        next = entry.getValue().pollFirst();
                        iterator.remove();
                        if (next != null) {
                            runningFor = entry.getKey();
                            if (!entry.getValue().isEmpty()) queues.put(entry.getKey(), entry.getValue());
                            break;
                        }
                    }
                }
                if (next == null) {
                    runningFor = null;
                    notifyAll();
                    if (shutdown) return;
                    try {
                        wait(1000);
                    } catch (InterruptedException e) {
                        if (shutdown) return;
                    }
                    continue;
                }
                task = next;
            }
            try {
                task.run();
            } catch (RuntimeException | Error e) {
                LOG.error(name + " task failed: " + e, e);
            }
            synchronized (this) {
                runningFor = null;
                notifyAll();
            }
        }
    }

    @Override
    public synchronized void shutdown() {
        shutdown = true;
        notifyAll();
    }

    @Override
    public synchronized List<Runnable> shutdownNow() {
        shutdown = true;
        final List<Runnable> pending = new ArrayList<>(smuggled);
        for (final Deque<Runnable> queue : queues.values()) pending.addAll(queue);
        smuggled.clear();
        queues.clear();
        notifyAll();
        return pending;
    }

    @Override
    public synchronized boolean isShutdown() {
        return shutdown;
    }

    @Override
    public synchronized boolean isTerminated() {
        return shutdown && (worker == null || !worker.isAlive());
    }

    @Override
    public boolean awaitTermination(final long timeout, final TimeUnit unit) throws InterruptedException {
        final Thread thread;
        synchronized (this) {
            thread = worker;
        }
        if (thread != null) thread.join(unit.toMillis(timeout));
        return isTerminated();
    }

    private class Smuggler extends AbstractExecutorService {
        @Override
        public void execute(final Runnable command) {
            smuggle(command);
        }

        @Override
        public void shutdown() {
        }

        @Override
        public List<Runnable> shutdownNow() {
            return new ArrayList<>();
        }

        @Override
        public boolean isShutdown() {
            return MultiQueueExecutor.this.isShutdown();
        }

        @Override
        public boolean isTerminated() {
            return MultiQueueExecutor.this.isTerminated();
        }

        @Override
        public boolean awaitTermination(final long timeout, final TimeUnit unit) throws InterruptedException {
            return MultiQueueExecutor.this.awaitTermination(timeout, unit);
        }
    }
}
