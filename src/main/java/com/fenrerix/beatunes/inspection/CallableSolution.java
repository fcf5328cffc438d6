package com.fenrerix.beatunes.inspection;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.core.ProgressListener;
import com.fenrerix.tunes.LibraryPlaylist;
import com.fenrerix.tunes.PersistentId;
import com.fenrerix.tunes.Track;
import com.fenrerix.tunes.TunesUtilities;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.swing.event.SwingPropertyChangeSupport;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A task that can be committed in the background.
 */
public abstract class CallableSolution implements Callable<Object> {

	private static final Logger LOGGER = LoggerFactory.getLogger(CallableSolution.class);

	/**
	 * Change events go out on the Swing event thread, because the second argument is true.
	 */
	protected final PropertyChangeSupport propertyChangeSupport = new SwingPropertyChangeSupport(this, true);
	private final Set<ProgressListener> progressListeners = new HashSet<>();
	/**
	 * -1 means unset: getSteps() then falls back to the number of songs on first use.
	 */
	private int steps = -1;
	private String progressMessage;
	private String description;
	private Solution solution;
	private List<Long> songIds = new ArrayList<>();
	private Throwable commitError;

	protected CallableSolution(final Solution solution, final String description, final String progressMessage) {
		// Starts with no songs and unset steps. Callers usually supply the songs afterwards
		// through setSongs().
		this(solution, Collections.<AudioSong>emptyList(), description, progressMessage, -1);
	}

	protected CallableSolution(final Solution solution, final String description, final String progressMessage, final int steps) {
		this(solution, Collections.<AudioSong>emptyList(), description, progressMessage, steps);
	}

	protected CallableSolution(final Solution solution, final Collection<AudioSong> songs, final String description, final String progressMessage, final int steps) {
		setSolution(solution);
		setSteps(steps);
		setProgressMessage(progressMessage);
		setDescription(description);
		setSongs(songs);
	}

	public Throwable getCommitError() {
		return commitError;
	}

	public void setCommitError(final Throwable commitError) {
		this.commitError = commitError;
	}

	public Solution getSolution() {
		return solution;
	}

	protected void setSolution(final Solution solution) {
		this.solution = solution;
	}

	/**
	 * Gets the progress message to be displayed while this task is being executed.
	 *
	 * @return progress message
	 */
	public String getProgressMessage() {
		return progressMessage;
	}

	/**
	 * Sets the progress message to be displayed while this task is being executed.
	 *
	 * @param progressMessage progress message
	 */
	protected void setProgressMessage(final String progressMessage) {
		this.progressMessage = progressMessage;
	}

	/**
	 * Gets the name of this task to be displayed to the user.
	 *
	 * @return name
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the name of this task to be displayed to the user.
	 *
	 * @param description name
	 */
	protected void setDescription(final String description) {
		this.description = description;
	}

	/**
	 * Returns the number of steps this task requires to complete.
	 * {@link #fireProgress(float)} must be called accordingly.
	 *
	 * @return number of steps
	 */
	public int getSteps() {
		if (steps < 0)
			setSteps(songCount());
		return steps;
	}

	/**
	 * Sets the number of steps required to complete this task.
	 * {@link #fireProgress(float)} must be called accordingly.
	 *
	 * @param steps number of steps
	 */
	protected void setSteps(final int steps) {
		this.steps = steps;
	}

	/**
	 * Returns the songs affected by this task.
	 *
	 * @return songs
	 */
	public List<Long> getSongIds() {
		return songIds;
	}

	/**
	 * Sets the songs affected by this task.
	 *
	 * @param songs songs
	 */
	public void setSongIds(final Collection<Long> songs) {
		// A copy protects the list from later changes by the caller. A null argument gives an
		// immutable empty list.
		if (songs != null)
			this.songIds = new ArrayList<>(songs);
		else
			this.songIds = Collections.emptyList();
	}

