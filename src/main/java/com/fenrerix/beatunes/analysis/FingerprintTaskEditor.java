/*
 * Swing editor with a single checkbox that controls whether a FingerprintTask uses online
 * resources. The constructor builds the panel and seeds the checkbox from user preferences. A
 * caller must set the application before init, which localizes the texts. setTask pushes a task's
 * flag into the checkbox. getTask pulls the flag back into a task and also saves it to
 * preferences, so the next editor starts with the last choice.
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
 * FingerprintTaskEditor.
 */
public class FingerprintTaskEditor implements TaskEditor<FingerprintTask> {

    private static final Preferences PREFERENCES = Preferences.userNodeForPackage(FingerprintTaskEditor.class);
    private static final String ANALYSISOPTIONS_ONLINE = "analysisoptions.fingerprint.online";

    private JPanel component;
    private JCheckBox useOnlineResourcesCheckBox;

    private BeaTunes beaTunes;

    public FingerprintTaskEditor() {
        initComponents();
        // The default of true matches FingerprintTask's constructor, which also turns online
        // resources on.
        useOnlineResourcesCheckBox.setSelected(PREFERENCES.getBoolean(ANALYSISOPTIONS_ONLINE, true));
        // Disabling the panel has no effect on its children in Swing, so this listener mirrors the
        // panel's enabled state onto the checkbox; the new value is cast to Boolean.
        component.addPropertyChangeListener("enabled", event -> {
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
     * Must run after setApplication, because getApplication would otherwise return null here; it
     * replaces the English texts set in initComponents.
     */
    public void init() {
        useOnlineResourcesCheckBox.setText(getApplication().localize("Contribute_fingerprint_to_online_database"));
        useOnlineResourcesCheckBox.setToolTipText(getApplication().localize("Contribute_to_the_online_database_by_submitting_song_fingerprints"));
    }

    public JComponent getComponent() {
        return this.component;
    }

    @Override
    public void setTask(FingerprintTask task) {
        useOnlineResourcesCheckBox.setSelected(task.isUseOnlineResources());
    }

    @Override
    public FingerprintTask getTask(FingerprintTask task) {
        task.setUseOnlineResources(useOnlineResourcesCheckBox.isSelected());
        PREFERENCES.putBoolean(ANALYSISOPTIONS_ONLINE, task.isUseOnlineResources());
        return task;
    }

    @Override
    public FingerprintTask getTask() {
        // A fresh task starts with online resources on, and the checkbox state then overrides
        // that.
        FingerprintTask fingerprintTask = new FingerprintTask();
        return getTask(fingerprintTask);
    }

    private void initComponents() {
        component = new JPanel();
        component.setLayout(new GridLayoutManager(1, 1, new Insets(0, 0, 0, 0), -1, 1));
        component.setOpaque(false);
        useOnlineResourcesCheckBox = new JCheckBox();
        useOnlineResourcesCheckBox.setOpaque(false);
        useOnlineResourcesCheckBox.setText("Contribute to online database");
        useOnlineResourcesCheckBox.setToolTipText("Try to look up color online");
        component.add(useOnlineResourcesCheckBox, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
    }

    /** @noinspection ALL */
    public JComponent $$$getRootComponent$$$() { return component; }
}
