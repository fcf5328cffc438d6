package com.fenrerix.amazon;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Map;
import java.util.SortedMap;
import java.util.TimeZone;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Turns the parameters of a request to Amazon's product web service into a signed REST URL: the service
 * parameters, access key, associate tag and timestamp are added, the query is put into canonical form (sorted
 * by name, RFC 3986 encoded) and signed with HMAC-SHA256 over {@code GET\nhost\n/onca/xml\nquery}.
 */
public class SignedRequestsHelper {

    private static final String AWS_ACCESS_KEY_ID = "YOUR_AWS_ACCESS_KEY_ID";
    private static final String AWS_SECRET_KEY = "YOUR_AWS_SECRET_KEY";
    private static final String HMAC_SHA256 = "HmacSHA256";
    private static final String REQUEST_URI = "/onca/xml";
    private static final String SERVICE = "AWSECommerceService";
    private static final String VERSION = "2010-12-01";

    /**
     * Signs a request.
     *
     * @param params request parameters (Operation etc.)
     * @param localeConfiguration store the request goes to
     * @return signed URL
     * @throws NoSuchAlgorithmException if HMAC-SHA256 is not available
     * @throws InvalidKeyException if the secret key cannot be used
     * @throws UnsupportedEncodingException never, UTF-8 is always there
     */
    public String sign(final Map<String, String> params, final LocaleConfiguration localeConfiguration)
            throws NoSuchAlgorithmException, InvalidKeyException, UnsupportedEncodingException {
        // The TreeMap sorts by name, as the canonical query needs. The puts below overwrite any
        // caller value of the same name. A null name or value fails with an exception.
        final SortedMap<String, String> sorted = new TreeMap<String, String>(params);
        sorted.put("Service", SERVICE);
        sorted.put("Version", VERSION);
        sorted.put("AWSAccessKeyId", AWS_ACCESS_KEY_ID);
        sorted.put("AssociateTag", localeConfiguration.getAssociateTag());
        sorted.put("Timestamp", timestamp());
        final StringBuilder query = new StringBuilder();
        for (final Map.Entry<String, String> entry : sorted.entrySet()) {
            // This keeps a leading '&' off the query.
            if (query.length() > 0) query.append('&');
            query.append(percentEncode(entry.getKey())).append('=').append(percentEncode(entry.getValue()));
        }
        final String host = localeConfiguration.getEndpoint();
        // The signed host is the endpoint exactly as returned, port included, and the URL below
        // uses the same string.
        final String signature = sign("GET\n" + host + "\n" + REQUEST_URI + "\n" + query, AWS_SECRET_KEY);
        // The signature is added after signing, so it is not part of what it signs. Base64 output
        // can hold '+', '/' and '=', so it is encoded.
        return "http://" + host + REQUEST_URI + "?" + query + "&Signature=" + percentEncode(signature);
    }

    /**
     * HMAC-SHA256 of the given string, Base64 encoded.
     *
     * @param stringToSign string to sign
     * @param secretKey key
     * @return signature
     * @throws NoSuchAlgorithmException if HMAC-SHA256 is not available
     * @throws InvalidKeyException if the key cannot be used
     */
    private static String sign(final String stringToSign, final String secretKey) throws NoSuchAlgorithmException, InvalidKeyException {
        final Mac mac = Mac.getInstance(HMAC_SHA256);
        mac.init(new SecretKeySpec(secretKey.getBytes(StandardCharsets.UTF_8), HMAC_SHA256));
        return Base64.getEncoder().encodeToString(mac.doFinal(stringToSign.getBytes(StandardCharsets.UTF_8)));
    }

    private static String timestamp() {
        // A new format is made on each call because SimpleDateFormat is not thread-safe. The GMT
        // zone makes the literal 'Z' true.
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date());
    }

    private static String percentEncode(final String s) throws UnsupportedEncodingException {
        // URLEncoder gives form encoding. For example, "a b*~" becomes "a+b*%7E" and then
        // "a%20b%2A~". A literal '+' is already "%2B" by then, so only spaces become "%20".
        return URLEncoder.encode(s, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
    }
}
