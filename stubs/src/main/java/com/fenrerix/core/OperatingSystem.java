/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core;

import java.awt.Desktop;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The operating system the program runs on, from the system properties os.name, os.version and
 * os.arch, and the few things the program asks of it (folders, opening files and URLs, trash).
 */
public final class OperatingSystem {

    private static final Logger LOG = LoggerFactory.getLogger(OperatingSystem.class);
    private static final String OS_NAME = System.getProperty("os.name", "").toLowerCase();
    private static final String OS_VERSION = System.getProperty("os.version", "");
    private static final String OS_ARCH = System.getProperty("os.arch", "").toLowerCase();

    private OperatingSystem() {
    }

    public static boolean isMac() {
        return OS_NAME.startsWith("mac");
    }

    public static boolean isWindows() {
        return OS_NAME.startsWith("windows");
    }

    public static boolean isLinux() {
        return OS_NAME.startsWith("linux");
    }

    public static boolean is64Bit() {
        return OS_ARCH.contains("64");
    }

    public static boolean isPowerPC() {
        return OS_ARCH.startsWith("ppc") || OS_ARCH.startsWith("power");
    }

    /**
     * @return major and minor number of os.version, e.g. {10, 15} or {6, 1}
     */
    private static int[] version() {
        final String[] parts = OS_VERSION.split("[^0-9]+");
        final int[] v = new int[2];
        for (int i = 0; i < 2 && i < parts.length; i++) {
            try {
                v[i] = Integer.parseInt(parts[i]);
            } catch (NumberFormatException e) {
                v[i] = 0;
            }
        }
        return v;
    }

    private static boolean isMacVersion(final int minor) {
        final int[] v = version();
        return isMac() && v[0] == 10 && v[1] == minor;
    }

    private static boolean isMacVersionOrLater(final int minor) {
        final int[] v = version();
        return isMac() && (v[0] > 10 || v[0] == 10 && v[1] >= minor);
    }

    public static boolean isLeopard() {
        return isMacVersion(5);
    }

    public static boolean isLeopardOrLater() {
        return isMacVersionOrLater(5);
    }

    public static boolean isSnowLeopard() {
        return isMacVersion(6);
    }

    public static boolean isSnowLeopardOrLater() {
        return isMacVersionOrLater(6);
    }

    public static boolean isLion() {
        return isMacVersion(7);
    }

    public static boolean isLionOrLater() {
        return isMacVersionOrLater(7);
    }

    public static boolean isMountainLion() {
        return isMacVersion(8);
    }

    public static boolean isVista() {
        final int[] v = version();
        return isWindows() && v[0] == 6 && v[1] == 0;
    }

    public static boolean isVistaOrLater() {
        final int[] v = version();
        return isWindows() && v[0] >= 6;
    }

    public static boolean isWin7OrLater() {
        final int[] v = version();
        return isWindows() && (v[0] > 6 || v[0] == 6 && v[1] >= 1);
    }

    /**
     * @return the user's music folder: ~/Music (where it exists, else the XDG music folder on
     * Linux, else the home folder)
     */
    public static File getUsersMusicDirectory() {
        final File home = new File(System.getProperty("user.home"));
        final File music = new File(home, "Music");
        if (music.isDirectory() || isMac() || isWindows()) return music;
        final String xdg = xdgUserDir("MUSIC");
        if (xdg != null) return new File(xdg);
        return home;
    }

    /**
     * @return the per-user folder for application data: ~/Library/Application Support on macOS,
     * %LOCALAPPDATA% on Windows, $XDG_DATA_HOME or ~/.local/share elsewhere
     */
    public static File getLocalApplicationSupportDirectory() {
        final String home = System.getProperty("user.home");
        if (isMac()) return new File(home, "Library/Application Support");
        if (isWindows()) {
            final String localAppData = System.getenv("LOCALAPPDATA");
            return localAppData == null ? null : new File(localAppData);
        }
        final String dataHome = System.getenv("XDG_DATA_HOME");
        return dataHome != null && !dataHome.isEmpty() ? new File(dataHome) : new File(home, ".local/share");
    }

    /**
     * @return "Dark" or "Light" where the system tells, else "Unknown"
     */
    public static String getSystemAppearance() {
        try {
            if (isMac()) {
                final String style = run("defaults", "read", "-g", "AppleInterfaceStyle");
                return style != null && style.toLowerCase().contains("dark") ? "Dark" : "Light";
            }
            if (isLinux()) {
                final String scheme = run("gsettings", "get", "org.gnome.desktop.interface", "color-scheme");
                if (scheme != null && !scheme.isEmpty()) return scheme.toLowerCase().contains("dark") ? "Dark" : "Light";
            }
        } catch (IOException e) {
            LOG.debug("System appearance not available: " + e);
        }
        return "Unknown";
    }

