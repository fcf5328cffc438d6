/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.macos;

import java.awt.Color;

import javax.swing.UIManager;

/**
 * macOS user interface colors (NSColor). A plain stand-in: the look and feel's colors where it
 * has them, else the macOS defaults (blue accent).
 */
public final class UIElementColor {

    private UIElementColor() {
    }

    public static Color getControlAccentColor() {
        final Color color = UIManager.getColor("Component.accentColor");
        return color != null ? color : new Color(0, 122, 255);
    }

    public static Color getSelectedControlColor() {
        final Color color = UIManager.getColor("List.selectionBackground");
        return color != null ? color : new Color(179, 215, 255);
    }
}
