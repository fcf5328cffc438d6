package com.fenrerix.audiokern.device;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 * Streaming to AirPlay receivers is not part of the stand-in: such devices can't be opened.
 */

import com.fenrerix.audiokern.AudioDevice;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.SourceDataLine;

/**
 * An AirPlay receiver on the network.
 */
public class AirPlayAudioDevice implements AudioDevice {

    private final String name;

    public AirPlayAudioDevice(final String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public SourceDataLine openLine(final AudioFormat format) throws LineUnavailableException {
        throw new LineUnavailableException("AirPlay streaming is not available: " + name);
    }

    @Override
    public String toString() {
        return name;
    }
}
