/*
 * Cell border that draws a line along the top edge and one along the bottom edge, in two shades
 * derived from a row color, and reserves padding scaled by the display scale factor. Instances are
 * only made through create, which caches one border per base color, so repeated calls for the same
 * color return the same object. EMPTY_BORDER reserves the same insets but draws no lines.
 */
package com.fenrerix.beatunes.songtable.renderer;

import com.fenrerix.beatunes.plaf.UICustomizer;
import com.fenrerix.core.image.ImageFX;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.border.AbstractBorder;
import javax.swing.border.Border;

/**
 * Used on table cells.
 *
 */
public class TableCell3DBorder extends AbstractBorder {

    private final Color topLine;
    private final Color bottomLine;

    private static final int scaleFactor = ImageFX.getScaleFactor();
    /**
     * 4 pixels vertically and 3 horizontally, times the scale factor; at factor 2 that is 8 and 6.
     */
    private static final Insets padding = new Insets(4*scaleFactor, 3*scaleFactor, 4*scaleFactor, 3*scaleFactor);
    public static final Border EMPTY_BORDER = BorderFactory.createEmptyBorder(padding.top, padding.left, padding.bottom, padding.right);
    /**
     * Only touched inside the synchronized create; it gains one entry per distinct color and is
     * never emptied.
     */
    private static final Map<Color, Border> borderCache = new HashMap<>();

    private TableCell3DBorder(final Color base) {
        this.topLine = UICustomizer.createColor(base, -UICustomizer.getOffIncrement());
        this.bottomLine = UICustomizer.createColor(base, -10);
    }

    /**
     * @param color the row color; a look and feel without an alternate row color passes null, and
     *              then the program's light alternative background is used
     */
    public synchronized static Border create(final Color color) {
        // A null color is replaced by the alternative background before the lookup, so it shares
        // that color's cached border.
        final Color base = color != null ? color : UICustomizer.getAlternativeBackgroundColor();
        Border border = borderCache.get(base);
        if (border == null) {
            border =  new TableCell3DBorder(base);
            borderCache.put(base, border);
        }
        return border;
    }

    @Override
    public void paintBorder(final Component c, final Graphics g, final int x, final int y, final int width, final int height) {
        final Graphics2D g2d = (Graphics2D)g;
        // The previous graphics color is restored afterwards, so painting that follows is not
        // drawn in the line colors.
        final Color oldColor = g2d.getColor();
        g2d.setColor(topLine);
        g2d.drawLine(x, y, x + width, y);
        g2d.setColor(bottomLine);
        g2d.drawLine(x, y + height, x + width, y + height);
        g2d.setColor(oldColor);
    }

    @Override
    public Insets getBorderInsets(final Component c, final Insets insets) {
        insets.set(padding.top, padding.left, padding.bottom, padding.right);
        return insets;
    }

    @Override
    public Insets getBorderInsets(final Component c) {
        // A clone of the static padding is passed, so a caller that changes the returned insets
        // cannot alter the shared padding.
        return getBorderInsets(c, (Insets)TableCell3DBorder.padding.clone());
    }

}
