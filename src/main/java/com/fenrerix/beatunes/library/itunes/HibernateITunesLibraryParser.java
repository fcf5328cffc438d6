/*
 * Imports a music library plist into a Hibernate-backed media library, either by a full streaming
 * parse or by diffing the file against the copy kept from the previous import and applying only
 * the added, modified and deleted entries. PList subclasses catch track and playlist dictionaries
 * at a fixed nesting depth and pass them to importSong and bindPlayList, which run Hibernate
 * transactions as jobs on the media library. The instance keeps the track-id map, the
 * persistent-id-to-hashcode map used to skip unchanged songs, and the added, updated and orphaned
 * id sets that callers read after parse returns. The database is opened, and the track-id map
 * reloaded if the file changed, when the top-level "Library Persistent ID" entry is met. After
 * each parse a background thread copies the file to a ".last" sibling, which the next diff parse
 * uses as its base.
 */
package com.fenrerix.beatunes.library.itunes;

import com.fenrerix.audiokern.AudioMetaData;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.library.HibernateMediaLibrary;
import com.fenrerix.beatunes.library.HibernatePlayList;
import com.fenrerix.beatunes.library.HibernateUtil;
import com.fenrerix.beatunes.library.Song;
import com.fenrerix.core.PList;
import com.fenrerix.core.ProgressListener;
import com.fenrerix.core.app.Version;
import com.fenrerix.tunes.PersistentId;

import gnu.trove.list.TLongList;
import gnu.trove.list.array.TLongArrayList;
import gnu.trove.map.TIntLongMap;
import gnu.trove.map.TLongIntMap;
import gnu.trove.map.hash.TIntLongHashMap;
import gnu.trove.map.hash.TLongIntHashMap;
import gnu.trove.set.TLongSet;
import gnu.trove.set.hash.TLongHashSet;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.Callable;

import javax.xml.parsers.ParserConfigurationException;

import org.hibernate.JDBCException;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.resource.transaction.spi.TransactionStatus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.SAXException;

/**
 * HibernateITunesLibraryParser parses the XML that comes from importing a library.
 * It uses an incremental (event based) approach.
 *
 */
public class HibernateITunesLibraryParser {

    private static final Logger log = LoggerFactory.getLogger(HibernateITunesLibraryParser.class);

    /**
     * Playlists known after the last parse, keyed in practice by id: addPlayList drops any entry
     * with the same id before appending. fullParse clears this list and puts the old list back if
     * the parse fails.
     */
    private List<PlayList> playLists = new ArrayList<>();
    /**
     * Filled by isSongUnchanged for every track a full parse sees and by importSong for every
     * saved song. The delete parser removes ids from it, and markOrphanedSongs treats every stored
     * id missing from it as orphaned.
     */
    private TLongSet persistentSongIds = new TLongHashSet(5000); // all persistent ids, even orphaned ones
    // This is the central pListFile we are trying to import:
    private Path file;                       // file which is being processed
    /**
     * When null, the parsers are built without a listener and no progress is reported.
     */
    private ProgressListener progressListener; // progress listener for the current parse operation

    // The following sets hold changes to the library:
    private TIntLongMap trackIdToPersistentId = new TIntLongHashMap(5000, 0.5f, -1, -1L);  // maps trackIds to persistent ids
    /**
     * The track-id map above uses -1L as its no-entry value, so getIdForTrackId reports a stored
     * -1 as absent. This map's key set is the set of songs known from the database plus those seen
     * while parsing. getHashCodeForId treats the map's no-entry value as absent.
     */
    private TLongIntMap persistentIdToHashCode = new TLongIntHashMap(5000); // maps persistent ids to properties hashcodes
    private TLongSet orphanedSongIds = new TLongHashSet(); // songs to be deleted (are orphaned)
    /**
     * Both parse paths clear these four sets at their start, so they describe only the most recent
     * parse. The getters return the live sets, not copies.
     */
    private TLongSet addedSongs = new TLongHashSet(); // songs that have been added
    private TLongSet updatedSongs = new TLongHashSet(); // songs that have been updated
    private TLongSet addedPlayLists = new TLongHashSet(); // playlists that have been added
    private TLongSet updatedPlayLists = new TLongHashSet(); // playlists that have been updated

    /**
     * Computed in setFile. It is also true while the track-id map has never loaded. It decides
     * whether openLibrary refetches the map and, through parse, forces a full parse.
     */
    private boolean fileChanged;     // if do another parse, will the current file and the persistent file differ?
    /**
     * Set only after a full parse succeeds. setFile clears it whenever the path differs from the
     * previous one.
     */
    private boolean fullParseDone;   // did a full parse happen at all
    /**
     * Set to true by fetchTrackIdMap. This class never sets it back to false, so only callers of
     * setFirstParse can reset it.
     */
    private boolean firstParse;      // is this the first import for this pListFile?
    private HibernateITunesLibraryLoader loader;  // the loader providing the media library
    /**
     * Set to false when a fetch starts and to true only after the query has filled both maps, so a
     * failed fetch leaves it false.
     */
    private boolean trackIdMapLoaded;  // have we loaded our latest idMap yet?
    /**
     * Taken from the top-level "Application Version" entry and also pushed to the media library
     * when there is one.
     */
    private Version applicationVersion;
    /**
     * Accumulated by importSong for each song, including failed ones. setFile resets it, so the
     * ms-per-song debug figure covers one parse; for example, 1200 ms over 400 songs logs 3.0
     * ms/song.
     */
    private long totalParseTimeMs;
    private int songsProcessed;
    /**
     * True when the Song table was empty at openLibrary time. Fast-import settings stay on from
     * then until parse's finally block turns them off.
     */
    private boolean firstImport;

    /**
     * Create a new parser based on the data provided by <code>loader</code>.
     *
     * @param loader loader providing the media library
     */
    public HibernateITunesLibraryParser(final HibernateITunesLibraryLoader loader) {
        // The loader may be null. getHibernateMediaLibrary then returns null.
        this.loader = loader;
    }

    /**
     * Looked up on every call instead of cached, so it always reflects the library the loader
     * currently holds.
     */
    private HibernateMediaLibrary<?> getHibernateMediaLibrary() {
        return loader == null ? null : loader.getHibernateMediaLibrary();
    }

    /**
     * Returns ids of orphaned songs. That is, songs that were known before, but were not found in the parsed library.
     *
     * @return orphaned song ids
     */
    public TLongSet getOrphanedSongIds() {
        // Live set that markOrphanedSongs clears and refills at the end of each successful parse.
        return orphanedSongIds;
    }

    /**
     * Returns ids of songs that were added to the library.
     *
     * @return added song ids
     */
    public TLongSet getAddedSongs() {
        return addedSongs;
    }

