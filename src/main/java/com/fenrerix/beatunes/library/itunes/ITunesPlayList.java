/*
 * Wraps a locally stored playlist and mirrors edits to the matching iTunes playlist, which is
 * looked up once by id and then cached. Several mutators change the local playlist, persist it
 * through the media library, and submit the iTunes side as a task to the executor. That iTunes
 * update runs later, and its failures are only logged. Bulk changes rebuild the whole iTunes
 * playlist with an ITunesPlaylistModifier built from the local song ids, so the local list has to
 * be updated before that task is created. The remaining setters change only the local object.
 */
package com.fenrerix.beatunes.library.itunes;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.AudioSongLocation;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.audiokern.SpecialPlayListInfo;
import com.fenrerix.beatunes.library.HibernateMediaLibrary;
import com.fenrerix.beatunes.library.HibernatePlayList;
import com.fenrerix.beatunes.library.MediaLibrary;
import com.fenrerix.beatunes.library.PlayListFacade;
import com.fenrerix.core.OperatingSystem;
import com.fenrerix.tunes.FileTrack;
import com.fenrerix.tunes.ITunes;
import com.fenrerix.tunes.LibraryPlaylist;
import com.fenrerix.tunes.Playlist;
import com.fenrerix.tunes.Track;
import com.fenrerix.tunes.TunesUtilities;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.swing.SwingUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ITunesPlayList extends PlayListFacade {
    private static final Logger log = LoggerFactory.getLogger(ITunesPlayList.class);

    /**
     * Cached iTunes counterpart; stays null until a lookup by the local playlist id succeeds, and
     * is read and written only inside the synchronized initPropertyChangeSupport.
     */
    private Playlist tunesPlaylist;

    public ITunesPlayList(final PlayList playList, final MediaLibrary musicLibrary) {
        super(playList, musicLibrary);
    }

    /**
     * Returns the backing HibernatePlayList for that class, the lazily resolved iTunes playlist
     * for Playlist or LibraryPlaylist, and null for any other class.
     */
    @SuppressWarnings("unchecked")
    public <T> T getImplementation(final Class<T> clz) {
        if (HibernatePlayList.class == clz) return (T)playList;
        if (Playlist.class == clz || LibraryPlaylist.class == clz) return (T)initPropertyChangeSupport();
        return null;
    }

    /**
     * Synchronized so concurrent callers share one lookup. If the lookup fails or times out, the
     * field stays null, null is returned, and the next call tries again.
     */
    private synchronized Playlist initPropertyChangeSupport() {
        if (tunesPlaylist == null) {
            // Runs on the iTunes thread (at once, when called there) and waits at most 5 seconds;
            // errors are only logged.
            invokeAndWaitInTunesUtilities(() -> tunesPlaylist = musicLibrary.getTunes().getLibrarySource().getPlaylist(playList.getId()));
        }
        return tunesPlaylist;
    }

    public AudioSong.Liking getLiking() {
        // The value returned is the locally stored liking read before syncing. If iTunes reports
        // LOVED while the local value is UNKNOWN, this call returns UNKNOWN and stores LOVED for
        // later calls.
        final AudioSong.Liking liking = super.getLiking();
        try {
            // Blocks the caller for at most 5 seconds; a timeout or failure only skips the sync.
            final AudioSong.Liking playListLiking = executor.submit(() -> initPropertyChangeSupport().getLiking()).get(5, TimeUnit.SECONDS);
            if (isDifferent(playListLiking, liking)) {
                playList.setLiking(playListLiking);
                musicLibrary.store(playList);
            }
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            log.error("Failed to update 'liking' for " + playList, e);
        }
        return liking;
    }

    public void setLiking(final AudioSong.Liking liking) {
        // Only real changes go to iTunes and storage. The iTunes task is queued before the local
        // update, but it runs asynchronously, so the order in which the two take effect is not
        // fixed.
        if (isDifferent(liking, playList.getLiking())) {
            executor.submit(() -> initPropertyChangeSupport().setLiking(liking));
            playList.setLiking(liking);
            musicLibrary.store(playList);
        }
    }

    public void setDescription(final String description) {
        if (isDifferent(description, playList.getDescription())) {
            executor.submit(() -> initPropertyChangeSupport().setDescription(description));
            playList.setDescription(description);
            musicLibrary.store(playList);
        }
    }

    public void setName(final String name) {
        if (isDifferent(name, playList.getName())) {
            executor.submit(() -> initPropertyChangeSupport().setName(name));
            playList.setName(name);
            musicLibrary.store(playList);
        }
    }

    /**
     * Like the flag setters below, this changes only the local object; nothing is stored and
     * iTunes is not touched.
     */
    public void setId(final Long id) {
        playList.setId(id);
    }

    public void setParentId(final Long parentId) {
        playList.setParentId(parentId);
    }

    public void setSpecialPlayListInfo(final SpecialPlayListInfo specialPlayListInfo) {
        // Compared by special-info id, not by object, so swapping in another info with the same id
        // (or null for null) stores nothing.
        if (isDifferent(specialPlayListInfo == null ? null : specialPlayListInfo.getId(), getSpecialPlayListInfoId())) {
            playList.setSpecialPlayListInfo(specialPlayListInfo);
            musicLibrary.store(playList);
        }
    }

    // ignore...
    public void setDistinguishedKind(final PlayList.Kind distinguishedKind) {
        playList.setDistinguishedKind(distinguishedKind);
    }

    public void setAudiobooks(final boolean audiobooks) {
        playList.setAudiobooks(audiobooks);
    }

    public void setMovies(final boolean movies) {
        playList.setMovies(movies);
    }

    public void setMusic(final boolean music) {
        playList.setMusic(music);
    }

    public void setTvShows(final boolean tvShows) {
        playList.setTvShows(tvShows);
    }

    public void setPodcasts(final boolean podcasts) {
        playList.setPodcasts(podcasts);
    }

    public void setChildPlayLists(final List<PlayList> childPlayLists) {
        playList.setChildPlayLists(childPlayLists);
    }

    public void setParentPlayList(final PlayList parentPlayList) {
        if (isDifferent(parentPlayList, playList.getParentPlayList())) {
            // set it in both lists
            playList.setParentPlayList(parentPlayList);
            musicLibrary.store(playList);
            // The move in iTunes runs after the local change is stored; the parent is found in
            // iTunes by the new parent's id.
            executor.submit(() -> {
                final Playlist playlist = initPropertyChangeSupport();
                final long parentId = parentPlayList.getId();
                playlist.move(musicLibrary.getTunes().getLibrarySource().getPlaylist(parentId));
            });
        }
    }

    // ignore...
    public void setMaster(final boolean master) {
        playList.setMaster(master);
    }

    // ignore...
    public void setGeniusTrackID(final int geniusTrackID) {
        playList.setGeniusTrackID(geniusTrackID);
    }

    // ignore...
    public void setAllItems(final boolean allItems) {
        playList.setAllItems(allItems);
    }

    // ignore...
    public void setSmartInfo(final String smartInfo) {
        playList.setSmartInfo(smartInfo);
    }

    // ignore...
    public void setSmartCriteria(final String smartCriteria) {
        playList.setSmartCriteria(smartCriteria);
    }

    public void setVideos(final boolean videos) {
        playList.setVideos(videos);
    }

    public void setSongs(final List<AudioSong> songs) {
        // Local songs are set first because ITunesPlaylistModifier reads the playlist id and song
        // ids when it is constructed.
        playList.setSongs(songs);
        executor.submit(new ITunesPlaylistModifier(musicLibrary, playList));
    }

    public void setSongIds(final List<Long> songIds) {
        super.setSongIds(songIds);
        executor.submit(new ITunesPlaylistModifier(musicLibrary, playList));
    }

    public void addSongs(final int index, final String... songLocations) {
        // Worker task: adds each location to iTunes, syncs the local ids back, and finally inserts
        // the locations into the local playlist at index.
        final Future future = executor.submit(() -> {
            final ITunes tunes = musicLibrary.getTunes();
            final Playlist playlist = tunes.getLibrarySource().getPlaylist(playList.getId());
            for (final String songLocation : songLocations) {
                final AudioSongLocation songLocationObject = new AudioSongLocation(songLocation);
                // Locations that resolve to a file are added as files; others are opened in iTunes
                // by location.
                if (songLocationObject.getFile() != null) {
                    playlist.addFiles(new Path[]{songLocationObject.getFile()});
                } else {
                    tunes.openLocation(songLocationObject.getLocation());
                }
            }
            // For sizes 0 to 100, the iTunes track list is read back and set locally so local
            // songs get iTunes ids. For larger or negative sizes, the task waits 5 seconds and
            // refreshes the whole library instead.
            if (getSize() <= 100 && getSize() >= 0) {
                final Track[] list = playlist.getTracks();
                final List<AudioSong> newSongs = new ArrayList<>(list.length);
                Collections.addAll(newSongs, list);

                HibernateMediaLibrary.runOnDefaultJob(() -> {
                    playList.setSongs(newSongs);     // sync up ids
                    return null;
                });
            } else {
                try {
                    // larger playlists: wait a moment, then refresh the whole library
                    Thread.sleep(5000);
                    musicLibrary.refresh();
                } catch (final Exception e) {
                    log.error(e.toString(), e);
                }
            }
            HibernateMediaLibrary.runOnDefaultJob(() -> {
                playList.addSongs(index, songLocations);        // sync up hibernate-only playlist
                return null;
            });
        });
        // Callers off the event dispatch thread wait up to one minute for the task; on that thread
        // the call returns at once and the work finishes later.
        if (!SwingUtilities.isEventDispatchThread()) { // don't block the event dispatch thread
            try {
                future.get(1, TimeUnit.MINUTES);
            } catch (TimeoutException e) {
                log.error("Failed to finish in 1min.", e);
            } catch (InterruptedException | ExecutionException e) {
                log.error("Failure while adding songs: " + e, e);
            }
        }

    }

    public void addSongIds(final List<Long> songIds) {
        // Appends the ids in iTunes and locally, with no full rewrite; the index overloads below
        // rebuild the iTunes playlist instead.
        executor.submit(() -> initPropertyChangeSupport().addTracks(songIds.toArray(new Long[songIds.size()])));
        playList.addSongIds(songIds);
    }

    public void addSongs(final int index, final List<AudioSong> newSongs) {
        playList.addSongs(index, newSongs);
        executor.submit(new ITunesPlaylistModifier(musicLibrary, playList));
    }

    public void addSongIds(final int index, final List<Long> songIds) {
        playList.addSongIds(index, songIds);
        executor.submit(new ITunesPlaylistModifier(musicLibrary, playList));
    }

    /**
     * Move songs in playlist from one index to another.
     * If <code>fromIndices</code> is null nothing happens.
     *
     * @param fromIndices      original indices
     * @param toBaseIndex destination index
     * @return new index
     */
    public int moveSongs(final int[] fromIndices, final int toBaseIndex) {
        if (fromIndices == null) {
            if (log.isDebugEnabled())
                log.debug("No from indices for move(). Doing nothing.");
            return toBaseIndex;
        }
        final int[] sortedIndices = fromIndices.clone();
        Arrays.sort(sortedIndices);
        // A contiguous block dropped anywhere from its first index to one past its last stays in
        // place. For example, {3,4,5} moved to 4 or 6 returns 3 and changes nothing.
        if (isContiguous(sortedIndices) && toBaseIndex >= sortedIndices[0] && toBaseIndex <= sortedIndices[sortedIndices.length - 1] + 1) {
            if (log.isDebugEnabled())
                log.debug("Move from " + Arrays.toString(fromIndices) + " to " + toBaseIndex + " is not actually a move. Doing nothing.");
            return sortedIndices[0];
        }
        // The filtered id order is compared before and after the local move, and iTunes is
        // rewritten only if that order really changed.
        final List<Long> beforeIds = playList.getFilteredSongIds();
        final int index = playList.moveSongs(fromIndices, toBaseIndex);
        final boolean orderChanged = !beforeIds.equals(playList.getFilteredSongIds());

        if (log.isDebugEnabled()) log.debug("Order has changed: " + orderChanged);

        if (orderChanged) {
            executor.submit(new ITunesPlaylistModifier(musicLibrary, playList));
        }
        return index;
    }

    /**
     * Checks that the sorted indices rise in steps of one, e.g. {2,3,4} is true and {2,4} is
     * false; arrays of zero or one element count as contiguous.
     */
    private static boolean isContiguous(final int[] indices) {
        for (int i = 1; i < indices.length; i++) {
            if (indices[i - 1] + 1 != indices[i]) return false;
        }
        return true;
    }

    /**
     * Removes songs by index.
     *
     * @param removeIndices indices
     */
    public boolean removeSongs(final int... removeIndices) {
        // Library playlists remove by song id; other playlists remove by position.
        if (isLibrary()) return removeSongsByIndex(removeIndices);

        // convert from filtered to unfiltered indices
        final int[] unfilteredIndices = playList.unfilteredIndices(removeIndices);
        try {
            return playList.removeSongs(removeIndices);
        } finally {
            // delete unfiltered indices
            executor.submit(() -> {
                final Playlist playlist = initPropertyChangeSupport();
                Arrays.sort(unfilteredIndices);
                // Deletes from the highest index down so earlier positions stay valid. For
                // example, {5,2} is sorted to {2,5} and track 5 is deleted before track 2.
                for (int i = unfilteredIndices.length - 1; i >= 0; i--) {
                    final Track track = playlist.getTrack(unfilteredIndices[i]);
                    if (track != null) {
                        if (playList.isLibrary()) {
                            try {
                                track.cast(FileTrack.class).deleteFile();
                            } catch (ClassCastException e) {
                                log.warn(e.toString());
                            } catch (Exception e) {
                                log.error(e.toString(), e);
                            }
                        }
                        track.delete();
                    }
                }
            });
        }
    }

    private boolean removeSongsByIndex(final int... removeIndices) {
        if (!isLibrary()) throw new IllegalArgumentException("Playlist is not library");
        final List<Long> removeIds = new ArrayList<>();
        for (final int removeIndex : removeIndices) {
            // Translates each position to a song id, then hands the id list to the id-based
            // removeSongs.
            removeIds.add(playList.getIdAt(removeIndex));
        }
        return removeSongs(removeIds);
    }

    public boolean removeSongs(Collection<Long> removeIds, final boolean deleteFiles) {
        // File paths are gathered before the local removal runs, so the trash fallback below has
        // paths for the songs.
        final Map<Long, Path> fileNameMap = deleteFiles ? collectFallbackPaths(removeIds) : Collections.emptyMap();
        try {
            return playList.removeSongs(removeIds, deleteFiles);
        } finally {
            executor.submit(() -> {
                if (deleteFiles) {
                    final LibraryPlaylist libraryPlaylist = musicLibrary.getTunes().getLibraryPlaylist();
                    for (final Long id : removeIds) {
                        try {
                            final Track track = libraryPlaylist.getTrack(id);
                            if (track != null) {
                                try {
                                    // A track that is not a file track only logs a warning; in
                                    // every case the track is then deleted from iTunes.
                                    track.cast(FileTrack.class).deleteFile();
                                } catch (ClassCastException e) {
                                    log.warn(e.toString());
                                } catch (Exception e) {
                                    // fall back to moving the file to the trash via the path collected beforehand
                                    try {
                                        log.error("Failed to completely delete track " + id + ". Shared=" + track.isShared(), e);
                                    } catch (RuntimeException e2) {
                                        log.error("Failed to completely delete track " + id, e);
                                        log.error("Failed to determine whether the track is shared or not.", e2);
                                    }
                                    final Path fileName = fileNameMap.get(id);
                                    if (fileName == null) {
                                        log.error("We don't have a fallback path for id " + id);
                                    } else {
                                        try {
                                            if (log.isDebugEnabled())
                                                log.debug("Trying to delete song " + id + " with fallback path " + fileName);
                                            OperatingSystem.moveToTrashIfPossible(fileName);
                                        } catch (Exception e1) {
                                            log.error("Failed to delete file " + fileName, e1);
                                        }
                                    }
                                }
                                track.delete();
                            } else {
                                log.error("Failed to find song " + id);
                            }
                        } catch (final Exception e) {
                            log.error("Problem with deleting song " + id, e);
                        }
                    }
                } else {
                    // Without file deletion, tracks are removed only from this playlist, looked up
                    // there by id; a missing or failing id is logged and the loop goes on.
                    final Playlist playlist = initPropertyChangeSupport();
                    for (final Long id : removeIds) {
                        try {
                            final Track track = playlist.getTrack(id);
                            if (track != null) {
                                track.delete();
                            } else {
                                log.error("Failed to find song " + id);
                            }
                        } catch (final Exception e) {
                            log.error("Problem with deleting song " + id, e);
                        }
                    }
                }
            });
        }
    }

    private Map<Long, Path> collectFallbackPaths(final Collection<Long> removeIds) {
        final Callable<Map<Long, Path>> collectFileNames = () -> {
            final Map<Long, Path> idToPath = new HashMap<>();
            for (final AudioSong song : musicLibrary.getSongs(removeIds)) {
                if (song != null) {
                    try {
                        final Path fileName = song.getFile();
                        if (fileName != null) idToPath.put(song.getId(), fileName);
                    } catch (final Exception e) {
                        log.error("Failed to map id " + song.getId() + " to file.", e);
                    }
                }
            }
            return idToPath;
        };
        // Requires musicLibrary to be a HibernateMediaLibrary. The lookup runs as a job with the
        // given timeout, and an empty map is passed as the default result.
        return ((HibernateMediaLibrary<?>) musicLibrary).callOnDefaultJob(collectFileNames, HibernateMediaLibrary.TIMEOUT_IN_SECONDS_10000, Collections.emptyMap());
    }

    public void removeAllSongs() {
        try {
            super.removeAllSongs();
        } finally {
            // Emptying a library playlist clears only local state. For any other playlist, each
            // iTunes track is deleted in turn, and failures are logged per track. This runs in
            // finally, so it happens even if the local removal throws.
            if (!playList.isLibrary()) {
                executor.submit(() -> {
                    for (final Track track : initPropertyChangeSupport().getTracks()) {
                        try {
                            if (track != null) track.delete();
                        } catch (Exception e) {
                            log.error("Problem with deleting " + track, e);
                        }
                    }
                });
            }
        }
    }

    public void setFolder(boolean folder) {
        playList.setFolder(folder);
    }


    public void setPurchasedMusic(boolean purchasedMusic) {
        playList.setPurchasedMusic(purchasedMusic);
    }

    /**
     * Protected so subclasses can change how the iTunes-thread call is made. Errors are logged and
     * not thrown, which leaves callers with whatever state the runnable reached.
     */
    protected void invokeAndWaitInTunesUtilities(final Runnable runnable) {
        try {
            TunesUtilities.invokeAndWait(runnable, 5, TimeUnit.SECONDS);
        } catch (final ExecutionException | InterruptedException | TimeoutException e) {
            log.error(e.toString(), e);
        }
    }


    /**
     * Null aware equals.
     *
     * @param o1 object 1
     * @param o2 object 2
     * @return true, if o1 != o2
     */
    public static boolean isDifferent(Object o1, Object o2) {
        // Examples: (null, null) is false, (null, x) is true, and (x, null) is true because equals
        // with null returns false.
        return (o1 == null && o2 != null ||
                (o1 != null && !o1.equals(o2)));
    }
}
