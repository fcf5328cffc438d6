/*
 * Computes AWS Signature Version 4 headers for one request. A Builder gathers method, path,
 * region, service, headers and payload, and build copies the headers into a sorted map owned by
 * the instance. Each getHeaders call stamps the current UTC time into that map and hashes a
 * canonical request built from it. It then derives a signing key through date, region and service,
 * and returns a new map with the Authorization header added.
 */
package com.fenrerix.ubermusic.amazon;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs a request to an AWS service (here the Product Advertising API 5) with AWS Signature Version 4: adds the
 * request time and the Authorization header computed from the method, path, headers and payload.
 */
public class AWSV4Auth {

    private static final String ACCESS_KEY = "YOUR_AWS_ACCESS_KEY";
    private static final String SECRET_KEY = "YOUR_AWS_SECRET_KEY";
    /**
     * Used both as the first line of the string to sign and as the prefix of the Authorization
     * value, so the two always match.
     */
    private static final String ALGORITHM = "AWS4-HMAC-SHA256";

    private final String path;
    private final String region;
    private final String service;
    private final String httpMethodName;
    /**
     * Sorted by key, so headers come out in one fixed order in both the canonical headers and the
     * signed header list. The x-amz-date that getHeaders adds stays in this map and is replaced on
     * the next call.
     */
    private final TreeMap<String, String> headers;
    private final String payload;

    private AWSV4Auth(final Builder builder) {
        this.path = builder.path;
        this.region = builder.region;
        this.service = builder.service;
        this.httpMethodName = builder.httpMethodName;
        // Copied, so later changes to the builder's map and the date this instance adds stay
        // apart.
        this.headers = new TreeMap<>(builder.headers);
        this.payload = builder.payload;
    }

    /**
     * The request's headers with the request time (x-amz-date) and the signature (Authorization).
     */
    public Map<String, String> getHeaders() {
        final ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);
        final String amzDate = now.format(DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'"));
        // BASIC_ISO_DATE appends the zone offset, Z for UTC, after the eight date digits; the
        // substring keeps only yyyyMMdd for the credential scope and the key derivation.
        final String dateStamp = now.format(DateTimeFormatter.BASIC_ISO_DATE).substring(0, 8);
        headers.put("x-amz-date", amzDate);
        final StringBuilder canonicalHeaders = new StringBuilder();
        final StringBuilder signedHeaders = new StringBuilder();
        for (final Map.Entry<String, String> header : headers.entrySet()) {
            canonicalHeaders.append(header.getKey().toLowerCase()).append(':').append(header.getValue().trim()).append('\n');
            if (signedHeaders.length() > 0) signedHeaders.append(';');
            signedHeaders.append(header.getKey().toLowerCase());
        }
        // The blank line after the path is the empty canonical query string. The canonical headers
        // already end in a newline, so the added one leaves a blank line before the signed header
        // names.
        final String canonicalRequest = httpMethodName + "\n" + path + "\n\n" + canonicalHeaders + "\n" + signedHeaders + "\n" + hex(sha256(payload));
        final String credentialScope = dateStamp + "/" + region + "/" + service + "/aws4_request";
        final String stringToSign = ALGORITHM + "\n" + amzDate + "\n" + credentialScope + "\n" + hex(sha256(canonicalRequest));
        // Each HMAC result keys the next step, folding in date, region, service and aws4_request
        // in that order; only the final key signs the string to sign.
        byte[] key = hmac(("AWS4" + SECRET_KEY).getBytes(StandardCharsets.UTF_8), dateStamp);
        key = hmac(key, region);
        key = hmac(key, service);
        key = hmac(key, "aws4_request");
        final Map<String, String> signed = new TreeMap<>(headers);
        signed.put("Authorization", ALGORITHM + " Credential=" + ACCESS_KEY + "/" + credentialScope
                + ", SignedHeaders=" + signedHeaders + ", Signature=" + hex(hmac(key, stringToSign)));
        return signed;
    }

    private static byte[] sha256(final String s) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
        } catch (final GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hmac(final byte[] key, final String s) {
        try {
            final Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(s.getBytes(StandardCharsets.UTF_8));
        } catch (final GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Writes two lowercase hex digits per byte; %x prints a negative byte as its unsigned value,
     * so a 32-byte SHA-256 digest becomes 64 characters.
     */
    private static String hex(final byte[] bytes) {
        final StringBuilder hex = new StringBuilder();
        for (final byte b : bytes) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    /**
     * Collects what a request's signature covers.
     */
    public static class Builder {

        private String path;
        private String region;
        private String service;
        private String httpMethodName;
        private Map<String, String> headers = new TreeMap<>();
        /**
         * Defaults to empty, so a request without a body is signed over the hash of an empty
         * string.
         */
        private String payload = "";

        public Builder path(final String path) {
            this.path = path;
            return this;
        }

        public Builder region(final String region) {
            this.region = region;
            return this;
        }

        public Builder service(final String service) {
            this.service = service;
            return this;
        }

        public Builder httpMethodName(final String httpMethodName) {
            this.httpMethodName = httpMethodName;
            return this;
        }

        public Builder headers(final Map<String, String> headers) {
            this.headers = headers;
            return this;
        }

        public Builder payload(final String payload) {
            this.payload = payload;
            return this;
        }

        public AWSV4Auth build() {
            return new AWSV4Auth(this);
        }
    }
}
