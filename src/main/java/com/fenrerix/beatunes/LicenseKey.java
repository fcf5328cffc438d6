package com.fenrerix.beatunes;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.apache.commons.codec.binary.Base64;

/**
 * LicenseKey.
 */
class LicenseKey {

    private LicenseKey() {
    }

    /**
     * Check if the <code>licenseKey</code> is valid.
     *
     * @param user user
     * @param emailHash emailHash
     * @param licenseKey licenseKey to check
     * @return true or false
     */
    static final boolean isValid(final String user, final String emailHash, final String licenseKey) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        // The key is tied to the user, email hash, product name and major version, so it stops
        // matching once the major version changes.
        return createKey(user + emailHash + BeaTunes.RESOURCES.getString("name") + BeaTunes.getMajorVersion()).equalsIgnoreCase(licenseKey);
    }

    /**
     * Create a license key from the given string.
     *
     * @param s string to derive the key from
     * @return license key
     * @throws NoSuchAlgorithmException
     * @throws UnsupportedEncodingException
     */
    private static final String createKey(final String s) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        final MessageDigest md = MessageDigest.getInstance("MD5");
        final byte[] digest = md.digest(s.getBytes("UTF-8"));
        // An MD5 digest is 16 bytes, which Base64 turns into 24 characters.
        String enc = new String(Base64.encodeBase64(digest), "ASCII");
        // Replacing '/', '+' and '=' leaves only letters and digits in the key.
        enc = enc.replace('/', 'X').replace('+', 'Y').replace('=', 'Z');
        while (enc.length() < 16) {
            enc += "A";
        }
        // Only the first 16 characters are kept, as four dash-separated groups of four.
        final String key = enc.substring(0, 4)+"-"+enc.substring(4, 8)+"-"+enc.substring(8, 12)+"-"+enc.substring(12, 16);
        return key.toUpperCase();
    }
}
