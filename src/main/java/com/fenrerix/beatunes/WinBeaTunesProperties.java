package com.fenrerix.beatunes;

import com.fenrerix.core.OperatingSystem;

import java.io.File;

/**
 * Directory layout of Windows and every other platform but macOS: all directories live in the
 * beaTunes folder of the user's application data directory.
 */
public class WinBeaTunesProperties extends BeaTunesProperties {
    protected File findLocalApplicationSupportDirectory() {
        final File appSupport = OperatingSystem.getLocalApplicationSupportDirectory();
        if (appSupport != null) return appSupport;
        // Falls back to the user's home directory when the platform lookup returns null.
        return new File(System.getProperty("user.home"));
    }

    protected File findBeaTunesDirectory() {
        // mkdirs does nothing if the directory exists. The File is returned whether or not it
        // could be created.
        final File dir = new File(getLocalAppSupportDir(), "beaTunes/");
        dir.mkdirs();
        return dir;
    }

    protected File findCacheDirectory() {
        // Cache, Logs, Plug-Ins and Database all live under getBaseDirectory(), and each is
        // created on lookup like the beaTunes directory.
        final File dir = new File(getBaseDirectory().toFile(), "Cache/");
        dir.mkdirs();
        return dir;
    }

    protected File findLogDirectory() {
        final File dir = new File(getBaseDirectory().toFile(), "Logs/");
        dir.mkdirs();
        return dir;
    }

    protected File findPluginDirectory() {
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