    /**
     * Returns ids of songs that were modified in the library.
     *
     * @return modified song ids
     */
    public TLongSet getUpdatedSongs() {
        return updatedSongs;
    }

    /**
     * Returns ids of playlists that were added to the library.
     *
     * @return added playlists.
     */
    public TLongSet getAddedPlayLists() {
        return addedPlayLists;
    }

    /**
     * Returns ids of playlists that were modified in the library.
     *
     * @return modified playlists
     */
    public TLongSet getUpdatedPlayLists() {
        return updatedPlayLists;
    }

    /**
     * Sets the name of the file to parse/process.
     * If the file has changed (not the content, but the file name), regardless of how it was changed,
     * a full parse will be done.
     *
     * @param file pListFile to parse
     */
    public void setFile(final Path file) {
        // Remembers the old path so that a repeated call with the same path neither forces a full
        // parse nor discards fullParseDone.
        final Path previousFile = this.file;
        this.file = file;
        // this condition makes sure that we also do a full parse if the track id map was never loaded.
        this.fileChanged = previousFile == null || !previousFile.equals(file) || !trackIdMapLoaded;
        // Stays true only if it was already true and the path equals the previous one; any change
        // of path demands a new full parse.
        fullParseDone = fullParseDone && previousFile != null && previousFile.equals(file);
        // reset timer
        this.totalParseTimeMs = 0;
        this.songsProcessed = 0;
    }

    public boolean isFirstParse() {
        return firstParse;
    }

    public void setFirstParse(final boolean firstParse) {
        this.firstParse = firstParse;
    }

    /**
     * Ignores the call if the key or the value is null, so unboxing never throws here.
     */
    private void putTrackIdMapping(final Integer trackId, final Long id) {
        if (trackIdToPersistentId != null && trackId != null && id != null) {
            trackIdToPersistentId.put(trackId, id);
        }
    }

    /**
     * Maps a missing key to null by comparing against the map's no-entry value (-1L). For example,
     * trackId 42 with no mapping gives null, and the playlist converters then drop that item.
     */
    private Long getIdForTrackId(final int trackId) {
        final long result;
        if ((result =trackIdToPersistentId.get(trackId)) == trackIdToPersistentId.getNoEntryValue()) {
            return null;
        }
        return result;
    }

    /**
     * Same absent-to-null conversion as getIdForTrackId, for the hashcode map. A null id returns
     * null without touching the map.
     */
    private Integer getHashCodeForId(final Long id) {
        if (id == null) return null;
        final int result;
        if ((result =persistentIdToHashCode.get(id)) == persistentIdToHashCode.getNoEntryValue()) {
            return null;
        }
        return result;
    }

    private void setHashCodeForId(final Long id, final Integer hashCode) {
        // Null for both arguments returns at once. A null hashCode removes the id's mapping,
        // because a primitive map cannot hold null. A null id with a non-null hashCode is ignored.
        if (id == null && hashCode == null) return;
        // we allow null as a value, so use a 2 fold strategy and remove a mapping instead
        if (hashCode == null) persistentIdToHashCode.remove(id);
        else if (id != null) persistentIdToHashCode.put(id, hashCode);
    }

    /**
     * Key set of the hashcode map. markOrphanedSongs copies it before removing entries from that
     * map.
     */
    private TLongSet getIds() {
        return persistentIdToHashCode.keySet();
    }

    /**
     * Removing the hashcode makes a later sighting of the same id count as new or changed in
     * isSongUnchanged.
     */
    private void removeId(final long id) {
        setHashCodeForId(id, null);
    }

    /**
     * Orphans are the stored ids missing from knownSongIds. For example, stored {1,2,3} with known
     * {1,3} gives orphaned {2}, and id 2 also loses its hashcode. The previous orphan set is
     * replaced, not merged.
     */
    private void markOrphanedSongs(final TLongSet knownSongIds) {
        // Copied into a new set so that removeAll does not change the hashcode map itself.
        final TLongSet tmp = new TLongHashSet(getIds());
        tmp.removeAll(knownSongIds);
        orphanedSongIds.clear();
        orphanedSongIds.addAll(tmp);
        orphanedSongIds.forEach(id -> {
            removeId(id);
            return true;
        });
    }

