package com.fenrerix.beatunes.subscription;

import com.github.scribejava.core.builder.ServiceBuilder;
import com.github.scribejava.core.builder.ServiceBuilderOAuth20;
import com.github.scribejava.core.builder.api.DefaultApi20;
import com.github.scribejava.core.model.OAuth2AccessToken;
import com.github.scribejava.core.model.OAuth2AccessTokenErrorResponse;
import com.github.scribejava.core.oauth.AccessTokenRequestParams;
import com.github.scribejava.core.oauth.OAuth20Service;
import com.github.scribejava.core.oauth2.OAuth2Error;
import com.github.scribejava.core.oauth2.clientauthentication.ClientAuthentication;
import com.github.scribejava.core.oauth2.clientauthentication.RequestBodyAuthenticationScheme;
import com.github.scribejava.core.pkce.PKCE;
import com.github.scribejava.core.pkce.PKCEService;
import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.JWTParser;

import java.io.IOException;
import java.security.SecureRandom;
import java.text.ParseException;
import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicLong;

import org.json.simple.JSONObject;
import org.json.simple.JSONValue;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Signs in to Auth0 over the system browser using PKCE, keeps the access token and reports who
 * is signed in. The refresh token sits in the {@link SecretStore}, the access token is only kept
 * in memory.
 */
public class Auth0Client implements TokenSource {

    private static final Logger logger = LoggerFactory.getLogger(Auth0Client.class);
    // "profile email" make the ID token name the account for the label; "offline_access" asks
    // Auth0 for a refresh token.
    static final String SCOPE = "openid profile email offline_access";
    static final String REFRESH_TOKEN_KEY = "refreshToken";
    /** How long a sign-in waits for Auth0 after the browser has been opened. */
    static final Duration SIGN_IN_TIMEOUT = Duration.ofMinutes(5);
    /** Tokens this close to expiry are not handed out any more. */
    static final Duration EXPIRY_MARGIN = Duration.ofMinutes(1);

    private final SubscriptionEnvironment environment;
    private final SecretStore secretStore;
    private final Browser browser;
    private final Clock clock;
    private final DefaultApi20 api;
    private final CallbackReceiver.Pages pages;

    /**
     * Opens the system browser on the URL it is given.
     */
    @FunctionalInterface
    public interface Browser {
        void open(String url) throws IOException;
    }

    /**
     * The fallback when no callback port can be opened: the caller asks the user to paste the
     * address of the page Auth0 ends up on.
     */
    @FunctionalInterface
    public interface PasteFallback {
        /**
         * @param authUrl the address of the Auth0 sign-in page
         * @return what the user pasted, or {@code null} when they gave up
         */
        String ask(String authUrl);
    }

    /**
     * The outcome of a sign-in.
     */
    public enum SignInResult {
        /**
         * The session now carries a refresh token.
         */
        SIGNED_IN,
        /**
         * Nobody came back, the user gave up, Auth0 reported an error, or a newer sign-in
         * replaced this one.
         */
        ABANDONED,
        /**
         * The sign-in could not be completed.
         */
        FAILED
    }

    private final Object lock = new Object();
    // Set only while a sign-in waits for its callback, so a newer sign-in can cancel it.
    private volatile CallbackReceiver callbackReceiver;
    // Counts sign-in attempts; only the latest one may go on.
    private final AtomicLong signInCounter = new AtomicLong();
    /**
     * These fields are volatile because getAccessToken reads them without taking the lock.
     */
    private volatile String accessToken;
    private volatile Instant accessTokenExpiry;
    private volatile Duration signInTimeout = SIGN_IN_TIMEOUT;

    public Auth0Client(final SubscriptionEnvironment environment, final SecretStore secretStore,
                       final Browser browser, final CallbackReceiver.Pages pages, final Clock clock) {
        this.environment = environment;
        this.secretStore = secretStore;
        this.browser = browser;
        this.pages = pages;
        this.clock = clock;
        this.api = new Auth0Api(environment.getAuth0Issuer());
    }

    @Override
    public String getSubject() {
        return isSignedIn() ? SignedInAccount.getSubject() : null;
    }

    @Override
    public String getAccessToken() {
        final Instant expiry = accessTokenExpiry;
        // For example, a token that expires at 12:00 is withheld from 11:59 on, because of the
        // one-minute margin.
        if (expiry != null && clock.instant().isAfter(expiry.minus(EXPIRY_MARGIN))) {
            return null;
        }
        return accessToken;
    }

