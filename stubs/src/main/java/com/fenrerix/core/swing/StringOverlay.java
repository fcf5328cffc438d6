/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.swing;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.geom.Area;

/**
 * A {@link SymbolOverlay} that shows a short text, e.g. "+10"".
 */
public class StringOverlay extends SymbolOverlay {

    private String text;

    public StringOverlay(final int size, final String text) {
        super(size, new Area[0]);
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(final String text) {
        this.text = text;
        repaint();
    }

    @Override
    protected void paintSymbol(final Graphics2D g) {
        if (text == null) return;
        g.setFont(getFont() != null ? getFont().deriveFont(Font.BOLD, size / 4f) : new Font(Font.SANS_SERIF, Font.BOLD, size / 4));
        final FontMetrics metrics = g.getFontMetrics();
        g.drawString(text, (size - metrics.stringWidth(text)) / 2, (size - metrics.getHeight()) / 2 + metrics.getAscent());
    }
}