    /**
     * Set a progress listener.
     *
     * @param progressListener listener notified about parse progress
     */
    public void setProgressListener(final ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    /**
     * Reads the iTunes version that has produced the pList file.
     *
     * @return the version of iTunes that wrote the file
     */
    public Version getApplicationVersion() {
        return applicationVersion;
    }

    /**
     * The null check guards against a parser built without a loader; the field is set either way.
     */
    private void setApplicationVersion(final Version applicationVersion) {
        this.applicationVersion = applicationVersion;
        if (getHibernateMediaLibrary() != null)
            getHibernateMediaLibrary().setApplicationVersion(applicationVersion);
    }

    /**
     * Returns a set of persistent ids that are part of the library that was parsed.
     * Notice, that this set might contain songs that are not actually part of any playlist.
     *
     * @return set containing all persistent ids that were parsed.
     */
    public TLongSet getPersistentSongIds() {
        return persistentSongIds;
    }

    public List<PlayList> getPlayLists() {
        return playLists;
    }

    /**
     * Parse <code>iTunesLibraryFile</code>, either fully or incrementally.
     *
     * @param iTunesLibraryFile file to read
     * @throws IOException                  if something goes wrong with the file
     * @throws SAXException                 if the XML is broken
     * @throws ParserConfigurationException if the parser is setup incorrectly
     */
    public void parse(final Path iTunesLibraryFile) throws IOException, ParserConfigurationException, SAXException {
        // The try covers only the parse steps. Its finally turns fast-import settings off after a
        // first import even if parsing throws.
        try {
            setFile(iTunesLibraryFile);
            // A diff parse needs an unchanged path, an earlier successful full parse and no
            // pending rebuild request from the library; otherwise everything is read again.
            if (fileChanged || !fullParseDone || getHibernateMediaLibrary().isRebuildPlayLists()) {
                fullParse();
                if (log.isDebugEnabled()) {
                    log.debug("Processed " + songsProcessed + " songs in " + totalParseTimeMs + "ms. " + (float) totalParseTimeMs / songsProcessed + "ms/song.");
                }
            } else
                diffParse();
            if (log.isDebugEnabled()) {
                log.debug("Found " + getPersistentSongIds().size() + " ids.");
            }
            // Integer division with a floor of 1. For example, 120000 ids give 120000 / 50000 = 2,
            // and anything under 100000 ids gives 1.
            getHibernateMediaLibrary().setTimeoutFactor(Math.max(1, getPersistentSongIds().size() / 50000));
        } finally {
            if (firstImport)
                setFastImportEnabled(false);
        }
        // Reached only when parsing did not throw, so a failed parse leaves the previous orphan
        // set in place.
        markOrphanedSongs(getPersistentSongIds());
        // copy last import file to media library directory
        new Thread(() -> {
            try {
                copyToLastFile();
            } catch (IOException e) {
                log.error(e.toString(), e);
            }
        }, "CreateLastMediaLibrary").start();
    }

    // calculates the diff of the current pListFile and the last file that has been parsed
    private void diffParse() throws IOException, ParserConfigurationException, SAXException {
        // Runs only after a successful full parse of the same path, so ".last" should hold the
        // previously imported file.
        if (log.isDebugEnabled()) log.debug("Starting diff based parse of " + file + ". Current persistentSongIds=" + persistentSongIds.size());
        // Cleared here rather than in parse because fullParse clears them too, and either path may
        // run.
        addedSongs.clear();
        addedPlayLists.clear();
        updatedSongs.clear();
        updatedPlayLists.clear();
        try {
            // create diff files
            createDiffFiles();
        } catch (Exception e) {
            // Deleting ".last" makes sure a broken base file is not reused. The full parse then
            // rebuilds from the current file.
            log.error("Failed to create diff files: " + e.toString(), e);
            log.info("Falling back to regular full parse.");
            Files.deleteIfExists(getLastFile());
            fullParse();
            return;
        }

        // conduct actual parse and load added/modified songs and playlists into the library
        try {
            // The order matters: additions and modifications are applied before deletions, so
            // removals in the delete file act on the state the other two files produced.
            createAddModItemsParser(getAddFile()).parse();
            createAddModItemsParser(getModFile()).parse();
            // conduct actual parse and remove deleted playlists and songs.
            createDelItemsParser(getDelFile()).parse();
        } catch (Exception e) {
            // A failure after some items were applied falls back to a full parse, which re-reads
            // every entry.
            log.error("Error during diff parse: " + e, e);
            log.info("Falling back to regular full parse.");
            fullParse();
            return;
        }
        // Playlist contents may have changed through the song updates, so each database-backed
        // playlist reloads itself.
        refreshPlayLists();
        // Removed here; the copy thread started by parse writes a fresh ".last" from the current
        // file.
        Files.deleteIfExists(getLastFile());
        if (log.isDebugEnabled()) log.debug("Finished diff based parse of " + file);
    }

    private void fullParse() throws IOException, ParserConfigurationException, SAXException {
        // Snapshots taken so that a failed parse can put back the previous id set and playlists.
        // The four change sets are not restored.
        final TLongHashSet prevPersistentSongIds = new TLongHashSet(persistentSongIds);
        final List<PlayList> currentPlays = new ArrayList<>(playLists);
        try {
            // clear existing playlists and songs and load the complete pListFile
            addedSongs.clear();
            addedPlayLists.clear();
            updatedSongs.clear();
            updatedPlayLists.clear();
            // Emptied before parsing because the callbacks refill both from the file.
            persistentSongIds.clear();
            playLists.clear();
            final LibraryParserPList libraryParserPList;
            if (progressListener != null) {
                libraryParserPList = new LibraryParserPList(file, progressListener);
            } else {
                libraryParserPList = new LibraryParserPList(file);
            }
            libraryParserPList.parse();
            // Both flags change only after the whole file parsed. If parsing throws, the next call
            // runs a full parse again.
            fullParseDone = true;
            getHibernateMediaLibrary().setRebuildPlayLists(false);
        } catch (IOException | ParserConfigurationException | SAXException | RuntimeException e) {
            log.error("Full parse failed: " + e.toString(), e);
            // The field is pointed at the snapshot set, not refilled, so a set a caller fetched
            // earlier through getPersistentSongIds is not the one restored.
            persistentSongIds = prevPersistentSongIds;
            playLists = currentPlays;
            throw e;
        }
    }

    /**
     * Runs as a job on the library's default job, and any failure is logged instead of thrown, so
     * a failed settings change never aborts an import.
     */
    private void setFastImportEnabled(final boolean enabled) {
        if (log.isInfoEnabled()) log.info("enableFastImportSettings(" + enabled + ")");
        try {
            getHibernateMediaLibrary().callOnDefaultJobWithException(
                    () -> {
                        getHibernateMediaLibrary().getHibernateUtil().enableFastImportSettings(enabled);
                        return null;
                    },
                    new RuntimeException("Failed to set fast import settings to " + enabled)
            );
        } catch (Exception e) {
            log.error(e.toString(), e);
        }
    }

    private void refreshPlayLists() {
        // Only database-backed playlists can refresh themselves; other PlayList types in the list
        // are left alone.
        playLists.stream().filter(pl -> pl instanceof HibernatePlayList).forEach(pl -> {
            HibernatePlayList plist = (HibernatePlayList) pl;
            plist.refresh();
        });
    }

    /**
     * Given the scaling listener when a listener is set, so the three diff-file parses each report
     * at a third of the scale.
     */
    private PList createDelItemsParser(final Path pListFile) throws IOException {
        final PList pList;
        if (progressListener != null) {
            pList = new LibraryDelItemsParser(pListFile, new ThirdProgressListener());
        } else {
            pList = new LibraryDelItemsParser(pListFile);
        }
        return pList;
    }

    private PList createAddModItemsParser(final Path pListFile) throws IOException {
        final PList pList;
        if (progressListener != null) {
            pList = new LibraryAddModItemsParser(pListFile, new ThirdProgressListener());
        } else {
            pList = new LibraryAddModItemsParser(pListFile);
        }
        return pList;
    }

    /**
     * Opening the database here, before any track entry, lets importSong and the playlist jobs use
     * the session factory during the same parse.
     */
    private void openLibrary(final String libraryId) {
        final ITunesLibraryDescriptor libraryDescriptor = new ITunesLibraryDescriptor(file, libraryId);
        final HibernateMediaLibrary hibernateMediaLibrary = getHibernateMediaLibrary();
        hibernateMediaLibrary.setLibraryDescriptor(libraryDescriptor);
        hibernateMediaLibrary.openDatabase();
        // Determine whether song table is empty (to set fast import on/off)
        try {
            // An empty Song table means a first import, which turns fast-import settings on for
            // the rest of the parse.
            firstImport = (Boolean) getHibernateMediaLibrary().callOnDefaultJobWithException(
                    () -> getHibernateMediaLibrary().getHibernateUtil().executeTransaction(session -> ((Number) session.createQuery("select count(*) from Song").uniqueResult()).intValue() == 0),
                    new RuntimeException("FirstImport: Failed to determine whether song table is empty")
            );
            if (log.isDebugEnabled()) log.debug("FirstImport: " + firstImport);
            setFastImportEnabled(firstImport);
        } catch (Exception e) {
            // If counting fails, fast import is left as is and the import proceeds as a normal
            // one.
            firstImport = false;
            log.error(e.toString(), e);
        }
        // The map is refetched only when the file changed or was never loaded, so repeated parses
        // of the same file reuse the in-memory maps.
        if (fileChanged) fetchTrackIdMap();
    }

    private void importSong(final Song song) {
        // All database work for one song runs as a job on the library's default job, inside a
        // single transaction.
        final Callable job = () -> {
            long t = System.currentTimeMillis();
            // save song
            final HibernateUtil hibernateUtil = getHibernateMediaLibrary().getHibernateUtil();
            hibernateUtil.execute(session -> {
                Transaction tx = null;
                try {
                    tx = session.beginTransaction();
                    // track known songs
                    persistentSongIds.add(song.getId());
                    final String genre = song.getGenre();
                    // create iri, if a genre was set
                    if (genre != null && !genre.trim().isEmpty()) getHibernateMediaLibrary().updateGenreIRI(song);
                    // Existence is decided by primary key. A found row turns the import into a
                    // merge that keeps the stored annotation and any higher play statistics.
                    final Song songInDB = session.get(Song.class, song.getId());
                    if (songInDB != null) {
                        // song exists -> update
                        keepNewerSongStats(song, songInDB);
                        final float existingBpm = song.getBeatsPerMinute();
                        song.setSongAnnotation(songInDB.getSongAnnotation());
                        if (existingBpm != 0) {
                            song.setBeatsPerMinute(existingBpm);
                        }
                        // Merge copies the detached song's state onto the stored row; the incoming
                        // object itself stays detached.
                        session.merge(song);
                        updatedSongs.add(song.getId());
                    } else {
                        // song is new -> insert
                        // import tags from the actual file
                        try {
                            // Tags are read from the audio file only for songs new to the
                            // database. A failure there still saves the song with the library-file
                            // values.
                            importFileTags(song);
                        } catch (Throwable t1) {
                            log.error("Failed to import properties from song " + song, t1);
                        }
                        session.save(song);
                        addedSongs.add(song.getId());
                    }
                    tx.commit();
                } catch (JDBCException e) {
                    hibernateUtil.handleException(e);
                    log.error("Failed to save " + song, e);
                    // The exception is rethrown after rollback, so the caller's job wrapper sees
                    // the failure and addDictEntry can restore the old hashcode.
                    if (tx != null) tx.rollback();
                    throw e;
                } catch (RuntimeException e) {
                    log.error("Failed to save " + song, e);
                    if (tx != null) tx.rollback();
                    throw e;
                } finally {
                    // Runs even on failure, so failed songs count toward the ms/song figure. The
                    // debug line appears every 100 songs, for example at 100, 200 and 300.
                    totalParseTimeMs += (System.currentTimeMillis() - t);
                    songsProcessed++;
                    if (songsProcessed % 100 == 0 && log.isDebugEnabled()) {
                        log.debug("Processed " + songsProcessed + " songs in " + totalParseTimeMs + "ms. " + (float) totalParseTimeMs / songsProcessed + "ms/song.");
                    }
                }
                return null;
            });
            return null;
        };
        getHibernateMediaLibrary().callOnDefaultJobWithException(
                job,
                600L,
                new RuntimeException("Failed to process song: " + song)
        );
    }

    /**
     * Never update any stats like play date, skip date, play count or skip count with values that are *smaller* than the values we have in beaTunes library.
     *
     * @param song   from iTunes (to be updated)
     * @param inBeaTunes the current song from beaTunes (can possibly have a higher play count, skip... and so on)
     */
    private void keepNewerSongStats(final Song song, final Song inBeaTunes) {
        // Dates are compared in whole seconds. For example, incoming 1000500 ms and stored 1000900
        // ms both become 1000 s, so the incoming value is kept.
        if (song.getPlayDate() / 1000 < inBeaTunes.getPlayDate() / 1000) {
            log.warn("Track@" + PersistentId.longToIdString(song.getId()) + ": playDate iTunes=" + song.getPlayDate() + ", beaTunes=" + inBeaTunes.getPlayDate());
            log.warn("Last played date in iTunes is earlier than in beaTunes. Ignoring iTunes value. " + inBeaTunes);
            song.setPlayDate(inBeaTunes.getPlayDate());
        }
        // A missing skip date counts as 0, so a stored date always wins over a missing incoming
        // one, and two missing dates leave the song unchanged.
        final long songSkipDate = song.getSkipDate() == null ? 0 : song.getSkipDate().getTime();
        final long songInDBSkipDate = inBeaTunes.getSkipDate() == null ? 0 : inBeaTunes.getSkipDate().getTime();
        if (songSkipDate / 1000 < songInDBSkipDate / 1000) {
            log.warn("Track@" + PersistentId.longToIdString(song.getId()) + ": skipDate iTunes=" + song.getSkipDate() + ", beaTunes=" + inBeaTunes.getSkipDate());
            log.warn("Last skipped date in iTunes is earlier than in beaTunes. Ignoring iTunes value. " + inBeaTunes);
            song.setSkipDate(inBeaTunes.getSkipDate());
        }
        // The counts are compared exactly; the higher stored count replaces a lower incoming one.
        if (song.getPlayCount() < inBeaTunes.getPlayCount()) {
            log.warn("Track@" + PersistentId.longToIdString(song.getId()) + ": playCount iTunes=" + song.getPlayCount() + ", beaTunes=" + inBeaTunes.getPlayCount());
            log.warn("Play count in iTunes is less than in beaTunes. Ignoring iTunes value. " + inBeaTunes);
            song.setPlayCount(inBeaTunes.getPlayCount());
        }
        if (song.getSkipCount() < inBeaTunes.getSkipCount()) {
            log.warn("Track@" + PersistentId.longToIdString(song.getId()) + ": skipCount iTunes=" + song.getSkipCount() + ", beaTunes=" + inBeaTunes.getSkipCount());
            log.warn("Skip count in iTunes is less than in beaTunes. Ignoring iTunes value. " + inBeaTunes);
            song.setSkipCount(inBeaTunes.getSkipCount());
        }
    }

    /**
     * Copies analysis results and identifiers read from the audio file onto the song before its
     * first save.
     */
    private void importFileTags(final Song song) {
        try {
            final AudioMetaData metaData = song.getAudioMetaData();
            if (metaData != null) {
                song.setTrackReplayGain(metaData.getTrackReplayGain(), true);
                song.setAlbumReplayGain(metaData.getAlbumReplayGain(), false);
                song.setLanguage(metaData.getLanguage());
                song.setKey(metaData.getKey());
                song.setKeyAlgorithm(metaData.getKeyAlgorithm());
                song.setTags(metaData.getTags());
                song.setSpectrum(metaData.getSpectrum());
                song.setColor(metaData.getSpectrum() == null ? null : metaData.getSpectrum().toColor());
                song.setTempoSpectrum(metaData.getTempoSpectrum());
                song.setTempoColor(metaData.getTempoSpectrum() == null ? null : metaData.getTempoSpectrum().toColor());
                song.setMood(metaData.getMood());
                song.setMoodAlgorithm(metaData.getMoodAlgorithm());
                song.setRelativeSpectralEntropyMean(metaData.getRelativeSpectralEntropyMean());
                song.setRMSMean(metaData.getRMSMean());
                song.setRMSStandardDeviation(metaData.getRMSStandardDeviation());
                song.setSpectralCentroidMean(metaData.getSpectralCentroidMean());
                song.setSpectralSpreadMean(metaData.getSpectralSpreadMean());
                song.setTuning(metaData.getTuning());
                song.setTuningAlgorithm(metaData.getTuningAlgorithm());
                song.setSpectralNoveltyMean(metaData.getSpectralNoveltyMean());
                song.setSpectralFluctuationPeak(metaData.getSpectralFluctuationPeak());
                song.setSegments(metaData.getSegments());
                song.setSegmentsAlgorithm(metaData.getSegmentsAlgorithm());
                song.setSimilarities(metaData.getSimilarities());
                song.setSimilaritiesAlgorithm(metaData.getSimilaritiesAlgorithm());
                // rating from file is only used, if the song has no rating yet
                if (song.getRating() == 0 && metaData.getRating() != 0) song.setRating(metaData.getRating());
                // These ids are appended to the song's existing collections, not used to replace
                // them.
                song.getTrackIds().addAll(metaData.getTrackIds());
                song.getAlbumIds().addAll(metaData.getAlbumIds());
                song.getArtistIds().addAll(metaData.getArtistIds());
                song.setBeatsPerMinuteAlgorithm(metaData.getBeatsPerMinuteAlgorithm());
                song.setTempo(metaData.getTempo());
                song.setFingerprint(metaData.getFingerprint());
                song.setDanceability(metaData.getDanceability());
                song.setDanceabilityAlgorithm(metaData.getDanceabilityAlgorithm());
                song.setInstrumentation(metaData.getInstrumentation());
                song.setInstrumentationAlgorithm(metaData.getInstrumentationAlgorithm());
                song.setDescription(metaData.getDescription());
                song.setDateAnalyzed(metaData.getDateAnalyzed());
                song.setCustom1(metaData.getCustom1());
                song.setCustom2(metaData.getCustom2());
                song.setCustom3(metaData.getCustom3());
                song.setCustom4(metaData.getCustom4());
                song.setCustom5(metaData.getCustom5());
                song.getSongAnnotation().setFileId(metaData.getFileId());
            }
        }
        catch(final Exception e) {
            log.error("Failed to import tags from file for " + song + ": " + e.toString(), e);
        } catch(final Error e) {
            log.error("Failed to import tags from file for " + song + ": " + e.toString(), e);
            throw e; // re-throw any error if not Exception
        }
    }

    /**
     * Besides answering, this records the id as seen, stores the track-id mapping and saves the
     * new hashcode, so it must run for every track of a full parse.
     */
    private boolean isSongUnchanged(final Map<String, Object> songPropertiesMap) {
        final Integer newPropertiesHashCode = ITunesPropertiesHashCode.hashCode(songPropertiesMap);
        final Integer trackId = ((Long) songPropertiesMap.get("Track ID")).intValue();
        final Long id = PersistentId.idStringToLong((String) songPropertiesMap.get("Persistent ID"));
        persistentSongIds.add(id);
        // store reverse trackId <-> persistent id mapping
        putTrackIdMapping(trackId, id);
        // A song without a stored hashcode compares against null and so always counts as new or
        // changed.
        final boolean newOrChanged = !newPropertiesHashCode.equals(getHashCodeForId(id));
        setHashCodeForId(id, newPropertiesHashCode);
        // the song counts as unchanged only if its properties hashCode is the same,
        // the modification date is present and it lies more than 1 hour in the past
        final Date dateModified = (Date) songPropertiesMap.get("Date Modified");
        final boolean dateAdded = dateModified == null;
        // For example, a song modified 30 minutes ago gives 1800000 ms, which is under 3600000, so
        // it is imported even with an equal hashcode.
        final boolean hasLowChange = dateModified != null && System.currentTimeMillis() - dateModified.getTime() < 1000 * 60 * 60;
        // A missing "Date Modified" also forces an import.
        return !hasLowChange && !dateAdded && !newOrChanged;
    }

    private Song createSong(final Map<String, Object> songPropertiesMap) {
        final Song song = new Song();
        return ITunesSongBinder.bind(song, songPropertiesMap);
    }

    private void addPlayList(final PlayList playList) {
        // The asserts only run when assertions are enabled; otherwise a null playlist fails at
        // getId.
        assert playList != null : "Attempt to add null playlist";
        assert playList.getName() != null : "Attempt to add playlist with no name";
        // Replacing by id keeps a single entry per playlist when the same playlist is bound twice,
        // for example from both the add and the mod file.
        if (removePlayList(playList)) {
            if (log.isDebugEnabled()) log.debug("Removed playlist " + playList.getId());
        }
        playLists.add(playList);
    }

    private boolean removePlayList(final PlayList playList) {
        assert playList != null && playList.getName() != null;
        return removePlayListById(playList.getId());
    }

    private boolean removePlayListById(final Long id) {
        // Returning right after the remove ends the loop before the iterator moves on, which
        // avoids a ConcurrentModificationException.
        for (final PlayList oldPlayList : playLists) {
            if (oldPlayList.getId().equals(id)) {
                playLists.remove(oldPlayList);
                return true;
            }
        }
        return false;
    }

    private boolean skipUnchangedPlayList(final Map<String, Object> playListMap) {
        // A rebuild request from the library disables skipping, so every playlist is rebound.
        if (getHibernateMediaLibrary().isRebuildPlayLists()) return false;
        final Callable job = () -> {
            final Long id = PersistentId.idStringToLong((String) playListMap.get("Playlist Persistent ID"));
            return getHibernateMediaLibrary().getHibernateUtil().execute(session -> {
                Transaction tx = null;
                boolean skipUnchanged = false;
                try {
                    tx = session.beginTransaction();
                    final HibernatePlayList playListInDB = session.get(HibernatePlayList.class, id);
                    // A playlist missing from the database is never skipped, and nothing is added
                    // to the list for it here.
                    if (playListInDB != null) {
                        // pull values for playlist with id
                        final String name = playListInDB.getName();
                        final String description = playListInDB.getDescription();
                        final Long parentId = playListInDB.getParentId();
                        final AudioSong.Liking liking = playListInDB.getLiking();
                        // pull 'new' values from playlistMap and
                        final String newName = ITunesPlayListBinder.getName(playListMap);
                        final String newDescription = ITunesPlayListBinder.getDescription(playListMap);
                        final AudioSong.Liking newLiking = ITunesPlayListBinder.getLiking(playListMap);
                        final List playListSQLSongIds = queryPlayListSongIds(session, id);
                        final Long newParentId = ITunesPlayListBinder.getParentId(playListMap);
                        // Every compared value from the file must be non-null. The song lists must
                        // match element by element in order, so a reordered playlist counts as
                        // changed. Parent ids match when equal or when both are null.
                        skipUnchanged = newName != null &&
                                newName.equals(name) &&
                                newDescription != null &&
                                newDescription.equals(description) &&
                                newLiking != null &&
                                newLiking.equals(liking) &&
                                playListSQLSongIds.equals(toPersistentIds((List) playListMap.get("Playlist Items"))) &&
                                (parentId != null && parentId.equals(newParentId) || parentId == newParentId);
                        final int size = playListSQLSongIds.size();
                        if (log.isDebugEnabled())
                            log.debug("Got " + size + " sqlSongIds for " + id + "/" + newName + " skipPlayList() is " + skipUnchanged);
                        // A skipped playlist is still added to the list, using the stored row and
                        // the counted size, so getPlayLists stays complete.
                        if (skipUnchanged) {
                            final PlayList newPlayList = loadPlayListWithSize(session, playListMap, size);
                            addPlayList(newPlayList);
                        }
                    }
                    tx.commit();
                } catch (JDBCException e) {
                    getHibernateMediaLibrary().getHibernateUtil().handleException(e);
                    log.error("Skip for playlist failed: " + playListMap, e);
                    if (tx != null) tx.rollback();
                    throw e;
                } catch (RuntimeException e) {
                    log.error(e.toString(), e);
                    // Rollback is attempted only if the transaction has not already been rolled
                    // back.
                    if (tx != null && tx.getStatus() != TransactionStatus.ROLLED_BACK) tx.rollback();
                    throw e;
                }
                return skipUnchanged;
            });
        };
        return (Boolean) getHibernateMediaLibrary().callOnDefaultJob(
                job,
                -1L,
                false
        );
    }

    private PlayList bindPlayList(final Map<String, Object> playListMap) {
        // The work runs as a job on the library's default job, in three transactions on one
        // session.
        final Callable job = () -> {
            final List playListItems = (List) playListMap.get("Playlist Items");
            if (log.isDebugEnabled()) {
                log.debug("bindPlayList() for " + ITunesPlayListBinder.getPlaylistId(playListMap) + "/" + ITunesPlayListBinder.getName(playListMap) + " size=" + (playListItems == null ? 0 : playListItems.size()));
            }
            return getHibernateMediaLibrary().getHibernateUtil().execute(session -> {
                int songCount = -1;
                Transaction tx = null;
                try {
                    tx = session.beginTransaction();
                    final Long id = ITunesPlayListBinder.getPlaylistId(playListMap);
                    // get playlist, so we don't get a new one if it's already in the DB
                    HibernatePlayList playList = session.get(HibernatePlayList.class, id);
                    final boolean newPlayList;
                    if (playList == null) {
                        playList = new HibernatePlayList(getHibernateMediaLibrary());
                        newPlayList = true;
                    } else {
                        // existing playlist -> merge
                        playList.setHibernateMediaLibrary(getHibernateMediaLibrary());
                        newPlayList = false;
                    }
                    ITunesPlayListBinder.bind(playList, playListMap); // binding the maps values everywhere
                    session.saveOrUpdate(playList);
                    // All songs are removed before the first commit, so the songs added next
                    // replace the old contents.
                    playList.removeAllSongs(session);
                    tx.commit();
                    // Recorded after the first commit, so a failure while adding songs still
                    // leaves the id in the added or updated set.
                    if (newPlayList) {
                        addedPlayLists.add(id);
                    } else {
                        updatedPlayLists.add(id);
                    }
                    tx = session.beginTransaction();
                    // songCount stays -1 when the dict has no "Playlist Items". Items whose track
                    // id is unknown are dropped, so 3 items with one unknown give a size of 2.
                    if (playListItems != null) {
                        final TLongList songIds = toPersistentIdList(playListItems);
                        playList.addSongs(session, songIds);
                        songCount = songIds.size();
                    }
                    tx.commit();
                    // Clearing the session drops the cached instance, so the next get reads the
                    // row back from the database.
                    session.clear();
                    tx = session.beginTransaction();
                    // load again
                    final HibernatePlayList pl = session.get(HibernatePlayList.class, playList.getId());
                    // we're now unpacking it so we have to set the mutator back in
                    pl.setHibernateMediaLibrary(getHibernateMediaLibrary());
                    // set song count because we didn't have that available until now
                    pl.setSize(songCount);
                    tx.commit();
                    // The returned playlist is detached once the session is cleared, and it is
                    // marked as changed outside this program.
                    session.clear();
                    pl.setChangedExternally(true);
                    return pl;
                } catch (JDBCException e) {
                    getHibernateMediaLibrary().getHibernateUtil().handleException(e);
                    log.error("Add for playlist failed: " + playListMap, e);
                    if (tx != null) tx.rollback();
                    throw e;
                } catch (RuntimeException e) {
                    log.error(e.toString(), e);
                    if (tx != null && tx.getStatus() != TransactionStatus.ROLLED_BACK) tx.rollback();
                    throw e;
                }
            });
        };
        return (PlayList) getHibernateMediaLibrary().callOnDefaultJobWithException(
                job,
                new RuntimeException("Failed to bind playlist: " + playListMap)
        );
    }

    /**
     * Keeps item order and drops items whose track id has no mapping. "Track ID" must be a Long,
     * or the cast throws.
     */
    private List<Long> toPersistentIds(final List<Map<String, Object>> playListItems) {
        if (playListItems == null) return new ArrayList<>(0);
        final List<Long> songIds = new ArrayList<>(playListItems.size());
        for (Map<String, Object> songRef : playListItems) {
            final Integer trackId = ((Long) songRef.get("Track ID")).intValue();
            final Long persistentId = getIdForTrackId(trackId);
            if (persistentId != null) {
                songIds.add(persistentId);
            }
        }
        return songIds;
    }

    /**
     * Same conversion as toPersistentIds, into a primitive list for addSongs.
     */
    private TLongList toPersistentIdList(final List<Map<String, Object>> playListItems) {
        if (playListItems == null) return new TLongArrayList(0);
        final TLongList songIds = new TLongArrayList(playListItems.size());
        for (Map<String, Object> songRef : playListItems) {
            final Integer trackId = ((Long) songRef.get("Track ID")).intValue();
            final Long persistentId = getIdForTrackId(trackId);
            if (persistentId != null) {
                songIds.add(persistentId);
            }
        }
        return songIds;
    }

    /**
     * Returns the playlist's song ids as the database query yields them; skipUnchangedPlayList
     * compares this list in order.
     */
    private List<Long> queryPlayListSongIds(final Session session, final Long playlistId) {
        return session.createQuery("select song.id from HibernatePlayList as playlist " +
                "inner join playlist.playlistItems as song " +
                "where playlist.id = :id")
                .setParameter("id", playlistId)
                .list();
    }

    /**
     * Expects the playlist row to exist; skipUnchangedPlayList calls it only after finding that
     * row in the same session.
     */
    private HibernatePlayList loadPlayListWithSize(final Session session, final Map<String, Object> playListMap, final int size) {
        final Long id = ITunesPlayListBinder.getPlaylistId(playListMap);
        final HibernatePlayList playList = session.get(HibernatePlayList.class, id);
        playList.setHibernateMediaLibrary(getHibernateMediaLibrary());
        playList.setSize(size);
        // Evicting detaches the instance, so the size set here and later in-memory changes are not
        // written back by this session.
        session.evict(playList);
        return playList;
    }

    private void fetchTrackIdMap() {
        if (log.isDebugEnabled()) log.debug("fetchTrackIdToIdMap()");
        final Callable job =
                () -> {
                    // Cleared first so that a failing query leaves the flag false and the next
                    // setFile forces a full parse.
                    trackIdMapLoaded = false;
                    setFirstParse(true);
                    loader.getHibernateMediaLibrary().getHibernateUtil().executeTransaction(
                            session -> {
                                final long t = System.currentTimeMillis();
                                // One query loads every song's track id, persistent id and stored
                                // properties hashcode.
                                final List<Object[]> trackIdsAndPersistentIds = session.createQuery("select song.trackID, song.id, song.iTunesPropertiesHashCode from Song as song").list();
                                // fill map
                                trackIdToPersistentId.clear();
                                persistentIdToHashCode.clear();
                                for (Object[] trackIdAndPersistentIdAndPropertiesHashCode : trackIdsAndPersistentIds) {
                                    trackIdToPersistentId.put((Integer) trackIdAndPersistentIdAndPropertiesHashCode[0], (Long) trackIdAndPersistentIdAndPropertiesHashCode[1]);
                                    persistentIdToHashCode.put((Long) trackIdAndPersistentIdAndPropertiesHashCode[1], (Integer) trackIdAndPersistentIdAndPropertiesHashCode[2]);
                                }
                                trackIdMapLoaded = true;
                                if (log.isDebugEnabled()) {
                                    log.debug("Fetched " + trackIdsAndPersistentIds.size() + " trackIds/persistentIds/iTunesPropertiesHashCodes in "
                                            + (System.currentTimeMillis() - t) + " ms");
                                }
                            }
                    );
                    return null;
                };
        getHibernateMediaLibrary().callOnDefaultJobWithException(
                job,
                new RuntimeException("Failed to fetch track id map.")
        );
    }

    private void copyToLastFile() throws IOException {
        if (log.isDebugEnabled()) {
            log.debug("Creating copy of " + file + " named " + getLastFile());
        }
        // The file is copied to a "~" sibling first and moved into place afterwards, so a partly
        // written copy only ever sits under the "~" name.
        final Path tmpTarget = Paths.get(getLastFile().toString() + '~');
        if (Files.exists(getLastFile())) {
            if (log.isDebugEnabled()) {
                log.debug(getLastFile() + " already exists and will be deleted.");
            }
            // Deleted first because Files.move without REPLACE_EXISTING throws if the target
            // already exists.
            Files.deleteIfExists(getLastFile());
        }
        Files.copy(file, tmpTarget, StandardCopyOption.REPLACE_EXISTING);
        Files.move(tmpTarget, getLastFile());
    }

    private void createDiffFiles() throws IOException {
        // Old output files are removed so that results from an earlier diff can't be parsed if the
        // diff writes fewer files.
        Files.deleteIfExists(getAddFile());
        Files.deleteIfExists(getDelFile());
        Files.deleteIfExists(getModFile());
        final ITunesLibraryFileDiff cfd = new ITunesLibraryFileDiff();
        // Arguments are old base, current file, then the add, delete and modify outputs.
        cfd.diff(getLastFile().toFile(), file.toFile(), getAddFile().toFile(), getDelFile().toFile(), getModFile().toFile());
    }

    private Path getLastFile() {
        // Sibling named by suffix, for example "Library.xml" gives "Library.xml.last"; the add,
        // delete and modify files follow the same pattern.
        return Paths.get(file.toString() + ".last");
    }

    private Path getModFile() {
        return Paths.get(file.toString() + ".mod");
    }

    private Path getDelFile() {
        return Paths.get(file.toString() + ".del");
    }

    private Path getAddFile() {
        return Paths.get(file.toString() + ".add");
    }

    /**
     * PList based parser for ITunes library file.
     */
    private class LibraryParserPList extends PList<Map<String, Object>> {

        private LibraryParserPList(final Path iTunesLibraryFile) throws IOException {
            super(iTunesLibraryFile);
        }

        private LibraryParserPList(final Path file, final ProgressListener progressListener) throws IOException {
            super(file, progressListener);
        }

        /**
         * At depth 4 with the entry key "Playlists" at stack index 2, each playlist dict is
         * handled here and not passed to super, so it is never appended to the array being built.
         */
        protected void addArrayItem(final Stack stack, final List<Object> array, final Object value) {
            if (stack.size() == 4
                    && stack.get(2) instanceof Map.Entry
                    && "Playlists".equals(((Map.Entry) stack.get(2)).getKey())
                    && value instanceof Map) {
                final Map<String, Object> playListMap = (Map<String, Object>) value;
                // Unchanged playlists are added to the list by skipUnchangedPlayList itself;
                // changed or new ones are bound and added here.
                if (!skipUnchangedPlayList(playListMap)) {
                    addPlayList(bindPlayList(playListMap));
                }
            } else {
                super.addArrayItem(stack, array, value);
            }
        }

        protected void addDictEntry(final Stack stack, final Map<String, Object> dict, final String key, final Object value) {
            final int depth = stack.size();
            // Depth 2 holds the top-level keys, so the library id opens the database before the
            // track dicts that follow it.
            if (depth == 2 && "Library Persistent ID".equals(key) && value instanceof String) {
                openLibrary((String) value);
            } else if (depth == 2 && "Application Version".equals(key) && value instanceof String) {
                setApplicationVersion(new Version((String) value));
            } else if (stack.size() == 4
                    && stack.get(2) instanceof Map.Entry
                    && "Tracks".equals(((Map.Entry) stack.get(2)).getKey())
                    && value instanceof Map) {
                // Each track dict inside "Tracks" is handled on its own and not passed to super,
                // so the full track map is never kept in memory.
                final Map<String, Object> songMap = (Map<String, Object>) value;
                final Long id = PersistentId.idStringToLong((String) songMap.get("Persistent ID"));
                // Read before isSongUnchanged overwrites it. If saving fails, the old value is
                // restored so the song still looks changed next time and is imported again.
                final Integer storedHashCode = getHashCodeForId(id);
                if (!isSongUnchanged(songMap)) {
                    try {
                        importSong(createSong(songMap));
                    } catch (final RuntimeException e) {
                        // a song that failed to save keeps its old hashcode, so it is imported again
                        setHashCodeForId(id, storedHashCode);
                        throw e;
                    }
                }
            } else {
                super.addDictEntry(stack, dict, key, value);
            }
        }
    }

    /**
     * Parses the ".add" and ".mod" diff files. Every playlist found is rebound and every track
     * imported, with no hashcode check, and the counts are kept for one debug line.
     */
    private class LibraryAddModItemsParser extends PList<Map<String, Object>> {

        private int songCount;
        private int playlistCount;
        private Path file;

        private LibraryAddModItemsParser(final Path iTunesLibraryFile) throws IOException {
            super(iTunesLibraryFile);
            file = iTunesLibraryFile;
        }

        private LibraryAddModItemsParser(final Path file, final ProgressListener progressListener) throws IOException {
            super(file, progressListener);
            this.file = file;
        }

        protected void addArrayItem(final Stack stack, final List<Object> array, final Object value) {
            if (stack.size() == 4
                    && stack.get(2) instanceof Map.Entry
                    && "Playlists".equals(((Map.Entry) stack.get(2)).getKey())
                    && value instanceof Map) {
                final Map<String, Object> playListMap = (Map<String, Object>) value;
                addPlayList(bindPlayList(playListMap)); // don't skip playlist, if we are adding them
                playlistCount++;
            } else {
                super.addArrayItem(stack, array, value);
            }
        }

        protected void addDictEntry(final Stack stack, final Map<String, Object> dict, final String key, final Object value) {
            if (stack.size() == 4
                    && stack.get(2) instanceof Map.Entry
                    && "Tracks".equals(((Map.Entry) stack.get(2)).getKey())
                    && value instanceof Map) {
                final Map<String, Object> songMap = (Map<String, Object>) value;
                final Song song = createSong(songMap);
                // Goes through the same insert-or-merge path as a full parse, so a modified song
                // keeps higher stored statistics.
                importSong(song);
                songCount++;
            } else {
                super.addDictEntry(stack, dict, key, value);
            }
        }

        @Override
        public Object parse() throws IOException, ParserConfigurationException, SAXException {
            try {
                // Failures are logged with the file name and rethrown, so diffParse falls back to
                // a full parse.
                final Object result = super.parse();
                if (log.isDebugEnabled()) {
                    log.debug("Parsed " + file + " and found " + songCount + " songs and " + playlistCount + " playlists.");
                }
                return result;
            } catch (IOException | ParserConfigurationException | SAXException | RuntimeException e) {
                log.error("Failed to parse " + file, e);
                throw e;
            }
        }
    }

    /**
     * Parses the ".del" diff file. Deleted playlists leave the in-memory list and deleted song ids
     * leave persistentSongIds; this parser writes nothing to the database.
     */
    private class LibraryDelItemsParser extends PList<Map<String, Object>> {

        private int songCount;
        private int playlistCount;
        private Path file;

         private LibraryDelItemsParser(final Path iTunesLibraryFile) throws IOException {
             super(iTunesLibraryFile);
             file = iTunesLibraryFile;
         }

         private LibraryDelItemsParser(final Path file, final ProgressListener progressListener) throws IOException {
             super(file, progressListener);
             this.file = file;
         }

         protected void addArrayItem(final Stack stack, final List<Object> array, final Object value) {
             if (stack.size() == 4
                     && stack.get(2) instanceof Map.Entry
                     && "Playlists".equals(((Map.Entry) stack.get(2)).getKey())
                     && value instanceof Map) {
                 final Map<String, Object> playListMap = (Map<String, Object>) value;
                 final String playListId = ITunesPlayListBinder.getPlaylistPersistentId(playListMap);
                 // Only the in-memory list changes; a playlist that is not in the list is ignored.
                 removePlayListById(PersistentId.idStringToLong(playListId));
                 playlistCount++;
             } else {
                 super.addArrayItem(stack, array, value);
             }
         }

         protected void addDictEntry(final Stack stack, final Map<String, Object> dict, final String key, final Object value) {
             if (stack.size() == 4
                     && stack.get(2) instanceof Map.Entry
                     && "Tracks".equals(((Map.Entry) stack.get(2)).getKey())
                     && value instanceof Map) {
                 final Map<String, Object> songMap = (Map<String, Object>) value;
                 // The whole song is bound just to read its id. Once removed, the id becomes
                 // orphaned in markOrphanedSongs if it still has a stored hashcode.
                 final Song song = createSong(songMap);
                 persistentSongIds.remove(song.getId());
                 songCount++;
             } else {
                 super.addDictEntry(stack, dict, key, value);
             }
         }

         @Override
         public Object parse() throws IOException, ParserConfigurationException, SAXException {
             try {
                 // Same logging and rethrow as the add/mod parser, so a failure here also leads to
                 // a full parse.
                 final Object result = super.parse();
                 if (log.isDebugEnabled()) {
                     log.debug("Parsed " + file + " and found " + songCount + " songs and " + playlistCount + " playlists.");
                 }
                 return result;
             } catch (IOException | ParserConfigurationException | SAXException | RuntimeException e) {
                 log.error("Failed to parse " + file, e);
                 throw e;
             }
         }

     }

    // re-scale progress
    private class ThirdProgressListener implements ProgressListener {
        @Override
        public void progress(float f) {
            // Divides each reported fraction by three, for example 0.6 becomes 0.2. Each of the
            // three diff parsers gets its own instance.
            progressListener.progress(f/3f);
        }
    }
}
