package com.fenrerix.beatunes;

/**
 * What the user chose after a database migration failed.
 */
public enum MigrationFailureResolution {
    /** Quit, or keep the current library. */
    ABORT,
    /** Create a new, empty library. */
    START_FRESH
}
