/*
 * Builds a three-row form, each row a localized label and a text field, and fills the fields from
 * the stored registration name, email and key when the panel is created. Callers embed
 * getComponent() and read the edited values back through the trimmed getters.
 */
package com.fenrerix.beatunes.registration;

import com.fenrerix.beatunes.BeaTunes;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Form for the registration name, email and license key, filled with the stored registration.
 */
public class RegistrationPanel {

    private final JPanel panel = new JPanel(new GridBagLayout());
    /**
     * Filled once at construction from the static getters, so the fields do not follow later
     * changes to the stored values.
     */
    private final JTextField nameField = new JTextField(BeaTunes.getRName(), 25);
    private final JTextField emailField = new JTextField(BeaTunes.getREmail(), 25);
    private final JTextField keyField = new JTextField(BeaTunes.getRKey(), 25);

    public RegistrationPanel(final BeaTunes application) {
        panel.setOpaque(false);
        addRow(0, application.localize("Registration_Name"), nameField);
        addRow(1, application.localize("Email"), emailField);
        addRow(2, application.localize("License_Key"), keyField);
    }

    /**
     * The label goes into the first free cell of the row, aligned right, and the field into column
     * 1. Only the field gets weight and horizontal fill, so extra width goes to the fields. One
     * constraints object can serve both adds because the layout copies the constraints on each
     * add.
     */
    private void addRow(final int row, final String label, final JTextField field) {
        final GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridy = row;
        constraints.insets = new Insets(2, 2, 2, 2);
        constraints.anchor = GridBagConstraints.EAST;
        panel.add(new JLabel(label), constraints);
        constraints.gridx = 1;
        constraints.weightx = 1;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        panel.add(field, constraints);
    }

    public JComponent getComponent() {
        return panel;
    }

    public String getRegistrationName() {
        return nameField.getText().trim();
    }

    public String getRegistrationEmail() {
        return emailField.getText().trim();
    }

    public String getLicenseKey() {
        return keyField.getText().trim();
    }
}
