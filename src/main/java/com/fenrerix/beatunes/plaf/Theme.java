package com.fenrerix.beatunes.plaf;

import com.fenrerix.core.image.ImageFX;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Paint;
import java.net.URL;

import javax.swing.UIManager;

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

    public default boolean isAvailable() {
        return true;
    }

    /**
     * Some Themers may need to perform some operations on Activation.
     */
    public void activate();

    /**
     * Some Themers may need to perform some actions on deactivation.
     */
    public default void deactivate() {
    }

    /**
     * Do we need to restart, so this theme is activated.
     * @return flag
     */
    public default boolean requiresRestart() {
        return false;
    }

    /**
     * Whether the theme is light, i.e. shows dark text on a light background, judged by the
     * panel background it installed.
     *
     * @return true, if light
     */
    public default boolean isLight() {
        final Color background = UIManager.getColor("Panel.background");
        return background == null || ImageFX.isLight(background);
    }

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
    public default URL getResource(String name) {
        return null;
    }
    /**
     * May return null when the theme has no entry for the key.
     */
    public default String getLocalizedString(String key) {
        return null;
    }
}
