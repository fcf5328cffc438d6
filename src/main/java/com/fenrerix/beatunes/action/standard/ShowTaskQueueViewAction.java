/*
 * Action for the Analysis master view, placed in slot 1 of the master button panel and reachable
 * with menu key plus 2. Its toggle model joins the shared master-view group set up by
 * ShowMasterViewAction, so selecting it deselects Library or Inspection and also shows the main
 * window. When a selected button fires, it switches the main window to the task queue.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BeaTunesUIRegion;
import com.fenrerix.core.app.AbsoluteActionLocation;
import com.fenrerix.core.app.ActionLocation;
import com.fenrerix.core.metric.Metric;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractButton;
import javax.swing.KeyStroke;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ShowTaskQueueViewAction.
 */
public class ShowTaskQueueViewAction extends ShowMasterViewAction {

    /**
     * Logger is unused here; metric counts each call of actionPerformed.
     */
    private static final Logger logger = LoggerFactory.getLogger(ShowTaskQueueViewAction.class);
    private static final Metric metric = Metric.getMetric(ShowTaskQueueViewAction.class);

    public ShowTaskQueueViewAction(final BeaTunes application) {
        super(application);

        // Menu key plus 2 sits between Library (1) and Inspection (3), matching this slot's order.
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_2, Toolkit.getDefaultToolkit().getMenuShortcutKeyMaskEx()));
        putValue(SHORT_DESCRIPTION, application.localize("Shows_the_task_queue"));

    }

    @Override
    public ActionLocation[] getActionLocations() {
        return new ActionLocation[]{new AbsoluteActionLocation(BeaTunesUIRegion.MASTER_BUTTON_PANEL, 1)};
    }

    @Override
    protected String getName() {
        // The superclass also uses this name for the rotated button icons it builds in register.
        return getApplication().localize("Analysis");
    }

    @Override
    public String getId() {
        return "master.show.taskqueue";
    }

    @Override
    public void actionPerformed(final ActionEvent evt) {
        metric.incCount();
        final Object source = evt.getSource();
        // Only a selected AbstractButton source switches views; deselection or any other source
        // leaves the window unchanged.
        if (source instanceof AbstractButton) {
            if (((AbstractButton)source).isSelected())
                getApplication().getMainWindow().selectTaskQueue();
        }
    }
}
