/*
 * A PListLibraryParser that writes songs and playlists to the Hibernate database while the plist
 * is parsed. skipSong records each song's persistent id, its database-id mapping and its property
 * hash, and decides whether the song is unchanged. processSong inserts or merges a song that was
 * not skipped, keeping the stored annotation. For playlists, skipPlayList compares the stored song
 * ids with those in the file. bindPlayList rewrites a changed playlist, and both paths add the
 * playlist to playLists through processPlayList. Playlist items resolve only to songs already seen
 * by skipSong.
 */
package com.fenrerix.beatunes.library;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.SAXException;

/**
 * PListLibraryParser subclass that directly writes all data to a hibernate database
 *
 */
public class HibernateITunesLibraryParser extends PListLibraryParser {

    private static final Logger LOG = LoggerFactory.getLogger(HibernateITunesLibraryParser.class);

    /**
     * The list of processed playlists.
     */
    private List<PlayList> playLists = new ArrayList<PlayList>();
    /**
     * Filled by skipSong with every parsed song, skipped or not. The loader uses it to find
     * orphaned songs.
     */
    private List<Long> persistentSongIds = new ArrayList<Long>();

    public HibernateITunesLibraryParser(final HibernateMusicLibrary hibernateMusicLibrary) {
        super(hibernateMusicLibrary);
    }

    /**
     * Gets persistent ids of all songs parsed thus far.
     * @return list of persistent song ids
     */
    public List<Long> getPersistentSongIds() {
        return persistentSongIds;
    }

    @Override
    public HibernateMusicLibrary getITunesMusicLibrary() {
        return (HibernateMusicLibrary) super.getITunesMusicLibrary();
    }

    @Override
    public Object parse() throws IOException, ParserConfigurationException, SAXException {
        // Only the song id list is reset for a new parse. The playLists list is not cleared here.
        persistentSongIds.clear();
        Object o = super.parse();
        return o;
    }

    @Override
    protected void processLibraryPersistentID(final String persistentID) {
        // Records the library id and saves preferences when an application is present. It then
        // opens the database for that id, which the song and playlist writes use later.
        getITunesMusicLibrary().getLibraryDescriptor().setId(persistentID);
        if (getITunesMusicLibrary().getApplication()!=null) getITunesMusicLibrary().getApplication().storePreferences();
        getITunesMusicLibrary().openDatabase(persistentID);
    }

    /**
     * This method is called once for each song during the iTunes library parse.
     * Stores the song in the database.
     * @param song song to import
     */
    @Override
    protected void processSong(final Song song) {
        // save song properties
        final Session session = getITunesMusicLibrary().getHibernateUtil().openSession();
        Transaction tx = null;
        try {
            tx = session.beginTransaction();
            final Song sqlSong = (Song) session.get(Song.class, song.getNumericPersistentID());
            if (sqlSong != null) {
                // The annotation already stored for this song replaces whatever the parsed song
                // carries.
                song.setSongAnnotation(sqlSong.getSongAnnotation()); // keep annotation
                // When the annotation has no exact BPM but the integer BPM is set, the integer
                // value is copied in. For example, bpm 120 with exact BPM 0f becomes 120, and the
                // algorithm is cleared. The same rule is applied to new songs at 324.
                if (song.getSongAnnotation() != null && song.getExactBPM() == 0f && song.getBpm() != 0) {
                    song.setBeatsPerMinute(song.getBpm()); // set bpm from annotation/id3 tag into annotation
                    song.setBpmAlgorithm(null); // don't remember the algo
                }
                // merge copies the parsed state onto the instance loaded at 315. save would put a
                // second instance with the same id into the session.
                session.merge(song);
            } else {
                if (song.getSongAnnotation() != null && song.getExactBPM() == 0f && song.getBpm() != 0) {
                    song.setBeatsPerMinute(song.getBpm()); // set bpm from annotation/id3 tag into annotation
                    song.setBpmAlgorithm(null); // don't remember the algo
                }
                session.save(song);
            }
            tx.commit();
        } catch (RuntimeException e) {
            LOG.error("Failed to save " + song, e);
            // Each song has its own transaction, so a failure rolls back only this song's write.
            // The exception is then rethrown out of processSong.
            if (tx!=null) tx.rollback();
            throw e;
        } finally {
            getITunesMusicLibrary().getHibernateUtil().closeSession(session);
        }
    }