    /**
     * Opens a URL (web page or file) with the application the system uses for it.
     *
     * @param url url
     * @throws IOException if nothing can open it
     */
    public static void openWithExternalApplication(final URL url) throws IOException {
        if (Desktop.isDesktopSupported()) {
            final Desktop desktop = Desktop.getDesktop();
            try {
                if ("file".equals(url.getProtocol()) && desktop.isSupported(Desktop.Action.OPEN)) {
                    desktop.open(new File(url.toURI()));
                    return;
                }
                if (desktop.isSupported(Desktop.Action.BROWSE)) {
                    desktop.browse(url.toURI());
                    return;
                }
            } catch (URISyntaxException e) {
                throw new IOException(e.toString(), e);
            }
        }
        if (isMac()) start("open", url.toString());
        else if (isWindows()) start("rundll32", "url.dll,FileProtocolHandler", url.toString());
        else start("xdg-open", url.toString());
    }

    /**
     * Opens a URL with the given application.
     *
     * @param url url
     * @param application application from {@link #getExternalApplications(URL)}
     * @throws IOException if the application can't be started
     */
    public static void openWithExternalApplication(final URL url, final ExternalApplication application) throws IOException {
        if (application == null) {
            openWithExternalApplication(url);
            return;
        }
        final String argument = toArgument(url);
        if (isMac()) {
            start("open", "-a", application.getPath(), argument);
        } else {
            final List<String> command = new ArrayList<>();
            for (final String part : application.getPath().split(" ")) {
                if (part.startsWith("%")) {
                    // desktop entry field codes (%f, %u, ...) take the file or URL
                    if (part.length() == 2 && "fFuU".indexOf(part.charAt(1)) >= 0) command.add(argument);
                } else if (!part.isEmpty()) {
                    command.add(part);
                }
            }
            if (!application.getPath().contains("%")) command.add(argument);
            start(command.toArray(new String[0]));
        }
    }

    private static String toArgument(final URL url) {
        if ("file".equals(url.getProtocol())) {
            try {
                return new File(url.toURI()).toString();
            } catch (URISyntaxException | IllegalArgumentException e) {
                return url.getPath();
            }
        }
        return url.toString();
    }

    /**
     * Lists the applications that can open the given URL. On Linux these come from the desktop
     * entries registered for the file's MIME type (xdg-mime); the system default is marked
     * preferred. Elsewhere only the system default is known.
     *
     * @param url url
     * @return applications, possibly none
     */
    public static ExternalApplication[] getExternalApplications(final URL url) {
        final List<ExternalApplication> applications = new ArrayList<>();
        if (isLinux() && "file".equals(url.getProtocol())) {
            try {
                final String file = toArgument(url);
                final String mimeType = run("xdg-mime", "query", "filetype", file);
                if (mimeType != null && !mimeType.isEmpty()) {
                    final String defaultEntry = run("xdg-mime", "query", "default", mimeType.trim());
                    for (final File entry : desktopEntries()) {
                        final ExternalApplication application = readDesktopEntry(entry, mimeType.trim(), entry.getName().equals(defaultEntry == null ? null : defaultEntry.trim()));
                        if (application != null) applications.add(application);
                    }
                }
            } catch (IOException e) {
                LOG.debug("No external applications for " + url + ": " + e);
            }
        }
        return applications.toArray(new ExternalApplication[0]);
    }

    private static List<File> desktopEntries() {
        final List<File> entries = new ArrayList<>();
        final List<File> dirs = new ArrayList<>();
        dirs.add(new File(System.getProperty("user.home"), ".local/share/applications"));
        final String dataDirs = System.getenv("XDG_DATA_DIRS");
        for (final String dir : (dataDirs == null || dataDirs.isEmpty() ? "/usr/local/share:/usr/share" : dataDirs).split(":")) {
            dirs.add(new File(dir, "applications"));
        }
        for (final File dir : dirs) {
            final File[] files = dir.listFiles((d, name) -> name.endsWith(".desktop"));
            if (files != null) for (final File f : files) entries.add(f);
        }
        return entries;
    }

