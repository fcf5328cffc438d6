package com.fenrerix.beatunes.analysis;

import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;
import com.fenrerix.beatunes.BeaTunes;

import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.util.prefs.Preferences;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;

/**
 * Editor for {@link com.fenrerix.beatunes.analysis.LastFMTags}.
 */
public class LastFMTagsEditor implements TaskEditor<LastFMTags> {

    private static final Preferences PREFERENCES = Preferences.userNodeForPackage(LastFMTagsEditor.class);
    private static final String ANALYSISOPTIONS_REPLACE_EXISTING = "analysisoptions.lastfm.replace.existing";
    private static final String ANALYSISOPTIONS_BRACE_TAGS = "analysisoptions.lastfm.brace.tags";
    private static final String ANALYSISOPTIONS_NUMBER_TAGS = "analysisoptions.lastfm.numberof.tags";
    private static final String ANALYSISOPTIONS_EMBED_MOOD_TAGS = "analysisoptions.lastfm.embed.moodtags";
    private static final String ANALYSISOPTIONS_COPY_TAGS = "analysisoptions.lastfm.copy.tags";

    private JCheckBox replaceExistingValuesCheckBox;
    private JCheckBox braceTagsInCheckBox;
    private JSlider numberSlider;
    private JLabel numberLabel;
    private JCheckBox copyTagsToCommentsCheckBox;
    private JPanel component;
    private JCheckBox embedMoodTagsCheckBox;

    private BeaTunes application;

    public LastFMTagsEditor() {
        $$$setupUI$$$();

        component.addPropertyChangeListener("enabled", (PropertyChangeEvent evt) -> {
            replaceExistingValuesCheckBox.setEnabled((Boolean) evt.getNewValue());
            braceTagsInCheckBox.setEnabled((Boolean) evt.getNewValue());
            copyTagsToCommentsCheckBox.setEnabled((Boolean) evt.getNewValue());
            embedMoodTagsCheckBox.setEnabled((Boolean) evt.getNewValue());
            numberSlider.setEnabled((Boolean) evt.getNewValue());
        });

        replaceExistingValuesCheckBox.setSelected(PREFERENCES.getBoolean(ANALYSISOPTIONS_REPLACE_EXISTING, false));
        braceTagsInCheckBox.setSelected(PREFERENCES.getBoolean(ANALYSISOPTIONS_BRACE_TAGS, false));
        copyTagsToCommentsCheckBox.setSelected(PREFERENCES.getBoolean(ANALYSISOPTIONS_COPY_TAGS, false));
        embedMoodTagsCheckBox.setSelected(PREFERENCES.getBoolean(ANALYSISOPTIONS_EMBED_MOOD_TAGS, true));
        numberSlider.setValue(PREFERENCES.getInt(ANALYSISOPTIONS_NUMBER_TAGS, 3));
        braceTagsInCheckBox.setEnabled(copyTagsToCommentsCheckBox.isSelected());
        copyTagsToCommentsCheckBox.addActionListener(e -> braceTagsInCheckBox.setEnabled(copyTagsToCommentsCheckBox.isSelected()));

    }

    @Override
    public void setApplication(final BeaTunes application) {
        this.application = application;
    }

    @Override
    public BeaTunes getApplication() {
        return application;
    }

    @Override
    public void init() {
        numberLabel.setText(application.localize("Number_of_tags_to_import") + ":");
        braceTagsInCheckBox.setText(application.localize("Brace_tags_in_"));
        copyTagsToCommentsCheckBox.setText(application.localize("Copy_tags_to_comments_field"));
        replaceExistingValuesCheckBox.setText(application.localize("Replace_existing_value"));
        embedMoodTagsCheckBox.setText(application.localize("Embed_mood_related_tags"));
    }

    @Override
    public JComponent getComponent() {
        return component;
    }

    @Override
    public void setTask(final LastFMTags task) {
        copyTagsToCommentsCheckBox.setSelected(task.isCopyComments());
        braceTagsInCheckBox.setSelected(task.isUseBraces());
        replaceExistingValuesCheckBox.setSelected(task.isReplaceExistingValue());
        numberSlider.setValue(task.getNumberOfTags());
        embedMoodTagsCheckBox.setSelected(task.isEmbedMoodTags());
        braceTagsInCheckBox.setEnabled(copyTagsToCommentsCheckBox.isSelected());
    }

