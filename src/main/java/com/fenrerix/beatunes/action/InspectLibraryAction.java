/*
 * Runs a library inspection and shows either the resulting issues dialog or a plain "No issues
 * found." message. The inspection dialog is built first and asked hasIssues before it is made
 * visible, so an empty result never shows it.
 */
package com.fenrerix.beatunes.action;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.inspection.InspectionDialog;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

/**
 * InspectLibraryAction inspects the entire library.
 *
 */
public class InspectLibraryAction extends BaseAction {
    public InspectLibraryAction(final BeaTunes beaTunes) {
        super(beaTunes);
        putValue(NAME, "Inspect Library");
        putValue(SHORT_DESCRIPTION, "Inspects the entire library.");

        // The shortcut is the platform menu key plus Shift plus I.
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_I, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() | InputEvent.SHIFT_MASK));
    }

    public String getId() {
        return "inspect.all";
    }

    public void actionPerformed(final ActionEvent e) {
        final InspectionDialog inspectionDialog = new InspectionDialog(getBeaTunes().getMainWindow());
        // Only one of the two dialogs is shown per run.
        if (inspectionDialog.hasIssues()) inspectionDialog.setVisible(true);
        else {
            final MessageDialog messageDialog =
                    new MessageDialog(getBeaTunes().getMainWindow(), "No issues found.", 1, 0);
            messageDialog.showDialog();
        }
    }
}
