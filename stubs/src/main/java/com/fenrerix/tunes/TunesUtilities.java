package com.fenrerix.tunes;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.core.util.MultiQueueExecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/*
 * Stand-in for the outside library com.fenrerix.tunes (not available here), written from its callers.
 */

/**
 * All calls to iTunes go through one thread, the TunesUtilities thread; this class hands work to
 * it and finds tracks for songs.
 */
public final class TunesUtilities {

    private static final String THREAD_NAME = "TunesUtilities";
    private static final MultiQueueExecutor EXECUTOR_SERVICE = new MultiQueueExecutor(THREAD_NAME);

    private TunesUtilities() {
    }

    public static MultiQueueExecutor getExecutorService() {
        return EXECUTOR_SERVICE;
    }

    /**
     * @return true, if the calling thread is the TunesUtilities thread
     */
    public static boolean isInTunesUtilitiesThread() {
        return THREAD_NAME.equals(Thread.currentThread().getName());
    }

    /**
     * @param runnable work to run on the TunesUtilities thread, after the work handed over before
     * @return future of the work
     */
    public static Future<?> invokeLater(final Runnable runnable) {
        return EXECUTOR_SERVICE.submit(runnable);
    }

    /**
     * Runs the work on the TunesUtilities thread and waits for it; on that thread it runs at once.
     */
    public static void invokeAndWait(final Runnable runnable) throws ExecutionException, InterruptedException {
        if (isInTunesUtilitiesThread()) runnable.run();
        else invokeLater(runnable).get();
    }

    public static void invokeAndWait(final Runnable runnable, final long timeout, final TimeUnit unit)
        throws ExecutionException, InterruptedException, TimeoutException {
        invokeAndWait(() -> {
            runnable.run();
            return null;
        }, timeout, unit);
    }

    public static <T> T invokeAndWait(final Callable<T> callable, final long timeout, final TimeUnit unit)
        throws ExecutionException, InterruptedException, TimeoutException {
        if (isInTunesUtilitiesThread()) {
            try {
                return callable.call();
            } catch (final Exception e) {
                throw new ExecutionException(e);
            }
        }
        return EXECUTOR_SERVICE.submit(callable).get(timeout, unit);
    }

    /**
     * @param playlist playlist
     * @param song song
     * @return the track of the song in the playlist, or null
     */
    public static Track getTrack(final Playlist playlist, final AudioSong song) {
        return playlist.getTrack(song.getId());
    }

    /**
     * @param track track
     * @return path of the track's file, or null, if it has none
     */
    public static String getPath(final Track track) {
        try {
            return track.cast(FileTrack.class).getPath();
        } catch (final ClassCastException e) {
            return null;
        }
    }

    /**
     * Takes the track's file location, which iTunes may have changed (e.g. after a rename), over
     * into the song.
     *
     * @param track track of a file
     * @param song the song of the track
     */
    public static void refreshLocation(final Track track, final AudioSong song) {
        final String location = track.cast(FileTrack.class).getLocation();
        if (location != null) song.setLocation(location);
    }

    public static List<TrackFinder> createTrackFinders(final List<? extends AudioSong> songs) {
        return TrackFinder.createTrackFinders(songs);
    }

    /**
     * Finds the track of a song in a playlist.
     */
    public static class TrackFinder {

        private final AudioSong song;

        public TrackFinder(final AudioSong song) {
            this.song = song;
        }

        public static List<TrackFinder> createTrackFinders(final List<? extends AudioSong> songs) {
            final List<TrackFinder> finders = new ArrayList<>();
            for (final AudioSong song : songs) finders.add(new TrackFinder(song));
            return finders;
        }

        /**
         * @return the track, or null
         */
        public Track getTrack(final Playlist playlist) {
            return TunesUtilities.getTrack(playlist, song);
        }

        @Override
        public String toString() {
            return "TrackFinder[" + song + "]";
        }
    }
}