    private static ExternalApplication readDesktopEntry(final File entry, final String mimeType, final boolean preferred) {
        String name = null;
        String exec = null;
        boolean handles = false;
        try {
            for (final String line : Files.readAllLines(entry.toPath(), StandardCharsets.UTF_8)) {
                if (line.startsWith("[") && !line.equals("[Desktop Entry]") && name != null) break;
                if (line.startsWith("Name=") && name == null) name = line.substring(5).trim();
                else if (line.startsWith("Exec=") && exec == null) exec = line.substring(5).trim();
                else if (line.startsWith("MimeType=")) {
                    for (final String type : line.substring(9).split(";")) {
                        if (type.trim().equals(mimeType)) handles = true;
                    }
                }
            }
        } catch (IOException e) {
            return null;
        }
        return handles && name != null && exec != null ? new ExternalApplication(name, exec, preferred) : null;
    }

    /**
     * Shows a file in the system's file browser.
     *
     * @param file file
     * @throws IOException if the browser can't be started
     */
    public static void showInFileBrowser(final File file) throws IOException {
        if (isMac()) start("open", "-R", file.toString());
        else if (isWindows()) start("explorer", "/select," + file);
        else if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE_FILE_DIR)) {
            Desktop.getDesktop().browseFileDirectory(file);
        } else {
            final File dir = file.isDirectory() ? file : file.getAbsoluteFile().getParentFile();
            openWithExternalApplication(dir.toURI().toURL());
        }
    }

    /**
     * Moves a file to the trash: the system's, or on Linux the freedesktop.org trash in
     * ~/.local/share/Trash. Where there is none, the file is deleted.
     *
     * @param file file
     * @return true if the file was moved to the trash or deleted
     * @throws IOException if it could be neither
     */
    public static boolean moveToTrashIfPossible(final File file) throws IOException {
        if (file == null || !file.exists()) return false;
        if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.MOVE_TO_TRASH)) {
            if (Desktop.getDesktop().moveToTrash(file)) return true;
        }
        if (!isMac() && !isWindows()) {
            moveToFreedesktopTrash(file.toPath());
            return true;
        }
        Files.delete(file.toPath());
        return true;
    }

    public static boolean moveToTrashIfPossible(final Path file) throws IOException {
        return file != null && moveToTrashIfPossible(file.toFile());
    }

    public static boolean moveToTrashIfPossible(final String file) throws IOException {
        return file != null && moveToTrashIfPossible(new File(file));
    }

    private static void moveToFreedesktopTrash(final Path file) throws IOException {
        final String dataHome = System.getenv("XDG_DATA_HOME");
        final Path trash = (dataHome != null && !dataHome.isEmpty() ? Paths.get(dataHome) : Paths.get(System.getProperty("user.home"), ".local", "share")).resolve("Trash");
        final Path files = trash.resolve("files");
        final Path info = trash.resolve("info");
        Files.createDirectories(files);
        Files.createDirectories(info);
        final String fileName = file.getFileName().toString();
        String name = fileName;
        for (int i = 2; Files.exists(files.resolve(name)) || Files.exists(info.resolve(name + ".trashinfo")); i++) {
            final int dot = fileName.lastIndexOf('.');
            name = dot > 0 ? fileName.substring(0, dot) + "." + i + fileName.substring(dot) : fileName + "." + i;
        }
        final String trashInfo = "[Trash Info]\nPath=" + file.toAbsolutePath().toUri().getRawPath()
                + "\nDeletionDate=" + new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()) + "\n";
        Files.write(info.resolve(name + ".trashinfo"), trashInfo.getBytes(StandardCharsets.UTF_8));
        Files.move(file, files.resolve(name));
    }

    private static String xdgUserDir(final String name) {
        try {
            final String dir = run("xdg-user-dir", name);
            return dir == null || dir.isEmpty() || dir.equals(System.getProperty("user.home")) ? null : dir;
        } catch (IOException e) {
            return null;
        }
    }

    private static void start(final String... command) throws IOException {
        new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
    }

    private static String run(final String... command) throws IOException {
        final Process process = new ProcessBuilder(command).redirectErrorStream(false).start();
        final StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (sb.length() > 0) sb.append('\n');
                sb.append(line);
            }
        }
        try {
            if (process.waitFor() != 0) return null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
        return sb.toString().trim();
    }

    /**
     * An application that can open a kind of file.
     */
    public static class ExternalApplication {
        private final String name;
        private final String path;
        private final boolean preferred;

        public ExternalApplication(final String name, final String path, final boolean preferred) {
            this.name = name;
            this.path = path;
            this.preferred = preferred;
        }

        public String getName() {
            return name;
        }

        /**
         * @return the application's path (macOS) or command line (elsewhere)
         */
        public String getPath() {
            return path;
        }

        /**
         * @return true for the system's default application for this kind of file
         */
        public boolean isPreferred() {
            return preferred;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