    @Override
    public boolean refresh() throws IOException {
        synchronized (lock) {
            final String refreshToken = secretStore.get(REFRESH_TOKEN_KEY);
            if (refreshToken == null) {
                logger.debug("No refresh token. Nobody is signed in.");
                return false;
            }
            // No callback is needed here: a refresh never goes through the browser.
            try (final OAuth20Service service = createService((String) null)) {
                storeTokens(service.refreshAccessToken(refreshToken));
                logger.info("Refreshed the access token.");
                return true;
            } catch (final OAuth2AccessTokenErrorResponse e) {
                if (!isRefreshRefused(e)) {
                    throw new IOException("Auth0 would not refresh the access token: " + e.getError(), e);
                }
                logger.warn("Auth0 refused the refresh token: {}", e.getError(), e);
                // Only a definite refusal clears the stored refresh token; network and server
                // errors leave the session as it was.
                signOut();
                return false;
            } catch (final InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IOException("Interrupted while refreshing the access token.", e);
            } catch (final ExecutionException | RuntimeException e) {
                throw new IOException("Failed to reach Auth0 to refresh the access token.", e);
            }
        }
    }

    /**
     * Only {@code invalid_grant} with an HTTP status of 400, 401 or 403 means the refresh token
     * is no longer valid and ends the session. Every other error is reported as a failure
     * without signing out.
     */
    private static boolean isRefreshRefused(final OAuth2AccessTokenErrorResponse e) {
        if (e.getError() != OAuth2Error.INVALID_GRANT) {
            return false;
        }
        // A missing response is treated as status 0, which does not count as a refusal.
        final int httpStatus = e.getResponse() == null ? 0 : e.getResponse().getCode();
        return httpStatus == 400 || httpStatus == 401 || httpStatus == 403;
    }

    void setSignInTimeout(final Duration signInTimeout) {
        this.signInTimeout = signInTimeout;
    }

    /**
     * Having a refresh token is the same as being signed in.
     */
    public boolean isSignedIn() {
        return secretStore.get(REFRESH_TOKEN_KEY) != null;
    }

    /**
     * Signs in over the system browser. Auth0 is sent back to a callback listener; when no
     * listener can be started, the user is asked to paste the address instead.
     * A newer sign-in cancels one that is still waiting.
     *
     * @param fresh    {@code true} sends {@code prompt=login} to Auth0 to force a fresh authentication
     * @param fallback asks for the address the browser ended up on, for when no listener can be started;
     *                 with {@code null} the sign-in fails in that case
     * @return the outcome of the sign-in
     */
    public SignInResult signIn(final boolean fresh, final PasteFallback fallback) {
        // The counter is increased before cancelling the waiting receiver, so the cancelled
        // sign-in sees that it has been superseded when it wakes.
        final long generation = signInCounter.incrementAndGet();
        final CallbackReceiver previousSignIn = callbackReceiver;
        if (previousSignIn != null) {
            logger.info("Replacing the sign-in that is still waiting for the browser.");
            // The cancel happens outside the lock, because the sign-in being replaced still holds
            // the lock while it waits in await.
            previousSignIn.cancel();
        }
        synchronized (lock) {
            // Another sign-in may have started while this one waited for the lock.
            if (isSuperseded(generation)) {
                return SignInResult.ABANDONED;
            }
            final CallbackReceiver callback;
            try {
                callback = CallbackReceiver.start(pages);
            } catch (final IOException e) {
                logger.warn("No callback port is free. Falling back to asking for the address.", e);
                return fallback == null ? SignInResult.FAILED : signInWithFallback(fresh, fallback);
            }
            callbackReceiver = callback;
            // Closing the callback frees the listener port whatever the outcome.
            try (callback;
                 final OAuth20Service service = createService(callback.getRedirectUri())) {
                if (isSuperseded(generation)) {
                    return SignInResult.ABANDONED;
                }
                final Authorization authorization = authorize(service, fresh);
                final CallbackReceiver.Callback received = callback.await(signInTimeout);
                if (received == null) {
                    logger.info("Nobody came back from the browser within {}, or a new sign-in replaced this one.",
                            signInTimeout);
                    return SignInResult.ABANDONED;
                }
                return finishSignIn(service, authorization, received);
            } catch (final IOException e) {
                logger.error("Failed to sign in.", e);
                return SignInResult.FAILED;
            } catch (final InterruptedException e) {
                Thread.currentThread().interrupt();
                return SignInResult.FAILED;
            } finally {
                // This only runs once the callback has been assigned; the earlier returns happen
                // before that point.
                callbackReceiver = null;
            }
        }
    }

