package com.fenrerix.beatunes.subscription;

/**
 * The state of the account's subscription, and whether it allows use.
 */
public enum SubscriptionState {

    /** Not signed in. */
    SIGNED_OUT(false),

    /** Signed in and entitled. */
    ENTITLED(true),

    /** Signed in and entitled, but the license is also running on another computer. */
    ENTITLED_ELSEWHERE_ADVISORY(true),

    /** A previously verified entitlement is being accepted without a live server check. */
    ENTITLED_CACHED(true),

    /** No valid license on this computer. */
    FREE(false),

    /** The server could not be reached to confirm the subscription. */
    FREE_UNREACHABLE(false),

    /** Another computer holds the license. */
    LOCKED_CONFLICT(false),

    /** The license was moved too often. */
    LOCKED_RATE_LIMITED(false);

    /**
     * Only ENTITLED, ENTITLED_ELSEWHERE_ADVISORY and ENTITLED_CACHED allow use; the cached state
     * counts as entitled even without a live server check.
     */
    private final boolean entitled;

    SubscriptionState(boolean entitled) {
        this.entitled = entitled;
    }

    /**
     * Callers decide whether use is allowed from this flag alone, not from the particular state.
     */
    public boolean isEntitled() {
        return entitled;
    }
}
