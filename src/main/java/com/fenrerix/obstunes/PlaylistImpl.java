/*
 * Adapts a scripted iTunes playlist object to the Playlist interface, reading and writing its
 * description and liking, looking up tracks by persistent ID or index, and creating, adding to,
 * moving, deleting and playing playlists through the application object inherited from ItemImpl.
 * Creation, additions and moves cast the wrapped playlist to a LocationReference so the
 * application can use it as the target location. Bulk additions are grouped by 100, either as file
 * chunks or, for track IDs, as script Sessions committed every 100 duplicates with a
 * TryCatchAspect attached so a failing step is logged by the script rather than ending the batch.
 */
package com.fenrerix.obstunes;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.japlscript.LocationReference;
import com.fenrerix.japlscript.Reference;
import com.fenrerix.japlscript.execution.Aspect;
import com.fenrerix.japlscript.execution.JaplScriptException;
import com.fenrerix.japlscript.execution.Session;
import com.fenrerix.japlscript.language.JaplScriptFile;
import com.fenrerix.japlscript.language.TypeClass;
import com.fenrerix.macos.itunes.FolderPlaylist;
import com.fenrerix.macos.itunes.UserPlaylist;
import com.fenrerix.tunes.PersistentId;
import com.fenrerix.tunes.Playlist;
import com.fenrerix.tunes.Track;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PlaylistImpl extends ItemImpl implements Playlist {

    private static final Logger LOG = LoggerFactory.getLogger(PlaylistImpl.class);

    /**
     * Same object handed to super; kept here with its playlist type for playlist-specific calls.
     */
    private final com.fenrerix.macos.itunes.Playlist playlist;

    public PlaylistImpl(final com.fenrerix.macos.itunes.Playlist playlist) {
        super(playlist);
        this.playlist = playlist;
    }

    public static TypeClass getTypeClass() {
        return com.fenrerix.macos.itunes.Playlist.CLASS;
    }

    public Playlist getParent() {
        try {
            final com.fenrerix.macos.itunes.Playlist parent = playlist.getParent();
            // A playlist with no parent yields null, and so does a lookup that raises a
            // JaplScriptException.
            return parent == null ? null : new PlaylistImpl(parent);
        } catch (JaplScriptException e) {
            return null;
        }
    }

    public String getDescription() {
        return playlist.getDescription();
    }

    public void setDescription(final String description) {
        playlist.setDescription(description);
    }

    public AudioSong.Liking getLiking() {
        // Loved is checked first, so a playlist flagged both loved and disliked reports LOVED.
        if (playlist.isLoved()) return AudioSong.Liking.LOVED;
        if (playlist.isDisliked()) return AudioSong.Liking.DISLIKED;
        return AudioSong.Liking.UNKNOWN;
    }

    public void setLiking(final AudioSong.Liking liking) {
        // Each branch writes both flags so they are never left both true; the default clears both,
        // which covers UNKNOWN.
        switch (liking) {
            case DISLIKED: {
                playlist.setLoved(false);
                playlist.setDisliked(true);
                break;
            }
            case LOVED: {
                playlist.setLoved(true);
                playlist.setDisliked(false);
                break;
            }
            default: {
                playlist.setDisliked(false);
                playlist.setLoved(false);
            }
        }
    }

    public int getTrackCount() {
        return playlist.countTracks();
    }

    public Track[] getTracks() {
        return ITunesCollections.toArray(playlist.getTracks());
    }

    public Track getTrack(long id) {
        // The numeric ID is turned back into its string form and quoted into a filter clause
        // evaluated by the scripting side.
        final com.fenrerix.macos.itunes.Track[] trackCollection = playlist.getTracks("persistent ID is \"" + PersistentId.longToIdString(id) + "\"");
        final Track[] tracks = ITunesCollections.toArray(trackCollection);
        // Only the first match is used; no match returns null.
        if (tracks.length >= 1) {
            final Track track = tracks[0];
            // The ID was just used in the query, so it is stored on the wrapper directly.
            if (track instanceof ItemImpl) ((ItemImpl)track).setId(id); // we know the id here... fill it in!
            return track;
        }
        return null;
    }

    public Track getTrack(int index) throws IndexOutOfBoundsException {
        // Negative indices are rejected before any script call is made.
        if (index < 0) throw new IndexOutOfBoundsException("Index must be positive or zero: " + index);
        try {
            return new TrackImpl(playlist.getTrack(index));
        } catch (final Exception e) {
            final IndexOutOfBoundsException ex = new IndexOutOfBoundsException("Index: " + index);
            ex.initCause(e);
            throw ex;
        }
    }

    public Track getTrack(final String id) {
        // String IDs are converted to a long and take the same filtered lookup.
        return getTrack(PersistentId.idStringToLong(id));
    }

    public Playlist createPlaylist() {
        // This playlist serves as the insertion location, so the new user playlist is created
        // inside it.
        final LocationReference insertLocation = playlist.cast(LocationReference.class);
        final Reference reference = getApplication().make(UserPlaylist.CLASS, insertLocation, null);
        final com.fenrerix.macos.itunes.Playlist playlist = reference.cast(com.fenrerix.macos.itunes.Playlist.class);
        return new PlaylistImpl(playlist);
    }

    public Playlist createFolder() {
        final LocationReference insertLocation = playlist.cast(LocationReference.class);
        final Reference reference = getApplication().make(FolderPlaylist.CLASS, insertLocation, null);
        // Same as createPlaylist but makes a folder playlist.
        return new PlaylistImpl((com.fenrerix.macos.itunes.Playlist) reference.cast(FolderPlaylist.class));
    }

    public void addFiles(final Path... file) {
        // add in chunks of 100 files
        final int chunkSize = 100;
        // For 250 paths, i takes 0, 100 and 200, giving chunks of 100, 100 and 50; an empty array
        // makes no call.
        for (int i = 0; i < file.length; i+=chunkSize) {
            final Path[] currentFiles = new Path[Math.min(chunkSize, file.length - i)];
            System.arraycopy(file, i, currentFiles, 0, currentFiles.length);
            // Paths missing on disk are dropped by the helper, so a chunk may add fewer files than
            // its length.
            getApplication().add(toJaplScriptFileArray(currentFiles), (Reference) playlist.cast(LocationReference.class));
        }
    }

    public void addTracks(final Track...tracks) {
        for (Track track : tracks) {
            try {
                // Each track must be a TrackImpl; a failed cast or duplicate is caught and logged,
                // and the loop goes on.
                getApplication().duplicate(((TrackImpl)track).getItem(), (Reference) playlist.cast(LocationReference.class));
            } catch (final Exception e) {
                LOG.error("Failed to add track " + track + " to playlist: " + e, e);
            }
        }
    }

    public void addTracks(final Long...trackIds) {
        // The target location and the aspect are built once and reused by every session.
        final LocationReference location = playlist.cast(LocationReference.class);
        final Aspect tryCatch = new TryCatchAspect();

        if (trackIds.length > 100) LOG.info("Adding " + trackIds.length + " tracks in batches of 100.");
        Session session = Session.startSession();
        try {
            // Results of the duplicate calls are not needed, so return values are ignored.
            session.setIgnoreReturnValues(true);
            session.addAspect(tryCatch);
            int count = 0;
            for (final long id : trackIds) {
                try {
                    getApplication().duplicate(new TrackImpl(id).getItem(), location);
                } catch (final Exception e) {
                    LOG.error("Failed to add track " + id + " to playlist: " + e, e);
                }
                // Failed IDs are counted too, so batch boundaries follow positions in the array.
                ++count;
                // For 250 IDs this commits at 100 and 200, and the finally block commits the last
                // 50.
                if (count % 100 == 0) {
                    LOG.info("Committing " + (count - 100) + "-" + count + " additions.");
                    session.commit();
                    // The aspect is detached from the committed session before being attached to
                    // the fresh one.
                    session.removeAspect(tryCatch);
                    session = Session.startSession();
                    session.setIgnoreReturnValues(true);
                    session.addAspect(tryCatch);
                }
            }
        } finally {
            // The current session is committed even if the loop throws; the inner finally detaches
            // the aspect even if that commit fails.
            try {
                LOG.info("Committing last additions.");
                session.commit();
            } finally {
                session.removeAspect(tryCatch);
            }
        }
    }

    private static JaplScriptFile[] toJaplScriptFileArray(final Path[] fileArray) {
        final List<JaplScriptFile> aliases = new ArrayList<>();
        for (final Path file : fileArray) {
            try {
                // Non-existent paths are skipped without logging; only IOException from
                // JaplScriptFile is logged.
                if (Files.exists(file)) aliases.add(new JaplScriptFile(file));
            } catch (final IOException e) {
                LOG.error("Failed to create Alias for " + file, e);
            }
        }
        return aliases.toArray(new JaplScriptFile[aliases.size()]);
    }

    @Override
    public void delete() {
        getApplication().delete(playlist);
    }

    public void move(final Playlist newParentPlaylist) {
        // The new parent must be an ItemImpl, otherwise the cast throws ClassCastException.
        getApplication().move(playlist, (Reference) ((ItemImpl)newParentPlaylist).getItem().cast(LocationReference.class));
    }

    public void play() {
        // Playback starts with the wrapped playlist's track at index 0.
        getApplication().play(playlist.getTrack(0), false);
    }
}
