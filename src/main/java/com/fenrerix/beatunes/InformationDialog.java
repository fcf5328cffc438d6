package com.fenrerix.beatunes;

import java.awt.Frame;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;

/**
 * A dialog that informs the user about something, with a "do not show again" checkbox.
 */
public class InformationDialog extends MessageDialog {

    private final JCheckBox checkBox;

    /**
     * @param owner base frame
     * @param message the message to display
     */
    public InformationDialog(final Frame owner, final String message) {
        // The checkbox is built here and handed to a private constructor so the same instance can
        // go to the superclass and also be kept for dontShowAgain().
        this(owner, message, new JCheckBox(BeaTunes.localizeWithoutTheme("Do_not_show_again")));
    }

    private InformationDialog(final Frame owner, final String message, final JCheckBox checkBox) {
        super(owner, message, JOptionPane.INFORMATION_MESSAGE, JOptionPane.DEFAULT_OPTION, checkBox);
        this.checkBox = checkBox;
        // Non-opaque, so the checkbox does not paint its own background over the dialog's.
        checkBox.setOpaque(false);
    }

    /**
     * @return true, if the user does not want to see this information again
     */
    public boolean dontShowAgain() {
        return checkBox.isSelected();
    }
}
