package com.fenrerix.beatunes.subscription;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.time.Clock;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps the subscription status: checks in with the entitlement server, verifies what
 * comes back, caches it, and publishes the resulting status.
 *
 * <p>Thread safety: {@link #restore()}, {@link #checkIn()}, {@link #takeOver()} and
 * {@link #signOut()} run under one lock.
 */
public class SubscriptionManager {

    private static final Logger log = LoggerFactory.getLogger(SubscriptionManager.class);

    /** The property name fired on status changes. */
    public static final String STATUS_PROPERTY = "status";

    /** The normal check-in interval. */
    public static final Duration HEARTBEAT_INTERVAL = Duration.ofMinutes(10);

    /** The first back-off after a failed attempt; doubling, capped at the heartbeat interval. */
    static final Duration INITIAL_BACKOFF = Duration.ofMinutes(1);

    private final EntitlementTransport transport;
    private final EntitlementVerifier verifier;
    private final EntitlementStore entitlementStore;
    private final TokenSource tokenSource;
    private final Installation.Device device;
    private final Clock clock;

    /**
     * The current subscription status of this installation.
     *
     * @param state       the state.
     * @param entitlement the document the state rests on, or null when there is none.
     * @param conflict    the seat holder, or null.
     */
    public record Status(SubscriptionState state, Entitlement entitlement, Conflict conflict) {

        static final Status SIGNED_OUT = new Status(SubscriptionState.SIGNED_OUT, null, null);

        public boolean isEntitled() {
            return state.isEntitled();
        }

        /** Whether a locked state is in force. */
        private boolean isLocked() {
            return state == SubscriptionState.LOCKED_CONFLICT || state == SubscriptionState.LOCKED_RATE_LIMITED;
        }
    }

    private final PropertyChangeSupport changes = new PropertyChangeSupport(this);
    /**
     * Reads go through this reference without the lock; getStatus may swap in a lapsed status
     * using compare-and-set.
     */
    private final AtomicReference<Status> status = new AtomicReference<>(Status.SIGNED_OUT);
    private final Object lock = new Object();

    /**
     * Guarded by lock: it is changed only inside runCheckIn and signOut.
     */
    private int consecutiveFailures;
    /**
     * Volatile because getNextCheckInDelay reads it without the lock; null means no check-in is
     * scheduled.
     */
    private volatile Duration nextCheckInDelay;

    public SubscriptionManager(final EntitlementTransport transport,
                               final EntitlementVerifier verifier,
                               final EntitlementStore entitlementStore,
                               final TokenSource tokenSource,
                               final Installation.Device device,
                               final Clock clock) {
        this.transport = transport;
        this.verifier = verifier;
        this.entitlementStore = entitlementStore;
        this.tokenSource = tokenSource;
        this.device = device;
        this.clock = clock;
    }

    /**
     * Establishes a state without contacting the server: from the cached, still valid
     * document if there is one, otherwise {@link SubscriptionState#FREE}.
     *
     * @return the resulting state.
     */
    public SubscriptionState restore() {
        synchronized (lock) {
            final String subject = tokenSource.getSubject();
            if (subject == null) {
                // No subject means nobody signed in here, so the cache is not even read.
                return setStatus(Status.SIGNED_OUT).state();
            }
            final Entitlement cached = loadCachedEntitlement(subject);
            if (cached == null) {
                return setStatus(new Status(SubscriptionState.FREE, null, null)).state();
            }
            return setStatus(cachedStatus(cached)).state();
        }
    }

    /**
     * Performs a check-in. The cached verdict is used whenever the server cannot be
     * reached, and a retry with back-off is scheduled for transient failures.
     *
     * @return the resulting state.
     */
    public SubscriptionState checkIn() {
        return runCheckIn(false);
    }

    /**
     * Takes over the seat held by another device. Honoured only from
     * {@link SubscriptionState#LOCKED_CONFLICT}; in any other state it is ignored and the
     * current state is returned.
     *
     * @return the resulting state.
     */
    public SubscriptionState takeOver() {
        return runCheckIn(true);
    }

    /**
     * Releases this installation's seat on the server.
     *
     * @return {@code false} without an access token, otherwise what the server answered.
     */
    public boolean release() {
        // This does not take the lock, unlike the other server calls; signOut calls it while
        // holding the lock.
        final String accessToken = tokenSource.getAccessToken();
        if (accessToken == null) {
            return false;
        }
        final boolean released = transport.release(accessToken, device.id());
        log.info("Released the seat: {}", released);
        return released;
    }

    /**
     * Releases the seat, then clears the cached document and the state.
     */
    public void signOut() {
        synchronized (lock) {
            // A failed release must not block sign-out; the local state is cleared regardless.
            try {
                release();
            } catch (final RuntimeException e) {
                log.warn("Failed to release the seat while signing out. Signing out anyway.", e);
            }
            entitlementStore.clear();
            consecutiveFailures = 0;
            nextCheckInDelay = null;
            setStatus(Status.SIGNED_OUT);
        }
    }

    /**
     * @return the current status.
     */
    public Status getStatus() {
        final Status current = status.get();
        // status reads see expiry even between check-ins
        if (current.isEntitled() && !current.entitlement().isUsableAt(clock.instant())) {
            final Status lapsed = new Status(SubscriptionState.FREE_UNREACHABLE, null, null);
            // Compare-and-set keeps a concurrent setStatus from being overwritten. Only the winner
            // fires the change, so listeners hear about it once.
            if (status.compareAndSet(current, lapsed)) {
                log.info("The entitlement document expired at {} without a successful check-in.",
                        current.entitlement().expiresAt());
                changes.firePropertyChange(STATUS_PROPERTY, current, lapsed);
                return lapsed;
            }
            // Another thread changed the status meanwhile, so the read starts over against the new
            // value.
            return getStatus();
        }
        return current;
    }

    /**
     * @return the current state.
     */
    public SubscriptionState getState() {
        return getStatus().state();
    }

    /** @return whether beaTunes currently thinks we are entitled. */
    public boolean isEntitled() {
        return getStatus().isEntitled();
    }

    /** The delay until the next check-in, or null when none is scheduled. */
    public Duration getNextCheckInDelay() {
        return nextCheckInDelay;
    }

    /**
     * Listens for {@value #STATUS_PROPERTY} changes.
     *
     * @param listener the listener.
     */
    public void addPropertyChangeListener(final PropertyChangeListener listener) {
        changes.addPropertyChangeListener(listener);
    }

    /** See {@link #addPropertyChangeListener(PropertyChangeListener)}. */
    public void removePropertyChangeListener(final PropertyChangeListener listener) {
        changes.removePropertyChangeListener(listener);
    }

    private SubscriptionState runCheckIn(final boolean isTakeover) {
        synchronized (lock) {
            // The state is checked under the lock, so a takeover cannot race with a check-in that
            // just cleared the conflict.
            if (isTakeover && status.get().state() != SubscriptionState.LOCKED_CONFLICT) {
                log.warn("Ignoring a takeover in state {}.", status.get().state());
                return getState();
            }
            final String subject = tokenSource.getSubject();
            if (subject == null) {
                nextCheckInDelay = null;
                return setStatus(Status.SIGNED_OUT).state();
            }
            CheckInOutcome outcome = checkInOnce(isTakeover);
            // A 401 gets exactly one token refresh and retry. A second Unauthorized goes to
            // applyOutcome and signs out.
            if (outcome instanceof CheckInOutcome.Unauthorized) {
                outcome = refreshAndCheckIn(isTakeover);
            }
            return setStatus(applyOutcome(outcome, subject)).state();
        }
    }

    private CheckInOutcome checkInOnce(final boolean isTakeover) {
        final String accessToken = tokenSource.getAccessToken();
        if (accessToken == null) {
            // A missing access token is treated like a 401, so a refresh is attempted before
            // giving up.
            return new CheckInOutcome.Unauthorized();
        }
        return transport.checkIn(accessToken, device.id(), device.name(), device.platform(), isTakeover);
    }

    private CheckInOutcome refreshAndCheckIn(final boolean isTakeover) {
        try {
            if (!tokenSource.refresh()) {
                // A refresh that fails without an exception means the token was rejected, and this
                // ends in sign-out.
                return new CheckInOutcome.Unauthorized();
            }
        } catch (final IOException e) {
            // treat as a transient network failure, not as sign-out
            return new CheckInOutcome.Unreachable(e);
        }
        log.debug("Refreshed the access token after a 401.");
        return checkInOnce(isTakeover);
    }

    private Status applyOutcome(final CheckInOutcome outcome, final String subject) {
        if (outcome instanceof CheckInOutcome.Issued issued) {
            return applyIssued(issued, subject);
        } else if (outcome instanceof CheckInOutcome.Refused refused) {
                nextCheckInDelay = null;
                final Conflict conflict = refused.conflict();
                log.info("The seat is held by another device: {}", conflict);
                // A rate-limited takeover gets its own locked state; a null conflict means a plain
                // conflict.
                final SubscriptionState refusal = conflict != null && conflict.takeoverRateLimited()
                        ? SubscriptionState.LOCKED_RATE_LIMITED
                        : SubscriptionState.LOCKED_CONFLICT;
                // No document is kept while locked, so getStatus's expiry check does not apply to
                // locked states.
                return new Status(refusal, null, conflict);
        } else if (outcome instanceof CheckInOutcome.Unauthorized) {
                // also unauthorized after a refresh: only a new sign-in helps
                log.warn("Check-in unauthorized, also after refreshing the access token. A sign-in is needed.");
                nextCheckInDelay = null;
                return Status.SIGNED_OUT;
        } else if (outcome instanceof CheckInOutcome.BadRequest bad) {
                // not transient: no retry is scheduled
                log.error("Check-in refused as a bad request: {}", bad.error());
                nextCheckInDelay = null;
                return useCachedEntitlement(subject);
        } else if (outcome instanceof CheckInOutcome.ServerError serverError) {
                log.warn("Check-in failed with status {}.", serverError.status());
                return retryAfterFailure(subject);
        } else {
            final CheckInOutcome.Unreachable unreachable = (CheckInOutcome.Unreachable) outcome;
                log.info("Failed to reach the entitlement server: {}", String.valueOf(unreachable.cause()));
                return retryAfterFailure(subject);
        }
    }

    private Status applyIssued(final CheckInOutcome.Issued issued, final String subject) {
        final Entitlement entitlement;
        try {
            // The document is bound to this subject and device id; one issued for another account
            // or machine is refused.
            entitlement = verifier.verify(issued.entitlement(), subject, device.id());
        } catch (final EntitlementException e) {
            // a document we cannot use is treated as a transient failure
            log.error("Refused the entitlement document the server issued.", e);
            return retryAfterFailure(subject);
        }
        // Saved only after it verifies, so the cache never holds a document that failed
        // verification.
        entitlementStore.save(entitlement.raw());
        // The back-off counter resets only on a verified document; refusals and bad requests leave
        // it as it is.
        consecutiveFailures = 0;
        nextCheckInDelay = HEARTBEAT_INTERVAL;
        // A valid but inactive document still resets the schedule; the result is FREE with the
        // document kept.
        if (!entitlement.isActive()) {
            return new Status(SubscriptionState.FREE, entitlement, null);
        }
        if (issued.conflict() != null) {
            // entitled, but the seat is also in use on another device
            log.info("Also in use on another device: {}", issued.conflict());
            return new Status(SubscriptionState.ENTITLED_ELSEWHERE_ADVISORY, entitlement, issued.conflict());
        }
        return new Status(SubscriptionState.ENTITLED, entitlement, null);
    }

    /**
     * Arms the next attempt with exponential back-off and falls back to the cached
     * verdict. A locked state is kept as it is.
     */
    private Status retryAfterFailure(final String subject) {
        final Status current = status.get();
        // Locked states keep their schedule: no failure is counted and no retry is armed.
        if (current.isLocked()) {
            return current;
        }
        consecutiveFailures++;
        nextCheckInDelay = backoff(consecutiveFailures);
        return useCachedEntitlement(subject);
    }

    /**
     * The back-off before the next attempt, by consecutive failures: one minute after the
     * first, then 2, 4 and so on, capped at {@link #HEARTBEAT_INTERVAL}.
     *
     * @param failures how many attempts have failed in a row.
     * @return the back-off.
     */
    static Duration backoff(final int failures) {
        Duration delay = INITIAL_BACKOFF;
        // Doubling stops once the cap is reached, so a large failure count costs no more
        // iterations and cannot overflow the Duration. Example: 3 failures gives 1, 2, then 4
        // minutes; 5 or more give 10.
        for (int i = 2; i <= failures && delay.compareTo(HEARTBEAT_INTERVAL) < 0; i++) {
            delay = delay.multipliedBy(2);
        }
        // A failure count of 0 or less also yields the initial one minute.
        return delay.compareTo(HEARTBEAT_INTERVAL) > 0 ? HEARTBEAT_INTERVAL : delay;
    }

    private Status useCachedEntitlement(final String subject) {
        final Status current = status.get();
        if (current.isLocked()) {
            // a failed attempt never clears a locked state
            return current;
        }
        final Entitlement cached = loadCachedEntitlement(subject);
        if (cached == null) {
            // FREE_UNREACHABLE rather than FREE: the server could not tell us, and there is no
            // cached document to go on.
            return new Status(SubscriptionState.FREE_UNREACHABLE, null, null);
        }
        return cachedStatus(cached);
    }

    private static Status cachedStatus(final Entitlement entitlement) {
        return entitlement.isActive()
                ? new Status(SubscriptionState.ENTITLED_CACHED, entitlement, null)
                : new Status(SubscriptionState.FREE, entitlement, null);
    }

    private Entitlement loadCachedEntitlement(final String subject) {
        final String raw = entitlementStore.load();
        if (raw == null) {
            return null;
        }
        try {
            // verifyCached checks the cached document against the current subject and device, so
            // one left over from another account is not used.
            return verifier.verifyCached(raw, subject, device.id());
        } catch (final EntitlementException e) {
            // the cached document failed verification and cannot be used
            log.info("The cached entitlement document is not usable: {}", e.getMessage());
            return null;
        }
    }

    private Status setStatus(final Status next) {
        final Status previous = status.getAndSet(next);
        // Records compare by their components, so setting an equal status fires no event; the swap
        // happens either way.
        if (!next.equals(previous)) {
            log.info("Subscription state {} -> {}", previous.state(), next.state());
            changes.firePropertyChange(STATUS_PROPERTY, previous, next);
        }
        return next;
    }
}
