package com.fenrerix.audiokern;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import com.fenrerix.audiokern.spi.DurationAudioFileReader;

import java.io.File;
import java.io.IOException;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

/**
 * Entry to the audio system.
 */
public final class AudiokernSystem {

    private AudiokernSystem() {
    }

    /**
     * The file format, always with the "duration" property (microseconds) where it can be known.
     */
    public static AudioFileFormat getAudioFileFormat(final File file) throws UnsupportedAudioFileException, IOException {
        return DurationAudioFileReader.withDuration(AudioSystem.getAudioFileFormat(file));
    }
}
