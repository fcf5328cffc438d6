package com.fenrerix.audiokern;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

/**
 * An output device of this library's players; usable with the players of audioplayer4j as well.
 */
public interface AudioDevice extends com.fenrerix.audioplayer4j.AudioDevice {
}
