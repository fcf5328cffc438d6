package com.fenrerix.beatunes.subscription;

import java.time.Instant;

/**
 * An entitlement as issued by the server.
 * <p>
 * {@link #source()} tells where the entitlement comes from, {@link #status()} whether it is active,
 * {@link #tier()} the tariff group.
 */
public record Entitlement(
        /** The compact JWS as the server provides it. */
        String raw,
        /** The subscriber's subject. */
        String subject,
        /** E-mail of the subscriber. */
        String email,
        /** The device the entitlement was issued for. */
        String deviceId,
        /** The tariff group, e.g. {@link #TIER_BASIC}. */
        String tier,
        /** {@link #SOURCE_SUBSCRIPTION} or {@link #SOURCE_GRANT}. */
        String source,
        /** {@link #STATUS_ACTIVE} or {@link #STATUS_NONE}. */
        String status,
        /** End of the current period; {@code null} = no end. */
        Instant validUntil,
        /** When the subscription renews; {@code null} if unknown. */
        Instant renewsAt,
        /** Whether the subscription ends at the end of the period; {@code null} if unknown.
         * Callers use {@link #isEndingAtPeriodEnd()}. */
        Boolean cancelAtPeriodEnd,
        /** Whether there is a payment problem. */
        boolean paymentProblem,
        /** When the entitlement was issued. */
        Instant issuedAt,
        /** When the entitlement expires. */
        Instant expiresAt) {

    /** The status of an active entitlement. */
    public static final String STATUS_ACTIVE = "active";
    /** The status without an active entitlement. */
    public static final String STATUS_NONE = "none";

    /** The entitlement comes from a subscription. */
    public static final String SOURCE_SUBSCRIPTION = "subscription";
    /** The entitlement comes from a grant. */
    public static final String SOURCE_GRANT = "grant";

    /** The basic tariff group. */
    public static final String TIER_BASIC = "basic";

    public boolean isActive() {
        return STATUS_ACTIVE.equals(status);
    }

    /** Usable at the given time: active and not expired. */
    public boolean isUsableAt(final Instant now) {
        // A missing expiresAt makes the entitlement unusable, not unlimited; at exactly expiresAt
        // it is no longer usable.
        return isActive() && expiresAt != null && now.isBefore(expiresAt);
    }

    /** A subscription with a renewal time. */
    public boolean hasRenewalInformation() {
        return SOURCE_SUBSCRIPTION.equals(source) && renewsAt != null;
    }

    /** A grant without {@code validUntil}. */
    public boolean isPerpetual() {
        // Only a grant can be perpetual; a subscription with no validUntil is not.
        return SOURCE_GRANT.equals(source) && validUntil == null;
    }

    public boolean isEndingAtPeriodEnd() {
        // A null, meaning unknown, is treated as not ending.
        return Boolean.TRUE.equals(cancelAtPeriodEnd);
    }

    /**
     * Only the fields useful in logs - never {@link #raw()}, because that is the authorization itself.
     */
    @Override
    public String toString() {
        // raw is left out because logging the JWS would expose the authorization; subject, email
        // and deviceId are left out as well.
        return "Entitlement{status=" + status + ", tier=" + tier + ", source=" + source
                + ", validUntil=" + validUntil + ", renewsAt=" + renewsAt
                + ", cancelAtPeriodEnd=" + cancelAtPeriodEnd + ", paymentProblem=" + paymentProblem
                + ", expiresAt=" + expiresAt + "}";
    }
}
