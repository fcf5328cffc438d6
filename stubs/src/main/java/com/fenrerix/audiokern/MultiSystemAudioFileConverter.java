package com.fenrerix.audiokern;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

/**
 * Converts audio files into wave files of a given PCM format, with the audio systems installed.
 */
public class MultiSystemAudioFileConverter implements Operation {

    private final List<ProgressListener> progressListeners = new CopyOnWriteArrayList<>();
    private volatile boolean cancelled;

    public void addProgressListener(final ProgressListener listener) {
        if (listener != null) progressListeners.add(listener);
    }

    /**
     * Writes <code>source</code> as wave file of <code>format</code> to <code>target</code>.
     */
    public void convert(final File source, final File target, final AudioFormat format) throws IOException, UnsupportedAudioFileException {
        cancelled = false;
        AudioInputStream in = AudioSystem.getAudioInputStream(source);
        if (!AudioFormat.Encoding.PCM_SIGNED.equals(in.getFormat().getEncoding())) {
            final AudioFormat f = in.getFormat();
            in = AudioSystem.getAudioInputStream(new AudioFormat(AudioFormat.Encoding.PCM_SIGNED, f.getSampleRate(), 16,
                    f.getChannels(), 2 * f.getChannels(), f.getSampleRate(), format.isBigEndian()), in);
        }
        if (!in.getFormat().matches(format)) in = AudioSystem.getAudioInputStream(format, in);
        final long frames = in.getFrameLength();
        try (AudioInputStream stream = new AudioInputStream(new java.io.FilterInputStream(in) {
            private long read;

            @Override
            public int read(final byte[] b, final int off, final int len) throws IOException {
                if (cancelled) return -1;
                final int n = super.read(b, off, len);
                if (n > 0 && frames > 0) {
                    read += n;
                    fire(Math.min(1f, read / (float) (frames * format.getFrameSize())));
                }
                return n;
            }
        }, in.getFormat(), frames)) {
            AudioSystem.write(stream, AudioFileFormat.Type.WAVE, target);
        }
        fire(1f);
    }

    private void fire(final float progress) {
        for (final ProgressListener listener : progressListeners) listener.progress(progress);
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

    @Override
    public boolean isCancelled() {
        return cancelled;
    }
}
