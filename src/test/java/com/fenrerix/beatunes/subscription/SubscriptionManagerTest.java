/*
 * Tests the subscription manager against a local subscription server, and checks that a cached
 * entitlement document signed with an unknown key is refused. The manager helper parses the
 * server's environment text as properties and builds from it a key-set source cached in the temp
 * folder with a bundled fallback, a verifier, an entitlement client and a file store, all on one
 * system clock. Each server-backed test stops its server in a finally block. The last test checks
 * the pure backoff and return check-in rules without a server.
 */
package com.fenrerix.beatunes.subscription;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.crypto.RSASSASigner;
import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.SignedJWT;

import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPairGenerator;
import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.util.Date;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import servers.subscription.SubscriptionServer;

/**
 * The subscription runs against the stand-in of the sign-in and entitlement servers, which refuse: a signed-in
 * installation is not entitled, and no cached or issued document that the signer did not sign passes.
 */
class SubscriptionManagerTest {

    /**
     * JUnit injects a new temporary directory for each test into this instance field, so the
     * cached key set and the entitlement file never carry over between tests.
     */
    @TempDir
    Path folder;

    /**
     * The server's environment() text must be in properties-file syntax; the environment named
     * local then supplies the key-set URL, the bundled key-set resource and the document issuer.
     */
    private SubscriptionManager manager(final SubscriptionServer server, final TokenSource tokens) throws Exception {
        final Properties properties = new Properties();
        properties.load(new java.io.StringReader(server.environment()));
        final SubscriptionEnvironment environment = new SubscriptionEnvironment("local", properties);
        final Clock clock = Clock.systemUTC();
        final CachingJwksSource jwks = new CachingJwksSource(new HttpJwksFetcher(environment.getJwksUrl(), null),
                folder.resolve("jwks.json"), environment.getBundledJwksResource(), clock);
        // The store reads entitlement.jwt in the temp folder, the same path the second test writes
        // its document to, so restore() picks that document up.
        return new SubscriptionManager(new EntitlementClient(environment, null),
                new EntitlementVerifier(environment.getDocumentIssuer(), jwks, clock),
                new FileEntitlementStore(folder.resolve("entitlement.jwt")), tokens, Installation.getDevice(), clock);
    }

    /**
     * Token source with a fixed subject; a null subject gives SIGNED_OUT on restore, and refresh()
     * always returns false, so no new token is ever obtained after a refusal.
     */
    private static TokenSource signedIn(final String subject) {
        return new TokenSource() {
            public String getSubject() {
                return subject;
            }

            public String getAccessToken() {
                return "token-of-" + subject;
            }

            public boolean refresh() {
                return false;
            }
        };
    }

    @Test
    void theEntitlementServerRefusesACheckIn() throws Exception {
        final SubscriptionServer server = new SubscriptionServer(0);
        try {
            // A null subject restores to SIGNED_OUT; a subject with no stored document restores to
            // FREE.
            assertEquals(SubscriptionState.SIGNED_OUT, manager(server, signedIn(null)).restore());
            final SubscriptionManager manager = manager(server, signedIn("user-1"));
            assertEquals(SubscriptionState.FREE, manager.restore());
            // refused as unauthorized, also after refreshing the token: signed out, not entitled
            assertEquals(SubscriptionState.SIGNED_OUT, manager.checkIn());
            assertFalse(manager.isEntitled());
            // After the refused check-in the manager schedules no further check-in and release()
            // reports false.
            assertNull(manager.getNextCheckInDelay());
            assertFalse(manager.release());
        } finally {
            server.stop();
        }
    }

    @Test
    void aDocumentTheSignerDidNotSignIsNotUsed() throws Exception {
        final SubscriptionServer server = new SubscriptionServer(0);
        try {
            final SubscriptionManager manager = manager(server, signedIn("user-1"));
            // an active document for this account and device, signed with some other key
            final KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            // Issuer, subject, device id, active status and an expiry 30 days ahead all match, so
            // the only thing wrong with the document is its signature.
            final SignedJWT jwt = new SignedJWT(new JWSHeader.Builder(JWSAlgorithm.RS256).keyID("other").build(),
                    new JWTClaimsSet.Builder().issuer(server.getURL()).subject("user-1")
                            .claim("deviceId", Installation.getDevice().id()).claim("status", Entitlement.STATUS_ACTIVE)
                            .expirationTime(Date.from(Instant.now().plus(Duration.ofDays(30)))).build());
            jwt.sign(new RSASSASigner(generator.generateKeyPair().getPrivate()));
            Files.writeString(folder.resolve("entitlement.jwt"), jwt.serialize());
            // The stored document is ignored and the state stays FREE, not ENTITLED.
            assertEquals(SubscriptionState.FREE, manager.restore());
            // A verifier whose key lookup returns null for every key id and refresh flag must
            // throw rather than accept the document.
            assertThrows(EntitlementException.class, () -> new EntitlementVerifier(server.getURL(),
                    (kid, refresh) -> null, Clock.systemUTC()).verify(jwt.serialize(), "user-1", Installation.getDevice().id()));
        } finally {
            server.stop();
        }
    }

    @Test
    void failedCheckInsBackOffUpToTheHeartbeatInterval() {
        // The asserted values fit one minute doubled for each further failure (1 failure gives 1
        // minute, 3 give 4 minutes); from the fifth failure on, and for a count as large as 1000,
        // the delay is HEARTBEAT_INTERVAL.
        assertEquals(Duration.ofMinutes(1), SubscriptionManager.backoff(1));
        assertEquals(Duration.ofMinutes(4), SubscriptionManager.backoff(3));
        assertEquals(SubscriptionManager.HEARTBEAT_INTERVAL, SubscriptionManager.backoff(5));
        assertEquals(SubscriptionManager.HEARTBEAT_INTERVAL, SubscriptionManager.backoff(1000));
        // For a FREE user the boolean chooses between an immediate check-in and one that is
        // skipped if a check-in was recent; an ENTITLED user gets none.
        assertEquals(Subscriptions.ReturnCheckIn.NOW, Subscriptions.returnCheckIn(SubscriptionState.FREE, true));
        assertEquals(Subscriptions.ReturnCheckIn.UNLESS_RECENT, Subscriptions.returnCheckIn(SubscriptionState.FREE, false));
        assertEquals(Subscriptions.ReturnCheckIn.NONE, Subscriptions.returnCheckIn(SubscriptionState.ENTITLED, true));
    }
}
