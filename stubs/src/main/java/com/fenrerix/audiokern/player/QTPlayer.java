package com.fenrerix.audiokern.player;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 * QuickTime for Java is not available: {@link #isSupported()} says so, and the player plays through javax.sound.
 */

/**
 * Player based on QuickTime for Java.
 */
public class QTPlayer extends JavaPlayer {

    /**
     * @return whether QuickTime for Java can be used here (never)
     */
    public static boolean isSupported() {
        return false;
    }
}
