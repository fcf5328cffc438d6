/*
 * Swing panel that stretches to the viewport's width but keeps its own height, so it scrolls
 * vertically. Each scroll step is the minimum height of its first child.
 */
package com.fenrerix.beatunes.matchtable;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JPanel;
import javax.swing.Scrollable;

/**
 * Scrollable panel that tracks the viewport width and scrolls by the height of its first component.
 */
public class RuleSetPanel extends JPanel implements Scrollable {

    public Dimension getPreferredScrollableViewportSize() {
        return getPreferredSize();
    }

    public int getScrollableUnitIncrement(final Rectangle visibleRect, final int orientation, final int direction) {
        final Component component = getComponentCount() > 0 ? getComponent(0) : null;
        // With no children, scrolling moves one pixel at a time.
        if (component == null) return 1;
        return component.getMinimumSize().height;
    }

    public int getScrollableBlockIncrement(final Rectangle visibleRect, final int orientation, final int direction) {
        // A block is three units, so a 40-pixel first child gives 120.
        return getScrollableUnitIncrement(visibleRect, orientation, direction)*3;
    }

    public boolean getScrollableTracksViewportWidth() {
        return true;
    }

    public boolean getScrollableTracksViewportHeight() {
        return false;
    }
}
