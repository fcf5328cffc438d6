/*
 * Synchronizes a Hibernate song table with the audio files found under a set of file-system roots,
 * then rebuilds the library's playlists. load() counts candidate files with FileCounter to size
 * progress and timeouts, then walks each root with FileWalker. FileWalker matches each file to an
 * existing row, first by file id and then by location, and either marks it unchanged, re-reads it,
 * or queues it as new. New songs are inserted in batches of 50 under random unique ids. Database
 * ids never reached by the walk are removed, and the result is reported as song and playlist
 * changes. The per-load id sets are shared instance state, reset at the start of each load.
 */
package com.fenrerix.beatunes.library.filesystem;

import com.fenrerix.audiokern.AudioMetaData;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.AudioSongLocation;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.library.HibernateMediaLibrary;
import com.fenrerix.beatunes.library.HibernatePlayList;
import com.fenrerix.beatunes.library.HibernateUtil;
import com.fenrerix.beatunes.library.LibraryDescriptor;
import com.fenrerix.beatunes.library.LibraryLoader;
import com.fenrerix.beatunes.library.MediaLibraryEvent;
import com.fenrerix.beatunes.library.Song;
import com.fenrerix.beatunes.library.SynchronizedEvent;
import com.fenrerix.core.FileId;
import com.fenrerix.core.FileUtilities;
import com.fenrerix.core.ProgressListener;

import gnu.trove.TLongCollection;
import gnu.trove.list.TLongList;
import gnu.trove.list.array.TLongArrayList;
import gnu.trove.set.TLongSet;
import gnu.trove.set.hash.TLongHashSet;

import java.io.IOException;
import java.nio.file.FileStore;
import java.nio.file.FileVisitOption;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

import javax.sound.sampled.UnsupportedAudioFileException;

import org.hibernate.JDBCException;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Loads library content from the file system into a Hibernate-backed media library.
 *
 */
public class HibernateFileSystemLibraryLoader extends LibraryLoader {

    private static final Logger logger = LoggerFactory.getLogger(HibernateFileSystemLibraryLoader.class);
    /**
     * Shared by all loaders; generateUniqueIds draws song ids from it and rejects collisions
     * rather than relying on the sequence being unique.
     */
    private static final Random random = new Random();

    /**
     * Decides once per JVM whether the import walk follows symbolic links, based on the system
     * property symlinks.follow read in the static block below.
     */
    private final static EnumSet<FileVisitOption> followLinksOptions;
    static {
        final EnumSet<FileVisitOption> options;
        // Boolean.valueOf ignores case and treats anything other than "true" as false, so an
        // absent or misspelled property keeps links unfollowed.
        final boolean followSymlinks = Boolean.valueOf(System.getProperty("symlinks.follow", "false"));
        if (followSymlinks) options = EnumSet.of(FileVisitOption.FOLLOW_LINKS);
        else options = EnumSet.noneOf(FileVisitOption.class);
        followLinksOptions = options;
    }

    /**
     * Lowercase extensions excluded even when AudioMetaData reports them as supported; callers
     * lowercase the file's extension before checking.
     */
    private final static Set<String> ignoredExtensions = new HashSet<>(Arrays.asList("", "itlp", "db", "exe", "gif",
            "png", "jpg", "jpeg", "bmp", "pdf", "log", "md5", "txt", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "app", "tmp",
            "js", "xml", "html", "htm", "dll", "dylib", "itc", "m3u", "m3u8", "pls", "groovy", "rb", "py"));

    /**
     * Exact, case-sensitive names of files and directories to skip; a matching directory has its
     * whole subtree skipped.
     */
    private final static Set<String> ignoredFileNames = new HashSet<>(Arrays.asList(".DS_Store", "#recycle", "$Recycle.Bin", "$RECYCLE.BIN",
            ".Trash", ".Spotlight-V100", ".Trashes", ".hidden", ".vol", ".hotfiles.btree", "System Volume Information"));

    /**
     * Refers to the same set instance as ignoredFileNames, so a lookup in either set gives the
     * same answer.
     */
    private final static Set<String> ignoredNames = ignoredFileNames;

    /**
     * Ids of database songs confirmed present on disk during the current load, whether unchanged,
     * updated or newly added; anything not in here at the end is treated as deleted.
     */
    private final TLongSet evaluatedSongIds;
    /**
     * New songs read from disk but not yet inserted; flushed every 50 songs and after each root.
     */
    private final List<AudioSong> pendingSongs;
    /**
     * Starts as every song id whose location begins with "file:", and after the walk is reduced to
     * those never evaluated.
     */
    private final TLongSet obsoleteSongIds;
    /**
     * Filled only after an insert transaction commits, so rolled-back batches are never reported
     * as added.
     */
    private final TLongList addedSongIds;
    private final TLongList updatedSongIds;
    private final HibernateMediaLibrary<?> mediaLibrary;
    private int processedFileCount;
    /**
     * Cumulative time in readSong, including failed reads, used only for debug statistics.
     */
    private long metaDataNanos;
    /**
     * True when the Song table was empty at the start of the load; enables fast import settings
     * and skips per-id database collision checks.
     */
    private boolean firstImport = false;

    /**
     * The 5000 values are only initial capacities; the collections grow as needed. A null library
     * is rejected immediately.
     */
    public HibernateFileSystemLibraryLoader(final HibernateMediaLibrary<?> mediaLibrary) {
        this.evaluatedSongIds = new TLongHashSet(5000);
        this.pendingSongs = new ArrayList<>();
        this.obsoleteSongIds = new TLongHashSet();
        this.addedSongIds = new TLongArrayList(5000);
        this.updatedSongIds = new TLongArrayList();
        this.mediaLibrary = Objects.requireNonNull(mediaLibrary);
    }

    @Override
    public HibernateMediaLibrary<?> getHibernateMediaLibrary() {
        return mediaLibrary;
    }

