package com.fenrerix.beatunes.subscription;

import java.io.IOException;

/**
 * What a check-in attempt came back with.
 * <p>
 * {@link Unreachable} is a separate outcome, not a negative entitlement: the server gave no answer.
 */
public sealed interface CheckInOutcome {

    /** The server issued an entitlement (200). */
    record Issued(String entitlement, Conflict conflict) implements CheckInOutcome {
    }

    /** The server refused the check-in because of another device (409). */
    record Refused(Conflict conflict) implements CheckInOutcome {
    }

    /** The server answered 401. */
    record Unauthorized() implements CheckInOutcome {
    }

    /** The server answered 400; {@link #error} is the server's error field. */
    record BadRequest(String error) implements CheckInOutcome {
    }

    /** Any other status, or a 200 without an entitlement. */
    record ServerError(int status) implements CheckInOutcome {
    }

    /** No answer from the server. */
    record Unreachable(IOException cause) implements CheckInOutcome {
    }
}
