/*
 * Keeps the list of match rule sets and which one is selected, provides the Swing editor for them,
 * and hands the selection to the match table plugin. setSelectedMatchRuleSet pushes the selection
 * to the match table and, once getPreferenceView has built the widgets, refreshes them. The combo
 * box, buttons, name field and slider call back into the select, add, remove, rename and threshold
 * paths. store writes every set plus the selected id, and load rebuilds the list from defaults and
 * reselects by id. The widget fields stay null until the view is built, so code outside the view
 * checks for that first.
 */
package com.fenrerix.beatunes.matchtable;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.ConfigurableComponent;
import com.fenrerix.beatunes.ConfigurationException;
import com.fenrerix.beatunes.plaf.UICustomizer;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JTextField;

import nu.xom.Attribute;
import nu.xom.Element;
import nu.xom.Elements;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Preferences of the {@link MatchTable}: the match rule sets, the weights of their rules and their
 * thresholds. The rule set chosen here is the one the match table uses.
 */
public class MatchTablePreferences implements ConfigurableComponent {

    private static final Logger logger = LoggerFactory.getLogger(MatchTablePreferences.class);

    private final BeaTunes application;
    /**
     * This list is never empty: the constructor adds one set, removal stops at one, and load
     * returns before clearing when there is nothing to load.
     */
    private final List<MatchRuleSet> matchRuleSets = new ArrayList<>();
    /**
     * The add, remove and load paths always pick a set from the list, but setSelectedMatchRuleSet
     * itself accepts any set.
     */
    private MatchRuleSet selectedMatchRuleSet;
    private JPanel view;
    private JComboBox ruleSetComboBox;
    private JTextField nameField;
    private JSlider thresholdSlider;
    private RuleSetPanel ruleSetPanel;
    private JButton removeButton;

    public MatchTablePreferences(final BeaTunes application) {
        this.application = application;
        final MatchTable matchTable = getMatchTable();
        // Reusing the match table's own set means that weight and threshold edits made here act on
        // the instance the table matches with. Without a table or a set, a default set with id 0
        // is used.
        selectedMatchRuleSet = matchTable != null && matchTable.getMatchRuleSet() != null ? matchTable.getMatchRuleSet() : MatchRuleSet.create(application);
        matchRuleSets.add(selectedMatchRuleSet);
    }

    public BeaTunes getApplication() {
        return application;
    }

    public List<MatchRuleSet> getMatchRuleSets() {
        return Collections.unmodifiableList(matchRuleSets);
    }

    /**
     * @param id id of a rule set, may be null
     * @return the rule set with that id, or the selected rule set, if there is none with that id
     */
    public MatchRuleSet getMatchRuleSet(final Long id) {
        for (final MatchRuleSet matchRuleSet : matchRuleSets) {
            // A null id matches no set, so the selected set comes back instead of null.
            if (matchRuleSet.getId().equals(id)) return matchRuleSet;
        }
        return selectedMatchRuleSet;
    }

    public MatchRuleSet getSelectedMatchRuleSet() {
        return selectedMatchRuleSet;
    }

    /**
     * Makes the given rule set the one the match table uses.
     */
    public void setSelectedMatchRuleSet(final MatchRuleSet matchRuleSet) {
        // The field is set before showMatchRuleSet runs. This lets the combo box listener see that
        // its new selection is already the selected set, so it does not recurse.
        this.selectedMatchRuleSet = matchRuleSet;
        final MatchTable matchTable = getMatchTable();
        if (matchTable != null) matchTable.setMatchRuleSet(matchRuleSet);
        if (view != null) showMatchRuleSet();
    }

    /**
     * Adds a copy of the selected rule set and selects it.
     *
     * @return the new rule set
     */
    public MatchRuleSet addMatchRuleSet() {
        // The new id is one more than the largest id in use. For example, ids 0 and 3 give 4, and
        // the name is localized with 5, so numbers in names start at 1 while ids start at 0.
        long id = 0;
        for (final MatchRuleSet matchRuleSet : matchRuleSets) {
            id = Math.max(id, matchRuleSet.getId() + 1);
        }
        final MatchRuleSet matchRuleSet = selectedMatchRuleSet.copy(application, id, application.localize("Rule_Set_X", id + 1));
        matchRuleSets.add(matchRuleSet);
        // The combo box model was built from a snapshot array, so it is kept in step by hand here
        // and in removeSelectedMatchRuleSet.
        if (ruleSetComboBox != null) ruleSetComboBox.addItem(matchRuleSet);
        setSelectedMatchRuleSet(matchRuleSet);
        return matchRuleSet;
    }

