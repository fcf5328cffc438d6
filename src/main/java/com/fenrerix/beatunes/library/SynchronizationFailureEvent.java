package com.fenrerix.beatunes.library;

/**
 * This event is sent if synchronization fails.
 */
public class SynchronizationFailureEvent extends MediaLibraryEvent {

    /**
     * May be null when no cause is known.
     */
    private final Throwable cause;

    public SynchronizationFailureEvent(final MediaLibrary library, final Throwable cause) {
        super(library);
        this.cause = cause;
    }

    public SynchronizationFailureEvent(final MediaLibrary library) {
        this(library, null);
    }

    /**
     * Returns an exception that is the cause of this event, or <code>null</code> if there isn't one.
     *
     * @return the cause or <code>null</code>
     */
    public Throwable getCause() {
        return cause;
    }

    @Override
    public String toString() {
        return "SynchronizationFailureEvent{" + (cause == null ? "}" : (
                "cause=" + cause +
                        '}'));
    }
}
