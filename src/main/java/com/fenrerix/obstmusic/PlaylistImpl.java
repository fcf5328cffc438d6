/*
 * Wraps a Music playlist script object. Reads, writes and counts go to that object, while make,
 * add, duplicate, move, delete and play go through the application, with this playlist cast to a
 * location reference wherever a target is needed. Tracks come back as wrappers, either through
 * MusicCollections.toArray or as new TrackImpl objects. A lookup by persistent ID formats the ID
 * with PersistentId and lets the script filter the tracks. New playlists and folders are created
 * inside this playlist and are wrapped as PlaylistImpl.
 */
package com.fenrerix.obstmusic;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.japlscript.LocationReference;
import com.fenrerix.japlscript.Reference;
import com.fenrerix.japlscript.execution.JaplScriptException;
import com.fenrerix.japlscript.language.JaplScriptFile;
import com.fenrerix.japlscript.language.TypeClass;
import com.fenrerix.macos.music.FolderPlaylist;
import com.fenrerix.macos.music.UserPlaylist;
import com.fenrerix.tunes.PersistentId;
import com.fenrerix.tunes.Playlist;
import com.fenrerix.tunes.Track;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Wraps a Music playlist as Playlist. Loved is called favorited in Music.
 */
public class PlaylistImpl extends ItemImpl implements Playlist {

    private static final Logger LOG = LoggerFactory.getLogger(PlaylistImpl.class);

    /**
     * Every read and write goes to this script object, which is also handed to ItemImpl.
     */
    private final com.fenrerix.macos.music.Playlist playlist;

    public PlaylistImpl(final com.fenrerix.macos.music.Playlist playlist) {
        super(playlist);
        this.playlist = playlist;
    }

    /**
     * Factory calls this by reflection to check that a reference is a playlist before building
     * this wrapper.
     */
    public static TypeClass getTypeClass() {
        return com.fenrerix.macos.music.Playlist.CLASS;
    }

    /**
     * Null for a playlist at the top level, which Music reports as an error.
     */
    @Override
    public Playlist getParent() {
        try {
            // The parent is wrapped as a plain PlaylistImpl, whatever kind of playlist it is.
            return new PlaylistImpl(playlist.getParent());
        } catch (final JaplScriptException e) {
            return null;
        }
    }

    @Override
    public String getDescription() {
        return playlist.getDescription();
    }

    @Override
    public void setDescription(final String description) {
        playlist.setDescription(description);
    }

    @Override
    public AudioSong.Liking getLiking() {
        // Favorited is checked first, so a playlist with both flags set reads as LOVED.
        if (playlist.isFavorited()) return AudioSong.Liking.LOVED;
        return playlist.isDisliked() ? AudioSong.Liking.DISLIKED : AudioSong.Liking.UNKNOWN;
    }

    /**
     * Sets both flags, so that they are never true at the same time.
     */
    @Override
    public void setLiking(final AudioSong.Liking liking) {
        playlist.setFavorited(liking == AudioSong.Liking.LOVED);
        playlist.setDisliked(liking == AudioSong.Liking.DISLIKED);
    }

    @Override
    public int getTrackCount() {
        // The count is taken in the script, without fetching any tracks.
        return playlist.countTracks();
    }

    @Override
    public Track[] getTracks() {
        return MusicCollections.toArray(playlist.getTracks());
    }

    /**
     * Returns the first track with this persistent ID, or null.
     */
    @Override
    public Track getTrack(final long id) {
        // The ID is formatted by PersistentId.longToIdString and quoted into a script filter, so
        // only matching tracks are returned.
        final Track[] tracks = MusicCollections.toArray(playlist.getTracks("persistent ID is \"" + PersistentId.longToIdString(id) + "\""));
        if (tracks.length == 0) return null;
        ((ItemImpl) tracks[0]).setId(id);
        return tracks[0];
    }

    @Override
    public Track getTrack(final int index) throws IndexOutOfBoundsException {
        try {
            // The index goes to the script unchanged. Any script failure becomes an
            // IndexOutOfBoundsException, with the cause attached.
            return new TrackImpl(playlist.getTrack(index));
        } catch (final RuntimeException e) {
            final IndexOutOfBoundsException ex = new IndexOutOfBoundsException("Index: " + index);
            ex.initCause(e);
            throw ex;
        }
    }

    @Override
    public Track getTrack(final String id) {
        // The string ID is converted to a long and then takes the same path as getTrack(long).
        return getTrack(PersistentId.idStringToLong(id));
    }

    @Override
    public Playlist createPlaylist() {
        return make(UserPlaylist.CLASS);
    }

    @Override
    public Playlist createFolder() {
        return make(FolderPlaylist.CLASS);
    }

    private Playlist make(final TypeClass typeClass) {
        // The new playlist is made with this playlist as its location, and the result is wrapped
        // as PlaylistImpl even when it is a folder.
        final Reference reference = getApplication().make(typeClass, location(), null);
        return new PlaylistImpl(reference.cast(com.fenrerix.macos.music.Playlist.class));
    }

    private LocationReference location() {
        // Casts the same reference to a location, so that make, add, duplicate and move can target
        // this playlist.
        return playlist.cast(LocationReference.class);
    }

    /**
     * Files that do not exist are left out.
     */
    @Override
    public void addFiles(final Path... files) {
        final List<JaplScriptFile> aliases = new ArrayList<>();
        for (final Path file : files) {
            try {
                aliases.add(new JaplScriptFile(file));
            } catch (final IOException e) {
                // The failing file is logged and skipped. The rest are added together in one call
                // after the loop, and that call runs even when the list is empty.
                LOG.error("Failed to create alias for " + file, e);
            }
        }
        getApplication().add(aliases.toArray(new JaplScriptFile[0]), location());
    }

    @Override
    public void addTracks(final Track... tracks) {
        for (final Track track : tracks) {
            // Each track must be a TrackImpl. A failure stops the loop, unlike the Long variant
            // below.
            getApplication().duplicate(((TrackImpl) track).getItem(), location());
        }
    }

    /**
     * A track that cannot be added is logged, and the others are still added.
     */
    @Override
    public void addTracks(final Long... trackIds) {
        for (final Long id : trackIds) {
            try {
                // The TrackImpl constructor looks the track up in the library by its persistent
                // ID.
                getApplication().duplicate(new TrackImpl(id).getItem(), location());
            } catch (final RuntimeException e) {
                LOG.error("Failed to add track " + id + " to playlist: " + e, e);
            }
        }
    }

    @Override
    public void delete() {
        getApplication().delete(playlist);
    }

    @Override
    public void move(final Playlist newParentPlaylist) {
        // The new parent must be an ItemImpl, and its script item is used as the target location.
        getApplication().move(playlist, ((ItemImpl) newParentPlaylist).getItem().cast(LocationReference.class));
    }

    @Override
    public void play() {
        getApplication().play(playlist, false);
    }
}
