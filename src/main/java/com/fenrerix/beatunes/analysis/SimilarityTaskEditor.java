/*
 * Swing editor with two checkboxes that control whether a SimilarityTask replaces existing
 * similarities and segments and whether it uses online resources. The constructor builds a two-row
 * panel and seeds both boxes from user preferences. The application must be set before init
 * localizes the texts. setTask copies a task's flags into the boxes. getTask copies them back into
 * a task and saves them to preferences, so the next editor starts with the same choices.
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

/**
 * SimilarityTaskEditor.
 *
 */
public class SimilarityTaskEditor implements TaskEditor<SimilarityTask> {

    private static final Preferences PREFERENCES = Preferences.userNodeForPackage(SimilarityTaskEditor.class);
    private static final String ANALYSISOPTIONS_REPLACE = "analysisoptions.similarity.replace";
    private static final String ANALYSISOPTIONS_ONLINE = "analysisoptions.similarity.online";

    private JCheckBox replaceExistingValueCheckBox;
    private JPanel component;
    private JCheckBox useOnlineResourcesCheckBox;

    private BeaTunes beaTunes;

    public SimilarityTaskEditor() {
        initComponents();
        // Both options default to false, unlike the fingerprint editor, whose online option
        // defaults to true.
        replaceExistingValueCheckBox.setSelected(PREFERENCES.getBoolean(ANALYSISOPTIONS_REPLACE, false));
        useOnlineResourcesCheckBox.setSelected(PREFERENCES.getBoolean(ANALYSISOPTIONS_ONLINE, false));
        // Panel enablement does not reach child components by itself, so this listener copies the
        // panel's enabled value to both checkboxes.
        component.addPropertyChangeListener("enabled", event -> {
            replaceExistingValueCheckBox.setEnabled((Boolean) event.getNewValue());
            useOnlineResourcesCheckBox.setEnabled((Boolean) event.getNewValue());
        });
    }

    public void setApplication(BeaTunes beaTunes) {
    	this.beaTunes = beaTunes;
    }

    public BeaTunes getApplication() {
    	return this.beaTunes;
    }

    /**
     * Relies on setApplication having been called first; it overwrites the English texts that
     * initComponents set.
     */
    public void init() {
        replaceExistingValueCheckBox.setText(getApplication().localize("Replace_existing_similarities_segments"));
        useOnlineResourcesCheckBox.setText(getApplication().localize("Use_online_resources"));
        useOnlineResourcesCheckBox.setToolTipText(getApplication().localize("Try_to_use_online_resources_to_look_up_the_value_instead_of_calculating_it"));
    }

    public JComponent getComponent() {
        return this.component;
    }

    @Override
    public void setTask(SimilarityTask task) {
        replaceExistingValueCheckBox.setSelected(task.isReplaceExistingValue());
        useOnlineResourcesCheckBox.setSelected(task.isUseOnlineResources());
    }

    @Override
    public SimilarityTask getTask(SimilarityTask task) {
        task.setReplaceExistingValue(replaceExistingValueCheckBox.isSelected());
        task.setUseOnlineResources(useOnlineResourcesCheckBox.isSelected());
        PREFERENCES.putBoolean(ANALYSISOPTIONS_REPLACE, task.isReplaceExistingValue());
        PREFERENCES.putBoolean(ANALYSISOPTIONS_ONLINE, task.isUseOnlineResources());
        return task;
    }

    @Override
    public SimilarityTask getTask() {
        // Builds a new task with both flags false and then applies the checkbox states through
        // getTask(task), which also saves them.
        SimilarityTask similarityTask = new SimilarityTask();
        return getTask(similarityTask);
    }

    /**
     * Lays out a grid of two rows and one column, with the replace checkbox in row 0 and the
     * online checkbox in row 1, both anchored to the west and not stretched.
     */
    private void initComponents() {
        component = new JPanel();
        component.setLayout(new GridLayoutManager(2, 1, new Insets(0, 0, 0, 0), -1, 1));
        component.setOpaque(false);
        replaceExistingValueCheckBox = new JCheckBox();
        replaceExistingValueCheckBox.setOpaque(false);
        replaceExistingValueCheckBox.setText("Replace existing similarities/segments");
        component.add(replaceExistingValueCheckBox, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        useOnlineResourcesCheckBox = new JCheckBox();
        useOnlineResourcesCheckBox.setOpaque(false);
        useOnlineResourcesCheckBox.setText("Use online resources");
        useOnlineResourcesCheckBox.setToolTipText("Try to look up color online");
        component.add(useOnlineResourcesCheckBox, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
    }

    /** @noinspection ALL */
    public JComponent $$$getRootComponent$$$() { return component; }
}
