/*
 * Adapts a tunes Player to the PlayListPlayer interface, passing nearly every playback, volume,
 * mode and device call straight to it. init must run before any method that touches the player,
 * because init creates the Player and subscribes to its property changes; until then those calls
 * fail on a null field. Player events are fired again from this component's own change support.
 * For "song" events, Track values are turned into AudioSong values looked up by id in the
 * application's media library. setActive switches the player between the application's tunes and
 * none, and announces the change as the "active" property.
 */
package com.fenrerix.beatunes;

import com.fenrerix.audiokern.AudioPlayerListener;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayListIterator;
import com.fenrerix.audiokern.PlayListPlayer;
import com.fenrerix.audiokern.PlayListPlayerInterceptor;
import com.fenrerix.audiokern.replaygain.ReplayGain;
import com.fenrerix.audioplayer4j.AudioDevice;
import com.fenrerix.beatunes.library.MediaLibrary;
import com.fenrerix.core.app.ApplicationComponent;
import com.fenrerix.core.app.ShutdownVetoException;
import com.fenrerix.tunes.Player;
import com.fenrerix.tunes.Track;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.time.Duration;

import javax.swing.JComponent;
import javax.swing.event.SwingPropertyChangeSupport;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Player that delegates playback to iTunes.
 */
@Deprecated
public class ITunesPlayerComponent implements PlayListPlayer, ApplicationComponent<BeaTunes> {

    private static final Logger logger = LoggerFactory.getLogger(ITunesPlayerComponent.class);
	/**
	 * Listeners added through this component's add methods live here, with this component reported
	 * as the event source; the true flag makes SwingPropertyChangeSupport deliver events on the
	 * Swing event dispatch thread.
	 */
	private PropertyChangeSupport propertyChangeSupport = new SwingPropertyChangeSupport(this, true);

	/**
	 * Created in init and null before it, while every delegating method dereferences it.
	 */
	private Player player;
    private BeaTunes application;
    /**
     * Starts false and is changed only through setActive.
     */
    private boolean active;

    public String getId() {
		return "itunes.player";
	}

    public BeaTunes getApplication() {
		return application;
	}

    public void setApplication(final BeaTunes application) {
		this.application = application;
	}

    /**
     * This player does not support interceptors, so both interceptor methods throw
     * UnsupportedOperationException rather than ignoring the call.
     */
    public void addPlayListPlayerInterceptor(final PlayListPlayerInterceptor interceptor) {
		throw new UnsupportedOperationException();
	}

    public void removePlayListPlayerInterceptor(final PlayListPlayerInterceptor interceptor) {
		throw new UnsupportedOperationException();
	}

    /**
     * Deactivating closes current playback first, while the player still has the tunes attached,
     * and only then detaches them; activating attaches the application's tunes without closing
     * anything. PropertyChangeSupport skips the event when old and new values are equal, so two
     * calls to setActive(false) in a row notify listeners once.
     */
    public void setActive(final boolean active) {
        boolean oldActive = this.active;
        if (!active) close();
        player.setTunes(active? application.getTunes() : null);
        this.active = active;
        propertyChangeSupport.firePropertyChange("active", oldActive, active);
    }

    public boolean isActive() {
        return active;
    }

    public void init() {
        if (logger.isInfoEnabled()) logger.info("Initializing " + this);
		player = new Player();
        // Translates "song" events so that listeners receive library AudioSong objects rather than
        // Track objects, and a null old or new track stays null. Every other property passes
        // through with its values unchanged.
        player.addPropertyChangeListener(event -> {
			if ("song".equals(event.getPropertyName())) {
				Track oldTrack = (Track) event.getOldValue();
				Track newTrack = (Track) event.getNewValue();
				MediaLibrary lib = getApplication().getMediaLibrary();
				AudioSong oldSong = oldTrack==null? null : lib.getSong(oldTrack.getId());
				AudioSong newSong = newTrack==null? null : lib.getSong(newTrack.getId());
				propertyChangeSupport.firePropertyChange(event.getPropertyName(), oldSong, newSong);
			} else {
				propertyChangeSupport.firePropertyChange(event.getPropertyName(), event.getOldValue(), event.getNewValue());
			}
		});
	}

