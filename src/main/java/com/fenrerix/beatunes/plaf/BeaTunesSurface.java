/*
 * Resolves surface and canvas colours and the corner arc from UI defaults, each falling back
 * through further keys to a fixed value, so the colour methods never return null.
 */
package com.fenrerix.beatunes.plaf;

import java.awt.Color;
import java.awt.Component;
import java.awt.Window;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * Central access point for surface-related theme colors.
 */
public final class BeaTunesSurface {

    public static final int DEFAULT_ARC = 24;

    public static final String BACKGROUND = "beaTunes.surface.background";
    public static final String CANVAS_FOCUSED = "beaTunes.focusedFancyBackground";
    public static final String CANVAS_UNFOCUSED = "beaTunes.unfocusedFancyBackground";
    public static final String ARC = "BeaTunesRoundedFocusBorderPanel.arc";

    private BeaTunesSurface() {
    }

    /**
     * Main content surface behind app layouts.
     */
    public static Color background() {
        Color color = UIManager.getColor(BACKGROUND);
        if (color != null) {
            return color;
        }
        // Lookup order is the surface key, then Tree.background, then Panel.background, then
        // white.
        color = UIManager.getColor("Tree.background");
        if (color != null) {
            return color;
        }
        color = UIManager.getColor("Panel.background");
        return color != null ? color : Color.WHITE;
    }

    /**
     * Canvas behind app layouts; falls back to the neutral panel background.
     */
    public static Color canvas(boolean windowFocused) {
        Color color = UIManager.getColor(windowFocused ? CANVAS_FOCUSED : CANVAS_UNFOCUSED);
        if (color != null) {
            return color;
        }
        color = UIManager.getColor("Panel.background");
        return color != null ? color : Color.GRAY;
    }

    public static Color canvas(Component component) {
        final Window window = SwingUtilities.getWindowAncestor(component);
        // A component with no window ancestor is treated as focused.
        return canvas(window == null || window.isFocused());
    }

    public static int arc() {
        // getInt yields 0 when the key is absent or not an Integer, so a missing or zero arc
        // becomes 24.
        final int arc = UIManager.getInt(ARC);
        return arc == 0 ? DEFAULT_ARC : arc;
    }
}
