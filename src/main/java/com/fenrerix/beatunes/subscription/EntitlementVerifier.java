/*
 * Checks compact JWS entitlement documents and turns their claims into an Entitlement. Both public
 * methods go through the private `verify`, which checks the input in a fixed order: null input,
 * parsing, algorithm, key lookup by key id, signature, issuer, subject and the deviceId claim.
 * Only then does it read the claims. Key lookup may refetch keys only for freshly issued
 * documents. `verify` also rejects a missing or passed expiration using the injected clock, while
 * `verifyCached` leaves expiry to its caller. Every failure surfaces as an EntitlementException.
 */
package com.fenrerix.beatunes.subscription;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.crypto.RSASSAVerifier;
import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.SignedJWT;

import java.security.interfaces.RSAPublicKey;
import java.text.ParseException;
import java.time.Clock;
import java.time.Instant;
import java.util.Date;

/**
 * Checks an entitlement document (a compact JWS, RS256) and reads it into an {@link Entitlement}:
 * the signature must verify with the signer's published key, the issuer must be the environment's
 * document issuer, and subject and device must be those of this installation.
 * A freshly issued document must not be expired; a cached one may be, its expiry is judged later.
 */
public class EntitlementVerifier {

    private final String issuer;
    private final JwksSource jwks;
    private final Clock clock;

    public EntitlementVerifier(final String issuer, final JwksSource jwks, final Clock clock) {
        this.issuer = issuer;
        this.jwks = jwks;
        this.clock = clock;
    }

    /**
     * Verifies a document the server just issued; an unknown key id may fetch the keys again.
     */
    public Entitlement verify(final String raw, final String subject, final String deviceId) throws EntitlementException {
        final Entitlement entitlement = verify(raw, subject, deviceId, true);
        // The check is strict: an expiration equal to the clock's current instant already counts
        // as expired. A document without an expiration is rejected as well.
        if (entitlement.expiresAt() == null || !clock.instant().isBefore(entitlement.expiresAt())) {
            throw new EntitlementException("The entitlement document is expired.");
        }
        return entitlement;
    }

    /**
     * Verifies a document from the local cache, with the keys at hand.
     */
    public Entitlement verifyCached(final String raw, final String subject, final String deviceId) throws EntitlementException {
        return verify(raw, subject, deviceId, false);
    }

    private Entitlement verify(final String raw, final String subject, final String deviceId, final boolean allowRefetch) throws EntitlementException {
        if (raw == null) throw new EntitlementException("No entitlement document.");
        final SignedJWT jwt;
        final JWTClaimsSet claims;
        try {
            jwt = SignedJWT.parse(raw);
            claims = jwt.getJWTClaimsSet();
        } catch (ParseException e) {
            throw new EntitlementException("Malformed entitlement document.", e);
        }
        // The algorithm is pinned before any key is looked up. A header naming anything other than
        // RS256 is refused without trying a signature check.
        if (!JWSAlgorithm.RS256.equals(jwt.getHeader().getAlgorithm())) {
            throw new EntitlementException("Unexpected algorithm " + jwt.getHeader().getAlgorithm() + ".");
        }
        final RSAPublicKey key = jwks.getKey(jwt.getHeader().getKeyID(), allowRefetch);
        if (key == null) {
            throw new EntitlementException("Unknown signing key '" + jwt.getHeader().getKeyID() + "'.");
        }
        try {
            if (!jwt.verify(new RSASSAVerifier(key))) {
                throw new EntitlementException("The signature of the entitlement document does not verify.");
            }
        } catch (JOSEException e) {
            throw new EntitlementException("Failed to verify the entitlement document.", e);
        }
        // Comparing from the configured issuer side means a missing issuer claim fails instead of
        // throwing.
        if (!issuer.equals(claims.getIssuer())) {
            throw new EntitlementException("Unexpected issuer " + claims.getIssuer() + ".");
        }
        // A null subject never matches, even if the document has no subject either.
        if (subject == null || !subject.equals(claims.getSubject())) {
            throw new EntitlementException("The entitlement document belongs to another account.");
        }
        // getStringClaim and the other typed getters throw ParseException when a claim has the
        // wrong type. That is reported through the catch below.
        try {
            if (deviceId == null || !deviceId.equals(claims.getStringClaim("deviceId"))) {
                throw new EntitlementException("The entitlement document belongs to another device.");
            }
            // Absent claims become nulls, with one exception: a missing paymentProblem counts as
            // false. validUntil and renewsAt are read as epoch seconds, while issue and expiration
            // times come from the standard JWT date claims.
            return new Entitlement(raw,
                    claims.getSubject(),
                    claims.getStringClaim("email"),
                    claims.getStringClaim("deviceId"),
                    claims.getStringClaim("tier"),
                    claims.getStringClaim("source"),
                    claims.getStringClaim("status"),
                    instant(claims.getLongClaim("validUntil")),
                    instant(claims.getLongClaim("renewsAt")),
                    claims.getBooleanClaim("cancelAtPeriodEnd"),
                    Boolean.TRUE.equals(claims.getBooleanClaim("paymentProblem")),
                    instant(claims.getIssueTime()),
                    instant(claims.getExpirationTime()));
        } catch (ParseException e) {
            throw new EntitlementException("Malformed claim in the entitlement document.", e);
        }
    }

    /**
     * Null passes through as null, so an optional claim doesn't fail the whole document.
     */
    private static Instant instant(final Long epochSeconds) {
        return epochSeconds == null ? null : Instant.ofEpochSecond(epochSeconds);
    }

    private static Instant instant(final Date date) {
        return date == null ? null : date.toInstant();
    }
}
