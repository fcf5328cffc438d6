package com.fenrerix.beatunes.subscription;

import java.time.Instant;

/**
 * The other device that holds the seat, as reported by the server.
 * {@code lastSeenAt} is {@code null} if the server did not send it;
 * {@code takeoverRateLimited} is true if the server reports that takeovers are rate limited.
 */
public record Conflict(String deviceName, Instant lastSeenAt, boolean takeoverRateLimited) {
}
