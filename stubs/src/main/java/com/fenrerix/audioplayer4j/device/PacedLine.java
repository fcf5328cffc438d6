package com.fenrerix.audioplayer4j.device;

/*
 * Stand-in for the outside library com.fenrerix.audioplayer4j (not available here), written from its callers.
 * A stand-in for an audio output device: it plays nothing, but takes the samples at the pace a
 * real device would.
 */

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.Control;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.LineListener;
import javax.sound.sampled.SourceDataLine;

/**
 * Output line without hardware: {@link #write} returns only when the written frames would have
 * been played, so positions and timing are those of a real device.
 */
final class PacedLine implements SourceDataLine {

    private final AudioFormat format;
    private boolean open;
    private boolean running;
    private long framesWritten;
    /** Frames consumed before the current run started. */
    private long framesAtStart;
    private long startNanos;

    PacedLine(final AudioFormat format) {
        this.format = format;
    }

    /**
     * Both the requested format and buffer size are ignored here; the buffer is always half a
     * second of frames, whereas a javax.sound line opens with the size it is asked for.
     */
    @Override
    public void open(final AudioFormat format, final int bufferSize) {
        open = true;
    }

    @Override
    public void open(final AudioFormat format) {
        open = true;
    }

    @Override
    public void open() {
        open = true;
    }

    @Override
    public synchronized int write(final byte[] b, final int off, final int len) {
        if (!running) start();
        framesWritten += len / format.getFrameSize();
        // wait until the device would have played what it was given
        final long dueNanos = startNanos + (long) ((framesWritten - framesAtStart) * 1e9 / format.getFrameRate());
        long wait;
        while (running && (wait = dueNanos - System.nanoTime()) > 0) {
            try {
                wait(wait / 1_000_000, (int) (wait % 1_000_000));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        return len;
    }

    @Override
    public synchronized void drain() {
        // write() already waits for the frames to be played
    }

    @Override
    public synchronized void flush() {
        framesAtStart = getLongFramePosition();
        framesWritten = framesAtStart;
        startNanos = System.nanoTime();
    }

    @Override
    public synchronized void start() {
        if (running) return;
        running = true;
        framesAtStart = framesWritten;
        startNanos = System.nanoTime();
    }

    @Override
    public synchronized void stop() {
        running = false;
        notifyAll();
    }

    @Override
    public synchronized boolean isRunning() {
        return running;
    }

    @Override
    public synchronized boolean isActive() {
        return running;
    }

    @Override
    public AudioFormat getFormat() {
        return format;
    }

    @Override
    public int getBufferSize() {
        return (int) format.getFrameRate() / 2 * format.getFrameSize();
    }

    @Override
    public int available() {
        return getBufferSize();
    }

    @Override
    public int getFramePosition() {
        return (int) getLongFramePosition();
    }

    @Override
    public synchronized long getLongFramePosition() {
        if (!running) return framesWritten;
        final long played = framesAtStart + (long) ((System.nanoTime() - startNanos) / 1e9 * format.getFrameRate());
        return Math.min(framesWritten, played);
    }

    @Override
    public long getMicrosecondPosition() {
        return (long) (getLongFramePosition() * 1e6 / format.getFrameRate());
    }

    @Override
    public float getLevel() {
        return javax.sound.sampled.AudioSystem.NOT_SPECIFIED;
    }

    @Override
    public DataLine.Info getLineInfo() {
        return new DataLine.Info(SourceDataLine.class, format);
    }

    @Override
    public synchronized void close() {
        stop();
        open = false;
    }

    @Override
    public boolean isOpen() {
        return open;
    }

    @Override
    public Control[] getControls() {
        return new Control[0];
    }

    @Override
    public boolean isControlSupported(final Control.Type control) {
        return false;
    }

    @Override
    public Control getControl(final Control.Type control) {
        throw new IllegalArgumentException("No controls: " + control);
    }

    /**
     * Listeners are dropped, so no OPEN, CLOSE, START or STOP events ever reach them, unlike
     * javax.sound lines, which send these.
     */
    @Override
    public void addLineListener(final LineListener listener) {
    }

    @Override
    public void removeLineListener(final LineListener listener) {
    }
}
