/*
 * Imports a library plist into the Hibernate-backed music library by running the parser and then
 * reconciling its results with the database. load() parses the file, during which the parser
 * already saves changed songs and playlists. It then hands a copy of the parsed playlists to the
 * library, adding an artificial master playlist if none was found, and deletes orphaned songs in a
 * separate transaction. On a first parse it also removes stale playlists and calls
 * updateSelectivty. The parser reads the library through this loader's getter, so the library must
 * be set before load() runs.
 */
package com.fenrerix.beatunes.library.itunes;

import com.fenrerix.beatunes.library.HibernateMusicLibrary;
import com.fenrerix.beatunes.library.HibernatePlayList;
import com.fenrerix.beatunes.library.LibraryDescriptor;
import com.fenrerix.beatunes.library.LibraryLoader;
import com.fenrerix.beatunes.library.PlayList;
import com.fenrerix.core.ProgressListener;
import com.fenrerix.tunes.LibraryPlaylist;
import com.fenrerix.tunes.PersistentId;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.hibernate.Session;
import org.hibernate.Transaction;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * HibernateITunesLibraryLoader.
 * <p/>
 * This class holds the iTunes specific parts of the actual hibernate-based import into the library
 * 
 */
public class HibernateITunesLibraryLoader extends LibraryLoader {

    private static final Logger logger = LoggerFactory.getLogger(HibernateITunesLibraryLoader.class);
    
    /**
     * Created once and reused by every load() call, so its track id map, hash map and first-parse
     * flag carry over between loads.
     */
    private final HibernateITunesLibraryParser parser;
    private HibernateMusicLibrary<?> hibernateMusicLibrary;
    
    public HibernateITunesLibraryLoader(final HibernateMusicLibrary hibernateMusicLibrary) {
        super();
        // The parser looks the library up through this loader on each access, so a later
        // setHibernateMusicLibrary() is seen by the parser too.
        parser = new HibernateITunesLibraryParser(this);
        this.hibernateMusicLibrary = hibernateMusicLibrary;
    }
    
    public HibernateMusicLibrary<?> getHibernateMusicLibrary() {
        return hibernateMusicLibrary;
    }
    
    public void setHibernateMusicLibrary(final HibernateMusicLibrary<?> hibernateMusicLibrary) {
        this.hibernateMusicLibrary = hibernateMusicLibrary;
    }
    
    @Override
    public void load(final LibraryDescriptor libraryDescriptor, final ProgressListener progressListener) throws Exception {
        // Any descriptor that is not an ITunesLibraryDescriptor fails here with a
        // ClassCastException; only its file is used.
        final ITunesLibraryDescriptor descriptor = (ITunesLibraryDescriptor) libraryDescriptor;
        if (progressListener != null) parser.setProgressListener(progressListener);
        // Parsing is not read-only: new or changed songs and changed playlists are written during
        // it, and orphaned song ids are computed at its end.
        parser.parse(descriptor.getFile());
        getHibernateMusicLibrary().setApplicationVersion(parser.getApplicationVersion());
        // copy temporary list into HibernateMusicLibrary
        boolean foundMasterPlayList = false;
        final List playLists = parser.getPlayLists();
        // The library gets a copy, so adding an artificial master below leaves the parser's own
        // list untouched.
        final List playListsCopy = new ArrayList(playLists);
        // Stops at the first playlist flagged as master.
        for (Iterator it = playListsCopy.iterator(); it.hasNext(); ) {
            final PlayList playList = (PlayList) it.next();
            if (playList.isMaster()) {
                foundMasterPlayList = true;
                break;
            }
        }
        // in extreme situation there is no master playlist
        if (!foundMasterPlayList) playListsCopy.add(createMasterPlayList(parser.getPersistentSongIds()));
        getHibernateMusicLibrary().setPlayLists(playListsCopy);
        // delete songs that don't exist anymore
        if (logger.isDebugEnabled()) logger.debug("Deleting " + parser.getOrphanedSongIds().size() + " songs that don't exist anymore.");
        // A failure while deleting orphans is logged and rolled back but not rethrown, so load()
        // still goes on to the first-parse steps.
        if (!parser.getOrphanedSongIds().isEmpty()) {
            final Session session = getHibernateMusicLibrary().getSynchronizedSessionFactory().openSession();
            Transaction tx = null;
            try {
                tx = session.beginTransaction();
                ((HibernatePlayList)getHibernateMusicLibrary().getLibraryImpl()).removeSongsWithIds(parser.getOrphanedSongIds(), session);
                tx.commit();
            } catch (RuntimeException e) {
                logger.error(e.toString(), e);
                // A failing rollback is only logged, so the original error stays the one reported.
                if (tx != null && !tx.wasRolledBack()) try { tx.rollback(); } catch (Exception ex) { logger.error(ex.toString(), ex); }
            } finally {
                getHibernateMusicLibrary().getSynchronizedSessionFactory().closeSession(session);
            }
        }
        // True only when the parser refetched the database this run, because the file changed or
        // an earlier fetch had failed. It is cleared below, so later loads of the same file skip
        // this cleanup.
        if (parser.isFirstParse()) {
            deleteObsoletePlayLists();
            getHibernateMusicLibrary().updateSelectivty();
        }
        parser.setFirstParse(false);
    }

