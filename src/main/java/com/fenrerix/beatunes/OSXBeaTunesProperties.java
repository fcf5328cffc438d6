/*
 * Supplies macOS directory locations for BeaTunesProperties. The beaTunes, cache and log
 * directories sit under the user's Library, and Plug-Ins and Database sit under the base
 * directory. Every method except the first calls mkdirs and ignores its result, so the returned
 * directory may still not exist.
 */
package com.fenrerix.beatunes;

import com.fenrerix.core.OperatingSystem;

import java.io.File;

public class OSXBeaTunesProperties extends BeaTunesProperties {
    protected File findLocalApplicationSupportDirectory() {
        File appSupport = OperatingSystem.getLocalApplicationSupportDirectory();
        if (appSupport != null) return appSupport;
        // Fallback used when OperatingSystem reports no application support directory; it is built
        // from the user.home system property.
        return new File(System.getProperty("user.home")+"/Library/Application Support/");
    }

    protected File findBeaTunesDirectory() {
        final File dir = new File(getLocalAppSupportDir(), "beaTunes/");
        dir.mkdirs();
        return dir;
    }

    protected File findCacheDirectory() {
        final File dir = new File(System.getProperty("user.home")+"/Library/Caches/beaTunes/");
        dir.mkdirs();
        return dir;
    }

    protected File findLogDirectory() {
        final File dir = new File(System.getProperty("user.home")+"/Library/Logs/beaTunes/");
        dir.mkdirs();
        return dir;
    }

    protected File findPluginDirectory() {
        // Depends on getBaseDirectory already being resolvable when this runs; the same holds for
        // the database directory.
        final File dir = new File(getBaseDirectory().toFile(), "Plug-Ins/");
        dir.mkdirs();
        return dir;
    }

    protected File findDatabaseDirectory() {
        final File dir = new File(getBaseDirectory().toFile(), "Database/");
        dir.mkdirs();
        return dir;
    }
}
