package com.fenrerix.audiokern.player;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 * QuickTime is not available: this player plays through javax.sound like {@link JavaPlayer}.
 */

/**
 * The player of the BPM tap dialog.
 */
public class QuickTimePlayer extends JavaPlayer {
}
