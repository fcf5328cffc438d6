/*
 * Stand-in for the outside library com.fenrerix.nucleus (not available here), written from its callers.
 */
package com.fenrerix.nucleus;

import com.fenrerix.nucleus.google.GoogleAuthentication;

import java.net.Authenticator;
import java.net.PasswordAuthentication;

/**
 * Supplies the credentials for a blog server. The default answers with the user name and password
 * it was made with; subclasses ask the user. Returning <code>null</code> means the user cancelled.
 */
public class NucleusAuthenticator extends Authenticator {

    private final String username;
    private final String password;

    public NucleusAuthenticator() {
        this(null, null);
    }

    public NucleusAuthenticator(final String username, final String password) {
        this.username = username;
        this.password = password;
    }

    @Override
    protected PasswordAuthentication getPasswordAuthentication() {
        return username == null ? null : new PasswordAuthentication(username, password == null ? new char[0] : password.toCharArray());
    }

    /**
     * Credentials for a Google account login, possibly answering a captcha challenge.
     *
     * @param captchaToken token of the captcha challenge, or <code>null</code>
     * @param captchaUrl URL of the captcha image, or <code>null</code>
     * @return credentials, or <code>null</code> if cancelled
     */
    protected GoogleAuthentication getGoogleAuthentication(final String captchaToken, final String captchaUrl) {
        return username == null ? null : new GoogleAuthentication(username, password == null ? new char[0] : password.toCharArray());
    }

    /**
     * @return the credentials to send, or <code>null</code>
     */
    PasswordAuthentication requestPasswordAuthentication() {
        return getPasswordAuthentication();
    }
}
