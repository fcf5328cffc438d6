package com.fenrerix.beatunes;

/**
 * Indicates that an operation needs to update/change the ui while running in silent mode.
 */
public class SilentModeException extends RuntimeException {
}
