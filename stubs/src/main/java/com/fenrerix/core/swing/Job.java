/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.swing;

import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The application's background worker: one thread (the "default job thread", which owns the
 * database session) that runs tasks off the event dispatch thread. Tasks given to the default job
 * run in order; tasks given to the LIFO job (e.g. loading the page the user looks at now) run on
 * the same thread before them, newest first.
 */
public final class Job extends AbstractExecutorService {

    private static final Logger LOG = LoggerFactory.getLogger(Job.class);
    private static final Worker WORKER = new Worker();
    private static final Job DEFAULT_JOB = new Job(false);
    private static final Job LIFO_JOB = new Job(true);

    private final boolean lifo;

    private Job(final boolean lifo) {
        this.lifo = lifo;
    }

    public static Job getDefaultJob() {
        return DEFAULT_JOB;
    }

    public static Job getLIFOJob() {
        return LIFO_JOB;
    }

    /**
     * @return true if called on the job thread
     */
    public static boolean isDefaultJobThread() {
        return Thread.currentThread() == WORKER.thread;
    }

    /**
     * Runs a task on the job thread after the tasks already waiting.
     */
    public static void runLater(final Runnable runnable) {
        DEFAULT_JOB.execute(runnable);
    }

    /**
     * Runs a task on the job thread as soon as the current task is done.
     */
    public static void runASAP(final Runnable runnable) {
        LIFO_JOB.execute(runnable);
    }

    /**
     * Interrupts the task that is running now, e.g. one that takes too long.
     */
    public void interrupt() {
        final Thread thread = WORKER.thread;
        if (thread != null) thread.interrupt();
    }

    @Override
    public void execute(final Runnable command) {
        if (WORKER.shutdown) throw new RejectedExecutionException("Job is shut down.");
        WORKER.start();
        if (lifo) WORKER.lifoTasks.addFirst(command);
        else WORKER.fifoTasks.addLast(command);
        synchronized (WORKER) {
            WORKER.notifyAll();
        }
    }

    @Override
    public void shutdown() {
        WORKER.shutdown = true;
        synchronized (WORKER) {
            WORKER.notifyAll();
        }
    }

    @Override
    public List<Runnable> shutdownNow() {
        shutdown();
        final List<Runnable> pending = new ArrayList<>(WORKER.lifoTasks);
        pending.addAll(WORKER.fifoTasks);
        WORKER.lifoTasks.clear();
        WORKER.fifoTasks.clear();
        interrupt();
        return pending;
    }

    @Override
    public boolean isShutdown() {
        return WORKER.shutdown;
    }

    @Override
    public boolean isTerminated() {
        final Thread thread = WORKER.thread;
        return WORKER.shutdown && (thread == null || !thread.isAlive());
    }

    @Override
    public boolean awaitTermination(final long timeout, final TimeUnit unit) throws InterruptedException {
        final Thread thread = WORKER.thread;
        if (thread != null) thread.join(unit.toMillis(timeout));
        return isTerminated();
    }

    @Override
    public String toString() {
        return lifo ? "LIFOJob" : "DefaultJob";
    }

    private static final class Worker implements Runnable {
        private final Deque<Runnable> fifoTasks = new LinkedBlockingDeque<>();
        private final Deque<Runnable> lifoTasks = new LinkedBlockingDeque<>();
        private volatile Thread thread;
        private volatile boolean shutdown;

        synchronized void start() {
            if (thread != null) return;
            thread = new Thread(this, "DefaultJob");
            thread.setDaemon(true);
            thread.start();
        }

        @Override
        public void run() {
            while (true) {
                Runnable task = lifoTasks.pollFirst();
                if (task == null) task = fifoTasks.pollFirst();
                if (task == null) {
                    if (shutdown) return;
                    synchronized (this) {
                        if (lifoTasks.isEmpty() && fifoTasks.isEmpty() && !shutdown) {
                            try {
                                wait(1000);
                            } catch (InterruptedException e) {
                                // only the running task is meant to be interrupted
                            }
                        }
                    }
                    continue;
                }
                try {
                    task.run();
                } catch (RuntimeException | Error e) {
                    LOG.error("Job task failed: " + e, e);
                }
                // clear an interrupt aimed at the finished task
                Thread.interrupted();
            }
        }
    }
}
