package com.fenrerix.audiokern.player;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import com.fenrerix.audiokern.AudioPlayer;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.ProgressListener;
import com.fenrerix.audiokern.URLAudioSong;
import com.fenrerix.audioplayer4j.JavaSoundPlayer;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.sound.sampled.UnsupportedAudioFileException;

/**
 * Plays through javax.sound (see {@link JavaSoundPlayer}). Rewinding and fast forwarding jump by ten seconds.
 */
public class JavaPlayer implements AudioPlayer {

    private static final long JUMP_MILLIS = 10000;

    private final PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);
    private final List<ProgressListener> progressListeners = new CopyOnWriteArrayList<>();
    private JavaSoundPlayer player;
    private AudioSong song;
    private float volume = 1f;
    private float rate = 1f;

    @Override
    public void open(final File file) throws IOException {
        open(new URLAudioSong(file.toURI().toString()));
    }

    @Override
    public void open(final AudioSong song) throws IOException {
        close();
        final String location = song.getLocation();
        if (location == null) throw new IOException("No location: " + song);
        try {
            player = new JavaSoundPlayer(location.startsWith("file:") || location.contains("://") ? URI.create(location.replaceFirst("^file://localhost/", "file:///")) : new File(location).toURI(), null);
        } catch (UnsupportedAudioFileException | IllegalArgumentException e) {
            throw new IOException("Can't play " + location + ": " + e, e);
        }
        this.song = song;
        player.setVolume(volume);
        player.addPropertyChangeListener("time", event -> {
            final long time = getTime();
            propertyChangeSupport.firePropertyChange("time", null, time);
            final long duration = getDuration();
            if (duration > 0) fireProgress(Math.min(1f, time / (float) duration));
        });
        player.addPropertyChangeListener("paused", event -> propertyChangeSupport.firePropertyChange("paused", event.getOldValue(), event.getNewValue()));
        player.addAudioPlayerListener(new com.fenrerix.audioplayer4j.AudioPlayerListener() {
            @Override
            public void started(final com.fenrerix.audioplayer4j.AudioPlayer p, final URI uri) {
            }

            @Override
            public void finished(final com.fenrerix.audioplayer4j.AudioPlayer p, final URI uri, final boolean completed) {
                if (completed) fireProgress(1f);
            }
        });
    }

    private void fireProgress(final float progress) {
        for (final ProgressListener listener : progressListeners) listener.progress(progress);
    }

    @Override
    public AudioSong getSong() {
        return song;
    }

    @Override
    public void start() {
        if (player != null) player.play();
    }

    @Override
    public void stop() {
        if (player != null) player.pause();
    }

    @Override
    public void resumePlayback() {
        setRate(1f);
        start();
    }

    @Override
    public void reset() {
        setTime(0);
    }

    @Override
    public void rewind() {
        setTime(Math.max(0, getTime() - JUMP_MILLIS));
    }

    @Override
    public void fastForward() {
        setTime(Math.min(getDuration(), getTime() + JUMP_MILLIS));
    }

    @Override
    public void close() {
        if (player != null) player.close();
        player = null;
        song = null;
    }

    @Override
    public float getRate() {
        return rate;
    }

    @Override
    public void setRate(final float rate) {
        final float old = this.rate;
        this.rate = rate;
        propertyChangeSupport.firePropertyChange("rate", old, rate);
    }

    @Override
    public long getTime() {
        return player == null ? 0 : player.getTime().toMillis();
    }

    @Override
    public void setTime(final long time) {
        if (player != null) player.setTime(Duration.ofMillis(time));
    }

    @Override
    public long getDuration() {
        return player == null || player.getDuration() == null ? 0 : player.getDuration().toMillis();
    }

    @Override
    public float getVolume() {
        return volume;
    }

    @Override
    public void setVolume(final float volume) {
        final float old = this.volume;
        this.volume = volume;
        if (player != null) player.setVolume(volume);
        propertyChangeSupport.firePropertyChange("volume", old, volume);
    }

    @Override
    public void addProgressListener(final ProgressListener listener) {
        progressListeners.add(listener);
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
}
