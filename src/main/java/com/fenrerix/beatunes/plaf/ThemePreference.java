package com.fenrerix.beatunes.plaf;

import com.fenrerix.core.OperatingSystem;

import java.util.Locale;
import java.util.prefs.Preferences;

/**
 * User-facing theme preference: light, dark, or follow the system appearance.
 * Persisted in the user's preferences and resolved to a concrete {@link Theme}.
 */
public enum ThemePreference {

    LIGHT,
    DARK,
    SYSTEM;

    /**
     * When the environment variable {@code BEATUNES_THEME} is {@code dark}, the dark theme
     * is forced regardless of the stored preference.
     */
    private static final boolean darkForcedByEnv =
        "dark".equalsIgnoreCase(System.getenv("BEATUNES_THEME"));

    public static final ThemePreference DEFAULT = SYSTEM;

    private static final Preferences preferences = Preferences.userNodeForPackage(ThemePreference.class);

    /**
     * On macOS, sets the native application appearance according to the preference.
     */
    public static void installNativeAppearance() {
        if (!isMacOS()) return;
        final ThemePreference appearance = load();
        // The environment override wins over the stored choice. "system" leaves the appearance to
        // the OS.
        final String value = darkForcedByEnv ? "NSAppearanceNameDarkAqua" : switch (appearance) {
            case LIGHT -> "NSAppearanceNameAqua";
            case DARK -> "NSAppearanceNameDarkAqua";
            case SYSTEM -> "system";
        };
        System.setProperty("apple.awt.application.appearance", value);
    }

    public static ThemePreference load() {
        // A missing "theme" entry resolves to DEFAULT.
        return parse(preferences.get("theme", null));
    }

    public void store() {
        // Stores the enum name; parse matches it ignoring case and surrounding whitespace.
        preferences.put("theme", name());
    }

    public Theme resolve() {
        return isDark() ? UICustomizer.DARK_THEME : lightTheme();
    }

    private boolean isDark() {
        if (darkForcedByEnv) return true;
        return switch (this) {
            case LIGHT -> false;
            case DARK -> true;
            // Dark when the reported appearance contains "dark" in any case; a null report means
            // light.
            case SYSTEM -> isDarkSystemAppearance();
        };
    }

    static Theme lightTheme() {
        if (OperatingSystem.isMac()) {
            return new MacOSTheme();
        } else if (OperatingSystem.isLinux()) {
            return new LinuxTheme();
        } else {
            return new WindowsTheme();
        }
    }

    /**
     * Theme choices usable on the current platform: all three if the system appearance
     * can be detected, otherwise no SYSTEM.
     */
    public static ThemePreference[] supportedValues() {
        if (isSystemAppearanceDetectable()) {
            return values();
        }
        return new ThemePreference[]{LIGHT, DARK};
    }

    /**
     * Whether this choice can be resolved to a concrete theme on the current platform.
     */
    public boolean isSupported() {
        return this != SYSTEM || isSystemAppearanceDetectable();
    }

    private static boolean isSystemAppearanceDetectable() {
        try {
            final String appearance = OperatingSystem.getSystemAppearance();
            // Any Throwable, as well as a null or "Unknown" result, counts as undetectable.
            return appearance != null && !"Unknown".equals(appearance);
        } catch (final Throwable e) {
            return false;
        }
    }

    private static boolean isMacOS() {
        final String os = System.getProperty("os.name");
        return os != null && os.toLowerCase(Locale.ROOT).startsWith("mac");
    }

    private static boolean isDarkSystemAppearance() {
        final String appearance = OperatingSystem.getSystemAppearance();
        return appearance != null && appearance.toLowerCase().contains("dark");
    }

    public static ThemePreference parse(final String value) {
        if (value == null) return DEFAULT;
        for (final ThemePreference preference : values()) {
            if (preference.name().equalsIgnoreCase(value.strip())) {
                return preference;
            }
        }
        // Unrecognised values fall back to SYSTEM, even where SYSTEM is not supported.
        return DEFAULT;
    }
}
