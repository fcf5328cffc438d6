/*
 * Builds a JSON request body, sends it as a bearer POST through one of two Endpoint instances and
 * turns the reply into a result. Endpoint lets 400, 401 and 409 return to the caller, so that
 * checkIn can map each one to its own CheckInOutcome; every other status goes through WebService's
 * own handling first. Reply bodies are parsed leniently: anything that is not a JSON object
 * becomes null, and every helper that reads fields accepts null.
 */
package com.fenrerix.beatunes.subscription;

import com.fenrerix.core.WebService;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.http.HttpHeaders;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.util.HashMap;
import java.util.Map;

import org.json.simple.JSONObject;
import org.json.simple.JSONValue;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The client for the entitlement API: check-in and release of the seat.
 * The URLs come from the {@link SubscriptionEnvironment}.
 * <p>
 * One bearer POST per method. The check-in classifies the status code into a {@link CheckInOutcome};
 * {@code release()} never throws and reports failures as {@code false}.
 */
public class EntitlementClient implements EntitlementTransport {

    private static final Logger log = LoggerFactory.getLogger(EntitlementClient.class);

    /**
     * Each Endpoint applies its duration to both its connect and its read timeout, so a check-in
     * may take longer than a release before it gives up.
     */
    static final Duration CHECK_IN_TIMEOUT = Duration.ofSeconds(20);
    static final Duration RELEASE_TIMEOUT = Duration.ofSeconds(5);
    /** The maximum size of a request body. */
    private static final int MAX_REQUEST_BODY_BYTES = 4 * 1024;

    /**
     * Timeouts are settings of the WebService object, not of a single call, so each operation gets
     * its own instance, built once in the constructor.
     */
    private final Endpoint checkInEndpoint;
    private final Endpoint releaseEndpoint;
    private final String entitlementUrl;
    private final String releaseUrl;

    /**
     * @param environment Endpoints of the API
     * @param userAgent the user agent, {@code null} for the default
     */
    public EntitlementClient(final SubscriptionEnvironment environment, final String userAgent) {
        this.entitlementUrl = environment.getEntitlementUrl();
        this.releaseUrl = environment.getReleaseUrl();
        this.checkInEndpoint = new Endpoint(CHECK_IN_TIMEOUT, userAgent);
        this.releaseEndpoint = new Endpoint(RELEASE_TIMEOUT, userAgent);
    }

    @Override
    public CheckInOutcome checkIn(final String accessToken, final String deviceId, final String deviceName,
                                  final String platform, final boolean takeover) {
        final JSONObject body = new JSONObject();
        body.put("deviceId", deviceId);
        // Optional fields are left out of the body when null instead of being sent as JSON null;
        // deviceId and takeover are always put.
        if (deviceName != null) {
            body.put("deviceName", deviceName);
        }
        if (platform != null) {
            body.put("platform", platform);
        }
        body.put("takeover", takeover);

        final WebService.HttpResult result;
        try {
            // Any IOException from post becomes Unreachable, including the oversized-body refusal
            // that is thrown before anything is sent.
            result = checkInEndpoint.post(entitlementUrl, accessToken, body);
        } catch (final IOException ex) {
            return new CheckInOutcome.Unreachable(ex);
        }

        // Parsed before the switch, because the 200, 409 and 400 branches read it; it may be null.
        final JSONObject responseBody = parseBody(result);
        return switch (result.statusCode()) {
            case HttpURLConnection.HTTP_OK -> issuedOutcome(responseBody);
            case HttpURLConnection.HTTP_CONFLICT -> new CheckInOutcome.Refused(conflictOf(responseBody));
            case HttpURLConnection.HTTP_UNAUTHORIZED -> new CheckInOutcome.Unauthorized();
            case HttpURLConnection.HTTP_BAD_REQUEST -> new CheckInOutcome.BadRequest(stringField(responseBody, "error"));
            // Any status code that returns from post and is not one of the four above becomes
            // ServerError with that code.
            default -> new CheckInOutcome.ServerError(result.statusCode());
        };
    }

