/*
 * Streams a library plist through a PList subclass and writes to the database during the parse
 * instead of keeping the whole tree. At the root "Library Persistent ID" entry it opens the
 * matching database and, when a fetch is required, loads each stored song's track id, persistent
 * id and property hash into maps. Each Tracks entry is then compared by hash and modification
 * date, and only new or changed songs are saved. Each Playlists entry is either taken over when
 * its stored song ids match or rewritten in two transactions. After the parse, stored ids not seen
 * are collected as orphans for the loader to delete.
 */
package com.fenrerix.beatunes.library.itunes;

import com.fenrerix.beatunes.library.HibernateMusicLibrary;
import com.fenrerix.beatunes.library.HibernatePlayList;
import com.fenrerix.beatunes.library.PlayList;
import com.fenrerix.beatunes.library.Song;
import com.fenrerix.core.PList;
import com.fenrerix.core.ProgressListener;
import com.fenrerix.tunes.PersistentId;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import javax.xml.parsers.ParserConfigurationException;

import org.hibernate.Session;
import org.hibernate.Transaction;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.SAXException;

public class HibernateITunesLibraryParser {

    private static final Logger logger = LoggerFactory.getLogger(HibernateITunesLibraryParser.class);

    /**
     * Playlists in document order, filled by addPlayList() and cleared at the start of each
     * parse().
     */
    private List<PlayList> playLists = new ArrayList<PlayList>();
    /**
     * Persistent id of every track in the current parse's Tracks section, in order and with
     * duplicates kept.
     */
    private List<Long> persistentSongIds = new ArrayList<Long>();
    private LibraryParserPList pListParser;
    private File file;
    private ProgressListener progressListener;
    /**
     * Maps plist Track IDs to persistent ids; it is seeded by a database fetch and extended by
     * each parsed track. Playlist Items refer to songs only by Track ID, so lookups go through
     * this map.
     */
    private Map<Integer, Long> trackIdToPersistentId = new HashMap<Integer, Long>();
    /**
     * Stored property hash per song persistent id. Its keys are the songs taken to be in the
     * database, which parse() uses to find orphans.
     */
    private Map<Long, Integer> persistentIdToHashCode = new HashMap<Long, Integer>();
    private Set<Long> orphanedSongIds = new HashSet<Long>();
    /**
     * Set by setFile(); tells the root-dict handler to reload both maps from the database.
     */
    private boolean fetchRequired;
    /**
     * True only after a fetch has committed, so a failed fetch forces another on the next parse.
     */
    private boolean databaseFetched;
    /**
     * Set true by a database fetch and set back to false by the loader after load().
     */
    private boolean firstParse;
    
    // gives access to the library and its session factory
    private HibernateITunesLibraryLoader loader;
    
    public HibernateITunesLibraryParser(HibernateITunesLibraryLoader loader) {
        this.loader = loader;
    }
    
    public HibernateMusicLibrary getHibernateMusicLibrary() {
        return loader.getHibernateMusicLibrary();
    }
    
    public Set<Long> getOrphanedSongIds() {
        return orphanedSongIds;
    }

    /**
     * Example: parsing a.xml twice after a successful first fetch gives fetchRequired true, then
     * false; switching to b.xml, or a first fetch that failed, makes it true again.
     */
    public void setFile(final File file) {
        final File oldFile = this.file;
        this.file = file;
        fetchRequired = oldFile == null || !oldFile.equals(file) || !databaseFetched;
    }

    public boolean isFirstParse() {
        return firstParse;
    }

    public void setFirstParse(boolean firstParse) {
        this.firstParse = firstParse;
    }

    /**
     * A null hash removes the id, which parse() uses to drop orphans; a call with both values null
     * does nothing.
     */
    private void putPersistentIdHashCode(final Long persistentId, final Integer hashCode) {
        if (persistentId == null && hashCode == null) return;
        if (hashCode == null) persistentIdToHashCode.remove(persistentId);
        else persistentIdToHashCode.put(persistentId, hashCode);
    }

    /**
     * Returns the map's live key set, which parse() copies before changing the map.
     */
    private Set<Long> getPersistentIds() {
        return persistentIdToHashCode.keySet();
    }

