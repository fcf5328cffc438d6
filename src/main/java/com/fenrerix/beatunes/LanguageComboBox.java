/*
 * Supplies a combo box of language locales drawn with LanguageListCellRenderer. values asks
 * Languages for the standard locales and then the remaining language locales, both in the given
 * display locale, and returns them after an empty slot 0.
 */
package com.fenrerix.beatunes;

import com.fenrerix.core.lang.Languages;

import java.util.Locale;

import javax.swing.JComboBox;

public class LanguageComboBox extends JComboBox {

    public LanguageComboBox() {
        super(values());
        setRenderer(new LanguageListCellRenderer());
    }

    public static Locale[] values() {
        return values(Locale.US);
    }

    public static Locale[] values(final Locale locale) {
        final Locale[] nullLocale = Languages.getLanguageLocales(locale);
        final Locale[] locales = Languages.getStandardLanguageLocales(locale);
        // first entry stays empty and stands for "unspecified"
        final Locale[] result = new Locale[nullLocale.length+locales.length+1];
        System.arraycopy(locales, 0, result, 1, locales.length);
        System.arraycopy(nullLocale, 0, result, 1+locales.length, nullLocale.length);
        return result;
    }
}
