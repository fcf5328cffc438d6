/*
 * Stand-in for the outside library com.fenrerix.nucleus (not available here), written from its callers.
 */
package com.fenrerix.nucleus.google;

/**
 * Credentials for a Google account login, with the answer to a captcha challenge if there was one.
 */
public class GoogleAuthentication {

    private final String username;
    private final char[] password;
    private final String captchaToken;
    private final String captchaLogin;
    private final String captchaUrl;

    public GoogleAuthentication(final String username, final char[] password) {
        this(username, password, null, null, null);
    }

    public GoogleAuthentication(final String username, final char[] password, final String captchaToken, final String captchaLogin, final String captchaUrl) {
        this.username = username;
        this.password = password == null ? null : password.clone();
        this.captchaToken = captchaToken;
        this.captchaLogin = captchaLogin;
        this.captchaUrl = captchaUrl;
    }

    public String getUsername() {
        return username;
    }

    public char[] getPassword() {
        return password == null ? null : password.clone();
    }

    public String getCaptchaToken() {
        return captchaToken;
    }

    public String getCaptchaLogin() {
        return captchaLogin;
    }

    public String getCaptchaUrl() {
        return captchaUrl;
    }
}
