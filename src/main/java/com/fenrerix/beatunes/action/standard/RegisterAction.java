/*
 * Lets the user enter license details and checks them, prompting again until a valid license is
 * given or the dialog returns another answer. init enables the action only when the stored name,
 * email and key do not form a valid license and the build is not early access. actionPerformed
 * wraps a RegistrationPanel in a MessageDialog and passes both to showRegistrationDialog, which
 * reads the panel's fields after the dialog closes.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.registration.RegistrationPanel;

import java.awt.event.ActionEvent;
import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * RegisterAction.
 */
public class RegisterAction extends BaseAction {

    private static final Logger logger = LoggerFactory.getLogger(RegisterAction.class);

    public RegisterAction(BeaTunes app) {
        super(app);
    }

    public void init() {
        putValue(NAME, getApplication().localize("Register"));
        try {
            // If the license check throws, the exception is only logged and the enabled state is
            // left unchanged.
            setEnabled(!getApplication().isValidLicense(BeaTunes.getRName(), BeaTunes.getREmail(), BeaTunes.getRKey()) && !BeaTunes.isEarlyAccess());
        } catch (NoSuchAlgorithmException e) {
            logger.error(e.toString(), e);
        } catch (UnsupportedEncodingException e) {
            logger.error(e.toString(), e);
        }
    }

    public String getId() {
        return "register";
    }

    public void actionPerformed(ActionEvent e) {
        // show the registration screen
        final RegistrationPanel rp = new RegistrationPanel(getApplication());
        showRegistrationDialog(new MessageDialog(getApplication().getMainWindow(),
                getApplication().localize("If_you_have_already_purchased_a_license_please_enter_"),
                1, 2, rp.getComponent()), rp);
    }

    private void showRegistrationDialog(final MessageDialog d, final RegistrationPanel rp) {
        final int answer = d.showDialog();
        // Only an answer of 0 leads to a license check; any other return ends the flow.
        if (answer == 0) {
            try {
                if (getApplication().isValidLicense(rp.getRegistrationName(), rp.getRegistrationEmail(), rp.getLicenseKey())) {
                    new MessageDialog(getApplication().getMainWindow(),  getApplication().localize("Thank_you_for_registering_beaTunes"), 1, -1).showDialog();
                } else {
                    // A key of any length other than 19 characters gets the length message; a
                    // 19-character key that still fails gets the mismatch message, and both cases
                    // show the same dialog again.
                    if (rp.getLicenseKey().length() != 19) {
                        new MessageDialog(getApplication().getMainWindow(), getApplication().localize("The_license_key_you_entered_is_either_too_long_or_too_short_"), 0, -1).showDialog();
                    } else {
                        new MessageDialog(getApplication().getMainWindow(), getApplication().localize("The_license_key_you_entered_either_does_not_match_your_email_and_registration_name_or_this_version_of_beaTunes"), 0, -1).showDialog();
                    }
                    // and try again...
                    showRegistrationDialog(d, rp);
                }
            } catch (NoSuchAlgorithmException ex) {
                logger.error(ex.toString(), ex);
            } catch (UnsupportedEncodingException ex) {
                logger.error(ex.toString(), ex);
            }
        }
    }
}
