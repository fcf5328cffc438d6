/*
 * Syncs the database's songs with the audio files under a descriptor's roots by merging two
 * path-ordered streams: files on disk from a sorted walk, and stored songs in location order. Each
 * step compares the two current heads. A file only on disk is added; a match is updated or skipped
 * depending on its modification time; a song only in the database is marked deleted. Ids of the
 * kept and added songs, and of those with a music extension, are gathered during the walk and then
 * used to rebuild the "Library" and "Music" playlists, which replace the library's playlists.
 */
package com.fenrerix.beatunes.library.filesystem;

import com.fenrerix.audiokern.AudioMetaData;
import com.fenrerix.beatunes.library.HibernateMusicLibrary;
import com.fenrerix.beatunes.library.HibernatePlayList;
import com.fenrerix.beatunes.library.LibraryDescriptor;
import com.fenrerix.beatunes.library.LibraryLoader;
import com.fenrerix.beatunes.library.PlayList;
import com.fenrerix.beatunes.library.Song;
import com.fenrerix.core.FileUtilities;
import com.fenrerix.core.ProgressListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A hibernate library loader.
 * Compares the files below the library roots with the songs stored in the database and
 * adds, updates or removes songs accordingly.
 */
public class HibernateFileSystemLibraryLoader extends LibraryLoader {

    private static final Logger logger = LoggerFactory.getLogger(HibernateFileSystemLibraryLoader.class);

    /**
     * Tells the merge which head to advance after a comparison: the disk file, the stored entry,
     * or both on a match.
     */
    private enum IteratorMode {
        NEXT_FILE_ONLY,
        NEXT_HIBERNATE_FILE_ONLY,
        BOTH
    }

    /**
     * Ids collected from each added, updated or skipped file; they fill the master playlist.
     */
    private List<Long> addedIds = new ArrayList<Long>();
    /**
     * The subset of those ids whose file has a music extension; they fill the Music playlist.
     */
    private List<Long> musicIds = new ArrayList<Long>();
    private Set<String> extensions = new HashSet<String>(Arrays.asList(".mp3", ".m4a", ".wav", ".ogg"));
    /**
     * Ids of stored songs with no matching disk file, which are removed from the library playlist
     * at the end of load.
     */
    private Set<Long> deletedIds = new HashSet<Long>();
    /**
     * Highest numeric persistent id handed out so far; addFile increments it to assign each new
     * id.
     */
    private long maxPersistentId;
    private HibernateMusicLibrary library;

    public HibernateFileSystemLibraryLoader(final HibernateMusicLibrary library) {
        this.library = library;
    }

    public HibernateMusicLibrary getHibernateMusicLibrary() {
        return this.library;
    }

    public void setHibernateMusicLibrary(final HibernateMusicLibrary library) {
        this.library = library;
    }

