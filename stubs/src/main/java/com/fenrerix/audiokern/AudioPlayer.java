package com.fenrerix.audiokern;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.IOException;

/**
 * A player of one song at a time, with times in milliseconds. Bound properties: "time" (Long),
 * "paused", "volume", "rate".
 */
public interface AudioPlayer {

    void open(File file) throws IOException;

    void open(AudioSong song) throws IOException;

    AudioSong getSong();

    /**
     * Plays from the current position.
     */
    void start() throws IOException;

    /**
     * Stops playing, keeping the position.
     */
    void stop() throws IOException;

    /**
     * Back to normal speed after {@link #rewind()} or {@link #fastForward()}.
     */
    void resumePlayback() throws IOException;

    /**
     * Back to the start.
     */
    void reset() throws IOException;

    void rewind() throws IOException;

    void fastForward() throws IOException;

    void close();

    /**
     * @return playback speed (1 = normal)
     */
    float getRate() throws IOException;

    void setRate(float rate) throws IOException;

    long getTime() throws IOException;

    void setTime(long time) throws IOException;

    long getDuration() throws IOException;

    float getVolume() throws IOException;

    void setVolume(float volume);

    /**
     * @param listener told the position as fraction of the duration; 1 at the end
     */
    void addProgressListener(ProgressListener listener);

    void addPropertyChangeListener(PropertyChangeListener listener);

    void addPropertyChangeListener(String propertyName, PropertyChangeListener listener);

    void removePropertyChangeListener(PropertyChangeListener listener);
}