    public List<PlayList> getPlayLists() {
        return playLists;
    }

    /**
     * Hook called before the song is imported into the data store.
     * @param songData collection of song-like data (from the plist XML file)
     * @return <code>true</code>, if the song is unchanged and can be skipped
     */
    @Override
    protected boolean skipSong(final Map<String, Object> songData) {
        // Hashes the song's plist properties. The hash is compared with the value stored under the
        // song's persistent id to detect changes.
        final Integer hashCode = ITunesMusicLibrary.iTunesPropertiesHashCode(songData);
        final Long databaseID = (Long) songData.get("Track ID");
        final String persistentIDString = (String) songData.get("Persistent ID");
        final int databaseId = databaseID.intValue();
        final Long persistentId = ITunesMusicLibrary.idStringToLong(persistentIDString);
        // The id is recorded before the skip decision, so unchanged songs still count as present
        // in the library.
        persistentSongIds.add(persistentId);
        getITunesMusicLibrary().addDatabaseToPersistentIdMapping(databaseId, persistentId);
        final Long numericPersistentID = persistentId;
        final Integer hashValue = getITunesMusicLibrary().getHashCode(numericPersistentID);
        final boolean hashCodeChanged = !hashCode.equals(hashValue);
        // The stored hash is updated whatever the decision. A song seen for the first time has no
        // stored hash, so it counts as changed.
        getITunesMusicLibrary().setHashCode(numericPersistentID, hashCode);
        Date summaryDateModified = (Date) songData.get("Date Modified");
        final boolean dateModifiedIsUnknown = summaryDateModified==null;
        // Recent means modified within the last 60*60*1000 = 3,600,000 ms, one hour.
        final boolean modifiedRecently = summaryDateModified != null && System.currentTimeMillis() - summaryDateModified.getTime() < 60 * 60 * 1000;
        // A song is skipped only when its modification date is known, is more than an hour old and
        // its hash is unchanged. For example, an unchanged song modified 2 hours ago is skipped,
        // but one modified 30 minutes ago is stored again.
        final boolean result = !modifiedRecently && !dateModifiedIsUnknown && !hashCodeChanged;
        return result;
    }

    @Override
    protected void processPlayList(PlayList playList) {
        playLists.add(playList);
    }

    @Override
    protected PlayList bindPlayList(Map<String, Object> object) {
        // The playlist is saved without songs in one transaction, then its resolved songs are
        // added in a second. The result is a freshly bound playlist outside the session. Its count
        // is the number of resolved song ids, or -1 when the data has no Playlist Items.
        final HibernatePlayList playList = (HibernatePlayList) super.bindPlayList(object);
        final List<Map<String, Object>> playlistItems = (List<Map<String, Object>>) object.get("Playlist Items");
        int count = -1;
        // insert/update the playlist alone without any songs, then add the songs
        final Session session = getITunesMusicLibrary().getHibernateUtil().openSession();
        Transaction tx = null;
        try {
            tx = session.beginTransaction();
            // Copies the stored match list info id onto the parsed playlist so saveOrUpdate keeps
            // it. It also evicts the loaded copy to avoid a duplicate instance in the session.
            restoreMatchListInfoId(session, playList);
            playList.removeAllSongs();
            session.saveOrUpdate(playList);
            tx.commit();
            tx = session.beginTransaction();
            if (playlistItems!=null) {
                final List<Long> songIds = toPersistentSongIds(playlistItems);
                count = songIds.size();
                playList.addSongs(session, songIds);
            }
            tx.commit();

            // evict from first level cache
            session.evict(playList);
        } catch (RuntimeException e) {
            LOG.error(e.toString(), e);
            if (tx!=null && !tx.wasRolledBack()) {
                tx.rollback();
            }
            throw e;
        } finally {
            getITunesMusicLibrary().getHibernateUtil().closeSession(session);
        }
        // Binding again yields a new object, so the returned playlist is not the one attached to,
        // and then evicted from, the session.
        final HibernatePlayList result = (HibernatePlayList) super.bindPlayList(object);
        result.setCount(count);
        return result;
    }

