/*
 * Toggles the background analysis queue between paused and running, and keeps the action's label,
 * tooltip and enabled state in step with the queue. The constructor leaves the action disabled.
 * init must then run: it sets the first labels, enables the action only while the queue holds
 * work, and registers listeners on the queue's "paused" and "size" properties. Each click flips
 * the queue's paused flag, and the resulting "paused" event swaps the texts.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.analysisqueue.AnalysisQueue;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractAction;
import javax.swing.KeyStroke;

/**
 * PauseResumeQueueAction
 * <p/>
 * Pauses or resumes the background analysis queue.
 */
public class PauseResumeQueueAction extends BaseAction {

    public PauseResumeQueueAction(BeaTunes app) {
        super(app);
        putValue(AbstractAction.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()| InputEvent.ALT_MASK));
        setEnabled(false);
    }

    private void setPauseLabels() {
        putValue(NAME, getApplication().localize("Pause_Analysis"));
        putValue(SHORT_DESCRIPTION, getApplication().localize("Pauses_the_background_analysis"));
    }

    public void init() {
        setPauseLabels();
        final AnalysisQueue analysisQueue = getApplication().getAnalysisQueue();
        setEnabled(!analysisQueue.isEmpty());
        analysisQueue.addPropertyChangeListener("paused", new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent evt) {
                // Boolean.TRUE.equals treats a null or non-Boolean new value as not paused, so the
                // pause texts are shown.
                final boolean paused = Boolean.TRUE.equals(evt.getNewValue());
                if (paused) {
                    putValue(NAME, getApplication().localize("Resume_Analysis"));
                    putValue(SHORT_DESCRIPTION, getApplication().localize("Resumes_the_background_analysis"));
                } else {
                    setPauseLabels();
                }
            }
        });
        analysisQueue.addPropertyChangeListener("size", new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent evt) {
                final int newSize = (Integer) evt.getNewValue();
                // Only an empty queue disables the action; for example a size event of 3 enables
                // it and one of 0 disables it.
                setEnabled(newSize != 0);
            }
        });
        // The queue's current paused state is read on a separate named thread, and the texts set
        // there replace the pause texts applied at the start of init.
        new Thread(new Runnable() {
            public void run() {
                if (analysisQueue.isPaused()) {
                    putValue(NAME, getApplication().localize("Resume_Analysis"));
                    putValue(SHORT_DESCRIPTION, getApplication().localize("Resumes_the_background_analysis"));
                } else {
                    setPauseLabels();
                }
            }
        }, "init-" + getClass().getName()).start();
    }

    public String getId() {
        return "queue.pause.resume";
    }

    public void actionPerformed(ActionEvent e) {
        final AnalysisQueue analysisQueue = getApplication().getAnalysisQueue();
        analysisQueue.setPaused(!analysisQueue.isPaused());
    }
}
