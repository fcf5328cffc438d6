/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Runs all tasks one after the other on one thread of its own, which {@link #start()} starts.
 */
public class SingleThreadedExecutor extends AbstractExecutorService {

    private static final Logger LOG = LoggerFactory.getLogger(SingleThreadedExecutor.class);
    private final BlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
    private volatile Thread thread;
    private volatile boolean shutdown;

    public synchronized void start() {
        if (thread != null) return;
        thread = new Thread(() -> {
            while (!shutdown || !queue.isEmpty()) {
                try {
                    final Runnable task = queue.poll(100, TimeUnit.MILLISECONDS);
                    if (task != null) task.run();
                } catch (InterruptedException e) {
                    if (shutdown) break;
                } catch (RuntimeException e) {
                    LOG.error(e.toString(), e);
                }
            }
        }, "SingleThreadedExecutor");
        thread.setDaemon(true);
        thread.start();
    }

    public boolean isRunning() {
        final Thread t = thread;
        return t != null && t.isAlive();
    }

    @Override
    public void execute(final Runnable command) {
        if (shutdown) throw new java.util.concurrent.RejectedExecutionException("Executor is shut down.");
        if (Thread.currentThread() == thread) {
            // a task that waits for another task on the same thread would wait forever
            command.run();
        } else {
            queue.add(command);
        }
    }

    @Override
    public void shutdown() {
        shutdown = true;
    }

    @Override
    public List<Runnable> shutdownNow() {
        shutdown = true;
        final List<Runnable> pending = new ArrayList<>();
        queue.drainTo(pending);
        final Thread t = thread;
        if (t != null) t.interrupt();
        return pending;
    }

    @Override
    public boolean isShutdown() {
        return shutdown;
    }

    @Override
    public boolean isTerminated() {
        final Thread t = thread;
        return shutdown && (t == null || !t.isAlive());
    }

    @Override
    public boolean awaitTermination(final long timeout, final TimeUnit unit) throws InterruptedException {
        final Thread t = thread;
        if (t != null) t.join(unit.toMillis(timeout));
        return isTerminated();
    }
}