    // Called under the lock, so a sign-in that a newer one replaced does not open the browser.
    private boolean isSuperseded(final long generation) {
        if (generation == signInCounter.get()) {
            return false;
        }
        logger.info("A newer sign-in replaced this one before it opened the browser.");
        return true;
    }

    /**
     * Signs in without a callback listener: Auth0 redirects to the sign-in code page, and the
     * user pastes the address that page was opened with.
     *
     * @param fresh    see {@link #signIn(boolean, PasteFallback)}
     * @param fallback asks for the pasted address
     * @return the outcome of the sign-in
     */
    private SignInResult signInWithFallback(final boolean fresh, final PasteFallback fallback) {
        final String callbackUrl = environment.getSignInCodeUrl();
        try (final OAuth20Service service = createService(callbackUrl)) {
            final Authorization authorization = authorize(service, fresh);
            final String pasted = fallback.ask(authorization.url());
            // A blank paste counts as the user giving up, not as a failure.
            if (pasted == null || pasted.isBlank()) {
                return SignInResult.ABANDONED;
            }
            final Map<String, String> parameters = CallbackReceiver.parseQuery(extractQuery(pasted));
            return finishSignIn(service, authorization, new CallbackReceiver.Callback(
                    parameters.get("code"), parameters.get("state"),
                    parameters.get("error"), parameters.get("error_description")));
        } catch (final IOException e) {
            logger.error("Failed to sign in.", e);
            return SignInResult.FAILED;
        }
    }

    /**
     * Takes the query part out of a pasted address: what follows the first '?' up to a '#'.
     * Without a '?', the text from its start up to a '#' is taken.
     *
     * @param pasted the pasted string
     * @return the query part of {@code pasted}
     */
    private static String extractQuery(final String pasted) {
        final String text = pasted.strip();
        final int afterPath = text.indexOf('?') < 0 ? 0 : text.indexOf('?') + 1;
        final int beforeFragment = text.indexOf('#', afterPath);
        return beforeFragment < 0 ? text.substring(afterPath) : text.substring(afterPath, beforeFragment);
    }

    /**
     * Generates a PKCE pair and a state and opens the system browser on Auth0's authorize page.
     *
     * @param service the service to build the address with
     * @param fresh   see {@link #signIn(boolean, PasteFallback)}
     * @return what was sent, to check the callback against
     * @throws IOException if the system browser could not be opened
     */
    private Authorization authorize(final OAuth20Service service, final boolean fresh) throws IOException {
        final PKCE pkce = PKCEService.defaultInstance().generatePKCE();
        final String state = newState();
        final String authUrl = service.createAuthorizationUrlBuilder()
                .state(state)
                .pkce(pkce)
                .additionalParams(authParams(fresh))
                .build();
        logger.info("Opening the system browser to sign in.");
        browser.open(authUrl);
        return new Authorization(authUrl, state, pkce);
    }

    /**
     * Checks a callback against the request that opened the browser and exchanges its code.
     *
     * @param service   the service that built the request
     * @param requested what the request sent
     * @param received  what came back
     * @return the outcome; nothing is written unless this returns {@code SIGNED_IN}
     * @throws IOException if the code could not be exchanged or the tokens stored
     */
    private SignInResult finishSignIn(final OAuth20Service service, final Authorization requested,
                                      final CallbackReceiver.Callback received) throws IOException {
        if (received.error() != null) {
            logger.info("Auth0 refused the sign-in: {} ({})", received.error(), received.errorDescription());
            return SignInResult.ABANDONED;
        }
        // A state that was not sent means the callback belongs to a different request, so nothing
        // is exchanged.
        if (!requested.state().equals(received.state())) {
            logger.error("The sign-in callback carried a state we did not send. Ignoring it.");
            return SignInResult.FAILED;
        }
        if (received.code() == null) {
            logger.error("The sign-in callback carried neither a code nor an error.");
            return SignInResult.FAILED;
        }
        return exchangeCode(service, received.code(), requested.pkce());
    }

    /**
     * What one authorize handed out, held until its callback comes back.
     *
     * @param url   the Auth0 sign-in address the browser was sent to
     * @param state the state it carries, which the callback has to echo
     * @param pkce  the PKCE pair of the request
     */
    private record Authorization(String url, String state, PKCE pkce) {
    }

    public void signOut() {
        synchronized (lock) {
            // Removing the refresh token is what signs out, since isSignedIn checks only for it.
            secretStore.remove(REFRESH_TOKEN_KEY);
            accessToken = null;
            accessTokenExpiry = null;
        }
    }

