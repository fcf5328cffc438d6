/*
 * Runs, as a Runnable, one write of song data into a Track of the external library: it opens a
 * JaplScript session, finds the track matching the song in a given playlist or, by default, in the
 * library playlist, and passes it to the subclass's writeProperty. Failures are logged rather than
 * thrown, and the session is committed in every case.
 */
package com.fenrerix.beatunes;

import com.fenrerix.beatunes.library.Song;
import com.fenrerix.japlscript.JaplScript;
import com.fenrerix.japlscript.JaplScriptException;
import com.fenrerix.japlscript.Session;
import com.fenrerix.tunes.Playlist;
import com.fenrerix.tunes.Track;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * SongPropertyWriter finds a Track in a Playlist and lets
 * subclasses write properties about that track into the
 * underlying library.
 */
public abstract class SongPropertyWriter implements Runnable {

    private static final Logger logger = LoggerFactory.getLogger(SongPropertyWriter.class);

    private BeaTunes tunes;
    private Playlist playlist;
    private TunesUtilities.TrackFinder trackFinder;

    public SongPropertyWriter(final BeaTunes tunes, final Song song) {
        // Leaves the playlist null, so run falls back to the library playlist.
        this(tunes, null, song);
    }

    public SongPropertyWriter(final BeaTunes tunes, final Playlist playlist, final Song song) {
        this.tunes = tunes;
        this.playlist = playlist;
        this.trackFinder = new TunesUtilities.TrackFinder(song);
    }

    /**
     * The session is started before any lookup and committed in the finally block, so it is
     * committed whether the track is found, missing or an exception was logged. The default
     * playlist is stored in the field on the first run and reused by later runs.
     */
    public void run() {
        final Session session = JaplScript.startSession();
        try {
            if (playlist == null)
                playlist = tunes.getTunes().getLibraryPlaylist();
            final Track track = trackFinder.getTrack(playlist);
            if (track != null)
                writeProperty(track);
            else
                logger.error("Failed to find track " + trackFinder);
        } catch (JaplScriptException e) {
            logger.error(e.toString(), e);
        } catch (RuntimeException e) {
            logger.error(e.toString(), e);
        } finally {
            session.commit();
        }
    }

    /**
     * Called only when a matching track was found, inside the open session.
     */
    public abstract void writeProperty(final Track track);
}
