/*
 * Underlines ranges of a text component with one color and one stroke, using Swing's layered
 * highlight painting. addHighlight registers a range with the single inner painter. When the text
 * view paints, paintLayer maps the range to a rectangle and draws a line near its bottom. The
 * highlighter keeps the component it is installed in between install and deinstall, so a color
 * change can repaint that component at once.
 */
package com.fenrerix.beatunes;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;

import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.JTextComponent;
import javax.swing.text.LayeredHighlighter;
import javax.swing.text.Position;
import javax.swing.text.View;

/**
 * Highlighter that underlines text, like a spell checker marks a word.
 */
public class UnderlineHighlighter extends DefaultHighlighter {

    /**
     * Dotted stroke for spell-check-like underlines.
     */
    public static final Stroke SPELL_CHECK_STROKE = new BasicStroke(1.5f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND, 1f, new float[]{1.5f, 2f}, 0f);

    /**
     * One painter serves every highlight and reads color and stroke from this outer instance at
     * paint time, which is why setColor also changes underlines added earlier.
     */
    private final UnderlinePainter painter = new UnderlinePainter();
    private final Stroke stroke;
    private Color color;
    private JTextComponent component;

    public UnderlineHighlighter(final Color color, final Stroke stroke) {
        this.color = color;
        this.stroke = stroke;
    }

    public Color getColor() {
        return color;
    }

    /**
     * Color for all underlines of this highlighter, also those already added.
     */
    public void setColor(final Color color) {
        this.color = color;
        // Without an installed component there is nothing to repaint, and the new color is used
        // the next time painting happens.
        if (component != null) component.repaint();
    }

    /**
     * Underlines the text from p0 to p1.
     *
     * @return a tag to remove the underline again
     */
    public Object addHighlight(final int p0, final int p1) throws BadLocationException {
        return addHighlight(p0, p1, painter);
    }

    @Override
    public void install(final JTextComponent c) {
        super.install(c);
        this.component = c;
    }

    @Override
    public void deinstall(final JTextComponent c) {
        super.deinstall(c);
        this.component = null;
    }

    private class UnderlinePainter extends LayeredHighlighter.LayerPainter {

        @Override
        public void paint(final Graphics g, final int p0, final int p1, final Shape bounds, final JTextComponent c) {
            // only layered painting is used
        }

        @Override
        public Shape paintLayer(final Graphics g, final int offs0, final int offs1, final Shape bounds, final JTextComponent c, final View view) {
            try {
                // Maps the offsets to view coordinates. A BadLocationException, for example for a
                // range that no longer fits the document, makes the method return null below.
                final Shape shape = view.modelToView(offs0, Position.Bias.Forward, offs1, Position.Bias.Backward, bounds);
                final Rectangle r = shape instanceof Rectangle ? (Rectangle) shape : shape.getBounds();
                final Graphics2D g2 = (Graphics2D) g.create();
                g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                g2.setColor(color);
                g2.setStroke(stroke);
                // The line sits two pixels above the bottom of the range's box: a box at y 10 with
                // height 16 gets its line at y 24. The line is at least 4 pixels long, so even a
                // very narrow range shows a mark.
                final int y = r.y + r.height - 2;
                g2.drawLine(r.x, y, r.x + Math.max(r.width, 4), y);
                g2.dispose();
                return r;
            } catch (BadLocationException e) {
                return null;
            }
        }
    }
}
