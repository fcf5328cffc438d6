/*
 * Shows the signed-in account in the status bar and offers a popup menu of subscription actions.
 * init hides the label when there is no subscriptions component or the account UI is disabled.
 * Otherwise it listens for status changes and opens the menu on a mouse press. Each status change
 * is passed to the Swing event thread, where refresh rewrites the text and tooltip. The menu is
 * rebuilt on every press, so its optional items always follow the current state. Nothing updates
 * until init has run.
 */
package com.fenrerix.beatunes.subscription;

import com.fenrerix.beatunes.ActionManager;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.core.metric.Metric;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

/**
 * The small account item in the status bar, with a popup menu for the subscription actions.
 */
public class SubscriptionStatusLabel extends JLabel {

    /**
     * Counted each time the move-license item is chosen from the menu.
     */
    private static final Metric takeOverMetric =
            Metric.getMetric(SubscriptionStatusLabel.class.getName() + ".takeOver");
    private static final Metric forgetAccountMetric =
            Metric.getMetric(SubscriptionStatusLabel.class.getName() + ".forgetAccount");

    private final BeaTunes application;

    public SubscriptionStatusLabel(BeaTunes application) {
        this.application = application;
        setBorder(BorderFactory.createEmptyBorder(0, 4, 0, 6));
        setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }

    /** Hides the label when there are no subscriptions or the account UI is disabled. */
    public void init() {
        Subscriptions subscriptions = Entitlements.subscriptions(application);
        if (subscriptions == null || !Entitlements.isAccountUiEnabled()) {
            setVisible(false);
            return;
        }
        // Status events can be fired from background threads, such as the subscriptions init
        // thread, so the refresh is moved onto the event thread before touching the label.
        subscriptions.addPropertyChangeListener(event -> SwingUtilities.invokeLater(this::refresh));
        addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                showMenu(e);
            }
        });
        // Shows the current status right away; before the manager exists this is the signed-out
        // status, which labels as the generic account word.
        refresh();
    }

    private void refresh() {
        Subscriptions subscriptions = Entitlements.subscriptions(application);
        // Subscriptions is looked up again on each call rather than kept, and a missing one leaves
        // the label unchanged.
        if (subscriptions == null) return;
        SubscriptionManager.Status status = subscriptions.getStatus();
        setText(SubscriptionTexts.label(application, status));
        setToolTipText(SubscriptionTexts.tooltip(application, status));
    }

    private void showMenu(MouseEvent e) {
        Subscriptions subscriptions = Entitlements.subscriptions(application);
        if (subscriptions == null) return;

        ActionManager actionManager = application.getActionManager();
        JPopupMenu menu = new JPopupMenu();
        menu.add(actionManager.getAction(Subscriptions.SIGN_IN_OUT_ACTION).getMenuFacade());

        // Moving the license is offered only while another computer holds it.
        if (subscriptions.getStatus().state() == SubscriptionState.LOCKED_CONFLICT) {
            JMenuItem takeOver = new JMenuItem(application.localize("Move_License_Here"));
            takeOver.setToolTipText(application.localize("Use_your_license_on_this_computer_instead_of_the_other_one"));
            takeOver.addActionListener(ev -> {
                takeOverMetric.incCount();
                subscriptions.takeOver();
            });
            menu.add(takeOver);
        }

        menu.addSeparator();
        menu.add(actionManager.getAction(Subscriptions.ACCOUNT_ACTION).getMenuFacade());
        menu.add(actionManager.getAction(Subscriptions.SUBSCRIBE_ACTION).getMenuFacade());
        menu.add(actionManager.getAction(Subscriptions.CANCEL_ACTION).getMenuFacade());

        // Either a stored email or a stored subject is enough to offer forgetting, so an account
        // known only by its subject can still be removed.
        if (SignedInAccount.getEmail() != null || SignedInAccount.getSubject() != null) {
            menu.addSeparator();
            JMenuItem forget = new JMenuItem(application.localize("Forget_This_Account"));
            forget.setToolTipText(application.localize(
                    "Sign_out_and_remove_this_account_from_this_computer_for_example_before_passing_it_on"));
            forget.addActionListener(ev -> {
                forgetAccountMetric.incCount();
                subscriptions.forgetAccount();
            });
            menu.add(forget);
        }

        // The event's coordinates are relative to this label, so the menu opens where it was
        // pressed.
        menu.show(this, e.getX(), e.getY());
    }
}
