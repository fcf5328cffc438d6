package com.fenrerix.beatunes;

/**
 * Signals that a {@link ConfigurableComponent} failed to load or store its preferences.
 */
public class ConfigurationException extends Exception {

    /**
     * Checked exception, so callers that load or store preferences must catch or declare it.
     */
    public ConfigurationException(final String message) {
        super(message);
    }

    public ConfigurationException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public ConfigurationException(final Throwable cause) {
        super(cause);
    }
}
