/*
 * Opens the subscription cancellation page in the browser. The action is usable only when a
 * subscriptions object exists and the account UI is enabled. init sets the localized labels, then
 * either disables the action or listens for subscription changes so the enabled state is
 * recomputed. actionPerformed fetches the subscriptions again and hands off to openCancelPage.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.subscription.Entitlement;
import com.fenrerix.beatunes.subscription.Entitlements;
import com.fenrerix.beatunes.subscription.Subscriptions;
import com.fenrerix.core.metric.Metric;

import java.awt.event.ActionEvent;

import javax.swing.SwingUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CancelSubscriptionAction extends BaseAction {
    private static final Logger logger = LoggerFactory.getLogger(CancelSubscriptionAction.class);
    private static final Metric metric = Metric.getMetric(CancelSubscriptionAction.class);

    public CancelSubscriptionAction(BeaTunes application) {
        super(application);
    }

    @Override
    public void init() {
        putValue(NAME, getApplication().localize("Cancel_Subscription_"));
        putValue(SHORT_DESCRIPTION, getApplication().localize("Cancel_your_beaTunes_subscription_in_your_browser"));
        final Subscriptions subscriptions = Entitlements.subscriptions(getApplication());
        // When either check fails, the action is disabled and no listener is registered, so
        // nothing here ever enables it again.
        if (subscriptions == null || !Entitlements.isAccountUiEnabled()) {
            setEnabled(false);
            return;
        }
        // The listener may be called off the event dispatch thread, so the recompute is posted
        // with invokeLater before it touches Swing state.
        subscriptions.addPropertyChangeListener(event -> SwingUtilities.invokeLater(() -> updateEnabledState(subscriptions)));
        updateEnabledState(subscriptions);
    }

    private void updateEnabledState(final Subscriptions subscriptions) {
        final Entitlement entitlement = subscriptions.getStatus().entitlement();
        // Enabled when there is no entitlement or its source is anything other than "grant"; an
        // entitlement with source "grant" disables the action.
        setEnabled(entitlement == null || !"grant".equals(entitlement.source()));
    }

    @Override
    public String getId() {
        return "subscription.cancel";
    }

    @Override
    public void actionPerformed(final ActionEvent event) {
        metric.incCount();
        // The subscriptions are looked up again here rather than cached from init, so a null at
        // this point is only logged.
        final Subscriptions subscriptions = Entitlements.subscriptions(getApplication());
        if (subscriptions == null) {
            if (logger.isDebugEnabled())
                logger.debug("Attempt to open the cancellation page with no subscriptions");
            return;
        }
        subscriptions.openCancelPage();
    }
}
