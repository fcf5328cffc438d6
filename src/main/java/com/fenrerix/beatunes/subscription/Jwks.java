package com.fenrerix.beatunes.subscription;

import com.nimbusds.jose.jwk.JWK;
import com.nimbusds.jose.jwk.JWKSet;
import com.nimbusds.jose.jwk.RSAKey;

import java.security.interfaces.RSAPublicKey;
import java.text.ParseException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * RSA verification keys parsed from a JWKS document.
 *
 * <p>Keys are looked up by their {@code kid}. Keys that are not RSA keys, have no
 * {@code kid} or cannot be converted are ignored.
 */
final class Jwks {

    private static final Logger log = LoggerFactory.getLogger(Jwks.class);

    /** The empty set. */
    static final Jwks EMPTY = new Jwks(Collections.emptyMap());

    private final Map<String, RSAPublicKey> keys;

    private Jwks(final Map<String, RSAPublicKey> keys) {
        this.keys = keys;
    }

    /**
     * Parses a JWKS document.
     *
     * @param json the JWKS document.
     * @return the set of keys published in the document.
     * @throws EntitlementException if the document is empty or malformed.
     */
    static Jwks parse(final String json) throws EntitlementException {
        // Null and whitespace-only input are both refused here, so parsing never sees an empty
        // document.
        if (json == null || json.isBlank()) {
            throw new EntitlementException("Empty JWKS document.");
        }
        final JWKSet jwkSet;
        try {
            jwkSet = JWKSet.parse(json);
        } catch (final ParseException e) {
            throw new EntitlementException("Malformed JWKS document.", e);
        }
        final Map<String, RSAPublicKey> keys = new LinkedHashMap<>();
        for (final JWK jwk : jwkSet.getKeys()) {
            // Only RSA keys are kept, because lookups return an RSAPublicKey; EC or symmetric keys
            // in the set are skipped, not rejected.
            if (!(jwk instanceof RSAKey rsa)) {
                log.debug("Ignoring non-RSA key {} of type {}.", jwk.getKeyID(), jwk.getKeyType());
                continue;
            }
            final String kid = rsa.getKeyID();
            if (kid == null) {
                // without a kid this key could never be selected
                log.warn("Ignoring a key without a kid: it cannot be selected.");
                continue;
            }
            try {
                // A later key with the same kid replaces an earlier one. The LinkedHashMap keeps
                // the first insertion order for toString.
                keys.put(kid, rsa.toRSAPublicKey());
            } catch (final Exception e) {
                log.warn("Ignoring unusable key {}.", kid, e);
            }
        }
        // A document whose keys are all skipped still parses, giving a set of size zero rather
        // than an error.
        return new Jwks(keys);
    }

    /**
     * The public key with the given kid, or null if we do not have it.
     */
    RSAPublicKey get(final String kid) {
        // A null kid is answered with null and never reaches the map.
        return kid == null ? null : keys.get(kid);
    }

    int size() {
        return keys.size();
    }

    @Override
    public String toString() {
        return "Jwks" + keys.keySet();
    }
}