    @Override
    public LastFMTags getTask(final LastFMTags task) {
        task.setReplaceExistingValue(replaceExistingValuesCheckBox.isSelected());
        PREFERENCES.putBoolean(ANALYSISOPTIONS_REPLACE_EXISTING, task.isReplaceExistingValue());
        task.setCopyComments(copyTagsToCommentsCheckBox.isSelected());
        PREFERENCES.putBoolean(ANALYSISOPTIONS_COPY_TAGS, task.isCopyComments());
        task.setNumberOfTags(numberSlider.getValue());
        PREFERENCES.putInt(ANALYSISOPTIONS_NUMBER_TAGS, task.getNumberOfTags());
        task.setUseBraces(braceTagsInCheckBox.isSelected());
        PREFERENCES.putBoolean(ANALYSISOPTIONS_BRACE_TAGS, task.isUseBraces());
        task.setEmbedMoodTags(embedMoodTagsCheckBox.isSelected());
        PREFERENCES.putBoolean(ANALYSISOPTIONS_EMBED_MOOD_TAGS, task.isEmbedMoodTags());
        return task;
    }

    @Override
    public LastFMTags getTask() {
        return getTask(new LastFMTags());
    }

    /**
     * Method generated by IntelliJ IDEA GUI Designer
     * >>> IMPORTANT!! <<<
     * DO NOT edit this method OR call it in your code!
     *
     * @noinspection ALL
     */
    private void $$$setupUI$$$() {
        component = new JPanel();
        component.setLayout(new GridLayoutManager(2, 2, new Insets(0, 0, 0, 0), -1, 0));
        component.setOpaque(false);
        numberLabel = new JLabel();
        numberLabel.setOpaque(false);
        numberLabel.setText("Number of tags to import:");
        component.add(numberLabel, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_WANT_GROW, null, null, null, 0, false));
        numberSlider = new JSlider();
        numberSlider.setMajorTickSpacing(5);
        numberSlider.setMaximum(20);
        numberSlider.setMinorTickSpacing(1);
        numberSlider.setOpaque(false);
        numberSlider.setPaintLabels(true);
        numberSlider.setPaintTicks(true);
        numberSlider.setSnapToTicks(true);
        numberSlider.setValue(5);
        component.add(numberSlider, new GridConstraints(1, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        final JPanel panel1 = new JPanel();
        panel1.setLayout(new GridLayoutManager(3, 2, new Insets(0, 0, 0, 0), -1, 0));
        panel1.setOpaque(false);
        component.add(panel1, new GridConstraints(0, 0, 1, 2, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null, 0, false));
        replaceExistingValuesCheckBox = new JCheckBox();
        replaceExistingValuesCheckBox.setOpaque(false);
        replaceExistingValuesCheckBox.setText("Replace existing values");
        panel1.add(replaceExistingValuesCheckBox, new GridConstraints(0, 0, 1, 2, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        braceTagsInCheckBox = new JCheckBox();
        braceTagsInCheckBox.setOpaque(false);
        braceTagsInCheckBox.setText("Brace tags in { }");
        panel1.add(braceTagsInCheckBox, new GridConstraints(2, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        copyTagsToCommentsCheckBox = new JCheckBox();
        copyTagsToCommentsCheckBox.setOpaque(false);
        copyTagsToCommentsCheckBox.setText("Copy tags to comments field");
        panel1.add(copyTagsToCommentsCheckBox, new GridConstraints(2, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        embedMoodTagsCheckBox = new JCheckBox();
        embedMoodTagsCheckBox.setOpaque(false);
        embedMoodTagsCheckBox.setSelected(true);
        embedMoodTagsCheckBox.setText("Embed mood-related tags");
        panel1.add(embedMoodTagsCheckBox, new GridConstraints(1, 0, 1, 2, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
    }

    /**
     * @noinspection ALL
     */
    public JComponent $$$getRootComponent$$$() {
        return component;
    }
}
