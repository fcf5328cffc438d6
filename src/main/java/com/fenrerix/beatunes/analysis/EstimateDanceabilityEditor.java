/*
 * Swing options panel for an EstimateDanceability task, with two checkboxes for replacing an
 * existing value and for using online resources. The constructor builds the panel, restores the
 * last saved choices from user Preferences (both default to false) and mirrors the panel's enabled
 * state onto the checkboxes. setApplication must come before init, because init localizes the
 * labels through getApplication. getTask copies the checkbox states into a task and saves them
 * back to Preferences, so the next editor starts from them; setTask only loads values from a task.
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

public class EstimateDanceabilityEditor implements TaskEditor<EstimateDanceability> {

    /**
     * The node comes from userNodeForPackage, so these keys share a node with any other class in
     * this package that uses the same call.
     */
    private static final Preferences PREFERENCES = Preferences.userNodeForPackage(EstimateDanceabilityEditor.class);
    private static final String ANALYSISOPTIONS_DANCEABILITY_REPLACE = "analysisoptions.danceability.replace";
    private static final String ANALYSISOPTIONS_DANCEABILITY_ONLINE = "analysisoptions.danceability.online";
    private JCheckBox replaceExistingValueCheckBox;
    private JCheckBox useOnlineResourcesCheckBox;
    private JPanel component;

    private BeaTunes beaTunes;

    public EstimateDanceabilityEditor() {
        createComponents();
        replaceExistingValueCheckBox.setSelected(PREFERENCES.getBoolean(ANALYSISOPTIONS_DANCEABILITY_REPLACE, false));
        useOnlineResourcesCheckBox.setSelected(PREFERENCES.getBoolean(ANALYSISOPTIONS_DANCEABILITY_ONLINE, false));
        // Enabling or disabling the container panel does not cascade in Swing, so this listener
        // copies the new value onto both checkboxes.
        component.addPropertyChangeListener("enabled", evt -> {
            replaceExistingValueCheckBox.setEnabled((Boolean) evt.getNewValue());
            useOnlineResourcesCheckBox.setEnabled((Boolean) evt.getNewValue());
        });
    }

    @Override
    public void setApplication(final BeaTunes application) {
        this.beaTunes = application;
    }

    /** {@inheritDoc} */
    public BeaTunes getApplication() {
        return beaTunes;
    }

    /** {@inheritDoc} */
    public void init() {
        // Throws a NullPointerException if setApplication has not been called yet, because
        // getApplication then returns null.
        replaceExistingValueCheckBox.setText(getApplication().localize("Replace_existing_danceability"));
        useOnlineResourcesCheckBox.setText(getApplication().localize("Use_online_resources"));
        useOnlineResourcesCheckBox.setToolTipText(getApplication().localize("Try_to_use_online_resources_to_look_up_the_value_instead_of_calculating_it"));
    }

    /** {@inheritDoc} */
    public JComponent getComponent() {
        return component;
    }

    /** {@inheritDoc} */
    public void setTask(final EstimateDanceability task) {
        replaceExistingValueCheckBox.setSelected(task.isReplaceExistingValue());
        useOnlineResourcesCheckBox.setSelected(task.isUseOnlineResources());
    }

    /** {@inheritDoc} */
    public EstimateDanceability getTask(final EstimateDanceability task) {
        // Fills in the task that was passed in and returns that same instance. It also saves both
        // values as the new Preferences defaults.
        task.setReplaceExistingValue(replaceExistingValueCheckBox.isSelected());
        task.setUseOnlineResources(useOnlineResourcesCheckBox.isSelected());
        PREFERENCES.putBoolean(ANALYSISOPTIONS_DANCEABILITY_REPLACE, task.isReplaceExistingValue());
        PREFERENCES.putBoolean(ANALYSISOPTIONS_DANCEABILITY_ONLINE, task.isUseOnlineResources());
        return task;
    }

    @Override
    public EstimateDanceability getTask() {
        // Starts from a fresh EstimateDanceability, so no values from an earlier task carry over.
        return getTask(new EstimateDanceability());
    }

    private void createComponents() {
        component = new JPanel();
        component.setLayout(new GridLayoutManager(2, 1, new Insets(0, 0, 0, 0), -1, 1));
        component.setOpaque(false);
        replaceExistingValueCheckBox = new JCheckBox();
        replaceExistingValueCheckBox.setOpaque(false);
        // Plain English default text, replaced with localized text once init runs.
        replaceExistingValueCheckBox.setText("Replace existing danceability");
        component.add(replaceExistingValueCheckBox, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        useOnlineResourcesCheckBox = new JCheckBox();
        useOnlineResourcesCheckBox.setOpaque(false);
        useOnlineResourcesCheckBox.setText("Use online resources");
        useOnlineResourcesCheckBox.setToolTipText("Try to look up danceability online");
        component.add(useOnlineResourcesCheckBox, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
    }

    /**
     * @noinspection ALL
     */
    public JComponent $$$getRootComponent$$$() {
        return component;
    }

}
