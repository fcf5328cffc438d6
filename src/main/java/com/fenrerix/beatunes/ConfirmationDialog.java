package com.fenrerix.beatunes;

import java.awt.Dialog;
import java.awt.Frame;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;

/**
 * <p>Title: ConfirmationDialog</p>
 * <p>Description: A dialog that asks for confirmation, optionally with
 * a "do not show again" checkbox.</p>
 */
public class ConfirmationDialog extends MessageDialog {
    /**
     * Remains null when the constructor without a checkbox is used.
     */
    private JCheckBox checkBox;

    /**
     * Creates a dialog with base frame <code>owner</code>, with a message
     * <code>message</code>.
     *
     * @param owner      base frame
     * @param message    the message to display
     */
    public ConfirmationDialog(Dialog owner, String message) {
        super(owner, message, JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION);
    }

    /**
     * Creates a dialog with base frame <code>owner</code>, with a message
     * <code>message</code> and a checkbox.
     *
     * @param owner      base frame
     * @param message    the message to display
     * @param checkBox   a customizable checkbox
     */
    public ConfirmationDialog(Dialog owner, String message, JCheckBox checkBox) {
        super(owner, message, JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION, checkBox);
        this.checkBox = checkBox;
        // Made non-opaque so that the dialog's background shows through behind the checkbox.
        checkBox.setOpaque(false);
    }

    /**
     * Creates a dialog above the main window, with a "do not ask again" checkbox.
     *
     * @param application application
     * @param message the message to display
     */
    public ConfirmationDialog(final BeaTunes application, final String message) {
        this(application, application.getMainWindow(), message);
    }

    /**
     * Creates a dialog with base frame <code>owner</code> and a "do not ask again" checkbox.
     *
     * @param application application
     * @param owner base frame
     * @param message the message to display
     */
    public ConfirmationDialog(final BeaTunes application, final Frame owner, final String message) {
        this(owner, message, new JCheckBox(application.localize("Do_not_ask_again")));
    }

    public ConfirmationDialog(Frame owner, String message, JCheckBox checkBox) {
        super(owner, message, JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION, checkBox);
        this.checkBox = checkBox;
        checkBox.setOpaque(false);
    }

    /**
     * Only valid for dialogs created with a checkbox; otherwise checkBox is null and this throws.
     */
    public boolean dontShowAgain() {
        return this.checkBox.isSelected();
    }
}
