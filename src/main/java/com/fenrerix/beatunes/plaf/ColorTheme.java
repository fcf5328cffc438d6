/*
 * Builds a Swing color theme from one base color. setColor derives a palette from that color:
 * light and dark shades, a brightness-inverted color, and black or white contrast colors. activate
 * then writes the palette into UIManager under component property keys. For a dark base color,
 * activate also tries to switch to the Darcula look and feel, and on scaled screens it enlarges
 * the fonts. getId, equals and hashCode all depend on the base color alone.
 */
package com.fenrerix.beatunes.plaf;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.core.image.ImageFX;

import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.Paint;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.plaf.FontUIResource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ColorTheme extends AbstractTheme {

    private static final Logger LOG = LoggerFactory.getLogger(ColorTheme.class);

    /**
     * Returned by getDescription until setDescription replaces it; it takes no part in equality or
     * the id.
     */
    private String description = "Color";
    private Color color;
    private Color invertedColor;
    private Color lightColor;
    private Color lighterColor;
    private Color lightestColor;
    private Color darkColor;
    private Color darkerColor;
    private Color darkestColor;
    private Color contrastColor; // for text primarily
    private Color inverseContrastColor; // for primarily inverted text

    public ColorTheme() {
        // Sets a default base color, so every derived field is filled before activate, getId or
        // equals can read it.
        setColor(Color.LIGHT_GRAY);
    }

    @Override
    public String getDescription() {
        return description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    /**
     * Color.decode accepts forms such as "#336699" or "0x336699". Unparsable input throws
     * NumberFormatException before any field changes.
     */
    public void setColor(final String hexCode) {
        setColor(Color.decode(hexCode));
    }

    private void setColor(final Color color) {
        this.color = color;
        // The inverted color keeps hue and saturation and flips brightness. For LIGHT_GRAY
        // (192,192,192), brightness about 0.753 becomes 0.247, roughly (63,63,63).
        float[] hsb = Color.RGBtoHSB(this.color.getRed(), this.color.getGreen(), this.color.getBlue(), null);
        invertedColor = new Color(Color.HSBtoRGB(hsb[0], hsb[1], 1f - hsb[2]));
        // Positive factors move brightness toward the middle and negative factors move it toward
        // the extreme. For LIGHT_GRAY (0.753): light 0.703, lighter 0.653, lightest 0.553, dark
        // 0.803, darker 0.853, darkest 0.953. On a dark base the "light" shades come out brighter.
        lightColor = shade(this.color, 0.05f);
        lighterColor = shade(this.color, 0.1f);
        lightestColor = shade(this.color, 0.2f);
        darkerColor = shade(this.color, -0.1f);
        darkColor = shade(color, -0.05f);
        darkestColor = shade(color, -0.2f);
        // Black text on a light base, white on a dark one; the inverse contrast color is always
        // the other of the two.
        contrastColor = ImageFX.isLight(color) ? Color.BLACK : Color.WHITE;
        inverseContrastColor = !ImageFX.isLight(color) ? Color.BLACK : Color.WHITE;
    }

    private static Color shade(final Color c, final float shadeFactor) {
        float[] hsb = Color.RGBtoHSB(c.getRed(), c.getGreen(), c.getBlue(), null);
        // A brightness of exactly 0.5 counts as dark, so a positive factor raises it. The result
        // is clamped to 0..1: brightness 0.9 with factor -0.2 gives 1.1, stored as 1.0.
        final float brightness = hsb[2] > 0.5 ? hsb[2] - shadeFactor : hsb[2] + shadeFactor;
        return new Color(Color.HSBtoRGB(hsb[0], hsb[1], Math.max(0f, Math.min(1f, brightness))));
    }

    @Override
    public String getId() {
        // The id includes the alpha byte in lowercase hex. LIGHT_GRAY gives
        // "com.fenrerix.beatunes.plaf.ColorTheme:#ffc0c0c0", and a subclass gets its own class
        // name instead.
        return getClass().getName() + ":#" + Integer.toHexString(color.getRGB());
    }

    @Override
    public void activate() {
        // Darcula is loaded by name, so the theme still works when that class is absent. It is
        // installed only if it is not already the current look and feel. Any failure is logged,
        // and the remaining defaults are still written onto whatever look and feel is active.
        if (!ImageFX.isLight(color)) try {
            final Class<?> darcula = Class.forName("com.bulenkov.darcula.DarculaLaf");
            final LookAndFeel previous = UIManager.getLookAndFeel();
            if (previous == null || !darcula.equals(previous.getClass()))
                UIManager.setLookAndFeel((LookAndFeel) darcula.newInstance());
        } catch (Exception e) {
            LOG.error(e.toString(), e);
        }
        // Both window appearance flags follow the darkness of the base color; deactivate sets them
        // back to false.
        UIManager.put("jetbrains.awt.windowDarkAppearance", !ImageFX.isLight(color));
        UIManager.put("apple.awt.windowDarkAppearance", !ImageFX.isLight(color));
        // Despite the key names, "white" is white on a light base and black on a dark one, and
        // "black" is the reverse.
        UIManager.put("beaTunes.white", inverseContrastColor);
        UIManager.put("beaTunes.black", contrastColor);
        UIManager.put("beaTunes.offwhite", darkerColor);
        UIManager.put("beaTunes.offblack", invertedColor);
        UIManager.put("beaTunes.border.dark", lighterColor);
        UIManager.put("beaTunes.border.light", darkerColor);
        // table / list
        UIManager.put("Table.background", color);
        UIManager.put("Table.alternateRowColor", darkColor);
        // Selection colors are fixed blues that do not follow the base color.
        UIManager.put("Table.selectionBackground", new Color(0x2b62cd));
        UIManager.put("Table.unfocusedSelectionBackground", new Color(0x0b283f));
        UIManager.put("TableHeader.foreground", invertedColor);
        UIManager.put("TableHeader.sortedForeground", contrastColor);
        UIManager.put("TableHeader.sortedBackground", color);
        UIManager.put("TableHeader.background", color);
        UIManager.put("TableHeader.sortedBackground", color);
        UIManager.put("TableHeader.mouseOverBackground", lighterColor);
        UIManager.put("TableHeader.sortedMouseOverBackground", lighterColor);
        UIManager.put("List.background", color);
        UIManager.put("List.alternateRowColor", darkColor);
        // tree
        UIManager.put("Tree.background", lightColor);
        UIManager.put("Tree.unfocusedBackground", color);
        UIManager.put("Tree.categoryForeground", invertedColor);
        UIManager.put("Tree.categoryEmphasis", darkerColor);
        UIManager.put("Tree.unfocusedSelectionBackground", new Color(0x0b283f));
        // notification toolbar
        UIManager.put("Notification.background", color);
        // splitpane
        UIManager.put("SplitPane.background", darkerColor);
        // text and labels
        UIManager.put("Label.foreground", invertedColor);
        UIManager.put("TextField.foreground", invertedColor);
        UIManager.put("TextField.background", color);
        UIManager.put("TextField.disabledBackground", color);
        UIManager.put("TextArea.foreground", invertedColor);
        UIManager.put("TextArea.background", color);
        UIManager.put("CheckBox.foreground", invertedColor);
        UIManager.put("CheckBox.background", color);
        UIManager.put("RadioButton.foreground", invertedColor);
        UIManager.put("RadioButton.background", color);
        // tab
        UIManager.put("TabbedPane.tabAreaBackground", lighterColor);
        UIManager.put("ScrollBar.background", color);
        UIManager.put("ToolTip.background", color);
        // custom painters
        UIManager.put("SymbolOverlay.foreground", inverseContrastColor);
        UIManager.put("SymbolOverlay.background", contrastColor);
        UIManager.put("BeaTunesEmphasizedLabel.foreground", invertedColor);
        // Unfocused emphasized labels use the inverted color moved 0.2 toward mid brightness, so
        // they contrast less than focused ones.
        UIManager.put("BeaTunesEmphasizedLabel.unfocusedForeground", shade(invertedColor, 0.2f));
        // master toggle button
        UIManager.put("MasterToggleButton.foreground", invertedColor);
        UIManager.put("MasterToggleButton.background", color);
        UIManager.put("MasterToggleButton.selectedForeground", contrastColor);
        UIManager.put("MasterToggleButton.selectedBackground", lightestColor);
        UIManager.put("MasterToggleButton.pressedBackground", lighterColor);
        // knob
        UIManager.put("Knob.marks", invertedColor);
        UIManager.put("Knob.foreground", invertedColor);
        UIManager.put("Knob.background", color);
        // icons
        if (isLight()) {
            UIManager.put("Tree.expandedIcon", BeaTunes.getIcon("tree_expanded.png", null));
            UIManager.put("Tree.collapsedIcon", BeaTunes.getIcon("tree_collapsed.png", null));
            UIManager.put("Tree.selectedExpandedIcon", BeaTunes.getIcon("tree_selected_expanded.png", null));
            UIManager.put("Tree.selectedCollapsedIcon", BeaTunes.getIcon("tree_selected_collapsed.png", null));
        } else {
            UIManager.put("Tree.expandedIcon", BeaTunes.getIcon("tree_expanded_dark.png", null));
            UIManager.put("Tree.collapsedIcon", BeaTunes.getIcon("tree_collapsed_dark.png", null));
            UIManager.put("Tree.selectedExpandedIcon", BeaTunes.getIcon("tree_selected_expanded_dark.png", null));
            UIManager.put("Tree.selectedCollapsedIcon", BeaTunes.getIcon("tree_selected_collapsed_dark.png", null));
        }
        // Reads every look-and-feel default whose key contains "font" in any case. Its size is
        // multiplied by the scale factor, so 13 at factor 2 becomes 26. The result is written to
        // the UIManager defaults layer, leaving the look-and-feel values as they were. A later
        // activate therefore scales from the original sizes again rather than compounding.
        final int scaleFactor = ImageFX.getScaleFactor();
        if (scaleFactor > 1) {
            final List<String> fontMemberNames = UIManager.getLookAndFeelDefaults().keySet().stream()
                    .filter(key -> key instanceof String).map(String.class::cast)
                    .filter(memberName -> memberName.toLowerCase().contains("font")).collect(Collectors.toList());
            for (final String fontMemberName : fontMemberNames) {
                final Font font = UIManager.getLookAndFeelDefaults().getFont(fontMemberName);
                if (font != null)
                    UIManager.getDefaults().put(fontMemberName, new FontUIResource(font.getFontName(), font.getStyle(), font.getSize() * scaleFactor));
            }
        }
    }

    @Override
    public void deactivate() {
        // Only the window appearance flags are reset; every other key written by activate stays
        // until another theme overwrites it.
        UIManager.put("jetbrains.awt.windowDarkAppearance", false);
        UIManager.put("apple.awt.windowDarkAppearance", false);
    }

    @Override
    public Paint getBackgroundPaint(final Container container, final boolean inFront) {
        // The background is the flat base color, whatever the container and whether or not it is
        // in front.
        return color;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // The classes must match exactly, so a subclass with the same color is not equal. The
        // description is ignored, matching hashCode.
        if (o == null || getClass() != o.getClass()) return false;
        ColorTheme that = (ColorTheme) o;
        if (color != null) return color.equals(that.color);
        else return that.color == null;
    }

    @Override
    public int hashCode() {
        return color != null ? color.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ColorTheme{" +
                "description='" + description + '\'' +
                ", color=" + color +
                '}';
    }

    /**
     * This theme needs no per-container changes, so the method does nothing.
     */
    @Override
    public void customize(final Container container) {
    }
}
