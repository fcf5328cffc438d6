package com.fenrerix.beatunes.subscription;

/**
 * Picks the name a signed-in account is shown by: the account name, then the email, then
 * the login name, then the shortened subject.
 */
public final class AccountIdentity {

    /** Characters of the subject kept from the end. The part up to the first '|' is kept whole. */
    static final int SUBJECT_SUFFIX_LENGTH = 6;

    /**
     * Only static helpers; not meant to be instantiated.
     */
    private AccountIdentity() {
    }

    /**
     * @param name    the account name
     * @param email   the account email
     * @param login   the provider login name
     * @param subject the raw subject, used only as the last resort
     * @return the most human label available, or {@code null} when every field is missing
     */
    public static String describe(final String name, final String email, final String login, final String subject) {
        if (!isMissing(name)) {
            return name;
        }
        if (!isMissing(email)) {
            return email;
        }
        if (!isMissing(login)) {
            return login;
        }
        if (!isMissing(subject)) {
            return shorten(subject);
        }
        return null;
    }

    /**
     * Replaces the stored email of the signed-in account with the one from a freshly read
     * entitlement, if the entitlement belongs to that account and its email differs.
     *
     * @param cloud the freshly read entitlement, or {@code null}
     */
    public static void correctStoredEmail(final Entitlement cloud) {
        if (cloud == null || isMissing(cloud.email())) {
            return;
        }
        // Only an entitlement of the signed-in account may change its email.
        if (!cloud.subject().equals(SignedInAccount.getSubject())) {
            return;
        }
        if (cloud.email().equals(SignedInAccount.getEmail())) {
            return;
        }
        // The stored name is carried over unchanged; only the email is replaced.
        SignedInAccount.set(cloud.subject(), cloud.email(), SignedInAccount.getName());
    }

    /**
     * Keeps the beginning and the end of a subject, so the account can still be told apart without
     * showing all of it.
     *
     * @param subject the subject
     * @return the subject, or a trimmed form of it when it is long
     */
    static String shorten(final String subject) {
        final int bar = subject.indexOf('|');
        // A '|' at index 0 does not count as a separator, so the whole subject is treated as the
        // tail.
        final String head = bar > 0 ? subject.substring(0, bar + 1) : "";
        final String tail = bar > 0 ? subject.substring(bar + 1) : subject;
        if (tail.length() <= SUBJECT_SUFFIX_LENGTH) {
            return subject;
        }
        // For example, "p|abcdefghij" becomes "p|…efghij".
        return head + "…" + tail.substring(tail.length() - SUBJECT_SUFFIX_LENGTH);
    }

    private static boolean isMissing(final String value) {
        // A blank value counts as missing, so a whitespace-only name falls through to the next
        // field.
        return value == null || value.isBlank();
    }
}
