package com.fenrerix.beatunes.subscription;

import com.fenrerix.beatunes.BeaTunes;

import java.util.prefs.Preferences;

/**
 * The account signed in on this machine, kept in the preferences.
 *
 * <p>Missing or empty values read as {@code null}.
 */
public final class SignedInAccount {

    /** Shown in place of an unknown email. */
    public static final String UNKNOWN_EMAIL = "unknown";

    /** Volatile so {@link #usePreferences(Preferences)} reaches every reader. */
    private static volatile Preferences prefs = Preferences.userNodeForPackage(BeaTunes.class);

    private SignedInAccount() {
    }

    /**
     * @return the email this installation signed in with, or {@code null} when it is not
     * known.
     */
    public static String getEmail() {
        // An empty stored string reads as null, the same as a missing key.
        return nonEmpty(prefs.get("subscription.account.email", null));
    }

    /**
     * @return the {@link #getEmail() email}, or {@value #UNKNOWN_EMAIL} when it is not
     * known.
     */
    public static String getEmailOrUnknown() {
        final String email = getEmail();
        return email == null ? UNKNOWN_EMAIL : email;
    }

    /**
     * @return the name this installation signed in with, or {@code null} when it is not
     * known.
     */
    public static String getName() {
        return nonEmpty(prefs.get("subscription.account.name", null));
    }

    /**
     * @return the Auth0 subject this machine signed in with, or {@code null} when nobody
     * is signed in here.
     */
    public static String getSubject() {
        return nonEmpty(prefs.get("subscription.account.sub", null));
    }

    /**
     * Records the account signed in as.
     *
     * @param subject Auth0 subject - never {@code null}.
     * @param email   the email; removed when null or empty.
     * @param name    the name; removed when null or empty.
     */
    public static void set(final String subject, final String email, final String name) {
        // The subject is required because getSubject decides whether anyone is signed in here.
        if (subject == null) {
            throw new IllegalArgumentException("Subject must not be null.");
        }
        // The subject is written before email and name, so a failure in those two still leaves the
        // subject recorded.
        prefs.put("subscription.account.sub", subject);
        // Passing null or empty removes a stale email from an earlier account instead of leaving
        // it behind.
        putOrRemove("subscription.account.email", email);
        putOrRemove("subscription.account.name", name);
    }

    /**
     * Forgets the account signed in as.
     */
    public static void forget() {
        prefs.remove("subscription.account.email");
        prefs.remove("subscription.account.name");
        // The subject goes last; once it is removed, getSubject reads as signed out.
        prefs.remove("subscription.account.sub");
    }

    /**
     * Redirects every reader and writer to a different tree.
     *
     * @param preferences the new tree.
     */
    static void usePreferences(final Preferences preferences) {
        // Used to redirect reads and writes to a different tree, for example an isolated one; the
        // field is volatile so every thread sees the swap.
        prefs = preferences;
    }

    private static void putOrRemove(final String key, final String value) {
        if (value == null || value.isEmpty()) {
            prefs.remove(key);
            return;
        }
        prefs.put(key, value);
    }

    private static String nonEmpty(final String value) {
        return value == null || value.isEmpty() ? null : value;
    }
}