    /**
     * Only logs and never throws the veto exception, so it never blocks shutdown.
     */
    public void shutdown() throws ShutdownVetoException {
        if (logger.isInfoEnabled()) logger.info("Shutting down " + this);
	}

    public void setAudioDevice(final AudioDevice audioDevice) throws IllegalArgumentException {
		player.setAudioDevice(audioDevice);
	}

    public AudioDevice getAudioDevice() {
		return player.getAudioDevice();
	}

    public void next() {
		player.next();
	}

    public void previous() {
		player.previous();
	}

    public void open(final PlayListIterator<AudioSong> iterator) throws IOException {
		player.open(iterator);
	}

    public PlayListIterator<AudioSong> getIterator() {
		return player.getIterator();
	}

    public Long getPlayListId() {
		return player.getPlayListId();
	}

    public JComponent getComponent() {
		return player.getComponent();
	}

    public int currentIndex() {
		return player.currentIndex();
	}

    public AudioSong getSong() {
		AudioSong song;
		// Returns null when nothing is loaded; otherwise it swaps the player's song for the media
		// library's song with the same id.
		if ((song = player.getSong()) == null) return null;
		return getApplication().getMediaLibrary().getSong(song.getId());
	}

    public void open(final AudioSong song) throws IOException {
		player.open(song);
	}

    public void play() {
		player.play();
	}

    public void pause() {
		player.pause();
	}

    public void playPause() {
		player.playPause();
	}

    public void close() {
		player.close();
	}

    public void reset() {
		player.reset();
	}

    public Duration getTime() {
		return player.getTime();
	}

    public void setTime(final Duration time) throws IllegalArgumentException {
		player.setTime(time);
	}

    public Duration getDuration() {
		AudioSong song;
		// Prefers the library song's total time, read as milliseconds: a total time of 245000
		// gives a Duration of 4 minutes 5 seconds. Without a current song it falls back to the
		// player's own duration.
		if ((song = getSong()) == null) return player.getDuration();
		return Duration.ofMillis(song.getTotalTime());
	}

    public boolean isDone() {
		return player.isDone();
	}

    public boolean isPaused() {
		return player.isPaused();
	}

    public float getVolume() {
		return player.getVolume();
	}

    public void setVolume(final float v) throws IllegalArgumentException {
		player.setVolume(v);
	}

    public void setMuted(final boolean b) {
		player.setMuted(b);
	}

    public boolean isMuted() {
		return player.isMuted();
	}

    public void setReplayGainType(final ReplayGain.Type replayGainType) {
		player.setReplayGainType(replayGainType);
	}

    public ReplayGain.Type getReplayGainType() {
		return player.getReplayGainType();
	}

    public void setRepeatMode(final RepeatMode repeatMode) {
		player.setRepeatMode(repeatMode);
	}

    public RepeatMode getRepeatMode() {
		return player.getRepeatMode();
	}

    public void setScanMode(final ScanMode scanMode) {
		player.setScanMode(scanMode);
	}

    public ScanMode getScanMode() {
		return player.getScanMode();
	}

    /**
     * Listeners added here receive the events that init fires again, not the Player's raw events.
     */
    public void addPropertyChangeListener(final String propertyName, final PropertyChangeListener listener) {
		propertyChangeSupport.addPropertyChangeListener(propertyName, listener);
	}

    public void removePropertyChangeListener(final PropertyChangeListener listener) {
		propertyChangeSupport.removePropertyChangeListener(listener);
	}

    public void addPropertyChangeListener(final PropertyChangeListener listener) {
		propertyChangeSupport.addPropertyChangeListener(listener);
	}

    public void removePropertyChangeListener(final String propertyName, final PropertyChangeListener listener) {
		propertyChangeSupport.removePropertyChangeListener(propertyName, listener);
	}

	/**
	 * Audio player listeners, by contrast, go straight to the Player and see its events directly.
	 */
	public void addAudioPlayerListener(final AudioPlayerListener listener) {
		player.addAudioPlayerListener(listener);
	}
	
	public void removeAudioPlayerListener(final AudioPlayerListener listener) {
		player.removeAudioPlayerListener(listener);
	}

}
