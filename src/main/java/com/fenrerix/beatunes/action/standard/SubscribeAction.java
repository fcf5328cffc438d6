/*
 * Opens the subscription page, and is enabled only while the account UI is on, subscriptions are
 * available and the user is not yet entitled. init sets the initial state and, when subscriptions
 * exist, listens for their property changes so the enabled state is refreshed on the Swing event
 * thread.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.subscription.Entitlements;
import com.fenrerix.beatunes.subscription.Subscriptions;
import com.fenrerix.core.metric.Metric;

import java.awt.event.ActionEvent;

import javax.swing.SwingUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * User clicks the button to open the subscribe page.
 */
public class SubscribeAction extends BaseAction {

    private static final Logger logger = LoggerFactory.getLogger(SubscribeAction.class);
    private static final Metric metric = Metric.getMetric(SubscribeAction.class);

    public SubscribeAction(BeaTunes application) {
        super(application);
    }

    @Override
    public void init() {
        putValue(NAME, getApplication().localize("Subscribe_"));
        putValue(SHORT_DESCRIPTION, getApplication().localize("Subscribe_to_beaTunes_in_your_browser"));
        Subscriptions subscriptions = Entitlements.subscriptions(getApplication());
        if (subscriptions != null && Entitlements.isAccountUiEnabled()) {
            final Subscriptions finalSubscriptions = subscriptions;
            subscriptions.addPropertyChangeListener(evt -> SwingUtilities.invokeLater(() -> refreshEnabled(finalSubscriptions)));
            refreshEnabled(subscriptions);
        } else {
            // Without subscriptions, or with the account UI turned off, the action stays disabled
            // and no listener is registered.
            setEnabled(false);
        }
    }

    private void refreshEnabled(Subscriptions subscriptions) {
        // Being entitled disables the action, since there is nothing left to subscribe to.
        setEnabled(!subscriptions.isEntitled());
    }

    @Override
    public String getId() {
        return "subscription.subscribe";
    }

    public void actionPerformed(ActionEvent e) {
        metric.incCount();
        final Subscriptions subscriptions = Entitlements.subscriptions(getApplication());
        if (subscriptions == null) {
            if (logger.isDebugEnabled())
                logger.debug("Attempt to open the subscribe page with no subscriptions");
            // Only a debug message is logged; the user sees nothing.
            return;
        }
        subscriptions.openSubscribePage();
    }
}
