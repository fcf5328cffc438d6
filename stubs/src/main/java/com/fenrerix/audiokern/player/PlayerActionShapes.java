package com.fenrerix.audiokern.player;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Arc2D;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;

import javax.swing.Icon;

/**
 * The symbols of player controls, in a unit square (0..1 in both directions), and icons drawing them.
 */
public final class PlayerActionShapes {

    public static final Area PLAY = polygon(0.25, 0.15, 0.85, 0.5, 0.25, 0.85);
    public static final Area PAUSE = union(new Rectangle2D.Double(0.22, 0.15, 0.2, 0.7), new Rectangle2D.Double(0.58, 0.15, 0.2, 0.7));
    public static final Area STOP = new Area(new Rectangle2D.Double(0.2, 0.2, 0.6, 0.6));
    public static final Area FORWARD = union(polygon(0.1, 0.2, 0.5, 0.5, 0.1, 0.8), polygon(0.5, 0.2, 0.9, 0.5, 0.5, 0.8));
    public static final Area BACKWARD = union(polygon(0.9, 0.2, 0.5, 0.5, 0.9, 0.8), polygon(0.5, 0.2, 0.1, 0.5, 0.5, 0.8));
    public static final Area NEXT = union(polygon(0.2, 0.2, 0.7, 0.5, 0.2, 0.8), new Rectangle2D.Double(0.7, 0.2, 0.1, 0.6));
    public static final Area PREVIOUS = union(polygon(0.8, 0.2, 0.3, 0.5, 0.8, 0.8), new Rectangle2D.Double(0.2, 0.2, 0.1, 0.6));
    public static final Area NEXT_SEGMENT = union(polygon(0.15, 0.2, 0.6, 0.5, 0.15, 0.8), new Rectangle2D.Double(0.62, 0.2, 0.08, 0.6), new Rectangle2D.Double(0.78, 0.2, 0.08, 0.6));
    public static final Area PREVIOUS_SEGMENT = union(polygon(0.85, 0.2, 0.4, 0.5, 0.85, 0.8), new Rectangle2D.Double(0.3, 0.2, 0.08, 0.6), new Rectangle2D.Double(0.14, 0.2, 0.08, 0.6));
    public static final Area NEXT_SIMILARITY = union(polygon(0.15, 0.25, 0.55, 0.5, 0.15, 0.75), new Ellipse2D.Double(0.6, 0.35, 0.3, 0.3));
    public static final Area PREVIOUS_SIMILARITY = union(polygon(0.85, 0.25, 0.45, 0.5, 0.85, 0.75), new Ellipse2D.Double(0.1, 0.35, 0.3, 0.3));
    public static final Area EJECT = union(polygon(0.5, 0.15, 0.85, 0.55, 0.15, 0.55), new Rectangle2D.Double(0.15, 0.65, 0.7, 0.15));
    public static final Area PEEK = peek();
    public static final Area AIRPLAY = airPlay();
    public static final Area SPEAKER = union(new Rectangle2D.Double(0.1, 0.38, 0.15, 0.24), polygon(0.25, 0.38, 0.45, 0.2, 0.45, 0.8, 0.25, 0.62));
    public static final Shape VOLUME_0 = new Arc2D.Double(0.35, 0.35, 0.3, 0.3, -45, 90, Arc2D.OPEN);
    public static final Shape VOLUME_1 = new Arc2D.Double(0.3, 0.25, 0.5, 0.5, -45, 90, Arc2D.OPEN);
    public static final Shape VOLUME_2 = new Arc2D.Double(0.25, 0.15, 0.7, 0.7, -45, 90, Arc2D.OPEN);
    public static final Shape VOLUME_MUTE = cross();
    /** Box, arrow stem and arrow head of the share symbol. */
    public static final Shape[] SHARE_PATHS = sharePaths();

    private PlayerActionShapes() {
    }

    private static Area polygon(final double... xy) {
        final Path2D.Double path = new Path2D.Double();
        path.moveTo(xy[0], xy[1]);
        for (int i = 2; i < xy.length; i += 2) path.lineTo(xy[i], xy[i + 1]);
        path.closePath();
        return new Area(path);
    }

