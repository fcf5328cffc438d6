/*
 * Builds a Swing panel of eight check boxes, each deciding whether an import may overwrite one
 * kind of existing metadata value, and moves those choices between the panel, an ImportMetaData
 * task and the user's preferences. The constructor lays out the boxes and seeds them from
 * preferences. setTask copies a task's flags into the boxes, and getTask copies the boxes back
 * into a task while also saving each flag to preferences, so the next editor opens with the last
 * choices. setApplication must run before init, because init localizes the labels through the
 * application. Enabling or disabling the panel is passed on to every box by a listener.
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
 * Editor for the {@link ImportMetaData} task, letting the user choose which existing values get replaced.
 */
public class ImportMetaDataEditor implements TaskEditor<ImportMetaData> {

    /**
     * One preferences node per package, shared by all instances, so values written by any editor's
     * getTask are what every later constructor reads back, across restarts too.
     */
    private static final Preferences PREFERENCES = Preferences.userNodeForPackage(ImportMetaDataEditor.class);

    /**
     * Each key pairs with one check box, is read with default false in the constructor and written
     * in getTask; renaming a key makes stored choices fall back to false.
     */
    private static final String ANALYSISOPTIONS_METADATA_KEY_REPLACE = "analysisoptions.metadata.key.replace";
    private static final String ANALYSISOPTIONS_METADATA_LANGUAGE_REPLACE = "analysisoptions.metadata.language.replace";
    private static final String ANALYSISOPTIONS_METADATA_COLOR_REPLACE = "analysisoptions.metadata.color.replace";
    private static final String ANALYSISOPTIONS_METADATA_TAGS_REPLACE = "analysisoptions.metadata.tags.replace";
    private static final String ANALYSISOPTIONS_METADATA_BPM_REPLACE = "analysisoptions.metadata.bpm.replace";
    private static final String ANALYSISOPTIONS_METADATA_TUNING_REPLACE = "analysisoptions.metadata.tuning.replace";
    private static final String ANALYSISOPTIONS_METADATA_TIMESIGNATURE_REPLACE = "analysisoptions.metadata.timesignature.replace";
    private static final String ANALYSISOPTIONS_METADATA_MOOD_REPLACE = "analysisoptions.metadata.mood.replace";

    private JCheckBox replaceExistingKeyCheckBox;
    private JCheckBox replaceExistingLanguageCheckBox;
    private JCheckBox replaceExistingColorCheckBox;
    private JCheckBox replaceExistingTagsCheckBox;
    private JCheckBox replaceExistingBPMCheckBox;
    private JCheckBox replaceExistingTuningCheckBox;
    private JCheckBox replaceExistingTimeSignatureCheckBox;
    private JCheckBox replaceExistingMoodCheckBox;
    /**
     * Root panel handed out by getComponent and $$$getRootComponent$$$; the check boxes live only
     * inside it.
     */
    private JPanel component;
    /**
     * Null until setApplication is called, so init or any localize call before that fails with a
     * NullPointerException.
     */
    private BeaTunes beaTunes;

