package com.fenrerix.audiokern.converter;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import com.fenrerix.audiokern.AudioClip;
import com.fenrerix.audiokern.AudioResource;
import com.fenrerix.audiokern.InvalidAudioFileException;
import com.fenrerix.audiokern.UnsupportedAudioDataFormatException;
import com.fenrerix.core.Operation;
import com.fenrerix.core.ProgressListener;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

/**
 * Decodes a clip of an audio file to PCM of a given format, in memory (as content of a wave file).
 */
public class JavaAudioFileConverter implements Operation {

    private final List<ProgressListener> progressListeners = new CopyOnWriteArrayList<>();
    private volatile boolean cancelled;

    /**
     * @param listener listener; null is ignored
     */
    public void addProgressListener(final ProgressListener listener) {
        if (listener != null) progressListeners.add(listener);
    }

    @Override
    public String getName() {
        return "Decoding audio file...";
    }

    @Override
    public boolean canBeCancelled() {
        return true;
    }

    @Override
    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /**
     * @param clip part to decode (milliseconds); null for all
     * @return the decoded audio, in memory
     */
    public AudioResource convert(final File file, final AudioFormat format, final AudioClip clip)
            throws IOException, InvalidAudioFileException, UnsupportedAudioDataFormatException {
        final ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        final AudioClip actual;
        try {
            actual = decode(file, format, clip, pcm);
        } catch (UnsupportedAudioFileException e) {
            throw new UnsupportedAudioDataFormatException(file + ": " + e.getMessage(), e);
        }
        final ByteArrayOutputStream wave = new ByteArrayOutputStream();
        final byte[] bytes = pcm.toByteArray();
        AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(bytes), format, bytes.length / format.getFrameSize()),
                AudioFileFormat.Type.WAVE, wave);
        return new AudioResource(wave.toByteArray(), actual);
    }

    /**
     * Decodes a clip of a file to <code>format</code> and writes the samples to <code>out</code>.
     *
     * @return the clip actually decoded (milliseconds)
     */
    AudioClip decode(final File file, final AudioFormat format, final AudioClip clip, final OutputStream out)
            throws IOException, UnsupportedAudioFileException, InvalidAudioFileException {
        cancelled = false;
        final AudioInputStream source = AudioSystem.getAudioInputStream(file);
        try (AudioInputStream in = convertTo(source, format)) {
            final AudioFormat f = in.getFormat();
            final long totalFrames = source.getFrameLength();
            final int total = totalFrames == AudioSystem.NOT_SPECIFIED ? -1 : (int) (totalFrames * 1000 / f.getFrameRate());
            final int start = clip == null ? 0 : clip.getStartTime();
            final int stop = clip == null || clip.getStopTime() <= 0 ? (total > 0 ? total : Integer.MAX_VALUE) : clip.getStopTime();
            long toSkip = (long) (start / 1000.0 * f.getFrameRate()) * f.getFrameSize();
            while (toSkip > 0) {
                final long skipped = in.skip(toSkip);
                if (skipped <= 0) throw new InvalidAudioFileException("Audio ends before " + start + "ms: " + file, new EOFException());
                toSkip -= skipped;
            }
            final long bytesWanted = stop == Integer.MAX_VALUE ? Long.MAX_VALUE
                    : (long) ((stop - start) / 1000.0 * f.getFrameRate()) * f.getFrameSize();
            final byte[] buffer = new byte[65536 - 65536 % f.getFrameSize()];
            long written = 0;
            int read;
            while (!cancelled && written < bytesWanted && (read = in.read(buffer, 0, (int) Math.min(buffer.length, bytesWanted - written))) > 0) {
                out.write(buffer, 0, read);
                written += read;
                if (bytesWanted != Long.MAX_VALUE) fire(written / (float) bytesWanted);
            }
            fire(1f);
            final int decodedStop = start + (int) (written / f.getFrameSize() * 1000 / f.getFrameRate());
            return new AudioClip(start, decodedStop, total);
        }
    }

    static AudioInputStream convertTo(final AudioInputStream in, final AudioFormat format) {
        if (in.getFormat().matches(format)) return in;
        AudioInputStream stream = in;
        final AudioFormat source = stream.getFormat();
        if (!AudioFormat.Encoding.PCM_SIGNED.equals(source.getEncoding())) {
            stream = AudioSystem.getAudioInputStream(new AudioFormat(AudioFormat.Encoding.PCM_SIGNED, source.getSampleRate(), 16,
                    source.getChannels(), 2 * source.getChannels(), source.getSampleRate(), format.isBigEndian()), stream);
        }
        return stream.getFormat().matches(format) ? stream : AudioSystem.getAudioInputStream(format, stream);
    }

    void fire(final float progress) {
        for (final ProgressListener listener : progressListeners) listener.progress(progress);
    }
}