    /**
     * Synchronized because every load reuses and clears the same instance collections; two
     * concurrent loads would mix their id sets. The descriptor must be a
     * FileSystemLibraryDescriptor, since it is cast without a check.
     */
    @Override
    public synchronized MediaLibraryEvent load(final LibraryDescriptor descriptor, final ProgressListener progressListener) throws Exception {

        try {
            if (logger.isInfoEnabled()) {
                logger.info("Loading with symlinks.follow=" + followLinksOptions.contains(FileVisitOption.FOLLOW_LINKS));
            }
            // All per-load state is cleared before the database is opened, so results from a
            // previous load never leak into this one's change report.
            this.addedSongIds.clear();
            this.updatedSongIds.clear();
            this.obsoleteSongIds.clear();
            this.pendingSongs.clear();
            this.evaluatedSongIds.clear();
            this.mediaLibrary.openDatabase();
            this.mediaLibrary.setApplicationVersion(null);

            final FileSystemLibraryDescriptor fileSystemLibraryDescriptor = (FileSystemLibraryDescriptor) descriptor;
            // The count is at least 1, so later divisions for progress and percentages never
            // divide by zero even for empty roots.
            final int files = Math.max(1, countFiles(fileSystemLibraryDescriptor));
            // One timeout unit per 50000 files, never below 1: for 120000 files the factor is
            // 120000 / 50000 = 2, and for 30000 files it stays 1.
            this.mediaLibrary.setTimeoutFactor(Math.max(1, files / 50000));
            this.processedFileCount = 0;

            try {
                // Asks whether the Song table has no rows; if this query fails, firstImport falls
                // back to false so the slower but collision-checked id path is used.
                this.firstImport = mediaLibrary.callOnDefaultJobWithException(() ->
                                mediaLibrary.getHibernateUtil().executeTransaction(session ->
                                        ((Number) session.createQuery("select count(*) from Song").uniqueResult()).intValue() == 0)
                        , new RuntimeException("FirstImport: Failed to determine whether song table is empty"));
            } catch (Exception e) {
                logger.error(e.toString(), e);
                this.firstImport = false;
            }
            if (logger.isDebugEnabled()) {
                logger.debug("FirstImport: "+this.firstImport);
            }

            // get all ids of songs with file locations from database
            this.obsoleteSongIds.addAll(mediaLibrary.<List<Long>>callOnDefaultJobWithException(
                    () -> this.mediaLibrary.getHibernateUtil().executeTransaction(session -> {
                        // Only rows whose location starts with "file:" are candidates for
                        // deletion; songs with other location schemes are never removed by this
                        // loader.
                        @SuppressWarnings("unchecked")
                        final List<Long> songIds = session.createQuery("select s.id from Song s where s.location like :location").setParameter("location", "file:%").list();
                        return songIds;
                    })
                    , new RuntimeException("Failed to read all file ids")));
            if (logger.isDebugEnabled()) {
                logger.debug("Files in database: " + obsoleteSongIds.size());
            }
            // Fast import is enabled only for an empty table and is switched back off in the
            // finally block, even when the walk throws.
            if (this.firstImport) {
                enableFastImport(true);
            }
            final long start = System.currentTimeMillis();
            for (final Path root : fileSystemLibraryDescriptor.getRoots()) {
                if (logger.isDebugEnabled()) {
                    final FileStore fs = Files.getFileStore(root);
                    logger.debug("Walking root " + root + " (FileStore: type=" + fs.type() + ",name=" + fs.name() + ")");
                }
                // Walks with unlimited depth; a new FileWalker per root reloads the id and
                // location maps, so rows inserted while walking an earlier root are known to the
                // next one.
                Files.walkFileTree(root, followLinksOptions, Integer.MAX_VALUE, new FileWalker(files, progressListener));
                // FileWalker returns TERMINATE when it sees the interrupt flag; this check turns
                // that quiet stop into an exception so nothing is deleted based on a partial walk.
                if (Thread.currentThread().isInterrupted()) {
                    throw new InterruptedException("load() has been interrupted");
                }
                // Inserts the remainder of the last batch of fewer than 50 songs for this root.
                flushPendingSongs();
            }
            if (logger.isDebugEnabled() && !addedSongIds.isEmpty()) {
                final long end = System.currentTimeMillis() - start;
                logger.debug("Inner sync loop for " + addedSongIds.size() + " added songs took " + end + "ms. " + end / (float) addedSongIds.size() + "ms/add.");
                logger.debug("AudioMetaDataCreation took " + metaDataNanos + "ns. " + metaDataNanos / addedSongIds.size() + "ns/add.");
            } else if (logger.isDebugEnabled() && !evaluatedSongIds.isEmpty()) {
                final long end = System.currentTimeMillis() - start;
                logger.debug("Inner sync loop for " + evaluatedSongIds.size() + " evaluated songs took " + end + "ms. " + end / (float) evaluatedSongIds.size() + "ms/eval.");
                logger.debug("AudioMetaDataCreation took " + metaDataNanos + "ns. " + metaDataNanos / evaluatedSongIds.size() + "ns/eval.");
            } else if (logger.isDebugEnabled() && evaluatedSongIds.isEmpty()) {
                final long end = System.currentTimeMillis() - start;
                logger.debug("Inner sync loop for _no_ evaluated songs took " + end + "ms.");
            }
            // What remains are database file songs the walk never matched, e.g. obsolete {1, 2, 3}
            // minus evaluated {2, 3} leaves {1} to delete.
            this.obsoleteSongIds.removeAll(evaluatedSongIds);
            // The master playlist is filled from evaluatedSongIds, so it only contains songs seen
            // during this walk.
            final PlayList master = createMasterPlayList();
            // One playlist per supported media kind except UNKNOWN; kinds without a playlist kind
            // yield null and are dropped here.
            final List<PlayList> supportedPlayLists = Arrays.stream(AudioSong.MediaKind.supportedValues())
                    .filter(mediaKind -> mediaKind != AudioSong.MediaKind.UNKNOWN)
                    .map(this::createMediaKindPlayList)
                    .filter(Objects::nonNull)
                    .collect(Collectors.toList());
            final PlayList library = this.mediaLibrary.getLibrary();
            // Deletion is skipped when the library has no root playlist to remove songs from; the
            // obsolete ids are still reported in the change event.
            if (library != null && !obsoleteSongIds.isEmpty()) {
                if (logger.isInfoEnabled()) {
                    logger.info("Deleting " + obsoleteSongIds + " (" + obsoleteSongIds.size() + ") songs from library.");
                }
                library.removeSongs(toLongList(obsoleteSongIds));
            }
            final List<PlayList> allPlayLists = new ArrayList<>();
            if (master != null) allPlayLists.add(master);
            allPlayLists.addAll(supportedPlayLists);
            // User playlists are loaded after the master and media-kind lists, so the generated
            // lists come first in the final order.
            mediaLibrary.callOnDefaultJobWithException(() -> {
                for (final Long id : getUserPlayListIds()) {
                    allPlayLists.add(loadPlayList(id));
                }
                return null;
            }, new RuntimeException("Failed to load playlists"));

            // Must run before setPlayLists, because it compares against the playlists the library
            // held before this load.
            final SynchronizedEvent.Changes playListChanges = computePlayListChanges(allPlayLists);
            final SynchronizedEvent.Changes songChanges = getSongChanges();

            this.mediaLibrary.setPlayLists(allPlayLists);

            return new SynchronizedEvent(this.mediaLibrary, songChanges, playListChanges);
        } finally {
            // reset fast import settings
            if (this.firstImport) enableFastImport(false);
            this.firstImport = false;
        }
    }

