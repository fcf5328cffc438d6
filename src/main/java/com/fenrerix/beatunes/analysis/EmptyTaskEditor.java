/*
 * Supplies a task editor with no settings. It shows an empty panel, ignores tasks passed to
 * setTask, and hands back a fresh instance of the edited task's class from getTask.
 */
package com.fenrerix.beatunes.analysis;

import com.fenrerix.beatunes.BeaTunes;

import javax.swing.JComponent;
import javax.swing.JPanel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EmptyTaskEditor<T extends Task> implements TaskEditor<T> {

    private static final Logger LOG = LoggerFactory.getLogger(TaskEditor.class);

    private JPanel component;
    private BeaTunes application;
    private T task;

    public EmptyTaskEditor(final T task) {
        component = new JPanel();
        this.task = task;
    }

    public void setApplication(final BeaTunes application) {
        this.application = application;
        // Making the panel transparent lets the surrounding container's background show through.
        component.setOpaque(false);
    }

    public BeaTunes getApplication() {
        return application;
    }

    public void init() {
    }

    public JComponent getComponent() {
        return component;
    }

    public void setTask(final T task) {
    }

    public T getTask(final T task) {
        return task;
    }

    public T getTask() {
        try {
            // Creates the instance reflectively, which needs an accessible no-argument
            // constructor. If that fails, the error is logged and the original task is returned
            // instead.
            return getTask((T) task.getClass().newInstance());
        } catch (InstantiationException e) {
            LOG.error(e.toString(), e);
        } catch (IllegalAccessException e) {
            LOG.error(e.toString(), e);
        }
        return getTask(task);
    }
}