    private static Area union(final Shape... shapes) {
        final Area area = new Area();
        for (final Shape shape : shapes) area.add(new Area(shape));
        return area;
    }

    private static Area peek() {
        final Area eye = new Area(new Ellipse2D.Double(0.1, 0.3, 0.8, 0.4));
        eye.subtract(new Area(new Ellipse2D.Double(0.35, 0.35, 0.3, 0.3)));
        eye.add(new Area(new Ellipse2D.Double(0.43, 0.43, 0.14, 0.14)));
        return eye;
    }

    private static Area airPlay() {
        final Area screen = new Area(new Rectangle2D.Double(0.1, 0.15, 0.8, 0.55));
        screen.subtract(new Area(new Rectangle2D.Double(0.17, 0.22, 0.66, 0.41)));
        screen.subtract(polygon(0.3, 0.85, 0.5, 0.6, 0.7, 0.85));
        screen.add(polygon(0.33, 0.88, 0.5, 0.65, 0.67, 0.88));
        return screen;
    }

    private static Shape cross() {
        final GeneralPath path = new GeneralPath();
        path.append(new Line2D.Double(0.6, 0.35, 0.9, 0.65), false);
        path.append(new Line2D.Double(0.6, 0.65, 0.9, 0.35), false);
        return path;
    }

    private static Shape[] sharePaths() {
        final Path2D.Double box = new Path2D.Double();
        box.moveTo(0.35, 0.4);
        box.lineTo(0.2, 0.4);
        box.lineTo(0.2, 0.9);
        box.lineTo(0.8, 0.9);
        box.lineTo(0.8, 0.4);
        box.lineTo(0.65, 0.4);
        final Shape stem = new Line2D.Double(0.5, 0.1, 0.5, 0.65);
        final Path2D.Double head = new Path2D.Double();
        head.moveTo(0.35, 0.25);
        head.lineTo(0.5, 0.1);
        head.lineTo(0.65, 0.25);
        return new Shape[]{box, stem, head};
    }

    /**
     * Icon of one symbol, filled or outlined.
     */
    public static class ShapeIcon implements Icon {

        private final Shape shape;
        private final Color color;
        private final int size;
        private final boolean fill;
        private final Stroke stroke;

        public ShapeIcon(final Shape shape, final Color color, final int size) {
            this(shape, color, size, true, null);
        }

        /**
         * @param fill fill the shape, else draw its outline with <code>stroke</code> (width in pixels)
         */
        public ShapeIcon(final Shape shape, final Color color, final int size, final boolean fill, final Stroke stroke) {
            this.shape = shape;
            this.color = color;
            this.size = size;
            this.fill = fill;
            this.stroke = stroke;
        }

        @Override
        public void paintIcon(final Component c, final Graphics g, final int x, final int y) {
            final Graphics2D g2 = (Graphics2D) g.create();
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g2.translate(x, y);
            g2.scale(size, size);
            g2.setColor(color);
            if (fill) {
                g2.fill(shape);
            } else {
                // the stroke width is given in pixels
                final BasicStroke basic = stroke instanceof BasicStroke ? (BasicStroke) stroke : new BasicStroke(1f);
                g2.setStroke(new BasicStroke(basic.getLineWidth() / size, basic.getEndCap(), basic.getLineJoin()));
                g2.draw(shape);
            }
            g2.dispose();
        }

        @Override
        public int getIconWidth() {
            return size;
        }

        @Override
        public int getIconHeight() {
            return size;
        }
    }

    /**
     * Icons painted on top of each other.
     */
    public static class MultiShapeIcon implements Icon {

        private final Icon[] icons;

        public MultiShapeIcon(final Icon[] icons) {
            this.icons = icons.clone();
        }

        @Override
        public void paintIcon(final Component c, final Graphics g, final int x, final int y) {
            for (final Icon icon : icons) icon.paintIcon(c, g, x, y);
        }

        @Override
        public int getIconWidth() {
            int width = 0;
            for (final Icon icon : icons) width = Math.max(width, icon.getIconWidth());
            return width;
        }

        @Override
        public int getIconHeight() {
            int height = 0;
            for (final Icon icon : icons) height = Math.max(height, icon.getIconHeight());
            return height;
        }
    }
}
