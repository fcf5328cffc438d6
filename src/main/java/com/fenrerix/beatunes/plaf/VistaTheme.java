/*
 * Supplies a flat window background for the Vista theme: paintBackground picks one colour per
 * container and fills its whole bounds, using the focused colour only when the enclosing window
 * has focus and the component has not opted out. activate and deactivate switch the UIManager
 * entries for the background and unified toolbar UIs and the split pane divider colours.
 * deactivate puts BeaTunesPanelUI back for both UI keys and clears the divider colours that
 * activate set.
 */
package com.fenrerix.beatunes.plaf;

import com.fenrerix.core.OperatingSystem;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Window;
import java.net.URL;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * Vista Theme.
 */
public class VistaTheme implements Theme {

    /**
     * A JPanel with this client property set to Boolean.TRUE is filled with the unfocused colour
     * whatever the focus state.
     */
    public static final String PAINT_PLAIN_BACKGROUND = "JPanel.paintPlainBackground";

    /**
     * Both colours are built from packed 24-bit RGB integers, so their alpha is fully opaque.
     */
    private static final Color focusedBackground = new Color(12177898);
    private static final Color unfocusedBackground = new Color(14214387);

    public Paint getFocusedBackgroundPaint(final Container container) {
        return getBackgroundPaint(container);
    }

    /**
     * Ignores the container, which is why activate can pass null.
     */
    public Paint getBackgroundPaint(final Container container) {
        return focusedBackground;
    }

    private static Paint getUnfocusedBackgroundPaint() {
        return unfocusedBackground;
    }

    public String getDescription() {
        return "Vista";
    }

    public String getId() {
        return getClass().getName();
    }

    public boolean isAvailable() {
        return OperatingSystem.isVistaOrLater();
    }

    public void customize(final Container container) {

    }

    public void paintBackground(final Graphics graphics, final Container container) {
        // Plain panels take this path, and setColor is enough because the fillRect below uses the
        // colour just set.
        if (container instanceof JPanel && Boolean.TRUE.equals(((JPanel)container).getClientProperty(PAINT_PLAIN_BACKGROUND))) {
            graphics.setColor(unfocusedBackground);
        } else {
            final Graphics2D g2 = (Graphics2D)graphics;

            final Container c = container;
            // A container not yet in a window yields null here and is painted with the unfocused
            // colour.
            final Window w = SwingUtilities.getWindowAncestor(container);
            if (w != null && w.isFocused() && !(container instanceof JComponent && Boolean.TRUE.equals(((JComponent)container).getClientProperty("JPanel.alwaysUnfocusedBackground")))) {
                g2.setPaint(getFocusedBackgroundPaint(container));
            } else {
                g2.setPaint(getUnfocusedBackgroundPaint());
            }
        }
        // Fills from the origin to the container's current size, covering anything painted there
        // before.
        graphics.fillRect(0, 0, container.getWidth(), container.getHeight());
    }

    public void activate() {
        /* the background ui goes back to the
           look and feel's default panel ui */
        UIManager.put("BackgroundUI", UIManager.getLookAndFeelDefaults().get("PanelUI"));
        UIManager.put("UnifiedToolBarUI", BeaTunesPanelUI.class.getName());
        // The divider uses the unfocused colour by default and the focused one when focused,
        // matching the panel backgrounds.
        UIManager.put("SplitPaneDivider.background", getUnfocusedBackgroundPaint());
        UIManager.put("SplitPaneDivider.focusBackground", getBackgroundPaint(null));
    }

    public void deactivate() {
        UIManager.put("UnifiedToolBarUI", BeaTunesPanelUI.class.getName());
        UIManager.put("BackgroundUI", BeaTunesPanelUI.class.getName());
        // Putting null removes these overrides so the look and feel's own divider colours apply
        // again.
        UIManager.put("SplitPaneDivider.background", null);
        UIManager.put("SplitPaneDivider.focusBackground", null);
    }

    public boolean requiresRestart() {
        return false;
    }

    public URL getResource(final String name) {
        return null;
    }

    public String getLocalizedString(String name) {
        return null;
    }

    /**
     * A constant hash stays consistent with equals, which treats every VistaTheme as equal.
     */
    public int hashCode() {
        return 0;
    }

    public boolean equals(Object other) {
        return other instanceof VistaTheme;
    }

    public String toString() {
        return "VistaTheme";
    }
}
