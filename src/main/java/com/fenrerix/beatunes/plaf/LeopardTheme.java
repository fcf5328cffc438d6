/*
 * Paints window backgrounds as a vertical gray gradient, light at the top and dark at the bottom,
 * with shades that depend on the OS version and HiDPI scaling. A speckle texture may be laid over
 * it. Containers in a focused window get a gradient texture cached by container height. Unfocused
 * windows get a lighter gradient, and flagged panels get a flat color. activate and deactivate
 * swap several UIManager entries, which is why the theme asks for a restart. All instances compare
 * equal.
 */
package com.fenrerix.beatunes.plaf;

import com.explodingpixels.macwidgets.plaf.IAppScrollBarUI;
import com.fenrerix.core.OperatingSystem;
import com.fenrerix.core.image.ImageFX;
import com.fenrerix.core.imageio.ImageLoader;

import java.awt.Color;
import java.awt.Container;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.TexturePaint;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * Concatenates a vertical gradient in given colors with speckles to achieve the
 * typical hand crafted look of Aperture/iPhoto.
 *
 */
public class LeopardTheme implements Theme {

    /**
     * Client property key: a JPanel whose value for it is Boolean.TRUE gets a flat unfocused light
     * gray fill instead of a gradient; the speckles are still drawn over it.
     */
    public static final String PAINT_PLAIN_BACKGROUND = "JPanel.paintPlainBackground";

    /**
     * Entries are added but never read or removed here; they are weakly held, so painted containers can be reclaimed.
     */
    private Set<Container> paintedContainers = Collections.newSetFromMap(new WeakHashMap<Container,Boolean>());
    /**
     * Shared by all instances; null unless the OS check in initTexture passes, in which case
     * paintBackground skips the overlay.
     */
    private static TexturePaint texture;

    static {
        // Runs once at class load; activate runs it again.
        initTexture();
    }

    private static void initTexture() {
        // TexturePaint scales the speckle image into a 200 by 200 tile anchored at the origin, so
        // the pattern repeats every 200 pixels whatever the image's own size.
        if (OperatingSystem.isLionOrLater())
            texture = new TexturePaint(ImageFX.toBufferedImage(ImageLoader.getImage("speckles.png", LeopardTheme.class)), new Rectangle(0,0,200,200));
        else
            texture = null;
    }

    /**
     * Bottom color of the focused gradient: 154 gray on Leopard and Snow Leopard, 178 otherwise.
     */
    public static Color getDarkGray() {
        if (OperatingSystem.isLeopard() || OperatingSystem.isSnowLeopard()) {
            return new Color(154, 154, 154);
        }
        else {
            return new Color(178, 178, 178);
        }
    }

    /**
     * Bottom color of the unfocused gradient, lighter than the focused one for the same OS.
     */
    public static Color getUnfocusedDarkGray() {
        if (OperatingSystem.isLeopard() || OperatingSystem.isSnowLeopard()) {
            return new Color(209, 209, 209);
        }
        else {
            return new Color(225, 225, 225);
        }
    }

    /**
     * Top color of the focused gradient and the split pane divider focus color; checks run in
     * order, so Leopard and Snow Leopard never reach the HiDPI branch.
     */
    public static Color getLightGray() {
        if (OperatingSystem.isLeopard()) 
            return new Color(188, 188, 188);
        else if (OperatingSystem.isSnowLeopard())
            return new Color(200, 200, 200);
        // Lion
        else if (ImageFX.useHiDPIScaling()) {
            return new Color(218, 218, 218);
        }
        return new Color(221, 221, 221);
    }

    /**
     * Top color of the unfocused gradient, the flat plain-background fill and the split pane
     * divider background.
     */
    public static Color getUnfocusedLightGray() {
        if (OperatingSystem.isLeopard())
            return new Color(228, 228, 228);
        else if (OperatingSystem.isSnowLeopard())
            return new Color(233, 233, 233);
        // Lion
        else if (ImageFX.useHiDPIScaling()) {
            return new Color(240, 240, 240);
        }
        else {
            return new Color(244, 244, 244);
        }
    }

    /**
     * Keyed by height alone because the gradient varies only vertically, so containers of equal
     * height share one paint; entries are never removed.
     */
    private Map<Integer,Paint> paintCache = new HashMap<Integer,Paint>();