	public void setSongs(final Collection<AudioSong> songs) {
		// Null songs are skipped. The songs collection itself must not be null.
		setSongIds(songs.stream().filter(Objects::nonNull).map(AudioSong::getId).collect(Collectors.toList()));
	}

	/**
	 * Returns the number of songs affected by this task.
	 *
	 * @return number of songs
	 */
	public int songCount() {
		return getSongIds().size();
	}

	/**
	 * Override this, if instances of this class should be joinable with other instances.
	 *
	 * @param other other callable
	 * @return true if this task accepts batching with other tasks
	 */
	public boolean canAdd(final CallableSolution other) {
		return false;
	}

	/**
	 * Join this callable with another one.
	 * The default implementation throws an {@link IllegalArgumentException}.
	 *
	 * @param other callable
	 */
	public void add(final CallableSolution other) {
		throw new IllegalArgumentException("Can't add " + other + " to " + this);
	}

	/**
	 * Adds another progress listener.
	 *
	 * @param listener progress listener
	 */
	public void addProgressListener(final ProgressListener listener) {
		// A HashSet ignores duplicate listeners, and notification order is not defined.
		progressListeners.add(listener);
	}

	/**
	 * Fires progress for every listener.
	 *
	 * @param progress progress, starting at 0.0 up to 1.0
	 */
	public void fireProgress(final float progress) {
		for (final ProgressListener listener : progressListeners)
			listener.progress(progress);
	}

	/**
	 * Get tracks for the given songIds. Note that if the order of the tracks is important,
	 * you may have to re-arrange or re-query the list.
	 *
	 * @param application application
	 * @param songIds song ids
	 * @return tracks
	 */
	protected List<Track> getTracks(final BeaTunes application, final Collection<Long> songIds) {
		final Callable<List<Track>> callable = () -> {
            final LibraryPlaylist libraryPlaylist = application.getTunes().getLibraryPlaylist();
            List<Track> trackList = new ArrayList<>();
            int i = 0;
            // Progress is measured against getSteps(), which may differ from the number of ids
            // looked up here.
            final int count = getSteps(); // used for progress
            for (final Long songId : songIds) {
                final Track track = libraryPlaylist.getTrack(songId);
                if (track != null) {
                    trackList.add(track);
                } else {
                    LOGGER.error("Could not find track for song id " + songId + "/"+PersistentId.longToIdString(songId));
                }
                // avoid / 0 issue
                if (count != 0) fireProgress((float) i / (float) count);
                i++;
            }
            return trackList;
        };
		try {
			if (TunesUtilities.isInTunesUtilitiesThread()) {
				// On the tunes thread the lookup runs directly. Otherwise it is logged as a misuse
				// with a stack trace and handed to that thread with a 2-minute limit.
				return callable.call();
			}
			LOGGER.error(getClass().getSimpleName() + ".getTracks(...) must not be called from thread " + Thread.currentThread(), new Exception());
			return TunesUtilities.invokeAndWait(callable, 2, TimeUnit.MINUTES);
		} catch (final Exception e) {
			LOGGER.error("Failed to get Track objects from Tunes for song ids " + songIds, e);
			// Any failure, timeout included, yields an empty list rather than an exception.
			return Collections.emptyList();
		}
	}

	/**
	 * Adds a property change listener.
	 *
	 * @param listener property change listener.
	 */
	public void addPropertyChangeListener(final PropertyChangeListener listener) {
		propertyChangeSupport.addPropertyChangeListener(listener);
	}

	/**
	 * Adds a listener for a specific property.
	 *
	 * @param propertyName property name
	 * @param listener     listener
	 */
	public void addPropertyChangeListener(final String propertyName, final PropertyChangeListener listener) {
		propertyChangeSupport.addPropertyChangeListener(propertyName, listener);
	}

	@Override
	public String toString() {
		// Uses the simple class name. For an anonymous subclass this is the part after the last
		// dot, such as CallableSolution$1.
		return getClass().getName().substring(getClass().getName().lastIndexOf('.') + 1) + "[desc=" + getDescription() + ",steps=" + getSteps() + "]";
	}
}
