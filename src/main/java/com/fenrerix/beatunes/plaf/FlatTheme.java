/*
 * Builds a theme from one base colour: setColor derives tint, selection, off-white, alternate-row,
 * inverted and black-or-white contrast colours, and activate writes them into the UIManager
 * defaults. For a dark base colour activate first installs the configured look-and-feel
 * (FlatMacDarkLaf unless changed), adopts its panel background as the new base and copies a few of
 * its defaults to the application level; light base colours skip that step. It then installs tree
 * icons and, on scaled displays, enlarges every font default. Id, equality and hashing depend only
 * on the base colour.
 */
package com.fenrerix.beatunes.plaf;

import com.formdev.flatlaf.themes.FlatMacDarkLaf;
import com.fenrerix.core.OperatingSystem;
import com.fenrerix.core.image.ImageFX;
import com.fenrerix.core.macos.UIElementColor;

import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.Paint;
import java.util.Locale;

import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.plaf.FontUIResource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * FlatTheme is used to represent a dark theme in a more generic form.
 * <p>
 * This implementation relies mostly on colors.
 * </p>
 */
public class FlatTheme extends AbstractTheme {

    private static final Logger LOG = LoggerFactory.getLogger(FlatTheme.class);

    private static final String[] COPIED_DEFAULT_KEYS = {
            "Tree.background",
            "TableHeader.background",
            "TableHeader.foreground",
            "SplitPane.background",
            "ToolTip.background"
    };

    private Class<? extends LookAndFeel> lookAndFeelClass = FlatMacDarkLaf.class;
    private String description = "Color";
    private Color color;
    private Color invertedColor;
    private Color tintColor;
    private Color selectedBackground;
    private Color alternateRowColor;
    private Color offwhiteColor;
    private Color contrastColor;
    private Color oppositeContrastColor;

    public FlatTheme() {
        setColor(Color.LIGHT_GRAY);
    }

    public Class<? extends LookAndFeel> getLookAndFeelClass() {
        return lookAndFeelClass;
    }

    public void setLookAndFeelClass(Class<? extends LookAndFeel> lookAndFeelClass) {
        this.lookAndFeelClass = lookAndFeelClass;
    }

    public void setLookAndFeel(final String name) {
        try {
            // An unknown class name and a class that is not a LookAndFeel both land in the catch,
            // which logs and keeps the current class.
            this.lookAndFeelClass = Class.forName(name).asSubclass(LookAndFeel.class);
        } catch (Exception e) {
            LOG.error("Failed to load look-and-feel '" + name + "', keeping " + lookAndFeelClass.getName(), e);
        }
    }

    @Override
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setColor(String hex) {
        setColor(Color.decode(hex));
    }

    /**
     * Recomputes every derived colour, so it must run whenever the base colour changes. With
     * LIGHT_GRAY (brightness about 0.75) the tint drops to about 0.65, the selection background to
     * about 0.55, off-white rises to about 0.85, the alternate row to about 0.80, and the inverted
     * colour sits near 0.25.
     */
    private void setColor(final Color color) {
        this.color = color;
        this.invertedColor = invert(this.color);
        this.tintColor = adjustBrightness(this.color, .1f);
        this.selectedBackground = adjustBrightness(this.color, .2f);
        this.offwhiteColor = adjustBrightness(this.color, -.1f);
        this.alternateRowColor = adjustBrightness(color, -.05f);
        this.contrastColor = ImageFX.isLight(color) ? Color.BLACK : Color.WHITE;
        this.oppositeContrastColor = !ImageFX.isLight(color) ? Color.BLACK : Color.WHITE;
    }

