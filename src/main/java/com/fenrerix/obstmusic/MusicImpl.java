package com.fenrerix.obstmusic;

import com.fenrerix.japlscript.JaplScript;
import com.fenrerix.macos.music.Application;

import java.io.File;

/**
 * Connection to the Music application, from which the wrappers of this package obtain it.
 */
public final class MusicImpl {

    private static final String FULL_MUSIC_PATH = "/System/Applications/Music.app";
    private static final String MUSIC = "Music";

    private MusicImpl() {
    }

    /**
     * The bundle check runs on every call; nothing is cached here.
     */
    public static Application createApplication() {
        // Prefers the absolute bundle path when it exists and falls back to the name otherwise.
        final String appName = new File(FULL_MUSIC_PATH).exists() ? FULL_MUSIC_PATH : MUSIC;
        return JaplScript.getApplication(Application.class, appName);
    }
}
