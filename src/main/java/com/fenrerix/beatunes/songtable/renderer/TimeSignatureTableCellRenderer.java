/*
 * Shows time signatures as a small icon: the numerator, a slanted stroke, then the lowered
 * denominator. The tooltip and the HTML export show "n/d" instead. The superclass does the
 * coloring and issue checks, and then the text is blanked and replaced by the icon. Icons are
 * drawn once for each pair of foreground color and signature and kept in a static cache shared by
 * all instances.
 */
package com.fenrerix.beatunes.songtable.renderer;

import com.fenrerix.audiokern.timesignature.TimeSignature;
import com.fenrerix.beatunes.Property;
import com.fenrerix.beatunes.plaf.UICustomizer;
import com.fenrerix.core.image.ImageFX;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * Renders time signature.
 */
public class TimeSignatureTableCellRenderer extends StringTableCellRenderer<TimeSignature> {

    /**
     * Keyed first by color, then by signature. Entries are never removed.
     */
    private static Map<Color, Map<TimeSignature, ImageIcon>> iconCache = new HashMap<Color, Map<TimeSignature, ImageIcon>>();

    public TimeSignatureTableCellRenderer() {
    }

    /**
     * Only this constructor right-aligns; the no-argument one keeps the default alignment.
     */
    public TimeSignatureTableCellRenderer(Property<? extends TimeSignature> property) {
        super(property);
        setHorizontalAlignment(SwingConstants.RIGHT);
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        // Cleared first so that a null value doesn't keep the icon from the previously rendered
        // cell.
        setIcon(null);
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        // The superclass set the formatted text, which is dropped so only the icon shows.
        setText("");
        final TimeSignature timeSignature = extractProperty(value);
        if (timeSignature != null) {
            // Replaces any tooltip the superclass set, including an inspection issue's
            // description.
            setToolTipText("" + timeSignature.getNumerator() + "/" + timeSignature.getDenominator());
            // The foreground is read after the superclass has applied selection and focus colors,
            // so the icon matches the cell's text color.
            setIcon(getIcon(timeSignature, getForeground()));
        }
        else {
            setToolTipText(null);
        }
        return this;
    }

    public static ImageIcon getIcon(final TimeSignature timeSignature, final Color color) {
        Map<TimeSignature, ImageIcon> colorCache = iconCache.get(color);
        if (colorCache == null) {
            colorCache = new HashMap<TimeSignature, ImageIcon>();
            iconCache.put(color, colorCache);
        }
        final Map<TimeSignature, ImageIcon> timeSignature2Icon = colorCache;
        ImageIcon icon = timeSignature2Icon.get(timeSignature);
        if (icon != null) return icon;
        // A 50 by 14 scratch image is large enough to draw into before the width is known.
        final BufferedImage renderImage = ImageFX.createCompatibleImage(50, 14);
        final Graphics2D g = (Graphics2D) renderImage.getGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(color);
        // Uses the standard font at 90 percent of its size.
        g.setFont(UICustomizer.getStandardFont().deriveFont(UICustomizer.getStandardFont().getSize2D() * 0.9f));
        final int numWidth = g.getFontMetrics().stringWidth("" + timeSignature.getNumerator());
        final int denomWidth = g.getFontMetrics().stringWidth("" + timeSignature.getDenominator());
        final int ascent = g.getFontMetrics().getAscent();
        g.drawString("" + timeSignature.getNumerator(), 0, ascent);
        // The slash runs from the bottom, just left of the numerator's end, to the top four pixels
        // further right.
        g.drawLine(numWidth - 1, 14, numWidth + 4, 0);
        // The denominator starts 3 pixels after the numerator, on a baseline of 12, which puts it
        // lower than the numerator.
        g.drawString("" + timeSignature.getDenominator(), numWidth+3, 12);
        // crop the rendered image to the width actually used
        final BufferedImage image = ImageFX.createCompatibleImage(numWidth+3+denomWidth+1, 14);
        final Graphics g2 = image.getGraphics();
        // Copying into the narrower image crops the unused right side. For example, with digit
        // widths of 6 and 7, the icon is 6+3+7+1 = 17 pixels wide.
        g2.drawImage(renderImage, 0, 0, null);
        g.dispose();
        g2.dispose();
        icon = new ImageIcon(ImageFX.toHiDPIResolution(image));
        timeSignature2Icon.put(timeSignature, icon);
        return icon;
    }

    @Override
    public String renderHTML(final Object value, final String additionalHtml, final int maxCharacters, final int maxRows, final String fontName) {
        final TimeSignature ts = extractProperty(value);
        // A signature whose string form is empty also gives an empty cell.
        if (ts == null || ts.toString().length() == 0) {
            return "<td" + getId(fontName) + "></td>";
        } else {
            // Writes the numbers directly as "n/d"; a non-null additionalHtml wraps them in a link
            // to that target.
            if (additionalHtml == null) return "<td" + getId(fontName) + ">" + ts.getNumerator() + "/" + ts.getDenominator() + "</td>";
            else return "<td" + getId(fontName) + "><a href='" + additionalHtml + "'>" + ts.getNumerator() + "/" + ts.getDenominator() + "</a></td>";
        }
    }

}
