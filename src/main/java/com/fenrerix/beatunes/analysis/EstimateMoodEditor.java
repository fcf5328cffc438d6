/*
 * Provides the Swing panel for editing an EstimateMood task's replace and embed-mood-tags
 * settings, and remembers both in user Preferences under separate keys. The constructor builds the
 * widgets, loads both stored choices, and makes the two editable checkboxes follow the panel's
 * enabled state. init then applies localized labels and needs setApplication to have been called
 * first. setTask copies a task's settings into the checkboxes, and getTask copies them back into a
 * task and saves both choices. The online-resources checkbox is fixed as checked, disabled and
 * hidden.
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

public class EstimateMoodEditor implements TaskEditor<EstimateMood> {

    /**
     * The node is shared with other editors in this package; only the key names keep the settings
     * apart.
     */
    private static final Preferences PREFERENCES = Preferences.userNodeForPackage(EstimateMoodEditor.class);
    private static final String ANALYSISOPTIONS_MOOD_REPLACE = "analysisoptions.mood.replace";
    private static final String ANALYSISOPTIONS_MOOD_EMBED = "analysisoptions.mood.embed";
    private JCheckBox replaceExistingValueCheckBox;
    private JPanel component;
    private JCheckBox useOnlineResourcesCheckBox;
    private JCheckBox embedMoodTagsCheckBox;
    private BeaTunes application;


    public EstimateMoodEditor() {
        initComponents();
        replaceExistingValueCheckBox.setSelected(PREFERENCES.getBoolean(ANALYSISOPTIONS_MOOD_REPLACE, false));
        // With nothing stored, the checkbox starts unchecked, even though EstimateMood itself
        // defaults to embedding.
        embedMoodTagsCheckBox.setSelected(PREFERENCES.getBoolean(ANALYSISOPTIONS_MOOD_EMBED, false));
        // Both editable checkboxes follow the panel's enabled state; the online-resources checkbox
        // stays disabled.
        this.component.addPropertyChangeListener("enabled", e -> {
            replaceExistingValueCheckBox.setEnabled((Boolean) e.getNewValue());
            embedMoodTagsCheckBox.setEnabled((Boolean) e.getNewValue());
        });
    }

    @Override
    public void setApplication(final BeaTunes beaTunes) {
        this.application = beaTunes;
    }

    @Override
    public BeaTunes getApplication() {
        return application;
    }

    public void init() {
        // This reads the field directly, which holds the same value getApplication returns, so
        // setApplication must come first here too.
        embedMoodTagsCheckBox.setText(application.localize("Embed_mood_related_tags"));

        replaceExistingValueCheckBox.setText(getApplication().localize("Replace_existing_value"));

        useOnlineResourcesCheckBox.setText(getApplication().localize("Use_online_resources"));
        useOnlineResourcesCheckBox.setToolTipText(getApplication().localize("This_is_always_on"));
        // The checkbox is hidden because online lookups cannot be turned off for this task.
        useOnlineResourcesCheckBox.setVisible(false);
    }

    public JComponent getComponent() {
        return component;
    }

    public void setTask(final EstimateMood task) {
        replaceExistingValueCheckBox.setSelected(task.isReplaceExistingValue());
        // The embed value comes from the task's property store, so a task with no stored property
        // shows as checked.
        embedMoodTagsCheckBox.setSelected(task.isEmbedMoodTags());
    }

    /**
     * Both choices are written into the task and persisted, so the next editor created starts with
     * them.
     */
    public EstimateMood getTask(final EstimateMood task) {
        task.setReplaceExistingValue(replaceExistingValueCheckBox.isSelected());
        PREFERENCES.putBoolean(ANALYSISOPTIONS_MOOD_REPLACE, task.isReplaceExistingValue());
        task.setEmbedMoodTags(embedMoodTagsCheckBox.isSelected());
        PREFERENCES.putBoolean(ANALYSISOPTIONS_MOOD_EMBED, task.isEmbedMoodTags());
        return task;
    }

    public EstimateMood getTask() {
        // A fresh task keeps online resources on from its constructor; only the two checkbox
        // values are applied.
        return getTask(new EstimateMood());
    }

    private void initComponents() {
        component = new JPanel();
        // Three rows in one column. The embed checkbox is added last but placed in row 1 by its
        // constraints, between the replace checkbox in row 0 and the online-resources checkbox in
        // row 2.
        component.setLayout(new GridLayoutManager(3, 1, new Insets(0, 0, 0, 0), -1, 1));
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
        component.add(useOnlineResourcesCheckBox, new GridConstraints(2, 0, 1, 1,
            GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE,
            GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW,
            GridConstraints.SIZEPOLICY_FIXED,
            null, null, null, 0, false));

        //---- embedMoodTagsCheckBox ----
        embedMoodTagsCheckBox = new JCheckBox();
        embedMoodTagsCheckBox.setOpaque(false);
        embedMoodTagsCheckBox.setText("Embed mood tags");
        component.add(embedMoodTagsCheckBox, new GridConstraints(1, 0, 1, 1,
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
