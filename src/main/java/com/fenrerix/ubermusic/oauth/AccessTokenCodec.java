/*
 * Turns OAuth 1.0a and 2.0 access tokens into small JSON objects and reads them back. Encoding
 * builds the text by hand: it opens an object with the version field, adds each non-null field,
 * and closes the brace. Decoding parses with json-simple, version-checks in parse, and maps the
 * known keys back onto a token. Bad input of any kind — blank, malformed, not an object, too new a
 * version, missing required fields — yields null plus a warning instead of an exception.
 */
package com.fenrerix.ubermusic.oauth;

import com.github.scribejava.core.model.OAuth1AccessToken;
import com.github.scribejava.core.model.OAuth2AccessToken;

import java.util.Map;

import org.json.simple.JSONValue;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Encodes OAuth access tokens as versioned JSON documents and decodes them again.
 * <p>
 * The format version is written into every document; documents written in a newer
 * format version are ignored when decoding. See {@link LegacyAccessTokenReader} for the
 * former serialized token format.
 */
public final class AccessTokenCodec {

    private static final Logger LOG = LoggerFactory.getLogger(AccessTokenCodec.class);

    /** Format version written into every document. */
    public static final int VERSION = 1;

    /**
     * Encoder and decoder share these keys; renaming one makes stored documents unreadable.
     */
    private static final String KEY_VERSION = "version";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_TOKEN_SECRET = "tokenSecret";
    private static final String KEY_ACCESS_TOKEN = "accessToken";
    private static final String KEY_TOKEN_TYPE = "tokenType";
    private static final String KEY_EXPIRES_IN = "expiresIn";
    private static final String KEY_REFRESH_TOKEN = "refreshToken";
    private static final String KEY_SCOPE = "scope";

    private AccessTokenCodec() {
    }

    /**
     * Example output: {"version":1,"token":"abc","tokenSecret":"xyz"}; null fields are left out
     * entirely.
     */
    public static String encode(final OAuth1AccessToken token) {
        if (token == null) return null;
        final StringBuilder sb = envelope();
        append(sb, KEY_TOKEN, token.getToken());
        append(sb, KEY_TOKEN_SECRET, token.getTokenSecret());
        // The envelope leaves the object open, so every field starts with a comma and only this
        // brace closes it.
        return sb.append('}').toString();
    }

    public static String encode(final OAuth2AccessToken token) {
        if (token == null) return null;
        final StringBuilder sb = envelope();
        append(sb, KEY_ACCESS_TOKEN, token.getAccessToken());
        append(sb, KEY_TOKEN_TYPE, token.getTokenType());
        if (token.getExpiresIn() != null) {
            // Written unquoted, so the decoder sees a Number rather than a string.
            sb.append(",\"").append(KEY_EXPIRES_IN).append("\":").append(token.getExpiresIn());
        }
        append(sb, KEY_REFRESH_TOKEN, token.getRefreshToken());
        append(sb, KEY_SCOPE, token.getScope());
        return sb.append('}').toString();
    }

    public static OAuth1AccessToken decodeOAuth1(final String json) {
        final Map<?, ?> document = parse(json);
        if (document == null) return null;
        final String token = string(document.get(KEY_TOKEN));
        final String tokenSecret = string(document.get(KEY_TOKEN_SECRET));
        // Both values are required; a document with only one is rejected as a whole.
        if (token == null || tokenSecret == null) {
            LOG.warn("Ignoring OAuth 1.0a access token without token or token secret.");
            return null;
        }
        return new OAuth1AccessToken(token, tokenSecret);
    }

    public static OAuth2AccessToken decodeOAuth2(final String json) {
        final Map<?, ?> document = parse(json);
        if (document == null) return null;
        final String accessToken = string(document.get(KEY_ACCESS_TOKEN));
        if (accessToken == null) {
            LOG.warn("Ignoring OAuth 2.0 access token without an access token.");
            return null;
        }
        // Only a JSON number is accepted; a quoted "3600" is dropped to null, and fractions are
        // truncated by intValue.
        final Object expiresIn = document.get(KEY_EXPIRES_IN);
        // The final argument (raw response) stays null because encode never stores one.
        return new OAuth2AccessToken(
                accessToken,
                string(document.get(KEY_TOKEN_TYPE)),
                expiresIn instanceof Number number ? number.intValue() : null,
                string(document.get(KEY_REFRESH_TOKEN)),
                string(document.get(KEY_SCOPE)),
                null);
    }

    private static StringBuilder envelope() {
        return new StringBuilder("{\"")
                .append(KEY_VERSION).append("\":").append(VERSION);
    }

    /**
     * Null means omit the key, not write JSON null; escaping keeps quotes and backslashes in
     * values from breaking the document.
     */
    private static void append(final StringBuilder sb, final String key, final String value) {
        if (value == null) return;
        sb.append(",\"").append(key).append("\":\"")
                .append(JSONValue.escape(value)).append('"');
    }

    /** Parses and version-checks a document, returning {@code null} for anything unreadable. */
    private static Map<?, ?> parse(final String json) {
        if (json == null || json.isBlank()) return null;
        final Object parsed;
        try {
            parsed = new JSONParser().parse(json);
        } catch (ParseException | RuntimeException e) {
            LOG.warn("Ignoring malformed access token.", e);
            return null;
        }
        if (!(parsed instanceof Map<?, ?> document)) {
            LOG.warn("Ignoring access token that is not a JSON object.");
            return null;
        }
        final Object version = document.get(KEY_VERSION);
        // A missing or non-numeric version passes, as does any version at or below the current
        // one; version 2 against VERSION 1 is rejected.
        if (version instanceof Number number && number.intValue() > VERSION) {
            LOG.warn("Ignoring access token written in format version {}; this beaTunes reads up to version {}.",
                    number.intValue(), VERSION);
            return null;
        }
        return document;
    }

    private static String string(final Object value) {
        // Non-string values survive as text, so a stored number 42 becomes "42".
        return value == null ? null : value.toString();
    }
}
