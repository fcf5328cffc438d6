/*
 * Renders a musical key as text followed by its open key code in parentheses, plus an icon: a
 * rounded square in the key's code color with a clock-like hand set by the key's numeral. Icons
 * are built once per key and kept in a static cache, which is cleared when ImageFX reports a
 * content scale factor change. The tooltip repeats the key and its open key code. The HTML path
 * emits a td with a colored div and the key name, wrapped in a link when href is given.
 */
package com.fenrerix.beatunes.songtable.renderer;

import com.fenrerix.audiokern.key.Key;
import com.fenrerix.beatunes.HTMLSupport;
import com.fenrerix.beatunes.Property;
import com.fenrerix.core.image.ImageFX;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JTable;

/**
 * SongTableCellRenderer, which renders a Key with its own icon.
 */
public class KeyTableCellRenderer extends StringTableCellRenderer<Key> {

    /**
     * Static and shared by all instances; clearing it on scale changes forces icons to be rebuilt
     * at the new resolution.
     */
    private static final Map<Key, ImageIcon> iconCache = new HashMap<Key, ImageIcon>();

    /**
     * Creates a new KeyTableCellRenderer.
     *
     * @param property the rendered property
     */
    public KeyTableCellRenderer(final Property<? extends Key> property) {
        super(property);
        // Each constructor call registers one more listener, and all of them clear the same cache.
        ImageFX.addPropertyChangeListener("apple.awt.contentScaleFactor", new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent evt) {
                iconCache.clear();
            }
        });
    }

    public Component getTableCellRendererComponent(final JTable table, final Object value, final boolean isSelected, final boolean hasFocus, final int row, final int column) {
        // Clears the icon left by the previous cell, so a cell without a key shows none.
        setIcon(null);
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        final Key key = extractProperty(value);
        if (key != null) {
            setToolTipText(new StringBuilder("<html>").append(key).append("<br>OpenKeyNotation: ").append(key.getOpenKeyCode()).append("</html>").toString());
            setIcon(getIcon(key));
        } else
            setToolTipText(null);
        return this;
    }

    protected Object formatProperty(final Key extractedValue) {
        if (extractedValue == null)
            return "";
        return extractedValue + " (" + extractedValue.getOpenKeyCode() + ")";
    }

    public static ImageIcon getIcon(final Key key) {
        ImageIcon image = iconCache.get(key);
        if (image != null)
            return image; // no need to re-create
        final BufferedImage img = ImageFX.createCompatibleImage(18, 14);
        final Graphics2D g = (Graphics2D) img.getGraphics();
        final Object old = g.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(key.getKeyCodeColor());
        g.fillRoundRect(1, 1, img.getWidth() - 3, img.getHeight() - 3, img.getHeight() - 3, img.getHeight() - 3);
        final int number = key.getOpenKeyCodeNumeral();

        // Each numeral step turns the hand 30 degrees clockwise: numeral 1 gives 90 degrees and
        // points up, 4 gives 0 and points right, and 7 gives -90 and points down.
        final int angle = 120 + (-30 * number);

        // xValue is sin(angle) and yValue, being sin(90 - angle), is cos(angle); drawLine uses
        // yValue for the horizontal offset and minus xValue for the vertical one.
        final float xValue = (float) Math.sin(Math.PI * (angle) / 180.0d);
        final float yValue = (float) Math.sin(Math.PI * (90 - angle) / 180.0d);

        // For an 18 by 14 image this gives maxSize 11, radius 5, x 3 and y 1, so the hand is
        // centered at (8, 6) and pitchRadius is 2.
        final int maxSize = Math.min(img.getWidth(), img.getHeight()) - 3;
        final int radius = maxSize / 2;
        final int x = (img.getWidth() / 2) - radius - 1;
        final int y = (img.getHeight() / 2) - radius - 1;
        final int toX = Math.round(xValue * radius);
        final int toY = Math.round(yValue * radius);
        final int pitchRadius = radius / 2;
        final int fromX = Math.round(xValue * pitchRadius);
        final int fromY = Math.round(yValue * pitchRadius);

        g.setColor(Color.DARK_GRAY);
        if (ImageFX.useHiDPIScaling())
            g.setStroke(new BasicStroke(1.0F * ImageFX.getHiDPIScaleFactor(), BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
        // For numeral 1 the line runs from (8, 4) to (8, 1); it starts at half the radius, which
        // leaves the center empty.
        g.drawLine(x + radius + fromY, y + radius - fromX, x + radius + toY, y + radius - toX);

        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, old);
        image = new ImageIcon(ImageFX.toHiDPIResolution(img));
        iconCache.put(key, image);
        return image;
    }

    public String renderHTML(final Object object, final String href, final int row, final int column, final String headerLabel) {
        // An empty cell is emitted when the object is null or its string form is empty, before any
        // key is extracted.
        if (object == null || object.toString().length() == 0)
            return new StringBuilder("<td").append(getId(headerLabel)).append("></td>").toString();
        else {
            final Key key = extractProperty(object);
            final String name = HTMLSupport.toHTML(key.toString());
            if (href == null)
                return new StringBuilder("<td class='key'").append(getId(headerLabel)).append("><div style='float: left; background: #").append(toHexColor(key.getKeyCodeColor())).append("; height: 1em; width: 1em;'></div>").append(name).append("</td>").toString();
            else
                return new StringBuilder("<td class='key'").append(getId(headerLabel)).append("><a href='").append(href).append("'><div style='float: left; background: #").append(toHexColor(key.getKeyCodeColor())).append("; height: 1em; width: 1em;'></div>").append(name).append("</a></td>").toString();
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
        return s.length() == 1 ? new StringBuilder("0").append(s).toString() : s;
    }

}
