/*
 * Aqua tabbed-pane UI that paints the content area with UICustomizer's gradient background and
 * then draws the four border edges on top.
 */
package com.fenrerix.beatunes.plaf;

import apple.laf.AquaTabbedPaneUI;

import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

public class BeaTunesTabbedPaneUI extends AquaTabbedPaneUI {

    /**
     * Swing calls this static factory for the registered UI class, and each tabbed pane gets its
     * own instance.
     */
    public static ComponentUI createUI(final JComponent c) {
        return new BeaTunesTabbedPaneUI();
    }

    protected void paintContentBorder(final Graphics graphics, final int tabPlacement, final int selectedIndex) {
        final int width = tabPane.getWidth();
        final int height = tabPane.getHeight();

        Insets insets;
        final int x = (insets = tabPane.getInsets()).left;
        final int y = insets.top;
        // The content box is the pane minus its insets. A 300 px wide pane with 5 px left and
        // right insets gives w 290.
        final int w = width - insets.right - insets.left;
        final int h = height - insets.top - insets.bottom;

        graphics.setColor(tabPane.getBackground());

        // The background goes first so the edge painting that follows lands on top of it.
        paintCustomBackground(graphics);
        paintContentBorderTopEdge(graphics, tabPlacement, selectedIndex, x, y, w, h);
        paintContentBorderLeftEdge(graphics, tabPlacement, selectedIndex, x, y, w, h);
        paintContentBorderBottomEdge(graphics, tabPlacement, selectedIndex, x, y, w, h);
        paintContentBorderRightEdge(graphics, tabPlacement, selectedIndex, x, y, w, h);
    }

    private void paintCustomBackground(final Graphics graphics) {
        UICustomizer.paintGradientBackground(graphics, tabPane);
    }

}
