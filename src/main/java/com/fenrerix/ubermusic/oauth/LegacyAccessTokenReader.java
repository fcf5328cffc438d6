package com.fenrerix.ubermusic.oauth;

import com.github.scribejava.core.model.OAuth1AccessToken;
import com.github.scribejava.core.model.OAuth2AccessToken;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;

import org.scribe.model.Token;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads OAuth access tokens from the previous storage format: Java-serialized objects.
 */
public final class LegacyAccessTokenReader {

    private static final Logger LOG = LoggerFactory.getLogger(LegacyAccessTokenReader.class);

    /**
     * The first four bytes of every {@code java.io.ObjectOutputStream} stream -
     * {@code STREAM_MAGIC} and {@code STREAM_VERSION} of {@code java.io.ObjectStreamConstants}.
     */
    private static final byte[] STREAM_HEADER = {(byte) 0xAC, (byte) 0xED, 0x00, 0x05};

    /**
     * Classes that may occur in a legacy token stream: the token types of scribe-java and
     * scribejava and the types of their fields.
     */
    private static final ObjectInputFilter TOKEN_CLASSES = ObjectInputFilter.Config.createFilter(
            "com.github.scribejava.core.model.*;org.scribe.model.*;"
                    + "java.lang.String;java.lang.Integer;java.lang.Number;!*");

    private LegacyAccessTokenReader() {
    }

    /**
     * @return {@code true} if the given bytes look like a Java-serialized object stream
     */
    public static boolean isSerializedStream(final byte[] bytes) {
        // Input shorter than four bytes or null is never treated as a serialized stream.
        if (bytes == null || bytes.length < STREAM_HEADER.length) return false;
        for (int i = 0; i < STREAM_HEADER.length; i++) {
            if (bytes[i] != STREAM_HEADER[i]) return false;
        }
        return true;
    }

    /**
     * Deserializes a legacy access token blob, assuming an OAuth 1.0a token. The blob may have
     * been written by scribe-java (its {@code Token}) or scribejava (its {@code OAuth1AccessToken}).
     *
     * @param bytes a Java-serialized object stream
     * @return an OAuth 1.0a access token, {@code null} if the blob cannot be read
     */
    public static OAuth1AccessToken readOAuth1(final byte[] bytes) {
        // Byte input is checked for the header first; the InputStream variant skips this check and
        // relies on ObjectInputStream rejecting a bad header.
        if (!isSerializedStream(bytes)) return null;
        // try-with-resources closes the stream on every path; RuntimeException covers filter
        // rejections and unexpected casts.
        try (final ObjectInputStream in = openTokenStream(new ByteArrayInputStream(bytes))) {
            return toOAuth1(in.readObject());
        } catch (IOException | ClassNotFoundException | RuntimeException e) {
            LOG.warn("Failed to read legacy OAuth 1.0a access token.", e);
            return null;
        }
    }

    /**
     * Reads a legacy access token stream, assuming an OAuth 1.0a token.
     *
     * @param in stream holding the Java-serialized token
     * @return an OAuth 1.0a access token, {@code null} if the stream cannot be read
     * @see #readOAuth1(byte[])
     */
    public static OAuth1AccessToken readOAuth1(final InputStream in) {
        // A null stream returns null without logging.
        if (in == null) return null;
        try (final ObjectInputStream objectIn = openTokenStream(in)) {
            return toOAuth1(objectIn.readObject());
        } catch (IOException | ClassNotFoundException | RuntimeException e) {
            LOG.warn("Failed to read legacy OAuth 1.0a access token.", e);
            return null;
        }
    }

    /**
     * Deserializes a legacy access token blob, which is assumed to hold an OAuth 2.0 token.
     *
     * @param bytes a Java-serialized object stream
     * @return an OAuth 2.0 access token, {@code null} if the blob cannot be read
     */
    public static OAuth2AccessToken readOAuth2(final byte[] bytes) {
        if (!isSerializedStream(bytes)) return null;
        try (final ObjectInputStream in = openTokenStream(new ByteArrayInputStream(bytes))) {
            final Object token = in.readObject();
            // Unlike the OAuth 1.0a path, the older scribe-java Token is not converted here and is
            // logged as unexpected.
            if (token instanceof OAuth2AccessToken) {
                return (OAuth2AccessToken) token;
            }
            LOG.warn("Ignoring legacy OAuth 2.0 access token of unexpected type {}.",
                    token == null ? null : token.getClass().getName());
            return null;
        } catch (IOException | ClassNotFoundException | RuntimeException e) {
            LOG.warn("Failed to read legacy OAuth 2.0 access token.", e);
            return null;
        }
    }

    private static ObjectInputStream openTokenStream(final InputStream in) throws IOException {
        // The ObjectInputStream constructor already reads the stream header, so it can throw
        // IOException before the filter is set; no objects are read until then.
        final ObjectInputStream objectIn = new ObjectInputStream(in);
        // The filter must be set before readObject; it governs every class in the object graph.
        objectIn.setObjectInputFilter(TOKEN_CLASSES);
        return objectIn;
    }

    private static OAuth1AccessToken toOAuth1(final Object token) {
        if (token == null) return null;
        if (token instanceof OAuth1AccessToken) {
            return (OAuth1AccessToken) token;
        }
        if (token instanceof Token) {
            // the older scribe-java token
            final Token oauth1Token = (Token) token;
            // Maps the scribe-java secret onto the token secret of the newer type.
            return new OAuth1AccessToken(oauth1Token.getToken(), oauth1Token.getSecret());
        }
        LOG.warn("Ignoring legacy OAuth 1.0a access token of unexpected type {}.", token.getClass().getName());
        return null;
    }
}
