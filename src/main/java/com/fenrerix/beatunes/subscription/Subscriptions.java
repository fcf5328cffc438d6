package com.fenrerix.beatunes.subscription;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.core.OperatingSystem;
import com.fenrerix.core.app.ApplicationComponent;
import com.fenrerix.core.swing.Notification;

import java.awt.AWTEvent;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.nio.file.Path;
import java.time.Clock;
import java.time.Duration;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The application's view of the subscription.
 * <p>
 * The manager is built and restored on a background thread; until then the status is
 * signed out.
 */
public class Subscriptions implements ApplicationComponent<BeaTunes> {

    private static final Logger logger = LoggerFactory.getLogger(Subscriptions.class);

    /** Fired with the new {@link SubscriptionManager.Status}. */
    public static final String STATUS_PROPERTY = "status";

    public static final String SIGN_IN_OUT_ACTION = "subscription.signinout";
    public static final String SUBSCRIBE_ACTION = "subscription.subscribe";
    /** Opens the account page. */
    public static final String ACCOUNT_ACTION = "subscription.account";
    /** Opens the page to cancel the subscription. */
    public static final String CANCEL_ACTION = "subscription.cancel";

    /**
     * The gap within which a return to the window does not check in again.
     */
    static final Duration RETURN_CHECK_IN_GAP = Duration.ofMinutes(1);

