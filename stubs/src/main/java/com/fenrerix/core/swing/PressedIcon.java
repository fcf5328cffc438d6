/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.swing;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.image.RescaleOp;

import javax.swing.Icon;

import com.fenrerix.core.image.ImageFX;

/**
 * An icon drawn darker, for the pressed state of a button.
 */
public class PressedIcon implements Icon {

    private final Icon icon;

    public PressedIcon(final Icon icon) {
        this.icon = icon;
    }

    @Override
    public void paintIcon(final Component c, final Graphics g, final int x, final int y) {
        final BufferedImage image = ImageFX.toBufferedImage(icon);
        final BufferedImage darker = new RescaleOp(new float[]{0.6f, 0.6f, 0.6f, 1f}, new float[4], null).filter(image, null);
        ((Graphics2D) g).drawImage(darker, x, y, null);
    }

    @Override
    public int getIconWidth() {
        return icon.getIconWidth();
    }

    @Override
    public int getIconHeight() {
        return icon.getIconHeight();
    }
}
