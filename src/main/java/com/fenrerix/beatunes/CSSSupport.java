/*
 * Builds Swing HTML style sheets whose body font and link colour follow a given component, and
 * turns AWT colours and fonts into CSS declaration strings. createStyleSheet places the strings
 * produced by toCSSFont and toCSSColor inside its body and link rules, and adds fixed rules for
 * headings, table cells, emphasis and lists.
 */
package com.fenrerix.beatunes;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.text.html.StyleSheet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>Title: CSSSupport</p>
 * <p>Description: Helper class on top of Swing's StyleSheet class.</p>
 */
public final class CSSSupport {

    private static final Logger logger = LoggerFactory.getLogger(CSSSupport.class);

    private CSSSupport() {}

    public static StyleSheet createStyleSheet(final Component component) {
        final StyleSheet styleSheet = new StyleSheet();
        // The body font comes from the component; if the component has no font, toCSSFont returns
        // an empty string and the body rule keeps only its white background.
        styleSheet.addRule(new StringBuilder("Body {").append(CSSSupport.toCSSFont(component.getFont())).append(" background-color: white;}").toString());
        styleSheet.addRule("H1 { font-weight: bold; }");
        styleSheet.addRule("TD { margin: 2px; padding: 0px; }");
        // Links take the component's foreground colour, so a style sheet built for a component
        // with light text also shows light links.
        styleSheet.addRule(new StringBuilder("A {").append(CSSSupport.toCSSColor(component.getForeground())).append(" text-decoration: none;}").toString());
        styleSheet.addRule("TH { font-weight: bold; letter-spacing: 2px; background-color: white; padding: 1px}");
        styleSheet.addRule("Strong { font-weight: bold }");
        styleSheet.addRule("Em { font-style: italic }");
        styleSheet.addRule("Ul { padding-left: 20px; list-style-type: disc }");
        return styleSheet;
    }

    /**
     * Example: a colour with red 255, green 0 and blue 128 gives "color: rgb(255,0,128);". The
     * alpha channel is not written.
     */
    public static String toCSSColor(final Color color) {
        return new StringBuilder("color: rgb(")
                .append(color.getRed()).append(",")
                .append(color.getGreen()).append(",")
                .append(color.getBlue()).append(");")
                .toString();
    }

    public static String toCSSFont(final Font font) {
        if (font == null) return "";
        final StringBuilder builder = new StringBuilder();
        builder.append("font:");
        // The two style bits are tested separately, so a bold italic font gives " italic bold",
        // always in that order, and a plain font adds neither word.
        if ((font.getStyle() & Font.ITALIC) == Font.ITALIC) builder.append(" italic"); //$NON-NLS-1$
        if ((font.getStyle() & Font.BOLD) == Font.BOLD) builder.append(" bold"); //$NON-NLS-1$
        // Example: a plain 12-point font gives "font: 12pt " followed by its font name, logical
        // name and family separated by commas, and then the closing ";".
        builder
            .append(new StringBuilder(" ").append(font.getSize()).append("pt ").append(font.getFontName()).append(", ").append(font.getName()).append(", ").append(font.getFamily()).toString()); //$NON-NLS-1$
        builder.append(";"); //$NON-NLS-1$
        if (logger.isDebugEnabled()) logger.debug(builder.toString());
        return builder.toString();
    }

}
