/*
 * Holds analysis tasks in an in-memory LinkedBlockingQueue and mirrors its contents to an XML file
 * in the application home directory. init reads the file and seeds the queue, and shutdown writes
 * it back. Most mutating calls rewrite the file at once, but the no-argument poll rewrites it at
 * most once every five minutes. Index-based access through get and indexOf reads a cached array
 * snapshot of the queue, which each mutation discards so that the next read rebuilds it.
 * setApplication must run before init, and init must run before any mutation, because the file
 * location comes from the application and the XmlDB is created in init.
 */
package com.fenrerix.beatunes.analysis;

import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.messages.Message;
import com.fenrerix.core.DiscreteProgressListener;
import com.fenrerix.core.XmlDB;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * TaskQueue that keeps track of the tasks in a queue that is persisted in the
 * application directory.
 */
public class XmlTaskQueue implements TaskQueue {

    private static final Logger LOG = LoggerFactory.getLogger(XmlTaskQueue.class);

    /**
     * Resolved against the application home directory in init.
     */
    private static final String BEATUNES_ANALYSIS_QUEUE_FILENAME = "beaTunes Analysis Queue.xml";

    private BeaTunes beaTunes;
    /**
     * Created without a capacity, so it is unbounded: put never blocks, offer accepts any non-null
     * task, and remainingCapacity reports Integer.MAX_VALUE.
     */
    private BlockingQueue<Task> queue;
    /**
     * Null until init runs, so persistQueue and loadQueue depend on init having been called first.
     */
    private XmlDB<Task> taskDB;

    /**
     * Wall-clock millis of the last successful write. It starts at 0, so the first poll() that
     * removes a task always writes the file.
     */
    private long lastQueueWrite;
    /**
     * Cached copy of the queue in insertion order, used by get and indexOf. Null means stale, and
     * it is rebuilt on the next indexed read.
     */
    private Task[] taskArray;

    public XmlTaskQueue() {
        queue = new LinkedBlockingQueue<>();
    }

    @Override
    public BeaTunes getApplication() {
        return beaTunes;
    }

    @Override
    public void setApplication(final BeaTunes beaTunes) {
        this.beaTunes = beaTunes;
    }

    @Override
    public String getId() {
        return "XmlTaskQueue";
    }

    @Override
    public void setSortProperty(final String sortProperty) {
        // not really supported
    }

    @Override
    public String getSortProperty() {
        return null;
    }

    @Override
    public void setSortDirection(PlayList.SortDirection sortDirection) {
    }

    @Override
    public PlayList.SortDirection getSortDirection() {
        return null;
    }

    /**
     * Loads the task queue from the application directory.
     */
    @Override
    public void init() {
        if (LOG.isInfoEnabled()) LOG.info("Initializing...");
        // beaTunes must already be set, or getHomeDir cannot be called here.
        this.taskDB = new XmlDB<>(new File(beaTunes.getHomeDir(), BEATUNES_ANALYSIS_QUEUE_FILENAME));
        final Collection<Task> collection = loadQueue();
        // loadQueue reports its own failures and returns an empty list, so a missing or unreadable
        // file leaves the queue empty rather than aborting init.
        queue.addAll(collection);
        if (LOG.isInfoEnabled()) LOG.info("Initializing - done.");
    }

    /**
     * Saves the task queue into the application directory.
     */
    @Override
    public void shutdown() {
        if (LOG.isInfoEnabled()) LOG.info("Shutting down...");
        persistQueue();
        if (LOG.isInfoEnabled()) LOG.info("Shutting down - done.");
    }

