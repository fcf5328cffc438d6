package com.fenrerix.audioplayer4j;

/*
 * Stand-in for the outside library com.fenrerix.audioplayer4j (not available here), written from its callers.
 */

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.SourceDataLine;

/**
 * An output device that players play to.
 */
public interface AudioDevice {

    String getName();

    /**
     * Opens a line of this device for <code>format</code>.
     *
     * @throws LineUnavailableException if the device can't play it
     */
    SourceDataLine openLine(AudioFormat format) throws LineUnavailableException;
}