    /**
     * The descriptor must be a FileSystemLibraryDescriptor, because any other type fails the cast
     * with ClassCastException. The id lists are cleared first because load can run again on the
     * same instance and would otherwise keep ids from an earlier run.
     */
    public void load(final LibraryDescriptor descriptor, final ProgressListener progressListener) throws Exception {
        // we need to open the database
        library.openDatabase();
        // we need to find the maximum persistent id allready present
        this.maxPersistentId = getMaxPersistentId();
        // all these lists need to be reset
        addedIds.clear();
        musicIds.clear();
        deletedIds.clear();
        final FileSystemLibraryDescriptor fsDescriptor = (FileSystemLibraryDescriptor)descriptor;

        // count the files
        int count = 0;
        // The count only drives the progress fraction. It includes every non-directory file, so
        // with 12 files counted and 3 walked the listener gets 0.25.
        for (final File root : fsDescriptor.getRoots()) {
            count += countFiles(root);
        }

        // start loading
        int currentFileCount = 0;
        final HibernateFileIterator it = new HibernateFileIterator(library.getSynchronizedSessionFactory());
        // The stored-entry head is read once, before the roots loop, and carried across roots, so
        // the database stream is merged against all roots in their sorted order.
        HibernateFile f2 = nextOrNull(it);
        for (final File root : fsDescriptor.getRoots()) {
            SortedFileIterator it2 = new SortedFileIterator(root);
            while (it2.hasNext()) {
                ++currentFileCount;
                // The zero check avoids reporting NaN from 0/0. Progress is reported before the
                // file is compared.
                if (count != 0 && progressListener != null) {
                    progressListener.progress((float)currentFileCount / (float)count);
                }
                File f1 = it2.next();
                IteratorMode mode;
                // The loop advances only the stored entry for as long as it sorts before the disk
                // file, marking each such entry deleted. Example: disk has a.mp3 and c.mp3, the
                // database has a, b and c. The two a entries match (BOTH). Then c against b gives
                // letter > 0, so b is marked deleted, and c against c matches.
                do {
                    if (logger.isDebugEnabled()) logger.debug("Comparing " + f1 + " with " + f2);
                    // A null stored head means the database stream is exhausted, so letter -1
                    // treats every remaining disk file as new.
                    int letter = f2 == null ? -1 : (f1 == null ? 1 : FileSystemLibraryDescriptor.FILENAME_COMPARATOR.compare(f1, f2.getFile()));
                    if (letter < 0) { // f1 < f2
                        addFile(f1);
                        mode = IteratorMode.NEXT_FILE_ONLY;
                    } else if (letter == 0) { // f1 == f2
                        // Only a difference in modification times triggers a re-read of the
                        // metadata; otherwise the stored song is kept as it is.
                        if (f1.lastModified() != f2.getLastModified()) updateFile(f2);
                        else skipFile(f2);
                        mode = IteratorMode.BOTH;
                    } else { // f2 < f1
                        if (logger.isDebugEnabled()) logger.debug("Deleting " + f2);
                        deletedIds.add(Long.valueOf(f2.getPersistentId()));
                        mode = IteratorMode.NEXT_HIBERNATE_FILE_ONLY;
                    }
                    if (mode == IteratorMode.NEXT_HIBERNATE_FILE_ONLY) f2 = nextOrNull(it);
                } while (mode == IteratorMode.NEXT_HIBERNATE_FILE_ONLY);
                // Stored entries left after the last disk file are marked deleted once the walk
                // ends.
                if (mode == IteratorMode.BOTH) f2 = nextOrNull(it);
            }
        }
        while (f2 != null) {
            if (logger.isDebugEnabled()) logger.debug("Deleting " + f2);
            deletedIds.add(Long.valueOf(f2.getPersistentId()));
            f2 = nextOrNull(it);
        }

        // we need to remove the deleted ids
        final PlayList playList = library.getLibraryImpl();
        // Deleted songs are removed only through the library's playlist, and only when one exists;
        // the set is cleared afterwards either way.
        if (playList != null) playList.removeSongsWithIds(deletedIds);
        this.deletedIds.clear();
        final List<PlayList> playLists = new ArrayList<PlayList>();

        // we have to add two playlists
        final PlayList masterPlayList = createMasterPlayList();
        playLists.add(masterPlayList);
        final PlayList musicPlayList = createMusicPlayList();
        playLists.add(musicPlayList);

        library.setPlayLists(playLists);
    }

    /**
     * Returns Long.MIN_VALUE when the Song table is empty, so the first added song gets
     * Long.MIN_VALUE + 1. The count query runs first because max over zero rows returns null,
     * which would fail the longValue call. Errors are rolled back and rethrown, so load stops
     * before any merging.
     */
    private long getMaxPersistentId() {
        long result = Long.MIN_VALUE;
        final Session s = library.getSynchronizedSessionFactory().openSession();
        final Transaction tx = s.beginTransaction();
        try {
            final long count = ((Number)s.createQuery("select count(*) from Song").uniqueResult()).longValue();
            if (count != 0)
                result = ((Number)s.createQuery("select max(numericPersistentID) from Song").uniqueResult()).longValue();
            tx.commit();
        } catch (HibernateException ex) {
            logger.error("Failed to get max persistent id.", ex);
            tx.rollback();
            throw ex;
        } finally {
            library.getSynchronizedSessionFactory().closeSession(s);
        }
        return result;
    }

