package com.fenrerix.audioplayer4j;

/*
 * Stand-in for the outside library com.fenrerix.audioplayer4j (not available here), written from its callers.
 */

import java.beans.PropertyChangeListener;
import java.net.URI;
import java.time.Duration;

/**
 * Plays one audio resource. Bound properties: "time" (Duration), "paused", "volume", "muted".
 */
public interface AudioPlayer {

    URI getURI();

    void play();

    void pause();

    boolean isPaused();

    /**
     * Back to the start.
     */
    void reset();

    /**
     * Stops playing and releases the device; the player can't be used afterwards.
     */
    void close();

    Duration getTime();

    void setTime(Duration time);

    Duration getDuration();

    /**
     * @return volume, 0..1
     */
    float getVolume();

    void setVolume(float volume);

    boolean isMuted();

    void setMuted(boolean muted);

    /**
     * @return gain in dB applied on top of the volume (for example the ReplayGain)
     */
    float getGain();

    void setGain(float gain);

    /**
     * @return the factor samples are multiplied with: volume, gain and mute together
     */
    float getEffectiveVolume();

    /**
     * @return minimal time in milliseconds between two "time" events
     */
    int getMinTimeEventDifference();

    void setMinTimeEventDifference(int millis);

    AudioDevice getAudioDevice();

    /**
     * @throws IllegalArgumentException if the player can't play to this device
     */
    void setAudioDevice(AudioDevice audioDevice);

    void addAudioPlayerListener(AudioPlayerListener listener);

    void removeAudioPlayerListener(AudioPlayerListener listener);

    void addPropertyChangeListener(PropertyChangeListener listener);

    void addPropertyChangeListener(String propertyName, PropertyChangeListener listener);

    void removePropertyChangeListener(PropertyChangeListener listener);

    void removePropertyChangeListener(String propertyName, PropertyChangeListener listener);
}