    /**
     * Removes the selected rule set, as long as it is not the last one.
     */
    public void removeSelectedMatchRuleSet() {
        if (matchRuleSets.size() < 2) return;
        final MatchRuleSet removed = selectedMatchRuleSet;
        matchRuleSets.remove(removed);
        if (ruleSetComboBox != null) ruleSetComboBox.removeItem(removed);
        // The selection falls back to the first remaining set, not to a neighbour of the removed
        // one.
        setSelectedMatchRuleSet(matchRuleSets.get(0));
    }

    private MatchTable getMatchTable() {
        if (application == null || application.getPluginManager() == null) return null;
        // The plugin is looked up by id and cast, so whatever is registered under that id must be
        // a MatchTable.
        return (MatchTable) application.getPluginManager().getPlugin("songcontextcomponent.matchtable");
    }

    public String getId() {
        return "matchtable";
    }

    public JComponent getPreferenceView() {
        // The view is built once and then reused; showMatchRuleSet only runs after this point
        // because it touches the widgets.
        if (view == null) view = createView();
        return view;
    }

    private JPanel createView() {
        final JPanel panel = new JPanel(new BorderLayout(0, 10));
        panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        panel.setOpaque(false);

        ruleSetComboBox = new JComboBox(new DefaultComboBoxModel(matchRuleSets.toArray()));
        ruleSetComboBox.addActionListener(e -> {
            final MatchRuleSet matchRuleSet = (MatchRuleSet) ruleSetComboBox.getSelectedItem();
            // The identity check stops the loop when showMatchRuleSet sets the combo box
            // selection, which fires this listener again.
            if (matchRuleSet != null && matchRuleSet != selectedMatchRuleSet) setSelectedMatchRuleSet(matchRuleSet);
        });
        final JButton addButton = new JButton(application.localize("New"));
        addButton.addActionListener(e -> addMatchRuleSet());
        removeButton = new JButton(application.localize("Remove"));
        removeButton.addActionListener(e -> removeSelectedMatchRuleSet());
        nameField = new JTextField(20);
        nameField.addActionListener(e -> renameSelectedMatchRuleSet());
        // Renaming happens both on Enter and when the field loses focus, so a typed name is kept
        // even without pressing Enter.
        nameField.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusLost(final java.awt.event.FocusEvent e) {
                renameSelectedMatchRuleSet();
            }
        });
        thresholdSlider = new JSlider(0, 100);
        thresholdSlider.setOpaque(false);
        // Slider positions 0 to 100 map to thresholds 0 to 1; for example, 75 gives 0.75.
        thresholdSlider.addChangeListener(e -> selectedMatchRuleSet.setThreshold(thresholdSlider.getValue() / 100f));

        final JPanel top = new JPanel(new GridBagLayout());
        top.setOpaque(false);
        final GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(2, 2, 2, 2);
        gbc.anchor = GridBagConstraints.WEST;
        gbc.gridy = 0;
        top.add(new JLabel(application.localize("Rule_Set")), gbc);
        top.add(ruleSetComboBox, gbc);
        final JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 0));
        buttons.setOpaque(false);
        buttons.add(addButton);
        buttons.add(removeButton);
        top.add(buttons, gbc);
        gbc.gridy = 1;
        top.add(new JLabel(application.localize("Name")), gbc);
        // The name field and the slider span the two columns that the combo box and the buttons
        // use in row 0.
        gbc.gridwidth = 2;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        top.add(nameField, gbc);
        gbc.gridy = 2;
        gbc.gridwidth = 1;
        gbc.fill = GridBagConstraints.NONE;
        top.add(new JLabel(application.localize("Minimum_Match_Quality")), gbc);
        gbc.gridwidth = 2;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        top.add(thresholdSlider, gbc);
        panel.add(top, BorderLayout.NORTH);

        ruleSetPanel = new RuleSetPanel();
        ruleSetPanel.setLayout(new GridBagLayout());
        final JScrollPane scrollPane = new JScrollPane(ruleSetPanel);
        scrollPane.setPreferredSize(new java.awt.Dimension(450, 300));
        panel.add(scrollPane, BorderLayout.CENTER);
        showMatchRuleSet();
        return panel;
    }

    private void renameSelectedMatchRuleSet() {
        final String name = nameField.getText().trim();
        // Blank and unchanged names are ignored, so leaving an untouched field fires no name
        // event.
        if (!name.isEmpty() && !name.equals(selectedMatchRuleSet.getName())) {
            selectedMatchRuleSet.setName(name);
            // The combo box shows rule sets through toString, and nothing tells it the name has
            // changed, so it is repainted here.
            ruleSetComboBox.repaint();
        }
    }

    /**
     * Shows the selected rule set: its name, threshold and one weight editor per rule.
     */
    private void showMatchRuleSet() {
        ruleSetComboBox.setSelectedItem(selectedMatchRuleSet);
        removeButton.setEnabled(matchRuleSets.size() > 1);
        nameField.setText(selectedMatchRuleSet.getName());
        // If the slider value changes, its listener writes value/100 back as the threshold. For
        // example, 0.333 shows as 33 and is then stored as 0.33.
        thresholdSlider.setValue(Math.round(selectedMatchRuleSet.getThreshold() * 100f));
        // The editors are rebuilt for each set shown. Each rule gets one row: a label with its
        // description as the tooltip, then the rule's editor filling the remaining width.
        ruleSetPanel.removeAll();
        final GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(2, 5, 2, 5);
        gbc.gridy = 0;
        for (final ScoreRule rule : selectedMatchRuleSet.getScoreRules()) {
            final JLabel label = new JLabel(rule.getName());
            label.setFont(UICustomizer.getStandardFont());
            label.setToolTipText(rule.getDescription());
            gbc.anchor = GridBagConstraints.WEST;
            gbc.fill = GridBagConstraints.NONE;
            gbc.weightx = 0;
            ruleSetPanel.add(label, gbc);
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.weightx = 1;
            ruleSetPanel.add(rule.getScoreRuleEditor().getComponent(), gbc);
            gbc.gridy++;
        }
        ruleSetPanel.revalidate();
        ruleSetPanel.repaint();
    }

    public Icon getIcon() {
        return application.getIcon("matchtable_prefs.svg");
    }

    public String getName() {
        return application.localize("Matching");
    }

    public String getToolTip() {
        return application.localize("Song_matching_preferences");
    }

    public void store(final Element xmlElement) throws ConfigurationException {
        // The selected set is recorded by its id, which load compares as text.
        xmlElement.addAttribute(new Attribute("selected", String.valueOf(selectedMatchRuleSet.getId())));
        for (final MatchRuleSet matchRuleSet : matchRuleSets) {
            final Element ruleSetElement = new Element("ruleset");
            matchRuleSet.store(ruleSetElement);
            xmlElement.appendChild(ruleSetElement);
        }
    }

    public void load(final Element xmlElement) throws ConfigurationException {
        final Elements ruleSetElements = xmlElement.getChildElements("ruleset");
        // With no ruleset children, the current sets and selection are kept unchanged.
        if (ruleSetElements.size() == 0) return;
        final List<MatchRuleSet> loaded = new ArrayList<>();
        for (int i = 0; i < ruleSetElements.size(); i++) {
            // Each set starts from the defaults of create, so rules missing from the XML keep
            // their default weights. A ConfigurationException thrown here escapes before the list
            // is cleared, which leaves the current sets in place.
            final MatchRuleSet matchRuleSet = MatchRuleSet.create(application);
            matchRuleSet.load(ruleSetElements.get(i));
            loaded.add(matchRuleSet);
        }
        matchRuleSets.clear();
        matchRuleSets.addAll(loaded);
        // A new model replaces the old one because the whole list was swapped.
        if (ruleSetComboBox != null) ruleSetComboBox.setModel(new DefaultComboBoxModel(matchRuleSets.toArray()));
        MatchRuleSet selected = matchRuleSets.get(0);
        final String selectedId = xmlElement.getAttributeValue("selected");
        // The loop has no break, so with duplicate ids the last match wins. An unknown or missing
        // selected id leaves the first set selected.
        for (final MatchRuleSet matchRuleSet : matchRuleSets) {
            if (String.valueOf(matchRuleSet.getId()).equals(selectedId)) selected = matchRuleSet;
        }
        if (logger.isDebugEnabled()) logger.debug("Loaded " + matchRuleSets.size() + " match rule sets, selected: " + selected);
        // Pushes the loaded selection to the match table and to the view, like any other selection
        // change.
        setSelectedMatchRuleSet(selected);
    }
}
