/*
 * Lets the user enter registration details and checks them with BeaTunes.isValidLicense. init
 * enables the action only when the stored registration is not a valid license and the build is not
 * early access. actionPerformed builds one dialog around a RegistrationPanel. handleRegistration
 * shows that dialog, confirms a valid entry, or shows an error and calls itself to show the same
 * dialog and panel again.
 */
package com.fenrerix.beatunes.action;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.registration.RegistrationPanel;

import java.awt.event.ActionEvent;
import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

import javax.swing.Action;
import javax.swing.JOptionPane;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

/**
 * Does the registration.
 *
 * @see BeaTunes#isValidLicense(String,String,String)
 */
public class RegisterAction extends BaseAction {

    private static final Logger logger = LogManager.getLogger(RegisterAction.class);

    public RegisterAction(final BeaTunes beatunes) {
        super(beatunes);
        putValue(Action.NAME, "Register...");
    }

    @Override
    public void init() {
        try {
            // If isValidLicense throws either checked exception, setEnabled is never reached and
            // the enabled state is left unchanged.
            setEnabled(!getBeaTunes().isValidLicense(BeaTunes.getRegistrationName(), BeaTunes.getRegistrationEmail(), BeaTunes.getRegistrationKey())
                       && !BeaTunes.isEarlyAccess());
        } catch (NoSuchAlgorithmException e) {
            logger.error(e, e);
        } catch (UnsupportedEncodingException e) {
            logger.error(e, e);
        }
    }

    @Override
    public String getId() {
        return "register";
    }

    /**
     * Do it.
     *
     * @param e the action event
     */
    public void actionPerformed(final ActionEvent e) {
        final RegistrationPanel p = new RegistrationPanel();
        MessageDialog md = new MessageDialog(
                getBeaTunes().getMainWindow(),
                "<p>If you have already purchased a license, please enter your registration name, email address<br>" +
                "and license key exactly as they appear in the email you received.</p>" +
                "<p>If you wish to purchase a license, please visit <a href='http://www.music-app.example'>http://www.music-app.example/</a></p>",
                JOptionPane.INFORMATION_MESSAGE,
                JOptionPane.OK_CANCEL_OPTION,
                p.getComponent());
        // The dialog and panel are created once here and reused for every retry in
        // handleRegistration.
        handleRegistration(md, p);
    }

    private void handleRegistration(final MessageDialog md, final RegistrationPanel p) {
        int option = md.showDialog();
        // Cancel or any answer other than OK ends the flow without checking the entered data.
        if (option == JOptionPane.OK_OPTION) {
            try {
                // Validates the values currently in the panel, so a retry checks whatever the user
                // corrected in the reused dialog.
                if (getBeaTunes().isValidLicense(p.getRegistrationName(), p.getRegistrationEmail(), p.getLicenseKey())) {
                    MessageDialog step2 = new MessageDialog(
                            getBeaTunes().getMainWindow(),
                            "Thank you for registering beaTunes!",
                            JOptionPane.INFORMATION_MESSAGE,
                            JOptionPane.DEFAULT_OPTION);
                    step2.showDialog();
                } else {
                    MessageDialog step2 = new MessageDialog(
                            getBeaTunes().getMainWindow(),
                            "<p>The license key you entered either does not match your<br>email and registration name " +
                            "or this version of beaTunes.</p><p>Please double check the data you entered.</p>",
                            JOptionPane.ERROR_MESSAGE,
                            JOptionPane.DEFAULT_OPTION);
                    step2.showDialog();
                    // Recursion shows the same dialog again; the cycle ends only on a valid key, a
                    // non-OK answer, or one of the caught exceptions, each retry adding a stack
                    // frame.
                    handleRegistration(md, p);
                }
            } catch (NoSuchAlgorithmException e1) {
                // On either exception the error is logged and the dialog is not shown again.
                logger.error(e1, e1);
            } catch (UnsupportedEncodingException e1) {
                logger.error(e1, e1);
            }
        }
    }
}
