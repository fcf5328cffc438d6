/*
 * Keeps a library Song record and the tags inside its audio file in step, and lets that record be
 * edited. Most setters skip unchanged values, check that the file can be written, and update the
 * in-memory record first. They then pass a task to AudioMetaData.invokeLater that writes the same
 * value into the file's metadata and, in a finally block, stores the record under the property's
 * name. A smaller group of setters changes only the library record and stores it at once. Parsed
 * metadata and the collection views are held through soft references and rebuilt on demand.
 * Artwork and lyrics reads go through audioMetaDataExecutor with a five-second wait.
 */
package com.fenrerix.beatunes.library.filesystem;

import com.fenrerix.audiokern.AudioArtwork;
import com.fenrerix.audiokern.AudioId;
import com.fenrerix.audiokern.AudioMetaData;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.AudioSongLocation;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.audiokern.beats.Beats;
import com.fenrerix.audiokern.bpm.Tempo;
import com.fenrerix.audiokern.bpm.TempoSpectrum;
import com.fenrerix.audiokern.key.Key;
import com.fenrerix.audiokern.mood.Mood;
import com.fenrerix.audiokern.replaygain.Loudness;
import com.fenrerix.audiokern.replaygain.ReplayGain;
import com.fenrerix.audiokern.segments.Segments;
import com.fenrerix.audiokern.segments.Similarities;
import com.fenrerix.audiokern.timbre.BarkSpectrum;
import com.fenrerix.audiokern.timesignature.TimeSignature;
import com.fenrerix.beatunes.library.AudioSongFacade;
import com.fenrerix.beatunes.library.MediaLibrary;
import com.fenrerix.beatunes.library.Song;
import com.fenrerix.core.FileId;
import com.fenrerix.core.FileUtilities;
import com.fenrerix.core.util.VetoableModificationSet;

import java.awt.Color;
import java.awt.Image;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.Function;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The fields song and musicLibrary, and the members audioMetaDataExecutor, isDifferent,
 * firePropertyChange, getFolderImage, updateTempoTimbreColor, copy and delete, are not declared
 * here, so they come from AudioSongFacade.
 */
public class FileSystemAudioSong extends AudioSongFacade {
    /**
     * Soft cache of the file's parsed metadata, so the collector may drop it under memory
     * pressure. Null means it was never loaded or the last load found no readable file. A non-null
     * reference whose referent is gone means it must be parsed again.
     */
    private Reference<AudioMetaData> metaDataRef;

    /**
     * Soft caches of the wrapper sets handed out by getTrackIds, getAlbumIds, getArtistIds and
     * getTags. Each getter rebuilds its wrapper from the record when the reference is null or
     * cleared, so one wrapper is reused while it stays reachable.
     */
    private Reference<Set<AudioId>> trackIdsRef;
    private Reference<Set<AudioId>> albumIdsRef;
    private Reference<Set<AudioId>> artistIdsRef;
    private Reference<Set<String>> tagsRef;

    private static final Logger log = LoggerFactory.getLogger(FileSystemAudioSong.class);


    public FileSystemAudioSong(final Song song, final MediaLibrary musicLibrary) {
        super(song, musicLibrary);
    }

    /**
     * Serves only the Song record and the file metadata. Asking for AudioMetaData parses the file
     * if no cached copy is live, and the result is null when the file is missing or unreadable.
     * Any other class yields null. The unchecked casts hold because each branch compares the class
     * exactly before casting.
     */
    @Override
    public <T> T getImplementation(final Class<T> implClass) {
        if (implClass == Song.class)
            return (T)song;
        else if (implClass == AudioMetaData.class)
            return (T)getAudioMetaData();
        return null;
    }

    /**
     * Unlike getImplementation, this never triggers a file read. The metadata is listed only if a
     * cached copy is still alive, so the list may hold just the record, or nothing when song is
     * null.
     */
    public List<AudioSong> getImplementations() {
        List<AudioSong> implementations = new ArrayList<>();
        if (song != null)
            implementations.add(song);
        // The reference can outlive its referent once the collector has cleared it, so both the
        // reference and the value need the null check.
        if (metaDataRef != null) {
            AudioMetaData metaData = metaDataRef.get();
            if (metaData != null)
                implementations.add(metaData);
        }
        return implementations;
    }


    /**
     * Guard that every file-writing setter calls before touching the record. A RuntimeException
     * thrown here therefore leaves both the record and the file unchanged. It also preloads the
     * metadata, so the queued write finds a cached copy.
     */
    private void ensurePropertyChangeSupport() {
        // With no record there is nothing to check, so the call returns without throwing.
        if (song == null) return;
        String location = song.getLocation();
        // Only locations with the file: scheme are checked; records with any other location pass
        // without a writability test or a metadata load.
        if (location.startsWith("file:")) {
            final Path file = song.getFile();
            if (file == null)
                throw new RuntimeException("Song has no file.");
            try {
                if (!FileUtilities.canWrite(file))
                    throw new RuntimeException("File " + file + " is read-only.");
            }
            catch (NoSuchFileException e) {
                throw new RuntimeException(new FileNotFoundException(file.toString()));
            }
            // A writable file whose tags cannot be parsed is also refused, because every queued
            // write would otherwise dereference null metadata.
            if (getAudioMetaData() == null)
                throw new RuntimeException("Failed to read " + file);
        }
    }

    /**
     * Returns the cached metadata or, failing that, parses the file again through
     * loadAudioMetaData. The result can be null when the file is gone. It is synchronized with the
     * other loaders, so two threads that miss the cache at once parse the file one after the
     * other, not in parallel.
     */
    private synchronized AudioMetaData getAudioMetaData() {
        if (metaDataRef != null) {
            AudioMetaData metaData = metaDataRef.get();
            if (metaData != null)
                return metaData;
        }
        return loadAudioMetaData();
    }

    // reloads the metadata, but only if it was loaded before
    private synchronized AudioMetaData getLoadedAudioMetaData() {
        if (metaDataRef != null) {
            AudioMetaData metaData = metaDataRef.get();
            if (metaData != null)
                return loadAudioMetaData();
        }
        return null;
    }

    /**
     * Parses the tags of the file the record currently points to. On success the cache is
     * replaced; when the file is missing or unreadable the cache is cleared and null is returned.
     * The two warnings tell a null path apart from a path that could not be read.
     */
    private synchronized AudioMetaData loadAudioMetaData() {
        try {
            final Path file = song.getFile();
            AudioMetaData metaData;
            // The existence and readability checks come before parsing, so a missing file is a
            // logged warning rather than an exception from AudioMetaData.get.
            if (file != null && Files.exists(file) && Files.isReadable(file)) {
                metaData = AudioMetaData.get(file);
                metaDataRef = new SoftReference<>(metaData);
            } else {
                metaData = null;
                // Clearing the reference makes the next getAudioMetaData try the disk again
                // instead of serving metadata from a file that no longer exists.
                metaDataRef = null;
            }
            if (file == null)
                log.warn("File for " + song + " is null.");
            else if (metaData == null)
                log.warn("Unable to read " + file + " for song " + song);
            return metaData;
        }
        catch (Exception e) {
            // If parsing throws, metaDataRef is left as it was before the call. Only the exception
            // text is logged, at info level, and null is returned.
            log.info("Failed to obtain audiometadata: " + e.toString());
        }
        return null;
    }

    @Override
    public void download() {
        throw new UnsupportedOperationException();
    }

    @Override
    public CloudStatus getCloudStatus() {
        // No cloud status is available for this kind of song, so callers must be ready for null.
        return null;
    }

