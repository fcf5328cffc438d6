/*
 * Supplies the fixed light palette used when this theme is active and paints panel backgrounds
 * with it. Equality and identity come from the runtime class alone, so every instance of the same
 * class is interchangeable. activate() must run before components read the beaTunes and Swing keys
 * it puts into UIManager, among them the accent color that ThemedSVGIcon's ACCENT tone looks up.
 */
package com.fenrerix.beatunes.plaf;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Window;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public class WindowsTheme implements Theme {

    private static final Color focusedBackground = new Color(0xeeeeee);
    /**
     * The unfocused shade is the same color object as the focused one, so every paint method here
     * yields 0xeeeeee.
     */
    private static final Color unfocusedBackground = focusedBackground;
    private static final Color surfaceBackground = new Color(0xfdfdfd);
    private static final Color accentColor = new Color(0x1e66b1);

    @Override
    public Paint getBackgroundPaint(final Container container) {
        return focusedBackground;
    }

    private Paint getUnfocusedBackgroundPaint(final Container container) {
        return unfocusedBackground;
    }

    @Override
    public Paint getFocusedBackgroundPaint(final Container container) {
        return getBackgroundPaint(container);
    }

    public Color getUnfocusedBackgroundColor() {
        return unfocusedBackground;
    }

    @Override
    public String getDescription() {
        return "Native";
    }

    /**
     * We derive the ID from the implementing class.
     *
     * @return The theme id.
     */
    @Override
    public String getId() {
        // A subclass therefore gets its own id without overriding this.
        return getClass().getName();
    }

    @Override
    public void paintBackground(final Graphics g, final Container container) {
        // Only JPanels whose JPanel.paintFancyBackground client property is Boolean.TRUE take the
        // focus-aware branch; a null or FALSE property falls through to the plain unfocused fill.
        if (container instanceof JPanel && Boolean.TRUE.equals(((JPanel) container).getClientProperty("JPanel.paintFancyBackground"))) {
            final Graphics2D g2 = (Graphics2D) g;
            // The focused paint needs both a focused window ancestor and the absence of
            // JPanel.alwaysUnfocusedBackground set to TRUE; a panel not yet in a window counts as
            // unfocused.
            if (isWindowFocused(container) && (!(container instanceof JComponent) || !Boolean.TRUE.equals(((JComponent) container).getClientProperty("JPanel.alwaysUnfocusedBackground")))) {
                g2.setPaint(getFocusedBackgroundPaint(container));
            } else
                g2.setPaint(getUnfocusedBackgroundPaint(container));
        } else {
            g.setColor(unfocusedBackground);
        }
        // Fills the whole component, including any border insets, with whichever paint or color
        // was just set.
        g.fillRect(0, 0, container.getWidth(), container.getHeight());
    }

    private boolean isWindowFocused(final Container container) {
        final Window window = SwingUtilities.getWindowAncestor(container);
        return window != null && window.isFocused();
    }

    @Override
    public void activate() {
        // Copies the look and feel's own PanelUI delegate entry to BackgroundUI, so components
        // that ask for BackgroundUI get the ordinary panel UI.
        UIManager.put("BackgroundUI", UIManager.getLookAndFeelDefaults().get("PanelUI"));
        UIManager.put("UnifiedToolBarUI", BeaTunesPanelUI.class.getName());
        UIManager.put("beaTunes.unfocusedFancyBackground", unfocusedBackground);
        UIManager.put("beaTunes.focusedFancyBackground", focusedBackground);
        UIManager.put("beaTunes.surface.background", surfaceBackground);
        UIManager.put("SplitPaneDivider.background", unfocusedBackground);
        UIManager.put("SplitPaneDivider.focusBackground", focusedBackground);
        UIManager.put("Notification.background", focusedBackground);
        UIManager.put("Table.alternateRowColor", unfocusedBackground);
        UIManager.put("List.alternateRowColor", unfocusedBackground);
        UIManager.put("Tree.background", BeaTunesSurface.background());
        UIManager.put("ComboBox.squareButton", Boolean.FALSE);
        // Publishes the accent under the key that ThemedSVGIcon.Tone.ACCENT reads; without it that
        // tone falls back to its own built-in default.
        UIManager.put(ThemedSVGIcon.ACCENT_COLOR_KEY, accentColor);
    }

    @Override
    public void customize(final Container container) {
        // do nothing
    }

    @Override
    public int hashCode() {
        return this.getClass().hashCode();
    }

    @Override
    public boolean equals(final Object obj) {
        // Class equality rather than instanceof keeps equals symmetric: a subclass instance is
        // never equal to a WindowsTheme, matching hashCode above.
        return obj != null && this.getClass() == obj.getClass();
    }

    @Override
    public String toString() {
        return "Windows";
    }

}
