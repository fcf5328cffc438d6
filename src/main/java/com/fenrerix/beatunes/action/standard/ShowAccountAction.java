/*
 * Opens the user's account page through the subscriptions object obtained from Entitlements. init
 * enables the action once, only when subscriptions exist and the account UI is enabled.
 * actionPerformed looks the subscriptions up again and returns with a debug log if there are none.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.subscription.Entitlements;
import com.fenrerix.beatunes.subscription.Subscriptions;
import com.fenrerix.core.metric.Metric;

import java.awt.event.ActionEvent;

import javax.swing.Action;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ShowAccountAction extends BaseAction {

    private static final Logger logger = LoggerFactory.getLogger(ShowAccountAction.class);
    private static final Metric metric = Metric.getMetric(ShowAccountAction.class);

    public ShowAccountAction(final BeaTunes application) {
        super(application);
    }

    @Override
    public void init() {
        putValue(Action.NAME, getApplication().localize("Your_Account"));
        putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Show_your_account_and_your_subscription_in_your_browser"));
        // This class sets the enabled state only here, so it reflects subscription state as of
        // init.
        setEnabled(Entitlements.subscriptions(getApplication()) != null && Entitlements.isAccountUiEnabled());
    }

    @Override
    public String getId() {
        return "subscription.account"; //NON-NLS
    }

    @Override
    public void actionPerformed(final ActionEvent event) {
        metric.incCount();
        final Subscriptions subscriptions = Entitlements.subscriptions(getApplication());
        // Rechecked at click time because the value seen in init is not kept.
        if (subscriptions == null) {
            if (logger.isDebugEnabled())
                logger.debug("Attempt to open the account page with no subscriptions");
            return;
        }
        subscriptions.openAccountPage();
    }

}
