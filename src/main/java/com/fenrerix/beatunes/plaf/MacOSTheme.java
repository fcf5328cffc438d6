/*
 * Light macOS theme whose background paint depends on whether a JPanel opts into the fancy
 * background through its JPanel.paintFancyBackground client property and on whether its window has
 * focus, choosing between fixed grays and UICustomizer's off-white. activate writes those grays,
 * the native accent and selection colours, and several macOS-specific properties into the
 * UIManager defaults. All instances are equal to each other, matching the constant hash code.
 */
package com.fenrerix.beatunes.plaf;

import com.fenrerix.core.macos.UIElementColor;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Window;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.jetbrains.annotations.NotNull;

public class MacOSTheme implements Theme {

    private static final Color transparent = new Color(0, 0, 0, 0);

    /**
     * Each of these getters builds a new Color on every call.
     */
    public static Color getDarkGray() {
        return new Color(0xf4, 0xf4, 0xf4);
    }

    public static Color getUnfocusedDarkGray() {
        return new Color(0xF0, 0xF0, 0xF0);
    }

    public static Color getLightGray() {
        return new Color(0xD4, 0xD4, 0xD4);
    }

    public static Color getUnfocusedLightGray() {
        return new Color(0xF6, 0xF6, 0xF6);
    }

    @Override
    public Paint getBackgroundPaint(final Container container) {
        return getFocusedBackgroundPaint(container);
    }

    @Override
    public Paint getFocusedBackgroundPaint(final Container container) {
        // Only a JPanel whose client property is exactly Boolean.TRUE gets the fancy gray; other
        // containers and panels get the off-white.
        if (container instanceof JPanel && Boolean.TRUE.equals(((JPanel) container).getClientProperty("JPanel.paintFancyBackground"))) {
            return getFocusedFancyBackground();
        }
        return UICustomizer.getOffWhite();
    }

    @NotNull
    private static Color getFocusedFancyBackground() {
        return getDarkGray();
    }

    private Paint getUnfocusedBackgroundPaint(final Container container) {
        if (container instanceof JPanel && Boolean.TRUE.equals(((JPanel) container).getClientProperty("JPanel.paintFancyBackground"))) {
            return getUnfocusedFancyBackground();
        }
        return UICustomizer.getOffWhite();
    }

    @NotNull
    public static Color getUnfocusedFancyBackground() {
        return getUnfocusedDarkGray();
    }

    @Override
    public String getDescription() {
        return "Native";
    }

    @Override
    public String getId() {
        return getClass().getName();
    }

    @Override
    public void paintBackground(Graphics g, Container c) {
        final Paint paint;
        if (!isWindowFocused(c)) {
            paint = getUnfocusedBackgroundPaint(c);
        } else {
            paint = getFocusedBackgroundPaint(c);
        }
        final Graphics2D g2 = (Graphics2D)g;
        g2.setPaint(paint);
        g2.fillRect(0, 0, c.getWidth(), c.getHeight());
        g2.setColor(getUnfocusedLightGray());
    }

    private boolean isWindowFocused(final Container container) {
        // A container with no window ancestor counts as unfocused here, unlike
        // BeaTunesSurface.canvas, which treats that case as focused.
        Window window = SwingUtilities.getWindowAncestor(container);
        return window != null && window.isFocused();
    }

    @Override
    public void activate() {
        UIManager.put("beaTunes.unfocusedFancyBackground", getUnfocusedFancyBackground());
        UIManager.put("beaTunes.focusedFancyBackground", getFocusedFancyBackground());
        UIManager.put(BeaTunesSurface.BACKGROUND, UICustomizer.getOffWhite());
        UIManager.put("apple.awt.brushMetalLook", true);
        // BackgroundUI reuses whatever PanelUI the installed look-and-feel registered.
        UIManager.put("BackgroundUI", UIManager.getLookAndFeelDefaults().get("PanelUI"));
        UIManager.put("UnifiedToolBarUI", BeaTunesPanelUI.class.getName());

        // Note: the following colors affect the SplitPane dividers:
        UIManager.put("SplitPaneDivider.background", getUnfocusedFancyBackground());
        UIManager.put("SplitPaneDivider.focusBackground", getFocusedFancyBackground());

        UIManager.put("beaTunes.accentColor", UIElementColor.getControlAccentColor());
        UIManager.put("MasterToggleButton.selectedForeground", UIElementColor.getControlAccentColor());
        UIManager.put("MasterToggleButton.selectedBackground", UIElementColor.getSelectedControlColor());
        UIManager.put("SimilaritySlider.background", UIElementColor.getControlAccentColor());
        UIManager.put("TabbedPane.selectedTabTitleShadowNormalColor", transparent);
        UIManager.put("TabbedPane.selectedTabTitleShadowDisabledColor", transparent);

        // Reads Table.alternateRowColor from the defaults in effect when activate runs.
        UIManager.put("Notification.background", UIManager.getColor("Table.alternateRowColor"));
        // BeaTunesSurface.background finds the surface key set above, so the tree takes the
        // off-white; if that value is null the put removes the key and the fallback chain applies.
        UIManager.put("Tree.background", BeaTunesSurface.background());
        UIManager.put("ToolTipManager.enableToolTipMode", "activeApplication");
    }

    @Override
    public void customize(final Container c) {
    }

    @Override
    public int hashCode() {
        // A constant hash is consistent with equals treating every instance as the same theme.
        return 0;
    }

    @Override
    public boolean equals(final Object obj) {
        return obj instanceof MacOSTheme;
    }

    @Override
    public String toString() {
        return "macOS";
    }
}
