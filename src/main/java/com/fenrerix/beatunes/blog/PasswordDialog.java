/*
 * Builds a modal dialog whose only content is a password field; the caller reads the password from
 * it after the dialog closes.
 */
package com.fenrerix.beatunes.blog;

import com.fenrerix.beatunes.MainWindow;
import com.fenrerix.beatunes.MessageDialog;

import javax.swing.JPasswordField;

public class PasswordDialog extends MessageDialog {

    private final JPasswordField passwordField = new JPasswordField();

    public PasswordDialog(final MainWindow mainWindow) {
        super(mainWindow, mainWindow.getApplication().localize("Please_enter_your_password"), 3, 2);
        setComponent(this.passwordField);
    }

    public char[] getPassword() {
        return this.passwordField.getPassword();
    }
}
