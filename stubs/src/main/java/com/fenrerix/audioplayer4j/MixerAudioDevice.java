package com.fenrerix.audioplayer4j;

/*
 * Stand-in for the outside library com.fenrerix.audioplayer4j (not available here), written from its callers.
 */

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.SourceDataLine;

/**
 * A mixer of javax.sound as output device.
 */
final class MixerAudioDevice implements AudioDevice {

    private final Mixer.Info info;

    MixerAudioDevice(final Mixer.Info info) {
        this.info = info;
    }

    @Override
    public String getName() {
        return info.getName();
    }

    @Override
    public SourceDataLine openLine(final AudioFormat format) throws LineUnavailableException {
        final SourceDataLine line = (SourceDataLine) AudioSystem.getMixer(info).getLine(new DataLine.Info(SourceDataLine.class, format));
        line.open(format);
        return line;
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof MixerAudioDevice && ((MixerAudioDevice) o).info.getName().equals(info.getName());
    }

    @Override
    public int hashCode() {
        return info.getName().hashCode();
    }

    @Override
    public String toString() {
        return getName();
    }
}
