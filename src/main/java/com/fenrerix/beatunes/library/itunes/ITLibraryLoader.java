/*
 * Brings a Hibernate-backed song and playlist database in line with the library exposed by
 * ITLibrary. load drives one pass in this order: prepareLibrary aligns the library descriptor,
 * opens the database and decides firstImport; stored last-change dates are read; every media item
 * is scanned, and new or changed songs are saved 200 at a time; then visible playlists are bound,
 * and orphaned songs and playlists are deleted. The fields songIds and playLists hold the
 * in-memory view between passes. load clears and refills them, and restores the earlier copies if
 * a RuntimeException escapes. An optional extra-properties export runs alongside the scan and is
 * awaited before the playlists are handed to the media library.
 */
package com.fenrerix.beatunes.library.itunes;

import com.fenrerix.audiokern.AudioMetaData;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.library.HibernateMediaLibrary;
import com.fenrerix.beatunes.library.HibernatePlayList;
import com.fenrerix.beatunes.library.HibernateUtil;
import com.fenrerix.beatunes.library.LibraryDescriptor;
import com.fenrerix.beatunes.library.MediaLibraryEvent;
import com.fenrerix.beatunes.library.Song;
import com.fenrerix.beatunes.library.SynchronizationFailureEvent;
import com.fenrerix.beatunes.library.SynchronizedEvent;
import com.fenrerix.core.ProgressListener;
import com.fenrerix.core.app.Version;
import com.fenrerix.jitlibrary.ITLibAlbum;
import com.fenrerix.jitlibrary.ITLibArtist;
import com.fenrerix.jitlibrary.ITLibDistinguishedPlaylistKind;
import com.fenrerix.jitlibrary.ITLibMediaItem;
import com.fenrerix.jitlibrary.ITLibMediaItemLocationType;
import com.fenrerix.jitlibrary.ITLibMediaItemLyricsContentRating;
import com.fenrerix.jitlibrary.ITLibMediaItemMediaKind;
import com.fenrerix.jitlibrary.ITLibMediaItemPlayStatus;
import com.fenrerix.jitlibrary.ITLibMediaItems;
import com.fenrerix.jitlibrary.ITLibPlaylist;
import com.fenrerix.jitlibrary.ITLibPlaylistKind;
import com.fenrerix.jitlibrary.ITLibPlaylists;
import com.fenrerix.jitlibrary.ITLibrary;
import com.fenrerix.tunes.Item;
import com.fenrerix.tunes.PersistentId;
import com.fenrerix.tunes.TunesUtilities;

import it.unimi.dsi.fastutil.longs.LongArrayList;
import it.unimi.dsi.fastutil.longs.LongOpenHashSet;
import it.unimi.dsi.fastutil.longs.LongSet;

import javax.persistence.Tuple;

import java.net.URI;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.stream.Collectors;

import org.hibernate.JDBCException;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.resource.transaction.spi.TransactionStatus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ITLibraryLoader loads an itunes library via jitlibrary.
 */
public class ITLibraryLoader extends AbstractITunesLibraryLoader {

    private static final Logger logger = LoggerFactory.getLogger(ITLibraryLoader.class);

    /**
     * When true, load starts an ITLibraryExtraProperties export. It covers all songs on a first or
     * full import, and otherwise only the ids that the scan added or updated.
     */
    private boolean loadExtraProperties = true;
    /**
     * Target of every read and write in this class; the constructor rejects null.
     */
    private final HibernateMediaLibrary<?> mediaLibrary;
    /**
     * Keyed by playlist id. Insertion order is kept, so the list handed to setPlayLists follows
     * the order in which importPlaylists met the playlists. A duplicate id overwrites the value
     * but keeps its first position.
     */
    private LinkedHashMap<Long, PlayList> playLists = new LinkedHashMap<>();
    /**
     * Ids seen by the last scan. At the start of load it serves as the baseline for orphan
     * detection, and it is then refilled by scanMediaItems. Initial capacity is 5000.
     */
    private LongSet songIds = new LongOpenHashSet(5000);
    /**
     * Ids of playlists that bindPlayList created during the current load; load clears them at the
     * start and reports them in the SynchronizedEvent.
     */
    private final LongSet addedPlaylistIds = new LongOpenHashSet();
    /**
     * Ids of existing playlists whose metadata or items changed during the current load; cleared
     * and reported like addedPlaylistIds.
     */
    private final LongSet updatedPlaylistIds = new LongOpenHashSet();
    /**
     * Set when load finds songIds empty. It is cleared only after mediaLibrary.updateSelectivity
     * has run near the end of a successful pass, so a failed pass leaves it set for the next one.
     */
    private boolean needsSelectivityUpdate;
    // whether the song table was empty when the import started
    private boolean firstImport;
    /** Accumulated batch timing for song import performance logging. */
    private long batchTimeMillis;
    /** Accumulated song count across all batches for average time calculation. */
    private int songsProcessed;