    /**
     * Overrides the two PList hooks that add array items and dict entries, intercepting tracks,
     * playlists and the library id at fixed stack depths; everything else is built by the
     * superclass.
     */
    private class LibraryParserPList extends PList<Map<String, Object>> {

        private HibernateITunesLibraryParser parser;

        private LibraryParserPList(final File file) throws IOException {
            super(file);
            this.parser = HibernateITunesLibraryParser.this;
        }

        private LibraryParserPList(final File file, final ProgressListener progressListener) throws IOException {
            super(file, progressListener);
            this.parser = HibernateITunesLibraryParser.this;
        }

        protected void addArrayItem(final Stack stack, final List list, final Object object) {
            final int size = stack.size();
            // Depth 4 with a "Playlists" entry at index 2 means the object is one playlist dict of
            // the root Playlists array. It is handled here and never passed to the superclass, so
            // playlist dicts are not kept in the array.
            if (size == 4 && stack.get(2) instanceof Map.Entry && "Playlists".equals(((Map.Entry) stack.get(2)).getKey())) {
                // unchanged playlists are already added by shouldSkipPlayList()
                final Map playListAsMap = (Map) object;
                // shouldSkipPlayList() has already added an unchanged playlist itself, so
                // returning here avoids a second entry.
                if (parser.shouldSkipPlayList(playListAsMap)) return;
                final PlayList playList = parser.parsePlayList(playListAsMap);
                parser.addPlayList(playList);
            } else {
                super.addArrayItem(stack, list, object);
            }
        }

