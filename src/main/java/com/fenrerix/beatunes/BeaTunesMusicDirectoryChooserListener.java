package com.fenrerix.beatunes;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JTextField;

/**
 * Lets the user pick the music directory for a new library in the first-run dialog and puts it
 * into the dialog's text field.
 */
class BeaTunesMusicDirectoryChooserListener implements ActionListener {
    private final BeaTunes application;
    private final JTextField dirField;

    BeaTunesMusicDirectoryChooserListener(final BeaTunes application, final JTextField dirField) {
        this.application = application;
        this.dirField = dirField;
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        // The field's current text is the directory the chooser opens in.
        final JFileChooser fileChooser = new JFileChooser(new File(dirField.getText()));
        fileChooser.setDialogTitle(application.localize("Select_directory_that_contains_your_music"));
        // Only directories can be selected, not files.
        fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        if (fileChooser.showDialog(dirField, application.localize("OK")) == JFileChooser.APPROVE_OPTION) {
            // On cancel the field keeps its text. On approval it gets the absolute path.
            dirField.setText(fileChooser.getSelectedFile().getAbsolutePath());
        }
    }
}