    @Override
    public Paint getBackgroundPaint(final Container container) {
        // try to retrieve from cache
        Paint paint = paintCache.get(container.getHeight());
        // not in cache
        if (paint == null) {
            final int size = container.getHeight();
            // A zero or negative height cannot back an image, so plain white is cached for it
            // instead.
            if (size > 0) {
                // cache miss
                BufferedImage image = ImageFX.createScreenCompatibleImage(size,size);
                Graphics2D g2 = (Graphics2D) image.getGraphics();
                // Runs from the dark gray at y = height to the light gray at y = 0, so the top is
                // lighter.
                GradientPaint gradient = new GradientPaint(0,container.getHeight(),LeopardTheme.getDarkGray(),0,0,LeopardTheme.getLightGray(),false);
                g2.setPaint(gradient);
                g2.fillRect(0,0,size,size);
                g2.dispose();
                // the gradient image we'll tile
                paint = new TexturePaint(image,new Rectangle(0,0,size,size));
            }
            else
                paint = Color.WHITE;
            // store in cache
            paintCache.put(container.getHeight(), paint);
        }

        return paint;
    }

    /**
     * Returns a description of this theme.
     *
     * @return String
     */
    @Override
    public String getDescription() {
        return "Native";
    }

    @Override
    public String getId() {
        return getClass().getName();
    }

    @Override
    public boolean isAvailable() {
        return OperatingSystem.isLeopardOrLater();
    }

    @Override
    public Paint getFocusedBackgroundPaint(final Container container) {
        return getBackgroundPaint(container);
    }

    @Override
    public void paintBackground(final Graphics g, final Container container) {
        // Only sets a color here; the shared fillRect below does the painting for both branches.
        if (container instanceof JPanel && Boolean.TRUE.equals(((JPanel)container).getClientProperty(PAINT_PLAIN_BACKGROUND)))
            g.setColor(getUnfocusedLightGray());
        else {
            if (!paintedContainers.contains(container)) {
                paintedContainers.add(container);
            }
            Graphics2D g2 = (Graphics2D) g;
            Container top = container;
            final Window w = SwingUtilities.getWindowAncestor(container);
            // A container with no window ancestor counts as unfocused.
            final boolean windowFocused = w != null ? w.isFocused() : false;
            // Containers that are not JComponents cannot carry the always-unfocused property, so
            // in a focused window they always get the focused paint.
            if (windowFocused && (!(container instanceof JComponent) || !Boolean.TRUE.equals(((JComponent)container).getClientProperty(
                    "JPanel.alwaysUnfocusedBackground"))))
                g2.setPaint(getFocusedBackgroundPaint(container));
            else
                g2.setPaint(new GradientPaint(0,container.getHeight(),getUnfocusedDarkGray(),0,0,getUnfocusedLightGray(),false));
        }
        g.fillRect(0,0,container.getWidth(),container.getHeight());
        // Drawn after the base fill so the speckles sit on top; swapping the order would cover
        // them.
        if (texture != null) {
            Graphics2D g2 = (Graphics2D) g;
            g2.setPaint(texture);
            g2.fillRect(0,0,container.getWidth(),container.getHeight());
        }
    }

    @Override
    public void activate() {
        // Rebuilds the shared texture, since the static initializer only ran once.
        initTexture();
        UIManager.put("apple.awt.brushMetalLook", true);
        UIManager.put("BackgroundUI", UIManager.getLookAndFeelDefaults().get("PanelUI"));
        // Both activate and deactivate map the unified toolbar to BeaTunesPanelUI.
        UIManager.put("UnifiedToolBarUI", BeaTunesPanelUI.class.getName());
        UIManager.put("SplitPaneDivider.background", getUnfocusedLightGray());
        UIManager.put("SplitPaneDivider.focusBackground", getLightGray());
        // The custom scroll bar UI is installed only before Lion.
        if (!OperatingSystem.isLionOrLater()) {
            UIManager.put("IAppScrollBarUI", IAppScrollBarUI.class.getName());
        }
    }

    @Override
    public void deactivate() {
        UIManager.put("apple.awt.brushMetalLook", false);
        UIManager.put("UnifiedToolBarUI", BeaTunesPanelUI.class.getName());
        UIManager.put("BackgroundUI", BeaTunesPanelUI.class.getName());
        UIManager.put("SplitPaneDivider.background", null);
        UIManager.put("SplitPaneDivider.focusBackground", null);
        // Restores the look and feel's default scroll bar UI whether or not activate replaced it.
        UIManager.put("IAppScrollBarUI", UIManager.getLookAndFeelDefaults().get("ScrollBarUI"));
    }

    @Override
    public boolean requiresRestart() {
        // The UIManager changes above need a restart to take effect.
        return true;
    }

    @Override
    public void customize(final Container container) {
    }

    @Override
    public URL getResource(final String name) {
        return null;
    }

    @Override
    public String getLocalizedString(final String key) {
        return null;
    }

    @Override
    public int hashCode() {
        // A constant hash, consistent with equals treating all instances as equal.
        return 0;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        return (o instanceof LeopardTheme);
    }

    @Override
    public String toString() {
        return "NativeTheme";
    }
}
