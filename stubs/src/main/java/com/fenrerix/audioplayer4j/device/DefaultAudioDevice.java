package com.fenrerix.audioplayer4j.device;

/*
 * Stand-in for the outside library com.fenrerix.audioplayer4j (not available here), written from its callers.
 * Where the machine has no audio output, it plays to a stand-in line that consumes the samples at
 * the real pace, so that players behave as on a real device.
 */

import com.fenrerix.audioplayer4j.AudioDevice;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.SourceDataLine;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The system's default output device.
 */
public final class DefaultAudioDevice implements AudioDevice {

    private static final Logger LOG = LoggerFactory.getLogger(DefaultAudioDevice.class);
    private static final DefaultAudioDevice INSTANCE = new DefaultAudioDevice();

    private DefaultAudioDevice() {
    }

    public static DefaultAudioDevice getInstance() {
        return INSTANCE;
    }

    @Override
    public String getName() {
        return "Default";
    }

    /**
     * A line of the default mixer, or a {@link PacedLine} if there is none.
     */
    @Override
    public SourceDataLine openLine(final AudioFormat format) throws LineUnavailableException {
        try {
            final SourceDataLine line = AudioSystem.getSourceDataLine(format);
            line.open(format);
            return line;
        } catch (LineUnavailableException | IllegalArgumentException | SecurityException e) {
            LOG.info("No audio output available ({}), playing to a paced stand-in line.", e.toString());
            final PacedLine line = new PacedLine(format);
            line.open(format);
            return line;
        }
    }

    @Override
    public String toString() {
        return getName();
    }
}
