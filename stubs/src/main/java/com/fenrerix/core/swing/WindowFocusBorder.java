/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.swing;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Window;

import javax.swing.SwingUtilities;
import javax.swing.border.AbstractBorder;

/**
 * A matte border whose color depends on whether the component's window has the focus.
 */
public class WindowFocusBorder extends AbstractBorder {

    private final int top, left, bottom, right;
    private final Color focusedColor;
    private final Color unfocusedColor;

    public WindowFocusBorder(final int top, final int left, final int bottom, final int right, final Color focusedColor, final Color unfocusedColor) {
        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.right = right;
        this.focusedColor = focusedColor;
        this.unfocusedColor = unfocusedColor;
    }

    @Override
    public void paintBorder(final Component c, final Graphics g, final int x, final int y, final int width, final int height) {
        final Window window = SwingUtilities.getWindowAncestor(c);
        final Color color = window == null || window.isFocused() ? focusedColor : unfocusedColor;
        if (color == null) return;
        final Color old = g.getColor();
        g.setColor(color);
        g.fillRect(x, y, width, top);
        g.fillRect(x, y + height - bottom, width, bottom);
        g.fillRect(x, y, left, height);
        g.fillRect(x + width - right, y, right, height);
        g.setColor(old);
    }

    @Override
    public Insets getBorderInsets(final Component c) {
        return new Insets(top, left, bottom, right);
    }

    @Override
    public Insets getBorderInsets(final Component c, final Insets insets) {
        insets.set(top, left, bottom, right);
        return insets;
    }
}
