package com.fenrerix.audiokern;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import com.fenrerix.audiokern.replaygain.ReplayGain;
import com.fenrerix.audioplayer4j.AudioDevice;

import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.time.Duration;

import javax.swing.JComponent;

/**
 * A player that plays the songs of a {@link PlayListIterator} one after another. Bound properties
 * include "song", "time", "duration", "paused", "volume" and "muted".
 */
public interface PlayListPlayer {

    /**
     * Whether the songs are played again at the end.
     */
    enum RepeatMode { OFF, ONE, ALL }

    /**
     * Which part of each song is played when scanning through songs.
     */
    enum ScanMode { OFF, BEGINNING, THIRD, PROMINENT }

    void addPropertyChangeListener(PropertyChangeListener listener);

    void addPropertyChangeListener(String propertyName, PropertyChangeListener listener);

    void removePropertyChangeListener(PropertyChangeListener listener);

    void removePropertyChangeListener(String propertyName, PropertyChangeListener listener);

    void addPlayListPlayerInterceptor(PlayListPlayerInterceptor interceptor);

    void removePlayListPlayerInterceptor(PlayListPlayerInterceptor interceptor);

    /**
     * Plays the songs of <code>iterator</code>, starting with its next song.
     */
    void open(PlayListIterator<AudioSong> iterator) throws IOException;

    /**
     * Plays one song.
     */
    void open(AudioSong song) throws IOException;

    void close();

    void play();

    void pause();

    void playPause();

    boolean isPaused();

    void next();

    void previous();

    /**
     * Back to the start of the current song.
     */
    void reset();

    AudioSong getSong();

    PlayListIterator<AudioSong> getIterator();

    /**
     * @return index of the current song in its list, or -1
     */
    int currentIndex();

    /**
     * @return id of the playlist being played, or null
     */
    Long getPlayListId();

    /**
     * @return the view the songs are played from, or null
     */
    JComponent getComponent();

    Duration getTime();

    void setTime(Duration time);

    Duration getDuration();

    float getVolume();

    void setVolume(float volume);

    boolean isMuted();

    void setMuted(boolean muted);

    RepeatMode getRepeatMode();

    void setRepeatMode(RepeatMode repeatMode);

    ScanMode getScanMode();

    void setScanMode(ScanMode scanMode);

    ReplayGain.Type getReplayGainType();

    void setReplayGainType(ReplayGain.Type replayGainType);

    AudioDevice getAudioDevice();

    /**
     * @throws IllegalArgumentException if the device can't be used
     */
    void setAudioDevice(AudioDevice audioDevice);
}
