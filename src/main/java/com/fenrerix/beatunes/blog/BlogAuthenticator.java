/*
 * Asks the user for blog login credentials through two modal dialogs. The dialogs are created once
 * and reused, and the user name is always read from the plugin's BlogPreferences. A plain password
 * request, or a Google request that has no captcha token, uses the password-only dialog. A captcha
 * challenge instead loads the challenge image into the captcha dialog and returns the token, the
 * typed letters and the image URL along with the password. Callers can check afterwards whether
 * either dialog's last result was a cancel.
 */
package com.fenrerix.beatunes.blog;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.nucleus.NucleusAuthenticator;
import com.fenrerix.nucleus.google.GoogleAuthentication;

import java.net.MalformedURLException;
import java.net.PasswordAuthentication;
import java.net.URL;

import javax.swing.ImageIcon;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BlogAuthenticator extends NucleusAuthenticator {
    private static final Logger log = LoggerFactory.getLogger(BlogAuthenticator.class);

    private PasswordDialog passwordDialog;
    private CaptchaPasswordDialog captchaDialog;
    private BlogPreferences preferences;

    public BlogAuthenticator(final BeaTunes beaTunes) {
        this.preferences = beaTunes.getPluginManager().getImplementation(BlogPreferences.class);
        this.passwordDialog = new PasswordDialog(beaTunes.getMainWindow());
        this.captchaDialog = new CaptchaPasswordDialog(beaTunes.getMainWindow());
    }
    
    @Override
	protected PasswordAuthentication getPasswordAuthentication() {
    	super.getPasswordAuthentication();
        // result 2 means the dialog was cancelled
        if (passwordDialog.showDialog() == 2) return null;
        return new PasswordAuthentication(preferences.getUsername(), passwordDialog.getPassword());
	}

	@Override
    protected GoogleAuthentication getGoogleAuthentication(final String captchaToken, final String captchaUrl) {
		super.getGoogleAuthentication(captchaToken, captchaUrl);
		// With no captcha token this is an ordinary login, so only the password dialog is needed.
		if (captchaToken == null) {
	        if (passwordDialog.showDialog() == 2) return null;
	        return new GoogleAuthentication(preferences.getUsername(), passwordDialog.getPassword());
		}
		// A malformed captcha URL is only logged, so the dialog still opens, just without a new
		// image.
		try {
			captchaDialog.setCaptchaImage(new ImageIcon(new URL(captchaUrl)));
		} catch (MalformedURLException e) {
			log.error(e.toString(), e);
		}
		// Packing before showing lets the dialog resize to fit the image that was just set.
		captchaDialog.pack();
        if (captchaDialog.showDialog() == 2) return null;
        return new GoogleAuthentication(preferences.getUsername(), captchaDialog.getPassword(), captchaToken, captchaDialog.getCaptchaLogin(), captchaUrl);
    }

    /**
     * This reports true if either dialog's most recent result was a cancel, whichever dialog was
     * used last.
     */
    public boolean isAuthenticationCancelled() {
        return captchaDialog.getResult() == 2 || passwordDialog.getResult() == 2;
    }
}
