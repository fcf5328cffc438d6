package com.fenrerix.audiokern.spi;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;
import javax.sound.sampled.spi.AudioFileReader;

/**
 * Gives the file formats of all readers the "duration" property (in microseconds), which the
 * readers of the JDK leave out for WAV and AIFF files: it asks the other installed readers and
 * computes the duration from frame length and frame rate where it is missing.
 */
public class DurationAudioFileReader extends AudioFileReader {

    private static final ThreadLocal<Boolean> ASKING_OTHERS = ThreadLocal.withInitial(() -> Boolean.FALSE);

    @Override
    public AudioFileFormat getAudioFileFormat(final File file) throws UnsupportedAudioFileException, IOException {
        if (ASKING_OTHERS.get()) throw new UnsupportedAudioFileException();
        ASKING_OTHERS.set(Boolean.TRUE);
        try {
            return withDuration(AudioSystem.getAudioFileFormat(file));
        } finally {
            ASKING_OTHERS.set(Boolean.FALSE);
        }
    }

    @Override
    public AudioFileFormat getAudioFileFormat(final URL url) throws UnsupportedAudioFileException, IOException {
        if (ASKING_OTHERS.get()) throw new UnsupportedAudioFileException();
        ASKING_OTHERS.set(Boolean.TRUE);
        try {
            return withDuration(AudioSystem.getAudioFileFormat(url));
        } finally {
            ASKING_OTHERS.set(Boolean.FALSE);
        }
    }

    /**
     * Streams can be read only once: left to the other readers.
     */
    @Override
    public AudioFileFormat getAudioFileFormat(final InputStream stream) throws UnsupportedAudioFileException {
        throw new UnsupportedAudioFileException();
    }

    @Override
    public AudioInputStream getAudioInputStream(final InputStream stream) throws UnsupportedAudioFileException {
        throw new UnsupportedAudioFileException();
    }

    @Override
    public AudioInputStream getAudioInputStream(final URL url) throws UnsupportedAudioFileException {
        throw new UnsupportedAudioFileException();
    }

    @Override
    public AudioInputStream getAudioInputStream(final File file) throws UnsupportedAudioFileException {
        throw new UnsupportedAudioFileException();
    }

    /**
     * @return the format with a "duration" property, if it can be computed
     */
    public static AudioFileFormat withDuration(final AudioFileFormat format) {
        if (format.properties().get("duration") != null) return format;
        final long frames = format.getFrameLength();
        final float frameRate = format.getFormat().getFrameRate();
        if (frames == AudioSystem.NOT_SPECIFIED || frameRate <= 0) return format;
        final Map<String, Object> properties = new HashMap<>(format.properties());
        properties.put("duration", (long) (frames * 1_000_000d / frameRate));
        return new AudioFileFormat(format.getType(), format.getFormat(), format.getFrameLength(), properties);
    }
}
