package com.fenrerix.beatunes.analysis;

import com.fenrerix.beatunes.BeaTunes;

import javax.swing.JComponent;

/**
 * TaskEditor shows a user interface for task editing.
 */
public interface TaskEditor<T extends Task> {

    /**
     * Editors need the application for localization and for building new tasks.
     */
    void setApplication(BeaTunes beaTunes);
    BeaTunes getApplication();

    /**
     * Initialize the GUI. Might include accessing resource bundles, etc.
     */
    public void init();

    public JComponent getComponent();

    /**
     * Sets the UI components from the given <code>Task</code> instance.
     * @param task that was previously entered into the panel
     */
    public void setTask(T task);

    /**
     * Reads the UI data into the passed in task.
     * @param task that was previously entered into the panel
     * @return task
     */
    public T getTask(T task);

    /**
     * Reads the UI data into a new task.
     * @return task
     */
    public T getTask();

}
