/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.lang;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Set;

/**
 * Languages by their ISO 639 codes; songs store them as three-letter codes ("eng", "deu").
 */
public final class Languages {

    /**
     * Languages offered first in choosers (ISO 639-1).
     */
    private static final Set<String> STANDARD = new HashSet<>(Arrays.asList(
            "ar", "cs", "da", "de", "el", "en", "es", "fi", "fr", "he", "hi", "hu", "it", "ja", "ko",
            "nl", "no", "pl", "pt", "ru", "sv", "tr", "zh"));
    private static final Map<String, Locale> BY_ISO3 = new HashMap<>();

    static {
        for (final String language : Locale.getISOLanguages()) {
            final Locale locale = new Locale(language);
            try {
                BY_ISO3.put(locale.getISO3Language(), locale);
            } catch (MissingResourceException e) {
                // no three-letter code
            }
        }
        // bibliographic ISO 639-2 codes, which some files use
        final String[][] bibliographic = {{"ger", "de"}, {"fre", "fr"}, {"dut", "nl"}, {"chi", "zh"}, {"cze", "cs"},
                {"gre", "el"}, {"per", "fa"}, {"rum", "ro"}, {"slo", "sk"}, {"alb", "sq"}, {"arm", "hy"},
                {"baq", "eu"}, {"bur", "my"}, {"geo", "ka"}, {"ice", "is"}, {"mac", "mk"}, {"mao", "mi"},
                {"may", "ms"}, {"tib", "bo"}, {"wel", "cy"}};
        for (final String[] b : bibliographic) BY_ISO3.put(b[0], new Locale(b[1]));
    }

    private Languages() {
    }

    /**
     * @param language ISO 639-2 (three letters) or ISO 639-1 (two letters) code
     * @return its locale, or <code>null</code> for an unknown or missing code
     */
    public static Locale getLocale(final String language) {
        if (language == null || language.isEmpty()) return null;
        final String code = language.toLowerCase(Locale.ROOT);
        if (code.length() == 2) return new Locale(code);
        final Locale locale = BY_ISO3.get(code);
        return locale != null ? locale : new Locale(code);
    }

    /**
     * @param language ISO 639 code
     * @param displayLocale language of the name
     * @return the language's name, or the code if it is unknown
     */
    public static String getDisplayLanguage(final String language, final Locale displayLocale) {
        final Locale locale = getLocale(language);
        if (locale == null) return null;
        final String name = locale.getDisplayLanguage(displayLocale == null ? Locale.getDefault() : displayLocale);
        return name == null || name.isEmpty() ? language : name;
    }

    /**
     * @return the common languages, sorted by their names in the given locale
     */
    public static Locale[] getStandardLanguageLocales(final Locale displayLocale) {
        return sorted(true, displayLocale);
    }

    /**
     * @return all other languages, sorted by their names in the given locale
     */
    public static Locale[] getLanguageLocales(final Locale displayLocale) {
        return sorted(false, displayLocale);
    }

    private static Locale[] sorted(final boolean standard, final Locale displayLocale) {
        final Locale display = displayLocale == null ? Locale.getDefault() : displayLocale;
        final List<Locale> list = new ArrayList<>();
        for (final String language : Locale.getISOLanguages()) {
            if (STANDARD.contains(language) == standard) list.add(new Locale(language));
        }
        final Collator collator = Collator.getInstance(display);
        list.sort((a, b) -> collator.compare(a.getDisplayLanguage(display), b.getDisplayLanguage(display)));
        return list.toArray(new Locale[0]);
    }
}
