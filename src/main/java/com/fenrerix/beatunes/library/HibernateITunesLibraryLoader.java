/*
 * Runs one background import of a library file and applies the result to a HibernateMusicLibrary.
 * The parser writes songs and playlists while parsing. After that the loader resets orphaned songs
 * using the song ids the parser collected and picks the master playlist, or builds one when the
 * file has none. It then copies sorting and filtering from the previous playlists onto the new
 * ones by numeric persistent id, installs the new list and deletes orphaned songs. Any Throwable
 * is kept in throwable for processMusicLibrary to rethrow, and doneRunnable runs whether the
 * import succeeds or fails.
 */
package com.fenrerix.beatunes.library;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.core.ProgressListener;
import com.fenrerix.tunes.LibraryPlaylist;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.hibernate.Transaction;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Loads the library data in the background using {@link com.fenrerix.beatunes.library.HibernateITunesLibraryParser}.
 *
 */
public class HibernateITunesLibraryLoader extends LibraryLoader {

    private static final Logger LOG = LoggerFactory.getLogger(HibernateITunesLibraryLoader.class);

    private HibernateMusicLibrary hibernateMusicLibrary;

    public HibernateITunesLibraryLoader(final HibernateMusicLibrary hibernateMusicLibrary, final File file, final ProgressListener progressListener, final Runnable doneRunnable) {
        super(file, progressListener, doneRunnable);
        this.hibernateMusicLibrary = hibernateMusicLibrary;
    }

    public HibernateITunesLibraryLoader(final HibernateMusicLibrary hibernateMusicLibrary, File file) {
        super(file);
        this.hibernateMusicLibrary = hibernateMusicLibrary;
    }

    @Override
    public void run() {
        try {
            HibernateITunesLibraryParser parser = new HibernateITunesLibraryParser(hibernateMusicLibrary);
            parser.setFile(file);
            if (progressListener != null) parser.setProgressListener(progressListener);
            parser.parse();
            // Must follow parse(), because the parser fills the song id list in skipSong as it
            // goes, for skipped songs as well as stored ones.
            hibernateMusicLibrary.resetOrphanedSongs(parser.getPersistentSongIds());
            hibernateMusicLibrary.setApplicationVersion(parser.getApplicationVersion());
            // The previous playlists are read before setPlayLists at 167 replaces them, so their
            // settings can still be copied over.
            final List<PlayList> oldPlayLists = hibernateMusicLibrary.getPlayListsImpl();
            boolean masterFound = false;
            List<PlayList> playLists = new ArrayList<PlayList>(parser.getPlayLists());
            // check if we have a master list...
            for (PlayList playList : playLists) {
                final PlayList candidate = playList;
                if (candidate.isMaster()) {
                    hibernateMusicLibrary.setLibrary(candidate);
                    masterFound = true;
                    break;
                }
            }
            if (!masterFound)  {
                // create artificial master playlist
                final PlayList library = createMasterPlayList(parser.getPersistentSongIds());
                hibernateMusicLibrary.setLibrary(library);
                playLists.add(library);
            }
            // Runs after an artificial master is added, so it can also take settings from an old
            // playlist with the same id.
            applyPlayListSettings(oldPlayLists, playLists);
            hibernateMusicLibrary.setPlayLists(playLists);
            hibernateMusicLibrary.deleteOrphanedSongs();
            if (hibernateMusicLibrary.isFirstParse()) {
                hibernateMusicLibrary.deleteOrphanedPlayLists();
                hibernateMusicLibrary.updateSelectivty();
            }
            hibernateMusicLibrary.setFirstParse(false);
        } catch (Throwable t) {
            // The failure is not rethrown here. The caller receives it through processMusicLibrary
            // once doneRunnable has signalled completion.
            throwable = t;
        } finally {
            if (doneRunnable!=null) doneRunnable.run();
        }
    }

    /**
     * The map is keyed by the new playlists' ids. If two new playlists share an id, the later one
     * wins. Old playlists with no matching id are ignored, and nothing happens when there are no
     * old playlists.
     */
    private static void applyPlayListSettings(final List<PlayList> oldPlayLists, final List<PlayList> newPlayLists) {
        if (oldPlayLists == null || oldPlayLists.isEmpty()) return;
        final Map<Long, PlayList> oldPlayListMap = new HashMap<Long, PlayList>();
        for (PlayList newPl : newPlayLists) oldPlayListMap.put(newPl.getNumericPersistentID(), newPl);
        for (PlayList oldPl : oldPlayLists) {
            final PlayList newPl = oldPlayListMap.get(oldPl.getNumericPersistentID());
            if (newPl!=null) newPl.applySortingAndFiltering(oldPl);
        }
    }

    /**
     * Builds a master playlist named after the tunes library playlist and with its persistent id,
     * and stores it with every given song id. The playlist row is saved in one transaction and its
     * songs are added in a second. The method returns a separate, newly created playlist that
     * carries only the name, the id and a count equal to the number of song ids.
     */
    private PlayList createMasterPlayList(final List<Long> songIds) {
        if (LOG.isInfoEnabled()) LOG.info("Failed to find master playlist, creating artifical one");
        final BeaTunes application = hibernateMusicLibrary.getApplication();
        final LibraryPlaylist libraryPlaylist = application.getTunes().getLibraryPlaylist();
        final HibernatePlayList library = (HibernatePlayList) hibernateMusicLibrary.createPlayList();
        library.setMaster(true);
        library.setAllItems(true);
        library.setName(libraryPlaylist.getName());
        library.setPlaylistPersistentID(libraryPlaylist.getPersistentId());
        // insert/update the playlist alone without any songs, then add the songs
        final Session session = hibernateMusicLibrary.getHibernateUtil().openSession();
        Transaction tx = null;
        try {
            tx = session.beginTransaction();
            final HibernatePlayList sqlPlayList = (HibernatePlayList) session.get(HibernatePlayList.class, library.getNumericPersistentID());
            // Evicting an already loaded copy keeps the session from holding two instances with
            // the same id when saveOrUpdate attaches library.
            if (sqlPlayList != null) session.evict(sqlPlayList);
            library.removeAllSongs();
            session.saveOrUpdate(library);
            tx.commit();
            tx = session.beginTransaction();
            library.addSongs(session, new ArrayList<Long>(songIds));
            tx.commit();

            // evict from first level cache
            session.evict(library);
        } catch (RuntimeException e) {
            LOG.error(e.toString(), e);
            // Rolls back only when Hibernate has not already done so, then rethrows. The finally
            // block closes the session in either case.
            if (tx!=null && !tx.wasRolledBack()) {
                tx.rollback();
            }
            throw e;
        } finally {
            hibernateMusicLibrary.getHibernateUtil().closeSession(session);
        }

        final HibernatePlayList result = (HibernatePlayList) hibernateMusicLibrary.createPlayList();
        result.setMaster(true);
        result.setAllItems(true);
        result.setName(library.getName());
        result.setPlaylistPersistentID(library.getPlaylistPersistentID());
        result.setCount(songIds.size());
        return result;
    }

    @Override
    public void processMusicLibrary() throws Throwable {
        // Rethrows whatever run() captured. It does nothing if the import succeeded.
        if (throwable!=null) throw throwable;
    }
}