    /**
     * Runs on the library's default job because it changes database settings through
     * HibernateUtil; a failure surfaces as the given RuntimeException.
     */
    private void enableFastImport(final boolean enabled) {
        mediaLibrary.callOnDefaultJobWithException(() -> {
            mediaLibrary.getHibernateUtil().enableFastImportSettings(enabled);
            return null;
        }, new RuntimeException("Failed to set fast import settings to "+enabled));
    }

    private SynchronizedEvent.Changes getSongChanges() {
        // The total is the number of songs confirmed present, and the three arrays are added,
        // updated and deleted ids.
        return new SynchronizedEvent.Changes(evaluatedSongIds.size(), addedSongIds.toArray(), updatedSongIds.toArray(), obsoleteSongIds.toArray());
    }

    /**
     * Compares playlist ids before and after the load. Example: old {A, B}, new {B, C} gives
     * inserts {C}, updates {B}, deletes {A} and a total of 2. Every surviving playlist counts as
     * updated, whether or not its content changed.
     */
    private SynchronizedEvent.Changes computePlayListChanges(final List<PlayList> playLists) {
        final Set<Long> oldSet = mediaLibrary.getPlayLists().stream().map(PlayList::getId).collect(Collectors.toSet());
        final Set<Long> newSet = playLists.stream().map(PlayList::getId).collect(Collectors.toSet());
        final Set<Long> inserts = new HashSet<>(newSet);
        inserts.removeAll(oldSet);
        final Set<Long> deletes = new HashSet<>(oldSet);
        deletes.removeAll(newSet);
        final Set<Long> updates = new HashSet<>(oldSet);
        updates.retainAll(newSet);
        return new SynchronizedEvent.Changes(newSet.size(), toLongArray(inserts), toLongArray(updates), toLongArray(deletes));
    }

    /**
     * Copies in the collection's iteration order, which for a HashSet is unspecified; callers
     * treat the result as a set.
     */
    private static long[] toLongArray(final Collection<Long> set) {
        final long[] longValues = new long[set.size()];
        Iterator<Long> setIter = set.iterator();
        for (int i = 0; i < longValues.length; i++) {
            longValues[i] = setIter.next();
        }
        return longValues;
    }

    private static List<Long> toLongList(final TLongCollection c) {
        final List<Long> longs = new ArrayList<>(c.size());
        c.forEach(value -> longs.add(value));
        return longs;
    }

    private static TLongCollection toTLongCollection(final List<Long> longs) {
        final TLongList tLongs = new TLongArrayList(longs.size());
        tLongs.addAll(longs);
        return tLongs;
    }

    /**
     * User playlists are those with ids of zero or more; generated playlists use negative ids,
     * Long.MIN_VALUE for the master and the negated kind id for media-kind lists.
     */
    private List<Long> getUserPlayListIds() {
        return mediaLibrary.getHibernateUtil().executeTransaction((session) -> {
            final List<Long> allPlayListIds = new ArrayList<>();
            @SuppressWarnings("unchecked")
            final List<Long> user = session.createQuery("select pl.id from HibernatePlayList as pl where pl.id >= 0").list();
            allPlayListIds.addAll(user);
            return allPlayListIds;
        });
    }

    /**
     * The loaded playlist is evicted so it is detached from the session before being handed to the
     * library, and then given its library reference.
     */
    private HibernatePlayList loadPlayList(final Long id) {
        return mediaLibrary.getHibernateUtil().executeTransaction((Session session) -> {
            final HibernatePlayList playList = session.get(HibernatePlayList.class, id);
            session.evict(playList);
            playList.setHibernateMediaLibrary(mediaLibrary);
            return playList;
        });
    }

    /**
     * The pending list is cleared even when the insert throws, so a failed batch is not retried
     * with the next flush.
     */
    private void flushPendingSongs() {
        try {
            addSongBatch(pendingSongs);
        } finally {
            pendingSongs.clear();
        }
    }

