/*
 * Picks the URI for the help pages. When the marker file /.flatpak-info exists, or the app.root
 * system property is missing or blank, it goes straight to online help. Otherwise it looks for an
 * index.html under the platform's help folder, first for the locale's language and then for the
 * default language, and falls back to online help if neither file exists.
 */
package com.fenrerix.beatunes.help;

import com.fenrerix.beatunes.Language;
import com.fenrerix.core.OperatingSystem;
import com.fenrerix.core.app.Version;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;
import java.util.Optional;
import java.util.function.Predicate;

public final class HelpLocator {

    public static final String DEFAULT_LANGUAGE = Language.DEFAULT.getCode();
    private static final Path flatpakInfoPath = Path.of("/.flatpak-info");

    public enum Platform {
        MACOS ("Contents/Resources/help"),
        WINDOWS ("help"),
        LINUX ("share/help");

        private final String helpPath;

        Platform(final String helpPath) {
            this.helpPath = helpPath;
        }

        /**
         * Any system that is neither macOS nor Windows is treated as LINUX.
         */
        public static Platform current() {
            if (OperatingSystem.isMac()) {
                return MACOS;
            }
            if (OperatingSystem.isWindows()) {
                return WINDOWS;
            }
            return LINUX;
        }
    }

    private HelpLocator() {
    }

    public static URI helpLocation(final Locale locale, final Version version) {
        if (isFlatpak()) {
            return onlineHelp(locale, version);
        }
        final Path appRootOrNull = findAppRootPath();
        if (appRootOrNull == null) {
            return onlineHelp(locale, version);
        }
        return localHelp(helpRoot(appRootOrNull, Platform.current()), locale, Files::isRegularFile)
                .map(Path::toUri)
                .orElseGet(() -> onlineHelp(locale, version));
    }

    static Path helpRoot(final Path appRoot, final Platform platform) {
        return appRoot.resolve(platform.helpPath);
    }

    /**
     * Existence is decided by the given predicate, which helpLocation passes as
     * Files::isRegularFile. For example, a locale whose language code is de on MACOS with app root
     * /opt/app checks /opt/app/Contents/Resources/help/de/index.html before the default language's
     * folder.
     */
    static Optional<Path> localHelp(final Path helpRoot, final Locale locale, final Predicate<Path> fileExists) {
        final Path path = helpRoot.resolve(Language.of(locale).getCode()).resolve("index.html");
        if (fileExists.test(path)) {
            return Optional.of(path);
        }

        final Path defaultPath = helpRoot.resolve(DEFAULT_LANGUAGE).resolve("index.html");
        if (fileExists.test(defaultPath)) {
            return Optional.of(defaultPath);
        }
        return Optional.empty();
    }

    /**
     * Only the major and minor version go into the path, so versions 3.1.0 and 3.1.4 share the
     * same help folder ending in 3.1/ plus the language code.
     */
    static URI onlineHelp(final Locale locale, final Version version) {
        return URI.create("https://www.music-app.example/help/" + version.getMajor() + "." + version.getMinor() +
                "/" + Language.of(locale).getCode() + "/");
    }

    static boolean isFlatpak() {
        return Files.exists(flatpakInfoPath);
    }

    private static Path findAppRootPath() {
        return Optional.ofNullable(System.getProperty("app.root"))
                .filter(s -> !s.isBlank())
                .map(Path::of)
                .orElse(null);
    }
}
