/*
 * Paints backgrounds by tiling an image that is loaded lazily, through the plugin class loader,
 * from a resource path. Each image is kept in two copies: the raw picture and a copy washed with
 * translucent white. getBackgroundPaint loads the image on first use. It then anchors the texture
 * at the content pane's origin, so the tiles of nested containers line up. Identity (id, equals
 * and hashCode) depends only on imagePath.
 */
package com.fenrerix.beatunes.plaf;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.core.image.ImageFX;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.GraphicsEnvironment;
import java.awt.Paint;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.TexturePaint;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.RootPaneContainer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Represents a tiled background image as a theme.
 *
 */
public class TiledBackgroundTheme extends AbstractTheme {

    private static final Logger logger = LoggerFactory.getLogger(BeaTunesPanelUI.class);

    /**
     * Both tiles stay null until loadImage succeeds, and getBackgroundPaint checks them together.
     */
    private BufferedImage tile;
    private BufferedImage washedTile;
    private String imagePath;
    private String description = "Tiled Background";
    /**
     * Supplies the plugin class loader that resolves imagePath.
     */
    private BeaTunes app;

    public TiledBackgroundTheme(final BeaTunes app) {
        this.app = app;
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

    private void setImage(final BufferedImage image) {
        final int width = image.getWidth();
        final int height = image.getHeight();
        // Copies the loaded image into screen-compatible images for the raw and washed versions.
        tile = createScreenImage(width, height);
        tile.getGraphics().drawImage(image, 0, 0, null);
        washedTile = createScreenImage(width, height);
        final Graphics g = washedTile.getGraphics();
        g.drawImage(image, 0, 0, null);
        // wash over the tile with translucent white
        g.setColor(new Color(255, 255, 255, 110));
        g.fillRect(0,0,width, height);

        // The conversion comes after the wash, so the HiDPI washed tile keeps it.
        if (ImageFX.useHiDPIScaling()) {
            this.tile = ImageFX.toHiDPIResolution(this.tile);
            this.washedTile = ImageFX.toHiDPIResolution(this.washedTile);
        }
    }

    private static BufferedImage createScreenImage(final int w, final int h) {
        return GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().getDefaultConfiguration().createCompatibleImage(w, h);
    }

    /**
     * Only stores the path; tiles already loaded are not reset, so the path must be set before the
     * first getBackgroundPaint.
     */
    public void setImagePath(final String imagePath) {
        this.imagePath = imagePath;
    }

    /**
     * @throws IOException ioException if loading of image fails
     */
    private synchronized void loadImage() throws IOException {
        if (logger.isDebugEnabled()) logger.debug(new StringBuilder().append("Trying to load background tile from ").append
                (imagePath).toString());
        try {
            // imagePath is a class loader resource name, not a file path, so images inside plugins
            // can be found.
            final ClassLoader cl = app.getPluginManager().getPluginClassLoader();
            final URL url = cl.getResource(imagePath);
            if (url == null) {
                logger.error(new StringBuilder().append("Failed to find image at ").append(imagePath).toString());
                // An unchecked exception, so the IOException handler in getBackgroundPaint does
                // not catch it and it reaches the painting code.
                throw new IllegalArgumentException(new StringBuilder().append("Failed to find image at ").append(imagePath).toString());
            }
            else {
                final BufferedImage image = ImageIO.read(url);
                setImage(image);
            }
        } catch (IOException ioe) {
            logger.error(ioe.toString(), ioe);
            // Rethrown after logging; getBackgroundPaint logs it again and returns null.
            throw ioe;
        }
    }

    /**
     * Optimize painting to the smallest area possible. This optimizes performance
     * for huge tables/windows.
     *
     * @param container container to paint upon
     * @param raw whether to use a dark version or a washed version of the image.
     * @return Returns a paint (TexturePaint) with the offset of the Container to parent,
     * if possible.
     */
    @Override
    public Paint getBackgroundPaint(final Container container, final boolean raw) {
        try {
            // Lazy load on the first paint request.
            if (tile == null || washedTile == null) loadImage();
            int vX = 0;
            int vY = 0;
            RootPaneContainer rpc = getRootPaneContainer(container);
            // getLocationOnScreen needs a showing component, so off-screen containers keep the
            // offset at 0, 0.
            if (rpc != null && container.isShowing()) {
                final Container contentPane = rpc.getContentPane();
                final Point ownLocation = container.getLocationOnScreen();
                final Point contentPaneLocation = contentPane.getLocationOnScreen();
                // Example: with the content pane at screen (100, 50) and the container at (130,
                // 80), the offset is (-30, -30). The tile origin then sits at the content pane's
                // origin, and the pattern continues across containers.
                vX = contentPaneLocation.x - ownLocation.x;
                vY = contentPaneLocation.y - ownLocation.y;
            }
            if (logger.isDebugEnabled()) logger.debug(new StringBuilder().append("X: ").append(vX).append(" Y: ").append(vY).toString());
            // raw true picks the unwashed tile; false picks the washed one.
            if (raw)
                return new TexturePaint(tile, new Rectangle(vX,vY, tile.getWidth(), tile.getHeight()));
            else
                return new TexturePaint(washedTile, new Rectangle(vX,vY, washedTile.getWidth(), washedTile.getHeight()));

        }
        catch (IOException ioe){
            logger.error(ioe.toString(), ioe);
        }
        // Reached only after an IOException, so callers can receive a null paint.
        return null;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    /**
     * Returns a description of this theme.
     *
     * @return String
     */
    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getId() {
        // Built from imagePath, so two themes with the same path share an id; a null path yields
        // the text null.
        return new StringBuilder().append(getClass().getName()).append(":").append(imagePath).toString();
    }

    /**
     * Compare for equality.
     * @param obj Object
     * @return boolean
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        final TiledBackgroundTheme other = (TiledBackgroundTheme) obj;

        // Only imagePath counts; description and app are ignored.
        if (imagePath != null ? !imagePath.equals(other.imagePath) : other.imagePath != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return imagePath != null ? imagePath.hashCode() : 0;
    }

    @Override
    public String toString() {
        return new StringBuilder().append(super.toString()).append("[imagePath=").append(imagePath).append("]").toString();
    }

}