    /**
     * Adds a single file to the database.
     * @param file file to add
     */
    private void addFile(final File file) {
        if (logger.isDebugEnabled()) logger.debug("Adding " + file);
        final Session s = library.getSynchronizedSessionFactory().openSession();
        final Transaction tx = s.beginTransaction();
        try {
            final Song song = new Song();
            // If reading or binding the metadata throws, no id is taken; the exception is logged
            // below, the transaction is rolled back, and the walk goes on with the next file.
            FileSystemSongBinder.bind(song, AudioMetaData.get(file));
            // set persistent id to maxPersitentId + 1 and increase the max id
            maxPersistentId += 1;
            song.setNumericPersistentID(this.maxPersistentId);
            addedIds.add(Long.valueOf(this.maxPersistentId));
            if (isMusicFile(file)) musicIds.add(Long.valueOf(this.maxPersistentId));
            s.save(song);
            tx.commit();
        } catch (Exception ex) {
            logger.error("Add for " + file + " failed.", ex);
            tx.rollback();
        } finally {
            library.getSynchronizedSessionFactory().closeSession(s);
        }
    }

    /**
     * Loads the song by its persistent id, records that id for the playlists and rebinds the song
     * from getAudioMetaData(true). Hibernate writes the changed fields of the loaded entity at
     * commit, so no explicit save is needed. A missing row is only logged, and the transaction
     * still commits.
     */
    private void updateFile(final HibernateFile file) {
        if (logger.isDebugEnabled()) logger.debug("Updating " + file);
        final Session s = library.getSynchronizedSessionFactory().openSession();
        final Transaction tx = s.beginTransaction();
        try {
            final Song song = (Song)s.get(Song.class, Long.valueOf(file.getPersistentId()));
            if (song != null) {
                addedIds.add(song.getNumericPersistentID());
                if (isMusicFile(file.getFile())) musicIds.add(song.getNumericPersistentID());
                FileSystemSongBinder.bind(song, song.getAudioMetaData(true));
            } else {
                logger.error("Update failed. Failed to find song object for " + file);
            }
            tx.commit();
        } catch (Exception ex) {
            logger.error("Update for " + file + " failed.", ex);
            tx.rollback();
        } finally {
            library.getSynchronizedSessionFactory().closeSession(s);
        }
    }