    /**
     * Returns null for unsupported files and for read or format failures, which importNewSong
     * skips. Errors are logged and rethrown because they indicate more than a bad file. Elapsed
     * time is added in finally so failed reads count too.
     */
    private AudioSong readSong(final Path path, final BasicFileAttributes attrs, final FileId fileId) {
        final long nanoTime = System.nanoTime();
        try {
            if (AudioMetaData.isSupported(path)) {
                return AudioMetaData.get(path, attrs, fileId, false);
            } else if (logger.isDebugEnabled()) {
                logger.debug("Unsupported file: " + path);
            }
        } catch (final UnsupportedAudioFileException e) {
            logger.warn(e.toString());
        } catch (final IOException e) {
            logger.error("Failed to read file " + path, e);
        } catch (final Error e) {
            // something more serious.. log error and re-throw
            logger.error("Failed to read file " + path, e);
            throw e;
        } finally {
            this.metaDataNanos += (System.nanoTime() - nanoTime);
        }
        return null;
    }

    /**
     * Only ids from a committed batch become evaluated; when addSongs returns null after a
     * rollback, none of the batch's files are recorded.
     */
    private void addSongBatch(final List<AudioSong> songs) {
        if (songs != null && !songs.isEmpty()) {
            final long[] ids = addSongs(songs.toArray(new AudioSong[songs.size()]));
            if (ids != null) {
                if (ids.length != songs.size()) logger.warn("Mismatch ids.length=" + ids.length + ", songs.size()=" + songs.size());
                evaluatedSongIds.addAll(ids);
            }
        }
    }

    /**
     * Inserts all songs in one transaction under fresh random ids and returns them in input order.
     * A JDBC failure rolls back and rethrows; any other failure rolls back and returns null.
     */
    public long[] addSongs(final AudioSong... songs) {
        final Callable<long[]> addCallable = () -> {
            if (logger.isDebugEnabled()) logger.debug("Adding " + songs.length + " songs.");
            final HibernateUtil hibernateUtil = mediaLibrary.getHibernateUtil();
            return hibernateUtil.execute((session) -> {
                Transaction tx = null;
                try {
                    tx = session.beginTransaction();
                    final long[] ids = new long[songs.length];
                    // Ids are reserved before any save, so each song of the batch gets a distinct
                    // id from this iterator.
                    final Iterator<Long> randomIdIterator = generateUniqueIds(session, songs.length);
                    int idx = 0;
                    for (final AudioSong song : songs) {
                        final String location = song.getLocation();
                        try {
                            if (logger.isDebugEnabled()) logger.debug("Adding " + location);
                            final Song hibernateSong = new Song();
                            FileSystemSongBinder.bind(hibernateSong, song);
                            // Genre IRI is derived after binding, since it depends on the genre
                            // copied from the audio song.
                            mediaLibrary.updateGenreIRI(hibernateSong);
                            final long id = randomIdIterator.next();
                            hibernateSong.setId(id);
                            session.save(hibernateSong);
                            ids[idx++] = id;
                            // Flushing and clearing every 50 saves keeps the session's first-level
                            // cache from growing with the batch, e.g. a 120-song call flushes
                            // after songs 50 and 100 and leaves the last 20 to the commit.
                            if (idx % 50 == 0) {
                                session.flush();
                                session.clear();
                            }
                        } catch (final Exception e) {
                            logger.error("Failed to add " + song + " from " + location, e);
                            // Rethrown so the outer handlers roll back the whole batch; one bad
                            // song fails all songs in the call.
                            throw e;
                        } catch (final AssertionError e) {
                            logger.error("Assertion error while adding " + location, e);
                            // Wrapped in an Exception so the outer catch below handles it, rolling
                            // back and returning null instead of propagating an Error.
                            throw new Exception("Assertion error while adding " + location, e);
                        }
                    }
                    tx.commit();
                    // Recorded only after a successful commit.
                    addedSongIds.addAll(ids);
                    return ids;
                } catch (final JDBCException e) {
                    // JDBC failures go to HibernateUtil first and are rethrown, unlike other
                    // exceptions, which end in a null result.
                    hibernateUtil.handleException(e);
                    logger.error("Add for " + Arrays.toString(songs) + " failed. Attempting to roll back transaction.", e);
                    if (tx != null) tx.rollback();
                    throw e;
                } catch (final Exception e) {
                    logger.error("Add for " + Arrays.toString(songs) + " failed. Attempting to roll back transaction.", e);
                    if (tx != null) tx.rollback();
                    return null;
                }
            });
        };
        return mediaLibrary.callOnDefaultJobWithException(addCallable, new RuntimeException("Failed to add songs: " + Arrays.toString(songs)));
    }

    /**
     * Draws random longs until each one is new to this batch, to ids evaluated in this load and,
     * unless this is a first import, to the Song table, which costs one count query per candidate.
     * On a first import the table started empty and rows added since are in evaluatedSongIds, so
     * the in-memory checks suffice.
     */
    private Iterator<Long> generateUniqueIds(final Session session, final int songCount) {
        // in case we are dealing with a new songs table, we don't have to check for collisions in the database.
        final Set<Long> ids = new HashSet<>(songCount);
        for (int i = 0; i < songCount; i++) {
            boolean isTaken = true;
            long id;
            do {
                id = random.nextLong();
                isTaken = ids.contains(id) || evaluatedSongIds.contains(id);
                if (!isTaken && !this.firstImport) {
                    // check that this id is not already used elsewhere
                    final int exists = ((Number)session.createQuery("select count(s.id) from Song as s where s.id = :id").setParameter("id", id).uniqueResult()).intValue();
                    isTaken = exists != 0;
                }
            } while (isTaken);
            ids.add(id);
        }
        return ids.iterator();
    }

