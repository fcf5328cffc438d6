/*
 * Builds one editable filter row: a property combo, an operator combo, an operand editor panel, a
 * unit label and add/remove buttons. Choosing a property rebuilds the operator model from that
 * property filter's supported operators and selects the first one; choosing an operator stores it
 * on the selected property filter. Both paths then call updateEditor, which swaps the operator's
 * editor component into editorPanel. The buttons call back into the owning MatchListFilterList,
 * which also decides when remove is enabled, and setSongPropertyFilter copies an existing filter's
 * property, operator and operands into this row.
 */
package com.fenrerix.beatunes.matchlist;

import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.SongPropertyFilter;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.core.OperatingSystem;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Action;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MatchListFilter {

    private static final Logger LOG = LoggerFactory.getLogger(MatchListFilter.class);

    private JPanel panel;
    private JComboBox propertyCombo;
    private JComboBox operatorCombo;
    private JButton removeButton;
    private JButton addButton;
    private JPanel editorPanel;
    private JLabel unitLabel;
    /**
     * Owning list: supplies the application, receives add and remove requests, and its size
     * decides whether remove may be enabled.
     */
    private MatchListFilterList filterList;
    private BeaTunes application;

    public MatchListFilter(final MatchListFilterList list) {
        // build the form layout
        panel = new JPanel();
        // One row with five columns, matching the column indices used below: property 0, operator
        // 1, editor 2, unit 3, buttons 4.
        panel.setLayout(new GridLayoutManager(1, 5, new Insets(0, 5, 0, 5), -1, -1));
        panel.setMaximumSize(new Dimension(626, 33));
        panel.setOpaque(false);
        operatorCombo = new JComboBox();
        operatorCombo.setOpaque(false);
        panel.add(operatorCombo, new GridConstraints(0, 1, 1, 1, 8, 1, 2, 0, null, null, null, 0, false));
        editorPanel = new JPanel();
        editorPanel.setLayout(new GridLayoutManager(1, 1, new Insets(0, 0, 0, 0), -1, -1));
        editorPanel.setOpaque(false);
        panel.add(editorPanel, new GridConstraints(0, 2, 1, 1, 0, 3, 5, 3, null, null, null, 0, false));
        unitLabel = new JLabel();
        unitLabel.setText("");
        panel.add(unitLabel, new GridConstraints(0, 3, 1, 1, 8, 0, 0, 0, null, null, null, 0, false));
        propertyCombo = new JComboBox();
        propertyCombo.setOpaque(false);
        panel.add(propertyCombo, new GridConstraints(0, 0, 1, 1, 8, 1, 2, 0, null, null, null, 0, false));
        final JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new GridLayoutManager(1, 2, new Insets(0, 0, 0, 0), 0, -1));
        buttonPanel.setOpaque(false);
        panel.add(buttonPanel, new GridConstraints(0, 4, 1, 1, 0, 3, 3, 3, null, null, null, 0, false));
        removeButton = new JButton();
        removeButton.setContentAreaFilled(false);
        removeButton.setFocusPainted(false);
        removeButton.setFocusTraversalPolicyProvider(false);
        removeButton.setMargin(new Insets(0, 0, 0, 0));
        removeButton.setText("-");
        // Remove goes in column 1 and add in column 0, so add comes first, matching the segment
        // positions set near the end of the constructor.
        buttonPanel.add(removeButton, new GridConstraints(0, 1, 1, 1, 0, 1, 3, 0, null, null, null, 0, false));
        addButton = new JButton();
        addButton.setContentAreaFilled(false);
        addButton.setFocusPainted(false);
        addButton.setMargin(new Insets(0, 0, 0, 0));
        addButton.setText("+");
        buttonPanel.add(addButton, new GridConstraints(0, 0, 1, 1, 0, 1, 3, 0, null, null, null, 0, false));

        application = list.getApplication();
        filterList = list;
        // Replaces the grid layout set above with a GridBagLayout, since updateEditor adds the
        // operand editor with GridBagConstraints.
        editorPanel.setLayout(new GridBagLayout());
        // The combo holds these filter objects directly; the selected one is what
        // getSongPropertyFilter returns and what operator and operand changes are written into.
        final MutableSongPropertyFilter[] sets = MutableSongPropertyFilters.createSet();
        propertyCombo.setModel(new DefaultComboBoxModel(sets));
        // Shows each filter's localized name rather than its toString, which would render the
        // filter expression.
        propertyCombo.setRenderer(new DefaultListCellRenderer() {
            @Override
            public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                return super.getListCellRendererComponent(list,
                        value == null ? "" : filterList.getApplication().localize((((MutableSongPropertyFilter) value).getName())),
                        index,
                        isSelected,
                        cellHasFocus);
            }
        });
        propertyCombo.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                final MutableSongPropertyFilter filter = (MutableSongPropertyFilter) propertyCombo.getSelectedItem();
                if (filter != null) {
                    // A property without a unit hides the label instead of showing empty text.
                    if (filter.getUnit() == null) unitLabel.setVisible(false);
                    else {
                        unitLabel.setText(filter.getUnit());
                        unitLabel.setVisible(true);
                    }
                    final FilterOperator[] filterOperators = filter.getSupportedOperators();
                    final DefaultComboBoxModel model = new DefaultComboBoxModel(filterOperators);
                    // On each property change the operator is reset to the first supported one,
                    // both in the new combo model and on the filter, so the two start out in
                    // agreement.
                    model.setSelectedItem(filterOperators[0]);
                    filter.setFilterOperator(filterOperators[0]);
                    operatorCombo.setModel(model);
                }
                updateEditor();
            }
        });
        operatorCombo.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Always writes to the property filter currently shown, so an operator is never
                // stored on a filter that is not selected.
                final MutableSongPropertyFilter filter = (MutableSongPropertyFilter) propertyCombo.getSelectedItem();
                filter.setFilterOperator((FilterOperator) operatorCombo.getSelectedItem());
                updateEditor();
            }
        });
        operatorCombo.setRenderer(new DefaultListCellRenderer() {
            @Override
            public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                return super.getListCellRendererComponent(list,
                        value == null ? "" : filterList.getApplication().localize((((FilterOperator) value).getName())),
                        index,
                        isSelected,
                        cellHasFocus);
            }
        });
        // Starts the row on the first property with its first operator and shows that operator's
        // editor.
        propertyCombo.setSelectedIndex(0);
        operatorCombo.setModel(new DefaultComboBoxModel(((MutableSongPropertyFilter) propertyCombo.getSelectedItem()).getSupportedOperators()));
        operatorCombo.setSelectedIndex(0);
        updateEditor();
        // Installs a fresh model over the same operators; a DefaultComboBoxModel built from a
        // non-empty array selects its first element, so the first operator stays selected.
        operatorCombo.setModel(new DefaultComboBoxModel(((MutableSongPropertyFilter) propertyCombo.getSelectedItem()).getSupportedOperators()));
        final BaseAction add = new BaseAction(application) {
            {
                putValue(SHORT_DESCRIPTION, getApplication().localize("Add_a_filter"));
                putValue(SMALL_ICON, list.getApplication().getImageIcon("square_plus.png"));
            }

            @Override
            public String getId() {
                return null;
            }

            @Override
            public void actionPerformed(final ActionEvent e) {
                // Each press appends a new row built on the same list; the list then enables every
                // row's remove action once it holds more than one row.
                list.addMatchListFilter(new MatchListFilter(list));
            }
        };
        addButton.setAction(add);
        add.register(addButton);
        // the delete action
        final BaseAction remove = new BaseAction(application) {
            {
                putValue(SHORT_DESCRIPTION, getApplication().localize("Remove_this_filter"));
                putValue(SMALL_ICON, list.getApplication().getImageIcon("square_minus.png"));
                // Starts disabled; MatchListFilterList enables it once a second row exists and
                // disables it again when only one row remains.
                setEnabled(false);
            }

            @Override
            public void actionPerformed(final ActionEvent e) {
                // Refers to the row through the outer instance, not the action itself.
                list.removeMatchListFilter(MatchListFilter.this);
            }

            @Override
            public String getId() {
                return null;
            }
        };
        removeButton.setAction(remove);
        remove.register(removeButton);

        // These client properties ask the macOS Aqua look and feel to draw the two buttons as a
        // joined segmented pair; the content area is filled only on Windows.
        addButton.putClientProperty("JButton.buttonType", "segmentedRoundRect");
        addButton.putClientProperty("JButton.segmentPosition", "first");
        addButton.setContentAreaFilled(OperatingSystem.isWindows());
        removeButton.putClientProperty("JButton.buttonType", "segmentedRoundRect");
        removeButton.putClientProperty("JButton.segmentPosition", "last");
        removeButton.setContentAreaFilled(OperatingSystem.isWindows());

        // Caps the row at its final preferred size, replacing the fixed maximum set at the start,
        // now that every child and action is in place.
        panel.setMaximumSize(panel.getPreferredSize());

    }

    public Action getRemoveAction() {
        return removeButton.getAction();
    }

    public MutableSongPropertyFilter getSongPropertyFilter() {
        return (MutableSongPropertyFilter) propertyCombo.getSelectedItem();
    }

    /**
     * Finds the combo entry with the same property as the given filter, selects it, selects the
     * operator with the same name, and copies the given operands into that entry. Only a
     * MutableSongPropertyFilter can match; any other filter, or one whose property has no entry,
     * only logs a warning and leaves the row as it was.
     */
    public void setSongPropertyFilter(SongPropertyFilter songPropertyFilter) {
        final ComboBoxModel model = propertyCombo.getModel();
        for (int i = 0; i < model.getSize(); i++) {
            MutableSongPropertyFilter msp = (MutableSongPropertyFilter) model.getElementAt(i);
            MutableSongPropertyFilter givenFilter;
            if (songPropertyFilter instanceof MutableSongPropertyFilter) {
                givenFilter = (MutableSongPropertyFilter) songPropertyFilter;
                if (givenFilter.sameProperty(msp)) {
                    model.setSelectedItem(msp);
                    final DefaultComboBoxModel filterOperatorModel = (DefaultComboBoxModel) operatorCombo.getModel();
                    for (int j = 0; j < filterOperatorModel.getSize(); j++) {
                        final FilterOperator filterOperator = (FilterOperator) filterOperatorModel.getElementAt(j);
                        // Operators are matched by name because the model holds this combo's own
                        // operator instances, not the instances of givenFilter.
                        if (givenFilter.getFilterOperator().getName().equals(filterOperator.getName())) {
                            filterOperatorModel.setSelectedItem(filterOperator);
                            break;
                        }
                    }
                    // The operands go into the editor of msp's current operator, not into
                    // givenFilter's editor.
                    msp.setOperands(givenFilter.getOperands());
                    return;
                }
            }
        }
        LOG.warn("Failed to set songPropertyFilter: " + songPropertyFilter);
    }

    /**
     * Refreshes autocompletion for the selected property using the library's known values for that
     * property, then swaps the selected operator's editor component into editorPanel. When no
     * operator is selected or the operator has no editor, it returns early and the previous editor
     * stays visible.
     */
    private void updateEditor() {
        final MutableSongPropertyFilter filter = (MutableSongPropertyFilter) propertyCombo.getSelectedItem();
        if (filter != null && filter.supportsAutoCompletion()) {
            if (filter.supportsAutoCompletion()) {
                filter.installAutoCompletion(application.getiTunesMusicLibrary().getSongPropertyValues(filter.getProperty()));
            } else {
                filter.uninstallAutoCompletion();
            }
        }
        final FilterOperator filterOperator = (FilterOperator) operatorCombo.getSelectedItem();
        if (filterOperator == null) return;
        final FilterOperandEditor filterOperandEditor = filterOperator.getEditor();
        if (filterOperandEditor == null) return;
        final JComponent filterOperandEditorComponent = filterOperandEditor.getComponent();
        while (editorPanel.getComponentCount() > 0) editorPanel.remove(0);
        GridBagConstraints gc = new GridBagConstraints();
        gc.fill = GridBagConstraints.HORIZONTAL;
        gc.weightx = 2;
        editorPanel.add(filterOperandEditorComponent, gc);
        editorPanel.revalidate();
        editorPanel.repaint();
    }

    public JPanel getComponent() {
        return panel;
    }

    /**
     * Requires a selected operator that has an editor. Remove stays disabled while this is the
     * only row, even when enabling.
     */
    public void setEnabled(boolean enabled) {
        final FilterOperator filterOperator = (FilterOperator) operatorCombo.getSelectedItem();
        filterOperator.getEditor().getComponent().setEnabled(enabled);
        propertyCombo.setEnabled(enabled);
        operatorCombo.setEnabled(enabled);
        removeButton.setEnabled(filterList.getListSize() != 1 && enabled);
        addButton.setEnabled(enabled);
        panel.setEnabled(enabled);
        unitLabel.setEnabled(enabled);
    }

    /**
     * Returns the same panel as getComponent.
     */
    public JComponent $$$getRootComponent$$$() {
        return panel;
    }

}
