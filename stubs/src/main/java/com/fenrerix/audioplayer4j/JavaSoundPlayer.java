package com.fenrerix.audioplayer4j;

/*
 * Stand-in for the outside library com.fenrerix.audioplayer4j (not available here), written from its callers.
 */

import com.fenrerix.audioplayer4j.device.DefaultAudioDevice;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.SourceDataLine;
import javax.sound.sampled.UnsupportedAudioFileException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Plays through javax.sound: the resource is decoded to 16 bit PCM, volume, gain and mute are
 * applied to the samples, and they are written to a line of the audio device on a thread of its own.
 */
public class JavaSoundPlayer implements AudioPlayer {

    private static final Logger LOG = LoggerFactory.getLogger(JavaSoundPlayer.class);
    private static final int BUFFER_FRAMES = 2048;

    private final URI uri;
    private final PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);
    private final List<AudioPlayerListener> listeners = new CopyOnWriteArrayList<>();
    private final AudioFormat format;
    private final Duration duration;
    private final Object lock = new Object();
    private AudioDevice audioDevice;
    private SourceDataLine line;
    private AudioInputStream stream;
    private Thread thread;
    private volatile boolean paused = true;
    private volatile boolean closed;
    private volatile long framePosition;
    private long seekFrame = -1;
    private boolean deviceChanged;
    private boolean startedAnnounced;
    private float volume = 1f;
    private float gain;
    private boolean muted;
    private int minTimeEventDifference = 100;
    private long lastTimeEvent;

    /**
     * Opens a paused player.
     *
     * @param audioDevice device; null for the default device
     */
    public JavaSoundPlayer(final URI uri, final AudioDevice audioDevice) throws IOException, UnsupportedAudioFileException {
        this.uri = uri;
        this.audioDevice = audioDevice == null ? DefaultAudioDevice.getInstance() : audioDevice;
        this.stream = openStream();
        this.format = stream.getFormat();
        final long frames = stream.getFrameLength();
        this.duration = frames == AudioSystem.NOT_SPECIFIED ? null : Duration.ofNanos((long) (frames * 1e9 / format.getFrameRate()));
    }

    /**
     * The resource as signed 16 bit little endian PCM.
     */
    private AudioInputStream openStream() throws IOException, UnsupportedAudioFileException {
        final AudioInputStream in = "file".equals(uri.getScheme())
                ? AudioSystem.getAudioInputStream(new File(uri)) : AudioSystem.getAudioInputStream(uri.toURL());
        final AudioFormat source = in.getFormat();
        final AudioFormat target = new AudioFormat(AudioFormat.Encoding.PCM_SIGNED, source.getSampleRate(), 16,
                source.getChannels(), 2 * source.getChannels(), source.getSampleRate(), false);
        if (source.matches(target)) return in;
        return AudioSystem.getAudioInputStream(target, in);
    }

    @Override
    public URI getURI() {
        return uri;
    }

    @Override
    public void play() {
        if (closed) return;
        final boolean old;
        synchronized (lock) {
            old = paused;
            paused = false;
            if (thread == null) {
                thread = new Thread(this::run, "JavaSoundPlayer " + uri);
                thread.setDaemon(true);
                thread.start();
            }
            if (line != null) line.start();
            lock.notifyAll();
        }
        propertyChangeSupport.firePropertyChange("paused", old, false);
    }

    @Override
    public void pause() {
        final boolean old;
        synchronized (lock) {
            old = paused;
            paused = true;
            if (line != null) line.stop();
        }
        propertyChangeSupport.firePropertyChange("paused", old, true);
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public void reset() {
        setTime(Duration.ZERO);
    }

    @Override
    public void close() {
        synchronized (lock) {
            closed = true;
            paused = true;
            if (line != null) line.stop();
            lock.notifyAll();
        }
        if (thread == null) closeResources();
    }

    private void closeResources() {
        synchronized (lock) {
            if (line != null) {
                line.close();
                line = null;
            }
            try {
                if (stream != null) stream.close();
            } catch (IOException e) {
                LOG.debug("Failed to close " + uri, e);
            }
            stream = null;
        }
    }

    @Override
    public Duration getTime() {
        return Duration.ofNanos((long) (framePosition * 1e9 / format.getFrameRate()));
    }

    @Override
    public void setTime(final Duration time) {
        final Duration old = getTime();
        synchronized (lock) {
            seekFrame = Math.max(0, (long) (time.toNanos() / 1e9 * format.getFrameRate()));
            framePosition = seekFrame;
            if (line != null) line.flush();
            lock.notifyAll();
        }
        propertyChangeSupport.firePropertyChange("time", old, getTime());
    }

    @Override
    public Duration getDuration() {
        return duration;
    }

    @Override
    public float getVolume() {
        return volume;
    }

    @Override
    public void setVolume(final float volume) {
        final float old = this.volume;
        this.volume = Math.max(0f, Math.min(1f, volume));
        propertyChangeSupport.firePropertyChange("volume", old, this.volume);
    }

    @Override
    public boolean isMuted() {
        return muted;
    }

    @Override
    public void setMuted(final boolean muted) {
        final boolean old = this.muted;
        this.muted = muted;
        propertyChangeSupport.firePropertyChange("muted", old, muted);
    }

    @Override
    public float getGain() {
        return gain;
    }

    @Override
    public void setGain(final float gain) {
        this.gain = gain;
    }

    @Override
    public float getEffectiveVolume() {
        return muted ? 0f : volume * (float) Math.pow(10, gain / 20.0);
    }

    @Override
    public int getMinTimeEventDifference() {
        return minTimeEventDifference;
    }

    @Override
    public void setMinTimeEventDifference(final int millis) {
        this.minTimeEventDifference = millis;
    }

    @Override
    public AudioDevice getAudioDevice() {
        return audioDevice;
    }

    @Override
    public void setAudioDevice(final AudioDevice audioDevice) {
        synchronized (lock) {
            this.audioDevice = audioDevice == null ? DefaultAudioDevice.getInstance() : audioDevice;
            deviceChanged = true;
            lock.notifyAll();
        }
    }

    @Override
    public void addAudioPlayerListener(final AudioPlayerListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeAudioPlayerListener(final AudioPlayerListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void addPropertyChangeListener(final PropertyChangeListener listener) {
        propertyChangeSupport.addPropertyChangeListener(listener);
    }

    @Override
    public void addPropertyChangeListener(final String propertyName, final PropertyChangeListener listener) {
        propertyChangeSupport.addPropertyChangeListener(propertyName, listener);
    }

    @Override
    public void removePropertyChangeListener(final PropertyChangeListener listener) {
        propertyChangeSupport.removePropertyChangeListener(listener);
    }

    @Override
    public void removePropertyChangeListener(final String propertyName, final PropertyChangeListener listener) {
        propertyChangeSupport.removePropertyChangeListener(propertyName, listener);
    }

    /**
     * The playing thread.
     */
    private void run() {
        final byte[] buffer = new byte[BUFFER_FRAMES * format.getFrameSize()];
        boolean completed = false;
        try {
            while (true) {
                final SourceDataLine currentLine;
                synchronized (lock) {
                    while (paused && !closed && seekFrame < 0) lock.wait();
                    if (closed) break;
                    if (seekFrame >= 0) seek(seekFrame);
                    if (line == null || deviceChanged) {
                        if (line != null) line.close();
                        deviceChanged = false;
                        line = audioDevice.openLine(format);
                    }
                    if (paused) continue;
                    if (!line.isRunning()) line.start();
                    currentLine = line;
                }
                final int read = stream.read(buffer, 0, buffer.length);
                if (read <= 0) {
                    currentLine.drain();
                    completed = true;
                    break;
                }
                applyVolume(buffer, read);
                if (!startedAnnounced) {
                    startedAnnounced = true;
                    for (final AudioPlayerListener listener : listeners) listener.started(this, uri);
                }
                currentLine.write(buffer, 0, read);
                synchronized (lock) {
                    if (seekFrame < 0) framePosition += read / format.getFrameSize();
                }
                fireTime();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (IOException | LineUnavailableException | UnsupportedAudioFileException | RuntimeException e) {
            LOG.error("Failed to play " + uri + ": " + e, e);
        } finally {
            closeResources();
        }
        if (completed) {
            final boolean old = paused;
            paused = true;
            propertyChangeSupport.firePropertyChange("paused", old, true);
            for (final AudioPlayerListener listener : listeners) listener.finished(this, uri, true);
        }
    }

    /**
     * Positions the stream at <code>frame</code> (reopening it if it is behind that position).
     */
    private void seek(final long frame) throws IOException, UnsupportedAudioFileException {
        stream.close();
        stream = openStream();
        long toSkip = frame * format.getFrameSize();
        while (toSkip > 0) {
            final long skipped = stream.skip(toSkip);
            if (skipped <= 0) break;
            toSkip -= skipped;
        }
        seekFrame = -1;
    }

    private void applyVolume(final byte[] buffer, final int length) {
        final float factor = getEffectiveVolume();
        if (factor == 1f) return;
        for (int i = 0; i + 1 < length; i += 2) {
            final int sample = (short) ((buffer[i] & 0xFF) | (buffer[i + 1] << 8));
            final int scaled = Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, Math.round(sample * factor)));
            buffer[i] = (byte) scaled;
            buffer[i + 1] = (byte) (scaled >> 8);
        }
    }

    private void fireTime() {
        final long now = System.currentTimeMillis();
        if (now - lastTimeEvent >= minTimeEventDifference) {
            lastTimeEvent = now;
            propertyChangeSupport.firePropertyChange("time", null, getTime());
        }
    }

    @Override
    public String toString() {
        return "JavaSoundPlayer[" + uri + "]";
    }
}