    /**
     * Saves the master in two transactions: the first stores it with no songs, the second adds the
     * given ids, and the saved entity is then evicted. A fresh detached playlist with the same
     * name, id and count is returned for the in-memory list. Unlike the orphan cleanup, failures
     * here are rethrown and abort load().
     */
    private PlayList createMasterPlayList(final List<Long> persistentSongIds) {
        if (logger.isInfoEnabled()) logger.info("Failed to find master playlist, creating artifical one");
        final LibraryPlaylist libraryPlaylist = getHibernateMusicLibrary().getTunes().getLibraryPlaylist();
        HibernatePlayList hibernatePlayList = (HibernatePlayList) getHibernateMusicLibrary().createPlayList();
        hibernatePlayList.setMaster(true);
        hibernatePlayList.setAllItems(true);
        hibernatePlayList.setName(libraryPlaylist.getName());
        hibernatePlayList.setPlaylistPersistentID(libraryPlaylist.getPersistentId());
        final Session session = getHibernateMusicLibrary().getSynchronizedSessionFactory().openSession();
        Transaction tx = null;
        try {
            tx = session.beginTransaction();
            HibernatePlayList sqlPlayList = (HibernatePlayList) session.get(HibernatePlayList.class, hibernatePlayList.getNumericPersistentID());
            // Evicting a stored copy with the same id keeps saveOrUpdate of the new object from
            // meeting an already attached instance in this session.
            if (sqlPlayList != null) session.evict(sqlPlayList);
            hibernatePlayList.removeAllSongs();
            session.saveOrUpdate(hibernatePlayList);
            tx.commit();
            tx = session.beginTransaction();
            hibernatePlayList.addSongs(session, new ArrayList(persistentSongIds));
            tx.commit();
            session.evict(hibernatePlayList);
        } catch (RuntimeException e) {
            logger.error(e.toString(), e);
            if (tx != null && !tx.wasRolledBack()) tx.rollback();
            throw e;
        } finally {
            getHibernateMusicLibrary().getSynchronizedSessionFactory().closeSession(session);
        }
        HibernatePlayList newPlayList = (HibernatePlayList) getHibernateMusicLibrary().createPlayList();
        newPlayList.setMaster(true);
        newPlayList.setAllItems(true);
        newPlayList.setName(hibernatePlayList.getName());
        newPlayList.setPlaylistPersistentID(hibernatePlayList.getPlaylistPersistentID());
        // The count is the number of ids passed, duplicates included.
        newPlayList.setCount(persistentSongIds.size());
        return newPlayList;
    }

    /**
     * Loads all persistent playlist ids from the database and compares them with
     * newly created playlists in the library. If in the database there's 
     * playlist id that doesn't exist anymore, the database entry will be removed.
     */
    private void deleteObsoletePlayLists() {
        // Collects the ids of the playlists the library now holds after setPlayLists(); any
        // database playlist id outside this set is deleted.
        final Set<Long> playListIds = new HashSet<Long>();
        for (final PlayList playList : getHibernateMusicLibrary().getPlayListsImpl()) playListIds.add(playList.getNumericPlaylistPersistentID());
        final Session session = getHibernateMusicLibrary().getSynchronizedSessionFactory().openSession();
        Transaction tx = null;
        try {
            tx = session.beginTransaction();
            final List<Long> ids = (List<Long>) session.createQuery("select playlist.numericPlaylistPersistentID from HibernatePlayList as playlist").list();
            ids.removeAll(playListIds);
            if (logger.isDebugEnabled()) logger.debug("Deleting " + ids.size() + " playlists that don't exist anymore.");
            for (final Long id : ids) {
                // A transient instance carrying only the id is enough for Session.delete to remove
                // the row by its identifier.
                final HibernatePlayList playList = new HibernatePlayList();
                playList.setNumericPlaylistPersistentID(id);
                if (logger.isDebugEnabled()) logger.debug("Deleting playlist with persistent id " + id + "/" + PersistentId.longToIdString(id));
                session.delete(playList);
            }
            tx.commit();
        } catch (RuntimeException e) {
            logger.error(e.toString(), e);
            if (tx != null && !tx.wasRolledBack()) try { tx.rollback(); } catch (Exception ex) { logger.error(ex.toString(), ex); }
            // On failure the whole deletion is rolled back and the error is swallowed.
            return;
        } finally {
            getHibernateMusicLibrary().getSynchronizedSessionFactory().closeSession(session);
        }
    }
}
