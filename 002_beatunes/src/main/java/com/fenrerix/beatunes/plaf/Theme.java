package com.fenrerix.beatunes.plaf;

import java.awt.Container;
import java.awt.Graphics;
import java.awt.Paint;
import java.net.URL;

/**
 * Represents a Theme, with which the background image, colors and localized strings are used
 */
public interface Theme {
    /**
     * Paints the complete inside of a <code>JPanel</code> with a paint.
     * This should usually not be overriden.
     * Please override getBackgroundPaint and getFocusedBackgroundPaint methods instead.
     *
     * @param g graphics context to use for painting
     * @param container the container (first JPanel) of the component for which we
     * are painting a background
     */
    public void paintBackground(Graphics g, Container container);

    /**
     * Paint for an unfocused window; implementations may return null when they cannot build one.
     */
    public Paint getBackgroundPaint(Container c);
    public Paint getFocusedBackgroundPaint(Container c);

    public String getDescription();

    /**
     * Identifies the theme, for example for storing the user's choice; equal themes should have
     * equal IDs.
     */
    public String getId();

    public boolean isAvailable();

    /**
     * Some Themers may need to perform some operations on Activation.
     */
    public void activate();

    /**
     * Some Themers may need to perform some actions on deactivation.
     */
    public void deactivate();

    /**
     * Do we need to restart, so this theme is activated.
     * @return flag
     */
    public boolean requiresRestart();

    /**
     * Customize for a given container. E.g. if we display a place for the first time, we might want to
     * customize it in a special way.
     *
     * @param container container to customize
     */
    public void customize(final Container container);

    /**
     * May return null when the theme has no such resource.
     */
    public URL getResource(String name);
    /**
     * May return null when the theme has no entry for the key.
     */
    public String getLocalizedString(String key);
}
