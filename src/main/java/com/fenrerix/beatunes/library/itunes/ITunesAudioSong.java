/*
 * Presents one song from the library store as an AudioSong and keeps three copies of its data in
 * step: the stored Song record, the iTunes Track looked up by the song's id, and the AudioMetaData
 * parsed from the song's file. Most setters compare the new value with the record and queue the
 * iTunes write on tunesExecutor. When the library embeds metadata, they also queue the file write
 * on audioMetaDataExecutor. They then update the record and persist the changed field by name
 * through musicLibrary.store. Reads that need iTunes go through musicLibrary.smuggle, and artwork
 * reads from the file wait at most five seconds. The track and metaData caches are filled lazily
 * under the object's monitor. metaData is dropped after changes that can rewrite or move the file,
 * and set-valued fields are handed out as a private vetoable set whose hooks push every permitted
 * change to the record, the store and the file.
 */
package com.fenrerix.beatunes.library.itunes;

import com.fenrerix.audiokern.AudioArtwork;
import com.fenrerix.audiokern.AudioId;
import com.fenrerix.audiokern.AudioMetaData;
import com.fenrerix.audiokern.AudioSong;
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
import com.fenrerix.core.FileUtilities;
import com.fenrerix.core.OperatingSystem;
import com.fenrerix.core.util.VetoableModificationSet;
import com.fenrerix.tunes.FileTrack;
import com.fenrerix.tunes.Track;
import com.fenrerix.tunes.TunesUtilities;

import java.awt.Color;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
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

import javax.sound.sampled.UnsupportedAudioFileException;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * In most setters the Song record and the store are updated before the method returns, while the
 * iTunes and file work only runs later on an executor, so iTunes or the file can lag behind the
 * record for a while after a setter returns.
 */
public class ITunesAudioSong extends AudioSongFacade {

    private static final Logger log = LoggerFactory.getLogger(ITunesAudioSong.class);

    /**
     * Cached iTunes track for song.getId(). It is null until the first lookup and stays null while
     * iTunes has no such track, so getITunesTrack repeats the lookup on every call until one
     * succeeds.
     */
    private Track track;
    /**
     * Cached file metadata. It is null before the first load, after clearMetaData has run, or when
     * the song's file is missing or unreadable; in each of these cases getMetaData tries to load
     * again on its next call.
     */
    private AudioMetaData metaData;
    /**
     * Lazily built wrappers around the record's id sets. Once created they are kept, so every
     * later getter call returns the same wrapper object, whose hooks propagate changes.
     */
    private Set<AudioId> trackIds, albumIds, artistIds;
    /**
     * Wrapper around the record's tags, built by getTags. setTags edits tags through it so that
     * each single addition or removal reaches the record, the store and, when embedding, the file.
     */
    private Set<String> tags;