    /**
     * Re-reads a file's metadata into its existing row. The 180 timeout passed below bounds how
     * long this job may run.
     */
    private void updateSong(final long id, final Path path, final BasicFileAttributes attrs, final FileId fileId) {
        final Callable<Void> updateCallable = () -> {
            if (logger.isDebugEnabled()) logger.debug("Updating " + path + " (" + id + ")");
            final HibernateUtil hibernateUtil = mediaLibrary.getHibernateUtil();
            hibernateUtil.execute((session) -> {
                Transaction tx = null;
                try {
                    tx = session.beginTransaction();
                    final Song oldSong = session.get(Song.class, id);
                    if (oldSong != null) {
                        // Marked evaluated as soon as the row exists, before reading the file, so
                        // a failed metadata read still keeps the song from being deleted as
                        // obsolete.
                        evaluatedSongIds.add(id);
                        if (path != null) {
                            final AudioMetaData audioMetaData = AudioMetaData.get(path, attrs, fileId, false);
                            if (audioMetaData != null) {
                                // Compared before binding overwrites the old genre; the IRI is
                                // recomputed only for a non-null genre that differs from the
                                // stored one.
                                final boolean updateGenreIRI = audioMetaData.getGenre() != null && !audioMetaData.getGenre().equals(oldSong.getGenre());
                                FileSystemSongBinder.bind(oldSong, audioMetaData, "mediaKind");
                                if (updateGenreIRI) mediaLibrary.updateGenreIRI(oldSong);
                            }
                        }
                        // Keeps the row's id set to the requested one in case binding left it
                        // null.
                        if (oldSong.getId() == null) oldSong.setId(id);
                        updatedSongIds.add(id);
                    } else {
                        logger.error("Update failed. Failed to find song object for " + id);
                    }
                    tx.commit();
                } catch (final JDBCException e) {
                    hibernateUtil.handleException(e);
                    logger.error("Update for " + path + " failed.", e);
                    if (tx != null) tx.rollback();
                    throw e;
                } catch (final Exception e) {
                    logger.error("Update for " + path + " failed.", e);
                    if (tx != null) tx.rollback();
                }
                return null;
            });
            return null;
        };
        mediaLibrary.callOnDefaultJobWithException(updateCallable, 180L, new RuntimeException("Failed to update song: " + path));
    }

    /**
     * Used when a file is unchanged, so the song counts as present without any database work.
     */
    private void markEvaluated(final long id) {
        evaluatedSongIds.add(id);
    }

    /**
     * Returns an estimate used only for progress and timeout scaling; a root that fails to walk is
     * logged and contributes nothing.
     */
    private int countFiles(final FileSystemLibraryDescriptor fileSystemLibraryDescriptor) throws InterruptedException {
        if (logger.isDebugEnabled()) {
            logger.debug("Start counting files in " + fileSystemLibraryDescriptor);
        }
        int count = 0;
        for (final Path path : fileSystemLibraryDescriptor.getRoots()) {
            try {
                count += countFilesIn(path);
            } catch (final IOException e) {
                logger.error("Failed to count files: " + e, e);
            }
            // The interrupt flag is checked between roots and only when the running total is a
            // multiple of 1000, e.g. after a root that brings the total to 2000.
            if (count % 1000 == 0 && Thread.currentThread().isInterrupted()) {
                if (logger.isInfoEnabled()) logger.info("countFiles() has been interrupted.");
                throw new InterruptedException();
            }
        }
        if (logger.isDebugEnabled()) {
            logger.debug("Files in " + fileSystemLibraryDescriptor + ": " + count);
        }
        return count;
    }

    /**
     * Counts files with the same filter FileWalker uses to import, so the count matches the files
     * that drive progress updates.
     */
    private class FileCounter extends SimpleFileVisitor {

        private int count;

        @Override
        public FileVisitResult preVisitDirectory(final Object dir, final BasicFileAttributes attrs) throws IOException {
            return skipIgnoredDirectory((Path) dir, attrs);
        }

        @Override
        public FileVisitResult visitFile(Object file, final BasicFileAttributes attrs) throws IOException {
            return countSupportedFile((Path) file, attrs);
        }

        @Override
        public FileVisitResult visitFileFailed(final Object file, final IOException exc) throws IOException {
            return logFailedCount((Path) file, exc);
        }

        public int getCount() {
            return count;
        }

        /**
         * Skips the subtree of any directory with an ignored name; a root without a file name,
         * such as a file-system root, is always entered.
         */
        public FileVisitResult skipIgnoredDirectory(final Path dir, @SuppressWarnings("unused") final BasicFileAttributes attrs) throws IOException {
            Objects.requireNonNull(dir);
            Objects.requireNonNull(attrs);
            if (dir.getFileName() != null && (ignoredNames.contains(dir.getFileName().toString()) || ignoredFileNames.contains(dir.getFileName().toString()))) {
                return FileVisitResult.SKIP_SUBTREE;
            }
            return FileVisitResult.CONTINUE;
        }

        /**
         * A file counts only if its extension is supported by AudioMetaData, its lowercase
         * extension is not ignored and its name is not ignored.
         */
        public FileVisitResult countSupportedFile(final Path file, @SuppressWarnings("unused") final BasicFileAttributes attrs) throws IOException {
            Objects.requireNonNull(file);
            Objects.requireNonNull(attrs);
            final String extension = FileUtilities.getExtensionWithoutDot(file);
            if (AudioMetaData.isSupported(extension) && !ignoredExtensions.contains(extension.toLowerCase()) && !ignoredFileNames.contains(file.getFileName().toString())) {
                count++;
                // The visitor is expected to see only non-directories here; the new Exception adds
                // a stack trace to the log without interrupting the count.
                if (attrs.isDirectory())
                    logger.error("Didn't expect to get a directory here..." + file, new Exception());
            }
            return FileVisitResult.CONTINUE;
        }

        /**
         * Unreadable entries are logged at debug level and the count continues.
         */
        public FileVisitResult logFailedCount(final Path file, @SuppressWarnings("unused") final IOException exc) throws IOException {
            if (logger.isDebugEnabled()) logger.debug("Failed to count " + file + ": " + exc);
            return FileVisitResult.CONTINUE;
        }
    }

    /**
     * Walks file tree, reads metdata and generates new songs, updates file attributes for songs, etc.
     */
    private class FileWalker extends SimpleFileVisitor {

