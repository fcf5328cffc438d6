/*
 * Provides the Swing panel for editing an EstimateInstrumentation task's replace flag, and
 * remembers the last choice in user Preferences. The constructor builds the widgets and loads the
 * stored choice. init then applies localized labels and needs setApplication to have been called
 * first. setTask shows a task's flag in the checkbox, and getTask writes the checkbox back into a
 * task and saves it to Preferences. The online-resources checkbox is fixed as checked, disabled
 * and hidden.
 */
package com.fenrerix.beatunes.analysis;

import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;
import com.fenrerix.beatunes.BeaTunes;

import java.awt.Insets;
import java.util.prefs.Preferences;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class EstimateInstrumentationEditor implements TaskEditor<EstimateInstrumentation> {

    /**
     * The node is chosen by package, so editors in the same package share it and are kept apart
     * only by their key names.
     */
    private static final Preferences PREFERENCES = Preferences.userNodeForPackage(EstimateInstrumentationEditor.class);
    private static final String ANALYSISOPTIONS_ELECTRONIC_REPLACE = "analysisoptions.instrumentation.replace";
    private JCheckBox replaceExistingValueCheckBox;
    private JPanel component;
    private JCheckBox useOnlineResourcesCheckBox;
    private BeaTunes beaTunes;


    public EstimateInstrumentationEditor() {
        initComponents();
        // Falls back to false when no choice has been stored yet.
        replaceExistingValueCheckBox.setSelected(PREFERENCES.getBoolean(ANALYSISOPTIONS_ELECTRONIC_REPLACE, false));
        // Enabling or disabling the panel is mirrored onto the replace checkbox only; the
        // online-resources checkbox stays disabled.
        this.component.addPropertyChangeListener("enabled", e -> replaceExistingValueCheckBox.setEnabled((Boolean) e.getNewValue()));
    }

    @Override
    public void setApplication(final BeaTunes beaTunes) {
        this.beaTunes = beaTunes;
    }

    @Override
    public BeaTunes getApplication() {
        return beaTunes;
    }

    /**
     * getApplication returns whatever setApplication stored, so init must run after it.
     */
    public void init() {
        replaceExistingValueCheckBox.setText(getApplication().localize("Replace_existing_value"));

        useOnlineResourcesCheckBox.setText(getApplication().localize("Use_online_resources"));
        useOnlineResourcesCheckBox.setToolTipText(getApplication().localize("This_is_always_on"));
        // The checkbox is built as checked but never shown, because online lookups cannot be
        // turned off here.
        useOnlineResourcesCheckBox.setVisible(false);
    }

    public JComponent getComponent() {
        return component;
    }

    public void setTask(final EstimateInstrumentation task) {
        replaceExistingValueCheckBox.setSelected(task.isReplaceExistingValue());
    }

    /**
     * Besides updating the task, this saves the choice, so the next editor created starts with the
     * same setting.
     */
    public EstimateInstrumentation getTask(final EstimateInstrumentation task) {
        task.setReplaceExistingValue(replaceExistingValueCheckBox.isSelected());
        PREFERENCES.putBoolean(ANALYSISOPTIONS_ELECTRONIC_REPLACE, task.isReplaceExistingValue());
        return task;
    }

    public EstimateInstrumentation getTask() {
        // A fresh task keeps its constructor default of online resources on; only the replace flag
        // comes from the checkbox.
        return getTask(new EstimateInstrumentation());
    }

    private void initComponents() {
        component = new JPanel();
        // Two rows in one column, one row per checkbox; the row each checkbox lands in is set by
        // its GridConstraints.
        component.setLayout(new GridLayoutManager(2, 1, new Insets(0, 0, 0, 0), -1, 1));
        component.setOpaque(false);

        //---- replaceExistingValueCheckBox ----
        replaceExistingValueCheckBox = new JCheckBox();
        replaceExistingValueCheckBox.setOpaque(false);
        replaceExistingValueCheckBox.setText("Replace existing value");
        component.add(replaceExistingValueCheckBox, new GridConstraints(0, 0, 1, 1,
            GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE,
            GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW,
            GridConstraints.SIZEPOLICY_FIXED,
            null, null, null, 0, false));

        //---- useOnlineResourcesCheckBox ----
        useOnlineResourcesCheckBox = new JCheckBox();
        // The checkbox is disabled and checked to show that online resources are always used.
        useOnlineResourcesCheckBox.setEnabled(false);
        useOnlineResourcesCheckBox.setOpaque(false);
        useOnlineResourcesCheckBox.setSelected(true);
        useOnlineResourcesCheckBox.setText("Use online resources");
        component.add(useOnlineResourcesCheckBox, new GridConstraints(1, 0, 1, 1,
            GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE,
            GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW,
            GridConstraints.SIZEPOLICY_FIXED,
            null, null, null, 0, false));
    }

    /**
     * Returns the same panel as getComponent.
     */
    public JComponent $$$getRootComponent$$$() {
        return component;
    }

}