    /**
     * Reads every stored task. On an IOException or any other exception it logs, posts a message
     * to the analysis queue's message panel, and returns an empty ArrayList instead of throwing.
     */
    private Collection<Task> loadQueue() {
        if (LOG.isDebugEnabled()) LOG.debug("Loading queue...");
        try {
            final Collection<Task> collection = taskDB.read();
            if (LOG.isDebugEnabled()) LOG.debug("Loading queue...Done.");
            return collection;
        } catch (IOException e) {
            LOG.error("Failed to load queue", e);
            getApplication().getAnalysisQueue().getMessagePanel().addMessage(new Message("Failed to load task queue: " + e));
        } catch (Exception e) {
            LOG.error("Unexpected failure to load queue", e);
            getApplication().getAnalysisQueue().getMessagePanel().addMessage(new Message("Unexpected failure to load task queue: " + e));
        }
        return new ArrayList<>();
    }

    /**
     * Writes the whole current queue, not a delta. lastQueueWrite advances only on success. An
     * IOException is logged and shown to the user but not rethrown, so callers keep going on the
     * in-memory state.
     */
    private void persistQueue() {
        if (LOG.isDebugEnabled()) LOG.debug("Persisting queue with " + size() + " tasks...");
        try {
            taskDB.write(queue);
            lastQueueWrite = System.currentTimeMillis();
            if (LOG.isDebugEnabled()) LOG.debug("Persisting queue... Done.");
        } catch (IOException e) {
            LOG.error("Failed to persist queue", e);
            getApplication().getAnalysisQueue().getMessagePanel().addMessage(new Message("Failed to persist task queue: " + e));
        }
    }

    @Override
    public synchronized Task get(final int index) {
        // Snapshot is built lazily on the first indexed read after a change.
        if (taskArray == null)
            taskArray = queue.toArray(new Task[queue.size()]);

        // Out-of-range indexes give null instead of an exception; with 3 queued tasks, get(3) and
        // get(-1) both return null.
        if (index >= 0 && index < taskArray.length)
            return taskArray[index];
        else
            return null;
    }

    @Override
    public synchronized int indexOf(Object o) {
        if (taskArray == null)
            taskArray = queue.toArray(new Task[queue.size()]);

        final int index;
        // Linear search, since the snapshot is in queue (insertion) order and not sorted.
        if ((index = Arrays.asList(taskArray).indexOf(o)) < 0)
            return -1;
        else
            return index;
    }

    /**
     * Synchronized like get and indexOf, so a reset cannot interleave with a snapshot being built
     * or read.
     */
    private synchronized void invalidateTaskArray() {
        taskArray = null;
    }

    /**
     * The file write and the snapshot reset happen only when the queue accepted the task.
     */
    public boolean offer(Task task) {
        final boolean offered;
        if (offered = queue.offer(task)) {
            persistQueue();
            invalidateTaskArray();
        }
        return offered;
    }

    /**
     * Skips any incoming task already contained in the queue, as judged by Task equals and
     * hashCode. It returns the song IDs of the tasks it added and writes the file once for the
     * whole batch; an empty result means no write.
     */
    private List<Long> offerTasks(final Iterable<Task> tasks, final boolean filterDuplicates) {
        final List<Long> successfulIDs = new ArrayList<>();
        // Snapshot of the current contents in a HashSet for constant-time duplicate checks.
        final Set<Task> set = new HashSet<>();
        set.addAll(queue);
        for (final Task task : tasks) {
            if (!set.contains(task)) {
                queue.offer(task);
                successfulIDs.add(task.getSongNumericPersistentID());
            }
        }
        if (LOG.isDebugEnabled()) LOG.debug("Offering tasks to queue is done.");
        if (!successfulIDs.isEmpty()) {
            persistQueue();
            invalidateTaskArray();
        }
        return successfulIDs;
    }

    @Override
    public List<Long> offer(final List<Long> songNumericPersistentIDs, final TaskFactory taskFactory, final DiscreteProgressListener progressListener) {
        final List<Task> taskList = new ArrayList<>();
        for (final Long songNumericPersistentID : songNumericPersistentIDs) {
            final Task task = taskFactory.createTask();
            task.setSongNumericPersistentID(songNumericPersistentID);
            taskList.add(task);
        }
        return offerTasks(taskList, true);
    }

    public boolean offer(final Task e, final long timeout, final TimeUnit timeUnit) throws InterruptedException {
        final boolean offered;
        if (offered = queue.offer(e, timeout, timeUnit)) {
            persistQueue();
            invalidateTaskArray();
        }
        return offered;
    }

