/*
 * Shows a Swing panel with one checkbox bound to an AnalyzeReplayGain task's replaceExistingValue
 * flag. The box starts from a user preference that defaults to not replacing, and getTask writes
 * its state into the task and back into that preference. setApplication must be called before
 * init, because init localizes the label through the application. Enabling or disabling the panel
 * does the same to the box.
 */
package com.fenrerix.beatunes.analysis;

import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;
import com.fenrerix.beatunes.BeaTunes;

import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.prefs.Preferences;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Edits a {@link AnalyzeReplayGain} task.
 * Currently, this just means that we need to query the user on whether or not
 * existing ReplayGain values should be replaced in case one is already present
 * in the track to be analyzed.
 */
public class AnalyzeReplayGainEditor implements TaskEditor<AnalyzeReplayGain> {

    /**
     * A single node shared by all instances, chosen by this class's package.
     */
    private static final Preferences PREFERENCES = Preferences.userNodeForPackage(AnalyzeReplayGainEditor.class);
    private static final String ANALYSISOPTIONS_REPLAY_GAIN_REPLACE = "analysisoptions.trackreplaygain.replace";
    private JCheckBox replaceExistingReplayGainCheckBox;
    private JPanel component;
    private BeaTunes beaTunes;

    public AnalyzeReplayGainEditor() {
        // Must run first, because the checkbox and panel stay null until it creates them.
        $$$setupUI$$$();
        replaceExistingReplayGainCheckBox.setSelected(PREFERENCES.getBoolean(ANALYSISOPTIONS_REPLAY_GAIN_REPLACE, false));
        // JComponent fires this whenever setEnabled changes the value, so the box follows the
        // panel.
        component.addPropertyChangeListener("enabled", new PropertyChangeListener() {
            @Override
            public void propertyChange(final PropertyChangeEvent evt) {
                replaceExistingReplayGainCheckBox.setEnabled((Boolean) evt.getNewValue());
            }
        });
    }

    @Override
    public void setApplication(final BeaTunes beaTunes) {
        this.beaTunes = beaTunes;
    }

    @Override
    public BeaTunes getApplication() {
        return beaTunes;
    }

    @Override
    public void init() {
        // Replaces the built-in English placeholder set in $$$setupUI$$$.
        replaceExistingReplayGainCheckBox.setText(getApplication().localize("Replace_existing_trackreplaygain"));
    }

    @Override
    public JComponent getComponent() {
        return component;
    }

    @Override
    public void setTask(final AnalyzeReplayGain task) {
        // Overrides the state loaded from preferences with the task's own flag.
        replaceExistingReplayGainCheckBox.setSelected(task.isReplaceExistingValue());
    }

    @Override
    public AnalyzeReplayGain getTask(final AnalyzeReplayGain task) {
        task.setReplaceExistingValue(replaceExistingReplayGainCheckBox.isSelected());
        // Stored on every call, so the next editor opens with this choice.
        PREFERENCES.putBoolean(ANALYSISOPTIONS_REPLAY_GAIN_REPLACE, task.isReplaceExistingValue());
        return task;
    }

    @Override
    public AnalyzeReplayGain getTask() {
        // Fills a fresh task whose other fields keep their defaults; like the overload, it also
        // updates the preference.
        return getTask(new AnalyzeReplayGain());
    }

    /**
     * Creates and lays out the form's components.
     *
     * @noinspection ALL
     */
    private void $$$setupUI$$$() {
        component = new JPanel();
        // One row and one column with no outer insets, holding only the replace box.
        component.setLayout(new GridLayoutManager(1, 1, new Insets(0, 0, 0, 0), -1, 1));
        component.setOpaque(false);
        replaceExistingReplayGainCheckBox = new JCheckBox();
        replaceExistingReplayGainCheckBox.setOpaque(false);
        replaceExistingReplayGainCheckBox.setText("Replace existing replay gain/sound check");
        component.add(replaceExistingReplayGainCheckBox, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
    }

    /**
     * @noinspection ALL
     */
    public JComponent $$$getRootComponent$$$() {
        return component;
    }
}