    /**
     * Template for the file-backed setters. The value is compared with the record, the file is
     * checked, the record is changed at once, and the matching file write is passed to
     * AudioMetaData.invokeLater. Most setters below follow this shape and differ only in the
     * property and its type.
     */
    @Override
    public void setName(final String name) {
        // Equal values return at once, so setting a name to its current value causes no
        // writability check, no file write and no store.
        if (isDifferent(name, song.getName())) {
            ensurePropertyChangeSupport();
            // The record is updated before the write task is handed over, so anything reading the
            // record sees the new name whether or not the file has been written yet.
            song.setName(name);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setName(name);
                } finally {
                    storeSong("name");
                }
            });
        }
    }

    @Override
    public void setDescription(final String description) {
        if (isDifferent(description, song.getDescription())) {
            ensurePropertyChangeSupport();
            song.setDescription(description);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setDescription(description);
                } finally {
                    storeSong("description");
                }
            });
        }
    }

    @Override
    public void setWork(final String work) {
        if (isDifferent(work, song.getWork())) {
            ensurePropertyChangeSupport();
            song.setWork(work);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setWork(work);
                } finally {
                    storeSong("work");
                }
            });
        }
    }

    @Override
    public void setMovement(final String movement) {
        if (isDifferent(movement, song.getMovement())) {
            ensurePropertyChangeSupport();
            song.setMovement(movement);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setMovement(movement);
                } finally {
                    storeSong("movement");
                }
            });
        }
    }

    @Override
    public void setMovementNumber(final int movementNumber) {
        // The old value is read into a local before the comparison because the record is
        // overwritten two lines later. The int comparison means 0 is treated as an ordinary value,
        // not as "unset".
        final int oldMovementNumber = song.getMovementNumber();
        if (isDifferent(movementNumber, oldMovementNumber)) {
            ensurePropertyChangeSupport();
            song.setMovementNumber(movementNumber);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setMovementNumber(movementNumber);
                } finally {
                    storeSong("movementNumber");
                }
            });
        }
    }

    @Override
    public void setMovementCount(final int movementCount) {
        final int oldMovementCount = song.getMovementCount();
        if (isDifferent(movementCount, oldMovementCount)) {
            ensurePropertyChangeSupport();
            song.setMovementCount(movementCount);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setMovementCount(movementCount);
                } finally {
                    storeSong("movementCount");
                }
            });
        }
    }

    @Override
    public void setArtist(final String artist) {
        if (isDifferent(artist, song.getArtist())) {
            ensurePropertyChangeSupport();
            song.setArtist(artist);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setArtist(artist);
                } finally {
                    storeSong("artist");
                }
            });
        }
    }

    @Override
    public void setAlbumArtist(final String albumArtist) {
        if (isDifferent(albumArtist, song.getAlbumArtist())) {
            ensurePropertyChangeSupport();
            song.setAlbumArtist(albumArtist);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setAlbumArtist(albumArtist);
                } finally {
                    storeSong("albumArtist");
                }
            });
        }
    }

    @Override
    public void setComposer(final String composer) {
        if (isDifferent(composer, song.getComposer())) {
            ensurePropertyChangeSupport();
            song.setComposer(composer);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setComposer(composer);
                } finally {
                    storeSong("composer");
                }
            });
        }
    }

    @Override
    public void setAlbum(final String album) {
        if (isDifferent(album, song.getAlbum())) {
            ensurePropertyChangeSupport();
            song.setAlbum(album);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setAlbum(album);
                } finally {
                    storeSong("album");
                }
            });
        }
    }

    @Override
    public void setGrouping(final String grouping) {
        if (isDifferent(grouping, song.getGrouping())) {
            ensurePropertyChangeSupport();
            song.setGrouping(grouping);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setGrouping(grouping);
                } finally {
                    storeSong("grouping");
                }
            });
        }
    }

    @Override
    public void setGenre(final String genre) {
        if (isDifferent(genre, song.getGenre())) {
            ensurePropertyChangeSupport();
            song.setGenre(genre);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setGenre(genre);
                } finally {
                    storeSong("genre");
                }
            });
        }
    }

    /**
     * Record-only setter: there is no writability check and no file write, so this works on
     * read-only files. storeSong still asks the metadata for a modification date and file id,
     * which may parse the file on the calling thread if nothing is cached.
     */
    @Override
    public void setKind(final String kind) {
        if (isDifferent(kind, song.getKind())) {
            song.setKind(kind);
            storeSong("kind");
        }
    }

    /**
     * Start and stop times are kept only in the library record, following the same record-only
     * path as setKind.
     */
    @Override
    public void setStartTime(final int startTime) {
        final int oldStartTime = song.getStartTime();
        if (isDifferent(startTime, oldStartTime)) {
            song.setStartTime(startTime);
            storeSong("startTime");
        }
    }

    @Override
    public void setStopTime(final int stopTime) {
        final int oldStopTime = song.getStopTime();
        if (isDifferent(stopTime, oldStopTime)) {
            song.setStopTime(stopTime);
            storeSong("stopTime");
        }
    }

    /**
     * Float variant of the record-only path. start and finish are compared through isDifferent on
     * float values taken from the record.
     */
    @Override
    public void setStart(final float start) {
        final float oldStart = song.getStart();
        if (isDifferent(start, oldStart)) {
            song.setStart(start);
            storeSong("start");
        }
    }

    @Override
    public void setFinish(final float finish) {
        final float oldFinish = song.getFinish();
        if (isDifferent(finish, oldFinish)) {
            song.setFinish(finish);
            storeSong("finish");
        }
    }

    @Override
    public void setTrackCount(final int trackCount) {
        final int oldTrackCount = song.getTrackCount();
        if (isDifferent(trackCount, oldTrackCount)) {
            // Track and disc numbering go into the file's tags as well as the record, so these
            // setters need a writable file and throw before any change when it is read-only.
            ensurePropertyChangeSupport();
            song.setTrackCount(trackCount);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setTrackCount(trackCount);
                }
                finally {
                    storeSong("trackCount");
                }
            });
        }
    }

    @Override
    public void setTrackNumber(final int trackNumber) {
        final int oldTrackNumber = song.getTrackNumber();
        if (isDifferent(trackNumber, oldTrackNumber)) {
            ensurePropertyChangeSupport();
            song.setTrackNumber(trackNumber);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setTrackNumber(trackNumber);
                }
                finally {
                    storeSong("trackNumber");
                }
            });
        }
    }

    @Override
    public void setDiscNumber(final int discNumber) {
        final int oldDiscNumber = song.getDiscNumber();
        if (isDifferent(discNumber, oldDiscNumber)) {
            ensurePropertyChangeSupport();
            song.setDiscNumber(discNumber);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setDiscNumber(discNumber);
                }
                finally {
                    storeSong("discNumber");
                }
            });
        }
    }

    @Override
    public void setDiscCount(final int discCount) {
        final int oldDiscCount = song.getDiscCount();
        if (isDifferent(discCount, oldDiscCount)) {
            ensurePropertyChangeSupport();
            song.setDiscCount(discCount);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setDiscCount(discCount);
                } finally {
                    storeSong("discCount");
                }
            });
        }
    }

    @Override
    public void setYear(final int year) {
        // For example, changing the year from 1999 to 2001 sets the record to 2001 at once, and
        // the task then writes 2001 into the file and stores the record under "year".
        final int oldYear = song.getYear();
        if (isDifferent(year, oldYear)) {
            ensurePropertyChangeSupport();
            song.setYear(year);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setYear(year);
                } finally {
                    storeSong("year");
                }
            });
        }
    }

    @Override
    public void setVolumeAdjustment(final int volumeAdjustment) {
        final int old = song.getVolumeAdjustment();
        if (isDifferent(volumeAdjustment, old)) {
            ensurePropertyChangeSupport();
            song.setVolumeAdjustment(volumeAdjustment);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setVolumeAdjustment(volumeAdjustment);
                } finally {
                    storeSong("volumeAdjustment");
                }
            });
        }
    }

    @Override
    public void setComments(final String comments) {
        if (isDifferent(comments, song.getComments())) {
            ensurePropertyChangeSupport();
            song.setComments(comments);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setComments(comments);
                } finally {
                    storeSong("comments");
                }
            });
        }
    }

    @Override
    public void setPlayCount(final int playCount) {
        // Play counts are written to the file as well, unlike skip counts and play dates, which
        // stay in the record.
        final int oldPlayCount = song.getPlayCount();
        if (isDifferent(playCount, oldPlayCount)) {
            ensurePropertyChangeSupport();
            song.setPlayCount(playCount);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setPlayCount(playCount);
                } finally {
                    storeSong("playCount");
                }
            });
        }
    }

    /**
     * The raw play date is stored under the property name "playDateUTC", the same name
     * setPlayDateUTC passes to storeSong.
     */
    @Override
    public void setPlayDate(final long playDate) {
        final long oldPlayDate = song.getPlayDate();
        if (isDifferent(playDate, oldPlayDate)) {
            song.setPlayDate(playDate);
            storeSong("playDateUTC");
        }
    }

    @Override
    public void setPlayDateUTC(final Date playDateUTC) {
        final Date oldPlayDateUTC = song.getPlayDateUTC();
        if (isDifferent(playDateUTC, oldPlayDateUTC)) {
            song.setPlayDateUTC(playDateUTC);
            storeSong("playDateUTC");
        }
    }

    @Override
    public void setSkipCount(final int skipCount) {
        // Skip count and skip date are record-only, so changing them needs no writable file.
        final int oldSkipCount = song.getSkipCount();
        if (isDifferent(skipCount, oldSkipCount)) {
            song.setSkipCount(skipCount);
            storeSong("skipCount");
        }
    }

    @Override
    public void setSkipDate(final Date skipDate) {
        final Date oldSkipDate = song.getSkipDate();
        if (isDifferent(skipDate, oldSkipDate)) {
            song.setSkipDate(skipDate);
            storeSong("skipDate");
        }
    }

    @Override
    public void setReleaseDate(final Date releaseDate) {
        // Date values are compared through isDifferent, so a null date on either side is a
        // possible input here.
        final Date oldReleaseDate = song.getReleaseDate();
        if (isDifferent(releaseDate, oldReleaseDate)) {
            ensurePropertyChangeSupport();
            song.setReleaseDate(releaseDate);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setReleaseDate(releaseDate);
                } finally {
                    storeSong("releaseDate");
                }
            });
        }
    }

    @Override
    public void setDateAnalyzed(final Date dateAnalyzed) {
        // The analysis date follows the file-backed path and is written into the file's tags with
        // the other analysis results.
        final Date oldDateAnalyzed = song.getDateAnalyzed();
        if (isDifferent(dateAnalyzed, oldDateAnalyzed)) {
            ensurePropertyChangeSupport();
            song.setDateAnalyzed(dateAnalyzed);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setDateAnalyzed(dateAnalyzed);
                } finally {
                    storeSong("dateAnalyzed");
                }
            });
        }
    }

    /**
     * Waits up to five seconds for the embedded image read on audioMetaDataExecutor. A failure
     * inside the task, including null metadata, arrives as an ExecutionException, as does any
     * other exception.
     */
    @Override
    public Image getImage() {
        try {
            final Image image = audioMetaDataExecutor.submit(() -> getAudioMetaData().getImage()).get(5, TimeUnit.SECONDS);
            // The folder image is tried only when the file has no embedded image. If the read
            // times out or fails, the catch returns null without trying the folder.
            if (image != null)
                return image;
            return getFolderImage();
        }
        catch (InterruptedException | TimeoutException | ExecutionException e) {
            log.error("Failed to get image for " + song, e);
        }
        return null;
    }

    /**
     * Returns every embedded image. An empty or null result falls back to the single getImage
     * result, which may be a folder image, and finally to an empty array, never null.
     */
    @Override
    public Image[] getImages() {
        try {
            final Image[] images = audioMetaDataExecutor.submit(() -> getAudioMetaData().getImages()).get(5, TimeUnit.SECONDS);
            if (images != null && images.length != 0)
                return images;
            // This fallback starts another executor task with its own five-second limit, so a slow
            // file can keep the caller waiting for up to two timeouts.
            final Image image = getImage();
            if (image != null)
                return new Image[]{image};
        }
        catch (InterruptedException | TimeoutException | ExecutionException e) {
            log.error(e.toString(), e);
        }
        return new Image[0];
    }

    /**
     * Front and back covers have no folder fallback. The result is whatever the metadata returns
     * within five seconds, or null on timeout or failure.
     */
    @Override
    public Image getFrontCoverImage() {
        try {
            return audioMetaDataExecutor.submit(() -> getAudioMetaData().getFrontCoverImage()).get(5, TimeUnit.SECONDS);
        }
        catch (InterruptedException | ExecutionException | TimeoutException e) {
            log.error(e.toString(), e);
        }
        return null;
    }

    @Override
    public Image getBackCoverImage() {
        try {
            return audioMetaDataExecutor.submit(() -> getAudioMetaData().getBackCoverImage()).get(5, TimeUnit.SECONDS);
        }
        catch (InterruptedException | ExecutionException | TimeoutException e) {
            log.error(e.toString(), e);
        }
        return null;
    }

    /**
     * Artworks return an empty array on timeout or failure; the embedded image reads above return
     * null in that case.
     */
    @Override
    public AudioArtwork[] getArtworks() {
        try {
            return audioMetaDataExecutor.submit(() -> getAudioMetaData().getArtworks()).get(5, TimeUnit.SECONDS);
        }
        catch (InterruptedException | ExecutionException | TimeoutException e) {
            log.error(e.toString(), e);
        }
        return new AudioArtwork[0];
    }

    /**
     * Unlike most setters, this one has no equality check and no writability check. The whole
     * task, including reading the new artwork count, is passed to invokeLater.
     */
    @Override
    public void setArtworks(final AudioArtwork... artworks) {
        AudioMetaData.invokeLater(() -> {
            try {
            final AudioMetaData metaData = getAudioMetaData();
            metaData.setArtworks(artworks);
            // The record's artwork count is taken from the metadata after the write rather than
            // from the argument length, so it reflects what the file actually holds.
            song.setArtworkCount(metaData.getArtworkCount());
            } finally {
                storeSong("artworkCount");
            }
        });
    }

    @Override
    public void setRating(final int rating) {
        // For example, if the record holds 60 and 80 is passed, the record is set to 80 and the
        // file write for 80 is queued. Passing 60 again does nothing.
        final int oldRating = song.getRating();
        if (isDifferent(rating, oldRating)) {
            ensurePropertyChangeSupport();
            song.setRating(rating);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setRating(rating);
                } finally {
                    storeSong("rating");
                }
            });
        }
    }

    @Override
    public void setAlbumRating(final int albumRating) {
        final int oldAlbumRating = song.getAlbumRating();
        if (isDifferent(albumRating, oldAlbumRating)) {
            ensurePropertyChangeSupport();
            song.setAlbumRating(albumRating);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setAlbumRating(albumRating);
                } finally {
                    storeSong("albumRating");
                }
            });
        }
    }

    @Override
    public void setLiking(final Liking liking) {
        // A null liking is refused before any comparison, so callers cannot clear the liking by
        // passing null.
        Objects.requireNonNull(liking);
        final Liking oldLiking = song.getLiking();
        if (isDifferent(liking, oldLiking)) {
            ensurePropertyChangeSupport();
            song.setLiking(liking);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setLiking(liking);
                } finally {
                    storeSong("liking");
                }
            });
        }
    }

    @Override
    public void setAlbumLiking(final Liking albumLiking) {
        Objects.requireNonNull(albumLiking);
        final Liking oldLiking = song.getAlbumLiking();
        if (isDifferent(albumLiking, oldLiking)) {
            ensurePropertyChangeSupport();
            song.setAlbumLiking(albumLiking);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setAlbumLiking(albumLiking);
                } finally {
                    storeSong("albumLiking");
                }
            });
        }
    }

    @Override
    public void setDanceability(final Float danceability) {
        // The boxed Float allows null, so the danceability can be cleared. isDifferent compares it
        // with the record's Float value.
        if (isDifferent(danceability, song.getDanceability())) {
            ensurePropertyChangeSupport();
            song.setDanceability(danceability);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setDanceability(danceability);
                } finally {
                    storeSong("danceability");
                }
            });
        }
    }

    @Override
    public void setDanceabilityAlgorithm(final String danceabilityAlgorithm) {
        if (isDifferent(danceabilityAlgorithm, song.getDanceabilityAlgorithm())) {
            ensurePropertyChangeSupport();
            song.setDanceabilityAlgorithm(danceabilityAlgorithm);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setDanceabilityAlgorithm(danceabilityAlgorithm);
                } finally {
                    storeSong("danceabilityAlgorithm");
                }
            });
        }
    }

    @Override
    public void setInstrumentation(final Instrumentation instrumentation) {
        // Instrumentation values and the name of the algorithm that produced them are separate
        // properties, each with its own write and store.
        if (isDifferent(instrumentation, song.getInstrumentation())) {
            ensurePropertyChangeSupport();
            song.setInstrumentation(instrumentation);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setInstrumentation(instrumentation);
                } finally {
                    storeSong("instrumentation");
                }
            });
        }
    }

    @Override
    public void setInstrumentationAlgorithm(final String instrumentationAlgorithm) {
        if (isDifferent(instrumentationAlgorithm, song.getInstrumentationAlgorithm())) {
            ensurePropertyChangeSupport();
            song.setInstrumentationAlgorithm(instrumentationAlgorithm);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setInstrumentationAlgorithm(instrumentationAlgorithm);
                } finally {
                    storeSong("instrumentationAlgorithm");
                }
            });
        }
    }

    /**
     * Show, season, episode and episode order are kept only in the library record and follow the
     * record-only path.
     */
    @Override
    public void setShow(final String show) {
        if (isDifferent(show, song.getShow())) {
            song.setShow(show);
            storeSong("show");
        }
    }

    @Override
    public void setSeason(final int season) {
        final int oldSeason = song.getSeason();
        if (isDifferent(season, oldSeason)) {
            song.setSeason(season);
            storeSong("season");
        }
    }

    @Override
    public void setEpisode(final String episode) {
        if (isDifferent(episode, song.getEpisode())) {
            song.setEpisode(episode);
            storeSong("episode");
        }
    }

    @Override
    public void setEpisodeOrder(final int episodeOrder) {
        final int oldEpisodeOrder = song.getEpisodeOrder();
        if (isDifferent(episodeOrder, oldEpisodeOrder)) {
            song.setEpisodeOrder(episodeOrder);
            storeSong("episodeOrder");
        }
    }

    @Override
    public void setCompilation(final boolean compilation) {
        // Booleans use the same flow. Calling setCompilation(true) twice writes the file once,
        // because the second call finds the record already true.
        final boolean oldCompilation = song.isCompilation();
        if (isDifferent(compilation, oldCompilation)) {
            ensurePropertyChangeSupport();
            song.setCompilation(compilation);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setCompilation(compilation);
                } finally {
                    storeSong("compilation");
                }
            });
        }
    }

    @Override
    public void setEnabled(final boolean enabled) {
        // The enabled flag is record-only, so it can change even when the file is read-only.
        final boolean oldEnabled = song.isEnabled();
        if (isDifferent(enabled, oldEnabled)) {
            song.setEnabled(enabled);
            storeSong("enabled");
        }
    }

    @Override
    public void setTrackType(final TrackType trackType) {
        final TrackType oldTrackType = song.getTrackType();
        if (isDifferent(trackType, oldTrackType)) {
            song.setTrackType(trackType);
            storeSong("trackType");
        }
    }

    /**
     * Marking a song unplayed also zeroes its play count in the record. The count change is
     * announced separately because it bypasses setPlayCount.
     */
    @Override
    public void setUnplayed(final boolean unplayed) {
        final boolean oldUnplayed = song.isUnplayed();
        // The play count is captured before setUnplayed may change it, so the later event carries
        // the real old count.
        final int oldPlayCount = song.getPlayCount();
        if (isDifferent(unplayed, oldUnplayed)) {
            ensurePropertyChangeSupport();
            song.setUnplayed(unplayed);
            // Only marking the song unplayed resets the count. Setting unplayed to false leaves
            // the play count as it is.
            if (unplayed)
                song.setPlayCount(0);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setUnplayed(unplayed);
                } finally {
                    storeSong("unplayed");
                    // The playCount event is fired from inside the task after the store. Listeners
                    // therefore get it once the unplayed flag has been written and stored.
                    if (unplayed)
                        firePropertyChange("playCount", oldPlayCount, 0);
                }
            });
        }
    }

    @Override
    public void setClean(final boolean clean) {
        final boolean oldClean = song.isClean();
        if (isDifferent(clean, oldClean)) {
            song.setClean(clean);
            storeSong("clean");
        }
    }

    @Override
    public void setHasVideo(final boolean hasVideo) {
        final boolean oldHasVideo = song.isHasVideo();
        if (isDifferent(hasVideo, oldHasVideo)) {
            song.setHasVideo(hasVideo);
            storeSong("hasVideo");
        }
    }

    /**
     * Changing the media kind moves the song between the library's special playlists for the old
     * and new kinds before the record is stored. No file write is involved.
     */
    @Override
    public void setMediaKind(final MediaKind mediaKind) {
        final MediaKind oldMediaKind = song.getMediaKind();
        if (isDifferent(mediaKind, oldMediaKind)) {
            // Each media kind is mapped to a playlist kind. A playlist is then looked up by
            // getDistinguishedKind matching that kind.
            PlayList.Kind oldLibraryKind = PlayList.Kind.get(oldMediaKind);
            PlayList.Kind newLibraryKind = PlayList.Kind.get(mediaKind);
            // findFirst takes the first playlist of that kind. If none exists, the Optional is
            // empty and that half of the move is skipped.
            Optional<PlayList> oldPlayList = musicLibrary.getPlayLists().stream().filter(pl -> pl.getDistinguishedKind() == oldLibraryKind).findFirst();
            Optional<PlayList> newPlayList = musicLibrary.getPlayLists().stream().filter(pl -> pl.getDistinguishedKind() == newLibraryKind).findFirst();
            // The song id is removed from the old kind's playlist and then appended to the new
            // kind's, so the song does not stay listed under both kinds.
            oldPlayList.ifPresent(pl -> pl.removeSongs(Collections.singleton(song.getId()), false));
            newPlayList.ifPresent(pl -> pl.addSongIds(Collections.singletonList(song.getId())));
            // update song
            song.setMediaKind(mediaKind);
            storeSong("mediaKind");
        }
    }

    /**
     * Record-only, but unlike the other record-only setters it fires a property change and
     * refreshes the cached metadata for the new path.
     */
    @Override
    public void setLocation(final String location) {
        final String oldLocation = song.getLocation();
        if (isDifferent(location, oldLocation)) {
            song.setLocation(location);
            // The record already holds the new location, so the refresh started by updateAndFire
            // parses the file at the new path.
            updateAndFire("location", oldLocation, location);
        }
    }

    @Override
    public void setPartOfGaplessAlbum(final boolean partOfGaplessAlbum) {
        final boolean oldPartOfGaplessAlbum = song.isPartOfGaplessAlbum();
        if (isDifferent(partOfGaplessAlbum, oldPartOfGaplessAlbum)) {
            ensurePropertyChangeSupport();
            song.setPartOfGaplessAlbum(partOfGaplessAlbum);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setPartOfGaplessAlbum(partOfGaplessAlbum);
                } finally {
                    storeSong("partOfGaplessAlbum");
                }
            });
        }
    }

    @Override
    public void setExplicit(final boolean explicit) {
        final boolean oldExplicit = song.isExplicit();
        if (isDifferent(explicit, oldExplicit)) {
            song.setExplicit(explicit);
            storeSong("explicit");
        }
    }

    @Override
    public void setHD(final boolean hd) {
        final boolean oldHD = song.isHD();
        if (isDifferent(hd, oldHD)) {
            song.setHD(hd);
            storeSong("hd");
        }
    }

    @Override
    public void setSortArtist(final String sortArtist) {
        // The sort fields are written to the file's tags like the display fields they sort.
        if (isDifferent(sortArtist, song.getSortArtist())) {
            ensurePropertyChangeSupport();
            song.setSortArtist(sortArtist);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setSortArtist(sortArtist);
                } finally {
                    storeSong("sortArtist");
                }
            });
        }
    }

    @Override
    public void setSortAlbum(final String sortAlbum) {
        if (isDifferent(sortAlbum, song.getSortAlbum())) {
            ensurePropertyChangeSupport();
            song.setSortAlbum(sortAlbum);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setSortAlbum(sortAlbum);
                } finally {
                    storeSong("sortAlbum");
                }
            });
        }
    }

    @Override
    public void setSortName(final String sortName) {
        if (isDifferent(sortName, song.getSortName())) {
            ensurePropertyChangeSupport();
            song.setSortName(sortName);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setSortName(sortName);
                } finally {
                    storeSong("sortName");
                }
            });
        }
    }

    @Override
    public void setSortAlbumArtist(final String sortAlbumArtist) {
        if (isDifferent(sortAlbumArtist, song.getSortAlbumArtist())) {
            ensurePropertyChangeSupport();
            song.setSortAlbumArtist(sortAlbumArtist);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setSortAlbumArtist(sortAlbumArtist);
                } finally {
                    storeSong("sortAlbumArtist");
                }
            });
        }
    }

    @Override
    public void setSortComposer(final String sortComposer) {
        if (isDifferent(sortComposer, song.getSortComposer())) {
            ensurePropertyChangeSupport();
            song.setSortComposer(sortComposer);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setSortComposer(sortComposer);
                } finally {
                    storeSong("sortComposer");
                }
            });
        }
    }

    @Override
    public void setSortShow(final String sortShow) {
        if (isDifferent(sortShow, song.getSortShow())) {
            ensurePropertyChangeSupport();
            song.setSortShow(sortShow);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setSortShow(sortShow);
                } finally {
                    storeSong("sortShow");
                }
            });
        }
    }

    @Override
    public void setContentRating(final String contentRating) {
        // Content rating is record-only.
        if (isDifferent(contentRating, song.getContentRating())) {
            song.setContentRating(contentRating);
            storeSong("contentRating");
        }
    }

    @Override
    public void setBeatsPerMinute(final float beatsPerMinute) {
        final float oldBeatsPerMinute = song.getBeatsPerMinute();
        if (isDifferent(beatsPerMinute, oldBeatsPerMinute)) {
            // BPM goes to the file. The tempo class and the BPM algorithm name are separate
            // properties set by their own methods.
            ensurePropertyChangeSupport();
            song.setBeatsPerMinute(beatsPerMinute);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setBeatsPerMinute(beatsPerMinute);
                } finally {
                    storeSong("beatsPerMinute");
                }
            });
        }
    }

    @Override
    public void setTempo(final Tempo tempo) {
        final Tempo oldTempo = song.getTempo();
        if (isDifferent(tempo, oldTempo)) {
            ensurePropertyChangeSupport();
            song.setTempo(tempo);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setTempo(tempo);
                } finally {
                    storeSong("tempo");
                }
            });
        }
    }

    /**
     * Replaces the tag set by editing the live wrapper from getTags. Each tag added or removed
     * passes through the wrapper's hooks, so each one queues its own file write and store. No
     * single store is made for the whole set.
     */
    @Override
    public void setTags(final Set<String> tags) {
        // The library must fill in the record's collections before song.getTags() can be compared
        // with the new set.
        musicLibrary.fetchCollections(song);
        if (isDifferent(tags, song.getTags())) {
            final Set<String> oldTags = getTags();
            // Both null and an empty set clear every tag through the wrapper, removing each
            // element one by one.
            if (tags == null || tags.isEmpty()) {
                oldTags.clear();
            }
            else {
                // For example, old {rock, live} and new {live, demo}: addAll adds demo (one
                // write), then retainAll removes rock (another write). The result is {live, demo}.
                oldTags.addAll(tags);
                oldTags.retainAll(tags);
            }
        }
    }

    /**
     * Returns a set whose add and remove also update the record and the file. It is built once
     * from the record's tags and reused while the soft reference holds.
     */
    @Override
    public Set<String> getTags() {
        Set<String> tags = tagsRef == null ? null : tagsRef.get();
        if (tags == null) {
            musicLibrary.fetchCollections(song);
            // The property name is passed to storeSong, and the accessor reads the same set from
            // the file metadata inside each queued write.
            tags = new FileSystemVetoableModificationSet<>(song.getTags(), "tags", AudioSong::getTags);
            tagsRef = new SoftReference<>(tags);
        }
        return tags;
    }

    @Override
    public void setKey(final Key key) {
        // Key and key algorithm are stored as two properties, so each change writes and stores
        // only its own field.
        if (isDifferent(key, song.getKey())) {
            ensurePropertyChangeSupport();
            song.setKey(key);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setKey(key);
                } finally {
                    storeSong("key");
                }
            });
        }
    }

    @Override
    public void setKeyAlgorithm(final String algorithm) {
        if (isDifferent(algorithm, song.getKeyAlgorithm())) {
            ensurePropertyChangeSupport();
            song.setKeyAlgorithm(algorithm);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setKeyAlgorithm(algorithm);
                } finally {
                    storeSong("keyAlgorithm");
                }
            });
        }
    }

    /**
     * A timbre spectrum also sets the record's color to the spectrum's color, or to null with a
     * null spectrum, so the two stay in step.
     */
    @Override
    public void setSpectrum(final BarkSpectrum spectrum) {
        if (isDifferent(spectrum, song.getSpectrum())) {
            ensurePropertyChangeSupport();
            song.setSpectrum(spectrum);
            song.setColor(spectrum == null ? null : spectrum.toColor());
            AudioMetaData.invokeLater(() -> {
                try {
                    AudioMetaData metaData = getAudioMetaData();
                    metaData.setSpectrum(spectrum);
                    // The combined tempo-and-timbre color is recomputed from the metadata after
                    // its spectrum changes, inside the same task.
                    updateTempoTimbreColor(metaData);
                } finally {
                    // The store is made under "color", not "spectrum", because the derived color
                    // is what this call changes in the record.
                    storeSong("color");
                }
            });
        }
    }

    /**
     * Color and spectrum are linked: setting a color writes only the color, but clearing it also
     * clears the spectrum.
     */
    @Override
    public void setColor(final Color color) {
        if (isDifferent(color, song.getColor())) {
            ensurePropertyChangeSupport();
            song.setColor(color);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setColor(color);
                } finally {
                    storeSong("color");
                }
            });
            // This runs after the color task is handed over. setSpectrum(null) only acts if the
            // record still has a spectrum, and then passes a second task that clears the spectrum.
            if (color == null)
                setSpectrum(null);
        }
    }

    @Override
    public void setTempoColor(final Color tempoColor) {
        // Like setColor, but for the tempo color and tempo spectrum.
        if (isDifferent(tempoColor, song.getTempoColor())) {
            ensurePropertyChangeSupport();
            song.setTempoColor(tempoColor);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setTempoColor(tempoColor);
                } finally {
                    storeSong("tempoColor");
                }
            });
            if (tempoColor == null)
                setTempoSpectrum(null);
        }
    }

    @Override
    public void setTempoTimbreColor(final Color tempoTimbreColor) {
        // This setter writes only the given color; setSpectrum and setTempoSpectrum recompute it
        // themselves through updateTempoTimbreColor.
        if (isDifferent(tempoTimbreColor, song.getTempoTimbreColor())) {
            ensurePropertyChangeSupport();
            song.setTempoTimbreColor(tempoTimbreColor);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setTempoTimbreColor(tempoTimbreColor);
                } finally {
                    storeSong("tempoTimbreColor");
                }
            });
        }
    }

    @Override
    public void setTempoSpectrum(final TempoSpectrum spectrum) {
        if (isDifferent(spectrum, song.getTempoSpectrum())) {
            ensurePropertyChangeSupport();
            song.setTempoSpectrum(spectrum);
            // As in setSpectrum, the tempo color is derived from the tempo spectrum, and the store
            // is made under "tempoColor".
            song.setTempoColor(spectrum == null ? null : spectrum.toColor());
            AudioMetaData.invokeLater(() -> {
                try {
                    AudioMetaData metaData = getAudioMetaData();
                    metaData.setTempoSpectrum(spectrum);
                    updateTempoTimbreColor(metaData);
                } finally {
                    storeSong("tempoColor");
                }
            });
        }
    }

    @Override
    public void setBeatsPerMinuteAlgorithm(final String beatsPerMinuteAlgorithm) {
        // The algorithm-name setters below all take the plain file-backed path, storing under
        // their own property name.
        if (isDifferent(beatsPerMinuteAlgorithm, song.getBeatsPerMinuteAlgorithm())) {
            ensurePropertyChangeSupport();
            song.setBeatsPerMinuteAlgorithm(beatsPerMinuteAlgorithm);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setBeatsPerMinuteAlgorithm(beatsPerMinuteAlgorithm);
                } finally {
                    storeSong("beatsPerMinuteAlgorithm");
                }
            });
        }
    }

    @Override
    public void setTuningAlgorithm(final String tuningAlgorithm) {
        if (isDifferent(tuningAlgorithm, song.getTuningAlgorithm())) {
            ensurePropertyChangeSupport();
            song.setTuningAlgorithm(tuningAlgorithm);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setTuningAlgorithm(tuningAlgorithm);
                } finally {
                    storeSong("tuningAlgorithm");
                }
            });
        }
    }

    @Override
    public void setMoodAlgorithm(final String moodAlgorithm) {
        if (isDifferent(moodAlgorithm, song.getMoodAlgorithm())) {
            ensurePropertyChangeSupport();
            song.setMoodAlgorithm(moodAlgorithm);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setMoodAlgorithm(moodAlgorithm);
                } finally {
                    storeSong("moodAlgorithm");
                }
            });
        }
    }

    @Override
    public void setBeatsAlgorithm(final String beatsAlgorithm) {
        if (isDifferent(beatsAlgorithm, song.getBeatsAlgorithm())) {
            ensurePropertyChangeSupport();
            song.setBeatsAlgorithm(beatsAlgorithm);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setBeatsAlgorithm(beatsAlgorithm);
                } finally {
                    storeSong("beatsAlgorithm");
                }
            });
        }
    }

    @Override
    public void setSegmentsAlgorithm(final String segmentsAlgorithm) {
        if (isDifferent(segmentsAlgorithm, song.getSegmentsAlgorithm())) {
            ensurePropertyChangeSupport();
            song.setSegmentsAlgorithm(segmentsAlgorithm);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setSegmentsAlgorithm(segmentsAlgorithm);
                } finally {
                    storeSong("segmentsAlgorithm");
                }
            });
        }
    }

    @Override
    public void setSimilaritiesAlgorithm(final String similaritiesAlgorithm) {
        if (isDifferent(similaritiesAlgorithm, song.getSimilaritiesAlgorithm())) {
            ensurePropertyChangeSupport();
            song.setSimilaritiesAlgorithm(similaritiesAlgorithm);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setSimilaritiesAlgorithm(similaritiesAlgorithm);
                } finally {
                    storeSong("similaritiesAlgorithm");
                }
            });
        }
    }

    @Override
    public void setTimeSignatureAlgorithm(final String timeSignatureAlgorithm) {
        if (isDifferent(timeSignatureAlgorithm, song.getTimeSignatureAlgorithm())) {
            ensurePropertyChangeSupport();
            song.setTimeSignatureAlgorithm(timeSignatureAlgorithm);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setTimeSignatureAlgorithm(timeSignatureAlgorithm);
                } finally {
                    storeSong("timeSignatureAlgorithm");
                }
            });
        }
    }

    @Override
    public void setLanguage(final String language) {
        if (isDifferent(language, song.getLanguage())) {
            ensurePropertyChangeSupport();
            song.setLanguage(language);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setLanguage(language);
                } finally {
                    storeSong("language");
                }
            });
        }
    }

    @Override
    public void setFingerprint(final byte[] fingerprint) {
        // Arrays.equals compares contents, so an equal new array is skipped; a plain comparison
        // would test only reference identity. Two nulls count as equal.
        if (!Arrays.equals(song.getFingerprint(), fingerprint)) {
            ensurePropertyChangeSupport();
            song.setFingerprint(fingerprint);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setFingerprint(fingerprint);
                } finally {
                    storeSong("fingerprint");
                }
            });
        }
    }

    @Override
    public void setMoodKeywords(final Set<String> moodKeywords) {
        // The mood keyword set is passed whole to both the record and the file, unlike tags, which
        // are edited element by element.
        if (isDifferent(moodKeywords, song.getMoodKeywords())) {
            ensurePropertyChangeSupport();
            song.setMoodKeywords(moodKeywords);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setMoodKeywords(moodKeywords);
                } finally {
                    storeSong("moodKeywords");
                }
            });
        }
    }

    @Override
    public void setTuning(final Integer tuning) {
        // The boxed Integer allows a null tuning, which clears the value.
        if (isDifferent(tuning, song.getTuning())) {
            ensurePropertyChangeSupport();
            song.setTuning(tuning);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setTuning(tuning);
                } finally {
                    storeSong("tuning");
                }
            });
        }
    }

    @Override
    public void setMood(final Mood mood) {
        if (isDifferent(mood, song.getMood())) {
            ensurePropertyChangeSupport();
            song.setMood(mood);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setMood(mood);
                } finally {
                    storeSong("mood");
                }
            });
        }
    }

    @Override
    public void setBeats(final Beats beats) {
        // Beats, loudness, segments and similarities are analysis objects written to the file
        // whole; isDifferent decides whether anything is written.
        if (isDifferent(beats, song.getBeats())) {
            ensurePropertyChangeSupport();
            song.setBeats(beats);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setBeats(beats);
                } finally {
                    storeSong("beats");
                }
            });
        }
    }

    @Override
    public void setLoudness(final Loudness loudness) {
        if (isDifferent(loudness, song.getLoudness())) {
            ensurePropertyChangeSupport();
            song.setLoudness(loudness);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setLoudness(loudness);
                } finally {
                    storeSong("loudness");
                }
            });
        }
    }

    @Override
    public void setSegments(final Segments segments) {
        if (isDifferent(segments, song.getSegments())) {
            ensurePropertyChangeSupport();
            song.setSegments(segments);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setSegments(segments);
                } finally {
                    storeSong("segments");
                }
            });
        }
    }

    @Override
    public void setSimilarities(final Similarities similarities) {
        if (isDifferent(similarities, song.getSimilarities())) {
            ensurePropertyChangeSupport();
            song.setSimilarities(similarities);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setSimilarities(similarities);
                } finally {
                    storeSong("similarities");
                }
            });
        }
    }

    @Override
    public void setTrackReplayGain(final ReplayGain replayGain, final boolean apply) {
        // Only the gain value is compared, not the apply flag. The same gain with a different
        // apply flag causes no write.
        if (isDifferent(replayGain, song.getTrackReplayGain())) {
            ensurePropertyChangeSupport();
            song.setTrackReplayGain(replayGain, apply);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setTrackReplayGain(replayGain, apply);
                } finally {
                    storeSong("trackReplayGain");
                }
            });
        }
    }

    @Override
    public void setAlbumReplayGain(final ReplayGain replayGain, final boolean apply) {
        if (isDifferent(replayGain, song.getAlbumReplayGain())) {
            ensurePropertyChangeSupport();
            song.setAlbumReplayGain(replayGain, apply);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setAlbumReplayGain(replayGain, apply);
                } finally {
                    storeSong("albumReplayGain");
                }
            });
        }
    }

    @Override
    public void setTimeSignature(final TimeSignature timeSignature) {
        if (isDifferent(timeSignature, song.getTimeSignature())) {
            ensurePropertyChangeSupport();
            song.setTimeSignature(timeSignature);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setTimeSignature(timeSignature);
                } finally {
                    storeSong("timeSignature");
                }
            });
        }
    }

    @Override
    public void setRMSMean(final Float rmsMean) {
        // The spectral and RMS statistics that follow are boxed Floats on the file-backed path, so
        // null clears a value.
        if (isDifferent(rmsMean, song.getRMSMean())) {
            ensurePropertyChangeSupport();
            song.setRMSMean(rmsMean);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setRMSMean(rmsMean);
                } finally {
                    storeSong("rmsMean");
                }
            });
        }
    }

    @Override
    public void setRMSStandardDeviation(Float rmsStandardDeviation) {
        if (isDifferent(rmsStandardDeviation, song.getRMSStandardDeviation())) {
            ensurePropertyChangeSupport();
            song.setRMSStandardDeviation(rmsStandardDeviation);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setRMSStandardDeviation(rmsStandardDeviation);
                } finally {
                    storeSong("rmsStandardDeviation");
                }
            });
        }
    }

    @Override
    public void setSpectralCentroidMean(final Float spectralCentroidMean) {
        if (isDifferent(spectralCentroidMean, song.getSpectralCentroidMean())) {
            ensurePropertyChangeSupport();
            song.setSpectralCentroidMean(spectralCentroidMean);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setSpectralCentroidMean(spectralCentroidMean);
                } finally {
                    storeSong("spectralCentroidMean");
                }
            });
        }
    }

    @Override
    public void setSpectralSpreadMean(final Float spectralSpreadMean) {
        if (isDifferent(spectralSpreadMean, song.getSpectralSpreadMean())) {
            ensurePropertyChangeSupport();
            song.setSpectralSpreadMean(spectralSpreadMean);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setSpectralSpreadMean(spectralSpreadMean);
                } finally {
                    storeSong("spectralSpreadMean");
                }
            });
        }
    }

    @Override
    public void setRelativeSpectralEntropyMean(Float relativeSpectralEntropyMean) {
        if (isDifferent(relativeSpectralEntropyMean, song.getRelativeSpectralEntropyMean())) {
            ensurePropertyChangeSupport();
            song.setRelativeSpectralEntropyMean(relativeSpectralEntropyMean);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setRelativeSpectralEntropyMean(relativeSpectralEntropyMean);
                } finally {
                    storeSong("relativeSpectralEntropyMean");
                }
            });
        }
    }

    @Override
    public void setSpectralFluctuationPeak(final Float spectralFluctuationPeak) {
        if (isDifferent(spectralFluctuationPeak, song.getSpectralFluctuationPeak())) {
            ensurePropertyChangeSupport();
            song.setSpectralFluctuationPeak(spectralFluctuationPeak);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setSpectralFluctuationPeak(spectralFluctuationPeak);
                } finally {
                    storeSong("spectralFluctuationPeak");
                }
            });
        }
    }

    /**
     * The given files are copied first, and the copies are what the queued task writes into the
     * file. The task owns the copies and deletes them when it ends.
     */
    @Override
    public void setFrontCoverArtwork(final File... images) {
        File[] tmpImages = images == null ? null : new File[images.length];
        try {
            // copy fills tmpImages in place, so tmpImages is ready before the task that reads it
            // is handed over.
            copy(images, tmpImages);
            AudioMetaData.invokeLater(() -> {
                try {
                    final AudioMetaData metaData = getAudioMetaData();
                    metaData.setFrontCoverArtwork(tmpImages);
                    song.setArtworkCount(metaData.getArtworkCount());
                }
                finally {
                    // The copies are deleted before the store, whether or not the artwork write
                    // succeeded.
                    delete(tmpImages);
                    storeSong("artworkCount");
                }
            });
        }
        catch (IOException e) {
            log.error(e.toString(), e);
            // If copying fails nothing is handed over, and any copies already made are deleted
            // here.
            delete(tmpImages);
        }
    }

    @Override
    public void setBackCoverArtwork(final File... images) {
        // Same copy, write, delete and store steps as setFrontCoverArtwork, for the back cover.
        File[] tmpImages = images == null ? null : new File[images.length];
        try {
            copy(images, tmpImages);
            AudioMetaData.invokeLater(() -> {
                try {
                    final AudioMetaData metaData = getAudioMetaData();
                    metaData.setBackCoverArtwork(tmpImages);
                    song.setArtworkCount(metaData.getArtworkCount());
                }
                finally {
                    delete(tmpImages);
                    storeSong("artworkCount");
                }
            });
        }
        catch (IOException e) {
            log.error(e.toString(), e);
            delete(tmpImages);
        }
    }

    /**
     * Adds one artwork without comparing. It checks writability first, unlike setArtworks.
     */
    @Override
    public void addArtwork(final AudioArtwork artwork) {
        ensurePropertyChangeSupport();
        AudioMetaData.invokeLater(() -> {
            try {
                getAudioMetaData().addArtwork(artwork);
                // The count is the record's old count plus one, not re-read from the metadata as
                // in setArtworks.
                song.setArtworkCount(song.getArtworkCount() + 1);
            } finally {
                storeSong("artworkCount");
            }
        });
    }

    @Override
    public void setSpectralFluxMean(final Float spectralFluxMean) {
        if (isDifferent(spectralFluxMean, song.getSpectralFluxMean())) {
            ensurePropertyChangeSupport();
            song.setSpectralFluxMean(spectralFluxMean);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setSpectralFluxMean(spectralFluxMean);
                } finally {
                    storeSong("spectralFluxMean");
                }
            });
        }
    }

    @Override
    public void setSpectralVariabilityMean(final Float spectralVariabilityMean) {
        if (isDifferent(spectralVariabilityMean, song.getSpectralVariabilityMean())) {
            ensurePropertyChangeSupport();
            song.setSpectralVariabilityMean(spectralVariabilityMean);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setSpectralVariabilityMean(spectralVariabilityMean);
                } finally {
                    storeSong("spectralVariabilityMean");
                }
            });
        }
    }

    @Override
    public void setSpectralNoveltyMean(final Float spectralNoveltyMean) {
        if (isDifferent(spectralNoveltyMean, song.getSpectralNoveltyMean())) {
            ensurePropertyChangeSupport();
            song.setSpectralNoveltyMean(spectralNoveltyMean);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setSpectralNoveltyMean(spectralNoveltyMean);
                } finally {
                    storeSong("spectralNoveltyMean");
                }
            });
        }
    }

    /**
     * The track, album and artist id sets work like getTags: a soft-cached wrapper over the
     * record's set whose edits also update the file.
     */
    @Override
    public Set<AudioId> getTrackIds() {
        Set<AudioId> trackIds = trackIdsRef == null ? null : trackIdsRef.get();
        if (trackIds == null) {
            musicLibrary.fetchCollections(song);
            trackIds = new FileSystemVetoableModificationSet<>(song.getTrackIds(), "trackIds", AudioSong::getTrackIds);
            trackIdsRef = new SoftReference<>(trackIds);
        }
        return trackIds;
    }

    @Override
    public Set<AudioId> getAlbumIds() {
        Set<AudioId> albumIds = albumIdsRef == null ? null : albumIdsRef.get();
        if (albumIds == null) {
            musicLibrary.fetchCollections(song);
            albumIds = new FileSystemVetoableModificationSet<>(song.getAlbumIds(), "albumIds", AudioSong::getAlbumIds);
            albumIdsRef = new SoftReference<>(albumIds);
        }
        return albumIds;
    }

    @Override
    public Set<AudioId> getArtistIds() {
        Set<AudioId> artistIds = artistIdsRef == null ? null : artistIdsRef.get();
        if (artistIds == null) {
            musicLibrary.fetchCollections(song);
            artistIds = new FileSystemVetoableModificationSet<>(song.getArtistIds(), "artistIds", AudioSong::getArtistIds);
            artistIdsRef = new SoftReference<>(artistIds);
        }
        return artistIds;
    }

    /**
     * Lyrics are read straight from the file each time, within five seconds; null is returned on
     * timeout or failure.
     */
    @Override
    public String getLyrics() {
        try {
            return audioMetaDataExecutor.submit(() -> getAudioMetaData().getLyrics()).get(5, TimeUnit.SECONDS);
        }
        catch (InterruptedException | ExecutionException | TimeoutException e) {
            log.error(e.toString(), e);
        }
        return null;
    }

    /**
     * Lyrics are compared with the file's lyrics, not a record value. The comparison, the write
     * and the event all happen inside the task passed to invokeLater.
     */
    @Override
    public void setLyrics(final String lyrics) {
        ensurePropertyChangeSupport();
        AudioMetaData.invokeLater(() -> {
            // The old lyrics are read inside the task, so the comparison sees the file as earlier
            // queued writes left it.
            String oldLyrics = getAudioMetaData().getLyrics();
            if (isDifferent(lyrics, oldLyrics)) {
                getAudioMetaData().setLyrics(lyrics);
                // Unlike the template setters, this one fires the lyrics change itself, carrying
                // the old and new text.
                storeAndFire("lyrics", oldLyrics, lyrics);
            }
        });
    }

    @Override
    public void setCustom1(final String custom1) {
        // Custom fields 1 to 5 are identical file-backed string setters, each stored under its own
        // name.
        if (isDifferent(custom1, song.getCustom1())) {
            ensurePropertyChangeSupport();
            song.setCustom1(custom1);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setCustom1(custom1);
                } finally {
                    storeSong("custom1");
                }
            });
        }
    }

    @Override
    public void setCustom2(final String custom2) {
        if (isDifferent(custom2, song.getCustom2())) {
            ensurePropertyChangeSupport();
            song.setCustom2(custom2);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setCustom2(custom2);
                } finally {
                    storeSong("custom2");
                }
            });
        }
    }

    @Override
    public void setCustom3(final String custom3) {
        if (isDifferent(custom3, song.getCustom3())) {
            ensurePropertyChangeSupport();
            song.setCustom3(custom3);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setCustom3(custom3);
                } finally {
                    storeSong("custom3");
                }
            });
        }
    }

    @Override
    public void setCustom4(final String custom4) {
        if (isDifferent(custom4, song.getCustom4())) {
            ensurePropertyChangeSupport();
            song.setCustom4(custom4);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setCustom4(custom4);
                } finally {
                    storeSong("custom4");
                }
            });
        }
    }

    @Override
    public void setCustom5(final String custom5) {
        if (isDifferent(custom5, song.getCustom5())) {
            ensurePropertyChangeSupport();
            song.setCustom5(custom5);
            AudioMetaData.invokeLater(() -> {
                try {
                    getAudioMetaData().setCustom5(custom5);
                } finally {
                    storeSong("custom5");
                }
            });
        }
    }

    @Override
    public void setPopularity(final float popularity) {
        // Popularity and the remote statistics below are record-only.
        final float oldPopularity = song.getPopularity();
        if (isDifferent(popularity, oldPopularity)) {
            song.setPopularity(popularity);
            storeSong("popularity");
        }
    }

    @Override
    public void setRemoteUpdateDate(final Date date) {
        final Date oldDate = song.getRemoteUpdateDate();
        if (isDifferent(date, oldDate)) {
            song.setRemoteUpdateDate(date);
            storeSong("remoteUpdateDate");
        }
    }

    @Override
    public void setRemoteRating(final int rating) {
        final float oldRating = song.getRemoteRating();
        if (isDifferent(rating, oldRating)) {
            song.setRemoteRating(rating);
            storeSong("remoteRating");
        }
    }

    @Override
    public void setRemotePlayFrequency(final float playFrequency) {
        final float oldPlayFrequency = song.getRemotePlayFrequency();
        if (isDifferent(playFrequency, oldPlayFrequency)) {
            song.setRemotePlayFrequency(playFrequency);
            storeSong("remotePlayFrequency");
        }
    }

    @Override
    public void setRemotePlaySkipRatio(final float playSkipRatio) {
        final float oldPlaySkipRatio = song.getRemotePlaySkipRatio();
        if (isDifferent(playSkipRatio, oldPlaySkipRatio)) {
            song.setRemotePlaySkipRatio(playSkipRatio);
            storeSong("remotePlaySkipRatio");
        }
    }

    @Override
    public void setRemoteLoved(final float loved) {
        final float oldLoved = song.getRemoteLoved();
        if (isDifferent(loved, oldLoved)) {
            song.setRemoteLoved(loved);
            storeSong("remoteLoved");
        }
    }

    @Override
    public void setRemoteDisliked(final float disliked) {
        final float oldDisliked = song.getRemoteDisliked();
        if (isDifferent(disliked, oldDisliked)) {
            song.setRemoteDisliked(disliked);
            storeSong("remoteDisliked");
        }
    }

    /**
     * Returns the record's path. If that path is gone, it looks for the file under a new name
     * using the file id saved in the record's annotation, and may then rewrite the record's
     * location as a side effect.
     */
    @Override
    public Path getFile() {
        Path file = song.getFile();
        // The following block checks whether the
        // file for the song has been renamed.
        // If so, it tries to find the new file
        // position and updates the song
        // accordingly
        if (file != null && FileUtilities.notExists(file, 500)) {
            FileId fileId = song.getSongAnnotation().getFileId();
            // Without a valid saved file id there is nothing to match against, so the old, missing
            // path is returned.
            if (fileId != null && fileId.isValid()) {
                if (log.isDebugEnabled())
                    log.debug("Failed to find " + file + ", but we have a fileId. Let's look for " + fileId);
                Path f = findRenamedFile(file, fileId);
                // If no renamed file is found, the missing path is still returned.
                if (f != null) file = f;
            }
        }
        return file;
    }

    /**
     * Searches only the missing file's own folder, comparing each entry's file id with the saved
     * one. On a match the record's location is changed and stored; otherwise null is returned.
     */
    private Path findRenamedFile(final Path file, final FileId fileId) {
        Path validFile = null;
        try {
            final Path parentFile = file.getParent();
            // make sure the parent is ok
            if (new FileId(parentFile).isValid()) {
                // A walk depth of 1 visits the folder and its direct entries only, so a file moved
                // into a subfolder is not found.
                final Optional<Path> newFile = Files.walk(parentFile, 1).filter(f -> {
                    // An entry whose file id cannot be read counts as no match, so one bad entry
                    // does not stop the search.
                    try { return new FileId(f).equals(fileId); } catch (IOException e) { return false; }
                }).findFirst();
                if (newFile.isPresent()) {
                    if (log.isDebugEnabled())
                        log.debug("File " + file + " is now named " + newFile.get() + ". Adjusting database entry.");
                    validFile = newFile.get();
                    // The location is set on the record directly, not through setLocation, so no
                    // property change fires and the cached metadata is not refreshed; only the
                    // store happens.
                    song.setLocation(new AudioSongLocation(validFile).getLocation());
                    storeSong("location");
                }
                else {
                    if (log.isDebugEnabled())
                        log.debug("File for " + fileId + " could not be found in " + parentFile + ". Recommend to synchronize.");
                }
            }
        }
        catch (Exception e) {
            // Any failure, including one from walking the folder, is logged, and null is returned
            // so the caller keeps the old path.
            log.error("Failed to quickfind missing file in same folder: " + file, e);
        }
        return validFile;
    }

    /**
     * Starts a refresh of already-cached metadata on the executor without waiting for it, then
     * stores the record and fires the event on the calling thread.
     */
    private void updateAndFire(final String propertyName, final Object oldValue, final Object newValue) {
        audioMetaDataExecutor.submit(this::getLoadedAudioMetaData);
        // store and fire library update
        storeAndFire(propertyName, oldValue, newValue);
    }

    private void storeAndFire(final String propertyName, final Object oldValue, final Object newValue) {
        // The store comes before the event, so listeners that react to the event read the stored
        // record.
        storeSong(propertyName);
        // fire change locally
        firePropertyChange(propertyName, oldValue, newValue);
    }

    /**
     * Every store path ends here. The record's modification date and file id are first taken from
     * the file metadata, so the record follows the file after a write.
     */
    private void storeSong(final String propertyName) {
        try {
            song.setDateModified(getNewDateModified());
            // When the metadata has a file id, the record's annotation is updated; that saved id
            // is what getFile later uses to find a renamed file.
            getNewFileId().ifPresent((fileId) -> song.getSongAnnotation().setFileId(fileId));
        } finally {
            // The store runs in finally, so the record is saved even if reading the date or id
            // throws.
            musicLibrary.store(song, propertyName);
        }
    }

    /**
     * Returns the file id from the metadata, or empty when the metadata is null, has no id, or
     * loading fails. An empty result leaves the saved id as it was.
     */
    private Optional<FileId> getNewFileId() {
        try {
            final AudioMetaData metaData = getAudioMetaData();
            if (metaData != null)
                return Optional.ofNullable(metaData.getFileId());
        }
        catch (Exception e) {
            log.error("Failed to get fileId. File for "+song+" available?", e);
        }
        return Optional.empty();
    }

    /**
     * Returns the modification date the metadata reports, parsing the file if needed. If the file
     * cannot be read, the current time is used instead, so a record without a file still gets a
     * fresh date.
     */
    private Date getNewDateModified() {
        try {
            final AudioMetaData metaData = getAudioMetaData();
            if (metaData != null)
                return metaData.getDateModified();
        }
        catch (Exception e) {
            log.error("Failed to read last modification date. File for "+song+" available?", e);
        }
        return new Date();

    }

    /**
     * Inner set over one record collection. Each add or remove it allows is mirrored into the
     * record's own set and into the file's copy of that collection, and then stored. Being a
     * non-static inner class, it reaches the enclosing song's loaders and storeSong.
     */
    private class FileSystemVetoableModificationSet<T> extends VetoableModificationSet<T> {
        /**
         * The record's own set. The wrapper edits it directly, so the record reflects a change
         * before the file is written.
         */
        private final Set<T> elements;
        private final String propertyName;
        /**
         * Reads the same collection from an AudioSong; here it is applied to the file metadata,
         * which is an AudioSong.
         */
        private final Function<AudioSong, Set<T>> accessor;

        public FileSystemVetoableModificationSet(final Set<T> elements, final String propertyName, final Function<AudioSong, Set<T>> accessor) {
            // The wrapper starts as a copy of the record's elements, so its contents match what
            // getTags and the id getters expose.
            internalAddAll(elements);
            this.elements = elements;
            this.propertyName = propertyName;
            this.accessor = accessor;
        }

        private Set<T> getSets() {
            // The metadata is fetched inside each task, so a copy parsed again after the soft
            // cache was cleared is still used.
            return accessor.apply(getAudioMetaData());
        }

        @Override
        protected boolean isAddable(final T t) {
            // The superclass decides whether the element may be added. The record and file are
            // changed only when it allows the add.
            final boolean addable = super.isAddable(t);
            if (addable) {
                // The writability check runs before the record is changed, so on a read-only file
                // the add throws and neither set is changed.
                ensurePropertyChangeSupport();
                elements.add(t);
                AudioMetaData.invokeLater(() -> {
                    try {
                        // If the file metadata is null, the add throws inside the task, but the
                        // finally still stores the record, which already holds the element.
                        getSets().add(t);
                    }
                    finally {
                        storeSong(propertyName);
                    }
                });
            }
            return addable;
        }

        @Override
        protected boolean isRemovable(final Object o) {
            // Removal mirrors addition, except that no writability check is made before the
            // record's set is changed.
            final boolean removable = super.isRemovable(o);
            if (removable) {
                elements.remove(o);
                AudioMetaData.invokeLater(() -> {
                    try {
                        getSets().remove(o);
                    }
                    finally {
                        storeSong(propertyName);
                    }
                });
            }
            return removable;
        }

    }

    /**
     * Equality goes by the wrapped record only, so two wrappers around equal records are equal
     * even if their cached metadata differs.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FileSystemAudioSong)) return false;
        final FileSystemAudioSong other = (FileSystemAudioSong)obj;
        // Two wrappers that both have a null record are equal.
        return song != null ? song.equals(other.song) : other.song == null;
    }

    @Override
    public String toString() {
        return "FileSystemAudioSong{" +
                "song=" + song +
                '}';
    }
}
