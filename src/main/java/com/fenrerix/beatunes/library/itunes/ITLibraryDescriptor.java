/*
 * Identifies an iTunes or Music.app library by its persistent id string and tells the library code
 * when its loaded data is out of date. getLastModified and needsRefresh both read the ITLibrary
 * instance without asking it to load, and turn any failure into an IOException. needsRefresh
 * reloads the library data and compares its modification date and playlist hash with state kept in
 * playlistHash and lastRefreshCheck; both methods are synchronized on the descriptor. Equality
 * rests on the id alone. The descriptor also creates the matching loader and wraps generic songs
 * and playlists in iTunes-specific types.
 */
package com.fenrerix.beatunes.library.itunes;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.library.HibernateMediaLibrary;
import com.fenrerix.beatunes.library.HibernatePlayList;
import com.fenrerix.beatunes.library.LibraryDescriptor;
import com.fenrerix.beatunes.library.LibraryLoader;
import com.fenrerix.beatunes.library.Song;
import com.fenrerix.core.OperatingSystem;
import com.fenrerix.jitlibrary.ITLibrary;
import com.fenrerix.tunes.PersistentId;

import java.io.IOException;
import java.util.Date;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A descriptor uniquely identifying an iTunes library.
 *
 */
public class ITLibraryDescriptor extends LibraryDescriptor {

    private static final Logger logger = LoggerFactory.getLogger(ITLibraryDescriptor.class);

    /**
     * Persistent id in string form; the long constructor converts with
     * PersistentId.longToIdString, and equals and hashCode use only this field.
     */
    private String libraryId;
    /**
     * Last nonzero playlist hash seen by needsRefresh; 0 means no hash has been recorded yet.
     */
    private int playlistHash;

    /**
     * Avoid multiple checks in short period.
     */
    private long lastRefreshCheck;

    public ITLibraryDescriptor(final String libraryId) {
        this.libraryId = libraryId;
    }

    public ITLibraryDescriptor(final long libraryId) {
        this.libraryId = PersistentId.longToIdString(libraryId);
    }

    @Override
    public synchronized long getLastModified() throws IOException {
        try {
            final ITLibrary library = ITLibrary.getInstance(false); // already loaded, so no need to load again
            // With no library or no modification date the result is 0, which is earlier than any
            // real load time.
            if (library == null) return 0;
            final Date lastItemModification = library.getLastItemModification();
            if (lastItemModification == null) return 0;
            return lastItemModification.getTime();
        } catch (final Exception e) {
            throw new IOException(e);
        }
    }

    @Override
    public synchronized boolean needsRefresh(final long lastLoaded) throws IOException {
        // Calls within 3000 ms of the last completed check return false at once; lastRefreshCheck
        // starts at 0, so the first call always proceeds, and it is only set after a successful
        // check.
        if ((System.currentTimeMillis() - lastRefreshCheck) < 3000) {
            if (logger.isDebugEnabled()) logger.debug("We just checked whether we need to refresh. Not checking again right now.");
            return false;
        }
        try {
            final ITLibrary library = ITLibrary.getInstance(false); // we check only if some previous iTunes activity actually loaded the library
            if (library == null) {
                logger.info("We don't have an ITLibrary, yet. Unable to determine freshness.");
                return false;
            }
            // On the first check the baseline is the library's hash from before reloadData, so
            // only changes picked up by this reload count.
            final int lastPlaylistHash = playlistHash == 0? library.getPlaylistHash():playlistHash;
            library.reloadData();
            final int playlistHash = library.getPlaylistHash();
            final Date lastItemModification = library.getLastItemModification();
            if (logger.isDebugEnabled()) logger.debug("playlistHash: "+playlistHash);
            if (logger.isDebugEnabled()) logger.debug("lastItemModification: "+lastItemModification);
            // A null date or zero hash never triggers a refresh. Example: lastLoaded 1000 and
            // modification at 2000 gives true; modification at 500 with an unchanged hash gives
            // false.
            final boolean needsRefresh = lastItemModification != null && playlistHash != 0
                                            && (lastLoaded < lastItemModification.getTime() || playlistHash != lastPlaylistHash);
            // A zero hash is not stored, so the next check still compares against the last nonzero
            // one.
            if (playlistHash != 0)
                this.playlistHash = playlistHash;
            this.lastRefreshCheck = System.currentTimeMillis();
            return needsRefresh;
        } catch (final Exception e) {
            throw new IOException(e);
        }
    }

    @Override
    public String getIdAsString() {
        return libraryId;
    }

    @Override
    public void setId(final String id) {
        this.libraryId = id;
    }

    /**
     * @return true, if the iTunesLibrary framework gives a library
     */
    @Override
    public boolean exists() {
        return ITLibrary.getInstance(true) != null;
    }

    @Override
    public String getName() {
        return OperatingSystem.isMac()?"Music.app":"iTunes";
    }

    @Override
    public boolean isExternalPlayerLibrary() {
        return true;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ITLibraryDescriptor");
        sb.append("[id=").append(libraryId);
        sb.append(",playlistHash=").append(playlistHash);
        sb.append(']');
        return sb.toString();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final ITLibraryDescriptor that = (ITLibraryDescriptor) o;
        return Objects.equals(libraryId, that.libraryId);
    }

    @Override
    public int hashCode() {
        return libraryId.hashCode();
    }

    @Override
    public LibraryLoader createLibraryLoader() {
        return new ITLibraryLoader(((HibernateMediaLibrary)getMediaLibrary()));
    }

    /**
     * Ensures an AudioSong instance is of a type that is compatible with this library.
     *
     * @param song usually a HibernateSong
     * @return AudioSong that is app specific
     */
    @Override
    public AudioSong wrap(final AudioSong song) {
        // Returns null when the song, the media library or the song's Song implementation is
        // missing.
        if (song == null || getMediaLibrary() == null || song.getImplementation(Song.class) == null) return null;
        return new ITunesAudioSong(song.getImplementation(Song.class), getMediaLibrary());
    }

    @Override
    public PlayList wrap(final PlayList list) {
        if (list == null) return null;
        // Wraps the list's HibernatePlayList implementation together with this descriptor's media
        // library.
        return new ITunesPlayList(list.getImplementation(HibernatePlayList.class), getMediaLibrary());
    }
}
