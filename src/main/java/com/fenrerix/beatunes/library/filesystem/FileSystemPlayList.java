/*
 * Wraps a play list so that reads and list changes go straight to the `playList` held by the
 * facade. Property changes are saved with `musicLibrary.store`, normally only when the new value
 * differs from the current one. `addSongs` resolves each location string to song ids and adds any
 * unknown song to the library first. An existing local file is first copied into the library's
 * first root under an artist/album/name layout, then loaded, saved through the library loader and
 * added to the library and the first music play list. Removing songs from the library play list
 * also sends the songs' files to the trash once the removal call has run.
 */
package com.fenrerix.beatunes.library.filesystem;

import com.fenrerix.audiokern.AudioMetaData;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.AudioSongLocation;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.audiokern.SpecialPlayListInfo;
import com.fenrerix.audiokern.URLAudioSong;
import com.fenrerix.beatunes.library.HibernateMediaLibrary;
import com.fenrerix.beatunes.library.HibernatePlayList;
import com.fenrerix.beatunes.library.MediaLibrary;
import com.fenrerix.beatunes.library.PlayListFacade;
import com.fenrerix.core.FileUtilities;
import com.fenrerix.core.OperatingSystem;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.event.ListDataListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FileSystemPlayList extends PlayListFacade {
    private static final Logger logger = LoggerFactory.getLogger(FileSystemPlayList.class);

    public FileSystemPlayList(final PlayList playList, final MediaLibrary musicLibrary) {
        super(playList, musicLibrary);
    }

    @Override
    public <T> T getImplementation(final Class<T> type) {
        // The class check uses identity, so only exactly `HibernatePlayList.class` gets the
        // wrapped play list back. Any other type, including an interface or subclass, gets null.
        if (type == HibernatePlayList.class) return (T) playList;
        return null;
    }

    public void addListDataListener(ListDataListener lDataisListener) {
        playList.addListDataListener(lDataisListener);
    }

    public void removeListDataListener(ListDataListener lDataisListener) {
        playList.removeListDataListener(lDataisListener);
    }

    public void setName(final String name) {
        // Each setter of this kind checks `differs` first, so setting an unchanged value triggers
        // no `store` call. Once the value has changed, `store` persists the whole play list.
        if (differs(name, playList.getName())) {
            playList.setName(name);
            musicLibrary.store(playList);
        }
    }

    public void setDescription(final String description) {
        if (differs(description, playList.getDescription())) {
            playList.setDescription(description);
            musicLibrary.store(playList);
        }
    }

    public void setLiking(final AudioSong.Liking liking) {
        if (differs(liking, playList.getLiking())) {
            playList.setLiking(liking);
            musicLibrary.store(playList);
        }
    }

    public void setId(final Long id) {
        if (differs(id, playList.getId())) {
            playList.setId(id);
            musicLibrary.store(playList);
        }
    }

    public void setParentId(final Long id) {
        if (differs(id, playList.getParentId())) {
            playList.setParentId(id);
            musicLibrary.store(playList);
        }
    }

    public void setSpecialPlayListInfo(final SpecialPlayListInfo specialPlayListInfo) {
        // The special info is compared by its id, not as an object: a null info counts as a null
        // id, and two infos with equal ids count as unchanged.
        if (differs(specialPlayListInfo == null? null: specialPlayListInfo.getId(), getSpecialPlayListInfoId())) {
            playList.setSpecialPlayListInfo(specialPlayListInfo);
            musicLibrary.store(playList);
        }
    }

    public void setDistinguishedKind(final PlayList.Kind distinguishedKind) {
        if (differs(distinguishedKind, playList.getDistinguishedKind())) {
            playList.setDistinguishedKind(distinguishedKind);
            musicLibrary.store(playList);
        }
    }

    public void setAudiobooks(final boolean audiobooks) {
        // The boolean and int setters autobox both values into `differs`, so the comparison is by
        // value.
        final boolean currentAudioBooks = playList.isAudiobooks();
        if (differs(audiobooks, currentAudioBooks)) {
            playList.setAudiobooks(audiobooks);
            musicLibrary.store(playList);
        }
    }

    public void setMovies(final boolean movies) {
        final boolean currentMovies = playList.isMovies();
        if (differs(movies, currentMovies)) {
            playList.setMovies(movies);
            musicLibrary.store(playList);
        }
    }

    public void setMusic(final boolean music) {
        final boolean currentMusic = playList.isMusic();
        if (differs(music, currentMusic)) {
            playList.setMusic(music);
            musicLibrary.store(playList);
        }
    }

    public void setTvShows(final boolean tvShows) {
        final boolean currentTvShows = playList.isTvShows();
        if (differs(tvShows, currentTvShows)) {
            playList.setTvShows(tvShows);
            musicLibrary.store(playList);
        }
    }

    public void setPodcasts(final boolean podcasts) {
        final boolean currentPodcasts = playList.isPodcasts();
        if (differs(podcasts, currentPodcasts)) {
            playList.setPodcasts(podcasts);
            musicLibrary.store(playList);
        }
    }

    public void setChildPlayLists(List<PlayList> childPlayLists) {
        // Unlike the other setters, this one stores without checking `differs`, so every call
        // persists the play list.
        playList.setChildPlayLists(childPlayLists);
        musicLibrary.store(playList);
    }

    public void setParentPlayList(PlayList parentPlayListId) {
        if (differs(parentPlayListId, playList.getParentPlayList())) {
            playList.setParentPlayList(parentPlayListId);
            musicLibrary.store(playList);
        }
    }

    public void setMaster(boolean master) {
        final boolean currentMaster = playList.isMaster();
        if (differs(master, currentMaster)) {
            playList.setMaster(master);
            musicLibrary.store(playList);
        }
    }

    public void setGeniusTrackID(int geniusTrackID) {
        final int currentGeniusTrackID = playList.getGeniusTrackID();
        if (differs(geniusTrackID, currentGeniusTrackID)) {
            playList.setGeniusTrackID(geniusTrackID);
            musicLibrary.store(playList);
        }
    }

    public void setAllItems(final boolean allItems) {
        final boolean currentAllItems = playList.isAllItems();
        if (differs(allItems, currentAllItems)) {
            playList.setAllItems(allItems);
            musicLibrary.store(playList);
        }
    }

    public void setSmartInfo(final String smartInfo) {
        if (differs(smartInfo, playList.getSmartInfo())) {
            playList.setSmartInfo(smartInfo);
            musicLibrary.store(playList);
        }
    }

    public void setSmartCriteria(final String smartCriteria) {
        if (differs(smartCriteria, playList.getSmartCriteria())) {
            playList.setSmartCriteria(smartCriteria);
            musicLibrary.store(playList);
        }
    }

    public void setVideos(boolean videos) {
        final boolean currentVideos = playList.isVideos();
        if (differs(videos, currentVideos)) {
            playList.setVideos(videos);
            musicLibrary.store(playList);
        }
    }

    public void setSongs(final List<AudioSong> songs) {
        // Hands the list straight to the wrapped play list with no `store` call.
        playList.setSongs(songs);
    }

    /**
     * For each location, finds the song ids whose stored "location" matches the normalized
     * location, adding the song to the library if none exist. Play lists that are neither the
     * library nor the music list also receive those ids at index `i`. Finally, the raw location
     * strings are passed to the wrapped play list at `i`.
     */
    public void addSongs(final int i, final String ... locationStrings) {
        if (logger.isDebugEnabled())
            logger.debug("Adding songs at filtered index " + i + " from " + locationStrings.length + " locations.");
        for (final String location : locationStrings) {
            final AudioSongLocation audioSongLocation = new AudioSongLocation(location);
            // The result is copied into a mutable list so that a newly saved song id can be
            // appended further down.
            final List<Long> songIds = new ArrayList<Long>(musicLibrary.getSongIdsWithProperties(
                    Collections.singletonMap("location", audioSongLocation.getLocation())));
            if (songIds.isEmpty()) {
                // song is not yet in database
                AudioSong song = null;
                final Path file = audioSongLocation.getFile();
                // A location with no local file is treated as a URL song, and no copy is made.
                if (file == null) {
                    // in case we get a real URL
                    song = new URLAudioSong(audioSongLocation.getLocation());
                }
                // If it's a file that exists copy it before adding
                else if (Files.exists(file)) {
                    try {
                        // copy the file to the default location first
                        final String extension = FileUtilities.getExtension(file);
                        // Tags are read from the source file only to build the target path; the
                        // song itself is loaded again from the copy.
                        final AudioMetaData metaData = AudioMetaData.get(file);
                        // construct new location for music file
                        final String artist = (metaData.getAlbumArtist() != null) && !metaData.getAlbumArtist().isEmpty()?
                                FileUtilities.createValidFilename(metaData.getAlbumArtist()): FileUtilities.createValidFilename(metaData.getArtist());
                        final String album = metaData.getAlbum() != null && !metaData.getAlbum().isEmpty() ? FileUtilities.createValidFilename(metaData.getAlbum()) : "Unknown Album";
                        // The title tag plus the extension becomes the file name; with no title,
                        // the original file name is kept.
                        final String fileName = metaData.getName() == null || metaData.getName().isEmpty() ? file.getFileName().toString() : FileUtilities.createValidFilename(metaData.getName()) + extension;
                        // Example: artist "A", empty album and title "T" give root/A/Unknown
                        // Album/T plus the extension, where root is the first root of the library
                        // descriptor. A null artist becomes "Unknown Artist". The descriptor must
                        // be a `FileSystemLibraryDescriptor` or the cast throws.
                        final Path targetFile = FileUtilities.getFreeFile(Paths.get(((FileSystemLibraryDescriptor) musicLibrary.getLibraryDescriptor()).getRoots()[0].toString(), artist == null ? "Unknown Artist" : artist, album, fileName));
                        // create target directories if necessary
                        if (Files.notExists(targetFile.getParent())) Files.createDirectories(targetFile.getParent());
                        // copy the file
                        Files.copy(file, targetFile, StandardCopyOption.COPY_ATTRIBUTES);
                        // Loading from the copy makes the saved song point at the library copy,
                        // not at the source file.
                        song = AudioMetaData.get(targetFile);
                    }
                    catch (Exception e) {
                        logger.error("Cannot copy " + file + " in order to add to library: " + e.toString());
                        // Any failure during the copy still adds the song, as a URL song that
                        // references the original location.
                        song = new URLAudioSong(audioSongLocation.getLocation());
                    }
                } else {
                    // A local path that does not exist is also added as a URL song.
                    song = new URLAudioSong(audioSongLocation.getLocation());
                }

                // Requires `musicLibrary` to be a `HibernateMediaLibrary` whose loader is a
                // `HibernateFileSystemLibraryLoader`; otherwise the casts throw
                // `ClassCastException`.
                final long[] savedSongIds = ((HibernateFileSystemLibraryLoader) ((HibernateMediaLibrary) musicLibrary).getLibraryLoader()).addSongs(song);
                if (savedSongIds != null && savedSongIds.length > 0) {
                    // Only one song was passed, so only the first returned id is used.
                    final long songId = savedSongIds[0];
                    musicLibrary.getLibrary().addSongIds(Collections.singletonList(songId));
                    // The new id goes into the library and into the first play list whose
                    // `isMusic` is true; the `break` stops after that one.
                    for (final PlayList playList: musicLibrary.getPlayLists())
                        if (playList.isMusic()) {
                            playList.addSongIds(Collections.singletonList(songId));
                            break;
                        }
                    // Appending here lets the code below add the new song to this play list as
                    // well.
                    songIds.add(songId);
                } else {
                    // On failure `songIds` stays empty, so nothing is added to this play list for
                    // that location.
                    logger.error("Failed to add " + file + " to library.");
                }
            }

            // if the current play list is not the library...
            if (!isLibrary() && !isMusic()) {
                // ...add the new songs to this playlist as well
                addSongIds(i, songIds);
            }
        }

        // add song ids to play list file
        playList.addSongs(i, locationStrings);
    }

    @Override
    public void addSongIds(final List<Long> ids) {
        playList.addSongIds(ids);
    }

    @Override
    public void addSongIds(final int i, final List<Long> ids) {
        playList.addSongIds(i, ids);
    }

    @Override
    public void addSongs(final int i, final List<AudioSong> songs) {
        playList.addSongs(i, songs);
    }

    @Override
    public int moveSongs(final int fromIndex[], final int toIndex) {
        return playList.moveSongs(fromIndex, toIndex);
    }

    @Override
    public boolean removeSongs(final int ... indices) {
        // Files are collected before the removal because afterwards `getSong(index)` would no
        // longer point at the removed songs. This is done only when this is the library play list.
        final List<Path> files = new ArrayList<Path>();
        if (playList.isLibrary())
            for (final int index: indices) {
                final AudioSong song = getSong(index);
                final Path file = song.getFile();
                // Songs without a local file, such as URL songs, are skipped.
                if (file != null) files.add(file);
            }
        // The `finally` block trashes the collected files even if the removal throws. Each file
        // has its own try, so one failing move does not stop the rest.
        try {
            return playList.removeSongs(indices);
        }
        finally {
            for (final Path file: files)
                try {
                    OperatingSystem.moveToTrashIfPossible(file);
                }
                catch (Exception x) {
                    logger.error(x.toString(), x);
                }
        }
    }

    @Override
    public boolean removeSongs(Collection<Long> songIds, boolean deleteFile) {
        try {
            // Here the files are found by id inside the `finally` block, after the removal call.
            // Trashing happens only when `deleteFile` is true.
            return playList.removeSongs(songIds, deleteFile);
        }
        finally {
            if (deleteFile) {
                for (final AudioSong song: musicLibrary.getSongs(songIds))
                    try {
                        OperatingSystem.moveToTrashIfPossible(song.getFile());
                    }
                    catch (Exception x) {
                        logger.error(x.toString(), x);
                    }
            }
        }
    }

    public void setFolder(boolean folder) {
        final boolean currentFolder = playList.isFolder();
        if (differs(folder, currentFolder)) {
            playList.setFolder(folder);
            musicLibrary.store(playList);
        }
    }

    public void setPurchasedMusic(boolean purchasedMusic) {
        final boolean currentPurchasedMusic = playList.isPurchasedMusic();
        if (differs(purchasedMusic, currentPurchasedMusic)) {
            playList.setPurchasedMusic(purchasedMusic);
            musicLibrary.store(playList);
        }
    }

    /**
     * True when exactly one argument is null, or when `a` is non-null and not equal to `b`.
     * Example: (null, null) gives false, (null, "x") gives true and ("x", "x") gives false.
     */
    private static boolean differs(final Object a, final Object b) {
        return a == null && b != null
            || a != null && !a.equals(b);
    }
}
