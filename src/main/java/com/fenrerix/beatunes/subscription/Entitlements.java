package com.fenrerix.beatunes.subscription;

import com.fenrerix.beatunes.BeaTunes;

/**
 * Where the application's parts find the subscription: the {@link Subscriptions} component
 * that the plugin manager created.
 */
public final class Entitlements {

    private Entitlements() {
    }

    /**
     * @param application the application
     * @return the subscriptions component, or null if there is none
     */
    public static Subscriptions subscriptions(final BeaTunes application) {
        // A null application or plugin manager gives null rather than an exception, so callers
        // must handle null.
        if (application == null || application.getPluginManager() == null) return null;
        return application.getPluginManager().getImplementation(Subscriptions.class);
    }

    /**
     * @return whether the account items (sign in, subscribe, account, cancel) are shown
     */
    public static boolean isAccountUiEnabled() {
        // This always returns true; nothing in this class turns the account items off.
        return true;
    }
}