        /**
         * Adds a key/value pair to the current map. Assembles songs and playlists.
         *
         * @param stack        stack
         * @param map          current map
         * @param key          key
         * @param object       current object
         */
        protected void addDictEntry(final Stack stack, final Map<String, Object> map, final String key, final Object object) {
            int size = stack.size();
            // Size 2 means a key of the root dict. The song and playlist handling below relies on
            // the database opened here.
            if (size == 2 &&
                    "Library Persistent ID".equals(key) &&
                    object instanceof String) {
                final String dbname = (String) object;
                final ITunesLibraryDescriptor libraryDescriptor = new ITunesLibraryDescriptor(file, dbname);
                // we should set the library now, because from now on persistence services are available
                getHibernateMusicLibrary().setLibraryDescriptor(libraryDescriptor);
                getHibernateMusicLibrary().openDatabase();
                if (fetchRequired) {
                    if (logger.isDebugEnabled()) logger.debug("fetchDatabaseToPersistentIDMap()");
                    databaseFetched = false;
                    setFirstParse(true);
                    // The fetch uses the thread-local session. On failure it is logged and rolled
                    // back, and databaseFetched stays false, so the next setFile() requests a new
                    // fetch.
                    final Session session = loader.getHibernateMusicLibrary().getSynchronizedSessionFactory().openThreadLocalSession();
                    final Transaction tx = session.beginTransaction();
                    try {
                        final List result = session.createQuery("select song.trackID, song.numericPersistentID, song.iTunesPropertiesHashCode from Song as song").list();
                        if (logger.isDebugEnabled()) logger.debug("Fetched " + result.size() + " trackIds/persistentIds/iTunesPropertiesHashCodes.");
                        // Both maps are cleared before refilling, so entries from an earlier
                        // library or file do not survive the reload.
                        trackIdToPersistentId.clear();
                        persistentIdToHashCode.clear();
                        getHibernateMusicLibrary().clearCachedSpectra();
                        for (final Iterator i = result.iterator(); i.hasNext();) {
                            final Object[] row = (Object[]) i.next();
                            trackIdToPersistentId.put((Integer) row[0], (Long) row[1]);
                            persistentIdToHashCode.put((Long) row[1], (Integer) row[2]);
                        }
                        tx.commit();
                        databaseFetched = true;
                    } catch (Exception e) {
                        logger.error(e.toString(), e);
                        tx.rollback();
                    } finally {
                        loader.getHibernateMusicLibrary().getSynchronizedSessionFactory().closeThreadLocalSession();
                    }
                }
            } else if (size == 4 && stack.get(2) instanceof Map.Entry && "Tracks".equals(((Map.Entry) stack.get(2)).getKey())) {
                // we assume here that the dict contains a song
                final Map<String, Object> songAsMap = (Map) object;
                // check, if we need to skip this song
                final Integer iTunesPropertiesHashCode0 = ITunesPropertiesHashCode.hashCode(songAsMap);
                // Track ID comes from the plist as a Long and is narrowed to int for the map key;
                // the hex persistent id string is converted to a long.
                final Long trackID0 = (Long) songAsMap.get("Track ID");
                final String persistentID0 = (String) songAsMap.get("Persistent ID");
                final Integer trackID = trackID0.intValue();
                final Long persistentID = PersistentId.idStringToLong(persistentID0);
                // Every track's id is recorded whether or not its import is skipped, so orphan
                // detection and the artificial master see all songs.
                persistentSongIds.add(persistentID);
                if (trackIdToPersistentId != null && trackID != null && persistentID != null) {
                    trackIdToPersistentId.put(trackID, persistentID);
                }
                final Integer storedHashCode = persistentID == null ? null : persistentIdToHashCode.get(persistentID);
                // A song absent from the map has a null stored hash, so it always counts as
                // modified.
                final boolean iTunesPropertiesModified = !iTunesPropertiesHashCode0.equals(storedHashCode);
                // The new hash is recorded before the save; the catch block below puts the old
                // value back if the save fails.
                putPersistentIdHashCode(persistentID, iTunesPropertiesHashCode0);
                final Date dateModified = (Date) songAsMap.get("Date Modified");
                // songs that have been modified within the last hour are always imported
                final boolean modifiedRecently = dateModified != null && System.currentTimeMillis() - dateModified.getTime() < 3600 * 1000;
                // The import is skipped only for a song with a Date Modified older than an hour
                // and a hash equal to the stored one; a song without Date Modified is always
                // imported.
                final boolean skipSongMetaDataImport = !modifiedRecently && dateModified != null && !iTunesPropertiesModified;
                if (!skipSongMetaDataImport) {
                    final Song song = new Song();
                    ITunesSongBinder.bind(song, songAsMap);
                    final Session session = parser.getHibernateMusicLibrary().getSynchronizedSessionFactory().openSession();
                    Transaction tx = null;
                    try {
                        tx = session.beginTransaction();
                        // The stored row's annotation is copied onto the freshly bound song before
                        // merge, so merging does not replace it.
                        final Song existingSong = (Song) session.get(Song.class, song.getNumericPersistentID());
                        if (existingSong != null) {
                            song.setSongAnnotation(existingSong.getSongAnnotation());
                            // With an annotation, no exact BPM and a nonzero plist BPM, the plist
                            // value becomes beats per minute and the algorithm is cleared.
                            if (song.getSongAnnotation() != null &&
                                song.getExactBPM() == 0.0f &&
                                song.getBpm() != 0) {
                                // no exact bpm yet, take over the iTunes bpm as beats per minute
                                song.setBeatsPerMinute(song.getBpm());
                                song.setBpmAlgorithm(null);
                            }
                            // merge copies the detached song's state onto the stored row; a song
                            // with no stored row is saved instead.
                            session.merge(song);
                        } else {
                            if (song.getSongAnnotation() != null &&
                                song.getExactBPM() == 0.0f &&
                                song.getBpm() != 0) {
                                // no exact bpm yet, take over the iTunes bpm as beats per minute
                                song.setBeatsPerMinute(song.getBpm());
                                song.setBpmAlgorithm(null);
                            }
                            session.save(song);
                        }
                        tx.commit();
                    } catch (RuntimeException e) {
                        logger.error("Failed to save " + song, e);
                        if (tx != null) tx.rollback();
                        // Restoring the old hash means the next parse still sees the song as
                        // modified and retries it; the rethrown exception aborts the parse.
                        putPersistentIdHashCode(persistentID, storedHashCode);
                        throw e;
                    } finally {
                        parser.getHibernateMusicLibrary().getSynchronizedSessionFactory().closeSession(session);
                    }
                }
            } else {
                super.addDictEntry(stack, map, key, object);
            }
        }
    }

