/*
 * Shows a Color property as a rounded swatch icon with an RGB and HSB tooltip in Swing tables. In
 * HTML it becomes a td whose inner div uses that color as its CSS background. Both paths store the
 * extracted color in the shared color field before using it. A null color gives no icon and an
 * Undefined tooltip, localized when an application is set, or an empty td in HTML.
 */
package com.fenrerix.beatunes.songtable.renderer;

import com.fenrerix.beatunes.Property;
import com.fenrerix.audiokern.math.Floats;
import com.fenrerix.core.image.ImageFX;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JTable;

/**
 * Renders a color as a small rounded rectangle. The tool tip will show the detailed rgb and hsb numbers.
 */
public class ColorTableCellRenderer extends StringTableCellRenderer<Color> {

    /**
     * Holds the last extracted color; each render call of either path overwrites it.
     */
    private Color color;

    /**
     * Creates a new ColorTableCellRenderer.
     */
    public ColorTableCellRenderer() {
    }

    /**
     * Creates a new ColorTableCellRenderer with a property extractor.
     *
     * @param property the rendered property
     */
    public ColorTableCellRenderer(final Property<? extends Color> property) {
        super(property);
    }

    public Component getTableCellRendererComponent(final JTable table, final Object value, final boolean isSelected, final boolean hasFocus, final int row, final int column) {
        // Null is passed as the value so the superclass gets nothing to show as text; the cell
        // content comes from the icon set below.
        super.getTableCellRendererComponent(table, null, isSelected, hasFocus, row, column);
         color = extractProperty(value);
        if (color != null) {
            // RGBtoHSB returns hue, saturation and brightness in the 0 to 1 range; they are passed
            // to Floats.scale with 255 and then cast to int for the tooltip.
            final float[] hsb = Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), null);
            Floats.scale(hsb, 255.0F);
            setToolTipText(new StringBuilder("<html>rgb=").append(color.getRed()).append(":").append(color.getGreen()).append(":").append(color.getBlue())
                    .append("<br>hsb=").append((int)hsb[0]).append(":").append((int)hsb[1]).append(":").append((int)hsb[2])
                    .append("</html>").toString());
            setIcon(getIcon(color));
        } else {
            if (getApplication() != null)
                setToolTipText(getApplication().localize("Undefined"));
            else
                setToolTipText("Undefined");
            setIcon(null);
        }
        return this;
    }

    public static ImageIcon getIcon(final Color color) {
        final BufferedImage bm = ImageFX.createCompatibleImage(40, 14);
        final Graphics2D g = (Graphics2D)bm.getGraphics();
        final Object old = g.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        Color oldColor = g.getColor();
        g.setColor(color);
        // The swatch starts one pixel in and is three pixels smaller than the image, with arcs
        // equal to its height so both ends are fully round; a 40 by 14 image gives a 37 by 11
        // shape.
        g.fillRoundRect(1, 1, bm.getWidth() - 3, bm.getHeight() - 3, bm.getHeight() - 3, bm.getHeight() - 3);
        g.setColor(oldColor);
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, old);
        return new ImageIcon(ImageFX.toHiDPIResolution(bm));
    }

    public String renderHTML(final Object object, final String href, final int row, final int column, final String headerLabel) {
        color = extractProperty(object);
        if (color != null) {
            return new StringBuilder("<td class='color'").append(getId(headerLabel)).append("><div style='background: #")
                    .append(toHexColor(color)).append("; height: 1em;'/></td>").toString();
        } else {
            return new StringBuilder("<td class='color'").append(getId(headerLabel)).append("></td>").toString();
        }
    }

    private static String toHexColor(final Color color) {
        final StringBuilder sb = new StringBuilder();
        sb.append(toHexPair(color.getRed()));
        sb.append(toHexPair(color.getGreen()));
        sb.append(toHexPair(color.getBlue()));
        return sb.toString();
    }

    private static String toHexPair(final int val) {
        final String s = Integer.toHexString(val);
        // Pads a single hex digit, so 10 becomes 0a while 255 stays ff; three such pairs form the
        // six-digit CSS color.
        return s.length() == 1 ? new StringBuilder("0").append(s).toString() : s;
    }
}
