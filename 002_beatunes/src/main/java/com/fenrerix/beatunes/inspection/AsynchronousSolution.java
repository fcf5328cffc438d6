package com.fenrerix.beatunes.inspection;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.core.ProgressListener;
import com.fenrerix.tunes.LibraryPlaylist;
import com.fenrerix.tunes.Track;
import com.fenrerix.tunes.TunesUtilities;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base for work queued through Inspection.submitAsynchronousSolution: subclasses supply getSongIds
 * and run, and report progress to listeners as fractions from 0 to 1.
 */
public abstract class AsynchronousSolution implements Runnable {

    private static final Logger logger = LoggerFactory.getLogger(AsynchronousSolution.class);

    private final Set<ProgressListener> progressListeners = new HashSet<ProgressListener>();
    /**
     * Negative means not yet known; getSteps then falls back to the song count on first use and
     * caches it.
     */
    private int steps = -1;
    private String progressMessage;
    private String description;
    private Solution solution;

    protected AsynchronousSolution(final Solution s, final String description, final String progressMessage) {
        this(s, description, progressMessage, -1);
    }

    protected AsynchronousSolution(final Solution s, final String description, final String progressMessage, final int steps) {
        setSolution(s);
        setSteps(steps);
        setProgressMessage(progressMessage);
        setDescription(description);
    }

    public Solution getSolution() {
        return solution;
    }

    protected void setSolution(final Solution solution) {
        this.solution = solution;
    }

    public String getProgressMessage() {
        return progressMessage;
    }

    protected void setProgressMessage(final String progressMessage) {
        this.progressMessage = progressMessage;
    }

    public String getDescription() {
        return description;
    }

    protected void setDescription(final String description) {
        this.description = description;
    }

    public int getSteps() {
        // Lazy so subclasses whose getSongIds depends on their own fields are fully built before
        // it is called.
        if (steps < 0) setSteps(songCount());
        return steps;
    }

    protected void setSteps(final int steps) {
        this.steps = steps;
    }

    public abstract List<Long> getSongIds();

    public int songCount() {
        return getSongIds().size();
    }

    /**
     * By default solutions are never merged; subclasses that return true must also override add,
     * which otherwise always throws.
     */
    public boolean canAdd(final AsynchronousSolution asolution) {
        return false;
    }

    public void add(final AsynchronousSolution asolution) {
        throw new IllegalArgumentException("Can't add "+asolution+" to "+this);
    }

    public void addProgressListener(final ProgressListener listener) {
        progressListeners.add(listener);
    }

    public void fireProgress(final float progress) {
        for (ProgressListener progressListener : progressListeners) progressListener.progress(progress);
    }

    /**
     * Returns only the tracks that were found, so the result can be shorter than trackFinders and
     * indexes need not line up.
     */
    protected List<Track> getTracks(final BeaTunes application, final List<TunesUtilities.TrackFinder> trackFinders) {
        final LibraryPlaylist libraryPlaylist = application.getTunes().getLibraryPlaylist();
        final List<Track> tracks = new ArrayList<Track>();
        int count = 0;
        for (final TunesUtilities.TrackFinder trackFinder : trackFinders) {
            final Track track;
            if ((track = trackFinder.getTrack(libraryPlaylist)) != null)
                tracks.add(track);
            else logger.error("Could not find track for "+trackFinder);
            // update 'progress bar'
            final int steps = getSteps();
            // Guard avoids a division by zero when there are no steps; progress is reported before
            // count is increased, so it never reaches 1 here.
            if (steps != 0) fireProgress((float)count / (float)steps);
            count++;
        }
        return tracks;
    }

    @Override
    public String toString() {
        // Simple class name, e.g. "Foo" for "a.b.Foo"; calls getSteps, which may compute and cache
        // the song count.
        return getClass().getName().substring(getClass().getName().lastIndexOf('.')+1)+"[desc="+getDescription()+",steps="+getSteps()+"]";
    }
}