    /**
     * Needs a non-null library. If ITLibrary.getInstance(false) already yields an instance, the
     * music-library path update is queued on the tunes executor instead of running here. Any
     * exception is logged rather than thrown, so construction succeeds even when no library is
     * available.
     */
    public ITLibraryLoader(final HibernateMediaLibrary mediaLibrary) {
        Objects.requireNonNull(mediaLibrary);
        this.mediaLibrary = mediaLibrary;
        try {
            final ITLibrary itLibrary = ITLibrary.getInstance(false);
            if (itLibrary != null) {
                this.mediaLibrary.getTunesExecutor().execute(() -> updateMusicLibraryPath(itLibrary));
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    public boolean isLoadExtraProperties() {
        return loadExtraProperties;
    }

    public void setLoadExtraProperties(boolean loadExtraProperties) {
        this.loadExtraProperties = loadExtraProperties;
    }

    @Override
    public HibernateMediaLibrary<?> getHibernateMediaLibrary() {
        return mediaLibrary;
    }

    /**
     * Runs one synchronisation pass and returns either a SynchronizationFailureEvent, when no
     * ITLibrary instance exists, or a SynchronizedEvent with counts and id arrays for songs and
     * playlists. Progress moves from 0.01 to 1 across the phases. Checked exceptions from the
     * early steps, such as invokeAndWait, propagate before the restoring try block is entered.
     */
    @Override
    protected MediaLibraryEvent load(final LibraryDescriptor libraryDescriptor, final ProgressListener progressListener)  throws Exception {
        // a full import is asked for by the playlist rebuild mode, which is reset after the import
        final boolean fullImport = getHibernateMediaLibrary().isRebuildPlayLists();
        notifyProgress(progressListener, .01f, "Synch_reading_track_id_from_database");
        // Reads the id of the current library source on the tunes thread and waits at most one
        // minute; prepareLibrary compares it with the descriptor.
        final long id = TunesUtilities.invokeAndWait(() -> mediaLibrary.getTunes().getLibrarySource().getId(), 1, TimeUnit.MINUTES);
        // Submitted now so the whitelist of playlist ids is gathered while songs are scanned. It
        // is collected later with a five-minute limit.
        final Future<Set<Long>> whiteListedPlaylistIdsFuture = mediaLibrary.getTunesExecutor().submit(() ->
                Arrays.stream(mediaLibrary.getTunes().getLibrarySource().getPlaylists())
                        .map(Item::getId).collect(Collectors.toSet()));
        // Must come before any database query, because it opens the database and sets firstImport,
        // which the extra-properties decision below reads.
        prepareLibrary(id, (ITLibraryDescriptor) libraryDescriptor);
        if (songIds.isEmpty()) {
            // if we don't have any song ids to begin with, make sure to fix the selectivity afterwards.
            needsSelectivityUpdate = true;
            // Seeds songIds from the database so that orphan detection has a baseline even on the
            // first pass of this loader instance.
            songIds = fetchPersistentSongIds();
        }

        notifyProgress(progressListener, .02f, "Synch_loading_ITLibrary");
        // The argument is true only when neither the cache nor the database held any song id.
        final ITLibrary itLibrary = ITLibrary.getInstance(songIds.isEmpty());
        // Only the descriptor and the opened database have changed at this point; the cached ids
        // stay, and no exception is thrown.
        if (itLibrary == null) {
            logger.info("We don't have an ITLibrary, yet. Unable to load library.");
            return new SynchronizationFailureEvent(mediaLibrary, new IllegalStateException("Library_not_loaded_yet"));
        }
        // Refreshes the library data before items, the version and playlists are read from it.
        itLibrary.reloadData();
        final Version applicationVersion = new Version(itLibrary.getApplicationVersion());
        mediaLibrary.setApplicationVersion(applicationVersion);
        // Runs again on every pass, so a moved music folder is picked up.
        updateMusicLibraryPath(itLibrary);

        // Copies taken before the fields are cleared. previousPersistentSongIds is the orphan
        // baseline, and both copies are put back in the catch block if the pass fails.
        final LongSet previousPersistentSongIds = new LongOpenHashSet(songIds);
        if (logger.isDebugEnabled()) logger.debug("OldPersistentSongIds: "+ previousPersistentSongIds.size());
        final LinkedHashMap<Long, PlayList> oldPlayLists = new LinkedHashMap<>(playLists);
        final LongSet addedSongIds = new LongOpenHashSet();
        final LongSet updatedSongIds = new LongOpenHashSet();
        final LongSet unchangedSongIds = new LongOpenHashSet();
        // EMPTY acts as a sentinel. The identity checks below use it to tell whether an export was
        // started, and the finally block closes whichever processor ends up here.
        ITLibraryExtraProperties.Processor extraPropertiesProcessor = ITLibraryExtraProperties.Processor.EMPTY;
        try {
            // The whole-library export runs only on a first or full import. If it fails to launch,
            // the processor stays EMPTY, so the targeted export below may still run.
            if (loadExtraProperties && (firstImport || fullImport)) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Launching script to export _all_ extra properties...");
                }
                try {
                    final ITLibraryExtraProperties itLibraryExtraProperties = new ITLibraryExtraProperties(this);
                    extraPropertiesProcessor = itLibraryExtraProperties.updateAllSongs();
                }
                catch (Exception e) {
                    logger.error("Failed to launch extra properties export script (all).", e);
                }
            }

            // Cleared here so that the event reports only what this pass changed.
            addedPlaylistIds.clear();
            updatedPlaylistIds.clear();
            // make sure to clear the old playlists and song ids in memory
            playLists.clear();
            songIds.clear();

            final ITLibMediaItems mediaItems = itLibrary.getAllMediaItems();
            // Must be read before scanMediaItems writes songs, otherwise the scan would compare
            // items with dates it has just stored.
            final Map<Long, Date> oldLastModificationDates = getLastModificationDates();
            notifyProgress(progressListener, .1f, "Synch_importing_data_from_ITLibrary");
            // Fills songIds and the three id sets, and saves songs as it goes; progress runs from
            // 0.1 to 0.8.
            scanMediaItems(mediaItems, oldLastModificationDates, fullImport, progressListener, addedSongIds, updatedSongIds, unchangedSongIds);

            // The targeted export runs only when no whole-library export was started and the scan
            // added or updated at least one song. Added ids come first in the list, then updated
            // ones.
            if (loadExtraProperties && extraPropertiesProcessor == ITLibraryExtraProperties.Processor.EMPTY
                    && addedSongIds.size() + updatedSongIds.size() > 0) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Launching script to export updated extra properties...");
                }
                try {
                    final ITLibraryExtraProperties itLibraryExtraProperties = new ITLibraryExtraProperties(this);
                    final LongArrayList idsToExport = new LongArrayList(addedSongIds);
                    idsToExport.addAll(updatedSongIds);
                    extraPropertiesProcessor = itLibraryExtraProperties.updateSongs(idsToExport);
                }
                catch (Exception e) {
                    logger.error("Failed to launch extra properties export script (update).", e);
                }
            }

            // Orphans are ids known before this pass that no media item reported. For example,
            // previous {1,2,3} and scanned {2,3,4} give {1}.
            final LongSet orphanedSongsIds = difference(previousPersistentSongIds, songIds);
            if (logger.isDebugEnabled()) logger.debug("OrphanedSongIds: " + orphanedSongsIds.size());

            notifyProgress(progressListener, .8f, "Synch_importing_playlists_from_ITLibrary");
            Set<Long> whiteListedPlaylistIds = null;
            try {
                // On timeout, interruption or failure, the whitelist stays null, and
                // importPlaylists then accepts every visible playlist.
                whiteListedPlaylistIds  = whiteListedPlaylistIdsFuture.get(5, TimeUnit.MINUTES);
            } catch (InterruptedException | ExecutionException | TimeoutException e) {
                logger.error(e.toString(), e);
            }
            // Binding a playlist writes it to the database and adds it to playLists; progress runs
            // from 0.8 to 0.9.
            importPlaylists(itLibrary.getAllPlaylists(), whiteListedPlaylistIds, progressListener);

            // special rebuild mode...
            getHibernateMediaLibrary().setRebuildPlayLists(false);

            // A local list that shadows the field. An artificial master is added to this list
            // only, not to this.playLists.
            final List<PlayList> playLists = new ArrayList<>(this.playLists.values());
            boolean foundMaster = playLists.stream().anyMatch(PlayList::isMaster);

            // Runs before the artificial master is added, so only playlists that came from the
            // library set media kinds.
            updateDistinguishedKinds(playLists);

            if (!foundMaster) {
                // Without a master playlist from the library, one is built from all ids seen in
                // this scan.
                playLists.add(createArtificialMaster(songIds));
            }

            // call() blocks until the export finishes. A failure is logged and the pass continues
            // with the playlists and orphans.
            if (extraPropertiesProcessor != ITLibraryExtraProperties.Processor.EMPTY) {
                notifyProgress(progressListener, .9f, "Synch_waiting_for_ITLibrary_data");
                try {
                    if (logger.isInfoEnabled()) {
                        logger.info("Waiting for extra properties script to finish.");
                    }
                    extraPropertiesProcessor.call();
                } catch (Exception e) {
                    logger.error("Failure while importing extra properties via script API.", e);
                }
            }

            // Handed over only after the extra properties were applied.
            mediaLibrary.setPlayLists(playLists);

            notifyProgress(progressListener, .91f, "Synch_deleting_orphans", orphanedSongsIds.size());
            // Orphan deletion runs after the playlists are stored; the progress message carries
            // the orphan count.
            deleteOrphanedSongs(new ArrayList<>(orphanedSongsIds));
            notifyProgress(progressListener, .95f, "Synch_deleting_orphaned_playlists");
            final List<Long> orphanedPlaylists = deleteOrphanedPlayLists();
            notifyProgress(progressListener, .97f, "Synch_updating_play_frequencies");
            if (logger.isInfoEnabled()) logger.info("Updating play frequencies.");
            updatePlayFrequencies();
            // Selectivity is recomputed once, on the pass that found no cached song ids.
            if (needsSelectivityUpdate) {
                notifyProgress(progressListener, .98f, "Synch_updating_database_selectivity");
                mediaLibrary.updateSelectivity();
                needsSelectivityUpdate = false;
            }
            notifyProgress(progressListener, 1f);
            // The playlist count comes from the local list, so it includes an artificial master
            // when one was added.
            return new SynchronizedEvent(mediaLibrary,
                    new SynchronizedEvent.Changes(songIds.size(), addedSongIds.toLongArray(), updatedSongIds.toLongArray(), orphanedSongsIds.toLongArray()),
                    new SynchronizedEvent.Changes(playLists.size(), addedPlaylistIds.toLongArray(), updatedPlaylistIds.toLongArray(), orphanedPlaylists.stream().mapToLong(Long::longValue).toArray()));
        }
        catch (RuntimeException e) {
            // Only RuntimeExceptions restore the cached ids and playlists; the exception is then
            // rethrown to the caller.
            logger.error("ITLibrary import failed: "+e, e);
            // restore cache info
            this.songIds = previousPersistentSongIds;
            this.playLists = new LinkedHashMap<>(oldPlayLists);
            throw e;
        }
        finally {
            // Runs on success and on failure. It closes the processor, EMPTY included, and turns
            // off the fast import settings that prepareLibrary turned on for a first import.
            extraPropertiesProcessor.close();
            if (firstImport) {
                enableFastImportSettings(false);
            }
        }
    }

    /**
     * Presorted song to be added to the database.
     *
     * @param song           presorted song
     * @param notInLibrary   {@code true} if the song is not in a library yet, {@code false} if the song is known and might just have updated values
     */
    private record PendingSong(Song song, boolean notInLibrary) {
        public Song song() { return song; }

        public boolean notInLibrary() { return notInLibrary; }
    }

    /**
     * Result of saving a song - includes both ID and whether it was added or updated.
     */
    private record BatchSaveResult(long id, boolean wasAdded) {
        public long id() { return id; }
        public boolean wasAdded() { return wasAdded; }
    }

    /**
     * For each media item it works out the latest of the modified, last-played and skip dates and
     * compares that with the date stored for the same id. New ids, changed dates or a full import
     * queue a freshly bound Song; any other item counts as unchanged and is never bound. Every id
     * goes into songIds. The queue is flushed through saveSongBatch whenever it holds 200 songs
     * and once more at the end.
     */
    private void scanMediaItems(final ITLibMediaItems mediaItems,
                                final Map<Long, Date> oldLastModificationDates,
                                final boolean fullImport,
                                final ProgressListener progressListener,
                                final LongSet addedSongs,
                                final LongSet updatedSongs,
                                final LongSet unchangedSongs) {
        final int mediaItemCount = mediaItems.size();
        if (logger.isDebugEnabled()) logger.debug("Library size: {}", mediaItemCount);
        final long start = System.currentTimeMillis();
        // Maps item i of n onto the 0.1–0.8 progress range: i/n*0.7+0.1, so item 50 of 100 reports
        // 0.45.
        final float factor = 0.7f;
        final float offset = 0.1f;
        final int batchSize = 200;
        final List<PendingSong> pendingBatch = new ArrayList<>(batchSize);

        for (int i = 0; i < mediaItemCount; i++) {
            final ITLibMediaItem item = mediaItems.getMediaItem(i);
            final long id = item.getId();
            final Date dateModified = item.getModifiedDate();
            final Date lastPlayDate = item.getLastPlayedDate();
            final Date skipDate = item.getSkipDate();
            Date lastModDate = dateModified;
            // Picks the latest non-null date, the same rule getLastDate applies to stored rows, so
            // the two values are comparable. Modified Jan 1, played Feb 1 and skip null give Feb
            // 1.
            if (lastModDate == null || lastPlayDate != null && lastModDate.before(lastPlayDate)) {
                lastModDate = lastPlayDate;
            }
            if (lastModDate == null || skipDate != null && lastModDate.before(skipDate)) {
                lastModDate = skipDate;
            }
            // An id missing from the stored map counts as new. An id stored with a null date is
            // present, so it is not new, and because the comparison with null fails it is treated
            // as updated on every pass.
            final boolean isNewFile = !oldLastModificationDates.containsKey(id);
            final boolean updatedFile = oldLastModificationDates.containsKey(id)
                    && (lastModDate == null ||
                    !lastModDate.equals(oldLastModificationDates.getOrDefault(id, new Date(0L))));

            if (fullImport || updatedFile || isNewFile) {
                // PendingSong remembers whether the map had the id, so saveSongBatch can check
                // that guess against the database.
                pendingBatch.add(new PendingSong(bindSong(id, dateModified, item), isNewFile));
            } else {
                unchangedSongs.add(id);
            }
            // Unchanged ids are added too, so they are not taken for orphans.
            songIds.add(id);

            // Flushing at 200 keeps each transaction and its memory bounded; the list is reused
            // after clear().
            if (pendingBatch.size() >= batchSize) {
                saveSongBatch(pendingBatch, fullImport, addedSongs, updatedSongs);
                pendingBatch.clear();
            }

            if (progressListener != null) progressListener.progress((float) i / mediaItemCount * factor + offset);
        }

        // save remaining songs
        if (!pendingBatch.isEmpty()) {
            saveSongBatch(pendingBatch, fullImport, addedSongs, updatedSongs);
        }

        logger.info("Scanned {} Music.app items in {}ms: {} unchanged, {} updated, {} new.",
                mediaItemCount, System.currentTimeMillis() - start, unchangedSongs.size(), updatedSongs.size(), addedSongs.size());
    }

    /**
     * Writes one batch in a single transaction on the default job, with a 600-second limit.
     * Results come back in batch order, which the classification loop depends on when it pairs
     * result i with batch.get(i). Any failure rolls back the whole batch and propagates, which
     * aborts the scan and load.
     */
    private void saveSongBatch(final List<PendingSong> batch, final boolean fullImport,
                               final LongSet addedSongs, final LongSet updatedSongs) {
        final List<BatchSaveResult> results = getHibernateMediaLibrary().callOnDefaultJobWithException(() -> {
            final long t0 = System.currentTimeMillis();
            final HibernateUtil hibernateUtil = getHibernateMediaLibrary().getHibernateUtil();
            final List<BatchSaveResult> batchResults = hibernateUtil.execute(session -> {
                final List<BatchSaveResult> txResults = new ArrayList<>(batch.size());
                Transaction tx = null;
                try {
                    tx = session.beginTransaction();
                    for (final PendingSong pendingSong: batch) {
                        final Song song = pendingSong.song();
                        final String genre = song.getGenre();
                        if (genre != null && !genre.isBlank()) {
                            // Only songs with a non-blank genre get their genre IRI updated; this
                            // happens before the database lookup.
                            getHibernateMediaLibrary().updateGenreIRI(song);
                        }
                        // Whether a song counts as added is decided by this lookup, not by the
                        // date map used during the scan.
                        final Song dbSong = session.find(Song.class, song.getId());
                        final boolean wasAdded;
                        if (dbSong != null) {
                            // keep play/skip dates and counts from the database, if they are higher
                            preventResettingOfDatesAndCounts(song, dbSong);
                            // The library BPM is read before the stored annotation is attached and
                            // restored afterwards when non-zero, so a non-zero library BPM is what
                            // the merged song carries.
                            final float oldBeatsPerMinute = song.getBeatsPerMinute();
                            song.setSongAnnotation(dbSong.getSongAnnotation());
                            if (oldBeatsPerMinute != 0.0f) {
                                song.setBeatsPerMinute(oldBeatsPerMinute);
                            }
                            // Only a warning; the merge still happens, and on a full import equal
                            // dates are expected.
                            if (!fullImport && song.getDateModified() != null && song.getDateModified().equals(dbSong.getDateModified())) {
                                logger.warn("Merging database song with Music.app song, even though the last modified date is identical. Database song: {}, Music.app song: {}", dbSong, song);
                            }
                            session.merge(song);
                            wasAdded = false;
                        } else {
                            try {
                                // A failure here, even an Error, is logged and the song is still
                                // persisted with the library values alone.
                                importPropertiesFromFile(song);
                            } catch (Throwable t) {
                                logger.error("Failed to import properties from song {}", song, t);
                            }
                            session.persist(song);
                            wasAdded = true;
                        }
                        txResults.add(new BatchSaveResult(song.getId(), wasAdded));
                    }
                    // One commit per batch, so earlier batches stay stored if a later one fails.
                    tx.commit();
                } catch (final JDBCException e) {
                    // JDBC failures first go to hibernateUtil.handleException, then the
                    // transaction is rolled back and the exception rethrown.
                    hibernateUtil.handleException(e);
                    logger.error("Failed to save song batch", e);
                    if (tx != null) tx.rollback();
                    throw e;
                } catch (final RuntimeException e) {
                    logger.error("Failed to save song batch", e);
                    // rollback, if we haven't already done so
                    if (tx != null && tx.getStatus() != TransactionStatus.ROLLED_BACK) tx.rollback();
                    throw e;
                }
                return txResults;
            });
            // The timing fields add up across every batch this loader has processed; nothing in
            // this class resets them.
            batchTimeMillis += System.currentTimeMillis() - t0;
            songsProcessed += batch.size();
            if (logger.isDebugEnabled()) {
                logger.debug("Processed {} songs in {}ms ({}ms/song).", songsProcessed, batchTimeMillis, (float) batchTimeMillis / songsProcessed);
            }
            return batchResults;
        }, HibernateMediaLibrary.TIMEOUT_IN_SECONDS_600, new RuntimeException("Failed to process song batch"));

        // classify results as added or updated
        for (int i = 0; i < results.size(); i++) {
            final BatchSaveResult result = results.get(i);
            if (result.wasAdded()) {
                addedSongs.add(result.id());
                // sanity check
                if (!batch.get(i).notInLibrary()) {
                    logger.warn("Item was added, even though we thought it's already in the library: {}", result.id());
                }
            } else {
                updatedSongs.add(result.id());
            }
        }
    }

    /**
     * Binds each playlist that is visible and, when a whitelist is present, whitelisted.
     * bindPlayList returns null for unsupported or empty smart playlists, and those are left out
     * of playLists. Progress runs from 0.8 to 0.9.
     */
    private void importPlaylists(final ITLibPlaylists itLibraryPlaylists, final Set<Long> whiteListedPlaylistIds, final ProgressListener progressListener) {
        final int playListCount = itLibraryPlaylists.size();
        if (logger.isDebugEnabled()) logger.debug("Playlists: " + playListCount);
        for (int i = 0; i < playListCount; i++) {
            final ITLibPlaylist itLibPlaylist = itLibraryPlaylists.getPlaylist(i);
            final long id = itLibPlaylist.getId();
            boolean added = false;
            // A null whitelist means the id set was not available, and then visibility alone
            // decides.
            if (itLibPlaylist.isVisible() && (whiteListedPlaylistIds == null || whiteListedPlaylistIds.contains(id))) {
                final PlayList playList = bindPlayList(itLibPlaylist);
                if (playList != null) {
                    addPlayList(playList);
                    added = true;
                }
            }
            if (logger.isDebugEnabled()) logger.debug("Added="+added+" ITLibPlaylist " +itLibPlaylist.getName()+" "+PersistentId.longToIdString(itLibPlaylist.getId())+" visible="+itLibPlaylist.isVisible());
            // Logged for every non-whitelisted playlist, including invisible ones that would have
            // been skipped anyway.
            if (whiteListedPlaylistIds != null && !whiteListedPlaylistIds.contains(id)) {
                logger.info("Skipped playlist '"+itLibPlaylist.getName()+"', because it is not exposed via AppleScript.");
            }
            if (progressListener != null) progressListener.progress((float) i / playListCount * .1f + .8f);
        }
    }



    /**
     * Use the distinguished kind for a playlist to map a set of songs to the given kind.
     *
     * @param playLists playlists
     */
    private void updateDistinguishedKinds(final List<PlayList> playLists) {
        // For each playlist with a distinguished kind that KIND_TO_MEDIA_KIND maps,
        // updateKindForAllSongsInPlaylist sets that media kind on the playlist's songs. Playlists
        // without a kind, or with an unmapped kind, are left alone.
        for (final PlayList playList: playLists) {
            final PlayList.Kind kind = playList.getDistinguishedKind();
            if (kind == null) {
                continue;
            }
            final AudioSong.MediaKind mediaKind = KIND_TO_MEDIA_KIND.get(kind);
            if (mediaKind != null) {
                updateKindForAllSongsInPlaylist(playList.getId(), mediaKind);
            }
        }
    }

    /**
     * Reads id, dateModified, playDateUTC and skipDate for every stored song in one transaction,
     * with a timeout of 3*60 and an empty list as the fallback value. An empty result would make
     * every scanned item count as new. Each row is reduced to its latest date by getLastDate.
     */
    @NotNull
    private Map<Long, Date> getLastModificationDates() {
        final List<Object[]> list = getHibernateMediaLibrary().callOnDefaultJob(
                () -> mediaLibrary.getHibernateUtil().<List<Object[]>>executeTransaction(session -> {
                    final List<Tuple> tuples = session.createQuery("select song.id, song.dateModified, song.playDateUTC, song.skipDate from Song as song", Tuple.class).list();
                    return tuples.stream().map(Tuple::toArray).toList();
                }), 3*60, new ArrayList<>());
        final Map<Long, Date> result = new HashMap<>();
        int count = 0;
        for (final Object[] row: list) {
            final Long id = (Long) row[0];
            final Date lastDate = getLastDate((Date) row[1], (Date) row[2], (Date) row[3]);
            // count tracks only the non-null entries, for the debug line below.
            if (lastDate != null) {
                result.put(id, lastDate);
                count++;
            } else {
                // if there is no date at all, there's really no chance that we will catch any change to this item
                logger.warn("No last modified/played/skipped date (podcast?): "+id+"/"+ PersistentId.longToIdString(id));
                // The id is kept with a null value so containsKey still marks it as known;
                // scanMediaItems then treats it as updated on every pass.
                result.put(id, null);
            }
        }
        if (logger.isDebugEnabled()) logger.debug("Found "+result.size()+" modifications/played/skipped dates, of which "+count+" are non-null.");
        return result;
    }

    /**
     * Returns the latest non-null of the three dates, or null when all three are null. Ties keep
     * the earlier candidate because after() is strict. Modified 10:00, played 12:00 and skipped
     * 11:00 give 12:00.
     */
    @Nullable
    static Date getLastDate(final Date dateModified, final Date playDateUTC, final Date skipDate) {
        Date lastDate = null;
        if (dateModified != null) {
            lastDate = dateModified;
        }
        if (playDateUTC != null) {
            if (lastDate != null) {
                lastDate = playDateUTC.after(lastDate) ? playDateUTC : lastDate;
            } else {
                lastDate = playDateUTC;
            }
        }
        if (skipDate != null) {
            if (lastDate != null) {
                lastDate = skipDate.after(lastDate) ? skipDate : lastDate;
            } else {
                lastDate = skipDate;
            }
        }
        return lastDate;
    }

    /**
     * Loads every stored song id into a LongOpenHashSet on the default job; on failure the
     * supplied RuntimeException is used.
     */
    private LongSet fetchPersistentSongIds() {
        if (logger.isDebugEnabled()) logger.debug("fetchPersistentSongIds()");
        final Callable<LongSet> songIdFetcher = () -> mediaLibrary.getHibernateUtil().executeTransaction(session -> {
            final List<Long> resultList = session.createQuery("select song.id from Song as song", Long.class).list();
            return new LongOpenHashSet(resultList);
        });
        return mediaLibrary.callOnDefaultJobWithException(songIdFetcher, new RuntimeException("Failed to fetch ids."));
    }

    /**
     * If the descriptor's id differs from the current library id, a new descriptor is built from
     * the id's string form; otherwise the given one is installed. It then opens the database and
     * sets firstImport by checking whether the song table is empty. A true result turns on the
     * fast import settings, which load turns off again in its finally block.
     */
    private void prepareLibrary(final long id, final ITLibraryDescriptor libraryDescriptor) {
        final HibernateMediaLibrary<?> mediaLibrary = getHibernateMediaLibrary();
        // equals is used because the descriptor id is an object, while id is a primitive long that
        // gets boxed.
        if (!libraryDescriptor.getId().equals(id)) {
            logger.warn("The current iTunes/Music.app library id is different from the library descriptor. Current="+id+", Descriptor="+libraryDescriptor);
            // we just update the library descriptor to the current library id
            mediaLibrary.setLibraryDescriptor(new ITLibraryDescriptor(PersistentId.longToIdString(id)));
        } else {
            mediaLibrary.setLibraryDescriptor(libraryDescriptor);
        }
        mediaLibrary.openDatabase();
        try {
            // check whether this is the first import
            firstImport = getHibernateMediaLibrary().callOnDefaultJobWithException(() ->
                    getHibernateMediaLibrary().getHibernateUtil().executeTransaction(s ->
                            s.createQuery("select count(song) from Song song", Long.class).uniqueResult() == 0)
                    , new RuntimeException("FirstImport: Failed to determine whether song table is empty"));
            if (logger.isDebugEnabled()) logger.debug("FirstImport: {}", firstImport);
            enableFastImportSettings(firstImport);
        }
        catch (Exception e) {
            // be conservative in case of trouble
            firstImport = false;
            logger.error(e.toString(), e);
        }
    }

    /**
     * Binds an ITLibMediaItem to a song.
     *
     * @param id            song id
     * @param dateModified  modification date
     * @param item          item
     * @return song
     */
    static Song bindSong(final long id, final Date dateModified, final ITLibMediaItem item) {
        // Creates a fresh Song each time. Fields not set here keep Song defaults, and for stored
        // songs saveSongBatch brings some of them back from the database copy before the merge.
        final Song song = new Song();
        song.setId(id);
        song.setDateModified(dateModified);

        song.setName(item.getName());
        song.setSortName(item.getSortTitle());
        song.setReleaseDate(item.getReleaseDate());
        song.setBitRate(item.getBitRate());
        song.setSampleRate(item.getSampleRate());
        song.setBeatsPerMinute(item.getBeatsPerMinute());
        song.setSize(item.getFileSize()); // file size in bytes
        song.setPlayCount(item.getPlayCount());
        song.setPlayDateUTC(item.getLastPlayedDate());
        song.setSkipCount(item.getSkipCount());
        song.setSkipDate(item.getSkipDate());
        song.setDateAdded(item.getAddedDate());
        song.setComments(item.getComments());
        song.setComposer(item.getComposer());
        song.setSortComposer(item.getSortComposer());
        song.setProtected(item.isDRMProtected());
        song.setPurchased(item.isPurchased());
        song.setRatingComputed(item.isRatingComputed());
        // An invalid rating is logged and the Song keeps its default, so one bad value does not
        // stop the scan.
        try {
            song.setRating(item.getRating());
        } catch (IllegalArgumentException iae) {
            logger.error("Failed to set rating for song " + id + ": " + iae, iae);
        }
        song.setContentRating(item.getContentRating());
        song.setDisabled(item.isUserDisabled());
        song.setTrackNumber(item.getTrackNumber());
        song.setGrouping(item.getGrouping());
        song.setGenre(item.getGenre());
        // The total time is narrowed to int here.
        song.setTotalTime((int) item.getTotalTime());
        song.setStartTime(item.getStartTime());
        song.setStopTime(item.getStopTime());
        // Only the Unplayed play status marks the song as unplayed.
        song.setUnplayed(item.getPlayStatus() == ITLibMediaItemPlayStatus.ITLibMediaItemPlayStatusUnplayed);

        song.setDescription(item.getDescription());
        song.setYear(item.getYear());

        final ITLibMediaItemLyricsContentRating lyricsContentRating = item.getLyricsContentRating();
        // Clean sets only the clean flag and Explicit only the explicit flag; any other rating
        // clears both.
        if (lyricsContentRating == ITLibMediaItemLyricsContentRating.ITLibMediaItemLyricsContentRatingClean) {
            song.setClean(true);
        } else if (lyricsContentRating == ITLibMediaItemLyricsContentRating.ITLibMediaItemLyricsContentRatingExplicit) {
            song.setExplicit(true);
        } else {
            song.setExplicit(false);
            song.setClean(false);
        }

        final ITLibMediaItemMediaKind mediaKind = item.getMediaKind();
        // A null media kind leaves the Song's media kind unset. Constants not listed below map to
        // UNKNOWN, with a warning.
        if (mediaKind != null) {
            final AudioSong.MediaKind ourMediaKind;
            switch (mediaKind) {
                case ITLibMediaItemMediaKindAlertTone:
                    ourMediaKind = AudioSong.MediaKind.ALERT_TONE;
                    break;
                case ITLibMediaItemMediaKindAudiobook:
                    ourMediaKind = AudioSong.MediaKind.AUDIOBOOK;
                    break;
                case ITLibMediaItemMediaKindBook:
                    ourMediaKind = AudioSong.MediaKind.BOOK;
                    break;
                case ITLibMediaItemMediaKindUnknown:
                    ourMediaKind = AudioSong.MediaKind.UNKNOWN;
                    break;
                case ITLibMediaItemMediaKindHomeVideo:
                    ourMediaKind = AudioSong.MediaKind.HOME_VIDEO;
                    break;
                case ITLibMediaItemMediaKindiTunesU:
                    ourMediaKind = AudioSong.MediaKind.ITUNES_U;
                    break;
                case ITLibMediaItemMediaKindMovie:
                    ourMediaKind = AudioSong.MediaKind.MOVIE;
                    break;
                case ITLibMediaItemMediaKindMusicVideo:
                    ourMediaKind = AudioSong.MediaKind.MUSIC_VIDEO;
                    break;
                case ITLibMediaItemMediaKindPodcast:
                    ourMediaKind = AudioSong.MediaKind.PODCAST;
                    break;
                case ITLibMediaItemMediaKindRingtone:
                    ourMediaKind = AudioSong.MediaKind.RINGTONE;
                    break;
                case ITLibMediaItemMediaKindSong:
                    ourMediaKind = AudioSong.MediaKind.MUSIC;
                    break;
                case ITLibMediaItemMediaKindTVShow:
                    ourMediaKind = AudioSong.MediaKind.TV_SHOW;
                    break;
                case ITLibMediaItemMediaKindVoiceMemo:
                    ourMediaKind = AudioSong.MediaKind.VOICE_MEMO;
                    break;
                default:
                    logger.warn("Unknown ITLibMediaItemMediaKind {} for song {}, defaulting to UNKNOWN", mediaKind, id);
                    ourMediaKind = AudioSong.MediaKind.UNKNOWN;
                    break;
            }
            song.setMediaKind(ourMediaKind);
        }
        song.setKind(item.getKind());
        // File and URL items keep their location string when it is non-null, while remote and
        // other items get a null location. A null location type makes the enum switch throw a
        // NullPointerException, which the catch turns into UNKNOWN.
        try {
            final ITLibMediaItemLocationType locationType = item.getLocationType();
            final URI location = item.getLocation();
            switch (locationType) {
                case ITLibMediaItemLocationTypeFile:
                    song.setTrackType(AudioSong.TrackType.FILE);
                    if (location != null) song.setLocation(location.toString());
                    break;
                case ITLibMediaItemLocationTypeURL:
                    song.setTrackType(AudioSong.TrackType.URL);
                    if (location != null) song.setLocation(location.toString());
                    break;
                case ITLibMediaItemLocationTypeRemote:
                    song.setTrackType(AudioSong.TrackType.REMOTE);
                    song.setLocation(null);
                    break;
                default:
                    song.setTrackType(AudioSong.TrackType.UNKNOWN);
                    song.setLocation(null);
                    break;
            }
        } catch (RuntimeException e) {
            logger.error("Location failure for item.id=" + id +": "+e, e);
            song.setTrackType(AudioSong.TrackType.UNKNOWN);
            song.setLocation(null);
        }

        // The album is dereferenced without a null check, so a null album would throw out of
        // bindSong and stop the scan.
        final ITLibAlbum album = item.getAlbum();
        song.setAlbum(album.getName());
        song.setSortAlbum(album.getSortTitle());
        song.setAlbumArtist(album.getAlbumArtist());
        song.setSortAlbumArtist(album.getSortAlbumArtist());
        song.setDiscCount(album.getDiscCount());
        song.setDiscNumber(album.getDiscNumber());
        song.setTrackCount(album.getTrackCount());
        try {
            // Handled like the track rating: an invalid value is logged and the Song keeps its
            // default.
            song.setAlbumRating(album.getRating());
        } catch (IllegalArgumentException iae) {
            logger.error("Failed to set album rating for song " + id + ": " + iae, iae);
        }
        song.setAlbumRatingComputed(album.isRatingComputed());
        song.setCompilation(album.isCompilation());
        song.setPartOfGaplessAlbum(album.isGapless());

        // The artist is dereferenced without a null check, like the album.
        final ITLibArtist artist = item.getArtist();
        song.setArtist(artist.getName());
        song.setSortArtist(artist.getSortName());
        return song;
    }

    /**
     * Calculates a-b in a set fashion.
     *
     * @param a set a
     * @param b set b
     * @return set with the difference
     */
    private LongSet difference(final LongSet a, final LongSet b) {
        // Copies a before removing, so neither argument changes. a={1,2,3} and b={2,4} give {1}.
        final LongSet difference = new LongOpenHashSet(a);
        difference.removeAll(b);
        return difference;
    }

    /**
     * not just file... also sets media player related data like bpm, gain, etc.
     *
     * @param song song
     */
    private void importPropertiesFromFile(final Song song) {
        // Runs only for songs that saveSongBatch is about to persist as new. It copies analysis
        // data from the song's AudioMetaData onto the Song; a null result skips everything.
        // Exceptions are logged and swallowed. Errors are logged and rethrown, and saveSongBatch
        // then catches them as Throwable and logs them again.
        try {
            final AudioMetaData jAudioMetaData = song.getAudioMetaData();
            // file may not exist
            if (jAudioMetaData != null) {
                // This updates the song model element with real data from the file
                if (logger.isTraceEnabled())
                    logger.trace("Importing properties from {}", song.getFile());
                song.setTrackReplayGain(jAudioMetaData.getTrackReplayGain(), true);
                song.setAlbumReplayGain(jAudioMetaData.getAlbumReplayGain(), false);
                song.setLanguage(jAudioMetaData.getLanguage());
                song.setKey(jAudioMetaData.getKey());
                song.setKeyAlgorithm(jAudioMetaData.getKeyAlgorithm());
                song.setTags(jAudioMetaData.getTags());
                song.setSpectrum(jAudioMetaData.getSpectrum());
                // Each colour is derived from its spectrum, and is null when that spectrum is
                // null.
                song.setColor(jAudioMetaData.getSpectrum() == null? null: jAudioMetaData.getSpectrum().toColor());
                song.setTempoSpectrum(jAudioMetaData.getTempoSpectrum());
                song.setTempoColor(jAudioMetaData.getTempoSpectrum() == null? null: jAudioMetaData.getTempoSpectrum().toColor());
                song.setMood(jAudioMetaData.getMood());
                song.setMoodAlgorithm(jAudioMetaData.getMoodAlgorithm());
                song.setTuning(jAudioMetaData.getTuning());
                song.setTuningAlgorithm(jAudioMetaData.getTuningAlgorithm());
                song.setSegments(jAudioMetaData.getSegments());
                song.setSegmentsAlgorithm(jAudioMetaData.getSegmentsAlgorithm());
                song.setSimilarities(jAudioMetaData.getSimilarities());
                song.setSimilaritiesAlgorithm(jAudioMetaData.getSimilaritiesAlgorithm());
                // The file rating is used only when the library reported 0 and the file has a
                // non-zero value.
                if (song.getRating() == 0 && jAudioMetaData.getRating() != 0) {
                    try {
                        song.setRating(jAudioMetaData.getRating());
                    } catch (IllegalArgumentException iae) {
                        logger.error("Failed to set rating for song " + song.getId() + ": " + iae, iae);
                    }
                }
                // The id lists are appended to, not replaced.
                song.getTrackIds().addAll(jAudioMetaData.getTrackIds());
                song.getAlbumIds().addAll(jAudioMetaData.getAlbumIds());
                song.getArtistIds().addAll(jAudioMetaData.getArtistIds());
                song.setBeatsPerMinuteAlgorithm(jAudioMetaData.getBeatsPerMinuteAlgorithm());
                song.setTempo(jAudioMetaData.getTempo());
                song.setFingerprint(jAudioMetaData.getFingerprint());
                song.setDanceability(jAudioMetaData.getDanceability());
                song.setDanceabilityAlgorithm(jAudioMetaData.getDanceabilityAlgorithm());
                song.setInstrumentation(jAudioMetaData.getInstrumentation());
                song.setInstrumentationAlgorithm(jAudioMetaData.getInstrumentationAlgorithm());
                // Replaces the description bindSong took from the library with the file's value,
                // null included.
                song.setDescription(jAudioMetaData.getDescription());
                song.setDateAnalyzed(jAudioMetaData.getDateAnalyzed());
                song.setTimeSignature(jAudioMetaData.getTimeSignature());
                song.setTimeSignatureAlgorithm(jAudioMetaData.getTimeSignatureAlgorithm());
                song.setArtworkCount(jAudioMetaData.getArtworkCount());
                song.setCustom1(jAudioMetaData.getCustom1());
                song.setCustom2(jAudioMetaData.getCustom2());
                song.setCustom3(jAudioMetaData.getCustom3());
                song.setCustom4(jAudioMetaData.getCustom4());
                song.setCustom5(jAudioMetaData.getCustom5());
                // getSongAnnotation() is dereferenced directly, so the song must already carry an
                // annotation.
                song.getSongAnnotation().setFileId(jAudioMetaData.getFileId());
            }
        }
        catch (Exception e) {
            logger.error("Failed to import tags from file for "+ song +": "+e, e);
        } catch (Error e) {
            logger.error("Failed to import tags from file for "+ song +": "+e, e);
            throw e;
        }
    }

    /**
     * Keeps the stored play date, skip date, play count and skip count, if the new
     * values are lower than the stored ones.
     *
     * <ul>
     *     <li>Dates are compared at second precision.</li>
     *     <li>If the difference of a date looks like a timezone artefact (see
     *     {@link #isTimezoneArtifact(long)}), it is only logged and the new value is kept.</li>
     *     <li>Counts are never lowered.</li>
     * </ul>
     *
     * @param newSong new
     * @param oldSong old
     */
    static void preventResettingOfDatesAndCounts(final Song newSong, final Song oldSong) {
        // compare at second precision
        if (newSong.getPlayDate() / 1000L < oldSong.getPlayDate() / 1000L) {
            // diff is positive here because the new date is at least one second earlier. Stored
            // 12:00:00 and new 11:00:00 give 3,600,000 ms, which counts as an artefact, so the new
            // date stays. Stored 12:00:00 and new 11:20:00 give 1.33 h, so the stored date is
            // restored.
            final long diff = oldSong.getPlayDate() - newSong.getPlayDate();
            if (isTimezoneArtifact(diff)) {
                logger.warn("Track@{}: playDate iTunes/Music={}, beaTunes={}, diff={}h — timezone artefact",
                        PersistentId.longToIdString(newSong.getId()), newSong.getPlayDate(), oldSong.getPlayDate(),
                        diff / 3_600_000f);
            } else {
                logger.warn("Track@{}: playDate iTunes/Music={} < beaTunes={} — keeping beaTunes value",
                        PersistentId.longToIdString(newSong.getId()), newSong.getPlayDate(), oldSong.getPlayDate());
                newSong.setPlayDate(oldSong.getPlayDate());
            }
        }
        // same treatment for skipDate
        final long newSkipTime = newSong.getSkipDate() == null ? 0L : newSong.getSkipDate().getTime();
        final long oldSkipTime = oldSong.getSkipDate() == null ? 0L : oldSong.getSkipDate().getTime();
        if (newSkipTime / 1000L < oldSkipTime / 1000L) {
            final long diff = oldSkipTime - newSkipTime;
            if (isTimezoneArtifact(diff)) {
                logger.warn("Track@{}: skipDate iTunes/Music={}, beaTunes={}, diff={}h — timezone artefact",
                        PersistentId.longToIdString(newSong.getId()), newSong.getSkipDate(), oldSong.getSkipDate(),
                        diff / 3_600_000f);
            } else {
                logger.warn("Track@{}: skipDate iTunes/Music={} < beaTunes={} — keeping beaTunes value",
                        PersistentId.longToIdString(newSong.getId()), newSong.getSkipDate(), oldSong.getSkipDate());
                newSong.setSkipDate(oldSong.getSkipDate());
            }
        }
        // Counts are compared directly; a lower library count is replaced by the stored one, with
        // no artefact check.
        if (newSong.getPlayCount() < oldSong.getPlayCount()) {
            logger.warn("Track@{}: playCount iTunes/Music={} < beaTunes={} — keeping beaTunes value",
                    PersistentId.longToIdString(newSong.getId()), newSong.getPlayCount(), oldSong.getPlayCount());
            newSong.setPlayCount(oldSong.getPlayCount());
        }
        if (newSong.getSkipCount() < oldSong.getSkipCount()) {
            logger.warn("Track@{}: skipCount iTunes/Music={} < beaTunes={} — keeping beaTunes value",
                    PersistentId.longToIdString(newSong.getId()), newSong.getSkipCount(), oldSong.getSkipCount());
            newSong.setSkipCount(oldSong.getSkipCount());
        }
    }

    /**
     * Returns {@code true} when a millisecond timestamp difference is below one second
     * or close to a whole number of hours.
     *
     * @param diffMs absolute difference in milliseconds
     * @return {@code true} if the diff is consistent with a timezone artefact
     */
    static boolean isTimezoneArtifact(long diffMs) {
        // Callers pass positive differences. Because the caller compares whole seconds, even a 1
        // ms gap that crosses a second boundary, such as .999 against .000, lands here and returns
        // true.
        if (diffMs < 1000L) return true;   // sub-second rounding
        // a diff that is close to a multiple of an hour
        // is likely a timezone artifact
        final float hours = diffMs / 3_600_000f;
        final long rounded = Math.round(hours);
        return rounded != 0 && Math.abs(hours / rounded - 1f) < 0.001f;
    }


    /**
     * Adds a playList to the list of playlists.
     * If the playlist has the same id as an already existing playlist, it gets replaced.
     *
     * @param playList playlist
     */
    private void addPlayList(final PlayList playList) {
        // Null playlists and playlists without a name are logged and dropped. Replacing an
        // existing id keeps that id's first position in the LinkedHashMap.
        if (playList == null) {
            logger.error("Cannot add null playlist");
            return;
        }

        if (playList.getName() == null) {
            logger.error("Cannot add playlist with null name");
            return;
        }

        if (logger.isDebugEnabled() && this.playLists.containsKey(playList.getId()))
            logger.debug("Replaced playlist " + playList.getId());

        this.playLists.put(playList.getId(), playList);
    }

    /**
     * Result of comparing incoming Music.app playlist metadata against the stored entity.
     */
    private record PlaylistChanges(boolean addition, boolean metadataUpdate, boolean itemUpdate) {
        public boolean addition() { return addition; }

        public boolean metadataUpdate() { return metadataUpdate; }

        public boolean itemUpdate() { return itemUpdate; }
    }

    /**
     * Compares incoming Music.app playlist metadata against the stored entity and returns what changed.
     * This is read-only with respect to the persistence context — it only reads the existing state on call.
     *
     * @param existing         the entity already attached to the session (must not be null)
     * @param playlistKind     Music.app playlist kind
     * @param distinguishedKind derived PlayList.Kind (may be null)
     * @param name             incoming name
     * @param parentId         incoming parent id
     * @param isMaster         incoming master flag
     * @param itemIds          incoming item ids
     * @param session          open session; used to load the existing song id list
     * @return change detection result
     */
    private PlaylistChanges detectPlaylistChanges(
            final HibernatePlayList existing,
            final ITLibPlaylistKind playlistKind,
            final PlayList.Kind distinguishedKind,
            final String name,
            final Long parentId,
            final boolean isMaster,
            final long[] itemIds,
            final Session session) {
        // The folder and smart flags are compared as derived booleans. Smart means a Smart kind
        // without a distinguished kind, the same rule applyPlaylistFields uses.
        boolean metadataUpdate = false;
        if (!Objects.equals(playlistKind == ITLibPlaylistKind.ITLibPlaylistKindFolder, existing.isFolder())) {
            logger.debug("folder update {}::{}", playlistKind, existing.isFolder()); metadataUpdate = true;
        }
        if (!Objects.equals(playlistKind == ITLibPlaylistKind.ITLibPlaylistKindSmart && distinguishedKind == null, existing.isSmartPlaylist())) {
            logger.debug("smart update {}::{}", playlistKind, existing.isSmartPlaylist()); metadataUpdate = true;
        }
        if (!Objects.equals(distinguishedKind, existing.getDistinguishedKind())) {
            logger.debug("dist_kind update {}::{}", distinguishedKind, existing.getDistinguishedKind()); metadataUpdate = true;
        }
        if (!Objects.equals(name, existing.getName())) {
            logger.debug("name update {}::{}", name, existing.getName()); metadataUpdate = true;
        }
        if (!Objects.equals(isMaster, existing.isMaster())) {
            logger.debug("master update {}::{}", name, existing.isMaster()); metadataUpdate = true;
        }
        if (!Objects.equals(parentId, existing.getParentId())) {
            logger.debug("parent update {}::{}", name, existing.getParentId()); metadataUpdate = true;
        }
        boolean itemUpdate = false;
        // The item comparison is order-sensitive: [1,2,3] against [1,3,2] counts as an item update
        // even though the members match. Each long is boxed before equals.
        final List<Long> existingIds = existing.getSongIds(session);
        if (existingIds.size() == itemIds.length) {
            for (int i = 0; i < itemIds.length; i++) {
                if (!existingIds.get(i).equals(itemIds[i])) {
                    itemUpdate = true;
                    logger.debug("item update different items"); break;
                }
            }
        } else {
            // item count has changed
            itemUpdate = true;
            logger.debug("item update length {} vs {}", existingIds.size(), itemIds.length);
         }
        // addition is always false here; bindPlayList builds the addition case itself without
        // calling this method.
        return new PlaylistChanges(false, metadataUpdate, itemUpdate);
    }

    /**
     * Sets metadata fields on an entity (new or existing) from Music.app data.
     * Called only inside the write transaction, after change detection.
     *
     * @param entity           the entity to update
     * @param playlistKind     Music.app playlist kind
     * @param distinguishedKind derived PlayList.Kind (may be null)
     * @param name             incoming name
     * @param parentId         incoming parent id
     * @param isMaster         incoming master flag
     */
    private static void applyPlaylistFields(
            final HibernatePlayList entity,
            final ITLibPlaylistKind playlistKind,
            final PlayList.Kind distinguishedKind,
            final String name,
            final Long parentId,
            final boolean isMaster) {
        // Sets parent, name, master and distinguished kind unconditionally. It only ever sets the
        // folder flag or the smart markers to true; no branch here clears them.
        if (logger.isDebugEnabled()) logger.debug("Playlist {} parent {}", PersistentId.longToIdString(entity.getId()), parentId == null? null: PersistentId.longToIdString(parentId));
        entity.setParentId(parentId);
        entity.setName(name);
        entity.setMaster(isMaster);
        entity.setDistinguishedKind(distinguishedKind);
        if (playlistKind == ITLibPlaylistKind.ITLibPlaylistKindFolder) {
            entity.setFolder(true);
        } else if (playlistKind == ITLibPlaylistKind.ITLibPlaylistKindSmart && distinguishedKind == null) {
            // We don't store the actual smart criteria here, we just mark it as a smart playlist.
            entity.setSmartCriteria("smart");
            entity.setSmartInfo("smart");
        }
    }

    /**
     * Binds an {@code ITLibPlaylist} to a {@code PlayList}.
     *
     * <p>Phases:
     * <ol>
     *   <li><strong>Fetch + Detect</strong>: load or create the entity, compare
     *       incoming Music.app metadata against stored values, return change flags.</li>
     *   <li><strong>Write</strong>: apply field changes, merge, update song links if needed.</li>
     *   <li><strong>Refresh</strong>: load the entity again in a new transaction and return it.</li>
     * </ol>
     *
     * @param itLibPlaylist the Music.app playlist to bind
     * @return the bound {@code PlayList}, or {@code null} if the playlist is not supported or an empty smart playlist
     */
    private PlayList bindPlayList(final ITLibPlaylist itLibPlaylist) {
        // All library values are read before the job is submitted, so the lambda works on fixed
        // values.
        final long id = itLibPlaylist.getId();

        final ITLibPlaylistKind playlistKind = itLibPlaylist.getKind();
        final PlayList.Kind distinguishedKind = getDistinguishedKind(itLibPlaylist.getDistinguishedKind(), playlistKind);
        final String name = itLibPlaylist.getName();
        final Long parentId = itLibPlaylist.getParentId();
        final boolean isMaster = itLibPlaylist.isMaster();
        final long[] itemIds = itLibPlaylist.getItemsIds();

        final String logId = "'" + name + "'-[id=" + id + ", parent=" + parentId + ", master=" + isMaster
                + ", size=" + itemIds.length + ", kind=" + playlistKind
                + ", distinguishedKind=" + distinguishedKind + "]";

        // Unsupported kinds are rejected before any database work, and the playlist is left out of
        // playLists.
        if (!getHibernateMediaLibrary().isSupportedPlayList(distinguishedKind)) {
            if (logger.isDebugEnabled()) logger.debug("Playlist {} is not supported and will be skipped.", logId);
            return null;
        }

        // An empty smart playlist is skipped the same way; a non-empty one goes on.
        if (playlistKind == ITLibPlaylistKind.ITLibPlaylistKindSmart && itemIds.length == 0) {
            if (logger.isDebugEnabled()) logger.debug("Smart playlist {} is empty and will be skipped.", logId);
            return null;
        }

        final Callable<PlayList> command = () -> {
            if (logger.isDebugEnabled()) logger.debug("bindPlayList() for {}", logId);
            return getHibernateMediaLibrary().getHibernateUtil().execute(session -> {
                // stays -1, if the song list was not rewritten
                int songCount = -1;
                Transaction writeTx = null;
                try {
                    writeTx = session.beginTransaction();

                    // Phase 1: Fetch + Detect — load existing entity (attaches to session), detect changes
                    HibernatePlayList existing = (HibernatePlayList) session.find(HibernatePlayList.class, id);
                    final PlaylistChanges changes;
                    final HibernatePlayList entity;
                    // A missing row means a new playlist. The entity gets the library id, and its
                    // changes report an addition without detection.
                    if (existing == null) {
                        // new playlist — create entity, treat as addition
                        entity = new HibernatePlayList(getHibernateMediaLibrary());
                        entity.setId(id);
                        changes = new PlaylistChanges(true, false, false);
                    } else {
                        entity = existing;
                        // The loaded entity gets its media library reference set before the change
                        // detection runs.
                        entity.setHibernateMediaLibrary(getHibernateMediaLibrary());
                        changes = detectPlaylistChanges(entity, playlistKind, distinguishedKind,
                                name, parentId, isMaster, itemIds, session);
                    }

                    // Phase 2: Write — apply incoming fields, merge, update song links
                    applyPlaylistFields(entity, playlistKind, distinguishedKind, name, parentId, isMaster);
                    session.merge(entity);
                    if (changes.addition()) {
                        addedPlaylistIds.add(id); if (logger.isDebugEnabled()) logger.debug("New playlist: {}", entity);
                    } else if (changes.metadataUpdate() || changes.itemUpdate()) {
                        updatedPlaylistIds.add(id); if (logger.isDebugEnabled()) logger.debug("Updated playlist: {}, metadataUpdate={}, itemUpdate={}",
                                    entity, changes.metadataUpdate(), changes.itemUpdate());
                    }
                    // Song links are rewritten only for additions and item changes. Removing the
                    // old links is committed first, then the new ones are added in library order
                    // in a second transaction. Changes to metadata alone leave the links
                    // untouched.
                    if (changes.addition() || changes.itemUpdate()) {
                        entity.removeAllSongs(session);
                        writeTx.commit();
                        writeTx = session.beginTransaction();
                        if (itemIds.length != 0) {
                            entity.addSongs(session, new LongArrayList(itemIds));
                            songCount = itemIds.length;
                        }
                    }
                    writeTx.commit();
                    // Clearing the session makes the refresh below read from the database instead
                    // of the first-level cache.
                    session.clear();

                    // Phase 3: Refresh
                    writeTx = session.beginTransaction();
                    HibernatePlayList refreshed = (HibernatePlayList) session.find(HibernatePlayList.class, entity.getId());
                    refreshed.setHibernateMediaLibrary(getHibernateMediaLibrary());
                    // Stays -1 when the links were not rewritten or the list is empty.
                    refreshed.setSize(songCount);
                    writeTx.commit();
                    session.clear();

                    // Set after the session was cleared, on the detached instance that is
                    // returned.
                    refreshed.setChangedExternally(true);
                    return refreshed;
                } catch (final JDBCException e) {
                    getHibernateMediaLibrary().getHibernateUtil().handleException(e);
                    logger.error("Add for playlist failed: {}", itLibPlaylist, e);
                    // A rollback undoes only the transaction open at that moment. Work committed
                    // earlier in this call, such as removing the old song links, stays in place.
                    if (writeTx != null) writeTx.rollback();
                    throw e;
                } catch (final RuntimeException e) {
                    logger.error(e.toString(), e);
                    if (writeTx != null && writeTx.getStatus() != TransactionStatus.ROLLED_BACK) writeTx.rollback();
                    throw e;
                }
            });
        };
        return getHibernateMediaLibrary().callOnDefaultJobWithException(command,
                new RuntimeException("Failed to bind playlist: " + itLibPlaylist));
    }

    /**
     * Converts an {@code ITLibraryPlaylistKind} to a {@code PlaylistKind}.
     *
     * @param distinguishedKind the distinguished kind
     * @param playlistKind playlist kind
     * @return {@code PlaylistKind}, or null, if it's a regular playlist
     */
    @Nullable
    static PlayList.Kind getDistinguishedKind(final ITLibDistinguishedPlaylistKind distinguishedKind, final ITLibPlaylistKind playlistKind) {
        // Genius and Genius Mix playlists map to GENIUS whatever their distinguished kind. After
        // that, a null or unlisted distinguished kind yields null, which marks a regular playlist.
        // The result feeds the support check, the smart-playlist flag and change detection.
        if (playlistKind == ITLibPlaylistKind.ITLibPlaylistKindGenius || playlistKind == ITLibPlaylistKind.ITLibPlaylistKindGeniusMix) {
            return PlayList.Kind.GENIUS;
        }
        if (distinguishedKind == null) return null;
        final PlayList.Kind kind;
        switch (distinguishedKind) {
            case ITLibDistinguishedPlaylistKindMovies:
                kind = PlayList.Kind.MOVIES;
                break;
            case ITLibDistinguishedPlaylistKindTVShows:
                kind = PlayList.Kind.TV_SHOWS;
                break;
            case ITLibDistinguishedPlaylistKindMusic:
                kind = PlayList.Kind.MUSIC;
                break;
            case ITLibDistinguishedPlaylistKindAudiobooks:
                kind =  PlayList.Kind.AUDIOBOOKS;
                break;
            case ITLibDistinguishedPlaylistKindPodcasts:
                kind = PlayList.Kind.PODCASTS;
                break;
            case ITLibDistinguishedPlaylistKindVoiceMemos:
                kind = PlayList.Kind.VOICE_MEMOS;
                break;
            case ITLibDistinguishedPlaylistKindApplications:
                kind = PlayList.Kind.APPS;
                break;
            case ITLibDistinguishedPlaylistKindPurchases:
                kind = PlayList.Kind.PURCHASED;
                break;
            case ITLibDistinguishedPlaylistKindiTunesU:
                kind = PlayList.Kind.I_TUNES_U;
                break;
            case ITLibDistinguishedPlaylistKindMusicVideos:
                kind = PlayList.Kind.MUSIC_VIDEOS;
                break;
            case ITLibDistinguishedPlaylistKindHomeVideos:
                kind = PlayList.Kind.HOME_VIDEOS;
                break;
            case ITLibDistinguishedPlaylistKindBooks:
                kind = PlayList.Kind.BOOKS;
                break;
            default:
                kind = null;
                break;
        }
        return kind;
    }

    /**
     * Points the tunes library file at "iTunes Library.xml" in the parent of the music folder, so
     * /Volumes/Lib/Media gives /Volumes/Lib/iTunes Library.xml. Paths.get(URI) accepts only URIs
     * of an installed file system provider. Any exception, including one from a path without a
     * parent, is logged and not thrown. Called from the constructor on the tunes executor and from
     * each load.
     */
    private void updateMusicLibraryPath(final ITLibrary itLibrary) {
        try {
            final URI musicFolderLocation = itLibrary.getMusicFolderLocation();
            if (musicFolderLocation != null) {
                mediaLibrary.getTunes().setMusicLibraryFile(Paths.get(musicFolderLocation).getParent().resolve("iTunes Library.xml"));
            } else {
                logger.warn("ITLibrary returns null as music folder location.");
            }
        } catch (Exception e) {
            logger.error("Failed to establishMusicLibraryPath()", e);
        }
    }

}
