/*
 * Toggles pausing of the background analysis queue and keeps the action's label and icons in step
 * with the queue's state. init sets enablement from the current queue size, then listens to
 * "paused" to swap between pause and resume labels, and to "size" to enable the action only while
 * the queue is non-empty. actionPerformed just flips the paused flag; the label change arrives
 * through the "paused" listener rather than being set there.
 */
package com.fenrerix.beatunes.action;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MainWindow;
import com.fenrerix.beatunes.analysisqueue.AnalysisQueue;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

public class PauseResumeQueueAction extends BaseAction {

    public PauseResumeQueueAction(final BeaTunes beatunes) {
        super(beatunes);
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, KeyEvent.ALT_MASK + Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        // Pause labels are the starting state; after this, only the "paused" listener registered
        // in init changes them.
        setPauseLabels();
        setEnabled(false);
    }

    private void setPauseLabels() {
        putValue(Action.NAME, "Pause Analysis");
        putValue(Action.SHORT_DESCRIPTION, "Pauses the background analysis.");
        putValue(Action.SMALL_ICON, new ImageIcon(MainWindow.class.getResource("analysis_pause.png")));
        // These icon keys are plain strings stored next to the standard Action keys;
        // setResumeLabels writes the same four keys, so each swap replaces all of them.
        putValue("PressedIcon", new ImageIcon(MainWindow.class.getResource("analysis_pause_pressed.png")));
        putValue("DisabledIcon", new ImageIcon(MainWindow.class.getResource("analysis_pause_disabled.png")));
        putValue("DisabledSelectedIcon", new ImageIcon(MainWindow.class.getResource("analysis_pause_disabled.png")));
    }

    private void setResumeLabels() {
        putValue(Action.NAME, "Resume Analysis");
        putValue(Action.SHORT_DESCRIPTION, "Resumes the background analysis.");
        putValue(Action.SMALL_ICON, new ImageIcon(MainWindow.class.getResource("analysis_resume.png")));
        putValue("PressedIcon", new ImageIcon(MainWindow.class.getResource("analysis_resume_pressed.png")));
        putValue("DisabledIcon", new ImageIcon(MainWindow.class.getResource("analysis_resume_disabled.png")));
        putValue("DisabledSelectedIcon", new ImageIcon(MainWindow.class.getResource("analysis_resume_disabled.png")));
    }

    @Override
    public void init() {
        final AnalysisQueue analysisQueue = getBeaTunes().getAnalysisQueue();
        // Initial enablement; later changes come from the "size" listener below.
        setEnabled(analysisQueue.getSize() != 0);
        analysisQueue.addPropertyChangeListener("paused", new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent evt) {
                final Object newValue = evt.getNewValue();
                // Any new value other than Boolean.TRUE, including null, shows the pause labels.
                if (Boolean.TRUE.equals(newValue)) {
                    setResumeLabels();
                } else {
                    setPauseLabels();
                }
            }
        });
        analysisQueue.addPropertyChangeListener("size", new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent evt) {
                final Integer newValue = (Integer)evt.getNewValue();
                // A size of 0 disables the action; any other count, such as 3, enables it.
                setEnabled(newValue != 0);
            }
        });
    }

    @Override
    public String getId() {
        return "queue.pause.resume";
    }

    public void actionPerformed(final ActionEvent e) {
        final AnalysisQueue queue = getBeaTunes().getAnalysisQueue();
        // Reads the current state and writes its opposite, so one call toggles between paused and
        // running.
        queue.setPaused(!queue.isPaused());
    }
}
