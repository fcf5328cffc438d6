/*
 * Paints a rounded, text-field-style border whose corner arc equals the component height, giving
 * fully round ends. A gray outline is drawn first, then filled with the look-and-feel's text field
 * background one pixel lower. The fill covers most of the outline, leaving it visible mainly along
 * the top. Insets are fixed at two pixels on every side.
 */
package com.fenrerix.beatunes;

import com.fenrerix.core.OperatingSystem;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;

import javax.swing.UIManager;
import javax.swing.border.AbstractBorder;

public class RoundBorder extends AbstractBorder {

    public void paintBorder(final Component c, final Graphics g, final int x, final int y, final int width, final int height) {
        final Graphics2D g2d = (Graphics2D)g;
        // The antialiasing hint and color are saved here and restored at the end, so later
        // painting with the shared Graphics is unaffected.
        final Object old = g2d.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
        g2d.setRenderingHint(
         RenderingHints.KEY_ANTIALIASING,
         RenderingHints.VALUE_ANTIALIAS_ON);
        final Color oldColor = g2d.getColor();
        // Disabled components get a lighter outline on Mac; on other systems they get the disabled
        // background fill instead.
        if (!c.isEnabled() && OperatingSystem.isMac() ) g2d.setColor(Color.LIGHT_GRAY);
        else g2d.setColor(Color.GRAY);
        g.drawRoundRect(0, 0, width-1, height-2, height, height);
        if (!c.isEnabled() && !OperatingSystem.isMac() ) g2d.setColor(UIManager.getColor("TextField.disabledBackground"));
        else g2d.setColor(UIManager.getColor("TextField.background"));
        g.fillRoundRect(0, 1, width-1, height-2, height, height);
        g2d.setColor(oldColor);
        g2d.setRenderingHint(
         RenderingHints.KEY_ANTIALIASING,
         old);
    }

    public Insets getBorderInsets(final Component c) {
        // Passes a fresh Insets object, so callers never share a mutable instance.
        return getBorderInsets(c, new Insets(0, 0, 0, 0));
    }

    /**
     * Reinitialize the insets parameter with this Border's current Insets.
     * @param c the component for which this border insets value applies
     * @param insets the Insets object to be reinitialized
     * @return the <code>insets</code> object
     */
    public Insets getBorderInsets(final Component c, final Insets insets) {
        insets.left = 2;
        insets.right = 2;
        insets.bottom = 2;
        insets.top = 2;
        return insets;
    }
}
