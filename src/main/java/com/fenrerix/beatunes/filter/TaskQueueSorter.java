/*
 * Sorter whose only state is the sort direction, which it reads from and writes to an attached
 * TaskQueue. It keeps no sort keys, so getOrder is empty and setOrder ignores its input, and the
 * listener callbacks take no action.
 */
package com.fenrerix.beatunes.filter;

import com.fenrerix.beatunes.analysis.TaskQueue;
import com.fenrerix.audiokern.PlayList;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

public class TaskQueueSorter implements Sorter, PropertyChangeListener, TableModelListener {
    private TaskQueue taskQueue;

    public TaskQueue getTaskQueue() {
        return taskQueue;
    }

    public void setTaskQueue(final TaskQueue taskQueue) {
        this.taskQueue = taskQueue;
    }

    public String getOrder(final int index) {
        return null;
    }

    public String[] getOrder() {
        return new String[0];
    }

    public void setOrder(final String... keys) {
    }

    /**
     * Returns whether the task queue is sorted ascending.
     * Without a task queue, ascending is assumed.
     *
     * @return ascending
     */
    public boolean isAscending() {
        // Without a task queue this returns true. With one, only ASCENDING yields true, so any
        // other direction counts as descending.
        return !(taskQueue != null && taskQueue.getSortDirection() != PlayList.SortDirection.ASCENDING);
    }

    public void setAscending(boolean ascending) {
        // Needs a task queue to be set, and toggleAscending relies on this too.
        taskQueue.setSortDirection(ascending? PlayList.SortDirection.ASCENDING : PlayList.SortDirection.DESCENDING);
    }

    public void toggleAscending() {
        setAscending(!isAscending());
    }

    public void propertyChange(final PropertyChangeEvent evt) {
        if ("playList".equals(evt.getPropertyName())) {
            // nothing so far
        }
    }

    public void tableChanged(final TableModelEvent e) {
        e.getSource();
    }
}