        /**
         * Total from countFiles, at least 1, used as the denominator for progress.
         */
        private final int estimatedTotal;
        private final ProgressListener progressListener;
        /**
         * Existing songs keyed by valid file id, for recognizing files that moved or were renamed.
         */
        private final Map<FileId, FileAttributes> attributesById;
        /**
         * Existing songs keyed by split location, for recognizing files whose file id is invalid
         * or has changed.
         */
        private final Map<LocationKey, FileAttributes> attributesByLocation;
        /**
         * Type of the file store of the directory most recently entered; passed to each FileId
         * created for files in the walk.
         */
        private String fileStoreType;

        public FileWalker(final int estimatedTotal, final ProgressListener progressListener) {
            this.estimatedTotal = estimatedTotal;
            this.progressListener = progressListener;
            this.fileStoreType = null;

            // load 'our' file ids and locations
            this.attributesById = new HashMap<>();
            this.attributesByLocation = new HashMap<>();
            final long start = System.currentTimeMillis();
            if (logger.isDebugEnabled()) {
                logger.debug("Creating file and location maps for FileAttributes...");
            }
            mediaLibrary.callOnDefaultJobWithException(() -> {
                mediaLibrary.getHibernateUtil().executeTransaction(session -> {
                    // Loads every song row, not only those with "file:" locations, so a file can
                    // be matched to any stored song with the same id or location.
                    final List<Object[]> result = session.createQuery("select s.id, s.dateModified, s.location, s.songAnnotation.fileId from Song s").list();
                    final int size = result.size();
                    for (int i = 0; i < size; i++) {
                        // treat list as a stack, taking entries from the end
                        final Object[] data = result.remove(size - i - 1);
                        if (data != null) {
                            final FileAttributes file = new FileAttributes((Long) data[0], (Date) data[1], (String) data[2], (FileId) data[3]);
                            // Only valid file ids are indexed; for duplicates the row processed
                            // later replaces the earlier one, and since rows are taken from the
                            // end, that is the one nearer the start of the result.
                            if (file.getFileId() != null && file.getFileId().isValid() && attributesById.put(file.getFileId(), file) != null)
                                logger.error("Database integrity issue. We have multiple entries for a file id, " + file);
                            // Rows without a location get no location key and can only be matched
                            // by file id.
                            if (file.getLocationKey() != null && attributesByLocation.put(file.getLocationKey(), file) != null)
                                logger.error("Database integrity issue. We have multiple entries for a location, " + file);
                        }
                    }
                });
                return null;
            }, 180L, new RuntimeException("Failed to load FileAttributes for library"));
            if (logger.isDebugEnabled()) {
                logger.debug("Creating file and location maps for FileAttributes took " + (System.currentTimeMillis() - start) + "ms");
            }
        }

        /**
         * A file that cannot be visited is logged and skipped; the walk goes on.
         */
        public FileVisitResult logVisitFailure(final Path file, final IOException exc) {
            logger.error("Failed to visit " + file, exc);
            return FileVisitResult.CONTINUE;
        }

        /**
         * Besides skipping ignored directories, records the file store type so FileIds for the
         * files inside it are built for the right store.
         */
        public FileVisitResult enterDirectory(final Path dir, final BasicFileAttributes attrs) throws IOException {
            Objects.requireNonNull(dir);
            Objects.requireNonNull(attrs);
            if (dir.getFileName() != null && (ignoredNames.contains(dir.getFileName().toString()) || ignoredFileNames.contains(dir.getFileName().toString()))) {
                return FileVisitResult.SKIP_SUBTREE;
            }
            final FileStore fileStore = Files.getFileStore(dir);
            fileStoreType = fileStore.type();
            logger.debug("Entering " + dir + " (FileStore: type=" + fileStore.type() + ",name=" + fileStore.name() + ")");
            return FileVisitResult.CONTINUE;
        }

        /**
         * Files that pass the shared filter are matched first by file id, then by location, and
         * only otherwise read as a new song; everything else is ignored.
         */
        public FileVisitResult processFile(final Path file, final BasicFileAttributes attrs) throws IOException {
            Objects.requireNonNull(file);
            Objects.requireNonNull(attrs);
            final String extension = FileUtilities.getExtensionWithoutDot(file);
            if (AudioMetaData.isSupported(extension) && !ignoredExtensions.contains(extension.toLowerCase()) && !ignoredFileNames.contains(file.getFileName().toString())) {
                processedFileCount++;
                // Reports the fraction processed, e.g. 3000 of an estimated 12000 gives 0.25.
                if (estimatedTotal != 0 && progressListener != null) {
                    progressListener.progress(processedFileCount / (float) estimatedTotal);
                }
                // Every 1000 files, logs the percentage using integer arithmetic (3000 * 100 /
                // 12000 = 25) and checks for interruption; returning TERMINATE stops the walk, and
                // load() then throws.
                if (processedFileCount % 1000 == 0) {
                    if (logger.isDebugEnabled()) {
                        logger.debug("Processed estimated " + (processedFileCount * 100 / estimatedTotal) + "%, i.e. " + processedFileCount + "/" + estimatedTotal + ".");
                    }
                    if (Thread.currentThread().isInterrupted()) {
                        if (logger.isInfoEnabled()) logger.info("load() has been interrupted.");
                        return FileVisitResult.TERMINATE;
                    }
                }
                final FileId fileId = new FileId(file, attrs, fileStoreType);
                // determine whether there is an existing song with this id
                if (fileId.isValid() && updateById(file, attrs, fileId)) {
                    return FileVisitResult.CONTINUE;
                }
                if (updateByLocation(file, attrs, fileId)) {
                    return FileVisitResult.CONTINUE;
                }
                importNewSong(file, attrs, fileId);
            }
            return FileVisitResult.CONTINUE;
        }

