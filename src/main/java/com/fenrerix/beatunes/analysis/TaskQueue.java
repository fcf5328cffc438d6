/*
 * Application component that queues tasks for songs and hands them out in sorted order. Callers
 * offer song IDs with a TaskFactory that creates each task, and consumers poll with a timeout; the
 * sort property and direction control the queue order.
 */
package com.fenrerix.beatunes.analysis;

import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.core.DiscreteProgressListener;
import com.fenrerix.core.app.ApplicationComponent;

import java.util.List;
import java.util.concurrent.TimeUnit;

public interface TaskQueue extends ApplicationComponent<BeaTunes> {

    void setApplication(BeaTunes beaTunes);

    /**
     * A queue never vetoes the shutdown.
     */
    void shutdown();

    void setSortProperty(final String sortProperty);
    String getSortProperty();
    void setSortDirection(final PlayList.SortDirection sortDirection);
    PlayList.SortDirection getSortDirection();

    /**
     * Returns a list of song IDs; a progress listener tracks the offering of many songs.
     */
    public List<Long> offer(List<Long> songPersistentIDs, TaskFactory taskFactory, DiscreteProgressListener progressListener);

    public Task get(final int index);

    public int indexOf(final Object loneWrapper);

    int size();

    boolean isEmpty();

    void clear();

    boolean remove(Task task);

    /**
     * Blocks for up to the timeout, so interruption surfaces as InterruptedException.
     */
    public Task poll(final long timeout, final TimeUnit timeUnit) throws InterruptedException;

}
