package com.fenrerix.beatunes.subscription;

/**
 * Local storage for the last entitlement, as compact JWS.
 */
public interface EntitlementStore {

    /**
     * The last stored entitlement.
     *
     * @return compact JWS or {@code null}, if there is none
     */
    String load();

    /**
     * Stores the entitlement as the current one.
     */
    void save(String rawEntitlement);

    /** Forgets the stored entitlement. */
    void clear();
}