    /**
     * Restores a playlists match list info id from the database.
     *
     * @param session hibernate session
     * @param pl playlist before update
     */
    private static void restoreMatchListInfoId(final Session session, final HibernatePlayList pl) {
        // Looks up the stored playlist by numeric persistent id. If none exists, pl keeps whatever
        // match list info id it already had.
        HibernatePlayList sqlPlayList = (HibernatePlayList) session.get(HibernatePlayList.class, pl.getNumericPersistentID());
        if (sqlPlayList != null) {
            if (LOG.isDebugEnabled()) LOG.debug("Found existing playlist: " + sqlPlayList + ", matchListInfoID = " + sqlPlayList.getMatchListInfoID());
            pl.setMatchListInfoID(sqlPlayList.getMatchListInfoID());
        } else if (LOG.isDebugEnabled()) {
            LOG.debug("No existing playlist found");
        }
        // Only an existing playlist is evicted.
        if (sqlPlayList != null) session.evict(sqlPlayList);
    }

    /**
     * Turns plist items into persistent song ids through the mapping that skipSong built, keeping
     * item order. Items whose track is not in the mapping are dropped, and null input gives an
     * empty list.
     */
    private List<Long> toPersistentSongIds(final List<Map<String, Object>> playlistItems) {
        if (playlistItems==null) return new ArrayList<Long>(0);
        final List<Long> persistentSongIds = new ArrayList<Long>(playlistItems.size());
        for (Map<String, Object> playlistItem : playlistItems) {
            final Long databaseId = (Long) playlistItem.get("Track ID");
            final Long persistentID = getITunesMusicLibrary().getPersistentIdForDatabaseId(databaseId.intValue());
            if (persistentID!=null) persistentSongIds.add(persistentID);
        }
        return persistentSongIds;
    }

    @Override
    protected boolean skipPlayList(Map<String, Object> playListData) {
        // A playlist is skipped when its stored song ids equal the ids resolved from the file,
        // element by element and in order. For example, stored [5, 7] against file [5, 7] is
        // skipped, but against [7, 5] it is not.
        final String persistentIDString = (String) playListData.get("Playlist Persistent ID");
        final Long playlistPersistentID = ITunesMusicLibrary.idStringToLong(persistentIDString);
        final Session session = getITunesMusicLibrary().getHibernateUtil().openSession();
        Transaction tx = null;
        boolean skip = false;
        try {
            tx = session.beginTransaction();
            // check to see if the song list is identical
            Query query = session.createQuery("select" +
                    " song.numericPersistentID" +
                    " from HibernatePlayList as playlist" +
                    " inner join playlist.playlistItems as song" +
                    " where playlist.numericPlaylistPersistentID = :numericPersistentId");
            query.setParameter("numericPersistentId", playlistPersistentID);
            final List sqlSongIds = query.list();
            final List plistSongIds = toPersistentSongIds((List<Map<String, Object>>)playListData.get("Playlist Items"));
            skip = sqlSongIds.equals(plistSongIds);
            if (LOG.isDebugEnabled()) LOG.debug("Got " + sqlSongIds.size() + " sqlSongIds for " + persistentIDString + " skipPlayList() is " + skip);
            // A skipped playlist is still bound and passed to processPlayList, so it appears in
            // the parser's playlist list. Its count is taken from the stored rows.
            if (skip) {
                // if the playlist is just the same, we need to re-add its properties
                final HibernatePlayList pl = (HibernatePlayList) super.bindPlayList(playListData);
                restoreMatchListInfoId(session, pl);
                pl.setCount(sqlSongIds.size());
                processPlayList(pl);
            }
            tx.commit();
        } catch (RuntimeException e) {
            LOG.error(e.toString(), e);
            if (tx!=null && !tx.wasRolledBack()) {
                tx.rollback();
            }
            throw e;
        } finally {
            getITunesMusicLibrary().getHibernateUtil().closeSession(session);
        }
        return skip;
    }
}