        /**
         * Unreadable or unsupported files are skipped; readable ones wait in the pending batch and
         * are inserted once it holds a multiple of 50, which with clearing on flush means at
         * exactly 50.
         */
        private void importNewSong(final Path file, final BasicFileAttributes attrs, final FileId fileId) {
            final AudioSong song = readSong(file, attrs, fileId);
            if (song != null) {
                pendingSongs.add(song);
                // store new songs in batches of 50
                if (pendingSongs.size() % 50 == 0) {
                    flushPendingSongs();
                }
            }
        }

        /**
         * Matches a stored song by location. It is left untouched only if the modification time is
         * equal and either the new file id is invalid or it equals the stored one; otherwise the
         * metadata is re-read.
         */
        private boolean updateByLocation(final Path file, final BasicFileAttributes attrs, final FileId fileId) {
            final LocationKey locationKey = new LocationKey(new AudioSongLocation(file).getLocation());
            final FileAttributes previous = attributesByLocation.get(locationKey);
            if (previous != null) {
                // A stored date of -1, which stands for a missing date, never equals a real
                // modification time, so such songs are always re-read.
                if (attrs.lastModifiedTime().toMillis() == previous.getDateModified() && (!fileId.isValid() || fileId.equals(previous.getFileId()))) {
                    // the last modified date hasn't changed... so we shortcut and don't bother looking at the file
                    markEvaluated(previous.getId());
                } else {
                    updateSong(previous.getId(), file, attrs, fileId);
                }
                return true;
            }
            return false;
        }

        /**
         * Matches a stored song by file id, which finds files that moved. The shortcut also
         * requires the same location key, so a moved file is re-read even when its modification
         * time is unchanged.
         */
        private boolean updateById(final Path file, final BasicFileAttributes attrs, final FileId fileId) {
            final FileAttributes previous = attributesById.get(fileId);
            if (previous != null) {
                if (attrs.lastModifiedTime().toMillis() == previous.getDateModified() && Objects.equals(previous.getLocationKey(), new LocationKey(new AudioSongLocation(file).getLocation()))) {
                    // the last modified date hasn't changed... so we shortcut and don't bother looking at the file
                    markEvaluated(previous.getId());
                } else {
                    updateSong(previous.getId(), file, attrs, fileId);
                }
                return true;
            } else {
                if (logger.isDebugEnabled()) logger.debug("Failed to find song for " + fileId);
            }
            return false;
        }

        @Override
        public FileVisitResult visitFileFailed(final Object file, final IOException exc) throws IOException {
            return logVisitFailure((Path) file, exc);
        }

        @Override
        public FileVisitResult visitFile(Object file, final BasicFileAttributes attrs) throws IOException {
            return processFile((Path) file, attrs);
        }

        @Override
        public FileVisitResult preVisitDirectory(final Object dir, final BasicFileAttributes attrs) throws IOException {
            return enterDirectory((Path) dir, attrs);
        }
    }

    /**
     * A song location split on '/' for map lookups. Every segment except the last is interned, so
     * the directory parts shared by many songs share one string each.
     */
    private static final class LocationKey {

        private final String[] parts;

        private LocationKey(final String location) {
            if (location == null) {
                this.parts = new String[0];
            } else {
                // For example "file:/music/a/b.mp3" becomes ["file:", "music", "a", "b.mp3"], with
                // the first three interned. split drops trailing empty segments, so a trailing '/'
                // does not change the key.
                this.parts = location.split("/");
                for (int i = 0; i < parts.length-1; i++) {
                    this.parts[i] = this.parts[i].intern();
                }
            }
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final LocationKey that = (LocationKey) o;

            // Keys are equal when their segments are equal in order; two keys built from null
            // locations are both empty and therefore equal.
            return Arrays.equals(parts, that.parts);

        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(parts);
        }

        @Override
        public String toString() {
            // Joins the segments with '/' again, so the text shows the location without split's
            // dropped trailing empties.
            final StringBuilder builder = new StringBuilder();
            for (int i = 0; i < parts.length; i++) {
                if (i != 0) builder.append('/');
                builder.append(parts[i]);
            }
            return "LocationKey{" + builder + '}';
        }
    }

    /**
     * Snapshot of one stored song row taken when the walker starts: id, modification time in
     * milliseconds, location key and file id, compared against each visited file.
     */
    private static final class FileAttributes {

        private final long id;
        private final long dateModified;
        private final LocationKey locationKey;
        private final FileId fileId;

        private FileAttributes(final long id, final Date dateModified, final String location, final FileId fileId) {
            this.id = id;
            // A missing date becomes -1, which makes the unchanged-file shortcut fail and forces a
            // metadata re-read.
            this.dateModified = dateModified == null? -1 : dateModified.getTime();
            this.fileId = fileId;
            // A null location gives a null key rather than an empty one, so such rows are left out
            // of the location map.
            this.locationKey = location == null? null : new LocationKey(location);
        }

        public long getId() {
            return id;
        }

        public long getDateModified() {
            return dateModified;
        }

        public LocationKey getLocationKey() {
            return locationKey;
        }

        public FileId getFileId() {
            return fileId;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final FileAttributes that = (FileAttributes) o;

            return id == that.id && dateModified == that.dateModified && Objects.equals(locationKey, that.locationKey) && Objects.equals(fileId, that.fileId);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id, dateModified, locationKey, fileId);
        }

