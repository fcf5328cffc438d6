package com.fenrerix.beatunes.plaf;

import com.explodingpixels.macwidgets.IAppWidgetFactory;
import com.explodingpixels.widgets.ImageBasedJComponent;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.blog.CategoryLabelUI;
import com.formdev.flatlaf.FlatLightLaf;
import com.fenrerix.core.OperatingSystem;
import com.fenrerix.core.image.ImageFX;
import com.fenrerix.core.osx.OSXIntegration;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Iterator;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.LookAndFeel;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Sets some UI defaults.
 */
public class UICustomizer {

    /**
     * Picked once at class load from the running OS: Leopard or later gets LeopardTheme, otherwise
     * Windows 7 or later gets Win7Theme, and everything else falls back to VistaTheme.
     */
    public static final Theme DEFAULT_THEME = OperatingSystem.isLeopardOrLater() ? new LeopardTheme() : (OperatingSystem.isLinux() ? new LinuxTheme() : (OperatingSystem.isWin7OrLater() ? new Win7Theme() : new VistaTheme()));

    private static final Logger log = LoggerFactory.getLogger(UICustomizer.class);

    private static final Toolkit toolkit = Toolkit.getDefaultToolkit();

    private static final Color treeBackground = new Color(210, 216, 226);
    private static final Color unfocusedSelectedBackground = new Color(210, 210, 210);
    private static final Color lightBackground = new Color(241, 245, 250);
    private static final Color offBlack = new Color(51, 51, 51);
    private static final Color offWhite = new Color(245, 245, 245);
    private static final int OFF_INCREMENT = 8;
    private static Color alternativeBackground;
    static {
        if (OperatingSystem.isMac()) {
            final Color color = UIManager.getColor("MenuItem.selectionBackground");
            log.info("Found Color: " + color);
            // Throws NullPointerException during class initialisation if the look and feel defines
            // no "MenuItem.selectionBackground".
            final float[] hsb = Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), null);
            // Keeps the hue, divides saturation by 11.3 and doubles brightness capped at 1,
            // turning the menu selection colour into a pale tint. For example, saturation 0.9 and
            // brightness 0.4 become about 0.08 and 0.8.
            final Color result = Color.getHSBColor(hsb[0], hsb[1] / 11.3f, Math.min(1f, hsb[2] * 2f));
            log.info("Resulting Color: " + result);
            alternativeBackground = result;
        } else {
            alternativeBackground = lightBackground;
        }
    }

    private static final Font smallFont;
    private static final Font mediumFont;
    private static final Font tinyFont;
    static {
        smallFont = new Font("SansSerif", Font.PLAIN, 11);
        mediumFont = new Font("SansSerif", Font.PLAIN, 12);
        tinyFont = new Font("SansSerif", Font.PLAIN, 10);
    }

    /**
     * Read once at class load and never refreshed, so a later change of resolution or screen size
     * is not picked up.
     */
    private static final boolean lowResolution = toolkit.getScreenResolution() < 120;
    private static final boolean highResolution = !lowResolution;

    private static final boolean smallScreen = toolkit.getScreenSize().getWidth() <= 1024;
    private static final boolean bigScreen = !smallScreen;

    private static Theme currentTheme = null;

    public static final String CLIENT_PROPERTY_I_APP = "iApp";
    private static final ImageIcon iAppCornerIcon = new ImageIcon(IAppWidgetFactory.class.getResource("/com/explodingpixels/macwidgets/images/iapp_scrollpane_corner.png"));
    private static final ImageIcon lionCornerIcon = new ImageIcon(BeaTunes.getImage("lion_scrollpane_corner.png"));

    static {
        if (log.isInfoEnabled()) {
            log.info("Screen resolution: " + Toolkit.getDefaultToolkit().getScreenResolution() + " " + (lowResolution ? "(low)" : "(high)"));
            log.info("Screen size      : " + Toolkit.getDefaultToolkit().getScreenSize().width + "x" + Toolkit.getDefaultToolkit().getScreenSize().height + " " + (smallScreen ? "(small)" : "(big)"));
        }
    }

    public static KeyStroke getCloseWindowAccelerator() {
        return OperatingSystem.isMac()
                    ? KeyStroke.getKeyStroke(KeyEvent.VK_W, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())
                    : KeyStroke.getKeyStroke(KeyEvent.VK_F4, InputEvent.ALT_MASK);
    }

    public static KeyStroke getMinimizeWindowAccelerator() {
        return OperatingSystem.isMac()
                    ? KeyStroke.getKeyStroke(KeyEvent.VK_M, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())
                    : KeyStroke.getKeyStroke(KeyEvent.VK_M, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
    }

    public static KeyStroke getZoomWindowAccelerator() {
        return OperatingSystem.isMac()
                    ? KeyStroke.getKeyStroke(KeyEvent.VK_Z, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()|InputEvent.CTRL_MASK)
                    : KeyStroke.getKeyStroke(KeyEvent.VK_Z, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()|InputEvent.CTRL_MASK);
    }

    public static Color getUnfocusedSelectedBackgroundColor() {
        return unfocusedSelectedBackground;
    }


    /**
     * Returns the standard font to use when displaying song tables, playlistes etc.
     * In an ideal world, the standard font would be different across platforms, but at the
     * moment we'll have to return a fixed font size (OSX), or check on average screen resolution
     * and use that to determine either regular or small.
     * @return font
     */
    public static Font getStandardFont() {
        // The Mac always gets 11pt. Elsewhere 12pt is used unless the screen is both below 120 dpi
        // and at most 1024 pixels wide, in which case 10pt is used.
        return OperatingSystem.isMac() ? smallFont : (highResolution || bigScreen ? mediumFont : tinyFont);
    }

    /**
     * Sets different look and feel attributes. The idea is that when BeaTunes uses various
     * third party components, these should take on the color and look scheme of the
     * BeaTunes application, across platforms.
     *
     * @param beaTunes
     */
    public void customize(BeaTunes beaTunes) {
        // Tracks the active theme so that paintBackground can delegate to it. Until the first
        // "theme" event fires, currentTheme stays null and paintBackground draws nothing.
        beaTunes.addPropertyChangeListener("theme", new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent evt) {
                currentTheme = (Theme) evt.getNewValue();
            }
        });
        if (OperatingSystem.isMac()) {
            // Only takes effect if it is set before the first frame with a menu bar is created, so
            // customize must run early in startup.
            System.setProperty("apple.laf.useScreenMenuBar", "true");
        } else {
            try {
                UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
            } catch (Exception e) {
                log.error(e.toString(), e);
            }
        }

        // The key read here depends on which look and feel is active, so this line must come after
        // the look and feel is set.
        UIManager.put("Table.dropLineShortColor", UIManager.getColor("Table.dropLineColor"));

        UIManager.put("SplitPane.border", BorderFactory.createEmptyBorder());

        if (OperatingSystem.isMac()) {
            UIManager.put("PopupMenu.border", new EmptyBorder(4, 0, 4, 0));
            UIManager.put("Tree.background", alternativeBackground);
        } else {
            UIManager.put("Tree.expandedIcon", new ImageIcon(BeaTunes.getImage("tree_expanded.png")));
            UIManager.put("Tree.collapsedIcon", new ImageIcon(BeaTunes.getImage("tree_collapsed.png")));
            UIManager.put("Tree.paintLines", Boolean.FALSE);
            UIManager.put("Tree.background", treeBackground);
            UIManager.put("Tree.drawDashedFocusIndicator", false);
            UIManager.put("ScrollPane.border", BorderFactory.createLineBorder(Color.GRAY));
            UIManager.put("SplitPaneDivider.border", BorderFactory.createEmptyBorder());
        }
        UIManager.put("CategoryLabelUI", CategoryLabelUI.class.getName());

        UIManager.put("Table.gridColor", Color.LIGHT_GRAY);

        // adjust font size for larger resolutions
        UIManager.put("Table.font", getStandardFont());
        UIManager.put("Tree.font", getStandardFont());

        // BeaTunesPanelUI replaces the panel UI only outside the brushed metal look.
        if (!OSXIntegration.isBrushMetalLook()) {
            UIManager.put("PanelUI", BeaTunesPanelUI.class.getName());
        }

        /* we give the unified toolbar the
           background ui as well, to make sure that
           the transparency is maintained */
        UIManager.put("UnifiedToolBarUI", UIManager.getLookAndFeelDefaults().get("PanelUI"));
        UIManager.put("BackgroundUI", UIManager.getLookAndFeelDefaults().get("PanelUI"));
        // Copies every "PanelUI*" default (for example "PanelUI.foo") to matching
        // "UnifiedToolBarUI*" and "BackgroundUI*" keys, so the aliased UIs find the same
        // sub-properties.
        for (Iterator iterator = UIManager.getLookAndFeelDefaults().entrySet().iterator(); iterator.hasNext();) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (entry.getKey() instanceof String &&
                ((String)entry.getKey()).startsWith("PanelUI")) {
                String remaining = ((String) entry.getKey()).substring("PanelUI".length());
                UIManager.put("UnifiedToolBarUI" + remaining, entry.getValue());
                UIManager.put("BackgroundUI" + remaining, entry.getValue());
            }
        }
        // Runs after the copy loop so that the loop cannot overwrite these two keys again.
        if (!OSXIntegration.isBrushMetalLook()) {
            UIManager.put("UnifiedToolBarUI", BeaTunesPanelUI.class.getName());
            UIManager.put("BackgroundUI", BeaTunesPanelUI.class.getName());
        }

        UIManager.put("Button.opaque", Boolean.FALSE);

        if (!OSXIntegration.isBrushMetalLook()) {
            UIManager.put("SplitPaneUI", BeaTunesSplitPaneUI.class.getName());
        }

        UIManager.put("TableUI", BeaTunesTableUI.class.getName());

        // Only copies whatever "Frame.background" holds at this moment; a later change to the look
        // and feel will not update it.
        UIManager.put("Viewport.background", UIManager.get("Frame.background"));
    }

    /**
     * Sets all nested JComponents opaque or transparent, depending on the given boolean.
     *
     * @param container
     * @param opaque
     */
    public static void setOpaque(Container container, boolean opaque) {
        for (Component component : container.getComponents()) {
            if (component instanceof JComboBox || component instanceof AbstractButton) {
                ((JComponent)component).setOpaque(opaque);
            }
            if (component instanceof Container) {
                setOpaque((Container) component, opaque);
            }
            if (component instanceof JPanel) {
                ((JPanel)component).setOpaque(opaque);
            }
        }
    }

    /**
     * Does nothing when there is no current theme or when either argument is null.
     */
    public static void paintBackground(final Graphics graphics, final Container container) {
        if (currentTheme != null && graphics != null && container != null) {
            currentTheme.paintBackground(graphics, container);
        }
    }

    public static Color getAlternativeBackgroundColor() {
        return alternativeBackground;
    }

    /**
     * @return the theme's almost black, e.g. for text and symbols
     */
    public static Color getOffBlack() {
        final Color color = UIManager.getColor("beaTunes.offblack");
        return color != null ? color : offBlack;
    }

    /**
     * @return the theme's almost white, e.g. for backgrounds of controls
     */
    public static Color getOffWhite() {
        final Color color = UIManager.getColor("beaTunes.offwhite");
        return color != null ? color : offWhite;
    }

    /**
     * @return color of dark borders
     */
    public static Color getDarkBorder() {
        final Color color = UIManager.getColor("beaTunes.border.dark");
        return color != null ? color : Color.GRAY;
    }

    /**
     * @return color of dividers, i.e. light borders
     */
    public static Color getDividerColor() {
        final Color color = UIManager.getColor("beaTunes.border.light");
        return color != null ? color : Color.LIGHT_GRAY;
    }

    /**
     * @return how much lighter or darker a shade of a color is, see {@link #createColor(Color, int)}
     */
    public static int getOffIncrement() {
        return OFF_INCREMENT;
    }

    /**
     * Creates a lighter or darker shade of a color.
     *
     * @param base color
     * @param increment added to each of red, green and blue, e.g. -10 for a darker shade
     * @return the shade, with the alpha of the base color
     */
    public static Color createColor(final Color base, final int increment) {
        return new Color(clamp(base.getRed() + increment), clamp(base.getGreen() + increment), clamp(base.getBlue() + increment), base.getAlpha());
    }

    private static int clamp(final int value) {
        return Math.max(0, Math.min(255, value));
    }

    /**
     * @return a large bold variant of the standard font, e.g. for titles
     */
    public static Font getLargeBoldFont() {
        final Font font = getStandardFont();
        return font.deriveFont(Font.BOLD, font.getSize2D() + 4f);
    }

    public static boolean isMac() {
        return OperatingSystem.isMac();
    }

    /**
     * Lets the window's title bar follow the theme's light or dark appearance.
     *
     * @param window window
     */
    public static void adjustWindowAppearance(final Window window) {
        if (window instanceof RootPaneContainer) {
            final JRootPane rootPane = ((RootPaneContainer) window).getRootPane();
            rootPane.putClientProperty("apple.awt.windowDarkAppearance", UIManager.get("apple.awt.windowDarkAppearance"));
            rootPane.putClientProperty("jetbrains.awt.windowDarkAppearance", UIManager.get("jetbrains.awt.windowDarkAppearance"));
        }
    }

    /**
     * Installs the look and feel that the light themes build on.
     */
    public static void installBaseLookAndFeel() {
        setLookAndFeel(FlatLightLaf.class);
    }

    /**
     * Installs a look and feel and updates the windows that are already open.
     *
     * @param lookAndFeelClass look and feel
     */
    public static void setLookAndFeel(final Class<? extends LookAndFeel> lookAndFeelClass) {
        try {
            UIManager.setLookAndFeel(lookAndFeelClass.getName());
            for (final Window window : Window.getWindows()) {
                SwingUtilities.updateComponentTreeUI(window);
            }
        } catch (final Exception e) {
            log.error("Failed to install look and feel " + lookAndFeelClass + ": " + e, e);
        }
    }

    /**
     * Installs the tree's expand and collapse icons that suit the panel background.
     */
    public static void installTreeIcons() {
        final Color background = UIManager.getColor("Panel.background");
        final String suffix = background == null || ImageFX.isLight(background) ? "" : "_dark";
        UIManager.put("Tree.expandedIcon", BeaTunes.getIcon("tree_expanded" + suffix + ".png", null));
        UIManager.put("Tree.collapsedIcon", BeaTunes.getIcon("tree_collapsed" + suffix + ".png", null));
        UIManager.put("Tree.selectedExpandedIcon", BeaTunes.getIcon("tree_selected_expanded" + suffix + ".png", null));
        UIManager.put("Tree.selectedCollapsedIcon", BeaTunes.getIcon("tree_selected_collapsed" + suffix + ".png", null));
    }

    /**
     * Returns true if the screen resolution is below 120 dpi.
     * @return true or false
     */
    public static boolean isLowResolution() {
        return lowResolution;
    }

    /**
     * Every container except text fields and lists gets a translucent grey background with alpha
     * 200. Panels are also flagged so they skip their fancy background. Children are handled
     * recursively.
     */
    public static void makeTransparent(final Component component) {
        if (component instanceof Container) {
            if (!(component instanceof JTextField) && !(component instanceof JList)) component.setBackground(new Color(200, 200, 200, 200));
            if (component instanceof JPanel) {
                ((JPanel) component).putClientProperty("JPanel.dontPaintFancyBackground", Boolean.TRUE);
            }
            for (final Component child : ((Container)component).getComponents()) {
                makeTransparent(child);
            }
        }
    }

    /**
     * Resets the panel UI to the look and feel default.
     */
    public static void resetPanelUI() {
        UIManager.put("PanelUI", UIManager.getLookAndFeelDefaults().get("PanelUI"));
    }

    /**
     * Resets the progress bar repaint interval to the look and feel default.
     */
    public static void resetProgressBarUI() {
        UIManager.put("ProgressBar.repaintInterval", UIManager.getLookAndFeelDefaults().get("ProgressBar.repaintInterval"));
    }

    /**
     * Makes sure that the given JScrollPane has a nice lower right corner.
     * @param scrollPane the JScrollPane to customize
     */
    public static void customize(final JScrollPane scrollPane) {
        // The iApp scroll pane style is used only under brushed metal on systems older than Lion,
        // and only when the pane's "iApp" client property is TRUE. Lion and later always get the
        // Lion corner; everything else gets a plain panel as the corner.
        if (UIManager.getBoolean("apple.awt.brushMetalLook")
                && Boolean.TRUE.equals(scrollPane.getClientProperty(CLIENT_PROPERTY_I_APP)) && !OperatingSystem.isLionOrLater()) {
            IAppWidgetFactory.makeIAppScrollPane(scrollPane);
            scrollPane.setCorner(ScrollPaneConstants.LOWER_RIGHT_CORNER, new ImageBasedJComponent(iAppCornerIcon.getImage()));
        } else if (OperatingSystem.isLionOrLater()) {
            scrollPane.setCorner(ScrollPaneConstants.LOWER_RIGHT_CORNER, new ImageBasedJComponent(lionCornerIcon.getImage()));
        } else {
            scrollPane.setCorner(ScrollPaneConstants.LOWER_RIGHT_CORNER, new JPanel());
        }
    }
}
