package com.fenrerix.beatunes.plaf;

import com.formdev.flatlaf.extras.FlatSVGIcon;
import com.fenrerix.core.image.Icons;
import com.fenrerix.core.image.ImageFX;

import java.awt.Color;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.UIManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An {@link FlatSVGIcon}, that maps its colors according to a tone palette:
 * <ul>
 * <li>{@link Tone#FOREGROUND} — readable text-tone; the default color for non-selected surfaces.</li>
 * <li>{@link Tone#SELECTION} — {@code Tree.selectedForeground}, white if not set.</li>
 * <li>{@link Tone#ACCENT} — the beaTunes accent for the current theme.</li>
 * <li>{@link Tone#MUTED} — text-tone faded ~58% into the panel background.</li>
 * <li>{@link Tone#WATERMARK} — barely-visible watermark color faded further toward background.</li>
 * </ul>
 * Use {@link #withColor(Color)} when a fixed color is required instead of a theme-derived tone.
 * <p/>
 * By using this and the adjustment methods below, we get a representation of the icon, that reflects
 * the current {@link Theme}.
 * @see Theme
 */
public class ThemedSVGIcon extends FlatSVGIcon {
    private static final Logger logger = LoggerFactory.getLogger(ThemedSVGIcon.class);

    public static final String SVG_EXTENSION = ".svg";
    public static final String ACCENT_COLOR_KEY = "beaTunes.accentColor";
    private static final Color defaultAccentColor = new Color(0x1e66b1);

    /** What role the icon plays on its surface. */
    public enum Tone {
        /** Readable text-tone (80% text-tone, 20% panel background). Default for plain unselected icons. */
        FOREGROUND(null, 0.80f),
        /** {@code Tree.selectedForeground}. */
        SELECTION(null, 1.00f),
        /** The beaTunes accent for the current theme. */
        ACCENT(ACCENT_COLOR_KEY, 1.00f),
        /** Text-tone faded ~58% into the panel background. */
        MUTED(null, 0.42f),
        /** Watermark color, nearly imperceptible. */
        WATERMARK(null, 0.03137255f);

        private final String uiKey;
        private final float opacity;

        Tone(String uiKey, float opacity) {
            this.uiKey = uiKey;
            this.opacity = opacity;
        }

        /** Resolves the tone against the current {@code Panel.background} and returns a concrete color. */
        Color resolve() {
            // fully opaque tones use the base color as is, all others are blended into the background
            final Color panelBackground = panelBackgroundColor();
            final Color base = resolveBaseColor(panelBackground);
            // Worked example: FOREGROUND at 0.80 over a white panel turns black (0,0,0) into
            // round(0*0.8 + 255*0.2) = 51 per channel.
            return opacity >= 1f ? base : blend(base, panelBackground, opacity);
        }

        private Color resolveBaseColor(Color panelBackground) {
            if (this == ACCENT) {
                final Color fromUi = UIManager.getColor(uiKey);
                // Falls back to the accent default when the active theme has not put its accent
                // under this key.
                return fromUi != null ? fromUi : defaultAccentColor;
            }
            if (this == SELECTION) {
                final Color fromUi = UIManager.getColor("Tree.selectedForeground");
                return fromUi != null ? fromUi : Color.WHITE;
            }
            // FOREGROUND, MUTED and WATERMARK all start from the same base and differ only by
            // their blend opacity.
            return ImageFX.adjustToPanelBackground(Color.BLACK);
        }

        private Color panelBackgroundColor() {
            final Color fromUi = UIManager.getColor("Panel.background");
            return fromUi != null ? fromUi : Color.WHITE;
        }

        /**
         * Alpha weights c against background per channel; alpha 1 yields c, alpha 0 yields
         * background, and the result is always opaque.
         */
        private static Color blend(Color c, Color background, float alpha) {
            return new Color(
                    Math.round(c.getRed() * alpha + background.getRed() * (1f - alpha)),
                    Math.round(c.getGreen() * alpha + background.getGreen() * (1f - alpha)),
                    Math.round(c.getBlue() * alpha + background.getBlue() * (1f - alpha)));
        }
    }

    private final URL url;
    private final Tone tone;
    private final Color fixedColor;

    /** Tone constructor — most callers should use this. */
    public ThemedSVGIcon(URL url, Tone tone) {
        this(url, tone, null);
    }

    private ThemedSVGIcon(URL url, Tone tone, Color fixedColor) {
        super(url);
        this.url = url;
        this.tone = tone;
        this.fixedColor = fixedColor;
        // The filter ignores the SVG's own color and paints every color with one value, resolved
        // on each call, so a theme switch shows up at the next repaint without rebuilding the
        // icon.
        setColorFilter(new FlatSVGIcon.ColorFilter(c -> fixedColor != null ? fixedColor : tone.resolve()));
    }

    /** Returns a new ThemedSVGIcon with a fixed color (bypasses tone resolution). */
    public ThemedSVGIcon withColor(Color color) {
        // Returns the same instance when the color is unchanged so callers comparing icons by
        // identity see no change; a null color throws here.
        return color.equals(fixedColor) ? this : new ThemedSVGIcon(url, tone, color);
    }

    /** Returns a new ThemedSVGIcon with a different tone (drops any fixed color override). */
    public ThemedSVGIcon withTone(Tone tone) {
        // Returns this only if the tone matches and no fixed color is set, otherwise a fresh icon
        // that clears the fixed color.
        return tone == this.tone && fixedColor == null ? this : new ThemedSVGIcon(url, tone, null);
    }

    public Tone getTone() {
        return tone;
    }

    public URL getURL() {
        return url;
    }

    /** Selected-state recolor — uses {@link Tone#SELECTION}; other icons are turned into their negative. */
    public static Icon toSelected(Icon icon) {
        // Non-SVG icons cannot be retoned, so they are inverted instead; toMuted and toWatermark
        // return them unchanged.
        return icon instanceof ThemedSVGIcon ? ((ThemedSVGIcon) icon).withTone(Tone.SELECTION) : Icons.createNegative(icon);
    }

    /** Muted recolor — uses {@link Tone#MUTED}. */
    public static Icon toMuted(Icon icon) {
        return icon instanceof ThemedSVGIcon ? ((ThemedSVGIcon) icon).withTone(Tone.MUTED) : icon;
    }

    /** Watermark recolor — uses {@link Tone#WATERMARK}. */
    public static Icon toWatermark(Icon icon) {
        return icon instanceof ThemedSVGIcon ? ((ThemedSVGIcon) icon).withTone(Tone.WATERMARK) : icon;
    }

    /** Fixed-color recolor (bypasses tone). */
    public static Icon toColor(Icon icon, Color color) {
        // A null color leaves the icon as it is rather than clearing a fixed color.
        return icon instanceof ThemedSVGIcon && color != null ? ((ThemedSVGIcon) icon).withColor(color) : icon;
    }

    /** @return true when the resource name points to an SVG asset. */
    public static boolean isSVG(String resourceName) {
        return resourceName != null && resourceName.endsWith(SVG_EXTENSION);
    }

    /** svg support: creates an icon and checks, if we have found the icon */
    public static ThemedSVGIcon create(URL url, Tone tone) {
        // A missing resource URL yields null rather than an icon that would render nothing.
        if (url == null) return null;
        final ThemedSVGIcon themedSVGIcon = new ThemedSVGIcon(url, tone);
        // The constructor does not fail on an unreadable resource; hasFound is the only check, so
        // failures are logged and turned into null.
        if (!themedSVGIcon.hasFound()) {
            logger.warn("Failed to load SVG icon {}.", url);
            return null;
        }
        return themedSVGIcon;
    }
}