    /**
     * Swaps the authorization code for tokens, proving with the PKCE verifier that this client
     * started the sign-in.
     */
    private SignInResult exchangeCode(final OAuth20Service service, final String code, final PKCE pkce) throws IOException {
        try {
            final OAuth2AccessToken token = service.getAccessToken(AccessTokenRequestParams
                    .create(code).pkceCodeVerifier(pkce.getCodeVerifier()));
            storeTokens(token);
            applyIdToken(token);
            logger.info("Signed in.");
            return SignInResult.SIGNED_IN;
        } catch (final OAuth2AccessTokenErrorResponse e) {
            logger.error("Auth0 refused the authorization code: {}", e.getError(), e);
            return SignInResult.FAILED;
        } catch (final InterruptedException e) {
            Thread.currentThread().interrupt();
            return SignInResult.FAILED;
        } catch (final ExecutionException | RuntimeException e) {
            throw new IOException("Failed to exchange the authorization code.", e);
        }
    }

    private void storeTokens(final OAuth2AccessToken token) throws IOException {
        // Without a new refresh token the stored one is kept.
        if (token.getRefreshToken() != null) {
            secretStore.put(REFRESH_TOKEN_KEY, token.getRefreshToken());
        }
        accessToken = token.getAccessToken();
        // Without an expires_in value the access token is handed out with no expiry check.
        accessTokenExpiry = token.getExpiresIn() == null
                ? null
                : clock.instant().plusSeconds(token.getExpiresIn());
    }

    /**
     * Takes the account label off the ID token. A missing or unreadable one leaves the label
     * as it was.
     */
    private void applyIdToken(final OAuth2AccessToken token) {
        final String idToken = idToken(token);
        if (idToken == null) {
            logger.warn("Auth0 returned no ID token. The account label stays as it was.");
            return;
        }
        try {
            final JWTClaimsSet claims = JWTParser.parse(idToken).getJWTClaimsSet();
            final String subject = claims.getSubject();
            if (subject == null) {
                logger.warn("The ID token carries no subject. The account label stays as it was.");
                return;
            }
            // The email and name may be null when the ID token lacks those claims.
            SignedInAccount.set(subject, claims.getStringClaim("email"), claims.getStringClaim("name"));
        } catch (final ParseException e) {
            logger.warn("Failed to read the ID token. The account label stays as it was.", e);
        }
    }

    /**
     * Reads the ID token from the raw token response.
     *
     * @return the ID token, or {@code null} when the response carries none
     */
    static String idToken(final OAuth2AccessToken token) {
        final String rawResponse = token.getRawResponse();
        if (rawResponse == null) {
            return null;
        }
        // A response that is not a JSON object yields null rather than an exception.
        if (JSONValue.parse(rawResponse) instanceof JSONObject object) {
            final Object value = object.get("id_token");
            return value == null ? null : value.toString();
        }
        return null;
    }

    private Map<String, String> authParams(final boolean reloginOnce) {
        final Map<String, String> params = new HashMap<>();
        params.put("audience", environment.getAuth0Audience());
        // The stored email is passed as a login hint so that Auth0 can prefill the account.
        final String hint = SignedInAccount.getEmail();
        if (hint != null) {
            params.put("login_hint", hint);
        }
        if (reloginOnce) {
            params.put("prompt", "login");
        }
        return params;
    }

    /**
     * Builds a scribejava service for the Auth0 client ID.
     *
     * @param callbackUrl the callback address, or {@code null} for none
     * @return the service
     */
    private OAuth20Service createService(final String callbackUrl) {
        final ServiceBuilderOAuth20 builder = new ServiceBuilder(environment.getAuth0ClientId())
                .defaultScope(SCOPE);
        if (callbackUrl != null) {
            builder.callback(callbackUrl);
        }
        return builder.build(api);
    }

    private static String newState() {
        final byte[] random = new byte[32];
        // 32 random bytes, URL-safe Base64 without padding, give a 43-character state.
        new SecureRandom().nextBytes(random);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(random);
    }

    /**
     * The Auth0 endpoints below an issuer address.
     */
    static final class Auth0Api extends DefaultApi20 {

        private final String baseUrl;

        Auth0Api(final String baseUrl) {
            // A single trailing slash is removed so the endpoint paths do not contain "//".
            this.baseUrl = baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl;
        }

        @Override
        public String getAccessTokenEndpoint() {
            return baseUrl + "/oauth/token";
        }

        @Override
        protected String getAuthorizationBaseUrl() {
            return baseUrl + "/authorize";
        }

        @Override
        public ClientAuthentication getClientAuthentication() {
            // Public client: no secret, the PKCE verifier is the proof.
            return RequestBodyAuthenticationScheme.instance();
        }
    }
}
