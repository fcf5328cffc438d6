/*
 * Builds a confirmation dialog with one checkbox per property copier, a shared "replace existing
 * values" checkbox and one checkbox per import matcher, each preset from that object's current
 * state. Labels are localized through the first copier's application, so an empty copier
 * collection falls back to the raw keys. Only when the user confirms does showDialog write the
 * checkbox states back to the copiers and matchers, pairing boxes with objects by position.
 */
package com.fenrerix.beatunes.importexport;

import com.fenrerix.beatunes.MessageDialog;

import java.awt.Frame;
import java.awt.GridLayout;
import java.util.Collection;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Lets the user choose which properties to import, whether existing values are replaced and
 * which matchers identify the songs. The choices are set on the given copiers and matchers
 * when the dialog is confirmed.
 */
public class ImportOptionsDialog extends MessageDialog {

    private final Collection<PropertyCopier> propertyCopiers;
    private final Collection<ImportMatcher> importMatchers;
    private final JCheckBox replaceCheckBox;
    /**
     * Two columns and as many rows as needed. The checkboxes must stay this panel's only children,
     * because showDialog reads them back by index.
     */
    private final JPanel copierPanel = new JPanel(new GridLayout(0, 2));
    private final JPanel matcherPanel = new JPanel(new GridLayout(0, 1));

    public ImportOptionsDialog(final Frame owner, final Collection<PropertyCopier> propertyCopiers, final Collection<ImportMatcher> importMatchers) {
        super(owner, "", JOptionPane.QUESTION_MESSAGE, JOptionPane.OK_CANCEL_OPTION);
        this.propertyCopiers = propertyCopiers;
        this.importMatchers = importMatchers;
        // Null when there are no copiers; localize then returns the keys unchanged and the replace
        // box starts unchecked.
        final PropertyCopier first = propertyCopiers.isEmpty() ? null : propertyCopiers.iterator().next();
        setTitle(localize(first, "Import_Song_Metadata"));
        final JPanel panel = new JPanel(new GridLayout(0, 1));
        for (final PropertyCopier copier : propertyCopiers) {
            final JCheckBox checkBox = new JCheckBox(copier.getDescription(), copier.isEnabled());
            checkBox.setName(copier.getName());
            checkBox.setOpaque(false);
            copierPanel.add(checkBox);
        }
        copierPanel.setOpaque(false);
        copierPanel.setBorder(BorderFactory.createTitledBorder(localize(first, "Import")));
        replaceCheckBox = new JCheckBox(localize(first, "Replace_existing_values"), first != null && first.isReplaceExistingValue());
        replaceCheckBox.setOpaque(false);
        for (final ImportMatcher matcher : importMatchers) {
            final JCheckBox checkBox = new JCheckBox(matcher.getDescription(), matcher.isEnabled());
            checkBox.setName(matcher.getName());
            checkBox.setOpaque(false);
            matcherPanel.add(checkBox);
        }
        matcherPanel.setOpaque(false);
        matcherPanel.setBorder(BorderFactory.createTitledBorder(localize(first, "Match")));
        panel.add(copierPanel);
        panel.add(replaceCheckBox);
        panel.add(matcherPanel);
        setComponent(panel);
    }

    private static String localize(final PropertyCopier copier, final String key) {
        return copier == null ? key : copier.getBeaTunes().localize(key);
    }

    /**
     * Shows the dialog and, if the user confirms, applies the choices.
     *
     * @return {@link JOptionPane#OK_OPTION} or {@link JOptionPane#CANCEL_OPTION}
     */
    @Override
    public int showDialog() {
        final int result = super.showDialog();
        // Any result other than OK, including closing the dialog, leaves copiers and matchers
        // untouched and reports CANCEL_OPTION.
        if (result != JOptionPane.OK_OPTION) return JOptionPane.CANCEL_OPTION;
        int i = 0;
        for (final PropertyCopier copier : propertyCopiers) {
            // The i-th panel child is the checkbox built for the i-th copier, so this only works
            // while the collection iterates in the same order it did in the constructor.
            copier.setEnabled(((JCheckBox) copierPanel.getComponent(i++)).isSelected());
            // The single replace box applies to every copier alike.
            copier.setReplaceExistingValue(replaceCheckBox.isSelected());
        }
        i = 0;
        for (final ImportMatcher matcher : importMatchers) {
            matcher.setEnabled(((JCheckBox) matcherPanel.getComponent(i++)).isSelected());
        }
        return result;
    }
}
