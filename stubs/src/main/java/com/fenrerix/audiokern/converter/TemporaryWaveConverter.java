package com.fenrerix.audiokern.converter;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import com.fenrerix.audiokern.AudioClip;
import com.fenrerix.audiokern.InvalidAudioFileException;
import com.fenrerix.core.ProgressListener;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.UnsupportedAudioFileException;

/**
 * Decodes a clip of an audio file into a temporary wave file (44.1 kHz, 16 bit, stereo).
 */
public class TemporaryWaveConverter extends JavaAudioFileConverter {

    private static final AudioFormat WAVE_FORMAT = new AudioFormat(44100f, 16, 2, true, false);

    /**
     * @return a new, empty temporary file, deleted when the program exits
     */
    public static File createTempFile() throws IOException {
        final File file = File.createTempFile("audiokern", ".wav");
        file.deleteOnExit();
        return file;
    }

    /**
     * @param clip part to decode (milliseconds); null for all
     * @param progressListener listener; may be null
     * @return the clip actually decoded
     */
    public AudioClip convert(final Path source, final File waveFile, final AudioClip clip, final ProgressListener progressListener)
            throws IOException, UnsupportedAudioFileException {
        addProgressListener(progressListener);
        final AudioClip actual;
        try (OutputStream out = new BufferedOutputStream(Files.newOutputStream(waveFile.toPath()))) {
            out.write(new byte[44]);
            actual = decode(source.toFile(), WAVE_FORMAT, clip, out);
        } catch (InvalidAudioFileException e) {
            throw new IOException(e.getMessage(), e);
        }
        writeHeader(waveFile);
        return actual;
    }

    /**
     * Writes the RIFF header for the PCM data that follows it.
     */
    private static void writeHeader(final File waveFile) throws IOException {
        try (RandomAccessFile file = new RandomAccessFile(waveFile, "rw")) {
            final int dataLength = (int) (file.length() - 44);
            final ByteArrayOutputStream header = new ByteArrayOutputStream(44);
            header.write("RIFF".getBytes());
            writeInt(header, 36 + dataLength);
            header.write("WAVEfmt ".getBytes());
            writeInt(header, 16);
            writeShort(header, 1);
            writeShort(header, WAVE_FORMAT.getChannels());
            writeInt(header, (int) WAVE_FORMAT.getSampleRate());
            writeInt(header, (int) WAVE_FORMAT.getSampleRate() * WAVE_FORMAT.getFrameSize());
            writeShort(header, WAVE_FORMAT.getFrameSize());
            writeShort(header, WAVE_FORMAT.getSampleSizeInBits());
            header.write("data".getBytes());
            writeInt(header, dataLength);
            file.seek(0);
            file.write(header.toByteArray());
        }
    }

    private static void writeInt(final ByteArrayOutputStream out, final int value) {
        for (int i = 0; i < 4; i++) out.write(value >> (8 * i));
    }

    private static void writeShort(final ByteArrayOutputStream out, final int value) {
        out.write(value);
        out.write(value >> 8);
    }
}
