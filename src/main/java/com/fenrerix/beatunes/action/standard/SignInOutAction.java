/*
 * Signs in to or out of the beaTunes subscription account, with a label and enabled state that
 * follow the subscription state. init first sets sign-in text as a default. If subscriptions exist
 * and the account UI is enabled, it listens for property changes and refreshes; otherwise the
 * action stays disabled. actionPerformed reads the current state again and calls signIn or
 * signOut, so the click does what the current label offers.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.subscription.Entitlements;
import com.fenrerix.beatunes.subscription.SubscriptionState;
import com.fenrerix.beatunes.subscription.Subscriptions;
import com.fenrerix.core.metric.Metric;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.SwingUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Action to sign in/sign out of subscriptions and entitlements.
 */
public class SignInOutAction extends BaseAction {

    private static final Logger logger = LoggerFactory.getLogger(SignInOutAction.class);
    private static final Metric metric = Metric.getMetric(SignInOutAction.class);

    public SignInOutAction(final BeaTunes application) {
        super(application);
    }

    @Override
    public void init() {
        // These defaults are set before the checks below, so a disabled action still shows the
        // sign-in label and tooltip.
        putValue(Action.NAME, getApplication().localize("Sign_In_"));
        putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Sign_in_to_your_beaTunes_account_in_your_browser"));

        final Subscriptions subscriptions = Entitlements.subscriptions(getApplication());
        if (subscriptions == null || !Entitlements.isAccountUiEnabled()) {
            setEnabled(false);
            return;
        }
        // Change events are passed to the Swing event thread with invokeLater, because
        // refreshState alters action properties that bound components display. The direct call
        // after it makes the label match the state at start.
        subscriptions.addPropertyChangeListener(evt -> SwingUtilities.invokeLater(() -> refreshState(subscriptions)));
        refreshState(subscriptions);
    }

    private void refreshState(final Subscriptions subscriptions) {
        final boolean signedOut = isSignedOut(subscriptions);
        putValue(Action.NAME, getApplication().localize(signedOut ? "Sign_In_" : "Sign_Out"));
        putValue(Action.SHORT_DESCRIPTION, signedOut
                ? getApplication().localize("Sign_in_to_your_beaTunes_account_in_your_browser")
                : getApplication().localize("Sign_out_on_this_computer_and_free_your_license_for_another_one"));
        // When signed in, the action is enabled so the user can sign out. When signed out, it is
        // enabled only if sign-in is available.
        setEnabled(!signedOut || subscriptions.isSignInAvailable());
    }

    private static boolean isSignedOut(final Subscriptions subscriptions) {
        // Only SIGNED_OUT counts as signed out; any other state is treated as signed in and offers
        // Sign Out.
        return subscriptions.getStatus().state() == SubscriptionState.SIGNED_OUT;
    }

    @Override
    public String getId() {
        return "subscription.signinout";
    }

    @Override
    public void actionPerformed(final ActionEvent evt) {
        metric.incCount();

        final Subscriptions subscriptions = Entitlements.subscriptions(getApplication());
        // Subscriptions are looked up again on each click rather than kept from init; when there
        // are none, the click only logs at debug level.
        if (subscriptions == null) {
            if (logger.isDebugEnabled()) {
                logger.debug("Attempt to sign in/out with no subscriptions");
            }
            return;
        }
        if (isSignedOut(subscriptions)) {
            subscriptions.signIn();
        } else {
            subscriptions.signOut();
        }
    }

}
