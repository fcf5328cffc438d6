package com.fenrerix.beatunes.subscription;

import com.fenrerix.beatunes.BeaTunes;

import java.text.DateFormat;
import java.time.Instant;
import java.util.Date;

/**
 * The wording for the subscription's status label, tooltip and notifications, kept in one place.
 */
public final class SubscriptionTexts {

    private SubscriptionTexts() {
    }

    /**
     * The short label: the signed-in account, or a generic word when it cannot be described.
     */
    public static String label(BeaTunes application, SubscriptionManager.Status status) {
        // Signed out never shows stored account details, even when some are still stored.
        if (status.state() == SubscriptionState.SIGNED_OUT) {
            return application.localize("Account");
        }
        Entitlement entitlement = status.entitlement();
        // Without an entitlement, the stored subject stands in for the entitlement's subject.
        String identity = AccountIdentity.describe(
                SignedInAccount.getEmail(),
                entitlement == null ? null : entitlement.email(),
                SignedInAccount.getName(),
                entitlement == null ? SignedInAccount.getSubject() : entitlement.subject());
        // The generic word is used only when no part of the identity can be described.
        return identity != null ? identity : application.localize("Signed_in");
    }

    /**
     * The reason why use is not allowed, worded for a person, or null when there is none to give.
     */
    public static String reason(BeaTunes application, SubscriptionManager.Status status) {
        return switch (status.state()) {
            case FREE_UNREACHABLE ->
                    application.localize("Could_not_reach_jalulo_to_confirm_your_subscription");
            case LOCKED_CONFLICT ->
                    application.localize("In_use_on_X_Move_license", deviceName(application, status.conflict()));
            case LOCKED_RATE_LIMITED ->
                    application.localize("Moved_license_too_often");
            // Entitled, signed-out and free states give no reason, so the tooltip leaves this part
            // out.
            default -> null;
        };
    }

    /**
     * What the subscription runs as and until when, built only from what the entitlement states.
     */
    public static String plan(BeaTunes application, Entitlement entitlement) {
        if (entitlement == null) return null;
        if (!entitlement.isActive()) {
            return application.localize("Not_subscribed");
        }
        if (entitlement.isPerpetual()) {
            return application.localize("Does_not_expire");
        }
        // Renewal information takes precedence over validUntil; a subscription ending at period
        // end shows "runs until" with the renewal date.
        if (entitlement.hasRenewalInformation()) {
            String key = entitlement.isEndingAtPeriodEnd() ? "Runs_until_" : "Renews_on_";
            return application.localize(key, formatDate(entitlement.renewsAt()));
        }
        if (entitlement.validUntil() != null) {
            return application.localize("Runs_until_", formatDate(entitlement.validUntil()));
        }
        // Null when an active, non-perpetual entitlement states no date at all.
        return null;
    }

    /** The status-bar tooltip as HTML, or null when there is nothing to say. */
    public static String tooltip(BeaTunes application, SubscriptionManager.Status status) {
        StringBuilder tooltip = new StringBuilder();
        appendPart(tooltip, plan(application, status.entitlement()));
        appendPart(tooltip, reason(application, status));
        if (status.state() == SubscriptionState.ENTITLED_ELSEWHERE_ADVISORY) {
            appendPart(tooltip, application.localize(
                    "Also_running_on_X", deviceName(application, status.conflict())));
        }
        if (status.entitlement() != null && status.entitlement().paymentProblem()) {
            appendPart(tooltip, application.localize("There_is_a_problem_with_your_payment"));
        }
        // Null rather than empty HTML, so Swing shows no tooltip.
        if (tooltip.isEmpty()) return null;
        return "<html>" + tooltip + "</html>";
    }

    /**
     * The name of the conflicting device, or the generic word when there is none.
     */
    static String deviceName(BeaTunes application, Conflict conflict) {
        // A blank device name counts as missing, as does a null conflict or a null name.
        if (conflict == null || conflict.deviceName() == null || conflict.deviceName().isBlank()) {
            return application.localize("another_computer");
        }
        return conflict.deviceName();
    }

    public static String escape(String text) {
        // The ampersand is replaced first; otherwise the entities added for the angle brackets
        // would be escaped again.
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void appendPart(StringBuilder tooltip, String part) {
        if (part == null) return;
        if (!tooltip.isEmpty()) tooltip.append("<br>");
        // Each part is escaped before being put into HTML, so only the "<br>" separators stay as
        // markup.
        tooltip.append(escape(part));
    }

    private static String formatDate(Instant when) {
        // The date is formatted in the default locale and time zone.
        return DateFormat.getDateInstance(DateFormat.LONG).format(Date.from(when));
    }
}
