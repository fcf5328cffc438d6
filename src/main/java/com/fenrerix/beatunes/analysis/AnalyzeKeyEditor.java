/*
 * Shows a Swing panel with two checkboxes bound to an AnalyzeKey task's replaceExistingKey and
 * useOnlineResources flags. Their starting state comes from user preferences, which default to not
 * replacing and to using online resources. getTask writes the boxes back into the task and into
 * preferences, so the next editor opens with the last choices. setApplication must be called
 * before init, because init localizes the labels through the application. Enabling or disabling
 * the panel enables or disables both boxes.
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
 * Edits a {@link com.fenrerix.beatunes.analysis.AnalyzeKey} task.
 * Lets the user choose whether an existing key should be replaced in the
 * track to be analyzed and whether online resources should be used.
 */
public class AnalyzeKeyEditor implements TaskEditor<AnalyzeKey> {

    /**
     * A single node shared by all instances, chosen by this class's package.
     */
    private static final Preferences PREFERENCES = Preferences.userNodeForPackage(AnalyzeKeyEditor.class);
    /**
     * Preference names under which the two choices are remembered.
     */
    private static final String ANALYSISOPTIONS_KEY_REPLACE = "analysisoptions.key.replace";
    private static final String ANALYSISOPTIONS_KEY_ONLINE = "analysisoptions.key.online";
    private JCheckBox replaceExistingKeyCheckBox;
    private JPanel component;
    private JCheckBox useOnlineResourcesCheckBox;
    private BeaTunes beaTunes;

    /**
     * Constructor.
     */
    public AnalyzeKeyEditor() {
        // Must run first, because the checkbox and panel fields stay null until it creates them.
        $$$setupUI$$$();
        replaceExistingKeyCheckBox.setSelected(PREFERENCES.getBoolean(ANALYSISOPTIONS_KEY_REPLACE, false));
        useOnlineResourcesCheckBox.setSelected(PREFERENCES.getBoolean(ANALYSISOPTIONS_KEY_ONLINE, true));
        // JComponent fires "enabled" whenever setEnabled changes the value, so both boxes follow
        // the panel's state.
        component.addPropertyChangeListener("enabled", new PropertyChangeListener() {
            @Override
            public void propertyChange(final PropertyChangeEvent evt) {
                replaceExistingKeyCheckBox.setEnabled((Boolean) evt.getNewValue());
                useOnlineResourcesCheckBox.setEnabled((Boolean) evt.getNewValue());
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
        // Replaces the built-in English placeholder texts set in $$$setupUI$$$.
        replaceExistingKeyCheckBox.setText(getApplication().localize("Replace_existing_key"));
        useOnlineResourcesCheckBox.setText(getApplication().localize("Use_online_resources"));
        useOnlineResourcesCheckBox.setToolTipText(getApplication().localize("Try_to_use_online_resources_to_look_up_the_value_instead_of_calculating_it"));
    }

    @Override
    public JComponent getComponent() {
        return component;
    }

    @Override
    public void setTask(final AnalyzeKey task) {
        // Shows the task's own flags, overriding the values loaded from preferences in the
        // constructor.
        replaceExistingKeyCheckBox.setSelected(task.isReplaceExistingKey());
        useOnlineResourcesCheckBox.setSelected(task.isUseOnlineResources());
    }

    @Override
    public AnalyzeKey getTask(final AnalyzeKey task) {
        task.setReplaceExistingKey(replaceExistingKeyCheckBox.isSelected());
        task.setUseOnlineResources(useOnlineResourcesCheckBox.isSelected());
        // Because the values are saved here, every read of the edited task also updates the stored
        // defaults.
        PREFERENCES.putBoolean(ANALYSISOPTIONS_KEY_REPLACE, task.isReplaceExistingKey());
        PREFERENCES.putBoolean(ANALYSISOPTIONS_KEY_ONLINE, task.isUseOnlineResources());
        return task;
    }

    @Override
    public AnalyzeKey getTask() {
        // Fills a fresh task whose other fields keep their defaults; like the overload, it also
        // updates preferences.
        return getTask(new AnalyzeKey());
    }

    /**
     * Creates and lays out the form's components.
     *
     * @noinspection ALL
     */
    private void $$$setupUI$$$() {
        component = new JPanel();
        // Two rows and one column with no outer insets; row 0 holds the replace box and row 1 the
        // online box.
        component.setLayout(new GridLayoutManager(2, 1, new Insets(0, 0, 0, 0), -1, 1));
        component.setOpaque(false);
        replaceExistingKeyCheckBox = new JCheckBox();
        replaceExistingKeyCheckBox.setOpaque(false);
        replaceExistingKeyCheckBox.setText("Replace existing key");
        // Anchored to the west edge without filling; it can shrink or grow horizontally and stays
        // fixed vertically.
        component.add(replaceExistingKeyCheckBox, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        useOnlineResourcesCheckBox = new JCheckBox();
        useOnlineResourcesCheckBox.setText("Use online resources");
        useOnlineResourcesCheckBox.setToolTipText("Try to look up key online");
        component.add(useOnlineResourcesCheckBox, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
    }

    /**
     * @noinspection ALL
     */
    public JComponent $$$getRootComponent$$$() {
        return component;
    }
}