        @Override
        public String toString() {
            return "FileAttributes{" +
                    "id=" + id +
                    ", dateModified=" + dateModified +
                    ", locationKey=" + locationKey +
                    ", fileId=" + fileId +
                    '}';
        }
    }

    /**
     * Counts supported files in subtree starting at root.
     *
     * @param root root
     * @return number of supported files found
     * @throws IOException in case we couldn't walk the file tree
     */
    private int countFilesIn(final Path root) throws IOException {
        // Uses the plain walkFileTree overload, which does not follow symbolic links regardless of
        // symlinks.follow.
        final FileCounter counter = new FileCounter();
        Files.walkFileTree(root, counter);
        return counter.getCount();
    }

    /**
     * Builds the "Library" master playlist with id Long.MIN_VALUE holding every song evaluated in
     * this load. Sort, filter and tempo settings are copied from the master stored by a previous
     * load, if any.
     */
    private PlayList createMasterPlayList() {
        final Callable<PlayList> createCallable = () -> {
            if (logger.isInfoEnabled()) logger.info("Creating artificial master");
            final HibernateUtil hibernateUtil = mediaLibrary.getHibernateUtil();
            // retrieve settings from a previously stored master
            final HibernatePlayList defaultSettings = hibernateUtil.executeTransaction((Session session) ->
                    session.get(HibernatePlayList.class, Long.MIN_VALUE));
            final HibernatePlayList masterPlayList = new HibernatePlayList(mediaLibrary);
            if (defaultSettings != null) {
                masterPlayList.setSortColumnProperty(defaultSettings.getSortColumnProperty());
                masterPlayList.setSortDirection(defaultSettings.getSortDirection());
                masterPlayList.setSortProperties(defaultSettings.getSortProperties());
                masterPlayList.setSubstringFilter(defaultSettings.getSubstringFilter(), defaultSettings.getSubstringFilterProperty());
                masterPlayList.setSyncTempo(defaultSettings.getSyncTempo());
            }
            masterPlayList.setMaster(true);
            masterPlayList.setAllItems(true);
            masterPlayList.setName("Library");
            masterPlayList.setId(Long.MIN_VALUE);
            // Saved under the fixed id, so a stored master is updated rather than a second one
            // created.
            hibernateUtil.executeTransaction((Session session) -> session.saveOrUpdate(masterPlayList));
            hibernateUtil.executeTransaction((Session session) -> masterPlayList.addSongs(session, evaluatedSongIds));
            hibernateUtil.executeTransaction((Session session) -> session.evict(masterPlayList));
            // The saved instance was evicted and a fresh copy is loaded; the master, all-items and
            // size values are set again on that copy, and it is evicted too so the returned
            // playlist is detached.
            final HibernatePlayList safeCopy = hibernateUtil.executeTransaction(session -> {
                final HibernatePlayList loaded = session.get(HibernatePlayList.class, masterPlayList.getId());
                loaded.setHibernateMediaLibrary(mediaLibrary);
                loaded.setMaster(true);
                loaded.setAllItems(true);
                loaded.setSize(evaluatedSongIds.size());
                return loaded;
            });
            hibernateUtil.executeTransaction((Session session) -> session.evict(safeCopy));
            return safeCopy;
        };
        return mediaLibrary.callOnDefaultJobWithException(createCallable, new RuntimeException("Failed to create master."));
    }

    /**
     * Builds the playlist for one media kind from all songs in the table with that kind, reusing
     * settings stored under the same id. Returns null when the media kind has no playlist kind;
     * load() drops such results.
     */
    private PlayList createMediaKindPlayList(final AudioSong.MediaKind mediaKind) {
        final Callable<PlayList> createCallable = () -> {

            if (logger.isInfoEnabled()) {
                logger.info("Creating " + mediaKind + " playlist");
            }

            final HibernateUtil hibernateUtil = mediaLibrary.getHibernateUtil();

            final HibernatePlayList mediaKindPlayList = new HibernatePlayList(mediaLibrary);
            mediaKindPlayList.setMaster(false);
            mediaKindPlayList.setAllItems(false);
            final PlayList.Kind kind = PlayList.Kind.get(mediaKind);
            if (kind != null) {
                mediaKindPlayList.setDistinguishedKind(kind);
                mediaKindPlayList.setName(mediaKindPlayList.getDistinguishedKind().getLabel());
                // non-user playlists use the negated id of their distinguished kind
                final long newId = -(mediaKindPlayList.getDistinguishedKind().getId());
                // search for default settings based on offset
                final HibernatePlayList defaultSettings = hibernateUtil.executeTransaction((Session session) -> session.get(HibernatePlayList.class, newId));
                if (defaultSettings != null) {
                    mediaKindPlayList.setSortColumnProperty(defaultSettings.getSortColumnProperty());
                    mediaKindPlayList.setSortDirection(defaultSettings.getSortDirection());
                    mediaKindPlayList.setSortProperties(defaultSettings.getSortProperties());
                    mediaKindPlayList.setSubstringFilter(defaultSettings.getSubstringFilter(), defaultSettings.getSubstringFilterProperty());
                    mediaKindPlayList.setSyncTempo(defaultSettings.getSyncTempo());
                }

                mediaKindPlayList.setId(newId);

                // load songs
                final TLongCollection songIds = hibernateUtil.executeTransaction((Session session) -> toTLongCollection(session.createQuery("select song.id from Song as song where song.mediaKind = :kind").setParameter("kind", mediaKind).list()));

                hibernateUtil.executeTransaction((Session session) -> session.saveOrUpdate(mediaKindPlayList));

                hibernateUtil.executeTransaction((Session session) -> mediaKindPlayList.addSongs(session, songIds));

                hibernateUtil.executeTransaction((Session session) -> session.evict(mediaKindPlayList));

                // Reloaded after eviction so the returned copy reflects the stored playlist; its
                // size is taken from the query result, and it is evicted before being returned.
                final HibernatePlayList safeCopy = hibernateUtil.executeTransaction(session -> {
                    final HibernatePlayList loaded = session.get(HibernatePlayList.class, mediaKindPlayList.getId());
                    loaded.setHibernateMediaLibrary(mediaLibrary);
                    loaded.setMaster(false);
                    loaded.setAllItems(false);
                    loaded.setSize(songIds.size());
                    return loaded;
                });

                hibernateUtil.executeTransaction((Session session) -> session.evict(safeCopy));

                return safeCopy;
            } else {
                logger.warn("Failed to set distinguished kind of playlist for media kind " + mediaKind);
                return null;
            }
        };
        return mediaLibrary.callOnDefaultJobWithException(createCallable, new RuntimeException("Failed to create "+mediaKind+" playlist."));
    }

}
