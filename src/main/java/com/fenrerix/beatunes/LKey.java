package com.fenrerix.beatunes;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.apache.commons.codec.binary.Base64;

/**
 * Checks key codes against a hash of the given strings.
 */
class LKey {

    /**
     * Changing this changes every code that isValidKey accepts.
     */
    public static String digestAlgorithm = "MD5";

    private LKey() {
    }

    /**
     * Checks the given key (code parameter) by
     * comparing it to a hashed value of the user name, card type, the application name and the major version.
     *
     * @param user user name
     * @param card card type
     * @param code a key code
     * @return true if code is a valid key for the given user and card, false otherwise
     */
    static boolean isValidKey(final String user, final String card, final String code) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        // Case is ignored. Because the major version is hashed, a code is valid for one major
        // version only.
        return hashToKeyCode(user + card + BeaTunes.RESOURCES.getString("name") + BeaTunes.getMajorVersion()).equalsIgnoreCase(code);
    }

    /**
     * Calculates the key code from a String.
     *
     * @param s a String
     * @return code a key code
     */
    private static String hashToKeyCode(final String s) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        final MessageDigest md = MessageDigest.getInstance(digestAlgorithm);
        String result = new String(Base64.encodeBase64(md.digest(s.getBytes("UTF-8"))), "ASCII");
        // replace / + = in keys
        result = result.replace('/', 'X');
        result = result.replace('+', 'Y');
        result = result.replace('=', 'Z');
        // make sure string has a length of 16 (4 * 4)
        while (result.length() < 16) result += "A";
        // MD5 yields 16 bytes, which Base64 turns into 24 characters, so the padding loop only
        // matters for shorter digests. The first 16 characters are grouped 4-4-4-4 with dashes.
        result = result.substring(0, 4) + "-" + result.substring(4, 8) + "-" +
                result.substring(8, 12) + "-" + result.substring(12, 16);
        return result.toUpperCase();
    }


}