    /**
     * Needs a prior parse(), since the root dict comes from the most recent PList parser.
     */
    public String getApplicationVersion() {
        return (String)getRootDict().get("Application Version");
    }

    public String getLibraryPersistentID() {
        return (String)getRootDict().get("Library Persistent ID");
    }

    public List<Long> getPersistentSongIds() {
        return persistentSongIds;
    }

    public List<PlayList> getPlayLists() {
        return playLists;
    }

    /**
     * Clears the per-parse lists but not the two maps, which carry over between parses of the same
     * file unless a fetch reloads them. Orphans are the stored ids not seen in Tracks. Example:
     * stored ids {1, 2, 3} and parsed [1, 3] give orphans {2}, which is then removed from the hash
     * map and the spectrum cache.
     */
    public void parse(final File xml) throws IOException, ParserConfigurationException, SAXException {
        setFile(xml);
        persistentSongIds.clear();
        playLists.clear();
        if (progressListener != null) pListParser = new LibraryParserPList(xml, this.progressListener);
        else pListParser = new LibraryParserPList(xml);
        pListParser.parse();

        final List persistentSongIds1 = getPersistentSongIds();
        final Set orphanedSongIds0 = new HashSet(getPersistentIds());
        orphanedSongIds0.removeAll(persistentSongIds1);
        orphanedSongIds.clear();
        orphanedSongIds.addAll(orphanedSongIds0);
        // Dropping each orphan from the hash map keeps it from being reported again on the next
        // parse.
        for (Iterator it = orphanedSongIds.iterator(); it.hasNext(); ) {
            final Long orphanedId = (Long) it.next();
            putPersistentIdHashCode(orphanedId, null);
            getHibernateMusicLibrary().removeCachedSpectrum(orphanedId);
        }
    }

    private Map<String, Object> getRootDict() {
        return (Map) pListParser.getRoot();
    }


    private void addPlayList(final PlayList playList) {
        // Checked only when assertions are enabled.
        assert playList != null && playList.getName() != null;
        playLists.add(playList);
    }

    /**
     * Checks whether the playlist's items are unchanged compared to the database.
     * If so, the playlist is added with the stored item count and doesn't need to be parsed.
     *
     * @param playListMap playlist as a map
     * @return true - playlist is unchanged and already added, false - playlist needs to be parsed
     */
    private boolean shouldSkipPlayList(final Map<String, Object> playListMap) {
        final String hexId = (String) playListMap.get("Playlist Persistent ID");
        final Long playListPersistentID = PersistentId.idStringToLong(hexId);
        final Session session = getHibernateMusicLibrary().getSynchronizedSessionFactory().openSession();
        Transaction tx = null;
        boolean skipPlayList;
        try {
            tx = session.beginTransaction();
            // Fetches the playlist's stored song ids through its items join. They are compared
            // with List.equals, so a different order or a different number of duplicates counts as
            // changed.
            final List sqlSongIds = session.createQuery("select song.numericPersistentID" +
                                                       " from HibernatePlayList as playlist" +
                                                       " inner join playlist.playlistItems as song" +
                                                       " where playlist.numericPlaylistPersistentID = :numericPersistentId").
                                                       setParameter("numericPersistentId", playListPersistentID).list();
            // Items whose Track ID has no known persistent id are dropped before the comparison.
            final List iTunesSongIds = lookupPersistentSongIds((List)playListMap.get("Playlist Items"));
            skipPlayList = sqlSongIds.equals(iTunesSongIds);
            final int expectedItems = sqlSongIds.size();
            if (logger.isDebugEnabled()) logger.debug("Got " + expectedItems + " sqlSongIds for " + hexId + " skipPlayList() is " + skipPlayList);
            if (skipPlayList) {
                // The unchanged playlist is bound from the plist, keeps its stored matchListInfoID
                // and takes the stored item count; its items are left as they are.
                final PlayList dummy = getHibernateMusicLibrary().createPlayList();
                HibernatePlayList playList = (HibernatePlayList) dummy;
                ITunesPlayListBinder.bind(playList, playListMap);
                applyExistingMatchListInfoId(session, playList);
                playList.setCount(expectedItems);
                addPlayList(playList);
            }
            tx.commit();
        } catch (RuntimeException e) {
            logger.error(e.toString(), e);
            if (tx != null && !tx.wasRolledBack()) tx.rollback();
            throw e;
        } finally {
            getHibernateMusicLibrary().getSynchronizedSessionFactory().closeSession(session);
        }
        return skipPlayList;
    }