    private static Color invert(Color color) {
        // Keeps hue and saturation and mirrors brightness, so light colours turn dark and dark
        // ones light.
        float[] hsb = Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), null);
        return new Color(Color.HSBtoRGB(hsb[0], hsb[1], 1f - hsb[2]));
    }

    private static Color adjustBrightness(Color color, float delta) {
        float[] hsb = Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), null);
        // Positive deltas pull brightness toward the middle and negative ones push it away: above
        // 0.5 the delta is subtracted, at or below it is added, and the result is clamped to 0..1.
        final float brightness = hsb[2] > 0.5 ? hsb[2] - delta : hsb[2] + delta;
        return new Color(Color.HSBtoRGB(hsb[0], hsb[1], Math.max(0f, Math.min(1f, brightness))));
    }

    @Override
    public String getId() {
        // The suffix is the ARGB value in hex, so LIGHT_GRAY gives the class name followed by
        // :#ffc0c0c0; the id changes once installLookAndFeel adopts a new base colour.
        return this.getClass().getName() + ":#" + Integer.toHexString(color.getRGB());
    }

    void installLookAndFeel(boolean light) {
        // Only dark base colours install the look-and-feel; a light one leaves the current
        // look-and-feel and its defaults untouched.
        if (light) return;
        try {
            UICustomizer.setLookAndFeel(lookAndFeelClass);
            Color lookAndFeelBackground = UIManager.getLookAndFeelDefaults().getColor("Panel.background");
            if (lookAndFeelBackground != null) {
                // Adopting the installed look-and-feel's panel background re-derives every colour,
                // so the theme matches what the look-and-feel paints.
                setColor(lookAndFeelBackground);
            }
            for (final String key : COPIED_DEFAULT_KEYS) {
                // Writes each look-and-feel value into the application-level defaults, where
                // updateSurfaceColors later reads and may overwrite Tree.background.
                UIManager.put(key, UIManager.getLookAndFeelDefaults().get(key));
            }

        } catch (Exception e) {
            LOG.error(e.toString(), e);
        }
    }

    private void updateSurfaceColors() {
        UIManager.put(BeaTunesSurface.CANVAS_FOCUSED, color);
        UIManager.put(BeaTunesSurface.CANVAS_UNFOCUSED, color);

        Color treeBackground = UIManager.getColor("Tree.background");
        // When the tree background is missing or equals the canvas colour, the tint is used so the
        // surface stands apart from the canvas behind it.
        Color surfaceBackground = treeBackground == null || treeBackground.equals(color) ? tintColor : treeBackground;
        UIManager.put(BeaTunesSurface.BACKGROUND, surfaceBackground);
        UIManager.put("Tree.background", surfaceBackground);
    }

    @Override
    public void activate() {
        // The look-and-feel step runs first because it can replace the base colour that every
        // later put reads.
        installLookAndFeel(ImageFX.isLight(color));
        updateSurfaceColors();

        UIManager.put("beaTunes.white", oppositeContrastColor);
        UIManager.put("beaTunes.black", contrastColor);
        UIManager.put("beaTunes.offwhite", offwhiteColor);
        UIManager.put("beaTunes.offblack", invertedColor);
        UIManager.put("beaTunes.border.dark", tintColor);
        UIManager.put("beaTunes.border.light", offwhiteColor);

        // table
        UIManager.put("Table.alternateRowColor", alternateRowColor);
        UIManager.put("Table.selectionBackground", new Color(0x2B6ECD));
        UIManager.put("Table.unfocusedSelectionBackground", new Color(0x0B2A5F));

        // table header
        UIManager.put("TableHeader.sortedForeground", contrastColor);
        UIManager.put("TableHeader.sortedBackground", color);
        UIManager.put("TableHeader.mouseOverBackground", tintColor);
        UIManager.put("TableHeader.sortedMouseOverBackground", tintColor);

        // list
        UIManager.put("List.alternateRowColor", alternateRowColor);

        // tree
        UIManager.put("Tree.unfocusedBackground", color);
        UIManager.put("Tree.categoryForeground", invertedColor);
        UIManager.put("Tree.categoryEmphasis", offwhiteColor);
        UIManager.put("Tree.unfocusedSelectionBackground", new Color(0x0B2A5F));

        // notification
        UIManager.put("Notification.background", color);

        // symbol overlay
        UIManager.put("SymbolOverlay.foreground", oppositeContrastColor);
        UIManager.put("SymbolOverlay.background", contrastColor);

        // beatunes specific
        UIManager.put("BeaTunesEmphasizedLabel.foreground", invertedColor);
        UIManager.put("BeaTunesEmphasizedLabel.unfocusedForeground", adjustBrightness(invertedColor, .2f));
        UIManager.put("MasterToggleButton.foreground", invertedColor);
        UIManager.put("MasterToggleButton.background", color);
        UIManager.put("beaTunes.accentColor", getAccentColor());
        UIManager.put("MasterToggleButton.selectedForeground", contrastColor);
        UIManager.put("MasterToggleButton.selectedBackground", selectedBackground);
        UIManager.put("MasterToggleButton.pressedBackground", tintColor);
        UIManager.put("Knob.marks", invertedColor);
        UIManager.put("Knob.foreground", invertedColor);
        UIManager.put("Knob.background", color);

        UICustomizer.installTreeIcons();

        // Fonts are read from the look-and-feel's own defaults and written at application level,
        // so a 13-point font at scale factor 2 becomes 26 points and running activate again does
        // not compound the scaling.
        final int scaleFactor = ImageFX.getScaleFactor();
        if (scaleFactor > 1) {
            for (String key : UIManager.getLookAndFeelDefaults().keySet().stream()
                    .filter(o -> o instanceof String)
                    .map(o -> (String) o)
                    .filter(key -> key.toLowerCase(Locale.US).contains("font"))
                    .toList()) {
                final Font font = UIManager.getLookAndFeelDefaults().getFont(key);
                if (font != null) {
                    UIManager.getDefaults().put(key, new FontUIResource(font.getFontName(), font.getStyle(), font.getSize() * scaleFactor));
                }
            }
        }
    }

    private static Color getAccentColor() {
        if (OperatingSystem.isMac()) {
            return UIElementColor.getControlAccentColor();
        } else {
            // Off macOS the accent is the look-and-feel's focus colour, which is null when that
            // key is absent.
            return UIManager.getColor("Component.focusColor");
        }
    }

    @Override
    public void customize(Container container) {
    }

    @Override
    public Paint getBackgroundPaint(Container container, boolean focus) {
        // Returns the base colour whatever the focus state.
        return color;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FlatTheme that = (FlatTheme) o;

        // Equality ignores the look-and-feel class and description, matching hashCode, which uses
        // only the base colour.
        return color != null ? color.equals(that.color) : that.color == null;
    }

    @Override
    public int hashCode() {
        return color != null ? color.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "FlatTheme{" +
                "lookAndFeel=" + lookAndFeelClass.getName() +
                ", color=" + color +
                '}';
    }
}
