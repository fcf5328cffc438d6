package com.fenrerix.beatunes.subscription;

/**
 * The two seat requests to the entitlement server; the production implementation
 * is {@link EntitlementClient}.
 */
public interface EntitlementTransport {

    /**
     * Checks in the seat, taking it over if {@code takeover} is set.
     *
     * @return the classified outcome; a failed request is {@link CheckInOutcome.Unreachable}
     */
    CheckInOutcome checkIn(String accessToken, String deviceId, String deviceName, String platform, boolean takeover);

    /**
     * Releases the seat.
     *
     * @return {@code true} if the server confirms the release
     */
    boolean release(String accessToken, String deviceId);
}