    public ImportMetaDataEditor() {
        component = new JPanel();
        // A grid of 4 rows by 2 columns holds the eight boxes: key, language and color fill column
        // 0 rows 0 to 2; tags, BPM and tuning fill column 1 rows 0 to 2; time signature and mood
        // share row 3.
        component.setLayout(new GridLayoutManager(4, 2, new Insets(0, 0, 0, 0), -1, 1));
        component.setOpaque(false);
        replaceExistingKeyCheckBox = new JCheckBox();
        replaceExistingKeyCheckBox.setOpaque(false);
        // init later replaces this fixed English text with the localized label.
        replaceExistingKeyCheckBox.setText("Replace existing tonal key");
        component.add(replaceExistingKeyCheckBox, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        replaceExistingLanguageCheckBox = new JCheckBox();
        replaceExistingLanguageCheckBox.setOpaque(false);
        replaceExistingLanguageCheckBox.setText("Replace existing language");
        component.add(replaceExistingLanguageCheckBox, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        replaceExistingColorCheckBox = new JCheckBox();
        replaceExistingColorCheckBox.setText("Replace existing color");
        component.add(replaceExistingColorCheckBox, new GridConstraints(2, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        replaceExistingTagsCheckBox = new JCheckBox();
        replaceExistingTagsCheckBox.setText("Replace existing tags");
        component.add(replaceExistingTagsCheckBox, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        replaceExistingBPMCheckBox = new JCheckBox();
        replaceExistingBPMCheckBox.setText("Replace existing BPM");
        component.add(replaceExistingBPMCheckBox, new GridConstraints(1, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        replaceExistingTuningCheckBox = new JCheckBox();
        replaceExistingTuningCheckBox.setText("Replace existing tuning");
        component.add(replaceExistingTuningCheckBox, new GridConstraints(2, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        replaceExistingTimeSignatureCheckBox = new JCheckBox();
        replaceExistingTimeSignatureCheckBox.setText("Replace existing time sig");
        component.add(replaceExistingTimeSignatureCheckBox, new GridConstraints(3, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        replaceExistingMoodCheckBox = new JCheckBox();
        replaceExistingMoodCheckBox.setText("Replace existing mood");
        component.add(replaceExistingMoodCheckBox, new GridConstraints(3, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        // Each box starts from its stored preference with default false, so on first use no
        // existing value is marked for replacement; a later setTask overrides these states.
        replaceExistingKeyCheckBox.setSelected(PREFERENCES.getBoolean(ANALYSISOPTIONS_METADATA_KEY_REPLACE, false));
        replaceExistingLanguageCheckBox.setSelected(PREFERENCES.getBoolean(ANALYSISOPTIONS_METADATA_LANGUAGE_REPLACE, false));
        replaceExistingTagsCheckBox.setSelected(PREFERENCES.getBoolean(ANALYSISOPTIONS_METADATA_TAGS_REPLACE, false));
        replaceExistingColorCheckBox.setSelected(PREFERENCES.getBoolean(ANALYSISOPTIONS_METADATA_COLOR_REPLACE, false));
        replaceExistingBPMCheckBox.setSelected(PREFERENCES.getBoolean(ANALYSISOPTIONS_METADATA_BPM_REPLACE, false));
        replaceExistingTuningCheckBox.setSelected(PREFERENCES.getBoolean(ANALYSISOPTIONS_METADATA_TUNING_REPLACE, false));
        replaceExistingTimeSignatureCheckBox.setSelected(PREFERENCES.getBoolean(ANALYSISOPTIONS_METADATA_TIMESIGNATURE_REPLACE, false));
        replaceExistingMoodCheckBox.setSelected(PREFERENCES.getBoolean(ANALYSISOPTIONS_METADATA_MOOD_REPLACE, false));
        // Swing does not pass setEnabled from a container to its children, so this listener on the
        // panel's "enabled" property forwards the change to each box.
        component.addPropertyChangeListener("enabled", new PropertyChangeListener() {

            @Override
            public void propertyChange(final PropertyChangeEvent event) {
                // The "enabled" property carries a boxed Boolean, unboxed here for each setEnabled
                // call.
                final Boolean newValue = (Boolean)event.getNewValue();
                replaceExistingKeyCheckBox.setEnabled(newValue);
                replaceExistingLanguageCheckBox.setEnabled(newValue);
                replaceExistingTagsCheckBox.setEnabled(newValue);
                replaceExistingColorCheckBox.setEnabled(newValue);
                replaceExistingBPMCheckBox.setEnabled(newValue);
                replaceExistingTuningCheckBox.setEnabled(newValue);
                replaceExistingTimeSignatureCheckBox.setEnabled(newValue);
                replaceExistingMoodCheckBox.setEnabled(newValue);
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
        // Label texts come from the application's localize lookup; the keys differ from the
        // constructor's English text, for example Replace_existing_time_signature against "Replace
        // existing time sig".
        replaceExistingKeyCheckBox.setText(getApplication().localize("Replace_existing_key"));
        replaceExistingTagsCheckBox.setText(getApplication().localize("Replace_existing_tags"));
        replaceExistingLanguageCheckBox.setText(getApplication().localize("Replace_existing_language"));
		replaceExistingBPMCheckBox.setText(getApplication().localize("Replace_existing_BPM"));
        replaceExistingColorCheckBox.setText(getApplication().localize("Replace_existing_color"));
		replaceExistingTuningCheckBox.setText(getApplication().localize("Replace_existing_tuning"));
		replaceExistingTimeSignatureCheckBox.setText(getApplication().localize("Replace_existing_time_signature"));
		replaceExistingMoodCheckBox.setText(getApplication().localize("Replace_existing_mood"));
    }

    @Override
    public JComponent getComponent() {
        return component;
    }

    @Override
    public void setTask(final ImportMetaData task) {
        // Pushes the task's eight flags into the boxes, replacing whatever the preferences loaded;
        // nothing is written to preferences here.
        replaceExistingKeyCheckBox.setSelected(task.isReplaceExistingKey());
        replaceExistingLanguageCheckBox.setSelected(task.isReplaceExistingLanguage());
        replaceExistingColorCheckBox.setSelected(task.isReplaceExistingColor());
        replaceExistingTagsCheckBox.setSelected(task.isReplaceExistingTags());
        replaceExistingBPMCheckBox.setSelected(task.isReplaceExistingBPM());
        replaceExistingTuningCheckBox.setSelected(task.isReplaceExistingTuning());
        replaceExistingTimeSignatureCheckBox.setSelected(task.isReplaceExistingTimeSignature());
        replaceExistingMoodCheckBox.setSelected(task.isReplaceExistingMood());
    }

    @Override
    public ImportMetaData getTask(final ImportMetaData task) {
        // For each flag the box state is set on the task first and the preference is then written
        // from the task's getter, so the stored value is what the task reports. Every call to
        // either getTask overload therefore also saves the user's choices.
        task.setReplaceExistingKey(replaceExistingKeyCheckBox.isSelected());
        PREFERENCES.putBoolean(ANALYSISOPTIONS_METADATA_KEY_REPLACE, task.isReplaceExistingKey());
        task.setReplaceExistingLanguage(replaceExistingLanguageCheckBox.isSelected());
        PREFERENCES.putBoolean(ANALYSISOPTIONS_METADATA_LANGUAGE_REPLACE, task.isReplaceExistingLanguage());
        task.setReplaceExistingColor(replaceExistingColorCheckBox.isSelected());
        PREFERENCES.putBoolean(ANALYSISOPTIONS_METADATA_COLOR_REPLACE, task.isReplaceExistingColor());
        task.setReplaceExistingTags(replaceExistingTagsCheckBox.isSelected());
        PREFERENCES.putBoolean(ANALYSISOPTIONS_METADATA_TAGS_REPLACE, task.isReplaceExistingTags());
        task.setReplaceExistingBPM(replaceExistingBPMCheckBox.isSelected());
        PREFERENCES.putBoolean(ANALYSISOPTIONS_METADATA_BPM_REPLACE, task.isReplaceExistingBPM());
        task.setReplaceExistingTuning(replaceExistingTuningCheckBox.isSelected());
        PREFERENCES.putBoolean(ANALYSISOPTIONS_METADATA_TUNING_REPLACE, task.isReplaceExistingTuning());
        task.setReplaceExistingTimeSignature(replaceExistingTimeSignatureCheckBox.isSelected());
        PREFERENCES.putBoolean(ANALYSISOPTIONS_METADATA_TIMESIGNATURE_REPLACE, task.isReplaceExistingTimeSignature());
        task.setReplaceExistingMood(replaceExistingMoodCheckBox.isSelected());
        PREFERENCES.putBoolean(ANALYSISOPTIONS_METADATA_MOOD_REPLACE, task.isReplaceExistingMood());
        // Returns the same task instance it was given, now updated.
        return task;
    }

    @Override
    public ImportMetaData getTask() {
        // Starts from a fresh ImportMetaData, so only the eight replace flags come from the panel
        // and all other task settings keep the defaults its constructor gives.
        return getTask(new ImportMetaData());
    }

    /**
     * @noinspection ALL
     */
    public JComponent $$$getRootComponent$$$() {
        // Returns the same panel as getComponent.
        return component;
    }
}