    private final PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);
    private final PropertyChangeListener statusListener = this::onStatusChanged;
    private final AWTEventListener windowListener = this::onWindowActivated;

    /** Set early, because quitting can begin while this component is still restoring. */
    private volatile boolean shuttingDown;

    private BeaTunes application;

    /** Built off the calling thread in {@link #init()}. */
    private volatile SubscriptionManager manager;
    /** Loaded in {@link #init()}; the page URLs come from it. */
    private volatile SubscriptionEnvironment environment;
    /** Built off the calling thread in {@link #init()}. */
    private volatile Auth0Client auth0Client;
    /** Created once the manager is available or after signing in. */
    private volatile Heartbeat heartbeat;

    /**
     * Set once the subscribe page was opened and cleared when the account becomes entitled,
     * so that a return to beaTunes while free checks in right away.
     */
    private volatile boolean awaitingSubscribeReturn;

    /** Set after signing out and passed to the next sign-in. */
    private volatile boolean forceSignIn;

    @Override
    public void setApplication(BeaTunes application) {
        this.application = application;
    }

    @Override
    public BeaTunes getApplication() {
        return application;
    }

    @Override
    public String getId() {
        return "subscriptions";
    }

    @Override
    public void init() {
        this.environment = SubscriptionEnvironment.getCurrent();
        logger.info("Subscriptions talk to {}.", environment);
        // The listener is added before the manager exists; until then, focus events return early
        // because there is no heartbeat.
        Toolkit.getDefaultToolkit().addAWTEventListener(
                windowListener, AWTEvent.WINDOW_FOCUS_EVENT_MASK);

        // Everything here touches the disk or the network, so it runs on its own thread.
        new Thread(() -> {
            try {
                SubscriptionManager built = createManager();
                built.addPropertyChangeListener(statusListener);
                // The manager is published before the shutdown check, so that shutdown can still
                // release it.
                this.manager = built;

                // Quitting may have begun while the manager was being built.
                if (shuttingDown) {
                    logger.info("Quitting; not restoring the subscription.");
                    return;
                }
                // A shutdown that begins after this check still races with restoring; releasing
                // then depends on the manager tolerating that overlap.
                built.restore();
                startHeartbeat();
            } catch (RuntimeException e) {
                // A failure here must not make the application unusable.
                logger.error("Failed to initialize subscriptions.", e);
            } finally {
                // Listeners are told once, even when building failed, so that they stop showing
                // the initial signed-out state.
                changeSupport.firePropertyChange(STATUS_PROPERTY, null, getStatus());
            }
        }, "Subscriptions-Init").start();
    }

    private SubscriptionManager createManager() {
        Path baseDirectory = BeaTunes.BEATUNES_PROPERTIES.getBaseDirectory();
        Clock clock = Clock.systemUTC();
        String userAgent = BeaTunes.BEATUNES_PROPERTIES.getUserAgent();

        CachingJwksSource jwks = new CachingJwksSource(
                new HttpJwksFetcher(environment.getJwksUrl(), userAgent),
                baseDirectory.resolve("jwks.json"),
                environment.getBundledJwksResource(),
                clock);
        // Assigned here, so sign-in becomes available as soon as this client is built, even if
        // building the manager fails afterwards.
        auth0Client = new Auth0Client(environment,
                SecretStore.forThisMachine(baseDirectory),
                Subscriptions::openUrl,
                callbackPages(),
                clock);
        return new SubscriptionManager(
                new EntitlementClient(environment, userAgent),
                new EntitlementVerifier(environment.getDocumentIssuer(), jwks, clock),
                new FileEntitlementStore(baseDirectory.resolve("entitlement.jwt")),
                auth0Client,
                Installation.getDevice(),
                clock);
    }

    /**
     * The pages the browser shows after the sign-in callback, in the application's language.
     */
    private CallbackReceiver.Pages callbackPages() {
        return new CallbackReceiver.Pages(
                htmlPage("Signed_in_to_beaTunes", "You_can_close_this_window"),
                htmlPage("Not_signed_in_to_beaTunes", "The_sign_in_was_canceled"));
    }

    private String htmlPage(String titleKey, String messageKey) {
        // Localized text is escaped before it is put into the page markup.
        String title = SubscriptionTexts.escape(application.localize(titleKey));
        return "<!doctype html><html lang=\"en\"><head><meta charset=\"utf-8\"><title>"
                + title + "</title></head><body style=\"font-family: system-ui, sans-serif; "
                + "text-align: center; padding: 4em 1em;\"><h1>" + title + "</h1><p>"
                + SubscriptionTexts.escape(application.localize(messageKey)) + "</p></body></html>";
    }

    @Override
    public void shutdown() {
        // Set before anything else, so an init thread still running skips the restore.
        shuttingDown = true;
        Toolkit.getDefaultToolkit().removeAWTEventListener(windowListener);
        Heartbeat runningHeartbeat = heartbeat;
        if (runningHeartbeat != null) {
            runningHeartbeat.stop();
        }
        releaseManager();
    }

    /**
     * Releases the entitlement on a daemon thread, waiting at most a little longer than the
     * release timeout, so quitting does not hang on the network.
     */
    private void releaseManager() {
        SubscriptionManager current = this.manager;
        if (current == null) return;
        Thread releaser = new Thread(current::release, "Subscriptions-Release");
        releaser.setDaemon(true);
        releaser.start();
        try {
            // With a timeout of, say, 5 seconds, quitting waits at most 6; the daemon releaser
            // cannot keep the JVM alive after that.
            releaser.join(EntitlementClient.RELEASE_TIMEOUT.plusSeconds(1).toMillis());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public SubscriptionManager.Status getStatus() {
        SubscriptionManager current = this.manager;
        // Before the manager is built, or if building failed, the status is signed out.
        return current == null ? SubscriptionManager.Status.SIGNED_OUT : current.getStatus();
    }

    public boolean isEntitled() {
        return getStatus().isEntitled();
    }

    /**
     * Whether sign-in is available, that is, whether the sign-in client has been built.
     */
    public boolean isSignInAvailable() {
        return auth0Client != null;
    }

    public void signIn() {
        Auth0Client client = this.auth0Client;
        if (client == null) {
            logger.warn("Cannot sign in yet: subscriptions are still initializing.");
            return;
        }
        // Signing in waits for the browser and the user, so it runs on its own thread.
        new Thread(() -> {
            logger.info("Signing in.");
            // forceSignIn is true after a sign-out, so the next sign-in does not reuse the
            // previous session.
            Auth0Client.SignInResult result = client.signIn(forceSignIn, this::askForSignInCode);
            logger.info("Sign-in {}.", result);
            switch (result) {
                case SIGNED_IN -> {
                    forceSignIn = false;
                    Heartbeat started = heartbeat;
                    // The heartbeat may be stopped by a concurrent shutdown or sign-out; its
                    // executor then rejects the check-in.
                    try {
                        if (started == null) {
                            startHeartbeat();
                        } else {
                            started.checkInNow();
                        }
                    } catch (RejectedExecutionException alreadyStopped) {
                        logger.debug("The heartbeat was stopped while signing in.", alreadyStopped);
                    }
                }
                case FAILED ->
                        SwingUtilities.invokeLater(this::notifySignInFailed);
                default -> { /* nothing to report */ }
            }
        }, "Subscriptions-SignIn").start();
    }

    public void signOut() {
        logger.info("Signing out.");
        SubscriptionManager current = this.manager;
        if (current == null) return;
        // Signing out may go to the network, so it runs in the background.
        new Thread(() -> {
            // The heartbeat is stopped and cleared first, so it cannot check in for the account
            // being signed out.
            Heartbeat current2 = heartbeat;
            if (current2 != null) {
                current2.stop();
            }
            heartbeat = null;
            current.signOut();
            Auth0Client client = this.auth0Client;
            if (client != null) {
                client.signOut();
            }
            // Set only after signing out has finished on this thread; a sign-in started earlier
            // still sees the old value.
            forceSignIn = true;
            awaitingSubscribeReturn = false;
        }, "Subscriptions-SignOut").start();
    }

    /**
     * Signs out and removes the stored account from this computer.
     */
    public void forgetAccount() {
        logger.info("Forgetting the stored account.");
        // signOut only starts its thread; the stored account is forgotten and the status fired
        // while signing out may still be running.
        signOut();
        SignedInAccount.forget();
        changeSupport.firePropertyChange(STATUS_PROPERTY, null, getStatus());
    }

    /**
     * Moves the license from the computer holding it to this one.
     */
    public void takeOver() {
        logger.info("Moving the license to this computer.");
        SubscriptionManager current = this.manager;
        if (current == null) return;
        new Thread(current::takeOver, "Subscriptions-TakeOver").start();
    }

    /**
     * What a return to the window should do.
     */
    enum ReturnCheckIn {
        /** Nothing. */
        NONE,
        /** Check in, unless the last check-in was within {@link #RETURN_CHECK_IN_GAP}. */
        UNLESS_RECENT,
        /** Check in right away. */
        NOW
    }

    private void onWindowActivated(AWTEvent event) {
        if (event.getID() != WindowEvent.WINDOW_GAINED_FOCUS) return;
        // Only focus coming from outside this application counts as a return.
        if (((WindowEvent) event).getOppositeWindow() != null) return;

        Heartbeat runningHeartbeat = this.heartbeat;
        // Without a heartbeat, for example while signed out or still initializing, returning does
        // nothing.
        if (runningHeartbeat == null) return;
        try {
            switch (returnCheckIn(getStatus().state(), awaitingSubscribeReturn)) {
                case UNLESS_RECENT ->
                        runningHeartbeat.checkInUnlessRecent(RETURN_CHECK_IN_GAP);
                case NOW -> {
                    logger.debug("Back in beaTunes after Subscribe. Checking in.");
                    runningHeartbeat.checkInNow();
                }
                default -> { /* nothing to start */ }
            }
        } catch (RejectedExecutionException alreadyStopped) {
            logger.debug("The heartbeat was stopped before returning to beaTunes.", alreadyStopped);
        }
    }

    /**
     * Decided by the state and by whether the subscribe page was opened.
     */
    static ReturnCheckIn returnCheckIn(SubscriptionState state, boolean awaitingSubscribeReturn) {
        return switch (state) {
            // Coming back from the subscribe page skips the one-minute gap, so a new purchase
            // shows up at once.
            case FREE -> awaitingSubscribeReturn ? ReturnCheckIn.NOW : ReturnCheckIn.UNLESS_RECENT;
            case LOCKED_CONFLICT -> ReturnCheckIn.UNLESS_RECENT;
            default -> ReturnCheckIn.NONE;
        };
    }

    /**
     * Synchronized because both the init thread and a sign-in thread can call this; only the first
     * one creates a heartbeat.
     */
    private synchronized void startHeartbeat() {
        SubscriptionManager current = this.manager;
        if (current == null || heartbeat != null) return;
        Heartbeat started = new Heartbeat(current);
        heartbeat = started;
        started.start();
    }

    private String askForSignInCode(String authorizeUrl) {
        // Null means no code was given, as when the dialog is canceled.
        if (application == null || application.getMainWindow() == null) return null;
        int query = authorizeUrl.indexOf('?');
        logger.info("Asking for the sign-in code from the code page, instead of a callback from {}.",
                query < 0 ? authorizeUrl : authorizeUrl.substring(0, query));
        AtomicReference<String> pasted = new AtomicReference<>();
        try {
            // Waits on the EDT for the dialog; this method is called from the sign-in thread, not
            // the EDT.
            SwingUtilities.invokeAndWait(() -> {
                JTextField code = new JTextField(40);
                MessageDialog dialog = new MessageDialog(application.getMainWindow(),
                        application.localize("Paste_the_sign_in_code_from_your_browser"),
                        3, 2, code);
                dialog.setTitle(application.localize("Sign_In_"));
                // Button index 0 is taken as confirming the code; any other choice returns null.
                if (dialog.showDialog() == 0) {
                    pasted.set(code.getText());
                }
            });
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (InvocationTargetException e) {
            logger.error("Failed to ask for the sign-in address.", e);
        }
        return pasted.get();
    }

    private void notifySignInFailed() {
        if (application == null || application.getMainWindow() == null) return;
        Notification notification = Notification.create(
                application.localize("Subscription"),
                application.localize("Signing_in_did_not_work"),
                null);
        notification.setOtherButtonTitle(application.localize("Close"));
        notification.post(application.getMainWindow());
    }

    /** Opens the sign-in page in the browser; failures reach the caller. */
    private static void openUrl(String url) throws IOException {
        OperatingSystem.openWithExternalApplication(URI.create(url).toURL());
    }

    /** Opens the subscribe page and remembers that the user went there. */
    public void openSubscribePage() {
        // Set even if the environment is not loaded and nothing opens.
        awaitingSubscribeReturn = true;
        openInBrowser(environment == null ? null : environment.getSubscribeUrl());
    }

    public void openAccountPage() {
        openInBrowser(environment == null ? null : environment.getAccountUrl());
    }

    public void openCancelPage() {
        openInBrowser(environment == null ? null : environment.getCancelUrl());
    }

    private static void openInBrowser(String url) {
        if (url == null) {
            logger.warn("No URL to open. The environment is not loaded yet.");
            return;
        }
        logger.info("Opening {} in the browser.", url);
        try {
            OperatingSystem.openWithExternalApplication(URI.create(url).toURL());
        } catch (IOException | IllegalArgumentException e) {
            logger.error("Failed to open {}", url, e);
        }
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(listener);
    }

    /**
     * Passes the manager's status change on and shows a notification on the EDT.
     */
    private void onStatusChanged(PropertyChangeEvent event) {
        SubscriptionManager.Status oldStatus = (SubscriptionManager.Status) event.getOldValue();
        SubscriptionManager.Status newStatus = (SubscriptionManager.Status) event.getNewValue();
        // Runs on whichever thread the manager fires on, before listeners are told.
        AccountIdentity.correctStoredEmail(newStatus.entitlement());
        if (newStatus.isEntitled()) {
            awaitingSubscribeReturn = false;
        }
        changeSupport.firePropertyChange(STATUS_PROPERTY, oldStatus, newStatus);
        // The notification is shown later on the EDT, after the property change has already gone
        // out to listeners.
        SwingUtilities.invokeLater(() -> notifyStatusChange(oldStatus, newStatus));
    }

    private void notifyStatusChange(SubscriptionManager.Status oldStatus,
                                    SubscriptionManager.Status newStatus) {
        if (application == null || application.getMainWindow() == null) return;

        // The state notifications fire only on the transition to that state; the payment
        // notification only when the payment problem first appears.
        SubscriptionState newState = newStatus.state();
        // A null old status, as in the first event, counts as a transition.
        boolean transitioned = oldStatus == null || oldStatus.state() != newState;

        String title = application.localize("Subscription");
        Notification notification;
        if (transitioned && newState == SubscriptionState.ENTITLED_ELSEWHERE_ADVISORY) {
            notification = Notification.create(title,
                    application.localize("Also_running_on_X",
                            SubscriptionTexts.deviceName(application, newStatus.conflict())),
                    null);
            notification.setOtherButtonTitle(application.localize("Close"));
        } else if (transitioned && newState == SubscriptionState.LOCKED_CONFLICT) {
            notification = Notification.create(title,
                    SubscriptionTexts.reason(application, newStatus), null);
            notification.setActionButtonTitle(application.localize("Move_License_Here"));
            notification.setOtherButtonTitle(application.localize("Not_Now"));
            notification.addActionListener(event -> takeOver());
        } else if (transitioned && newState == SubscriptionState.LOCKED_RATE_LIMITED) {
            notification = Notification.create(title,
                    SubscriptionTexts.reason(application, newStatus), null);
            notification.setOtherButtonTitle(application.localize("Close"));
        } else if (hasPaymentProblem(newStatus) && !hasPaymentProblem(oldStatus)) {
            notification = Notification.create(title,
                    application.localize("There_is_a_problem_with_your_payment"), null);
            notification.setActionButtonTitle(application.localize("Your_Account"));
            notification.setOtherButtonTitle(application.localize("Close"));
            notification.addActionListener(event -> openAccountPage());
        } else {
            return;
        }
        notification.post(application.getMainWindow());
    }

    private static boolean hasPaymentProblem(SubscriptionManager.Status status) {
        return status != null && status.entitlement() != null && status.entitlement().paymentProblem();
    }
}