    /**
     * An unchanged file needs no database work, but its id is still recorded so the rebuilt
     * playlists keep it. If getFile throws while canonicalizing, the song is left out of the Music
     * list only.
     */
    private void skipFile(final HibernateFile file) {
        if (logger.isDebugEnabled()) logger.debug("Skipping " + file);
        addedIds.add(Long.valueOf(file.getPersistentId()));
        try {
            if (isMusicFile(file.getFile())) musicIds.add(Long.valueOf(file.getPersistentId()));
        } catch (IOException ex) {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Adapts the iterator to the merge, where null stands for an exhausted database stream.
     */
    private static HibernateFile nextOrNull(final HibernateFileIterator it) {
        return it.hasNext() ? (HibernateFile)it.next() : null;
    }

    /**
     * Counts regular entries recursively. listFiles returns null for an unreadable directory or a
     * non-directory, and such an entry adds zero.
     */
    private int countFiles(final File dir) {
        int count = 0;
        final File[] files = dir.listFiles();
        if (files != null) {
            for (final File file : files) {
                if (file.isDirectory()) count += countFiles(file);
                else ++count;
            }
        }
        return count;
    }

    /**
     * Builds the master playlist under the fixed id Long.MIN_VALUE and fills it with addedIds. Any
     * instance the session loads for the playlist's numeric id is evicted first, so saving the new
     * object does not clash with it. The emptied list is committed in one transaction and the
     * songs are added in a second. The returned object is a separate playlist that carries only
     * the name, persistent id and song count.
     */
    private PlayList createMasterPlayList() {
        if (logger.isInfoEnabled()) logger.info("Creating artifical master");
        final HibernatePlayList playList = (HibernatePlayList)library.createPlayList();
        playList.setMaster(true);
        playList.setAllItems(true);
        playList.setName("Library");
        playList.setNumericPlaylistPersistentID(Long.MIN_VALUE);

        final Session s = library.getSynchronizedSessionFactory().openSession();
        Transaction tx = null;
        try {
            // replace the current master play list with a new one
            tx = s.beginTransaction();
            s.evict(s.get(HibernatePlayList.class, Long.valueOf(playList.getNumericPersistentID())));
            playList.removeAllSongs();
            s.saveOrUpdate(playList);
            tx.commit();
            tx = s.beginTransaction();
            playList.addSongs(s, this.addedIds);
            tx.commit();
            s.evict(playList);
        } catch (RuntimeException re) {
            // Only a transaction that has not yet been rolled back is rolled back; the exception
            // is rethrown and stops load after the song changes have already been committed.
            logger.error(re.toString(), re);
            if (tx != null && !tx.wasRolledBack()) tx.rollback();
            throw re;
        } finally {
            library.getSynchronizedSessionFactory().closeSession(s);
        }
        final HibernatePlayList libraryPlayList = (HibernatePlayList)library.createPlayList();
        libraryPlayList.setMaster(true); // it is the actual master
        libraryPlayList.setAllItems(true);
        libraryPlayList.setName(playList.getName());
        libraryPlayList.setPlaylistPersistentID(playList.getPlaylistPersistentID());
        libraryPlayList.setCount(this.addedIds.size());
        return libraryPlayList;
    }

    /**
     * Same scheme as the master list, but under id Long.MIN_VALUE + 1 and filled from musicIds,
     * with music set and master and all-items cleared.
     */
    private PlayList createMusicPlayList() {
        if (logger.isInfoEnabled()) logger.info("Creating music playlist");
        final HibernatePlayList playList = (HibernatePlayList)library.createPlayList();
        playList.setMaster(false);
        playList.setAllItems(false);
        playList.setMusic(true);
        playList.setName("Music");
        playList.setNumericPlaylistPersistentID(Long.MIN_VALUE + 1);

        final Session s = library.getSynchronizedSessionFactory().openSession();
        Transaction tx = null;
        try {
            // replace the current music play list with a new one
            tx = s.beginTransaction();
            s.evict(s.get(HibernatePlayList.class, Long.valueOf(playList.getNumericPersistentID())));
            playList.removeAllSongs();
            s.saveOrUpdate(playList);
            tx.commit();
            tx = s.beginTransaction();
            playList.addSongs(s, this.musicIds);
            tx.commit();
            s.evict(playList);
        } catch (RuntimeException re) {
            logger.error(re.toString(), re);
            if (tx != null && !tx.wasRolledBack()) tx.rollback();
            throw re;
        } finally {
            library.getSynchronizedSessionFactory().closeSession(s);
        }
        final HibernatePlayList libraryPlayList = (HibernatePlayList)library.createPlayList();
        libraryPlayList.setMaster(false);
        libraryPlayList.setAllItems(false);
        libraryPlayList.setName(playList.getName());
        libraryPlayList.setMusic(true);
        libraryPlayList.setPlaylistPersistentID(playList.getPlaylistPersistentID());
        libraryPlayList.setCount(this.musicIds.size());
        return libraryPlayList;
    }

    /**
     * Lower-casing lets "Song.MP3" match. The set entries include the leading dot, and the test
     * holds only if the extension string equals one of them exactly.
     */
    private boolean isMusicFile(final File file) {
        String ext = FileUtilities.getExtension(file).toLowerCase();
        return extensions.contains(ext);
    }
}
