package com.fenrerix.beatunes.analysis;

import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;
import com.fenrerix.audiokern.SongPropertyAnalyzer;
import com.fenrerix.beatunes.BeaTunes;

import java.awt.Component;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.prefs.Preferences;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * SongPropertyAnalysisTaskEditor provides the UI for setting up song property analysis tasks.
 */
public class SongPropertyAnalysisTaskEditor implements TaskEditor<SongPropertyAnalysisTask> {

    private static final Preferences PREFERENCES = Preferences.userNodeForPackage(SongPropertyAnalysisTaskEditor.class);
    private static final Logger LOG = LoggerFactory.getLogger(SongPropertyAnalysisTaskEditor.class);

    private static final String ANALYSISOPTIONS_PROPERTY_REPLACE = "analysisoptions.property.replace.";
    private static final String ANALYSISOPTIONS_PROPERTY_ALGORITHM = "analysisoptions.property.algorithm";

    private JCheckBox replaceExistingValueCheckBox;
    private JPanel component;
    private JComboBox algorithmComboBox;
    private JLabel algorithmLabel;
    private BeaTunes beaTunes;

    /**
     * Constructs a new SongPropertyAnalysisTaskEditor.
     *
     * @param possibleSongPropertyAnalyzers possible song property analyzers
     */
    public SongPropertyAnalysisTaskEditor(final SongPropertyAnalyzer[] possibleSongPropertyAnalyzers) {
        $$$setupUI$$$();
        algorithmComboBox.setModel(new DefaultComboBoxModel<>(possibleSongPropertyAnalyzers));
        algorithmComboBox.setRenderer(new DefaultListCellRenderer() {
            @Override
            public Component getListCellRendererComponent(final JList list, final Object value, final int index, final boolean isSelected, final boolean cellHasFocus) {
                final SongPropertyAnalyzer analyzer = (SongPropertyAnalyzer)value;
                return super.getListCellRendererComponent(list, analyzer == null ? null : analyzer.getName(), index, isSelected, cellHasFocus);
            }
        });
        // mirror the panel's enabled state on its child components
        component.addPropertyChangeListener("enabled", new PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent evt) {
                final Boolean newValue = (Boolean)evt.getNewValue();
                replaceExistingValueCheckBox.setEnabled(newValue);
                algorithmComboBox.setEnabled(newValue);
                algorithmLabel.setEnabled(newValue);
            }
        });
    }

    @Override
    public void setApplication(BeaTunes beaTunes) {
        this.beaTunes = beaTunes;
    }

    @Override
    public BeaTunes getApplication() {
        return beaTunes;
    }

    @Override
    public void init() {
        replaceExistingValueCheckBox.setText(getApplication().localize("Replace_existing_value"));
        replaceExistingValueCheckBox.setToolTipText(getApplication().localize("Replace_existing_value"));
        algorithmLabel.setText(getApplication().localize("Algorithm"));
        algorithmLabel.setToolTipText(getApplication().localize("Pick_an_algorithm_to_use_for_the_analysis"));
        algorithmComboBox.setToolTipText(getApplication().localize("Pick_an_algorithm_to_use_for_the_analysis"));
    }

    @Override
    public JComponent getComponent() {
        return this.component;
    }

    /**
     * {@inheritDoc}
     * Sets the UI elements to the selected song property analysis attributes from the passed in task.
     *
     * @param task task
     */
    public void setTask(final SongPropertyAnalysisTask task) {
        replaceExistingValueCheckBox.setSelected(task.isReplaceExistingValue());
        algorithmComboBox.setModel(new DefaultComboBoxModel<>(task.getPossibleSongPropertyAnalyzers()));
        algorithmComboBox.setSelectedItem(task.getSongPropertyAnalyzer());
        // replace value last, so that the per property preference overwrites the task's value.
        replaceExistingValueCheckBox.setSelected(PREFERENCES.getBoolean(ANALYSISOPTIONS_PROPERTY_REPLACE + task.getPropertyName(), false));
    }

    /**
     * {@inheritDoc}
     * Inspects the UI for selected attributes and stores these in the task.
     *
     * @param task A song property analysis task to store the attributes in
     * @return Song property analysis task
     */
    public SongPropertyAnalysisTask getTask(final SongPropertyAnalysisTask task) {
        task.setReplaceExistingValue(replaceExistingValueCheckBox.isSelected());
        final SongPropertyAnalyzer selectedItem = (SongPropertyAnalyzer)algorithmComboBox.getSelectedItem();
        task.setSongPropertyAnalyzer(selectedItem);
        PREFERENCES.putBoolean(ANALYSISOPTIONS_PROPERTY_REPLACE + selectedItem.getPropertyName(), task.isReplaceExistingValue());
        PREFERENCES.put(ANALYSISOPTIONS_PROPERTY_ALGORITHM, selectedItem.getClass().getName());
        return task;
    }

    @Override
    public SongPropertyAnalysisTask getTask() {
        final SongPropertyAnalysisTask task = new SongPropertyAnalysisTask();
        task.setApplication(beaTunes);
        return getTask(task);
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
        component.setLayout(new GridLayoutManager(2, 2, new Insets(0, 0, 0, 0), -1, -1));
        component.setOpaque(false);
        algorithmLabel = new JLabel();
        algorithmLabel.setHorizontalAlignment(11);
        algorithmLabel.setHorizontalTextPosition(10);
        algorithmLabel.setText("Algorithm:");
        algorithmLabel.setToolTipText("Pick an algorithm to use for the analysis.");
        component.add(algorithmLabel, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        algorithmComboBox = new JComboBox();
        algorithmComboBox.setOpaque(false);
        algorithmComboBox.setToolTipText("Pick an algorithm to use for the analysis.");
        component.add(algorithmComboBox, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        replaceExistingValueCheckBox = new JCheckBox();
        replaceExistingValueCheckBox.setOpaque(false);
        replaceExistingValueCheckBox.setText("Replace existing value");
        replaceExistingValueCheckBox.setToolTipText("Replace existing BPM");
        component.add(replaceExistingValueCheckBox, new GridConstraints(1, 0, 1, 2, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 1, false));
    }

    /**
     * @noinspection ALL
     */
    public JComponent $$$getRootComponent$$$() {
        return component;
    }

}
