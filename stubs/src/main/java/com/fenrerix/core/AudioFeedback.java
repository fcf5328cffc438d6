/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core;

import java.awt.Toolkit;

/**
 * System sounds for user feedback. Here every sound is the system beep.
 */
public enum AudioFeedback {
    EXCLAMATION, HAND, ASTERISK, QUESTION, DEFAULT;

    public void play() {
        Toolkit.getDefaultToolkit().beep();
    }
}
