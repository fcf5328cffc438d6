/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.image;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.UIManager;

/**
 * Icon helpers: text drawn as an icon (for vertical tab buttons), rotation, negatives.
 */
public final class Icons {

    private Icons() {
    }

    public static Icon createTextIcon(final Component component, final String text) {
        return createTextIcon(component, null, text, null);
    }

    public static Icon createTextIcon(final Component component, final String text, final String badge) {
        return createTextIcon(component, null, text, badge);
    }

    public static Icon createTextIcon(final Component component, final Color color, final String text) {
        return createTextIcon(component, color, text, null);
    }

    /**
     * @param component component whose font is used
     * @param color text color; <code>null</code> for the component's foreground
     * @param text text
     * @param badge short text shown in a rounded badge after the text, may be null
     * @return icon showing the text
     */
    public static Icon createTextIcon(final Component component, final Color color, final String text, final String badge) {
        return new Icon() {
            private Font font() {
                final Font font = component.getFont();
                return font != null ? font : UIManager.getFont("Label.font");
            }

            private int badgeWidth(final FontMetrics metrics) {
                return badge == null || badge.isEmpty() ? 0 : metrics.stringWidth(badge) + metrics.getHeight() / 2 + 4;
            }

            @Override
            public void paintIcon(final Component c, final Graphics g, final int x, final int y) {
                final Graphics2D g2 = (Graphics2D) g.create();
                g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
                g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                g2.setFont(font());
                final FontMetrics metrics = g2.getFontMetrics();
                final Color foreground = color != null ? color : component.getForeground();
                g2.setColor(foreground != null ? foreground : Color.BLACK);
                g2.drawString(text == null ? "" : text, x, y + metrics.getAscent());
                if (badgeWidth(metrics) > 0) {
                    final int bx = x + metrics.stringWidth(text == null ? "" : text) + 4;
                    g2.setColor(new Color(200, 0, 0));
                    g2.fillRoundRect(bx, y, badgeWidth(metrics) - 4, metrics.getHeight(), metrics.getHeight(), metrics.getHeight());
                    g2.setColor(Color.WHITE);
                    g2.drawString(badge, bx + metrics.getHeight() / 4, y + metrics.getAscent());
                }
                g2.dispose();
            }

            @Override
            public int getIconWidth() {
                final FontMetrics metrics = component.getFontMetrics(font());
                return metrics.stringWidth(text == null ? "" : text) + badgeWidth(metrics);
            }

            @Override
            public int getIconHeight() {
                return component.getFontMetrics(font()).getHeight();
            }
        };
    }

    /**
     * @return the icon turned 90 degrees counter-clockwise (reads bottom to top)
     */
    public static Icon rotateUp(final Icon icon) {
        return new RotatedIcon(icon, false);
    }

    /**
     * @return the icon turned 90 degrees clockwise (reads top to bottom)
     */
    public static Icon rotateDown(final Icon icon) {
        return new RotatedIcon(icon, true);
    }

    /**
     * @return the icon with inverted colors
     */
    public static Icon createNegative(final Icon icon) {
        if (icon == null) return null;
        return new ImageIcon(ImageFX.createNegativeImage(ImageFX.toBufferedImage(icon)));
    }

    /**
     * @return the icon painted once into an image, for icons that are costly to paint
     */
    public static Icon createBufferedIcon(final Icon icon) {
        final BufferedImage image = ImageFX.createCompatibleImage(icon.getIconWidth(), icon.getIconHeight());
        final Graphics2D g = image.createGraphics();
        icon.paintIcon(null, g, 0, 0);
        g.dispose();
        return new ImageIcon(image);
    }

    private static class RotatedIcon implements Icon {
        private final Icon icon;
        private final boolean clockwise;

        RotatedIcon(final Icon icon, final boolean clockwise) {
            this.icon = icon;
            this.clockwise = clockwise;
        }

        @Override
        public void paintIcon(final Component c, final Graphics g, final int x, final int y) {
            final Graphics2D g2 = (Graphics2D) g.create();
            if (clockwise) {
                g2.translate(x + icon.getIconHeight(), y);
                g2.rotate(Math.PI / 2);
            } else {
                g2.translate(x, y + icon.getIconWidth());
                g2.rotate(-Math.PI / 2);
            }
            icon.paintIcon(c, g2, 0, 0);
            g2.dispose();
        }

        @Override
        public int getIconWidth() {
            return icon.getIconHeight();
        }

        @Override
        public int getIconHeight() {
            return icon.getIconWidth();
        }
    }
}
