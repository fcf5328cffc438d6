package com.fenrerix.audiokern.player;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import com.fenrerix.audiokern.AudioPlayer;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.ProgressListener;

import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.IOException;

/**
 * Opens each song with the first of its players that can play it, and delegates to that player.
 */
public class CompositePlayer implements AudioPlayer {

    private final AudioPlayer[] players;
    private AudioPlayer current;

    public CompositePlayer(final AudioPlayer[] players) {
        this.players = players.clone();
        this.current = players[0];
    }

    @Override
    public void open(final File file) throws IOException {
        IOException failure = null;
        for (final AudioPlayer player : players) {
            try {
                player.open(file);
                select(player);
                return;
            } catch (IOException e) {
                failure = e;
            }
        }
        throw failure != null ? failure : new IOException("No player for " + file);
    }

    @Override
    public void open(final AudioSong song) throws IOException {
        IOException failure = null;
        for (final AudioPlayer player : players) {
            try {
                player.open(song);
                select(player);
                return;
            } catch (IOException e) {
                failure = e;
            }
        }
        throw failure != null ? failure : new IOException("No player for " + song);
    }

    private void select(final AudioPlayer player) {
        if (current != player) current.close();
        current = player;
    }

    @Override
    public AudioSong getSong() {
        return current.getSong();
    }

    @Override
    public void start() throws IOException {
        current.start();
    }

    @Override
    public void stop() throws IOException {
        current.stop();
    }

    @Override
    public void resumePlayback() throws IOException {
        current.resumePlayback();
    }

    @Override
    public void reset() throws IOException {
        current.reset();
    }

    @Override
    public void rewind() throws IOException {
        current.rewind();
    }

    @Override
    public void fastForward() throws IOException {
        current.fastForward();
    }

    @Override
    public void close() {
        for (final AudioPlayer player : players) player.close();
    }

    @Override
    public float getRate() throws IOException {
        return current.getRate();
    }

    @Override
    public void setRate(final float rate) throws IOException {
        current.setRate(rate);
    }

    @Override
    public long getTime() throws IOException {
        return current.getTime();
    }

    @Override
    public void setTime(final long time) throws IOException {
        current.setTime(time);
    }

    @Override
    public long getDuration() throws IOException {
        return current.getDuration();
    }

    @Override
    public float getVolume() throws IOException {
        return current.getVolume();
    }

    @Override
    public void setVolume(final float volume) {
        for (final AudioPlayer player : players) player.setVolume(volume);
    }

    @Override
    public void addProgressListener(final ProgressListener listener) {
        for (final AudioPlayer player : players) player.addProgressListener(listener);
    }

    @Override
    public void addPropertyChangeListener(final PropertyChangeListener listener) {
        for (final AudioPlayer player : players) player.addPropertyChangeListener(listener);
    }

    @Override
    public void addPropertyChangeListener(final String propertyName, final PropertyChangeListener listener) {
        for (final AudioPlayer player : players) player.addPropertyChangeListener(propertyName, listener);
    }

    @Override
    public void removePropertyChangeListener(final PropertyChangeListener listener) {
        for (final AudioPlayer player : players) player.removePropertyChangeListener(listener);
    }
}
