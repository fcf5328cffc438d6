/*
 * Builds a modal dialog that shows a captcha image beside a text field for its letters, with a
 * password field below them. The image is swapped in for each challenge and the dialog repacks
 * itself to fit it. The caller reads the password and the typed letters after the dialog closes.
 */
package com.fenrerix.beatunes.blog;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MainWindow;
import com.fenrerix.beatunes.MessageDialog;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class CaptchaPasswordDialog extends MessageDialog {

    private final JPasswordField passwordField;
    private final JTextField captchaField;
    private final JLabel captchaImageLabel;

    public CaptchaPasswordDialog(final MainWindow mainWindow) {
        super(mainWindow, mainWindow.getApplication().localize("Please_enter_your_password_and_the_letters_of_the_displayed_image"), 3, 2);
        final BeaTunes beaTunes = mainWindow.getApplication();
        this.passwordField = new JPasswordField();
        final JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        final GridBagConstraints gbc = new GridBagConstraints();
        // The grid has two rows and two columns: the image and the captcha field in row 0, and the
        // "Password" label and password field in row 1.
        gbc.insets = new Insets(5, 5, 5, 5);
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 0;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.NONE;
        this.captchaImageLabel = new JLabel();
        panel.add(this.captchaImageLabel, gbc);
        gbc.gridx++;
        gbc.gridy = 0;
        // Only the field column gets horizontal weight and fill, so widening the dialog stretches
        // the fields while the image and label keep their natural size.
        gbc.weightx = 2;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        this.captchaField = new JTextField();
        panel.add(captchaField, gbc);

        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.weightx = 0;
        gbc.fill = GridBagConstraints.NONE;
        panel.add(new JLabel(beaTunes.localize("Password")), gbc);
        gbc.gridx = 1;
        gbc.gridy = 1;
        gbc.weightx = 2;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        panel.add(this.passwordField, gbc);

        setComponent(panel);
    }

    public char[] getPassword() {
        return this.passwordField.getPassword();
    }

    public String getCaptchaLogin() {
        return this.captchaField.getText();
    }

    /**
     * Replacing the icon can change the label's size, so the dialog is packed and positioned again
     * to fit a larger or smaller captcha image.
     */
    public void setCaptchaImage(final Icon icon) {
        this.captchaImageLabel.setIcon(icon);
        packAndPosition();
    }

}