    @Override
    public Task poll(final long timeout, final TimeUnit timeUnit) throws InterruptedException {
        final Task task;
        if ((task = queue.poll(timeout, timeUnit)) != null) {
            persistQueue();
            invalidateTaskArray();
        }
        return task;
    }

    /**
     * Blocks until a task is available.
     */
    public Task take() throws InterruptedException {
        final Task task;
        if ((task = queue.take()) != null) {
            persistQueue();
            invalidateTaskArray();
        }
        return task;
    }

    /**
     * Never blocks, because the queue has no capacity limit.
     */
    public void put(final Task e) throws InterruptedException {
        queue.put(e);
        persistQueue();
        invalidateTaskArray();
    }

    public int remainingCapacity() {
        return queue.remainingCapacity();
    }

    public boolean add(final Task task) {
        final boolean result = queue.add(task);
        persistQueue();
        invalidateTaskArray();
        return result;
    }

    /**
     * The file is rewritten even when nothing was drained.
     */
    public int drainTo(final Collection<? super Task> collection) {
        final int result = queue.drainTo(collection);
        persistQueue();
        invalidateTaskArray();
        return result;
    }

    public int drainTo(final Collection<? super Task> collection, final int i) {
        final int result = queue.drainTo(collection, i);
        persistQueue();
        invalidateTaskArray();
        return result;
    }

    /**
     * Unlike the other removals, this one throttles disk writes. A task removed within five
     * minutes of the last write stays in the file until a later write.
     */
    public Task poll() {
        final Task task;
        if ((task = queue.poll()) != null) {
            // only save queue every 5 minutes
            final long noSaveIntervalMillis = 5 * 60 * 1000;
            // With a last write at t, a poll at t+120000 skips the write and one at t+300001
            // performs it. The snapshot is reset in both cases.
            if (System.currentTimeMillis() - lastQueueWrite > noSaveIntervalMillis) {
                persistQueue();
            } else {
                if (LOG.isDebugEnabled()) LOG.debug("Skipped Persisting queue...");
            }
            invalidateTaskArray();
        }
        return task;
    }

    public Task remove() {
        final Task result = queue.remove();
        persistQueue();
        invalidateTaskArray();
        return result;
    }

    public Task peek() {
        return queue.peek();
    }

    public Task element() {
        return queue.element();
    }

    @Override
    public int size() {
        return queue.size();
    }

    @Override
    public boolean isEmpty() {
        return queue.isEmpty();
    }

    public boolean contains(final Object o) {
        return queue.contains(o);
    }

    /**
     * Removals through this iterator go straight to the queue, without a file write or a snapshot
     * reset.
     */
    public Iterator<Task> iterator() {
        return queue.iterator();
    }

    public Object[] toArray() {
        return queue.toArray();
    }

    public <T> T[] toArray(final T[] ts) {
        return queue.toArray(ts);
    }

    @Override
    public boolean remove(final Task task) {
        final boolean removed;
        // Only a successful removal triggers the write and the snapshot reset.
        if (removed = queue.remove(task)) {
            persistQueue();
            invalidateTaskArray();
        }
        return removed;
    }

    public boolean containsAll(final Collection<?> c) {
        return queue.containsAll(c);
    }

    public boolean addAll(final Collection<? extends Task> c) {
        // The bulk operations below write the file whatever their boolean result.
        final boolean result = queue.addAll(c);
        persistQueue();
        invalidateTaskArray();
        return result;
    }

    public boolean removeAll(final Collection<?> c) {
        final boolean result = queue.removeAll(c);
        persistQueue();
        invalidateTaskArray();
        return result;
    }

    public boolean retainAll(final Collection<?> c) {
        final boolean result = queue.retainAll(c);
        persistQueue();
        invalidateTaskArray();
        return result;
    }

    @Override
    public void clear() {
        queue.clear();
        persistQueue();
        invalidateTaskArray();
    }
}
