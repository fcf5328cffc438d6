package com.fenrerix.beatunes.plaf;

import java.awt.Color;
import java.awt.Container;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.Paint;
import java.awt.Point;
import java.awt.image.BufferedImage;

import javax.swing.RootPaneContainer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Gradient theme.
 *
 * We can further optimize this by 
 * <ul>
 *   <li>extending to several colors in between</li>
 *   <li>compute textures with multiple gradients in the background and store them in a cache
 *       for every height/container (See LeopardTheme for a default implementation)</li>
 * </ul>
 *
 */
public class GradientBackgroundTheme extends AbstractTheme {

    /**
     * Logs under BeaTunesPanelUI's name, not this class.
     */
    private static final Logger logger = LoggerFactory.getLogger(BeaTunesPanelUI.class);

    public static final Color VERY_LIGHT_GRAY = new Color(240, 240, 240);

    private Color color;
    private String description = "Gradient Background";

    public GradientBackgroundTheme(final Color color) {
        this.color = color;
    }

    public GradientBackgroundTheme() {
        this(VERY_LIGHT_GRAY);
    }

    /**
     * The string uses Color.decode format, for example "#F0F0F0" or "0xF0F0F0". A bad value throws
     * NumberFormatException.
     */
    public void setToColor(final String color) {
        this.color = Color.decode(color);
    }

    @Override
    public void activate() {
    }

    @Override
    public void deactivate() {
    }

    @Override
    public void customize(final Container container) {
    }

    @Override
    public Paint getBackgroundPaint(final Container container, final boolean focused) {
        return getBackgroundPaint(container);
    }

    /**
     * Optimize painting to the smallest area possible. This optimizes performance
     * for huge tables/windows.
     *
     * @param g graphics context to be used for painting
     * @param container the container to be painted
     * @param paint paint to be used (not nec. the one returned from getBackgroundPaint!)
     */
    @Override
    public void paintBackground(final Graphics g, final Container container, final Paint paint) {
        // The gradient only varies vertically, so a 2-pixel-wide strip scaled to the full width
        // looks the same and costs much less. For a 1000x800 container, 1600 pixels are filled
        // instead of 800000.
        int width = 2;
        int height = container.getHeight();
        final Graphics2D g2 = (Graphics2D)g;
        // paint a narrow strip and stretch it over the full width
        final BufferedImage image = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice()
                .getDefaultConfiguration().createCompatibleImage(width, height);
        final Graphics2D image_g2 = image.createGraphics();
        image_g2.setPaint(paint);
        image_g2.fillRect(0,0,width,container.getHeight());
        image_g2.dispose();
        g2.drawImage(image,0,0, container.getWidth(), container.getHeight(), null);
    }

    /**
     * Paints a full background gradient.
     *
     * @param container the container for whose dimensions we want to compute the gradient
     * @return Paint
     */
    @Override
    public Paint getBackgroundPaint(final Container container){
        final int vX, vY, vH;
        RootPaneContainer rpc = getRootPaneContainer(container);
        if (rpc != null && container.isShowing()) {
            final Container contentPane = rpc.getContentPane();
            // Offsets the gradient to the content pane's origin, so nested containers line up with
            // one continuous window gradient. getLocationOnScreen needs isShowing, which is
            // checked above.
            final Point ownLocation = container.getLocationOnScreen();
            final Point contentPaneLocation = contentPane.getLocationOnScreen();
            // For example, a container at screen y 300 under a content pane at y 100 gives vY
            // -200, so the gradient starts 200 pixels above it.
            vX = contentPaneLocation.x - ownLocation.x;
            vY = contentPaneLocation.y - ownLocation.y;
            vH = contentPane.getHeight();
        }
        else {
            vX = 0; vY = 0; vH = container.getHeight();
        }

        if (logger.isDebugEnabled()) logger.debug(new StringBuilder().append("X: ").append(vX).append(" Y: ").append(vY).toString());

        return new GradientPaint(
                vX,vY,container.getBackground(), // topColor
                vX,vY + vH,color,           // bottomColor
                false);
    }

    /**
     * Returns a description of this theme.
     * @return String
     */
    @Override
    public String getDescription() {
        return description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    @Override
    public String getId() {
        // The ID depends only on the colour, matching equals and hashCode; the description does
        // not count.
        return new StringBuilder().append(getClass().getName()).append(":").append(color.hashCode()).toString();
    }

    @Override
    public String toString() {
        return new StringBuilder().append(super.toString()).append("[toColor=").append(color).append("]").toString();
    }

    @Override
    public int hashCode() {
        // Throws if color is null, even though equals allows a null color.
        return color.hashCode();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final GradientBackgroundTheme that = (GradientBackgroundTheme) o;

        if (color != null ? !color.equals(that.color) : that.color != null) return false;

        return true;
    }

}
