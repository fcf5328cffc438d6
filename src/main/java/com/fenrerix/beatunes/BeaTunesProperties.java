package com.fenrerix.beatunes;

import com.fenrerix.core.OperatingSystem;

import java.io.File;
import java.nio.file.Path;
import java.util.StringTokenizer;

/**
 * <p>Title: BeaTunesProperties</p>
 * <p>Description: This is for determining platform specifics wrt properties
 *                 of this application. Use the {@link com.fenrerix.beatunes.BeaTunesProperties#getInstance()}
 *                 method to retrieve the platform's specific implementation
 *                 of this class.</p>
 *
 */
public abstract class BeaTunesProperties {

    /**
     * Chosen once in the static initializer below: the Mac implementation on macOS, the Windows
     * implementation on every other platform.
     */
    private static BeaTunesProperties instance;

    private final File localAppSupportDirectory;
    private final File baseDirectory;
    private final File cacheDirectory;
    private final File logDirectory;
    private final File pluginDirectory;
    private final File databaseDirectory;
    private final File envFile;
    private final File systemErrorFile;
    private final File logFile;
    private final File preferencesV1File;
    private final File preferencesV2File;
    private final File inetCacheDirectory;
    private final File lockFile;
    /**
     * Filled once in the constructor from Timestamp.VERSION; a part that is missing or not numeric
     * stays 0.
     */
    private int majorVersion;
    private int minorVersion;
    private int microVersion;
    private boolean snapshot;

    static {
        if (OperatingSystem.isMac()) {
            instance = new OSXBeaTunesProperties();
        } else {
            instance = new WinBeaTunesProperties();
        }
    }

    public BeaTunesProperties() {
        // Each find* method runs while the superclass constructor is executing, so a subclass
        // override must not rely on its own fields, which are not yet set.
        this.localAppSupportDirectory = findLocalApplicationSupportDirectory();
        // The mkdirs/mkdir return values are ignored, so a directory that cannot be created only
        // fails later, when files are written.
        this.localAppSupportDirectory.mkdirs();

        this.baseDirectory = findBeaTunesDirectory();
        // mkdir creates only the last path element, so this relies on the parent, such as the
        // support directory made above, already existing.
        this.baseDirectory.mkdir();
        this.cacheDirectory = findCacheDirectory();
        this.cacheDirectory.mkdirs();
        this.logDirectory = findLogDirectory();
        this.logDirectory.mkdirs();
        this.pluginDirectory = findPluginDirectory();
        this.pluginDirectory.mkdirs();
        this.databaseDirectory = findDatabaseDirectory();
        this.databaseDirectory.mkdirs();

        // These file paths depend on the directory getters, so they must be built after the
        // directory fields are assigned.
        this.envFile = new File(logDirectory, "env.txt");
        this.systemErrorFile = new File(logDirectory, "system-error.log");
        this.logFile = new File(logDirectory, "beaTunes.log");

        this.preferencesV1File = new File(baseDirectory, "preferences.xml");
        this.preferencesV2File = new File(baseDirectory, "preferences2.xml");
        this.inetCacheDirectory = new File(cacheDirectory, "inetcache");
        this.lockFile = new File(baseDirectory, "beaTunes3.lock");

        // initialize version info
        int majorVersion = 0;
        int minorVersion = 0;
        int microVersion = 0;
        try {
            // The version is split on "." and "-", so "3.1.2-SNAPSHOT" gives major 3, minor 1 and
            // micro 2.
            final StringTokenizer token = new StringTokenizer(Timestamp.VERSION, ".-");
            if (token.hasMoreTokens()) majorVersion = Integer.parseInt(token.nextToken());
            if (token.hasMoreTokens()) minorVersion = Integer.parseInt(token.nextToken());
            if (token.hasMoreTokens()) microVersion = Integer.parseInt(token.nextToken());
        } catch (NumberFormatException nfe) {
            // ignore
        }
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.microVersion = microVersion;

        // Case-insensitive, so both "-SNAPSHOT" and "-snapshot" mark a snapshot build.
        this.snapshot = Timestamp.VERSION.toLowerCase().endsWith("snapshot");
    }

    /**
     * Get the os specific instance of this static class.
     *
     * @return BeaTunesProperties
     */
    public static BeaTunesProperties getInstance() {
        return instance;
    }

    public boolean isSnapshot() {
        return snapshot;
    }

    /**
     * Current major version.
     *
     * @return major
     */
    public int getMajorVersion() {
        return majorVersion;
    }

    /**
     * Current micro version.
     *
     * @return micro
     */
    public int getMicroVersion() {
        return microVersion;
    }

    /**
     * Current minor version.
     *
     * @return minor
     */
    public int getMinorVersion() {
        return minorVersion;
    }

    /**
     * Returns the user's beaTunes base directory.
     *
     * @return user's base directory
     */
    public Path getBaseDirectory() {
        return baseDirectory.toPath();
    }

    /**
     * Returns the user's beaTunes cache directory.
     *
     * @return user's cache directory
     */
    public Path getCacheDirectory() {
        return cacheDirectory.toPath();
    }

    /**
     * Returns the user's beaTunes database directory.
     * 
     * @return database directory
     */
    public File getDatabaseDirectory() {
        return databaseDirectory;
    }

    public File getLocalAppSupportDir() {
        return this.localAppSupportDirectory;
    }

    /**
     * Returns the user's beaTunes log directory.
     *
     * @return logDirectory
     */
    public Path getLogDirectory() {
        return logDirectory.toPath();
    }

    public File getPluginDirectory() {
        return pluginDirectory;
    }

    /**
     * Returns the beaTunes' log file.
     *
     * @return logFile
     */
    public Path getLogFile() {
        return logFile.toPath();
    }

    /**
     * The User-Agent that the program sends with its HTTP requests.
     *
     * @return user agent, e.g. "beaTunes/5.2.0 (Linux 6.1; Java 17.0.2)"
     */
    public String getUserAgent() {
        return "beaTunes/" + Timestamp.VERSION + " (" + System.getProperty("os.name") + " " + System.getProperty("os.version")
                + "; Java " + System.getProperty("java.version") + ")";
    }

    /**
     * Returns the platform specific local
     * application support directory.
     */
    protected abstract File findLocalApplicationSupportDirectory();

    /**
     * Returns the platform specific beaTunes base directory.
     */
    protected abstract File findBeaTunesDirectory();

    /**
     * Returns the platform specific beaTunes cache directory.
     */
    protected abstract File findCacheDirectory();

    /**
     * Returns the platform specific beaTunes log directory.
     */
    protected abstract File findLogDirectory();

    protected abstract File findPluginDirectory();

    /**
     * Returns the platform specific beaTunes database directory.
     */
    protected abstract File findDatabaseDirectory();

    /**
     * @return the env.txt file in the log directory.
     */
    public File getEnvFile() {
        return envFile;
    }

    public File getSystemErrorFile() {
        return systemErrorFile;
    }

    public File getPreferencesV1File() {
        return preferencesV1File;
    }

    public File getPreferencesV2File() {
        return preferencesV2File;
    }

    public File getInetCacheDirectory() {
        return inetCacheDirectory;
    }

    public File getLockFile() {
        return lockFile;
    }


}
