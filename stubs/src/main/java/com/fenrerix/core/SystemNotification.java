/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core;

import java.awt.Image;

import com.fenrerix.core.swing.Notification;

/**
 * A notification in the style of the system's notification center. Here it is shown as a
 * {@link Notification} over the application window, with title, subtitle and informative text.
 */
public class SystemNotification extends Notification {

    private final String subtitle;

    private SystemNotification(final String title, final String text, final Image image, final String subtitle) {
        super(title, text, image);
        this.subtitle = subtitle;
    }

    /**
     * @param title title
     * @param subtitle subtitle, may be null
     * @param informativeText further text, may be null
     * @param image image, may be null
     */
    public static SystemNotification create(final String title, final String subtitle, final String informativeText, final Image image) {
        final String text = subtitle == null ? informativeText : informativeText == null ? subtitle : subtitle + "\n" + informativeText;
        return new SystemNotification(title, text, image, subtitle);
    }

    public String getSubtitle() {
        return subtitle;
    }
}
