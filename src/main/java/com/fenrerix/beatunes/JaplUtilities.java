/*
 * Static forwarding layer from this package to com.fenrerix.tunes.TunesUtilities, plus one lookup
 * through the same-named class in this package. Every method is a one-line delegation, and the
 * class holds no state.
 */
package com.fenrerix.beatunes;

import com.fenrerix.beatunes.library.Song;
import com.fenrerix.tunes.Playlist;
import com.fenrerix.tunes.Track;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Contains convenience methods to talk to Japl classes.
 */
public final class JaplUtilities {

    private JaplUtilities() {
    }

    public static Track getTrack(final Playlist playlist, final Song song) {
        return com.fenrerix.tunes.TunesUtilities.getTrack(playlist, song);
    }

    /**
     * Unqualified TunesUtilities resolves to the class in this package, not
     * com.fenrerix.tunes.TunesUtilities.
     */
    public static Track getTrack(final BeaTunes application, final Song song) {
        return TunesUtilities.getTrack(application, song);
    }

    /**
     * Being static synchronized, concurrent callers queue on the JaplUtilities class lock while
     * the task is handed off. The returned Future is what invokeAndWait blocks on.
     */
    public static synchronized Future<?> invokeLater(final Runnable runnable) {
        return com.fenrerix.tunes.TunesUtilities.invokeLater(runnable);
    }

    /**
     * Blocks the calling thread in get() until the scheduled runnable is done. A failure in the
     * runnable comes back wrapped in ExecutionException, and an interrupt while waiting raises
     * InterruptedException.
     */
    public static void invokeAndWait(final Runnable runnable) throws ExecutionException, InterruptedException {
        com.fenrerix.tunes.TunesUtilities.invokeLater(runnable).get();
    }

    public static String getLocation(final Track track) {
        return com.fenrerix.tunes.TunesUtilities.getPath(track);
    }

    public static void refreshLocation(final Track track, final Song song) {
        com.fenrerix.tunes.TunesUtilities.refreshLocation(track, song);
    }
}