    /**
     * Converts an iTunes playlist in XML description to a BeaTunes {@see PlayList}.
     *
     * @param playListMap playlist as a map
     * @return PlayList
     */
    private PlayList parsePlayList(final Map<String, Object> playListMap) {
        PlayList playList = getHibernateMusicLibrary().createPlayList();
        ITunesPlayListBinder.bind((HibernatePlayList)playList, playListMap);

        final List<Map<String, Object>> playListItems = (List<Map<String, Object>>)playListMap.get("Playlist Items");
        // Stays -1 when the playlist has no Playlist Items key.
        int actualSize = -1;
        final Session session = getHibernateMusicLibrary().getSynchronizedSessionFactory().openSession();
        Transaction tx = null;
        try {
            // first transaction removes the old songs
            tx = session.beginTransaction();
            // Copying the stored matchListInfoID before saveOrUpdate keeps it across the rewrite.
            applyExistingMatchListInfoId(session, (HibernatePlayList) playList);
            ((HibernatePlayList) playList).removeAllSongs();
            session.saveOrUpdate(playList);
            tx.commit();
            // second transaction adds the current songs
            tx = session.beginTransaction();
            if (playListItems != null) {
                final List persistentSongIds = lookupPersistentSongIds(playListItems);
                ((HibernatePlayList) playList).addSongs(session, persistentSongIds);
                actualSize = persistentSongIds.size();
            }
            tx.commit();
            // After the saved entity is evicted, a separate object is bound from the map and
            // returned carrying only the item count.
            session.evict(playList);
        } catch (RuntimeException e) {
            logger.error(e.toString(), e);
            if (tx != null && !tx.wasRolledBack()) tx.rollback();
            throw e;
        } finally {
            getHibernateMusicLibrary().getSynchronizedSessionFactory().closeSession(session);
        }
        final PlayList result = getHibernateMusicLibrary().createPlayList();
        ITunesPlayListBinder.bind((HibernatePlayList)result, playListMap);
        ((HibernatePlayList)result).setCount(actualSize);
        return result;
    }

    /**
     * Tries to determines if there's a playlist with the given
     * persistent id already and, if so, reuses the existing matchListInfoId.
     *
     * @param session session
     * @param playList current playlist
     */
    private static void applyExistingMatchListInfoId(final Session session, final HibernatePlayList playList) {
        // Looks the stored playlist up by the new object's numeric persistent id. Evicting it
        // afterwards lets a later saveOrUpdate of the new object in the same session go through
        // without a second attached instance.
        final HibernatePlayList oldPlayList = (HibernatePlayList) session.get(HibernatePlayList.class, playList.getNumericPersistentID());
        if (oldPlayList != null) {
            if (logger.isDebugEnabled()) logger.debug("Found existing playlist: " + oldPlayList + ", matchListInfoID = " + oldPlayList.getMatchListInfoID());
            playList.setMatchListInfoID(oldPlayList.getMatchListInfoID());
        } else {
            if (logger.isDebugEnabled()) logger.debug("No existing playlist found");
        }
        // Only an existing playlist is evicted.
        if (oldPlayList != null) session.evict(oldPlayList);
    }

    /**
     * Returns an empty list for null input. Example: items with Track IDs 10 and 99, where only 10
     * maps to persistent id 5, give [5].
     */
    private List<Long> lookupPersistentSongIds(final List<Map<String, Object>> playListItems) {
        if (playListItems == null) return new ArrayList<Long>(0);
        final List<Long> result = new ArrayList<Long>(playListItems.size());
        for (Iterator<Map<String, Object>> it = playListItems.iterator(); it.hasNext();) {
            final Map<String, Object> songAsMap = it.next();
            final Integer trackId = ((Long)songAsMap.get("Track ID")).intValue();
            final Long persistentId = trackId == null ? null : trackIdToPersistentId.get(trackId);
            if (persistentId != null) result.add(persistentId);
        }
        return result;
    }
}
