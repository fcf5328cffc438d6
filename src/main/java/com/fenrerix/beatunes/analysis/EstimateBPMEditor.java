/*
 * Swing editor for an EstimateBPM task: it builds a five-row panel with two checkboxes, an
 * algorithm combo box, a range combo box and a quality slider, and copies values between those
 * controls and a task object. The instance initializer builds the controls and pre-fills them from
 * user preferences. init() must run after setApplication, because it localizes the texts and fills
 * the algorithm list through the application's plugin manager. setTask pushes a task's values into
 * the controls. getTask reads them back into a task and also writes them under the same preference
 * keys the initializer reads, so the next editor opens with the last settings used.
 */
package com.fenrerix.beatunes.analysis;

import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;
import com.fenrerix.audiokern.bpm.BPMAlgorithm;
import com.fenrerix.audiokern.bpm.BPMRange;
import com.fenrerix.audiokern.bpm.Rayshoot;
import com.fenrerix.beatunes.BeaTunes;

import java.awt.Component;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Hashtable;
import java.util.List;
import java.util.prefs.Preferences;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JSlider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EstimateBPMEditor implements TaskEditor<EstimateBPM> {

    /**
     * A per-package node, shared by every instance of this editor, so whatever one editor saves,
     * the next one reads.
     */
    private static final Preferences PREFERENCES = Preferences.userNodeForPackage(EstimateBPMEditor.class);
    private static final Logger LOG = LoggerFactory.getLogger(EstimateBPMEditor.class);
    /**
     * These keys are read by the initializer and init() and written by getTask; renaming one
     * silently drops the stored value for that setting.
     */
    private static final String ANALYSISOPTIONS_BPM_REPLACE = "analysisoptions.bpm.replace";
    private static final String ANALYSISOPTIONS_BPM_RANGE = "analysisoptions.bpm.range";
    private static final String ANALYSISOPTIONS_BPM_QUALITY = "analysisoptions.bpm.quality";
    private static final String ANALYSISOPTIONS_BPM_ALGORITHM = "analysisoptions.bpm.algorithm";
    private static final String ANALYSISOPTIONS_BPM_ONLINE = "analysisoptions.bpm.online";

    private JCheckBox replaceExistingBPMCheckBox;
    private JComboBox bpmRangeComboBox;
    private JSlider bpmQualitySlider;
    /**
     * Root panel handed out by getComponent; changing its enabled property is forwarded to every
     * control by the listener registered in the initializer.
     */
    private JPanel component;
    private JLabel rangeLabel;
    private JLabel qualityLabel;
    private JComboBox algorithmComboBox;
    private JLabel algorithmLabel;
    private JCheckBox useOnlineResourcesCheckBox;
    /**
     * Null until setApplication is called; init() and setTask dereference it, so they need that
     * call first.
     */
    private BeaTunes beaTunes;
    private JLabel fastLabel;
    private JLabel accurateLabel;

    {
        component = new JPanel();
        // Grid of 5 rows and 2 columns: row 0 replace checkbox, row 1 online checkbox (both span
        // two columns), row 2 algorithm, row 3 range, row 4 quality, with labels in column 0 and
        // controls in column 1.
        component.setLayout(new GridLayoutManager(5, 2, new Insets(0, 0, 0, 0), -1, -1));
        component.setEnabled(true);
        component.setOpaque(false);
        rangeLabel = new JLabel();
        // 11 and 10 are SwingConstants.TRAILING and SwingConstants.LEADING.
        rangeLabel.setHorizontalAlignment(11);
        rangeLabel.setHorizontalTextPosition(10);
        // English fallback text; init() replaces it with the localized string.
        rangeLabel.setText("Range:");
        rangeLabel.setToolTipText("BPM can only be detected within certain ranges. Choose the most appropriate one.");
        component.add(rangeLabel, new GridConstraints(3, 0, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        bpmRangeComboBox = new JComboBox();
        bpmRangeComboBox.setOpaque(false);
        bpmRangeComboBox.setToolTipText("BPM can only be detected within certain ranges. Choose the most appropriate one.");
        component.add(bpmRangeComboBox, new GridConstraints(3, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        qualityLabel = new JLabel();
        qualityLabel.setText("Quality:");
        qualityLabel.setToolTipText("Controls the quality of the BPM detection algorithm. A higher value typically leads to better accuracy, but takes longer to compute.");
        component.add(qualityLabel, new GridConstraints(4, 0, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        bpmQualitySlider = new JSlider();
        bpmQualitySlider.setMajorTickSpacing(250);
        // The slider runs from the default minimum 0 to 1000 and holds quality times 1000, so a
        // stored quality of 0.5 shows as 500.
        bpmQualitySlider.setMaximum(1000);
        bpmQualitySlider.setMinorTickSpacing(125);
        bpmQualitySlider.setOpaque(false);
        bpmQualitySlider.setPaintLabels(true);
        bpmQualitySlider.setPaintTicks(true);
        bpmQualitySlider.setPaintTrack(true);
        bpmQualitySlider.setToolTipText("Controls the quality of the BPM detection algorithm. A higher value typically leads to better accuracy, but takes longer to compute.");
        // Only a placeholder; the value read from preferences replaces it a few lines further
        // down.
        bpmQualitySlider.setValue(100);
        component.add(bpmQualitySlider, new GridConstraints(4, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        algorithmLabel = new JLabel();
        algorithmLabel.setHorizontalAlignment(11);
        algorithmLabel.setHorizontalTextPosition(10);
        algorithmLabel.setText("Algorithm:");
        algorithmLabel.setToolTipText("Pick an algorithm to use for the analysis.");
        component.add(algorithmLabel, new GridConstraints(2, 0, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        algorithmComboBox = new JComboBox();
        algorithmComboBox.setOpaque(false);
        algorithmComboBox.setToolTipText("Pick an algorithm to use for the analysis.");
        component.add(algorithmComboBox, new GridConstraints(2, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        replaceExistingBPMCheckBox = new JCheckBox();
        replaceExistingBPMCheckBox.setOpaque(false);
        replaceExistingBPMCheckBox.setText("Replace existing BPM");
        replaceExistingBPMCheckBox.setToolTipText("Replace existing BPM");
        component.add(replaceExistingBPMCheckBox, new GridConstraints(0, 0, 1, 2, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        useOnlineResourcesCheckBox = new JCheckBox();
        useOnlineResourcesCheckBox.setText("Use online resources");
        useOnlineResourcesCheckBox.setToolTipText("Try to look up BPM online");
        component.add(useOnlineResourcesCheckBox, new GridConstraints(1, 0, 1, 2, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        // init fields
        bpmRangeComboBox.setModel(new DefaultComboBoxModel(new BPMRange[] {BPMRange.VERY_SLOW, BPMRange.SLOW, BPMRange.SLOW_MEDIUM, BPMRange.MEDIUM, BPMRange.FAST_MEDIUM, BPMRange.FASTER_MEDIUM, BPMRange.FAST, BPMRange.VERY_FAST, BPMRange.AUTOMATIC}));
        // Maps slider values to label components so that only the two ends are labelled, instead
        // of the numeric labels setPaintLabels would otherwise generate; setLabelTable takes a
        // Dictionary, hence the raw Hashtable.
        final Hashtable hashtable = new Hashtable();
        fastLabel = new JLabel(BeaTunes.localizeWithoutTheme("Fast"));
        // Asks look-and-feels that honor this client property to draw the label in their small
        // size.
        fastLabel.putClientProperty("JComponent.sizeVariant", "small");
        hashtable.put(0, fastLabel);
        accurateLabel = new JLabel(BeaTunes.localizeWithoutTheme("Accurate"));
        accurateLabel.putClientProperty("JComponent.sizeVariant", "small");
        hashtable.put(1000, accurateLabel);
        bpmQualitySlider.setLabelTable(hashtable);
        // set initial status from preferences
        replaceExistingBPMCheckBox.setSelected(PREFERENCES.getBoolean(ANALYSISOPTIONS_BPM_REPLACE, false));
        // Default 0.5f becomes 500; the int cast truncates, e.g. 0.1234f * 1000 = 123.4 gives 123.
        bpmQualitySlider.setValue((int)(PREFERENCES.getFloat(ANALYSISOPTIONS_BPM_QUALITY, .5f)*1000));
        // The range is stored as its toString text (see getTask) and turned back into a BPMRange
        // here; the default is AUTOMATIC.
        bpmRangeComboBox.setSelectedItem(BPMRange.toBPMRange(PREFERENCES.get(ANALYSISOPTIONS_BPM_RANGE, BPMRange.AUTOMATIC.toString())));
        useOnlineResourcesCheckBox.setSelected(PREFERENCES.getBoolean(ANALYSISOPTIONS_BPM_ONLINE, true));

        // dis/enable all components when the panel changes its status
        component.addPropertyChangeListener("enabled", new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent evt) {
                final Boolean enabled = (Boolean)evt.getNewValue();
                replaceExistingBPMCheckBox.setEnabled(enabled);
                bpmQualitySlider.setEnabled(enabled);
                bpmRangeComboBox.setEnabled(enabled);
                qualityLabel.setEnabled(enabled);
                rangeLabel.setEnabled(enabled);
                algorithmComboBox.setEnabled(enabled);
                algorithmLabel.setEnabled(enabled);
                fastLabel.setEnabled(enabled);
                accurateLabel.setEnabled(enabled);
                useOnlineResourcesCheckBox.setEnabled(enabled);
            }
        });
    }

    public void setApplication(final BeaTunes beaTunes) {
        this.beaTunes = beaTunes;
    }

    public BeaTunes getApplication() {
        return beaTunes;
    }

    /**
     * The combo box holds Class objects rather than algorithm instances; the renderer turns each
     * into a short display name.
     */
    public void init() {
        replaceExistingBPMCheckBox.setText(getApplication().localize("Replace_existing_BPM"));
        replaceExistingBPMCheckBox.setToolTipText(getApplication().localize("Replace_existing_BPM"));
        algorithmLabel.setText(getApplication().localize("Algorithm"));
        algorithmLabel.setToolTipText(getApplication().localize("Pick_an_algorithm_to_use_for_the_analysis"));
        algorithmComboBox.setToolTipText(getApplication().localize("Pick_an_algorithm_to_use_for_the_analysis"));
        rangeLabel.setText(getApplication().localize("Range"));
        rangeLabel.setToolTipText(getApplication().localize("BPM_can_only_be_detected_within_certain_ranges_Choose_the_most_appropriate_one"));
        bpmRangeComboBox.setToolTipText(getApplication().localize("BPM_can_only_be_detected_within_certain_ranges_Choose_the_most_appropriate_one"));
        qualityLabel.setText(getApplication().localize("Quality"));
        qualityLabel.setToolTipText(getApplication().localize("Controls_the_quality_of_the_BPM_detection_algorithm_"));
        bpmQualitySlider.setToolTipText(getApplication().localize("Controls_the_quality_of_the_BPM_detection_algorithm_"));
        useOnlineResourcesCheckBox.setText(getApplication().localize("Use_online_resources"));
        useOnlineResourcesCheckBox.setToolTipText(getApplication().localize("Try_to_use_online_resources_to_look_up_the_value_instead_of_calculating_it"));
        // create algorithm list
        final List<BPMAlgorithm> bpmAlgorithms = beaTunes.getPluginManager().getImplementations(BPMAlgorithm.class);
        final Object[] bpmAlgorithmClasses = new Object[bpmAlgorithms.size()];
        for (int i = 0; i < bpmAlgorithms.size(); ++i) {
            final BPMAlgorithm algorithm = bpmAlgorithms.get(i);
            bpmAlgorithmClasses[i] = algorithm.getClass();
        }
        algorithmComboBox.setModel(new DefaultComboBoxModel<Object>(bpmAlgorithmClasses));
        algorithmComboBox.setRenderer(new DefaultListCellRenderer() {
            public Component getListCellRendererComponent(final JList list, final Object value, final int index, final boolean isSelected, final boolean cellHasFocus) {
                // A null value renders as an empty string. For "a.b.Rayshoot", lastIndexOf('.') is
                // 3 and substring(4) gives "Rayshoot"; a name without a dot gives index -1 + 1 =
                // 0, so the whole name is shown.
                final Class clazz = (Class)value;
                final String name = clazz == null ? "" : clazz.getName();
                return super.getListCellRendererComponent(list, name.substring(name.lastIndexOf('.') + 1), index, isSelected, cellHasFocus);
            }
        });
        // Falls back to Rayshoot's class name when nothing is stored.
        final String algorithmClassName = PREFERENCES.get(ANALYSISOPTIONS_BPM_ALGORITHM, Rayshoot.class.getName());
        try {
            // Loaded through the plugin class loader so the Class object can equal the entries
            // collected from the plugin manager; a non-editable JComboBox ignores setSelectedItem
            // for an object that isn't in its list.
            final Class algorithmClass = Class.forName(algorithmClassName, true, beaTunes.getPluginManager().getPluginClassLoader());
            algorithmComboBox.setSelectedItem(algorithmClass);
        } catch (ClassNotFoundException e) {
            // On failure the combo keeps the selection DefaultComboBoxModel starts with, which is
            // the first entry when the list isn't empty.
            LOG.error(e.toString(), e);
        }
    }

    public JComponent getComponent() {
        return component;
    }

    /**
     * Overrides the preference-seeded values with the task's own; nothing is written to
     * preferences here.
     */
    public void setTask(final EstimateBPM task) {
        replaceExistingBPMCheckBox.setSelected(task.isReplaceExistingBPM());
        useOnlineResourcesCheckBox.setSelected(task.isUseOnlineResources());
        // Set on the model directly, and DefaultComboBoxModel accepts a value even if it isn't one
        // of the listed ranges, unlike JComboBox.setSelectedItem used for the algorithm.
        bpmRangeComboBox.getModel().setSelectedItem(task.getBpmRange());
        // A quality of 0.75 puts the slider at 750.
        bpmQualitySlider.setValue((int)(task.getBpmQuality()*1000));
        try {
            algorithmComboBox.setSelectedItem(Class.forName(task.getBpmAlgorithmClassName(), true, getApplication().getPluginManager().getPluginClassLoader()));
        } catch (ClassNotFoundException e) {
            // The algorithm selection is left as it was; the other fields are already applied.
            LOG.error("Failed to load BPMAlgorithm class: " + e, e);
        }
    }

    /**
     * Fills the given task and returns that same object. The preferences are written from the
     * task's getters after the setters run, so what is saved matches what the task holds.
     */
    public EstimateBPM getTask(final EstimateBPM task) {
        task.setReplaceExistingBPM(replaceExistingBPMCheckBox.isSelected());
        // The float cast avoids integer division: 750 / 1000 would be 0, while 750f / 1000 is
        // 0.75.
        task.setBpmQuality((float)bpmQualitySlider.getValue()/1000);
        task.setBpmRange((BPMRange)bpmRangeComboBox.getModel().getSelectedItem());
        // Needs an algorithm to be selected: with an empty algorithm list getSelectedItem returns
        // null and this line throws NullPointerException.
        task.setBpmAlgorithmClassName(((Class)algorithmComboBox.getSelectedItem()).getName());
        task.setUseOnlineResources(useOnlineResourcesCheckBox.isSelected());
        PREFERENCES.putFloat(ANALYSISOPTIONS_BPM_QUALITY, task.getBpmQuality());
        // Saved as toString text, which the initializer converts back with BPMRange.toBPMRange.
        PREFERENCES.put(ANALYSISOPTIONS_BPM_RANGE, task.getBpmRange().toString());
        PREFERENCES.putBoolean(ANALYSISOPTIONS_BPM_REPLACE, task.isReplaceExistingBPM());
        PREFERENCES.put(ANALYSISOPTIONS_BPM_ALGORITHM, task.getBpmAlgorithmClassName());
        PREFERENCES.putBoolean(ANALYSISOPTIONS_BPM_ONLINE, task.isUseOnlineResources());
        return task;
    }

    public EstimateBPM getTask() {
        // Every field the editor controls is overwritten, so the new task ends up holding only
        // what the controls show.
        return getTask(new EstimateBPM());
    }

    /**
     * @noinspection ALL
     */
    public JComponent $$$getRootComponent$$$() {
        // Returns the same panel as getComponent.
        return component;
    }
}
