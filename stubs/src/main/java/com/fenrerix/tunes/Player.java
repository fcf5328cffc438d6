package com.fenrerix.tunes;

import com.fenrerix.audiokern.AudioPlayerListener;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayListIterator;
import com.fenrerix.audiokern.PlayListPlayer;
import com.fenrerix.audiokern.PlayListPlayerInterceptor;
import com.fenrerix.audiokern.replaygain.ReplayGain;
import com.fenrerix.audioplayer4j.AudioDevice;
import com.fenrerix.japlscript.JaplScriptException;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JComponent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/*
 * Stand-in for the outside library com.fenrerix.tunes (not available here), written from its callers.
 */

/**
 * Player that lets iTunes play: a song is played as the iTunes track with the song's id, and
 * position, volume, muting and repeat mode are those of iTunes. The bound property "song" holds
 * the {@link Track} being played. {@link AudioPlayerListener}s hear when a track is opened and when
 * it is left; as iTunes plays, there is no {@link com.fenrerix.audiokern.AudioPlayer} to pass them
 * (it is null).
 */
public class Player implements PlayListPlayer {

    private static final Logger LOG = LoggerFactory.getLogger(Player.class);
    private final PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);
    private ITunes tunes;
    private PlayListIterator<AudioSong> iterator;
    private Track track;
    private ScanMode scanMode = ScanMode.OFF;
    private ReplayGain.Type replayGainType = ReplayGain.Type.NONE;
    private AudioDevice audioDevice;
    private final List<AudioPlayerListener> audioPlayerListeners = new CopyOnWriteArrayList<>();

    /**
     * @param tunes iTunes to play with, or null
     */
    public void setTunes(final ITunes tunes) {
        this.tunes = tunes;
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
     * iTunes opens its tracks itself, so there is nothing to intercept.
     */
    @Override
    public void addPlayListPlayerInterceptor(final PlayListPlayerInterceptor interceptor) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void removePlayListPlayerInterceptor(final PlayListPlayerInterceptor interceptor) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void open(final PlayListIterator<AudioSong> iterator) throws IOException {
        this.iterator = iterator;
        if (iterator.hasNext()) open(iterator.next());
    }

    @Override
    public void open(final AudioSong song) throws IOException {
        final Track oldTrack = track;
        final boolean completed = isDone();
        try {
            track = tunes.getTrack(song.getId());
            tunes.play(track);
        } catch (final JaplScriptException e) {
            track = null;
            throw new IOException("iTunes cannot play " + song, e);
        } finally {
            if (oldTrack != null) fireFinished(oldTrack, completed);
        }
        propertyChangeSupport.firePropertyChange("song", oldTrack, track);
        for (final AudioPlayerListener listener : audioPlayerListeners) listener.started(null, track);
    }

    @Override
    public void close() {
        final Track oldTrack = track;
        final boolean completed = isDone();
        track = null;
        if (tunes != null) tunes.stop();
        propertyChangeSupport.firePropertyChange("song", oldTrack, null);
        if (oldTrack != null) fireFinished(oldTrack, completed);
    }

    /**
     * @return true, if no track is open or iTunes has stopped playing it
     */
    public boolean isDone() {
        return track == null || tunes == null || tunes.getPlayerState() == PlayerState.STOPPED;
    }

    public void addAudioPlayerListener(final AudioPlayerListener listener) {
        audioPlayerListeners.add(listener);
    }

    public void removeAudioPlayerListener(final AudioPlayerListener listener) {
        audioPlayerListeners.remove(listener);
    }

    /**
     * @param completed whether iTunes had stopped by itself, i.e. played the track to its end
     */
    private void fireFinished(final Track oldTrack, final boolean completed) {
        for (final AudioPlayerListener listener : audioPlayerListeners) listener.finished(null, oldTrack, completed);
    }

    @Override
    public void play() {
        if (tunes.getPlayerState() != PlayerState.PLAYING) tunes.playPause();
    }

    @Override
    public void pause() {
        tunes.pause();
    }

    @Override
    public void playPause() {
        tunes.playPause();
    }

    @Override
    public boolean isPaused() {
        return tunes.getPlayerState() != PlayerState.PLAYING;
    }

    @Override
    public void next() {
        try {
            if (iterator != null && iterator.hasNext()) open(iterator.next());
        } catch (final IOException e) {
            LOG.error(e.toString(), e);
        }
    }

    @Override
    public void previous() {
        try {
            if (iterator != null && iterator.hasPrevious()) open(iterator.previous());
        } catch (final IOException e) {
            LOG.error(e.toString(), e);
        }
    }

    @Override
    public void reset() {
        tunes.setTime(0);
    }

    @Override
    public AudioSong getSong() {
        return track;
    }

    @Override
    public PlayListIterator<AudioSong> getIterator() {
        return iterator;
    }

    @Override
    public int currentIndex() {
        return iterator == null ? -1 : iterator.currentIndex();
    }

    @Override
    public Long getPlayListId() {
        return iterator == null ? null : iterator.getPlayListId();
    }

    @Override
    public JComponent getComponent() {
        return iterator == null ? null : iterator.getComponent();
    }

    @Override
    public Duration getTime() {
        return Duration.ofMillis(tunes.getTime());
    }

    @Override
    public void setTime(final Duration time) {
        tunes.setTime(time.toMillis());
    }

    @Override
    public Duration getDuration() {
        return track == null ? Duration.ZERO : Duration.ofMillis(track.getTotalTime());
    }

    @Override
    public float getVolume() {
        return tunes.getVolume();
    }

    @Override
    public void setVolume(final float volume) {
        tunes.setVolume(volume);
    }

    @Override
    public boolean isMuted() {
        return tunes.getMute();
    }

    @Override
    public void setMuted(final boolean muted) {
        tunes.setMute(muted);
    }

    @Override
    public RepeatMode getRepeatMode() {
        return RepeatMode.valueOf(tunes.getRepeatMode().name());
    }

    @Override
    public void setRepeatMode(final RepeatMode repeatMode) {
        tunes.setRepeatMode(com.fenrerix.tunes.RepeatMode.valueOf(repeatMode.name()));
    }

    /**
     * Kept only: iTunes plays whole tracks.
     */
    @Override
    public ScanMode getScanMode() {
        return scanMode;
    }

    @Override
    public void setScanMode(final ScanMode scanMode) {
        this.scanMode = scanMode;
    }

    /**
     * Kept only: iTunes applies its own Sound Check.
     */
    @Override
    public ReplayGain.Type getReplayGainType() {
        return replayGainType;
    }

    @Override
    public void setReplayGainType(final ReplayGain.Type replayGainType) {
        this.replayGainType = replayGainType;
    }

    /**
     * Kept only: iTunes plays on the device chosen in iTunes.
     */
    @Override
    public AudioDevice getAudioDevice() {
        return audioDevice;
    }

    @Override
    public void setAudioDevice(final AudioDevice audioDevice) {
        this.audioDevice = audioDevice;
    }
}
