/*
 * Replaces the split pane divider with one that paints according to client properties on the split
 * pane. SPLIT_PANE_DIVIDER_LINE_KEY selects which gray edge lines to draw, and
 * SPLIT_PANE_DIVIDER_BACKGROUND_KEY can supply a Paint for the fill; without it the fill comes
 * from UI default colors chosen by whether the window has focus, or from UICustomizer. A divider
 * exactly one pixel wide is drawn as a single gray line.
 */
package com.fenrerix.beatunes.plaf;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Window;

import javax.swing.JComponent;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicSplitPaneDivider;
import javax.swing.plaf.basic.BasicSplitPaneUI;

public class BeaTunesSplitPaneUI extends BasicSplitPaneUI {

    public final static String SPLIT_PANE_DIVIDER_LINE_KEY = "SplitPaneDivider.line";
    public final static String SPLIT_PANE_DIVIDER_BACKGROUND_KEY = "SplitPaneDivider.background";

    /**
     * Line markers are compared by identity, so callers must store these exact objects as the
     * client property value.
     */
    public static final Object NO_LINES = new Object();
    public static final Object TOP_LINE = new Object();
    public static final Object BOTTOM_LINE = new Object();
    /**
     * Left and right are aliases of top and bottom: in a horizontal split the top line lands on
     * the left edge and the bottom line on the right.
     */
    public static final Object LEFT_LINE = TOP_LINE;
    public static final Object RIGHT_LINE = BOTTOM_LINE;
    public static final Object BOTH_LINES = new Object();

    public static ComponentUI createUI(final JComponent c) {
        return new BeaTunesSplitPaneUI();
    }

    @Override
    public BasicSplitPaneDivider createDefaultDivider() {
        return new BasicSplitPaneDivider(this) {
            @Override
            public void paint(final Graphics g) {
                // With size 1 one of the divider's dimensions is 1, so the diagonal call draws a
                // straight line. Example: a 1-by-300 divider gives a line from (0,0) to (0,299).
                if (splitPane.getDividerSize() == 1) {
                    g.setColor(Color.GRAY);
                    g.drawLine(0, 0, getWidth() - 1, getHeight() - 1);
                } else if (splitPane.getClientProperty(SPLIT_PANE_DIVIDER_LINE_KEY) == TOP_LINE) {
                    paintDividerBackground(g);
                    g.setColor(Color.GRAY);
                    drawTopLine(g);
                } else if (splitPane.getClientProperty(SPLIT_PANE_DIVIDER_LINE_KEY) == BOTTOM_LINE) {
                    paintDividerBackground(g);
                    g.setColor(Color.GRAY);
                    drawBottomLine(g);
                } else if (splitPane.getClientProperty(SPLIT_PANE_DIVIDER_LINE_KEY) == BOTH_LINES) {
                    paintDividerBackground(g);
                    g.setColor(Color.GRAY);
                    drawBottomLine(g);
                    drawTopLine(g);
                } else if (splitPane.getClientProperty(SPLIT_PANE_DIVIDER_LINE_KEY) == NO_LINES) {
                    paintDividerBackground(g);
                } else {
                    splitPane.getClientProperty(SPLIT_PANE_DIVIDER_BACKGROUND_KEY);
                }
            }

            private void drawBottomLine(final Graphics g) {
                // A vertical split stacks its components, so its divider is horizontal and the
                // bottom line runs along the lower edge; otherwise it runs down the right edge.
                if (splitPane.getOrientation() == JSplitPane.VERTICAL_SPLIT) {
                    g.drawLine(0, getHeight() - 1, getWidth() - 1, getHeight() - 1);
                } else {
                    g.drawLine(getWidth() - 1, 0, getWidth() - 1, getHeight() - 1);
                }
            }

            private void drawTopLine(final Graphics g) {
                if (splitPane.getOrientation() == JSplitPane.VERTICAL_SPLIT) {
                    g.drawLine(0, 0, getWidth() - 1, 0);
                } else {
                    g.drawLine(0, 0, 0, getHeight() - 1);
                }
            }

            /**
             * Fills the divider with the client property paint, the UI default colors or the custom background.
             */
            private void paintDividerBackground(final Graphics g) {
                // Precedence: an explicit Paint property wins regardless of focus, then the
                // unfocused or focused UI default color matching the window state, then
                // UICustomizer.
                if (splitPane.getClientProperty(SPLIT_PANE_DIVIDER_BACKGROUND_KEY) != null) {
                    ((Graphics2D)g).setPaint((Paint) splitPane.getClientProperty(SPLIT_PANE_DIVIDER_BACKGROUND_KEY));
                    g.fillRect(0, 0, getWidth(), getHeight());
                } else if (!isWindowFocused() && UIManager.getColor("SplitPaneDivider.background") != null) {
                    g.setColor(UIManager.getColor("SplitPaneDivider.background"));
                    g.fillRect(0, 0, getWidth(), getHeight());
                } else if (isWindowFocused() && UIManager.getColor("SplitPaneDivider.focusBackground") != null) {
                    g.setColor(UIManager.getColor("SplitPaneDivider.focusBackground"));
                    g.fillRect(0, 0, getWidth(), getHeight());
                } else {
                    UICustomizer.paintBackground(g, this);
                }
            }

            private boolean isWindowFocused() {
                // A divider not yet inside a window counts as unfocused.
                final Window window = SwingUtilities.getWindowAncestor(this);
                if (window != null && window.isFocused()) {
                    return true;
                }
                return false;
            }


        };
    }

    @Override
    public void paint(final Graphics g, final JComponent c) {
        if (splitPane.getDividerSize() == 1) {

        } else if (c.isOpaque()) {

        } else {

        }
    }

}