    public ITunesAudioSong(final Song song, final MediaLibrary musicLibrary) {
        super(song, musicLibrary);
        // The check runs only after the superclass constructor has already received the song, so a
        // null song still reaches super before this exception is thrown.
        if (song == null) throw new IllegalArgumentException("Song must not be null.");

    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getImplementation(final Class<T> implClass) {
        // Any class other than the four handled here gives null. The match uses equals on the
        // Class object, so asking for a supertype or subtype of one of them does not match.
        T ret = null;
        if (implClass.equals(Song.class)) {
            ret = (T)song;
        } else if (implClass.equals(FileTrack.class)) {
            // A FileTrack is obtained by casting the looked-up track through its own cast method;
            // if no track is found, null is returned without calling cast.
            final Track t = getITunesTrack();
            if (t != null) {
                ret = t.cast(implClass);
            }
        } else if (implClass.equals(Track.class)) {
            ret = (T)getITunesTrack();
        } else if (implClass.equals(AudioMetaData.class)) {
            ret = (T)getMetaData();
        }
        return ret;
    }

    private synchronized Track getITunesTrack() {
        // Track access is expected on the TunesUtilities thread. From any other thread the method
        // only logs an error with a stack trace and then carries on with the lookup anyway.
        if (!TunesUtilities.isInTunesUtilitiesThread()) {
            log.error("Access to initTrack from outside TunesUtilities thread: " + Thread.currentThread(), new Exception());
        }
        // Only a non-null result is kept, so a track that shows up in iTunes later is found by a
        // later call. Until then the warning below is logged on each call.
        if (track == null) {
            track = loadITunesTrack();
        }
        if (track == null) {
            log.warn("Track with id " + song.getId() + " not found in iTunes library.");
        }
        return track;
    }

    private synchronized Track loadITunesTrack() {
        // Assigns the field as well as returning it. Each call replaces the cached track with a
        // fresh lookup, which is what the download poller relies on to see a changed shared state.
        track = musicLibrary.getTunes().getLibraryPlaylist().getTrack(song.getId());
        return track;
    }

    private synchronized AudioMetaData getMetaData() {
        // Loads on demand. When the file is absent this returns null, and every later call tries
        // the load again because nothing non-null was cached.
        return metaData != null ? metaData : loadMetaData();
    }

    private synchronized AudioMetaData loadMetaData() {
        // Whether the old object was inside a transaction is captured before it is replaced, so
        // the new object can be put back into one. Unsaved changes held by the old object are lost
        // on replacement, which is why a dirty transaction gets a warning.
        final boolean inTransaction = metaData != null && metaData.isTransactional();
        if (inTransaction && metaData.isDirty()) {
            log.warn("Re-reading AudioMetaData while in dirty transaction: " + metaData.getFile());
        }
        try {
            final Path file = song.getFile();
            // Only an existing, readable file is parsed. Otherwise the cache is set to null rather
            // than keeping metadata that belongs to a file that is no longer there.
            if (file != null && Files.exists(file) && Files.isReadable(file)) {
                metaData = AudioMetaData.get(file);
                // Reopens a transaction on the fresh object when the replaced one had one, passing
                // false to beginTransaction.
                if (metaData != null && inTransaction) metaData.beginTransaction(false);
            } else {
                metaData = null;
            }
            return metaData;
        } catch (UnsupportedAudioFileException | IOException e) {
            log.info("Failed to obtain audiometadata: "+e.toString());
            return null;
        }
    }

    @Override
    public List<AudioSong> getImplementations() {
        // Collects the views in the order song, track, metadata. The track is included only if an
        // earlier call had already looked it up, whereas the metadata is loaded here if needed;
        // after getMetaData has run, the list receives the metaData field itself.
        final ArrayList<AudioSong> impls = new ArrayList<>();
        if (song != null) impls.add(song);
        if (track != null) impls.add(track);
        if (getMetaData() != null) impls.add(metaData);

        return impls;
    }

    public void download() {
        // Only shared songs can be downloaded; for any other song the call logs a warning and does
        // nothing else.
        if (isShared()) {
            if (log.isDebugEnabled()) log.debug("Starting download of shared "+song);
            // The whole sequence runs on tunesExecutor because it talks to iTunes. It reads the
            // cloud status, which is only used in the debug log, asks the track to download, and
            // then starts a Swing timer that polls for completion.
            tunesExecutor.submit(() -> {
                final CloudStatus cloudStatus = getCloudStatus();
                if (log.isDebugEnabled()) log.debug("Cloud status for "+song+" is "+cloudStatus);
                getITunesTrack().download();
                // periodically check whether the shared state has changed and update the location
                final Timer t = new Timer(5000, new ActionListener() {
                    // Counts timer firings. It is incremented in the finally block, so a firing
                    // that throws still moves toward the give-up limit.
                    private int checks = 0;

                    public void actionPerformed(final ActionEvent e) {
                        try {
                            // The timer is taken from the event so that the queued check can stop
                            // the very timer that fired it.
                            final Timer timer = (Timer) e.getSource();
                            // A Swing timer fires on the event dispatch thread, so the iTunes
                            // query is handed to tunesExecutor. The limit checks below run right
                            // away and do not wait for that query to finish.
                            tunesExecutor.submit(() -> {
                                // loadITunesTrack is used instead of getITunesTrack so that the
                                // shared state is read from a fresh lookup rather than from the
                                // track cached when the download started.
                                final Track t = loadITunesTrack();
                                // Once iTunes stops reporting the track as shared, the download is
                                // taken as finished. The song then gets the file track's location
                                // and track type File, and both location and shared are persisted.
                                if (!t.isShared()) {
                                    timer.stop();
                                    song.setLocation(t.cast(FileTrack.class).getLocation());
                                    song.setTrackType("File");
                                    musicLibrary.store(song, "location");
                                    musicLibrary.store(song, "shared");
                                }
                            });
                            // The timer was built with a 5000 ms initial delay and then set to
                            // repeat every 1000 ms. So the first check comes after about 5 s, the
                            // next 120 follow a second apart, and on the 121st firing, when checks
                            // is 120, the spacing grows to 5 s.
                            if (checks == 120) {
                                if (log.isInfoEnabled()) log.info("Increasing shared status check delay to 5s for "+song);
                                timer.setDelay(5000);
                            }
                            // The 242nd firing, when checks is 241, stops polling. That is roughly
                            // 5 + 120 × 1 + 121 × 5 = 730 seconds, about twelve minutes, after the
                            // timer started, whether or not the download has finished.
                            if (checks > 240) {
                                if (log.isInfoEnabled()) log.info("Giving up on tracking download of "+song);
                                timer.stop();
                            }
                        } finally {
                            checks++;
                        }
                    }
                });
                // setDelay changes only the spacing between firings; the 5000 ms given to the
                // constructor remains the initial delay before the first firing.
                t.setDelay(1000);
                t.start();
            });
        } else {
            log.warn("Song "+song+" is not shared. Call to download will be ignored.");
        }
    }

    public CloudStatus getCloudStatus() {
        // iTunes is asked only on a Mac and only while the record has no cloud status. Once a
        // value is stored, later calls return it without asking iTunes again.
        if (OperatingSystem.isMac() && song.getCloudStatus() == null) {
            try {
                // The lambda looks up the track on the iTunes side and reads its cloud status. A
                // missing track gives null, and smuggle's return value is taken as the answer.
                final CloudStatus cloudStatus = musicLibrary.<CloudStatus>smuggle(() -> {
                        final Track t = getITunesTrack();
                        return t != null ? t.getCloudStatus() : null;
                    });

                // Only a changed value is written and persisted, so a null answer for a song that
                // has no status yet stores nothing and iTunes is asked again next time.
                if (isDifferent(cloudStatus, song.getCloudStatus())) {
                    song.setCloudStatus(cloudStatus);
                    musicLibrary.store(song, "cloudStatus");
                }
            } catch (Exception e) {
                log.error("Failed to update cloud status for " + song, e);
            }
            // Any failure from smuggle or the store is logged, and the record's value, possibly
            // null, is returned.
            return song.getCloudStatus();
        } else {
            return song.getCloudStatus();
        }
    }

    public void setName(final String name) {
        if (isDifferent(name, song.getName())) {
            // The queued job writes the name to iTunes and refreshes the location. It then drops
            // the cached metadata, so the next file read opens the file at whatever path iTunes
            // now reports.
            tunesExecutor.submit(() -> {
                getITunesTrack().setName(name);

                // we need to check whether the file has moved to a different folder
                refreshLocationFromTrack();

                clearMetaData();
            });
            // The record and the store are updated on the caller's thread, so they can show the
            // new name before the queued iTunes job has run.
            song.setName(name);
            musicLibrary.store(song, "name");
        }
    }

    public void setDescription(final String description) {
        if (isDifferent(description, song.getDescription())) {
            // On a Mac the description is written through iTunes. Elsewhere it is written into the
            // file and iTunes is then asked to re-read the file, but only when the library embeds
            // metadata.
            if (OperatingSystem.isMac()) {
                tunesExecutor.submit(() -> getITunesTrack().setDescription(description));
                song.setDescription(description);
            } else {
                if (musicLibrary.isEmbedAudioMetaData()) {
                    audioMetaDataExecutor.submit(() -> {
                        final AudioMetaData metaData = getMetaData();
                        metaData.setDescription(description);
                    });
                    // The re-read is queued on tunesExecutor, separately from the file write on
                    // audioMetaDataExecutor, and an IOException from it is only logged.
                    tunesExecutor.submit(()-> {
                        try {
                            getITunesTrack().refreshFromFile();
                        } catch (IOException e) {
                            log.error(e.toString(), e);
                        }
                    });
                }
                // Off the Mac the record takes the new description even when embedding is off; in
                // that case only the record and the store learn of it.
                song.setDescription(description);
            }
            musicLibrary.store(song, "description");
        }
    }

    @Override
    public void setWork(final String work) {
        if (isDifferent(work, song.getWork())) {
            // On a Mac the iTunes job writes the value and then drops the cached metadata, so that
            // a later file read reparses the file instead of using the object read before the
            // change.
            if (OperatingSystem.isMac()) {
                tunesExecutor.submit(() -> {
                    getITunesTrack().setWork(work);
                    clearMetaData();
                });
                song.setWork(work);
                musicLibrary.store(song, "work");
            } else {
                // Off the Mac the record is updated now, but the file write and the store are
                // deferred to AudioMetaData.invokeLater. The store sits in finally, so it runs
                // even when the file write throws.
                song.setWork(work);
                AudioMetaData.invokeLater(() -> {
                    try {
                        final AudioMetaData metaData = getMetaData();
                        metaData.setWork(work);
                        // After the file has been changed, iTunes is asked to re-read it so that
                        // its own copy of the work matches the file.
                        refreshTrackFromFile();
                    } finally {
                        musicLibrary.store(song, "work");
                    }
                });
            }
        }
    }

    public void setMovement(final String movement) {
        if (isDifferent(movement, song.getMovement())) {
            // Movement uses the same two paths as setWork: an iTunes write plus a cache drop on a
            // Mac, and a deferred file write followed by an iTunes re-read elsewhere.
            if (OperatingSystem.isMac()) {
                tunesExecutor.submit(() -> {
                    getITunesTrack().setMovement(movement);
                    clearMetaData();
                });
                song.setMovement(movement);
                musicLibrary.store(song, "movement");
            } else {
                song.setMovement(movement);
                AudioMetaData.invokeLater(() -> {
                    try {
                        final AudioMetaData metaData = getMetaData();
                        metaData.setMovement(movement);
                        refreshTrackFromFile();
                    } finally {
                        musicLibrary.store(song, "movement");
                    }
                });
            }
        }
    }

    @Override
    public void setMovementNumber(final int movementNumber) {
        final int oldMovementNumber = song.getMovementNumber();
        if (isDifferent(movementNumber, oldMovementNumber)) {
            if (OperatingSystem.isMac()) {
                tunesExecutor.submit(() -> {
                    getITunesTrack().setMovementNumber(movementNumber);
                    clearMetaData();
                });
                song.setMovementNumber(movementNumber);
                musicLibrary.store(song, "movementNumber");
            } else {
                // Off the Mac the store of movementNumber waits for the deferred file job, so
                // until that job runs only the in-memory record holds the new number.
                song.setMovementNumber(movementNumber);
                AudioMetaData.invokeLater(() -> {
                    try {
                        final AudioMetaData metaData = getMetaData();
                        metaData.setMovementNumber(movementNumber);
                        refreshTrackFromFile();
                    } finally {
                        musicLibrary.store(song, "movementNumber");
                    }
                });
            }
        }
    }

    public void setMovementCount(final int movementCount) {
        final int oldMovementCount = song.getMovementCount();
        // Movement count follows the same platform split as the movement number, with the store
        // deferred off the Mac.
        if (isDifferent(movementCount, oldMovementCount)) {
            if (OperatingSystem.isMac()) {
                tunesExecutor.submit(() -> {
                    getITunesTrack().setMovementCount(movementCount);
                    clearMetaData();
                });
                song.setMovementCount(movementCount);
                musicLibrary.store(song, "movementCount");
            } else {
                song.setMovementCount(movementCount);
                AudioMetaData.invokeLater(() -> {
                    try {
                        final AudioMetaData metaData = getMetaData();
                        metaData.setMovementCount(movementCount);
                        refreshTrackFromFile();
                    } finally {
                        musicLibrary.store(song, "movementCount");
                    }
                });
            }
        }
    }

    @Override
    public void setArtist(final String artist) {
        // A changed artist takes the move-aware path. After the iTunes write the location is
        // re-read from the track and the cached metadata is dropped, just as for setName.
        if (isDifferent(artist, song.getArtist())) {
            tunesExecutor.submit(() -> {
                getITunesTrack().setArtist(artist);

                // we need to check whether the file has moved to a different folder
                refreshLocationFromTrack();

                clearMetaData();
            });
            song.setArtist(artist);
            musicLibrary.store(song, "artist");
        }
    }

    @Override
    public void setAlbumArtist(final String albumArtist) {
        // Album artist follows the same move-aware path as setArtist.
        if (isDifferent(albumArtist, song.getAlbumArtist())) {
            tunesExecutor.submit(() -> {
                getITunesTrack().setAlbumArtist(albumArtist);

                // we need to check whether the file has moved to a different folder
                refreshLocationFromTrack();

                clearMetaData();
            });
            song.setAlbumArtist(albumArtist);
            musicLibrary.store(song, "albumArtist");
        }
    }

    public String getLyrics() {
        String lyrics = null;
        try {
            // Lyrics are not kept in the record. Each call asks iTunes afresh and returns null
            // when the track is missing or the call fails.
            lyrics = musicLibrary.smuggle(() -> {
                final Track t = getITunesTrack();
                return t != null ? t.getLyrics() : null;
            });
        } catch (Exception e) {
            log.error(e.toString(), e);
        }
        return lyrics;
    }

    @Override
    public void setLyrics(final String lyrics) {
        // There is no record value to compare with, so the comparison runs on the iTunes thread
        // against iTunes' own lyrics. The property change is fired from that thread, and only when
        // the text actually changed.
        tunesExecutor.submit(() -> {
            final String oldLyrics = getITunesTrack().getLyrics();
            if (isDifferent(lyrics, oldLyrics)) {
                getITunesTrack().setLyrics(lyrics);
                firePropertyChange("lyrics", oldLyrics, lyrics);
            }
        });
    }

    public void setComposer(final String composer) {
        // Composer goes to iTunes and the record only; unlike the move-aware setters, no location
        // refresh or metadata drop follows.
        if (isDifferent(composer, song.getComposer())) {
            tunesExecutor.submit(() -> getITunesTrack().setComposer(composer));
            song.setComposer(composer);
            musicLibrary.store(song, "composer");
        }
    }

    public void setAlbum(final String album) {
        // Album changes take the move-aware path: iTunes write, location re-read from the track,
        // then the cached metadata is dropped.
        if (isDifferent(album, song.getAlbum())) {
            tunesExecutor.submit(() -> {
                getITunesTrack().setAlbum(album);

                // we need to check whether the file has moved to a different folder
                refreshLocationFromTrack();

                clearMetaData();
            });
            song.setAlbum(album);
            musicLibrary.store(song, "album");
        }
    }

    public void setGrouping(final String grouping) {
        // Grouping and genre use the plain pattern: compare with the record, queue the iTunes
        // write, update the record, persist the field.
        if (isDifferent(grouping, song.getGrouping())) {
            tunesExecutor.submit(() -> getITunesTrack().setGrouping(grouping));
            song.setGrouping(grouping);
            musicLibrary.store(song, "grouping");
        }
    }

    public void setGenre(final String genre) {
        if (isDifferent(genre, song.getGenre())) {
            tunesExecutor.submit(() -> getITunesTrack().setGenre(genre));
            song.setGenre(genre);
            musicLibrary.store(song, "genre");
        }
    }

    /**
     * Kind is kept only in the record and the store; nothing is sent to iTunes or written to the
     * file.
     */
    public void setKind(final String kind) {
        if (isDifferent(kind, song.getKind())) {
            song.setKind(kind);
            musicLibrary.store(song, "kind");
        }
    }

    public void setStartTime(final int startTime) {
        final int oldStartTime = song.getStartTime();
        if (isDifferent(startTime, oldStartTime)) {
            tunesExecutor.submit(() -> {
                // A negative start time is clamped to 0 for iTunes, but the record keeps the value
                // as given. For example, −5 sends 0 to iTunes and stores −5.
                if (startTime < 0) {
                    getITunesTrack().setStartTime(0);
                } else {
                    getITunesTrack().setStartTime(startTime);
                }
            });
            song.setStartTime(startTime);
            musicLibrary.store(song, "startTime");
        }
    }

    public void setStopTime(final int stopTime) {
        final int oldStopTime = song.getStopTime();
        if (isDifferent(stopTime, oldStopTime)) {
            tunesExecutor.submit(() -> {
                // Stop time uses the same clamp as setStartTime: a negative value reaches iTunes
                // as 0 while the record keeps the negative number.
                if (stopTime < 0) {
                    getITunesTrack().setStopTime(0);
                } else {
                    getITunesTrack().setStopTime(stopTime);
                }
            });
            song.setStopTime(stopTime);
            musicLibrary.store(song, "stopTime");
        }
    }

    public void setStart(final float start) {
        final float oldStart = song.getStart();
        if (isDifferent(start, oldStart)) {
            tunesExecutor.submit(() -> {
                // This is the float variant of the start clamp: −0.5 becomes 0 in iTunes and stays
                // −0.5 in the record.
                if (start < 0) {
                    getITunesTrack().setStart(0);
                } else {
                    getITunesTrack().setStart(start);
                }
            });
            song.setStart(start);
            musicLibrary.store(song, "start");
        }
    }

    public void setFinish(final float finish) {
        final float oldFinish = song.getFinish();
        if (isDifferent(finish, oldFinish)) {
            tunesExecutor.submit(() -> {
                // Finish uses the same clamp as start, so only iTunes ever sees the value floored
                // at 0.
                if (finish < 0) {
                    getITunesTrack().setFinish(0);
                } else {
                    getITunesTrack().setFinish(finish);
                }
            });
            song.setFinish(finish);
            musicLibrary.store(song, "finish");
        }
    }

    /**
     * Track count uses the plain iTunes-and-record pattern, with the old value read first for the
     * comparison.
     */
    public void setTrackCount(final int trackCount) {
        final int oldTrackCount = song.getTrackCount();
        if (isDifferent(trackCount, oldTrackCount)) {
            tunesExecutor.submit(() -> getITunesTrack().setTrackCount(trackCount));
            song.setTrackCount(trackCount);
            musicLibrary.store(song, "trackCount");
        }
    }

    @Override
    public void setTrackNumber(final int trackNumber) {
        final int oldTrackNumber = song.getTrackNumber();
        // Unlike the disc number below, a track number change takes the move-aware path: the
        // location is re-read and the metadata dropped after the iTunes write.
        if (isDifferent(trackNumber, oldTrackNumber)) {
            tunesExecutor.submit(() -> {
                getITunesTrack().setTrackNumber(trackNumber);

                // we need to check whether the file has moved to a different folder
                refreshLocationFromTrack();

                clearMetaData();
            });
            song.setTrackNumber(trackNumber);
            musicLibrary.store(song, "trackNumber");
        }
    }

    @Override
    public void setDiscNumber(final int discNumber) {
        // Disc number goes only to iTunes and the record, with no location refresh and no metadata
        // drop.
        final int oldDiscNumber = song.getDiscNumber();
        if (isDifferent(discNumber, oldDiscNumber)) {
            tunesExecutor.submit(() -> getITunesTrack().setDiscNumber(discNumber));
            song.setDiscNumber(discNumber);
            musicLibrary.store(song, "discNumber");
        }
    }

    public void setDiscCount(final int discCount) {
        final int oldDiscCount = song.getDiscCount();
        if (isDifferent(discCount, oldDiscCount)) {
            tunesExecutor.submit(() -> getITunesTrack().setDiscCount(discCount));
            song.setDiscCount(discCount);
            musicLibrary.store(song, "discCount");
        }
    }

    @Override
    public void setYear(final int year) {
        // Year goes to iTunes and the record; nothing is written into the file from here.
        final int oldYear = song.getYear();
        if (isDifferent(year, oldYear)) {
            tunesExecutor.submit(() -> getITunesTrack().setYear(year));
            song.setYear(year);
            musicLibrary.store(song, "year");
        }
    }

    public void setVolumeAdjustment(final int volumeAdjustment) {
        final int oldVolumeAdustment = song.getVolumeAdjustment();
        if (isDifferent(volumeAdjustment, oldVolumeAdustment)) {
            tunesExecutor.submit(() -> getITunesTrack().setVolumeAdjustment(volumeAdjustment));
            song.setVolumeAdjustment(volumeAdjustment);
            musicLibrary.store(song, "volumeAdjustment");
        }
    }

    public void setComments(final String comments) {
        if (isDifferent(comments, song.getComments())) {
            tunesExecutor.submit(() -> getITunesTrack().setComments(comments));
            song.setComments(comments);
            musicLibrary.store(song, "comments");
        }
    }

    public void setPlayCount(final int playCount) {
        // Play count is replaced, not incremented, so the caller must pass the full new count.
        final int oldPlayCount = song.getPlayCount();
        if (isDifferent(playCount, oldPlayCount)) {
            tunesExecutor.submit(() -> getITunesTrack().setPlayCount(playCount));
            song.setPlayCount(playCount);
            musicLibrary.store(song, "playCount");
        }
    }

    @Override
    public void setPlayDate(final long playDate) {
        final long oldPlayDate = song.getPlayDate();
        if (isDifferent(playDate, oldPlayDate)) {
            tunesExecutor.submit(() -> getITunesTrack().setPlayDate(playDate));
            song.setPlayDate(playDate);
            musicLibrary.store(song, "playDateUTC");
        }
    }

    @Override
    public void setPlayDateUTC(final Date playDateUTC) {
        final Date oldPlayDateUTC = song.getPlayDateUTC();
        if (isDifferent(playDateUTC, oldPlayDateUTC)) {
            tunesExecutor.submit(() -> getITunesTrack().setPlayDateUTC(playDateUTC));
            song.setPlayDateUTC(playDateUTC);
            musicLibrary.store(song, "playDateUTC");
        }
    }

    public void setSkipCount(final int skipCount) {
        final int oldSkipCount = song.getSkipCount();
        if (isDifferent(skipCount, oldSkipCount)) {
            tunesExecutor.submit(() -> getITunesTrack().setSkipCount(skipCount));
            song.setSkipCount(skipCount);
            musicLibrary.store(song, "skipCount");
        }
    }

    public void setSkipDate(final Date skipDate) {
        final Date oldSkipDate = song.getSkipDate();
        if (isDifferent(skipDate, oldSkipDate)) {
            tunesExecutor.submit(() -> getITunesTrack().setSkipDate(skipDate));
            song.setSkipDate(skipDate);
            musicLibrary.store(song, "skipDate");
        }
    }

    public void setReleaseDate(final Date releaseDate) {
        // Release date is stored but neither sent to iTunes nor written to the file.
        final Date oldReleaseDate = song.getReleaseDate();
        if (isDifferent(releaseDate, oldReleaseDate)) {
            song.setReleaseDate(releaseDate);
            musicLibrary.store(song, "releaseDate");
        }
    }

    public void setDateAnalyzed(final Date dateAnalyzed) {
        final Date oldDateAnalyzed = song.getDateAnalyzed();
        if (isDifferent(dateAnalyzed, oldDateAnalyzed)) {
            // Analysis date goes into the file only when embedding is on, and iTunes is not told
            // about it.
            if (musicLibrary.isEmbedAudioMetaData()) {
                audioMetaDataExecutor.submit(() -> {
                    final AudioMetaData metaData = getMetaData();
                    metaData.setDateAnalyzed(dateAnalyzed);
                });
            }
            song.setDateAnalyzed(dateAnalyzed);
            musicLibrary.store(song, "dateAnalyzed");
        }
    }

    @Override
    public Image getImage() {
        Image img = null;
        // first of all let's check if the library can return an image from its own cache
        try {
            // Image lookup order is the library's artwork cache, then the file, then the iTunes
            // track, then an image from the song's folder. The first non-null result wins, and a
            // failure in the cache lookup is logged and treated as a miss.
            img = musicLibrary.<Image> smuggle(() -> musicLibrary.getTunes().getPrimaryArtworkFromCache(song));
        } catch (Exception e) {
            log.error(e.toString(), e);
        }
        if (img != null) return img;
        // if not, we'll try to read it from the audio file
        img = getImageFromAudioMetaData();
        // This is reached only when the file gave nothing, which includes a file read that timed
        // out after five seconds.
        if (img == null) img = getImageFromTrack();
        // The folder image is the last resort, and only this method uses it; the front and back
        // cover lookups never do.
        if (img == null) img = getFolderImage();
        return img;
    }

    public Image getFrontCoverImage() {
        Image img = null;
        // first of all let's check if the library can return an image from its own cache
        try {
            // This is the same cache-first lookup as in getImage, but the fallback chain ends at
            // the iTunes track and never looks at the folder.
            img = musicLibrary.<Image> smuggle(() -> musicLibrary.getTunes().getPrimaryArtworkFromCache(song));
        } catch (Exception e) {
            log.error(e.toString(), e);
        }
        if (img != null) return img;
        // if not, we'll try to read it from the audio file
        img = getFrontCoverImageFromAudioMetaData();
        if (img == null) img = getFrontCoverImageFromTrack();
        return img;
    }

    public Image getBackCoverImage() {
        Image img = null;
        // The back cover skips the library cache and tries the file before iTunes.
        img = getBackCoverImageFromAudioMetaData();
        if (img == null) img = getBackCoverImageFromTrack();
        return img;
    }

    private Image getImageFromAudioMetaData() {
        Image img = null;
        try {
            // Reads with loadMetaData rather than getMetaData, so each image request reparses the
            // file and replaces the cached metadata object.
            img = audioMetaDataExecutor.submit(() -> {
                final AudioMetaData metaData = ITunesAudioSong.this.loadMetaData();
                return metaData != null ? metaData.getImage() : null;
            }).get(5, TimeUnit.SECONDS);
        } catch (InterruptedException | TimeoutException | ExecutionException e) {
            log.error(e.toString(), e);
        }
        return img;
    }

    private Image getImageFromTrack() {
        Image img = null;
        try {
            // A missing track and a failed call both give null here, so callers cannot tell the
            // two apart.
            img = musicLibrary.<Image>smuggle(() -> {
                final Track t = getITunesTrack();
                return t != null ? t.getImage() : null;
            });
        } catch (Exception e) {
            log.error(e.toString(), e);
        }
        return img;
    }

    private Image getFrontCoverImageFromTrack() {
        Image img = null;
        try {
            // Reads the front cover from iTunes; the result is null when the track is missing or
            // the call fails.
            img = musicLibrary.<Image>smuggle(() -> {
                final Track t = getITunesTrack();
                return t != null ? t.getFrontCoverImage() : null;
            });
        } catch (Exception e) {
            log.error(e.toString(), e);
        }
        return img;
    }

    private Image getFrontCoverImageFromAudioMetaData() {
        Image img = null;
        try {
            img = audioMetaDataExecutor.submit(() -> {
                // Reads the front cover from a fresh file parse, with the same five-second wait
                // and null on failure.
                final AudioMetaData metaData = ITunesAudioSong.this.loadMetaData();
                return metaData != null ? metaData.getFrontCoverImage() : null;
            }).get(5, TimeUnit.SECONDS);
        } catch (InterruptedException | TimeoutException | ExecutionException e) {
            log.error(e.toString(), e);
        }
        return img;
    }

    private Image getBackCoverImageFromTrack() {
        Image img = null;
        try {
            // Reads the back cover from iTunes; the result is null on a missing track or a
            // failure.
            img = musicLibrary.<Image>smuggle(() -> {
                final Track t = getITunesTrack();
                return t != null ? t.getBackCoverImage() : null;
            });
        } catch (Exception e) {
            log.error(e.toString(), e);
        }
        return img;
    }

    private Image getBackCoverImageFromAudioMetaData() {
        Image img = null;
        try {
            img = audioMetaDataExecutor.submit(() -> {
                final AudioMetaData metaData = ITunesAudioSong.this.loadMetaData();
                return metaData != null ? metaData.getBackCoverImage() : null;
            }).get(5, TimeUnit.SECONDS);
        } catch (InterruptedException | TimeoutException | ExecutionException e) {
            log.error(e.toString(), e);
        }
        return img;
    }

    @Override
    public Image[] getImages() {
        try {
            // smuggle's result is returned as is, so a missing track gives null. The empty array
            // is returned only when the call throws.
            return musicLibrary.<Image[]>smuggle(() -> {
                final Track t = getITunesTrack();
                return t != null ? t.getImages() : null;
            });
        } catch (Exception e) {
            log.error(e.toString(), e);
        }
        return new Image[0];
    }

    public AudioArtwork[] getArtworks() {
        // iTunes is tried first, and a missing track there gives an empty array. The file is read
        // only when the iTunes call throws, and a failure during that file read also ends in an
        // empty array.
        try {
            // if we are in iTunes land, prefer these
            return musicLibrary.<AudioArtwork[]>smuggle(() -> {
                final Track t = getITunesTrack();
                return t != null ? t.getArtworks() : new AudioArtwork[0];
            });
        } catch (Exception e) {
            log.error(e.toString(), e);
            // in case that fails, read the audio file
            try {
                // The file fallback waits at most five seconds on audioMetaDataExecutor and
                // reparses the file through loadMetaData.
                return audioMetaDataExecutor.submit(() -> {
                    final AudioMetaData metaData = ITunesAudioSong.this.loadMetaData();
                    return metaData != null ? metaData.getArtworks() : new AudioArtwork[0];
                }).get(5, TimeUnit.SECONDS);
            } catch (InterruptedException | ExecutionException | TimeoutException e1) {
                log.error(e1.toString(), e1);
                return new AudioArtwork[0];
            }
        }
    }

    @Override
    public void addArtwork(final AudioArtwork artwork) {
        // After the add, the artwork count is read back from iTunes rather than incremented
        // locally, so the record matches what iTunes holds. If the track is missing, nothing
        // changes, not even the record.
        tunesExecutor.submit(() -> {
            final Track t = getITunesTrack();
            if (t != null) {
                t.addArtwork(artwork);
                song.setArtworkCount(t.getArtworkCount());
                musicLibrary.store(song, "artworkCount");
            }
        });
    }

    @Override
    public void setArtworks(final AudioArtwork... artworks) {
        // Replaces all artworks in iTunes, then syncs the record's artwork count from iTunes in
        // the same way as addArtwork.
        tunesExecutor.submit(() -> {
            final Track t = getITunesTrack();
            if (t != null) {
                t.setArtworks(artworks);
                song.setArtworkCount(t.getArtworkCount());
                musicLibrary.store(song, "artworkCount");
            }
        });
    }

    @Override
    public void setFrontCoverArtwork(final File... release) {
        // A null argument gives a null copy array; otherwise the array has one slot for each given
        // file, for copy to fill.
        final File iTunesFiles[] = release == null ? null : new File[release.length];
        try {
            copy(release, iTunesFiles); // copies for use in the iTunes thread, deleted afterwards
            tunesExecutor.submit(() -> {
                try {
                    final Track t = getITunesTrack();
                    if (t != null) {
                        t.setFrontCoverArtwork(iTunesFiles);
                        song.setArtworkCount(t.getArtworkCount());
                        musicLibrary.store(song, "artworkCount");
                    }
                } finally {
                    // The copies are deleted after the iTunes job, whether the artwork was applied
                    // or the track was missing.
                    delete(iTunesFiles);
                }
            });
        } catch (IOException e) {
            log.error(e.toString(), e);
            // If copying fails, the job is never queued, so any copies already made are deleted
            // here instead.
            delete(iTunesFiles);
        }
    }

    @Override
    public void setBackCoverArtwork(final File... release) {
        // Back-cover twin of setFrontCoverArtwork, with the same copy, queue and delete order.
        final File iTunesFiles[] = release == null ? null : new File[release.length];
        try {
            copy(release, iTunesFiles); // copies for use in the iTunes thread, deleted afterwards
            tunesExecutor.submit(() -> {
                try {
                    final Track t = getITunesTrack();
                    if (t != null) {
                        t.setBackCoverArtwork(iTunesFiles);
                        song.setArtworkCount(t.getArtworkCount());
                        musicLibrary.store(song, "artworkCount");
                    }
                } finally {
                    delete(iTunesFiles);
                }
            });
        } catch (IOException e) {
            log.error(e.toString(), e);
            delete(iTunesFiles);
        }
    }

    @Override
    public void setRating(final int rating) {
        final int oldRating = song.getRating();
        // A changed rating goes to the file when embedding, to iTunes, and to the record, and the
        // rating is then marked as no longer computed.
        if (isDifferent(rating, oldRating)) {
            if (musicLibrary.isEmbedAudioMetaData()) {
                audioMetaDataExecutor.submit(() -> {
                    final AudioMetaData metaData = getMetaData();
                    // Null metadata, for example when the file is missing, skips only the file
                    // write; iTunes and the record still get the rating.
                    if (metaData != null) metaData.setRating(rating);
                });
            }
            tunesExecutor.submit(() -> getITunesTrack().setRating(rating));
            song.setRating(rating);
            // Both rating and ratingComputed are persisted, as two separate store calls.
            song.setRatingComputed(false);
            musicLibrary.store(song, "rating");
            musicLibrary.store(song, "ratingComputed");
        } else if (song.isRatingComputed()) {
            tunesExecutor.submit(() -> getITunesTrack().setRating(rating));
            song.setRatingComputed(false);
            musicLibrary.store(song, "ratingComputed");
        }
    }

    @Override
    public void setAlbumRating(final int albumRating) {
        final int oldAlbumRating = song.getAlbumRating();
        // Album rating mirrors setRating, including the branch that only clears the computed flag
        // when the value is unchanged.
        if (isDifferent(albumRating, oldAlbumRating)) {
            if (musicLibrary.isEmbedAudioMetaData()) {
                audioMetaDataExecutor.submit(() -> {
                    final AudioMetaData metaData = getMetaData();
                    if (metaData != null) metaData.setAlbumRating(albumRating);
                });
            }
            tunesExecutor.submit(() -> getITunesTrack().setAlbumRating(albumRating));
            song.setAlbumRating(albumRating);
            song.setAlbumRatingComputed(false);
            musicLibrary.store(song, "albumRating");
            musicLibrary.store(song, "albumRatingComputed");
        } else if (song.isAlbumRatingComputed()) {
            tunesExecutor.submit(() -> getITunesTrack().setAlbumRating(albumRating));
            song.setAlbumRatingComputed(false);
            musicLibrary.store(song, "albumRatingComputed");
        }
    }

    public void setInstrumentation(Instrumentation instrumentation) {
        // Instrumentation goes to iTunes and the record but is not written to the file.
        if (isDifferent(instrumentation, song.getInstrumentation())) {
            tunesExecutor.submit(() -> getITunesTrack().setInstrumentation(instrumentation));
            song.setInstrumentation(instrumentation);
            musicLibrary.store(song, "instrumentation");
        }
    }

    @Override
    public void setInstrumentationAlgorithm(final String instrumentationAlgorithm) {
        if (isDifferent(instrumentationAlgorithm, song.getInstrumentationAlgorithm())) {
            // Algorithm names are written to the file only when embedding, and they are not sent
            // to iTunes.
            if (musicLibrary.isEmbedAudioMetaData()) {
                audioMetaDataExecutor.submit(() -> {
                    final AudioMetaData metaData = getMetaData();
                    metaData.setInstrumentationAlgorithm(instrumentationAlgorithm);
                });
            }
            song.setInstrumentationAlgorithm(instrumentationAlgorithm);
            musicLibrary.store(song, "instrumentationAlgorithm");
        }
    }

    public void setDanceability(Float danceability) {
        // Danceability lives only in the record and the store.
        if (isDifferent(danceability, song.getDanceability())) {
            song.setDanceability(danceability);
            musicLibrary.store(song, "danceability");
        }
    }

    @Override
    public void setDanceabilityAlgorithm(final String danceabilityAlgorithm) {
        if (isDifferent(danceabilityAlgorithm, song.getDanceabilityAlgorithm())) {
            if (musicLibrary.isEmbedAudioMetaData()) {
                audioMetaDataExecutor.submit(() -> {
                    final AudioMetaData metaData = getMetaData();
                    metaData.setDanceabilityAlgorithm(danceabilityAlgorithm);
                });
            }
            song.setDanceabilityAlgorithm(danceabilityAlgorithm);
            musicLibrary.store(song, "danceabilityAlgorithm");
        }
    }

    public void setLiking(final Liking liking) {
        // A null liking throws NullPointerException before any comparison, so this setter cannot
        // clear the value.
        Objects.requireNonNull(liking);
        if (isDifferent(liking, song.getLiking())) {
            tunesExecutor.submit(() -> getITunesTrack().setLiking(liking));
            song.setLiking(liking);
            musicLibrary.store(song, "liking");
        }
    }

    public void setAlbumLiking(final Liking liking) {
        // Album liking has the same non-null rule as setLiking.
        Objects.requireNonNull(liking);
        if (isDifferent(liking, song.getAlbumLiking())) {
            tunesExecutor.submit(() -> getITunesTrack().setAlbumLiking(liking));
            song.setAlbumLiking(liking);
            musicLibrary.store(song, "albumLiking");
        }
    }

    public void setShow(final String show) {
        // The TV show, season, episode and episode order setters use the plain iTunes-and-record
        // pattern.
        if (isDifferent(show, song.getShow())) {
            tunesExecutor.submit(() -> getITunesTrack().setShow(show));
            song.setShow(show);
            musicLibrary.store(song, "show");
        }
    }

    public void setSeason(final int season) {
        final int oldSeason = song.getSeason();
        if (isDifferent(season, oldSeason)) {
            tunesExecutor.submit(() -> getITunesTrack().setSeason(season));
            song.setSeason(season);
            musicLibrary.store(song, "season");
        }
    }

    public void setEpisode(final String episode) {
        if (isDifferent(episode, song.getEpisode())) {
            tunesExecutor.submit(() -> getITunesTrack().setEpisode(episode));
            song.setEpisode(episode);
            musicLibrary.store(song, "episode");
        }
    }

    public void setEpisodeOrder(final int episodeOrder) {
        final int oldEpisodeOrder = song.getEpisodeOrder();
        if (isDifferent(episodeOrder, oldEpisodeOrder)) {
            tunesExecutor.submit(() -> getITunesTrack().setEpisodeOrder(episodeOrder));
            song.setEpisodeOrder(episodeOrder);
            musicLibrary.store(song, "episodeOrder");
        }
    }

    public void setCompilation(final boolean compilation) {
        final boolean oldCompilation = song.isCompilation();
        if (isDifferent(compilation, oldCompilation)) {
            // Compilation status takes the move-aware path, like album and artist.
            tunesExecutor.submit(() -> {
                getITunesTrack().setCompilation(compilation);

                // we need to check whether the file has moved to a different folder
                refreshLocationFromTrack();

                clearMetaData();
            });
            song.setCompilation(compilation);
            musicLibrary.store(song, "compilation");
        }
    }

    @Override
    public void setEnabled(final boolean enabled) {
        final boolean oldEnabled = song.isEnabled();
        if (isDifferent(enabled, oldEnabled)) {
            tunesExecutor.submit(() -> getITunesTrack().setEnabled(enabled));
            song.setEnabled(enabled);
            musicLibrary.store(song, "enabled");
        }
    }

    public void setTrackType(final TrackType trackType) {
        final TrackType oldTrackType = song.getTrackType();
        // Track type is only recorded and stored; iTunes is not told about it.
        if (isDifferent(trackType, oldTrackType)) {
            song.setTrackType(trackType);
            musicLibrary.store(song, "trackType");
        }
    }

    public void setUnplayed(final boolean unplayed) {
        final boolean oldUnplayed = song.isUnplayed();
        if (isDifferent(unplayed, oldUnplayed)) {
            tunesExecutor.submit(() -> getITunesTrack().setUnplayed(unplayed));
            song.setUnplayed(unplayed);
            musicLibrary.store(song, "unplayed");
        }
    }

    public void setClean(final boolean clean) {
        final boolean oldClean = song.isClean();
        // The clean flag, like the video, explicit and HD flags, is kept only in the record.
        if (isDifferent(clean, oldClean)) {
            song.setClean(clean);
            musicLibrary.store(song, "clean");
        }
    }

    public void setHasVideo(final boolean hasVideo) {
        final boolean oldHasVideo = song.isHasVideo();
        if (isDifferent(hasVideo, oldHasVideo)) {
            song.setHasVideo(hasVideo);
            musicLibrary.store(song, "hasVideo");
        }
    }

    public void setMediaKind(MediaKind mediaKind) {
        final MediaKind oldMediaKind = song.getMediaKind();
        if (isDifferent(mediaKind, oldMediaKind)) {
            // The video check runs before anything is queued, so an invalid kind leaves iTunes,
            // the record and the playlists untouched.
            if (mediaKind.isRequiresVideo() && !isHasVideo()) throw new IllegalArgumentException("New media kind "+mediaKind+ " requires video, but this track does not contain video: "+song);
            tunesExecutor.submit(() -> getITunesTrack().setMediaKind(mediaKind));
            // The playlist kinds are derived from the old and new media kinds so that the song can
            // be moved between the matching distinguished playlists.
            final PlayList.Kind oldPlaylistKind = PlayList.Kind.get(oldMediaKind);
            final PlayList.Kind newPlaylistKind = PlayList.Kind.get(mediaKind);
            // The old playlist is found first, but it is used only if a playlist for the new kind
            // exists; without one, the song stays where it was.
            final Optional<PlayList> oldPlayList = musicLibrary.getPlayLists().stream().filter(pl -> pl.getDistinguishedKind() == oldPlaylistKind).findFirst();
            musicLibrary.getPlayLists().stream()
                    .filter(pl -> pl.getDistinguishedKind() == newPlaylistKind).findFirst()
                    .ifPresent(pl -> {
                        // The song is added to the new playlist before it is removed from the old
                        // one.
                        pl.addSongIds(Collections.singletonList(song.getId()));
                        oldPlayList.ifPresent(op -> op.removeSongs(Collections.singleton(song.getId()), false));
                    });
            // The record is updated only after the playlist move, which used the old media kind
            // read at the start.
            song.setMediaKind(mediaKind);
            musicLibrary.store(song, "mediaKind");
        }
    }

    public void setLocation(final String location) {
        // Location changes go through storeChange, which also drops the cached metadata so that
        // the next file read uses the new path.
        if (isDifferent(location, song.getLocation())) {
            song.setLocation(location);
            storeChange("location");
        }
    }

    @Override
    public String getLocation() {
        // if the song store doesn't know the location yet, ask iTunes
        String location = super.getLocation();
        // A null location in the record triggers a blocking lookup in iTunes, and that lookup also
        // persists the result.
        if (location == null) {
            location = refreshLocation();
        }
        return location;
    }

    /**
     * Asks iTunes for the track's file location on the iTunes thread, then stores it, if it changed.
     * It may also store "shared" when the shared state changed during the lookup.
     */
    private String refreshLocation() {
        // The smuggle call below waits for iTunes, which can take long for a shared song, so such
        // a call from the event dispatch thread is logged with a stack trace.
        if (SwingUtilities.isEventDispatchThread() && isShared()) log.warn("Call to refreshLocation() from EDT, even though song is shared. This call may block or take a long time.", new Exception());
        String location = null;
        // The shared flag is captured before the lookup so that a change made during it can be
        // detected and persisted afterwards.
        final boolean oldShared = song.isShared();
        try {
            location = musicLibrary.smuggle(() -> {
                final Track t = getITunesTrack();
                String trackLocation = null;
                try {
                    // Only a file track has a location. For any other track the cast throws
                    // ClassCastException and the location stays null.
                    trackLocation = t != null ? t.cast(FileTrack.class).getLocation() : null;
                } catch (ClassCastException ex) {
                    // Within the debug-enabled block, a shared track that the record does not mark
                    // as shared gets track type Remote; other non-file tracks are only logged.
                    if (log.isDebugEnabled()) {
                        if (song.isShared() || track.isShared()) {
                            log.debug("Song " + song + " is shared.");
                            // if the song store didn't recognize it as shared, we should
                            if (!song.isShared()) {
                                song.setTrackType("Remote");
                            }
                        } else {
                            log.debug("Song " + song + " is not a File Track: " + t);
                        }
                    }
                }
                return trackLocation;
            });
            if (location != null) {
                if (log.isDebugEnabled()) log.debug("Setting location for "+song + " to "+location);
                // The old location is read before it is overwritten, so the store is called only
                // when the value really changed.
                final String oldLocation = song.getLocation();
                song.setLocation(location);
                // the location iTunes still reports for a missing file is not stored again
                if (!location.equals(oldLocation)) musicLibrary.store(song, "location");
            } else {
                // A null location is only logged; the record keeps its previous location.
                log.warn("Song " + song + " has no location.");
            }
            // shared is persisted when it differs from the value captured before the lookup.
            if (oldShared != song.isShared()) {
                musicLibrary.store(song, "shared");
            }
        } catch (Exception e) {
            // Any failure, including one from smuggle, is logged. The method then returns whatever
            // location had been obtained, which is null if smuggle itself failed.
            log.error(e.toString(), e);
        }
        return location;
    }

    public Path getFile() {
        // The file comes from the record first, and iTunes is consulted only in the two cases
        // below.
        Path file = this.song.getFile();
        // When there is no file but the track type is File, getLocation asks iTunes and stores the
        // location, and then the record is asked for its file again.
        if (file == null && TrackType.FILE.equals(getTrackType())) {
            if (getLocation() != null) file = this.song.getFile();
        } else if (file != null && FileUtilities.notExists(file, 500)) {
            refreshLocation();
            file = this.song.getFile();
        }
        return file;
    }

    public void setPartOfGaplessAlbum(final boolean partOfGaplessAlbum) { // getter: isPartOfGaplessAlbum
        // The gapless flag uses the plain iTunes-and-record pattern.
        final boolean oldPartOfGaplessAlbum = song.isPartOfGaplessAlbum();
        if (isDifferent(partOfGaplessAlbum, oldPartOfGaplessAlbum)) {
            tunesExecutor.submit(() -> getITunesTrack().setPartOfGaplessAlbum(partOfGaplessAlbum));
            song.setPartOfGaplessAlbum(partOfGaplessAlbum);
            musicLibrary.store(song, "partOfGaplessAlbum");
        }
    }

    public void setExplicit(final boolean explicit) {
        final boolean oldExplicit = song.isExplicit();
        if (isDifferent(explicit, oldExplicit)) {
            song.setExplicit(explicit);
            musicLibrary.store(song, "explicit");
        }
    }

    public void setHD(final boolean hd) {
        final boolean oldHD = song.isHD();
        if (isDifferent(hd, oldHD)) {
            song.setHD(hd);
            musicLibrary.store(song, "hd");
        }
    }

    public void setSortArtist(final String sortArtist) {
        // The sort fields go to iTunes and the record only.
        if (isDifferent(sortArtist, song.getSortArtist())) {
            tunesExecutor.submit(() -> getITunesTrack().setSortArtist(sortArtist));
            song.setSortArtist(sortArtist);
            musicLibrary.store(song, "sortArtist");
        }
    }

    public void setSortAlbum(final String sortAlbum) {
        if (isDifferent(sortAlbum, song.getSortAlbum())) {
            tunesExecutor.submit(() -> getITunesTrack().setSortAlbum(sortAlbum));
            song.setSortAlbum(sortAlbum);
            musicLibrary.store(song, "sortAlbum");
        }
    }

    public void setSortName(final String sortName) {
        if (isDifferent(sortName, song.getSortName())) {
            tunesExecutor.submit(() -> getITunesTrack().setSortName(sortName));
            song.setSortName(sortName);
            musicLibrary.store(song, "sortName");
        }
    }

    public void setSortAlbumArtist(final String sortAlbumArtist) {
        if (isDifferent(sortAlbumArtist, song.getSortAlbumArtist())) {
            tunesExecutor.submit(() -> getITunesTrack().setSortAlbumArtist(sortAlbumArtist));
            song.setSortAlbumArtist(sortAlbumArtist);
            musicLibrary.store(song, "sortAlbumArtist");
        }
    }

    public void setSortComposer(final String sortComposer) {
        if (isDifferent(sortComposer, song.getSortComposer())) {
            tunesExecutor.submit(() -> getITunesTrack().setSortComposer(sortComposer));
            song.setSortComposer(sortComposer);
            musicLibrary.store(song, "sortComposer");
        }
    }

    public void setSortShow(final String sortShow) {
        if (isDifferent(sortShow, song.getSortShow())) {
            tunesExecutor.submit(() -> getITunesTrack().setSortShow(sortShow));
            song.setSortShow(sortShow);
            musicLibrary.store(song, "sortShow");
        }
    }

    public void setContentRating(final String contentRating) {
        // Content rating is recorded and stored only.
        if (isDifferent(contentRating, song.getContentRating())) {
            song.setContentRating(contentRating);
            musicLibrary.store(song, "contentRating");
        }
    }

    public void setBeatsPerMinute(final float beatsPerMinute) {
        final float oldBeatsPerMinute = song.getBeatsPerMinute();
        // A changed BPM value goes to the file when embedding, to iTunes, and to the record.
        if (isDifferent(beatsPerMinute, oldBeatsPerMinute)) {
            if (musicLibrary.isEmbedAudioMetaData()) {
                audioMetaDataExecutor.submit(() -> {
                    final AudioMetaData metaData = getMetaData();
                    if (metaData != null) metaData.setBeatsPerMinute(beatsPerMinute);
                });
            }
            tunesExecutor.submit(() -> getITunesTrack().setBeatsPerMinute(beatsPerMinute));
            song.setBeatsPerMinute(beatsPerMinute);
            musicLibrary.store(song, "beatsPerMinute");
        } else {
            try {
                // ask iTunes to re-read the file, although the value in our model has not changed
                refreshFromFile();
            } catch (IOException e) {
                log.error(e.toString(), e);
            }
        }
    }

    public void setTempo(final Tempo tempo) {
        // Tempo follows setBeatsPerMinute, including the iTunes re-read when the value is
        // unchanged.
        if (isDifferent(tempo, song.getTempo())) {
            if (musicLibrary.isEmbedAudioMetaData()) {
                audioMetaDataExecutor.submit(() -> {
                    final AudioMetaData metaData = getMetaData();
                    if (metaData != null) metaData.setTempo(tempo);
                });
            }
            tunesExecutor.submit(() -> getITunesTrack().setTempo(tempo));
            song.setTempo(tempo);
            musicLibrary.store(song, "tempo");
        } else {
            try {
                // ask iTunes to re-read the file, although the value in our model has not changed
                refreshFromFile();
            } catch (IOException e) {
                log.error(e.toString(), e);
            }
        }
    }

    public void setTags(final Set<String> tags) {
        // The song's collections are fetched first, so the comparison and the wrapper both see
        // loaded tags.
        musicLibrary.fetchCollections(song);
        if (isDifferent(tags, song.getTags())) {
            // modify through the vetoable set, so that changes get propagated
            final Set<String> tagsCopy = getTags();
            // Editing the wrapper rather than the record runs the add and remove hooks per
            // element. addAll then retainAll turns current {a, b} into the requested {b, c} by
            // adding c and removing a.
            if (tags != null && !tags.isEmpty()) {
                tagsCopy.addAll(tags);
                tagsCopy.retainAll(tags);
            } else {
                // A null or empty request removes every tag, and each removal goes through the
                // hook.
                tagsCopy.clear();
            }
        }
    }

    public Set<String> getTags() {
        // The wrapper is built once. It seeds itself with the record's tags and keeps the record's
        // set as its backing set.
        if (tags == null) {
            musicLibrary.fetchCollections(song);
            // AudioSong::getTags picks the matching set out of the file metadata whenever a change
            // is pushed to the file.
            tags = new ITunesVetoableModificationSet<>(song.getTags(), "tags", AudioSong::getTags);
        }
        return tags;
    }

    @Override
    public void setKey(final Key key) {
        // Key goes to the file when embedding and to the record, but not to iTunes.
        if (isDifferent(key, song.getKey())) {
            if (musicLibrary.isEmbedAudioMetaData()) {
                audioMetaDataExecutor.submit(() -> {
                    final AudioMetaData metaData = getMetaData();
                    metaData.setKey(key);
                });
            }
            song.setKey(key);
            musicLibrary.store(song, "key");
        }
    }

    public void setKeyAlgorithm(final String keyAlgorithm) {
        if (isDifferent(keyAlgorithm, song.getKeyAlgorithm())) {
            if (musicLibrary.isEmbedAudioMetaData()) {
                audioMetaDataExecutor.submit(() -> {
                    final AudioMetaData metaData = getMetaData();
                    metaData.setKeyAlgorithm(keyAlgorithm);
                });
            }
            song.setKeyAlgorithm(keyAlgorithm);
            musicLibrary.store(song, "keyAlgorithm");
        }
    }

    public void setSpectrum(final BarkSpectrum spectrum) {
        // Besides writing the spectrum, the file job calls updateTempoTimbreColor on the same
        // metadata object.
        if (isDifferent(spectrum, song.getSpectrum())) {
            if (musicLibrary.isEmbedAudioMetaData()) {
                audioMetaDataExecutor.submit(() -> {
                    final AudioMetaData metaData = getMetaData();
                    metaData.setSpectrum(spectrum);
                    updateTempoTimbreColor(metaData);
                });
            }
            song.setSpectrum(spectrum);
            // The record's color is derived from the spectrum, null for a null spectrum, and the
            // store call names color rather than spectrum.
            song.setColor(spectrum == null ? null : spectrum.toColor());
            musicLibrary.store(song, "color");
        }
    }

    public void setColor(final Color color) {
        if (isDifferent(color, song.getColor())) {
            if (musicLibrary.isEmbedAudioMetaData()) {
                // The file write is queued only when embedding, but the record and the store are
                // updated either way.
                audioMetaDataExecutor.submit(() -> getMetaData().setColor(color));
            }
            song.setColor(color);
            musicLibrary.store(song, "color");

            // if the color is being set to null, also remove the spectrum
            if (color == null) {
                // Clearing the color also clears the spectrum. If the spectrum was not already
                // null, setSpectrum sets the color to null again and repeats the color store.
                setSpectrum(null);
            }
        }
    }

    public void setTempoColor(final Color camelotColor) {
        // Setting the tempo color to null clears the tempo spectrum, in the same way setColor
        // clears the spectrum.
        if (isDifferent(camelotColor, song.getTempoColor())) {
            if (musicLibrary.isEmbedAudioMetaData()) {
                audioMetaDataExecutor.submit(() -> getMetaData().setTempoColor(camelotColor));
            }
            song.setTempoColor(camelotColor);
            musicLibrary.store(song, "tempoColor");

            // if the color is being set to null, also remove the spectrum
            if (camelotColor == null) {
                setTempoSpectrum(null);
            }
        }
    }

    public void setTempoTimbreColor(final Color color) {
        // Tempo timbre color has no linked spectrum, so it is only written and stored.
        if (isDifferent(color, song.getTempoTimbreColor())) {
            if (musicLibrary.isEmbedAudioMetaData()) {
                audioMetaDataExecutor.submit(() -> getMetaData().setTempoTimbreColor(color));
            }
            song.setTempoTimbreColor(color);
            musicLibrary.store(song, "tempoTimbreColor");
        }
    }

    public void setTempoSpectrum(final TempoSpectrum tempoSpectrum) {
        // Like setSpectrum, the file job also calls updateTempoTimbreColor. The record's tempo
        // color is derived from the tempo spectrum and stored as tempoColor.
        if (isDifferent(tempoSpectrum, song.getTempoSpectrum())) {
            if (musicLibrary.isEmbedAudioMetaData()) {
                audioMetaDataExecutor.submit(() -> {
                    final AudioMetaData metaData = getMetaData();
                    metaData.setTempoSpectrum(tempoSpectrum);
                    updateTempoTimbreColor(metaData);
                });
            }
            song.setTempoSpectrum(tempoSpectrum);
            song.setTempoColor(tempoSpectrum == null ? null : tempoSpectrum.toColor());
            musicLibrary.store(song, "tempoColor");
        }
    }

    public void setBeatsPerMinuteAlgorithm(final String algorithm) {
        // The algorithm-name setters from here on write the file only when embedding and then
        // update the record; none of them reaches iTunes.
        if (isDifferent(algorithm, song.getBeatsPerMinuteAlgorithm())) {
            if (musicLibrary.isEmbedAudioMetaData()) {
                audioMetaDataExecutor.submit(() -> {
                    final AudioMetaData metaData = getMetaData();
                    metaData.setBeatsPerMinuteAlgorithm(algorithm);
                });
            }
            song.setBeatsPerMinuteAlgorithm(algorithm);
            musicLibrary.store(song, "beatsPerMinuteAlgorithm");
        }
    }

    public void setTuningAlgorithm(final String algorithm) {
        if (isDifferent(algorithm, song.getTuningAlgorithm())) {
            if (musicLibrary.isEmbedAudioMetaData()) {
                audioMetaDataExecutor.submit(() -> {
                    final AudioMetaData metaData = getMetaData();
                    metaData.setTuningAlgorithm(algorithm);
                });
            }
            song.setTuningAlgorithm(algorithm);
            musicLibrary.store(song, "tuningAlgorithm");
        }
    }

    public void setMoodAlgorithm(final String algorithm) {
        if (isDifferent(algorithm, song.getMoodAlgorithm())) {
            if (musicLibrary.isEmbedAudioMetaData()) {
                audioMetaDataExecutor.submit(() -> {
                    final AudioMetaData metaData = getMetaData();
                    metaData.setMoodAlgorithm(algorithm);
                });
            }
            song.setMoodAlgorithm(algorithm);
            musicLibrary.store(song, "moodAlgorithm");
        }
    }

    public void setBeatsAlgorithm(final String algorithm) {
        if (isDifferent(algorithm, song.getBeatsAlgorithm())) {
            if (musicLibrary.isEmbedAudioMetaData()) {
                audioMetaDataExecutor.submit(() -> {
                    final AudioMetaData metaData = getMetaData();
                    metaData.setBeatsAlgorithm(algorithm);
                });
            }
            song.setBeatsAlgorithm(algorithm);
            musicLibrary.store(song, "beatsAlgorithm");
        }
    }

    public void setSegmentsAlgorithm(final String algorithm) {
        if (isDifferent(algorithm, song.getSegmentsAlgorithm())) {
            if (musicLibrary.isEmbedAudioMetaData()) {
                audioMetaDataExecutor.submit(() -> {
                    final AudioMetaData metaData = getMetaData();
                    metaData.setSegmentsAlgorithm(algorithm);
                });
            }
            song.setSegmentsAlgorithm(algorithm);
            musicLibrary.store(song, "segmentsAlgorithm");
        }
    }

    public void setSimilaritiesAlgorithm(final String algorithm) {
        if (isDifferent(algorithm, song.getSimilaritiesAlgorithm())) {
            if (musicLibrary.isEmbedAudioMetaData()) {
                audioMetaDataExecutor.submit(() -> {
                    final AudioMetaData metaData = getMetaData();
                    metaData.setSimilaritiesAlgorithm(algorithm);
                });
            }
            song.setSimilaritiesAlgorithm(algorithm);
            musicLibrary.store(song, "similaritiesAlgorithm");
        }
    }

    public void setTimeSignatureAlgorithm(final String algorithm) {
        if (isDifferent(algorithm, song.getTimeSignatureAlgorithm())) {
            if (musicLibrary.isEmbedAudioMetaData()) {
                audioMetaDataExecutor.submit(() -> {
                    final AudioMetaData metaData = getMetaData();
                    metaData.setTimeSignatureAlgorithm(algorithm);
                });
            }
            song.setTimeSignatureAlgorithm(algorithm);
            musicLibrary.store(song, "timeSignatureAlgorithm");
        }
    }

    public void setLanguage(final String language) {
        if (isDifferent(language, song.getLanguage())) {
            if (musicLibrary.isEmbedAudioMetaData()) {
                audioMetaDataExecutor.submit(() -> {
                    final AudioMetaData metaData = getMetaData();
                    metaData.setLanguage(language);
                });
            }
            song.setLanguage(language);
            musicLibrary.store(song, "language");
        }
    }

    public void setFingerprint(final byte[] fingerprint) {
        // Arrays.equals compares contents, so the same bytes in a new array are not treated as a
        // change. Two nulls also compare equal.
        if (!Arrays.equals(song.getFingerprint(), fingerprint)) {
            if (musicLibrary.isEmbedAudioMetaData()) {
                audioMetaDataExecutor.submit(() -> {
                    final AudioMetaData metaData = getMetaData();
                    metaData.setFingerprint(fingerprint);
                });
            }
            song.setFingerprint(fingerprint);
            musicLibrary.store(song, "fingerprint");
        }
    }

    public void setTuning(final Integer tuning) {
        if (isDifferent(tuning, song.getTuning())) {
            if (musicLibrary.isEmbedAudioMetaData()) {
                audioMetaDataExecutor.submit(() -> {
                    final AudioMetaData metaData = getMetaData();
                    metaData.setTuning(tuning);
                });
            }
            song.setTuning(tuning);
            musicLibrary.store(song, "tuning");
        }
    }

    public void setMood(final Mood mood) {
        if (isDifferent(mood, song.getMood())) {
            if (musicLibrary.isEmbedAudioMetaData()) {
                audioMetaDataExecutor.submit(() -> {
                    final AudioMetaData metaData = getMetaData();
                    metaData.setMood(mood);
                });
            }
            song.setMood(mood);
            musicLibrary.store(song, "mood");
        }
    }

    public void setMoodKeywords(final Set<String> keywords) {
        if (isDifferent(keywords, song.getMoodKeywords())) {
            if (musicLibrary.isEmbedAudioMetaData()) {
                audioMetaDataExecutor.submit(() -> {
                    final AudioMetaData metaData = getMetaData();
                    metaData.setMoodKeywords(keywords);
                });
            }
            song.setMoodKeywords(keywords);
            musicLibrary.store(song, "moodKeywords");
        }
    }

    public void setBeats(final Beats beats) {
        // Analysis results such as beats, segments, similarities, loudness and time signature
        // follow the file-when-embedding-then-record pattern and never go to iTunes.
        if (isDifferent(beats, song.getBeats())) {
            if (musicLibrary.isEmbedAudioMetaData()) {
                audioMetaDataExecutor.submit(() -> {
                    final AudioMetaData metaData = getMetaData();
                    metaData.setBeats(beats);
                });
            }
            song.setBeats(beats);
            musicLibrary.store(song, "beats");
        }
    }

    public void setSegments(final Segments segments) {
        if (isDifferent(segments, song.getSegments())) {
            if (musicLibrary.isEmbedAudioMetaData()) {
                audioMetaDataExecutor.submit(() -> {
                    final AudioMetaData metaData = getMetaData();
                    metaData.setSegments(segments);
                });
            }
            song.setSegments(segments);
            musicLibrary.store(song, "segments");
        }
    }

    public void setSimilarities(final Similarities similarities) {
        if (isDifferent(similarities, song.getSimilarities())) {
            if (musicLibrary.isEmbedAudioMetaData()) {
                audioMetaDataExecutor.submit(() -> {
                    final AudioMetaData metaData = getMetaData();
                    metaData.setSimilarities(similarities);
                });
            }
            song.setSimilarities(similarities);
            musicLibrary.store(song, "similarities");
        }
    }

    public void setLoudness(final Loudness loudness) {
        if (isDifferent(loudness, song.getLoudness())) {
            if (musicLibrary.isEmbedAudioMetaData()) {
                audioMetaDataExecutor.submit(() -> {
                    final AudioMetaData metaData = getMetaData();
                    metaData.setLoudness(loudness);
                });
            }
            song.setLoudness(loudness);
            musicLibrary.store(song, "loudness");
        }
    }

    public void setTrackReplayGain(final ReplayGain trackReplayGain, final boolean keepOnWrite) {
        // Only the record update depends on the comparison. The file write below is queued
        // whenever embedding is on, even for an unchanged gain, so keepOnWrite reaches the file
        // either way.
        if (isDifferent(trackReplayGain, song.getTrackReplayGain())) {
            song.setTrackReplayGain(trackReplayGain, keepOnWrite);
            musicLibrary.store(song, "trackReplayGain");
        }
        if (musicLibrary.isEmbedAudioMetaData()) {
            audioMetaDataExecutor.submit(() -> {
                final AudioMetaData metaData = getMetaData();
                metaData.setTrackReplayGain(trackReplayGain, keepOnWrite);
            });
        }
    }

    public void setAlbumReplayGain(final ReplayGain albumReplayGain, final boolean keepOnWrite) {
        // Album gain has the same split: a conditional record update and an unconditional file
        // write when embedding.
        if (isDifferent(albumReplayGain, song.getAlbumReplayGain())) {
            song.setAlbumReplayGain(albumReplayGain, keepOnWrite);
            musicLibrary.store(song, "albumReplayGain");
        }
        if (musicLibrary.isEmbedAudioMetaData()) {
            audioMetaDataExecutor.submit(() -> {
                final AudioMetaData metaData = getMetaData();
                metaData.setAlbumReplayGain(albumReplayGain, keepOnWrite);
            });
        }
    }

    public void setTimeSignature(final TimeSignature timeSignature) {
        if (isDifferent(timeSignature, song.getTimeSignature())) {
            if (musicLibrary.isEmbedAudioMetaData()) {
                audioMetaDataExecutor.submit(() -> {
                    final AudioMetaData metaData = getMetaData();
                    metaData.setTimeSignature(timeSignature);
                });
            }
            song.setTimeSignature(timeSignature);
            musicLibrary.store(song, "timeSignature");
        }
    }

    public void setCustom1(final String custom1) {
        // The five custom fields share the file-then-record pattern and skip iTunes.
        if (isDifferent(custom1, song.getCustom1())) {
            if (musicLibrary.isEmbedAudioMetaData()) {
                audioMetaDataExecutor.submit(() -> {
                    final AudioMetaData metaData = getMetaData();
                    metaData.setCustom1(custom1);
                });
            }
            song.setCustom1(custom1);
            musicLibrary.store(song, "custom1");
        }
    }

    public void setCustom2(final String custom2) {
        if (isDifferent(custom2, song.getCustom2())) {
            if (musicLibrary.isEmbedAudioMetaData()) {
                audioMetaDataExecutor.submit(() -> {
                    final AudioMetaData metaData = getMetaData();
                    metaData.setCustom2(custom2);
                });
            }
            song.setCustom2(custom2);
            musicLibrary.store(song, "custom2");
        }
    }

    public void setCustom3(final String custom3) {
        if (isDifferent(custom3, song.getCustom3())) {
            if (musicLibrary.isEmbedAudioMetaData()) {
                audioMetaDataExecutor.submit(() -> {
                    final AudioMetaData metaData = getMetaData();
                    metaData.setCustom3(custom3);
                });
            }
            song.setCustom3(custom3);
            musicLibrary.store(song, "custom3");
        }
    }

    public void setCustom4(final String custom4) {
        if (isDifferent(custom4, song.getCustom4())) {
            if (musicLibrary.isEmbedAudioMetaData()) {
                audioMetaDataExecutor.submit(() -> {
                    final AudioMetaData metaData = getMetaData();
                    metaData.setCustom4(custom4);
                });
            }
            song.setCustom4(custom4);
            musicLibrary.store(song, "custom4");
        }
    }

    public void setCustom5(final String custom5) {
        if (isDifferent(custom5, song.getCustom5())) {
            if (musicLibrary.isEmbedAudioMetaData()) {
                audioMetaDataExecutor.submit(() -> {
                    final AudioMetaData metaData = getMetaData();
                    metaData.setCustom5(custom5);
                });
            }
            song.setCustom5(custom5);
            musicLibrary.store(song, "custom5");
        }
    }

    public void setPopularity(final float popularity) {
        // Popularity and the remote statistics below are kept only in the record and the store.
        final float oldPopularity = song.getPopularity();
        if (isDifferent(popularity, oldPopularity)) {
            song.setPopularity(popularity);
            musicLibrary.store(song, "popularity");
        }
    }

    public void setRemoteUpdateDate(final Date remoteUpdateDate) {
        final Date oldRemoteUpdateDate = song.getRemoteUpdateDate();
        if (isDifferent(remoteUpdateDate, oldRemoteUpdateDate)) {
            song.setRemoteUpdateDate(remoteUpdateDate);
            musicLibrary.store(song, "remoteUpdateDate");
        }
    }

    public void setRemoteRating(final int remoteRating) {
        final float oldRemoteRating = song.getRemoteRating();
        if (isDifferent(remoteRating, oldRemoteRating)) {
            song.setRemoteRating(remoteRating);
            musicLibrary.store(song, "remoteRating");
        }
    }

    public void setRemotePlayFrequency(final float remotePlayFrequency) {
        final float oldRemotePlayFrequency = song.getRemotePlayFrequency();
        if (isDifferent(remotePlayFrequency, oldRemotePlayFrequency)) {
            song.setRemotePlayFrequency(remotePlayFrequency);
            musicLibrary.store(song, "remotePlayFrequency");
        }
    }

    public void setRemotePlaySkipRatio(final float remotePlaySkipRatio) {
        final float oldRemotePlaySkipRatio = song.getRemotePlaySkipRatio();
        if (isDifferent(remotePlaySkipRatio, oldRemotePlaySkipRatio)) {
            song.setRemotePlaySkipRatio(remotePlaySkipRatio);
            musicLibrary.store(song, "remotePlaySkipRatio");
        }
    }

    public void setRemoteLoved(final float remoteLoved) {
        final float oldRemoteLoved = song.getRemoteLoved();
        if (isDifferent(remoteLoved, oldRemoteLoved)) {
            song.setRemoteLoved(remoteLoved);
            musicLibrary.store(song, "remoteLoved");
        }
    }

    public void setRemoteDisliked(final float remoteDisliked) {
        final float oldRemoteDisliked = song.getRemoteDisliked();
        if (isDifferent(remoteDisliked, oldRemoteDisliked)) {
            song.setRemoteDisliked(remoteDisliked);
            musicLibrary.store(song, "remoteDisliked");
        }
    }

    public void setRMSMean(final Float rmsMean) {
        // The audio descriptors from here on use the file-when-embedding-then-record pattern.
        if (isDifferent(rmsMean, song.getRMSMean())) {
            if (musicLibrary.isEmbedAudioMetaData()) {
                audioMetaDataExecutor.submit(() -> {
                    final AudioMetaData metaData = getMetaData();
                    metaData.setRMSMean(rmsMean);
                });
            }
            song.setRMSMean(rmsMean);
            musicLibrary.store(song, "rmsMean");
        }
    }

    public void setRMSStandardDeviation(final Float rmsStandardDeviation) {
        if (isDifferent(rmsStandardDeviation, song.getRMSStandardDeviation())) {
            if (musicLibrary.isEmbedAudioMetaData()) {
                audioMetaDataExecutor.submit(() -> {
                    final AudioMetaData metaData = getMetaData();
                    metaData.setRMSStandardDeviation(rmsStandardDeviation);
                });
            }
            song.setRMSStandardDeviation(rmsStandardDeviation);
            musicLibrary.store(song, "rmsStandardDeviation");
        }
    }

    public void setSpectralCentroidMean(final Float spectralCentroidMean) {
        if (isDifferent(spectralCentroidMean, song.getSpectralCentroidMean())) {
            if (musicLibrary.isEmbedAudioMetaData()) {
                audioMetaDataExecutor.submit(() -> {
                    final AudioMetaData metaData = getMetaData();
                    metaData.setSpectralCentroidMean(spectralCentroidMean);
                });
            }
            song.setSpectralCentroidMean(spectralCentroidMean);
            musicLibrary.store(song, "spectralCentroidMean");
        }
    }

    public void setSpectralSpreadMean(final Float spectralSpreadMean) {
        if (isDifferent(spectralSpreadMean, song.getSpectralSpreadMean())) {
            if (musicLibrary.isEmbedAudioMetaData()) {
                audioMetaDataExecutor.submit(() -> {
                    final AudioMetaData metaData = getMetaData();
                    metaData.setSpectralSpreadMean(spectralSpreadMean);
                });
            }
            song.setSpectralSpreadMean(spectralSpreadMean);
            musicLibrary.store(song, "spectralSpreadMean");
        }
    }

    public void setRelativeSpectralEntropyMean(final Float relativeSpectralEntropyMean) {
        if (isDifferent(relativeSpectralEntropyMean, song.getRelativeSpectralEntropyMean())) {
            if (musicLibrary.isEmbedAudioMetaData()) {
                audioMetaDataExecutor.submit(() -> {
                    final AudioMetaData metaData = getMetaData();
                    metaData.setRelativeSpectralEntropyMean(relativeSpectralEntropyMean);
                });
            }
            song.setRelativeSpectralEntropyMean(relativeSpectralEntropyMean);
            musicLibrary.store(song, "relativeSpectralEntropyMean");
        }
    }

    public void setSpectralFluctuationPeak(final Float spectralFluctuationPeak) {
        if (isDifferent(spectralFluctuationPeak, song.getSpectralFluctuationPeak())) {
            if (musicLibrary.isEmbedAudioMetaData()) {
                audioMetaDataExecutor.submit(() -> {
                    final AudioMetaData metaData = getMetaData();
                    metaData.setSpectralFluctuationPeak(spectralFluctuationPeak);
                });
            }
            song.setSpectralFluctuationPeak(spectralFluctuationPeak);
            musicLibrary.store(song, "spectralFluctuationPeak");
        }
    }

    public void setSpectralNoveltyMean(final Float spectralNoveltyMean) {
        if (isDifferent(spectralNoveltyMean, song.getSpectralNoveltyMean())) {
            if (musicLibrary.isEmbedAudioMetaData()) {
                audioMetaDataExecutor.submit(() -> {
                    final AudioMetaData metaData = getMetaData();
                    metaData.setSpectralNoveltyMean(spectralNoveltyMean);
                });
            }
            song.setSpectralNoveltyMean(spectralNoveltyMean);
            musicLibrary.store(song, "spectralNoveltyMean");
        }
    }

    public void setSpectralFluxMean(final Float spectralFluxMean) {
        if (isDifferent(spectralFluxMean, song.getSpectralFluxMean())) {
            if (musicLibrary.isEmbedAudioMetaData()) {
                audioMetaDataExecutor.submit(() -> {
                    final AudioMetaData metaData = getMetaData();
                    metaData.setSpectralFluxMean(spectralFluxMean);
                });
            }
            song.setSpectralFluxMean(spectralFluxMean);
            musicLibrary.store(song, "spectralFluxMean");
        }
    }

    public void setSpectralVariabilityMean(final Float spectralVariabilityMean) {
        if (isDifferent(spectralVariabilityMean, song.getSpectralVariabilityMean())) {
            if (musicLibrary.isEmbedAudioMetaData()) {
                audioMetaDataExecutor.submit(() -> {
                    final AudioMetaData metaData = getMetaData();
                    metaData.setSpectralVariabilityMean(spectralVariabilityMean);
                });
            }
            song.setSpectralVariabilityMean(spectralVariabilityMean);
            musicLibrary.store(song, "spectralVariabilityMean");
        }
    }

    private void refreshTrackFromFile() {
        // Unlike refreshFromFile, this job catches every exception, so a missing track is only
        // logged.
        tunesExecutor.submit(() -> {
            try {
                getITunesTrack().refreshFromFile();
            } catch (final Exception e) {
                log.error(e.toString(), e);
            }
        });
    }

    public Set<AudioId> getTrackIds() {
        // The wrapper is created once per instance from the record's current ids, after fetching
        // collections, and later calls reuse it.
        if (trackIds == null) {
            musicLibrary.fetchCollections(song);
            // The field name passed here is what every permitted add or remove persists.
            trackIds = new ITunesVetoableModificationSet<>(song.getTrackIds(), "trackIds", AudioSong::getTrackIds);
        }
        return trackIds;
    }

    public Set<AudioId> getAlbumIds() {
        if (albumIds == null) {
            musicLibrary.fetchCollections(song);
            albumIds = new ITunesVetoableModificationSet<>(song.getAlbumIds(), "albumIds", AudioSong::getAlbumIds);
        }
        return albumIds;
    }

    public Set<AudioId> getArtistIds() {
        if (artistIds == null) {
            musicLibrary.fetchCollections(song);
            artistIds = new ITunesVetoableModificationSet<>(song.getArtistIds(), "artistIds", AudioSong::getArtistIds);
        }
        return artistIds;
    }

    private void storeChange(final String field) {
        // The cache drop is only queued, so it can take effect after the store call has returned.
        clearMetaData();
        musicLibrary.store(song, field);
    }

    private void clearMetaData() {
        // This runs on audioMetaDataExecutor, the same executor whose tasks read and write
        // metaData.
        audioMetaDataExecutor.submit(() -> {
            // A dirty transactional object is still discarded, and the warning is the only trace
            // of the lost changes.
            if (metaData != null && metaData.isTransactional() && metaData.isDirty()) {
                log.warn("De-referencing dirty AudioMetaData object while in transaction: " + metaData.getFile());
            }
            metaData = null;
        });
    }

    /**
     * Does its best to make sure the location field is up-to-date.
     */
    private void refreshLocationFromTrack() {
        try {
            // Reads the cached track field directly. Every caller invokes this inside a
            // tunesExecutor job right after an iTunes write through getITunesTrack, which has
            // filled the field by then.
            final String location = track.cast(FileTrack.class).getLocation();
            if (log.isDebugEnabled()) log.debug("previous location: " + song.getLocation());
            if (location != null) {
                // Only the in-memory record is updated; this method itself never calls store.
                if (!location.equals(song.getLocation())) {
                    song.setLocation(location);
                    if (log.isDebugEnabled()) log.debug("current location: " + location);
                } else {
                    if (log.isDebugEnabled()) log.debug("location unchanged");
                }
            } else {
                if (log.isDebugEnabled()) log.debug("current location is null");
            }
        } catch (RuntimeException e) {
            // Any runtime failure, including a cast failure for a non-file track, is logged and
            // the record's location is left as it was.
            log.error("Failed to refresh location: " + e.toString(), e);
        }
    }

    /**
     * Asks iTunes to re-read all file meta information from the
     * underlying track file.
     */
    @Override
    public void refreshFromFile() throws IOException, UnsupportedOperationException {
        // Despite the declared exceptions, this only queues the request on tunesExecutor; an
        // IOException from iTunes is logged inside the job.
        tunesExecutor.submit(() -> {
            try {
                getITunesTrack().refreshFromFile();
            } catch (final IOException e) {
                log.error("Failed to ask iTunes to refresh " + song, e);
            }
        });
    }


    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ITunesAudioSong)) {
            return false;
        }

        final ITunesAudioSong other = (ITunesAudioSong) o;

        // Equality rests on the wrapped song alone, and two null songs count as equal.
        if (song != null ? !song.equals(other.song) : other.song != null) {
            return false;
        }

        return true;
    }

    public String toString() {
        return "ITunesAudioSong{song=" + song + '}';
    }

    /**
     * An extension of {@link com.fenrerix.core.util.VetoableModificationSet} that adds
     * push functionality to ensure changes are propagated eventually.
     */
    private class ITunesVetoableModificationSet<T> extends VetoableModificationSet<T> {

        /**
         * The record's own set, kept in step with this wrapper by the hooks below.
         */
        private final Set<T> backingSet;
        /**
         * Store field name that is persisted after every permitted change.
         */
        private final String fieldName;
        /**
         * Maps the file metadata to its matching set, for example AudioSong::getTags applied to an
         * AudioMetaData.
         */
        private final Function<AudioSong, Set<T>> songSetGetter;

        /**
         * Initialize the wrapper.
         *
         * @param backingSet the set to wrap
         * @param fieldName name of the field on song
         * @param songSetGetter obtains the corresponding set from the audio metadata
         */
        public ITunesVetoableModificationSet(Set<T> backingSet, String fieldName, Function<AudioSong, Set<T>> songSetGetter) {
            // Seeds the wrapper with the record's current elements before the fields are assigned.
            internalAddAll(backingSet);
            this.backingSet = backingSet;
            this.fieldName = fieldName;
            this.songSetGetter = songSetGetter;
        }

        private Set<T> getSet() {
            // Called inside audioMetaDataExecutor jobs, where getMetaData may have to load the
            // file first.
            return songSetGetter.apply(getMetaData());
        }

        /**
         * When asked, whether a new element is addable, each descendant can
         * say that addition is not permitted by returning <tt>false</tt>.
         *
         * @param t element to be added to the set
         * @return if <tt>true</tt>, the element is permitted to be added to the set, otherwise not
         */
        @Override
        protected boolean isAddable(final T t) {
            // The hook does the propagation itself. Once the superclass allows the element, it is
            // queued for the file when embedding, added to the record's set and persisted, and the
            // returned flag lets the wrapper's own add go ahead.
            boolean addable = super.isAddable(t);
            if (addable) {
                if (musicLibrary.isEmbedAudioMetaData()) {
                    audioMetaDataExecutor.submit(() -> {
                        getSet().add(t);
                    });
                }
                // The record's set is updated synchronously, so the store call below already sees
                // the new element.
                backingSet.add(t);
                musicLibrary.store(song, fieldName);
            }
            return addable;
        }

        /**
         * When asked, whether an element is removable, each descendant can
         * say that removal is not permitted by returning <tt>false</tt>.
         *
         * @param o element to be removed from the set
         * @return if <tt>true</tt>, the element is permitted to be removed from the set, otherwise not
         */
        @Override
        protected boolean isRemovable(final Object o) {
            // Removal mirrors addition: a queued removal from the file's set, removal from the
            // record's set, then a store of the field, all only when the superclass permits it.
            boolean removable = super.isRemovable(o);
            if (removable) {
                if (musicLibrary.isEmbedAudioMetaData()) {
                    audioMetaDataExecutor.submit(() -> getSet().remove(o));
                }
                // A refused removal leaves the record, the store and the file untouched, because
                // every step sits inside the permission check.
                backingSet.remove(o);
                musicLibrary.store(song, fieldName);
            }
            return removable;
        }

    }

}