    @Override
    public boolean release(final String accessToken, final String deviceId) {
        final JSONObject body = new JSONObject();
        body.put("deviceId", deviceId);
        try {
            final WebService.HttpResult result = releaseEndpoint.post(releaseUrl, accessToken, body);
            // Success needs both a 200 and a body whose released field is exactly Boolean true; a
            // string "true", a missing field or an empty body all give false.
            if (result.statusCode() != HttpURLConnection.HTTP_OK) {
                log.info("The seat was not released: status {}.", result.statusCode());
                return false;
            }
            final JSONObject responseBody = parseBody(result);
            return responseBody != null && Boolean.TRUE.equals(responseBody.get("released"));
        } catch (final IOException ex) {
            // Only the exception's text is logged, without a stack trace.
            log.info("Failed to release the seat: {}", String.valueOf(ex));
            return false;
        }
    }

    private static CheckInOutcome issuedOutcome(final JSONObject body) {
        final String entitlement = stringField(body, "entitlement");
        // Keeping 200 as the status lets a caller tell a reply with no entitlement apart from a
        // real server failure.
        if (entitlement == null) {
            // a 200 without an entitlement is treated as a server error
            return new CheckInOutcome.ServerError(HttpURLConnection.HTTP_OK);
        }
        return new CheckInOutcome.Issued(entitlement, conflictOf(body));
    }

    private static Conflict conflictOf(final JSONObject body) {
        // A conflict value that is not a JSON object, such as a string or an array, gives a null
        // conflict, so Issued and Refused can carry null.
        if (body == null || !(body.get("conflict") instanceof final JSONObject conflict)) {
            return null;
        }
        final Object lastSeenAtSeconds = conflict.get("lastSeenAt");
        // lastSeenAt is read as epoch seconds and any Number is truncated to long, so 1700000000.9
        // becomes second 1700000000; a non-number gives null, and takeoverRateLimited is true only
        // for Boolean true.
        return new Conflict(stringField(conflict, "deviceName"),
                lastSeenAtSeconds instanceof final Number seconds ? Instant.ofEpochSecond(seconds.longValue()) : null,
                Boolean.TRUE.equals(conflict.get("takeoverRateLimited")));
    }

    private static String stringField(final JSONObject body, final String name) {
        if (body == null) {
            return null;
        }
        final Object value = body.get(name);
        // Non-string values are turned into text, so a JSON number 42 becomes "42".
        return value == null ? null : value.toString();
    }

    /** {@code null} instead of an exception if there is no JSON object in the body. */
    private static JSONObject parseBody(final WebService.HttpResult result) {
        if (result.body() == null || result.body().length == 0) {
            return null;
        }
        // Text that fails to parse, or that parses to an array or a number, fails the instanceof
        // test and is logged below.
        if (JSONValue.parse(new String(result.body(), StandardCharsets.UTF_8)) instanceof final JSONObject json) {
            return json;
        }
        log.warn("The entitlement server answered with something that is not a JSON object.");
        return null;
    }

    /**
     * POST endpoint with bearer and JSON body. The status codes 400, 401 and 409 are passed
     * through to the caller instead of being handled by {@link WebService}.
     */
    private static final class Endpoint extends WebService {

        private Endpoint(final Duration timeout, final String userAgent) {
            setConnectTimeOut((int) timeout.toMillis());
            setReadTimeOut((int) timeout.toMillis());
            setRequestDelay(0);
            if (userAgent != null) {
                setUserAgent(userAgent);
            }
        }

        @Override
        protected void handleStatusCode(final int statusCode, final HttpHeaders headers, final byte[] body)
                throws IOException {
            switch (statusCode) {
                // In release these statuses also reach the caller, where its non-200 check turns
                // them into false.
                case HttpURLConnection.HTTP_CONFLICT, HttpURLConnection.HTTP_BAD_REQUEST,
                     HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    // classified by the caller
                }
                default -> super.handleStatusCode(statusCode, headers, body);
            }
        }

        private WebService.HttpResult post(final String url, final String accessToken, final JSONObject body) throws IOException {
            // The limit counts UTF-8 bytes, not characters, so a device name with multibyte
            // characters reaches 4096 sooner.
            final byte[] content = body.toJSONString().getBytes(StandardCharsets.UTF_8);
            // refuse oversized bodies before sending anything
            if (content.length > MAX_REQUEST_BODY_BYTES) {
                throw new IOException("The request body is too large: " + content.length + " bytes.");
            }
            final Map<String, String> headers = new HashMap<>();
            headers.put("Authorization", "Bearer " + accessToken);
            headers.put("Content-Type", "application/json");
            headers.put("Accept", "application/json");
            return execute(URI.create(url).toURL(), "POST", headers, content);
        }
    }
}
