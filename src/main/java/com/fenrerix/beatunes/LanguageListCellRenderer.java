/*
 * Renders language values in lists as display-language names, cut with an ellipsis past a maximum
 * length, with the full name as tooltip. If an application is set, it supplies the display locale
 * and the localized "Unspecified" label; otherwise US English and the plain word are used.
 */
package com.fenrerix.beatunes;

import com.fenrerix.beatunes.songtable.renderer.BeaTunesListCellRenderer;
import com.fenrerix.core.lang.Languages;

import java.awt.Component;
import java.util.Locale;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

public class LanguageListCellRenderer extends DefaultListCellRenderer implements BeaTunesListCellRenderer {
    private BeaTunes application;
    private int maxLength;

    public LanguageListCellRenderer(final int maxLength) {
        this.maxLength = maxLength;
    }

    public LanguageListCellRenderer() {
        this(22);
    }

    public BeaTunes getApplication() {
        return application;
    }

    public void setApplication(final BeaTunes application) {
        this.application = application;
    }

    /**
     * Reads the application on each call, so a setApplication after construction takes effect on
     * the next repaint.
     */
    public Component getListCellRendererComponent(final JList list, final Object value, final int index, final boolean isSelected, final boolean cellHasFocus) {
        final Locale locale;
        if (getApplication()==null) locale = Locale.US;
        else locale = getApplication().getLocale();
        String text = toText(value, locale);
        String unspecified = "Unspecified";
        if (getApplication()!=null) {
            unspecified = getApplication().localize("Unspecified");
        }
        // Empty text comes from a null value, such as slot 0 of LanguageComboBox.values, and is
        // shown as the unspecified label.
        if ("".equals(text)) text = unspecified;
        setToolTipText(text);
        // The tooltip is set before cutting, so it keeps the whole name. With the default 22, a
        // 30-character name shows its first 22 characters plus an ellipsis.
        if (text.length() > maxLength) text = text.substring(0, maxLength) + '\u2026';
        super.getListCellRendererComponent(list, text, index, isSelected, cellHasFocus);
        return this;
    }

    /**
     * Two-letter strings are read as language codes through Locale, and three-letter ones go to
     * Languages.getDisplayLanguage. Any other string or object falls back to toString.
     */
    public static String toText(final Object value, final Locale locale) {
        final String result;
        if (value == null)
            result = "";
        else if (value instanceof Locale)
            result = ((Locale)value).getDisplayLanguage(locale);
        else if (value instanceof String && ((String)value).length() == 2)
            result = new Locale((String)value).getDisplayLanguage(locale);
        else if (value instanceof String && ((String)value).length() == 3)
            result = Languages.getDisplayLanguage((String)value, locale);
        else
            result = value.toString();
        return result;
    }
}
