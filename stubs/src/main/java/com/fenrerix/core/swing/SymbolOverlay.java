/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.swing;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.geom.Area;

import javax.swing.JComponent;
import javax.swing.JLayeredPane;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.UIManager;

/**
 * A rounded square with a symbol (e.g. "play") that is shown briefly above a window's content
 * and then fades out, as feedback for a keyboard command. The symbol's shapes are given in unit
 * coordinates (0..1) and scaled to the overlay's size; {@link #setIndex(int)} picks one of several.
 */
public class SymbolOverlay extends JComponent {

    private static final int SHOW_MILLIS = 700;
    private static final int FADE_MILLIS = 300;
    protected final int size;
    private final Area[] shapes;
    private int index;
    private float alpha = 1f;
    private final Timer timer;
    private long shownAt;

    public SymbolOverlay(final int size, final Area... shapes) {
        this.size = size;
        this.shapes = shapes;
        setSize(size, size);
        setOpaque(false);
        setVisible(false);
        final Color foreground = UIManager.getColor("SymbolOverlay.foreground");
        final Color background = UIManager.getColor("SymbolOverlay.background");
        setForeground(foreground != null ? foreground : Color.WHITE);
        setBackground(background != null ? background : new Color(0, 0, 0, 140));
        timer = new Timer(40, e -> {
            final long elapsed = System.currentTimeMillis() - shownAt;
            if (elapsed > SHOW_MILLIS + FADE_MILLIS) {
                ((Timer) e.getSource()).stop();
                super.setVisible(false);
            } else if (elapsed > SHOW_MILLIS) {
                alpha = 1f - (elapsed - SHOW_MILLIS) / (float) FADE_MILLIS;
                repaint();
            }
        });
    }

    /**
     * Puts the overlay into the window's layered pane (initially hidden).
     */
    public void addTo(final RootPaneContainer window) {
        if (window == null) return;
        final JLayeredPane layeredPane = window.getLayeredPane();
        if (getParent() != null) getParent().remove(this);
        layeredPane.add(this, JLayeredPane.POPUP_LAYER);
    }

    /**
     * Moves the overlay to the center of a component (in the overlay's parent's coordinates).
     */
    public void positionInCenterOf(final Component component) {
        if (component == null || getParent() == null) return;
        final Point p = SwingUtilities.convertPoint(component, (component.getWidth() - size) / 2, (component.getHeight() - size) / 2, getParent());
        setBounds(p.x, p.y, size, size);
    }

    /**
     * Selects which of the shapes is shown.
     */
    public void setIndex(final int index) {
        this.index = index;
        repaint();
    }

    public int getIndex() {
        return index;
    }

    /**
     * Showing restarts the display time; the overlay hides itself after it has faded out.
     */
    @Override
    public void setVisible(final boolean visible) {
        if (visible && timer != null) {
            alpha = 1f;
            shownAt = System.currentTimeMillis();
            timer.restart();
        }
        super.setVisible(visible);
        repaint();
    }

    @Override
    protected void paintComponent(final Graphics g) {
        final Graphics2D g2 = (Graphics2D) g.create();
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, Math.max(0f, Math.min(1f, alpha))));
        g2.setColor(getBackground());
        g2.fillRoundRect(0, 0, size, size, size / 4, size / 4);
        g2.setColor(getForeground());
        final int inset = size / 4;
        g2.translate(inset, inset);
        final Graphics2D symbol = (Graphics2D) g2.create();
        symbol.scale((size - 2 * inset) / (double) size, (size - 2 * inset) / (double) size);
        paintSymbol(symbol);
        symbol.dispose();
        g2.dispose();
    }

    /**
     * Paints the symbol into a square of the overlay's size; the default fills the current shape.
     */
    protected void paintSymbol(final Graphics2D g) {
        if (shapes == null || shapes.length == 0) return;
        g.scale(size, size);
        g.fill(shapes[Math.max(0, Math.min(index, shapes.length - 1))]);
        g.scale(1d / size, 1d / size);
    }
}
