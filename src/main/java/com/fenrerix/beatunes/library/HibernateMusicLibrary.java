/*
 * Persists a music library in a Hibernate-backed database and answers song, playlist, tag, album
 * and color queries against it. init() builds a HibernateUtil, opens the database file named after
 * the library descriptor's id, then loads every HibernatePlayList and takes the master one as the
 * library playlist. Most other methods follow one pattern: open a session, run one transaction,
 * roll back and log on failure, and close the session in finally. Playlist property and list-data
 * events are re-fired through this class's own listener lists with the source wrapped, so outside
 * listeners see wrapped playlists. Spectra and song-to-color maps are cached for up to an hour
 * under colorCacheLock and patched by storeSong, while color writes run either at once or through
 * a rescheduled timer that batches JDBC updates.
 */
package com.fenrerix.beatunes.library;

import com.fenrerix.audiokern.AudioId;
import com.fenrerix.audiokern.AudioMetaDataNormalizer;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.spectrum.Spectrum;
import com.fenrerix.beatunes.library.itunes.ITunesLibraryDescriptor;
import com.fenrerix.core.OperatingSystem;
import com.fenrerix.core.app.ApplicationComponent;
import com.fenrerix.core.app.Version;
import com.fenrerix.core.lang.Levenshtein;
import com.fenrerix.core.wrap.WrappingProxy;
import com.fenrerix.tunes.PersistentId;
import com.fenrerix.tunes.Playlist;

import java.awt.Color;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.swing.SwingUtilities;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

import org.hibernate.Criteria;
import org.hibernate.Hibernate;
import org.hibernate.HibernateException;
import org.hibernate.LockMode;
import org.hibernate.Query;
import org.hibernate.ScrollMode;
import org.hibernate.ScrollableResults;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.collection.AbstractPersistentCollection;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.exception.GenericJDBCException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HibernateMusicLibrary<A extends ApplicationComponent> extends AbstractMusicLibrary<A> {
    /**
     * Schema version string exposed only through the static getSchemaVersion(); no other method in
     * this class reads it.
     */
    private static final String SCHEMA_VERSION = "23";
    private static final Logger LOG = LoggerFactory.getLogger(HibernateMusicLibrary.class);

    /**
     * Guards updateColorsSynchronously with tryLock, so a caller that arrives while a color update
     * is running skips its work and only logs, instead of waiting.
     */
    private Lock updateColorLock = new ReentrantLock();
    /**
     * Master playlist, chosen by isMaster() among the loaded playlists; null until loadPlayLists
     * or setPlayLists finds one, which is why several queries check it before stamping its id on
     * songs.
     */
    private PlayList library;
    /**
     * All playlists currently known; replaced as a whole by setPlayLists, appended to by
     * createPlayList, and iterated to refresh each HibernatePlayList's cached songs.
     */
    private List<PlayList> playLists;
    private Version applicationVersion;

    private HibernateUtil hibernateUtil;
    /**
     * True when init found no library descriptor; read once by isProgressDialogVisible, which
     * resets it to false.
     */
    private boolean forceShowProgressDialog;

    /**
     * Song id to spectrum cache, filled lazily by getCachedSpectra and dropped when older than an
     * hour, when the database file changes, or on clearCachedSpectra; the cache methods and
     * storeSong touch it while holding colorCacheLock.
     */
    private Map<Long, Spectrum> cachedSpectra;
    private long cachedSpectraFetchTime;
    /**
     * Song id to stored RGB value, with -1 for a null color; updateColorsSynchronously uses it to
     * tell songs that already have a color apart from new ones, and edits it in place as it
     * writes.
     */
    private Map<Long, Integer> cachedIdsToRGBMap;
    private long cachedIdsToRGBMapFetchTime;
    /**
     * Daemon timer for the pending asynchronous color update; each scheduleColorUpdate cancels it,
     * discarding tasks not yet run, before creating a new one, and shutdown cancels it too.
     */
    private Timer updateColorTimer;
    /**
     * Millisecond time of the last immediate or finished color update; scheduleColorUpdate
     * compares it with a size-based window to choose between running at once and waiting 8
     * seconds.
     */
    private long lastColorUpdate;
    /**
     * Serializes the timer replacement and the read-and-write of lastColorUpdate in
     * scheduleColorUpdate.
     */
    private final Object updateColorTimerLock = new Object();
    /**
     * Protects the two color caches against concurrent refresh, removal and patching from
     * different threads.
     */
    private final Object colorCacheLock = new Object();
    /**
     * Created from the descriptor whenever the libraryDescriptor property changes;
     * createLibraryLoader hands out this instance rather than building one.
     */
    private LibraryLoader libraryLoader;
    private HibernateMusicLibraryDelegate hibernateMusicLibraryDelegate; // might be null

    /**
     * Fans playlist property events out to listeners added through
     * addPlayListPropertyChangeListener; its bean is this library, but every event it fires
     * carries the playlist as source.
     */
    private PropertyChangeSupport playListPropertyChangeSupport = new PropertyChangeSupport(this);
    /**
     * Attached to each playlist so its property changes reach this library's playlist listeners.
     */
    private PropertyChangeListener playListPropertyChangeListener = new PropertyChangeListener() {
        public void propertyChange(final PropertyChangeEvent event) {
            PlayList playList = (PlayList) event.getSource();
            // HibernatePlayList sources are wrapped through the WrappingProxy's PlayList factory
            // so listeners receive the wrapper instead of the persistent entity; other playlists
            // pass through as they are.
            if (playList instanceof HibernatePlayList) {
                playList = (PlayList) ((WrappingProxy) wrappingProxy).getFactory(PlayList.class).wrap(playList);
            }
            // A new event is built because a PropertyChangeEvent's source cannot be replaced;
            // property name, old and new values are carried over unchanged.
            final PropertyChangeEvent wrappedEvent = new PropertyChangeEvent(
                    playList, event.getPropertyName(), event.getOldValue(), event.getNewValue());
            playListPropertyChangeSupport.firePropertyChange(wrappedEvent);
        }
    };

    /**
     * External list data listeners notified by playListListDataListener.
     */
    private List<ListDataListener> listDataListeners = new ArrayList<ListDataListener>();
    /**
     * Relays list data events from every playlist to listDataListeners, keeping type and index
     * range but replacing the source.
     */
    private ListDataListener playListListDataListener = new ListDataListener() {

        public void intervalAdded(final ListDataEvent event) {
            handleEvent(event);
        }

        public void intervalRemoved(final ListDataEvent event) {
            handleEvent(event);
        }

        public void contentsChanged(final ListDataEvent event) {
            handleEvent(event);
        }

        private void handleEvent(final ListDataEvent event) {
            PlayList playList = (PlayList) event.getSource();
            // Here the wrapper comes from getLibraryDescriptor().wrap, not from the WrappingProxy
            // factory used by the property listener.
            if (playList instanceof HibernatePlayList)
                playList = getLibraryDescriptor().wrap(playList);
            final ListDataEvent wrappedEvent = new ListDataEvent(playList, event.getType(), event.getIndex0(), event.getIndex1());
            // Iterating over a copy lets a listener add or remove listeners during dispatch
            // without a ConcurrentModificationException.
            final List<ListDataListener> listeners = new ArrayList<ListDataListener>(listDataListeners);
            for (ListDataListener l : listeners) {
                // Dispatch keys on the original event type; a type other than the three
                // ListDataEvent constants reaches no listener.
                switch(event.getType()) {
                    case ListDataEvent.CONTENTS_CHANGED:
                        l.contentsChanged(wrappedEvent);
                        break;
                    case ListDataEvent.INTERVAL_ADDED:
                        l.intervalAdded(wrappedEvent);
                        break;
                    case ListDataEvent.INTERVAL_REMOVED:
                        l.intervalRemoved(wrappedEvent);
                        break;
                }
            }
        }
    };

    /**
     * Result of the last getPopularTagCollection call, returned for any maxResults while isOld()
     * is false.
     */
    private TagCollection lastPopularTagCollection;

    /**
     * Registers a listener on this library's own libraryDescriptor property so that each new
     * descriptor gets a fresh LibraryLoader.
     */
    public HibernateMusicLibrary(final A application) {
        super(application);
        addPropertyChangeListener("libraryDescriptor", new PropertyChangeListener() {
            /**
             * Initialize library loader on changes of library descriptor.
             *
             * @param evt property change event; new value is <code>LibraryDescriptor</code>
             */
            public void propertyChange(final PropertyChangeEvent evt) {
            // A new loader is made only on a real change: the first assignment, where the old
            // value is null, or a value not equal to the previous one; setting an equal descriptor
            // keeps the current loader.
            if (evt.getOldValue() == null || !evt.getOldValue().equals(evt.getNewValue()))
                libraryLoader = ((LibraryDescriptor)evt.getNewValue()).createLibraryLoader();
            }
        });
    }
    
    public String getId() {
        return "HibernateMusicLibrary";
    }

    /**
     * Get the hibernate music library delegate or <code>null</code>.
     *
     * @return delegate or <code>null</code>
     */
    public HibernateMusicLibraryDelegate getHibernateMusicLibraryDelegate() {
        return hibernateMusicLibraryDelegate;
    }

    /**
     * Set the hibernate music library delegate.
     *
     * @param hibernateMusicLibraryDelegate delegate
     */
    public void setHibernateMusicLibraryDelegate(final HibernateMusicLibraryDelegate hibernateMusicLibraryDelegate) {
        this.hibernateMusicLibraryDelegate = hibernateMusicLibraryDelegate;
    }

    public static String getSchemaVersion() {
        return SCHEMA_VERSION;        
    }

    public HibernateUtil getHibernateUtil() {
        return hibernateUtil;
    }

    /**
     * Fires hibernateUtil with old and new values; PropertyChangeSupport skips the event when both
     * are equal and non-null.
     */
    public void setHibernateUtil(final HibernateUtil hibernateUtil) {
        final HibernateUtil oldHibernateUtil = this.hibernateUtil;
        this.hibernateUtil = hibernateUtil;
        propertyChangeSupport.firePropertyChange("hibernateUtil", oldHibernateUtil, hibernateUtil);
    }

    @Override
    public File getDatabaseDir() {
        // Without a configured directory, falls back to a folder under user.home, with a
        // Mac-specific path on Mac and a hidden folder elsewhere, creates it and stores it through
        // setDatabaseDir so later calls reuse it; an already existing folder is fine.
        File databaseDir = this.databaseDir;
        if (databaseDir == null) {
            LOG.warn("getDatabaseDir() - getApplication() is null");
            final String home = System.getProperty("user.home");
            if (OperatingSystem.isMac())
                databaseDir = new File(home+"/Library/Application Support/beaTunes/Database/");
            else
                databaseDir = new File(home+"/.beaTunes/database/");
            databaseDir.mkdirs();
            setDatabaseDir(databaseDir);
        }
        return databaseDir;
    }

    /**
     * Order matters: the HibernateUtil must be linked to this library and set before openDatabase
     * uses it, and the database must be open before loadPlayLists queries it.
     */
    public void init() {
        try {
            if (LOG.isInfoEnabled()) LOG.info("Init, " + getLibraryDescriptor());
            final HibernateUtil hu = new HibernateUtil();
            hu.setHibernateMusicLibrary(this);
            setHibernateUtil(hu);
            openDatabase();
            // Read and cleared by the next isProgressDialogVisible call.
            forceShowProgressDialog = getLibraryDescriptor() == null;
            if (LOG.isDebugEnabled()) LOG.debug("Force parse: " + forceShowProgressDialog);
            loadPlayLists();
            // A database that openDatabase found missing is left uninitialized here; only an
            // existing one is marked initialized.
            if (!isNewDatabase()) setInitialized();
        } catch (GenericJDBCException e) {
            if (hibernateUtil != null) {
                try {
                    hibernateUtil.markDatabaseForRecovery();
                } catch (IOException io) {
                    LOG.error(io.toString(), io);
                }
            }
            // rethrow exception
            throw e;
        }
    }

    /**
     * Shutdown the library engine. This call will close the libraries database
     * and return memory resources.
     */
    public void shutdown() {
        // Playlists are shut down first, then any pending color timer is cancelled so no scheduled
        // update reaches the database, and the HibernateUtil last.
        if (playLists != null) {
            for (final PlayList playList : playLists)
                playList.shutdown();
        }
        if (updateColorTimer != null) {
            updateColorTimer.cancel();
            updateColorTimer = null;
        }
        hibernateUtil.shutdown();
    }

    /**
     * The database file is named by a fixed prefix followed by the descriptor id, inside
     * getDatabaseDir(), so each library descriptor gets its own database.
     */
    public void openDatabase() {
        if (LOG.isInfoEnabled()) LOG.info("Opening beaTunes library for external library with " + getLibraryDescriptor());

        final File oldDatabaseFilename = hibernateUtil.getDatabaseBaseFilename();
        final File databaseFilename = new File(getDatabaseDir(), "beaTunes-" + getLibraryDescriptor().getId());
        // Checked before any switch, so newDatabase reflects whether the file existed before
        // hibernateUtil.init() may create it.
        setNewDatabase(!HibernateUtil.doesDatabaseExist(databaseFilename));
        // An already open file is left alone; on a switch the spectrum and color caches are
        // dropped because their ids belong to the previous database.
        if (!databaseFilename.equals(oldDatabaseFilename)) {
            if (LOG.isDebugEnabled()) LOG.debug("Switching database to " + databaseFilename);
            cachedSpectra = null;
            cachedSpectraFetchTime = 0;
            cachedIdsToRGBMap = null;
            cachedSpectraFetchTime = 0;
            lastColorUpdate = 0;
            hibernateUtil.setDatabaseBaseFilename(databaseFilename);
            hibernateUtil.init();
        }
    }

    /**
     * Loads every persisted HibernatePlayList and links each to this library inside the
     * transaction, then, after the session is closed, pre-counts songs and records the master
     * playlist. On failure the error is logged, the transaction rolled back, and playLists and
     * library keep their earlier values.
     */
    private void loadPlayLists() {
        if (LOG.isDebugEnabled()) LOG.debug("Loading playlists...");
        final Session session = hibernateUtil.openSession();
        Transaction tx = null;
        List<PlayList> plays = null;
        try {
            tx = session.beginTransaction();
            final Criteria criteria = session.createCriteria(HibernatePlayList.class);
            plays = criteria.list();
            if (LOG.isDebugEnabled()) LOG.debug("Loaded " + plays.size() + " playlists.");
            for (final PlayList playList : plays)
                ((HibernatePlayList)playList).setHibernateMusicLibrary(this);
            tx.commit();
        } catch (Exception e) {
            LOG.error(e.toString(), e);
            if (tx != null) tx.rollback();
        } finally {
            hibernateUtil.closeSession();
        }

        // plays stays null when the query failed, which skips the assignment below and keeps the
        // previous state.
        if (plays != null) {
            if (LOG.isDebugEnabled()) LOG.debug("Pre-loading song count for playlists...");
            for (final PlayList playList : plays) {
                playList.countSongs();
                // If several playlists report isMaster(), the last one wins here, whereas
                // setPlayLists keeps the first.
                if (playList.isMaster())
                    library = playList;
            }
            this.playLists = plays;
        }
        if (LOG.isDebugEnabled()) LOG.debug("Loading playlists... DONE");
    }

    /** {@inheritDoc} */
    @Override
    protected boolean isProgressDialogVisible(final boolean forceImport, final boolean explicit, final boolean blockTillLoaded) {
        // Shows the dialog for a new database, an explicit request, or the one-shot force flag;
        // forceImport and blockTillLoaded are only logged. Because reading the flag clears it, an
        // existing database with explicit false gives true on the first call after a
        // descriptor-less init and false after that.
        if (LOG.isDebugEnabled()) LOG.debug("newDatabase            : " + isNewDatabase());
        if (LOG.isDebugEnabled()) LOG.debug("firstTime              : " + forceImport);
        if (LOG.isDebugEnabled()) LOG.debug("manuallyInitiated      : " + explicit);
        if (LOG.isDebugEnabled()) LOG.debug("asynchronous           : " + blockTillLoaded);
        if (LOG.isDebugEnabled()) LOG.debug("forceShowProgressDialog: " + forceShowProgressDialog);
        final boolean forceImportTemp = this.forceShowProgressDialog;
        this.forceShowProgressDialog = false;
        return isNewDatabase() || explicit || forceImportTemp;
    }

    /**
     * Create playlist for this library. This methods does not make the playlist
     * persistent.
     *
     * @return playlist
     */
    @Override
    public PlayList createPlayList() {
        // The new playlist is not added to playLists and gets no relay listeners, unlike the
        // four-argument createPlayList.
        return new HibernatePlayList(this);
    }

    @Override
    public PlayList createPlayList(Long numericParentPersistentID) {
        return createPlayListOrFolder(numericParentPersistentID, null, false);
    }

    @Override
    public PlayList createPlayList(Long numericParentPersistentID, String name) {
        return createPlayListOrFolder(numericParentPersistentID, name, false);
    }

    @Override
    public PlayList createFolder(final Long numericParentPersistentID) {
        return createPlayListOrFolder(numericParentPersistentID, null, true);
    }

    /**
     * For an ITunesLibraryDescriptor the playlist or folder is first created in the external
     * source so its persistent id can be reused; otherwise the id stays null and the four-argument
     * createPlayList assigns one. A null parent id means the external library playlist is the
     * parent.
     */
    private PlayList createPlayListOrFolder(final Long numericParentPersistentID, final String name, final boolean folder) {
        final Long id;
        final String nameFinal;
        if (getLibraryDescriptor() instanceof ITunesLibraryDescriptor) {
            final Playlist parent = numericParentPersistentID != null ?
                    getTunes().getLibrarySource().getPlaylist(numericParentPersistentID) : getTunes().getLibraryPlaylist();
            final Playlist createdPlaylist;
            // Comparing persistent ids rather than objects detects the master playlist even though
            // parent was looked up separately.
            if (parent.getPersistentId().equals(library.getPersistentID()))
                createdPlaylist = folder ? getTunes().getLibraryPlaylist().createFolder() : getTunes().getLibraryPlaylist().createPlaylist();
            else
                createdPlaylist = folder ? parent.createFolder() : parent.createPlaylist();
            // Without a requested name the name chosen by the external source is kept; a given
            // name is also written back to the external playlist so both sides agree.
            if (name != null)
                nameFinal = name;
            else {
                nameFinal = createdPlaylist.getName();
            }
            if (name != null) createdPlaylist.setName(name);
            // The external string persistent id is converted to the numeric id used by the
            // database entity.
            id = PersistentId.idStringToLong(createdPlaylist.getPersistentId());
        } else {
            id = null;
            if (name != null)
                nameFinal = name;
            else {
                // Libraries without an external source fall back to the fixed default name
                // untitled.
                nameFinal = "untitled";
            }
        }
        return createPlayList(id, numericParentPersistentID, nameFinal, folder);
    }

    /**
     * Persists a new HibernatePlayList and, only after a successful commit, adds it to playLists
     * and attaches both relay listeners. On failure the error is logged and rolled back, and the
     * return value is either null or the unsaved instance, which then is absent from playLists.
     */
    @Override
    public PlayList createPlayList(Long numericPlayListPersistentID, Long numericParentPersistentID, final String name, boolean isFolder) {
        final Session session = hibernateUtil.openSession();
        Transaction tx = null;
        HibernatePlayList hibernatePlayList = null;
        try {
            tx = session.beginTransaction();
            hibernatePlayList = new HibernatePlayList(this);
            if (numericPlayListPersistentID != null)
                hibernatePlayList.setNumericPlaylistPersistentID(numericPlayListPersistentID);
            else {
                // Without a given id the next id is the current maximum plus one, e.g. a maximum
                // of 1000 gives 1001; this needs at least one stored playlist, since max over no
                // rows is null and unboxing it throws into the catch.
                Long maxPlaylistPersistentId = (Long) session.createQuery("select max(pl.numericPlaylistPersistentID) from HibernatePlayList as pl").uniqueResult();
                hibernatePlayList.setNumericPlaylistPersistentID(maxPlaylistPersistentId+1);
            }
            // The master playlist as parent is handled like no parent, so top-level playlists keep
            // a null parent id and no parent playlist.
            if (numericParentPersistentID != null && !numericParentPersistentID.equals(library.getNumericPersistentID())) {
                hibernatePlayList.setNumericParentPersistentID(numericParentPersistentID);
                hibernatePlayList.setParentPlayList(getPlayList(numericParentPersistentID));
            }
            hibernatePlayList.setName(name);
            hibernatePlayList.setFolder(isFolder);
            session.save(hibernatePlayList);
            tx.commit();
            // Registration happens after commit so the in-memory list only ever holds saved
            // playlists.
            playLists.add(hibernatePlayList);
            hibernatePlayList.addPropertyChangeListener(playListPropertyChangeListener);
            hibernatePlayList.addListDataListener(playListListDataListener);
        } catch (Exception e) {
            LOG.error(e.toString(), e);
            if (tx != null) tx.rollback();
        } finally {
            hibernateUtil.closeSession();
        }
        return hibernatePlayList;
    }

    /**
     * Get library version. Value might change over time.
     *
     * @return library version
     */
    @Override
    protected Version getApplicationVersionImpl() {
        return this.applicationVersion;
    }

    /**
     * Set the application version that last used this library.
     *
     * @param applicationVersion application version
     */
    public void setApplicationVersion(final Version applicationVersion) {
        final Version oldApplicationVersion = this.applicationVersion;
        this.applicationVersion = applicationVersion;
        // Fires only on a real change, e.g. null to a version or one version to an unequal one;
        // events are delivered on the Swing event thread, posted with invokeLater when called from
        // another thread, while the field itself is updated at once.
        if ((oldApplicationVersion == null && applicationVersion != null) || (oldApplicationVersion != null && !oldApplicationVersion.equals(applicationVersion))) {
            if (SwingUtilities.isEventDispatchThread())
                propertyChangeSupport.firePropertyChange("applicationVersion", oldApplicationVersion, applicationVersion);
            else {
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        propertyChangeSupport.firePropertyChange("applicationVersion", oldApplicationVersion, applicationVersion);
                    }
                });
            }
        }
    }

    /**
     * Get library persistent id. Value does not change over time.
     * @return persistent id or null, if this cannot be determined.
     */
    @Override
    protected String getLibraryPersistentIDImpl() {
        // The same descriptor id also forms the database file name in openDatabase.
        return getLibraryDescriptor().getId();
    }

    /**
     * Create library loader for this music library.
     *
     * @return library loader
     */
    @Override
    protected LibraryLoader createLibraryLoader() {
        // Returns the loader prepared by the libraryDescriptor listener; null until a descriptor
        // has been set.
        return libraryLoader;
    }

    @Override
    public int countSongs() {
        // A missing library playlist counts as zero songs.
        final PlayList library = getLibrary();
        return library != null?library.countSongs():0;
    }

    /**
     * Loads a song by primary key and, when both exist, stamps it with the library playlist's
     * numeric id. Errors are logged, rolled back and checked for a lock timeout instead of thrown;
     * a null id returns null without opening a session.
     */
    @Override
    public Song getSongWithPersistentIDImpl(final Long persistentID) {
        if (persistentID == null) return null;
        final Session session = hibernateUtil.openSession();
        Transaction tx = null;
        Song song = null;
        try {
            tx = session.beginTransaction();
            song = (Song)session.get(Song.class, persistentID);
            if (library != null && song != null)
                song.setNumericPlaylistPersistentID(library.getNumericPlaylistPersistentID());
            tx.commit();
        } catch (Exception e) {
            LOG.error(e.toString(), e);
            if (tx != null) tx.rollback();
            handleSqlException(session, e);
        } finally {
            hibernateUtil.closeSession();
        }
        return song;
    }

    /**
     * Initializes all collection attributes (if not already initialized) of
     * this song.
     *
     * @param song song to fetch data for
     * @return song with id and collections set
     */
    @Override
    public AudioSong fetchCollections(final AudioSong song) {
        // Reattaches the Song behind the AudioSong to a new session so its lazy trackIds,
        // albumIds, artistIds and playlists can be initialized, then returns the same AudioSong;
        // an AudioSong without a Song implementation yields null, and failures are logged rather
        // than thrown.
        if (song == null) return null;
        final Song s = (Song) song.getImplementation(Song.class);
        if (s == null) return null;

        final Session session = hibernateUtil.openSession();
        Transaction tx = null;
        try {
            tx = session.beginTransaction();
            // session.lock with READ attaches the detached entity to this session;
            // Hibernate.initialize needs collections bound to an open session.
            session.lock(s, LockMode.READ);
            Hibernate.initialize(s.getSongAnnotation().getTrackIds());
            Hibernate.initialize(s.getSongAnnotation().getAlbumIds());
            Hibernate.initialize(s.getSongAnnotation().getArtistIds());
            Hibernate.initialize(s.getPlayLists());
            tx.commit();
        } catch (Exception e) {
            LOG.error(e.toString(), e);
            if (tx != null) tx.rollback();
            handleSqlException(session, e);
        } finally {
            hibernateUtil.closeSession();
        }
        return song;
    }

    /**
     * Remove spectrum from cache.
     *
     * @param id persistent id
     */
    public void removeCachedSpectrum(final Long id) {
        // A null id is ignored, and nothing happens while the spectrum cache is not loaded.
        if (id != null) {
            synchronized (colorCacheLock) {
                if (cachedSpectra != null)
                    cachedSpectra.remove(id);
            }
        }
    }

    /**
     * Clear cached spectra and color mappings.
     */
    public void clearCachedSpectra() {
        // Dropping both maps forces the next read of either to refetch from the database
        // regardless of age.
        synchronized (colorCacheLock) {
            cachedSpectra = null;
            cachedIdsToRGBMap = null;
        }
    }

    /**
     * Get a spectrum map for all song in this library. Depending on the
     * implementation, this map might be huge.
     *
     * @return map with all spectra
     */
    @Override
    public Map<Long, Spectrum> getSpectra() {
        // The map is a fresh copy, so callers may change it without touching the cache.
        final Session session = hibernateUtil.openSession();
        try {
            return getCachedSpectra(session);
        } finally {
            hibernateUtil.closeSession();
        }
    }

    /**
     * Refetches when there is no cache or it is older than 3600000 ms, e.g. fetched at time t, a
     * call at t plus 3600001 refetches. The fetch runs while holding colorCacheLock, so concurrent
     * readers and storeSong's cache patches wait for it.
     */
    private Map<Long, Spectrum> getCachedSpectra(final Session session) {
        synchronized (colorCacheLock) {
            if (cachedSpectra == null || cachedSpectraFetchTime + 3600000 < System.currentTimeMillis()) {
                // one hour, so cache cannot be older than 1h
                cachedSpectra = null; // release memory
                cachedSpectra = fetchSpectra(session);
                cachedSpectraFetchTime = System.currentTimeMillis();
            }
            return new HashMap<Long, Spectrum>(cachedSpectra);
        }
    }

    /**
     * Streams id and spectrum pairs read-only and forward-only instead of loading whole Song
     * entities; rows whose spectrum0 is -128 are left out. A runtime failure is rolled back and
     * rethrown, and because the caller nulled the cache first, the next call retries.
     */
    private Map<Long, Spectrum> fetchSpectra(final Session session) {
        final long startTime = System.currentTimeMillis();
        Transaction tx = null;
        final Map<Long, Spectrum> spectra = new HashMap<Long, Spectrum>();
        try {
            tx = session.beginTransaction();
            ScrollableResults scroll = session.createQuery("select song.numericPersistentID, song.songAnnotation.spectrum from Song as song where song.songAnnotation.spectrum.spectrum0 <> -128")
                    .setReadOnly(true).setCacheable(false).scroll(ScrollMode.FORWARD_ONLY);
            while (scroll.next()) {
                Object[] row = scroll.get();
                spectra.put((Long) row[0], (Spectrum) row[1]);
            }
            tx.commit();
        } catch (RuntimeException e) {
            LOG.error(e.toString(), e);
            if (tx != null) tx.rollback();
            throw e;
        }
        if (LOG.isDebugEnabled()) LOG.debug("got spectra from database in " + (System.currentTimeMillis() - startTime) + "ms");
        return spectra;
    }

    /**
     * Writes on the calling thread when synchronous; otherwise hands the map to the debouncing
     * timer.
     */
    @Override
    public void updateColors(final Map<Long, Integer> colors, boolean synchronous) {
        if (synchronous)
            updateColorsSynchronously(colors);
        else
            scheduleColorUpdate(colors);
    }

    /**
     * Debounces asynchronous updates by cancelling any pending task and scheduling a new one. If
     * the last update is older than 60 ms per library track the task runs at once, else after 8000
     * ms; e.g. with 5000 tracks the window is 300000 ms, so a call 100 s after the last update
     * waits 8 s.
     */
    private void scheduleColorUpdate(final Map<Long, Integer> colors) {
        // Requires a library playlist; the count is taken before entering updateColorTimerLock.
        int librarySize = getLibrary().countUnfilteredSongs();
        synchronized (updateColorTimerLock) {
            if (updateColorTimer != null) updateColorTimer.cancel();
            // use a new daemon thread that will terminate once the app terminates
            updateColorTimer = new Timer("AsyncUpdateColorTimer-" + System.currentTimeMillis(), true);
            int longAgoDelay = 60 * librarySize; // 60ms per track
            if (LOG.isDebugEnabled()) LOG.debug("Long ago delay: " + longAgoDelay + "ms (" + (longAgoDelay/1000.0f) + "s)");
            boolean longTimeAgo = lastColorUpdate + longAgoDelay < System.currentTimeMillis();
            long delay = longTimeAgo?0:8000;
            // if we are changing right now, we have to schedule the last change
            lastColorUpdate = longTimeAgo?System.currentTimeMillis():lastColorUpdate;
            if (LOG.isDebugEnabled()) LOG.debug("Actual AsyncUpdateColorTimer delay: " + delay);
            // The task also records its finish time, which puts calls arriving soon after onto the
            // delayed path.
            updateColorTimer.schedule(new TimerTask() {
                public void run() {
                    // The caller's map is passed on directly, and updateColorsSynchronously
                    // removes entries from it.
                    updateColorsSynchronously(colors);                    
                    lastColorUpdate = System.currentTimeMillis();
                }
            }, delay);
        }
    }

    /**
     * Writes colors in two passes: songs already in the id-to-RGB cache whose color differs are
     * updated through batched JDBC statements, and ids not in the cache are loaded and set through
     * Hibernate; both commit every 100 changes. Afterwards each cached song in every
     * HibernatePlayList gets its requested color. The colors argument is consumed, as ids handled
     * by the first pass are removed from it.
     */
    private synchronized void updateColorsSynchronously(final Map<Long, Integer> colors) {
        // The method is synchronized, but wait(250) below releases that monitor; a thread entering
        // during the pause finds updateColorLock held and skips its run instead of interleaving.
        if (updateColorLock.tryLock()) {
            try {
                final Session session = hibernateUtil.openSession();
                Transaction tx = null;
                try {
                    tx = session.beginTransaction();
                    final long startTime = System.currentTimeMillis();
                    final String statementString = getColorUpdateStatement();
                    if (LOG.isDebugEnabled()) LOG.debug("Updating...");
                    // This is the cache map itself, not a copy, so the puts below keep the cache
                    // in step with what is written.
                    final Map<Long, Integer> myIdsToRGBMap = getIdsToRGBMap(session);
                    // A copy of the request is taken before the first pass removes entries, for
                    // refreshing cached songs at the end.
                    final Map<Long, Integer> requestedColors = new HashMap<Long, Integer>(colors);
                    // The read transaction is committed and a fresh one opened for the writes.
                    tx.commit();
                    tx = session.beginTransaction();
                    int count = 0;
                    int updated = 0;
                    int added = 0;
                    PreparedStatement statement = null;
                    try {
                        // Raw JDBC on the session's connection changes colors without loading the
                        // song entities.
                        statement = session.connection().prepareStatement(statementString);
                        assert !session.connection().getAutoCommit() : "auto commit should be false";
                        final HibernateColorType type = new HibernateColorType();
                        final Set<Map.Entry<Long, Integer>> colorsEntries = myIdsToRGBMap.entrySet();
                        for (final Map.Entry<Long, Integer> entry : colorsEntries) {
                            final Long id = entry.getKey();
                            // Removing each cached id leaves only uncached ids in colors for the
                            // second pass.
                            final Integer newColor = colors.remove(id);
                            if (newColor != null) {
                                // An unchanged color is skipped, but its entry was already removed
                                // from colors, so the second pass ignores it too.
                                if (!entry.getValue().equals(newColor)) {
                                    myIdsToRGBMap.put(id, newColor);
                                    // update song
                                    type.nullSafeSet(statement, new Color(newColor), 1, null);
                                    statement.setLong(type.getPropertyTypes().length + 1, id);
                                    statement.addBatch();
                                    updated++;
                                    count++;
                                    // Every 100 queued updates the batch runs, commits, and a new
                                    // statement and transaction are opened, bounding batch and
                                    // transaction size; e.g. 250 changes flush at 100 and 200, and
                                    // the last 50 run after the loop.
                                    if (count % 100 == 0) {
                                        LOG.debug("Flushing...");
                                        final long flushStartTime = System.currentTimeMillis();
                                        try {
                                            final int[] result = statement.executeBatch();
                                            for (int j : result) {
                                                // An EXECUTE_FAILED entry aborts the run with a
                                                // HibernateException, which the outer catch rolls
                                                // back and rethrows.
                                                if (j == Statement.EXECUTE_FAILED)
                                                    throw new HibernateException("Update failed");
                                            }
                                        } catch (SQLException e) {
                                            getHibernateUtil().handleException(e);
                                            handleSqlException(session, e);
                                            LOG.error(e.toString(), e);
                                        }
                                        LOG.debug("Flushed in " + (System.currentTimeMillis() - flushStartTime) + "ms");
                                        statement.close();
                                        tx.commit();

                                        try {
                                            // wait releases this object's monitor for up to 250
                                            // ms, so other synchronized methods such as
                                            // getPopularTagCollection can run between chunks; an
                                            // interrupt just ends the pause.
                                            wait(250); // give other threads a chance to enter
                                        } catch (InterruptedException ignore) {
                                        }
                                        tx = session.beginTransaction();
                                        statement = session.connection().prepareStatement(statementString);
                                    }
                                }
                            }
                        }
                        // Executes whatever is still queued after the last full chunk, which may
                        // be nothing.
                        final int[] result = statement.executeBatch();
                        for (int j : result) {
                            if (j == Statement.EXECUTE_FAILED)
                                throw new HibernateException("Update failed");
                        }
                        tx.commit();
                        tx = session.beginTransaction();
                    } catch (SQLException e) {
                        getHibernateUtil().handleException(e);
                        LOG.error(e.toString(), e);
                        throw new HibernateException(e);
                    } finally {
                        if (statement != null) {
                            try {
                                statement.close();
                            } catch (SQLException e) {
                                getHibernateUtil().handleException(e);
                                LOG.error(e.toString(), e);
                            }
                        }
                    }
                    if (LOG.isDebugEnabled()) LOG.debug("Adding...");
                    // Second pass: each id still in colors is loaded, and an existing song gets
                    // the color through its annotation while the cache records the value; ids with
                    // no song are skipped but still counted toward the 100-change flush.
                    for (final Map.Entry<Long, Integer> entry : colors.entrySet()) {
                        final Long id = entry.getKey();
                        final Song song = (Song) session.get(Song.class, id);
                        if (song != null) {
                            final Integer colorRGB = entry.getValue();
                            song.getSongAnnotation().setColor(new Color(colorRGB));
                            myIdsToRGBMap.put(id, colorRGB);
                            added++;
                        }
                        ++count;
                        // count carries on from the first pass, so both passes share the flush
                        // boundary; flush then clear writes pending changes and detaches loaded
                        // songs so the session does not grow.
                        if (count % 100 == 0) {
                            session.flush();
                            session.clear();
                            tx.commit();
                            tx = session.beginTransaction();
                        }
                    }
                    session.flush();
                    session.clear();
                    if (LOG.isDebugEnabled()) LOG.debug("Updated " + updated
                           + " color(s) and added " + added + " in "
                           + (System.currentTimeMillis() - startTime) + "ms");
                    // update cached songs
                    for (final PlayList pl : playLists) {
                        if (pl instanceof HibernatePlayList) {
                            final Collection<AudioSong> tracks = ((HibernatePlayList) pl).getCachedSongs();
                            for (final AudioSong track : tracks) {
                                final Integer rgb = requestedColors.get(track.getNumericPersistentID());
                                if (rgb != null) {
                                    track.setColor(new Color(rgb));
                                    if (track.getColor() == null) track.setSpectrum(new Spectrum(""));
                                }
                            }
                        }
                    }
                    // The final commit covers the second pass's last partial chunk.
                    tx.commit();
                } catch (RuntimeException e) {
                    LOG.error(e.toString(), e);
                    if (tx != null) tx.rollback();
                    throw e;
                } finally {
                    hibernateUtil.closeSession();
                }
            } finally {
                updateColorLock.unlock();
            }
        } else {
            if (LOG.isInfoEnabled()) LOG.info("Didn't execute syncUpdateColors(), because it was already running.");
        }
    }

    /**
     * Same one-hour refresh rule as getCachedSpectra, but the cached map itself is returned, not a
     * copy, so callers that change it change the cache; the ConcurrentHashMap built by
     * fetchIdsToRGBMap allows that from several threads.
     */
    private Map<Long, Integer> getIdsToRGBMap(final Session session) {
        synchronized (colorCacheLock) {
            if (cachedIdsToRGBMap == null
                    || cachedIdsToRGBMapFetchTime + 3600000 < System.currentTimeMillis()) {
                // one hour, so cache cannot be older than 1h
                cachedIdsToRGBMap = null; // release memory
                cachedIdsToRGBMap = fetchIdsToRGBMap(session);
                cachedIdsToRGBMapFetchTime = System.currentTimeMillis();
            }
            return cachedIdsToRGBMap;
        }
    }

    /**
     * Reads each song's rgb value through a comparison with Integer.MIN_VALUE, which SQL never
     * satisfies for null; a null that still arrives is stored as -1. Runs in the caller's
     * transaction and does not close the scroll itself.
     */
    private Map<Long, Integer> fetchIdsToRGBMap(final Session session) {
        final long startTime = System.currentTimeMillis();
        final ScrollableResults scroll = session.createQuery("select song.numericPersistentID, song.songAnnotation.color.rgb from Song as song where song.songAnnotation.color.rgb >=" + Integer.MIN_VALUE)
                .setReadOnly(true).setCacheable(false).scroll(ScrollMode.FORWARD_ONLY);
        final Map<Long, Integer> myIdsToRGBMap = new ConcurrentHashMap<Long, Integer>();
        while (scroll.next()) {
            final Object[] row = scroll.get();
            final Long id = (Long) row[0];
            final Object rgb = row[1];
            myIdsToRGBMap.put(id, rgb == null ? -1 : ((Integer) rgb).intValue());
        }
        if (LOG.isDebugEnabled()) LOG.debug("Got " + myIdsToRGBMap.size() + " ids in " + (System.currentTimeMillis() - startTime) + "ms");
        return myIdsToRGBMap;
    }

    /**
     * Gets an SQL statement suitable to update the color column of a song.
     *
     * @return statement
     */
    private String getColorUpdateStatement() {
        // One assignment per HibernateColorType property name is appended and the trailing comma
        // deleted, e.g. names r, g, b give update Songs set r=?, g=?, b=? where
        // numericPersistentID=?.
        final HibernateColorType type = new HibernateColorType();
        final StringBuilder statement = new StringBuilder("update Songs set");
        for (String name : type.getPropertyNames()) {
            statement.append(' ').append(name).append("=?,");
        }
        statement.deleteCharAt(statement.length()-1);
        statement.append(" where numericPersistentID=?");
        return statement.toString();
    }

    /**
     * Counts tags by streaming their names sorted and counting runs of equal names, e.g. a, a, b
     * gives a with strength 2 and b with strength 1; a null name is skipped without ending a run.
     * The result is cached until it reports itself old, and each reuse calls touch().
     * Synchronized, so concurrent callers share one fetch.
     */
    @Override
    public synchronized TagCollection getPopularTagCollection(int maxResults) {
        if (lastPopularTagCollection != null && !lastPopularTagCollection.isOld()) {
            lastPopularTagCollection.touch();
            return lastPopularTagCollection;
        }

        if (LOG.isDebugEnabled()) LOG.debug("Fetching top TagCollection(" + maxResults +")...");
        final Session session = hibernateUtil.openSession();
        Transaction tx = null;
        final TagCollection tc = new TagCollection(maxResults);

        try {
            tx = session.beginTransaction();
            final ScrollableResults scroll = session.createQuery("select t.name from Tag as t order by t.name")
                    .setFetchSize(1000)
                    .setReadOnly(true).setCacheable(false).scroll(ScrollMode.FORWARD_ONLY);
            String prev = null;
            int count = 1;
            while (scroll.next()) {
                    final String name = (String) scroll.get()[0];
                    if (name == null) continue;
                    if (name.equals(prev))
                        count++;
                    else {
                        if (prev != null) {
                            final Tag tag = new Tag(prev, tc);
                            tag.setStrength(count);
                            tc.addTag(tag);
                        }
                        prev = name;
                        count = 1;
                    }
            }
            // The last run has no following name to close it, so it is added after the loop; with
            // no tags prev stays null and the collection stays empty.
            if (prev != null) {
                final Tag tag = new Tag(prev, tc);
                tag.setStrength(count);
                tc.addTag(tag);
            }
            tx.commit();
        } catch (RuntimeException e) {
            LOG.error(e.toString(), e);
            if (tx != null) tx.rollback();
            throw e;
        } finally {
            hibernateUtil.closeSession();
        }
        if (LOG.isDebugEnabled()) LOG.debug("Fetched " + tc);
        this.lastPopularTagCollection = tc;
        return tc;
    }

    /**
     * Groups tags by name with a row count as strength, ordered by count, so the first and last
     * rows give the minimum and maximum strength, and an empty result gives 0 for both. Null names
     * are left out of the collection but still count toward min and max.
     */
    @Override
    public TagCollection getTagCollection() {
        if (LOG.isDebugEnabled()) LOG.debug("Fetching TagCollection...");
        final Session session = hibernateUtil.openSession();
        Transaction tx = null;
        final TagCollection tc = new TagCollection();

        try {
            tx = session.beginTransaction();
            List<Object[]> results = session.createCriteria(Tag.class)
                    .setProjection(Projections.projectionList()
                        .add(Projections.rowCount(), "strength").add(Projections.groupProperty("name")))
                    .addOrder(Order.asc("strength")).list();
            int min = results.isEmpty()?0:((Integer)results.get(0)[0]).intValue();
            int max = results.isEmpty()?0:((Integer)results.get(results.size()-1)[0]).intValue();
            tc.setMinStrength(min);
            tc.setMaxStrength(max);
            for (final Object[] row : results) {
                final int count = (Integer) row[0];
                final String name = (String) row[1];
                if (name != null) {
                    final Tag tag = new Tag(name, tc);
                    tag.setStrength(count);
                    tc.addTag(tag);
                }
            }
            tx.commit();
        } catch (RuntimeException e) {
            LOG.error(e.toString(), e);
            if (tx != null) tx.rollback();
            throw e;
        } finally {
            hibernateUtil.closeSession();
        }
        if (LOG.isDebugEnabled()) LOG.debug("Fetched " + tc);
        return tc;
    }

    /**
     * Fills the caller's list with the distinct non-null values of property among songs whose
     * filterProperty equals value, sorted ascending; the list is cleared first, so on failure it
     * stays empty and the exception propagates.
     */
    @Override
    public <T> List<T> getSongPropertyValues(final String property, final String filterProperty, final Object value, final List<T> propertyValues) {
        propertyValues.clear();
        final Session session = hibernateUtil.openSession();
        Transaction tx = null;
        try {
            tx = session.beginTransaction();
            @SuppressWarnings({"unchecked"})
            final List<T> temp = session.createCriteria(Song.class)
                    .add(Restrictions.eq(filterProperty, value))
                    .setProjection(Projections.projectionList().add(Projections.groupProperty(property)))
                    .addOrder(Order.asc(property))
                    .add(Restrictions.isNotNull(property))
                    .list();
            propertyValues.addAll(temp);
            tx.commit();
        } catch (RuntimeException e) {
            LOG.error(e.toString(), e);
            if (tx != null) tx.rollback();
            throw e;
        } finally {
            hibernateUtil.closeSession();
        }
        return propertyValues;
    }

    @Override
    public <T> List<T> getSongPropertyValues(final String property, final String filterProperty, final Object value) {
        return getSongPropertyValues(property, filterProperty, value, new ArrayList<T>());
    }

    /**
     * Gets groups of song ids whose values for the given property are similar.
     *
     * @param property property
     * @return collection of song id sets
     */
    public Collection<Set<Long>> getSimilarPropertyValues(final String property) {
        // Finds near-duplicate values by streaming them sorted and comparing each only with nearby
        // values in a sliding window instead of every pair. Values are normalized first, and
        // name1's length sets the tolerance: 4 to 6 characters allow Levenshtein distance 1, 7 or
        // more allow 2, shorter ones must match exactly. Only enabled songs with a non-null value
        // take part.
        final Session session = hibernateUtil.openSession();
        Transaction tx = null;
        // The window holds up to 100 entries; removeEldestEntry drops the oldest when a put pushes
        // it past that.
        int size = 100; // buffer size
        final Map<Long, String> buffer = new LinkedHashMap<Long, String>() {
            protected boolean removeEldestEntry(Map.Entry<Long, String> entry) {
                return size() > 100;
            }
        };
        final Map<String, Set<Long>> similar = new HashMap<String, Set<Long>>();
        try {
            tx = session.beginTransaction();
            final ScrollableResults scroll = session.createQuery("select " + property + ", song.numericPersistentID from Song song " + getJoinClause(property) +
                    " where " + property + " is not null and song.disabled = false order by " + property).scroll(ScrollMode.FORWARD_ONLY);
            boolean more = true;
            while (more) {
                // init buffer
                for (int i=0; (i<50 || buffer.size() < size) && (more = scroll.next()); i++) {
                    final Object[] row = scroll.get();
                    final String name = (String) row[0];
                    final Long id = (Long) row[1];
                    buffer.put(id, AudioMetaDataNormalizer.normalizeName(name, null));
                }
                final List<Long> keys = new ArrayList<Long>(buffer.keySet());
                // Only the first 50 entries are compared, each against every later entry in the
                // window, so each value meets up to 99 sorted successors before its half is
                // discarded.
                for (int i=0; i<50 && i < keys.size(); i++) {
                    // compare
                    final Long id1 = keys.get(i);
                    final String name1 = buffer.get(id1);
                    for (int j=i+1; j<keys.size(); j++) {
                        final Long id2 = keys.get(j);
                        final String name2 = buffer.get(id2);
                        // The tolerance depends on name1 alone, e.g. a 5-character name1 against a
                        // 9-character name2 still needs a distance below 2.
                        if (name1.length() > 3 && name1.length() < 7) {
                            if (name1.equals(name2) || Levenshtein.distance(name1, name2) < 2)
                                addSimilarPair(similar, name1, id1, id2);
                        } else if (name1.length() >= 7) {
                            if (name1.equals(name2) || Levenshtein.distance(name1, name2) < 3)
                                addSimilarPair(similar, name1, id1, id2);
                        } else {
                            if (name1.equals(name2))
                                addSimilarPair(similar, name1, id1, id2);
                        }
                    }
                }
                // advance buffer
                final Iterator iter = buffer.entrySet().iterator();
                for (int i=0; i<50 && iter.hasNext(); i++) {                    
                    iter.next();
                    iter.remove();
                }
            }
            tx.commit();
        } catch (RuntimeException e) {
            LOG.error(e.toString(), e);
            if (tx != null) tx.rollback();
            throw e;
        } finally {
            hibernateUtil.closeSession();
        }
        return similar.values();
    }

    /**
     * Groups are keyed by name1's normalized name; id1 is added only when the group is created and
     * id2 every time, e.g. pairs (1,2) and (1,3) under the same name give {1,2,3}.
     */
    private void addSimilarPair(final Map<String, Set<Long>> similar, final String name,
                                final Long id1, final Long id2) {
        Set<Long> pair = similar.get(name);
        if (pair == null) {
            pair = new HashSet<Long>();
            similar.put(name, pair);
            pair.add(id1);
        }
        pair.add(id2);
    }

    /**
     * Gets groups of song ids with similar titles.
     *
     * @return collection of song id sets
     */
    @Override
    public Collection<Set<Long>> getSimilarTitles() {
        return getSimilarPropertyValues("name");
    }

    /**
     * Get all duplicate titles.
     *
     * @return list of title strings
     */
    @Override
    public List<String> getDuplicateTitles() {
        // Titles occurring more than once among enabled songs, via getDistinctSortedValues.
        return getDistinctSortedValues("name");
    }

    /**
     * Get all duplicate track ids.
     *
     * @return list of id strings
     */
    @Override
    public List<String> getDuplicateTrackIds() {
        // Duplicates are found through the joined trackIds collection; values starting with one
        // fixed URL prefix or equal to 00000 are then dropped.
        final List<String> trackIds = getDistinctSortedValues("trackIds.identifierName");
        for (final Iterator<String> i = trackIds.iterator(); i.hasNext();) {
            final String trackId = i.next();
            if ((trackId != null && trackId.startsWith("http://www.lyricsfly.com/")) || "00000".equals(trackId))
                i.remove();
        }
        return trackIds;
    }
    
    /**
     * Detects duplicates by comparing each value with the previous one in query order, so only
     * exact adjacent repeats count. The TreeSet ordered by a PRIMARY-strength collator then merges
     * values differing only in case or accents and returns them in locale order, e.g. Song, Song,
     * song, song yields one entry.
     */
    private List<String> getDistinctSortedValues(final String property) {
        final Session session = hibernateUtil.openSession();
        Transaction tx = null;
        final List<String> values = new ArrayList<String>();
        try {
            tx = session.beginTransaction();
            final java.util.Iterator iter = session.createQuery("select " + property + " from Song song " + getJoinClause(property) +
                    " where " + property + " is not null and song.disabled = false order by " + property).iterate();
            final Collator collator = Collator.getInstance(Locale.getDefault());
            collator.setStrength(Collator.PRIMARY);
            final Set<String> duplicates = new TreeSet<String>(collator);
            String prev = null;
            while (iter.hasNext()) {
                final String value = (String) iter.next();
                // value is never null here because the query excludes null values.
                if (value.equals(prev)) {
                    duplicates.add(value);
                }
                prev = value;
            }
            values.addAll(duplicates);
            tx.commit();
        } catch (RuntimeException e) {
            LOG.error(e.toString(), e);
            if (tx != null) tx.rollback();
            throw e;
        } finally {
            hibernateUtil.closeSession();
        }
        return values;
    }

    @Override
    public <T> List<T> getSongPropertyValues(final String property) {
        return getSongPropertyValues(property, new ArrayList<T>());
    }

    /**
     * Collects the distinct non-null values of property across all songs, disabled ones included,
     * sorted by natural order in a TreeSet, so the values must be Comparable; collection paths
     * such as trackIds.identifierName get a join. The caller's list is cleared only after the
     * scroll succeeded.
     */
    @Override
    public <T> List<T> getSongPropertyValues(final String property, final List<T> propertyValues) {
        final Session session = hibernateUtil.openSession();
        Transaction tx = null;
        try {
            tx = session.beginTransaction();
            final ScrollableResults scroll = session.createQuery("select " + property + " from Song song " + getJoinClause(property) +
                   " where " + property + " is not null order by " + property + " asc")
                   .setReadOnly(true).setCacheable(false).scroll(ScrollMode.FORWARD_ONLY);
            Set<T> sortedSet = new TreeSet<T>();
            while (scroll.next()) {
                sortedSet.add((T)scroll.get()[0]);
            }
            scroll.close();
            propertyValues.clear();
            propertyValues.addAll(sortedSet);
            tx.commit();
        } catch (RuntimeException e) {
            LOG.error(e.toString(), e);
            if (tx != null) tx.rollback();
            throw e;
        } finally {
            hibernateUtil.closeSession();
        }
        return propertyValues;
    }

    /**
     * Sorted distinct non-null genre values from all songs.
     */
    @Override
    @SuppressWarnings({"unchecked"})
    public List<String> getGenres() {
        return getSongPropertyValues("genre");
    }

    /**
     * A null value counts songs whose property is null, since = null matches nothing in SQL; the
     * property name is pasted into the query, so it must be a valid path on Song.
     */
    @Override
    public int countSongsWithPropertyValue(final String property, final Object value) {
        final Session session = hibernateUtil.openSession();
        Transaction tx = null;
        int count = 0;
        try {
            tx = session.beginTransaction();
            if (value == null) {
                final Object result = session.createQuery("select count(*) from Song as song where song." + property + " is null").uniqueResult();
                if (result instanceof Number) count = ((Number)result).intValue();
            } else {
                final Object result = session.createQuery("select count(*) from Song as song where song." + property + " = :value")
                        .setParameter("value", value).uniqueResult();
                if (result instanceof Number) count = ((Number)result).intValue();
            }
            tx.commit();
        } catch (RuntimeException e) {
            LOG.error(e.toString(), e);
            if (tx != null) tx.rollback();
            throw e;
        } finally {
            hibernateUtil.closeSession();
        }
        return count;
    }

    /**
     * Properties starting with a collection name get a join that aliases the collection under that
     * same name, so a path like trackIds.identifierName resolves; any other property, or null,
     * needs no join.
     */
    private String getJoinClause(final String property) {
        if (property == null) return "";
        if (property.startsWith("trackIds"))
            return " join song.songAnnotation.trackIds trackIds ";
        else if (property.startsWith("albumIds"))
            return " join song.songAnnotation.albumIds albumIds ";
        else if (property.startsWith("artistIds"))
            return " join song.songAnnotation.artistIds artistIds ";
        else if (property.startsWith("tags"))
            return " join song.songAnnotation.tags tags ";
        return "";
    }

    /**
     * A null value selects songs whose property is null; the factory also reports the property so
     * querySongs knows whether to initialize the id collections.
     */
    @Override
    public List<AudioSong> getSongsWithPropertyValue(final String property, final Object value) {
        return querySongs(new PropertyQueryFactory() {
            public Query createQuery(final Session session) {
                if (value == null)
                    return session.createQuery("select song from Song song " + getJoinClause(property) + " where " + property + " is null");
                else
                    return session.createQuery("select song from Song song " + getJoinClause(property) + " where " + property + " = :value")
                            .setParameter("value", value);
            }

            public String getProperty() {
                return property;
            }
        });
    }

    @Override
    public List<Long> getSongIdsWithPropertyValue(final String property, final Object value) {
        return queryIds(new QueryFactory() {
            public Query createQuery(final Session session) {
                if (value == null)
                    return session.createQuery("select song.numericPersistentID from Song song " + getJoinClause(property) + " where " + property + " is null");
                else
                    return session.createQuery("select song.numericPersistentID from Song song " + getJoinClause(property) + " where " + property + " = :value")
                            .setParameter("value", value);
            }
        });
    }

    /**
     * With a null value this returns songs whose property is not null; otherwise != also leaves
     * out rows whose property is null, since SQL comparison with null is not true.
     */
    @Override
    public List<AudioSong> getSongsWithoutPropertyValue(final String property, final Object value) {
        return querySongs(new PropertyQueryFactory() {
            public Query createQuery(final Session session) {
                if (value == null)
                    return session.createQuery("select song from Song song " + getJoinClause(property) + " where " + property + " is not null");
                else
                    return session.createQuery("select song from Song song " + getJoinClause(property) + " where " + property + " != :value")
                            .setParameter("value", value);
            }

            public String getProperty() {
                return property;
            }
        });
    }

    @Override
    public List<Long> getSongIdsWithoutPropertyValue(final String property, final Object value) {
        return queryIds(new QueryFactory() {
            public Query createQuery(final Session session) {
                if (value == null)
                    return session.createQuery("select song.numericPersistentID from Song song " + getJoinClause(property) + " where " + property + " is not null");
                else
                    return session.createQuery("select song.numericPersistentID from Song song " + getJoinClause(property) + " where " + property + " != :value")
                            .setParameter("value", value);
            }
        });
    }

    /**
     * Matches value anywhere in the property by wrapping it in %, e.g. rock becomes %rock%; % or _
     * inside value keep their wildcard meaning, and a null value falls back to is null.
     */
    @Override
    public List<AudioSong> getSongsWithPropertyLikeValue(final String property, final String value) {
        return querySongs(new PropertyQueryFactory() {
            public Query createQuery(final Session session) {
                if (value == null)
                    return session.createQuery("select song from Song song " + getJoinClause(property) + " where " + property + " is null");
                else
                    return session.createQuery("select song from Song song " + getJoinClause(property) + " where " + property + " like :value")
                            .setParameter("value", "%" + value + "%");
            }

            public String getProperty() {
                return property;
            }
        });
    }

    @Override
    public List<Long> getSongIdsWithPropertyLikeValue(final String property, final String value) {
        return queryIds(new QueryFactory() {
            public Query createQuery(final Session session) {
                if (value == null)
                    return session.createQuery("select song.numericPersistentID from Song song " + getJoinClause(property) + " where " + property + " is null");
                else
                    return session.createQuery("select song.numericPersistentID from Song song " + getJoinClause(property) + " where " + property + " like :value")
                            .setParameter("value", "%" + value + "%");
            }
        });
    }

    /**
     * Runs the factory's query in one transaction; for id-collection properties the lazy
     * collections are initialized while the session is open so callers can read them afterwards,
     * and every song is stamped with the library playlist id.
     */
    private List<AudioSong> querySongs(final PropertyQueryFactory queryFactory) {
        final Session session = hibernateUtil.openSession();
        Transaction tx = null;
        List list = null;
        try {
            tx = session.beginTransaction();
            final Query query = queryFactory.createQuery(session);
            list = query.list();
            final String property = queryFactory.getProperty();
            // contains rather than startsWith, so a path naming an id collection anywhere triggers
            // the fetch.
            if (property.contains("trackIds") || property.contains("albumIds") || property.contains("artistIds"))
                fetchLazyAssociations(list);
            setNumericPlaylistPersistentID(list);
            tx.commit();
        } catch (RuntimeException e) {
            LOG.error(e.toString(), e);
            if (tx != null) tx.rollback();
            throw e;
        } finally {
            hibernateUtil.closeSession();
        }
        return list;
    }

    /**
     * Shared by the id-returning queries; the list is returned as Hibernate produced it, and
     * failures are rolled back and rethrown.
     */
    private <T> List<T> queryIds(final QueryFactory queryFactory) {
        final Session session = hibernateUtil.openSession();
        Transaction tx = null;
        List<T> list = null;
        try {
            tx = session.beginTransaction();
            final Query query = queryFactory.createQuery(session);
            list = query.list();
            tx.commit();
        } catch (RuntimeException e) {
            LOG.error(e.toString(), e);
            if (tx != null) tx.rollback();
            throw e;
        } finally {
            hibernateUtil.closeSession();
        }
        return list;
    }

    /**
     * No query runs here: the iterable is built from hibernateUtil, the ids and the library
     * playlist id, which is null when there is no library playlist.
     */
    @Override
    public Iterable<AudioSong> getSongs(final Collection<Long> persistentIDs) {
        final Long numericPlaylistID = library == null ? null : library.getNumericPlaylistPersistentID();
        return new HibernateIndexBasedSongIterable(hibernateUtil, persistentIDs, numericPlaylistID);
    }

    /**
     * Returns every song id in one list; a HibernateException is logged, rolled back and rethrown.
     */
    @Override
    public Iterable<Long> getSongIds() {
        final List<Long> result = new ArrayList<Long>();
        final Session session = hibernateUtil.openSession();
        Transaction tx = null;
        try {
            tx = session.beginTransaction();
            return session.createQuery("select song.numericPersistentID from Song as song")
                    .list();
        } catch (HibernateException e) {
            LOG.error(e.toString(), e);
            if (tx != null) tx.rollback();
            throw e;
        } finally {
            hibernateUtil.closeSession();
        }
    }

    @Override
    public PlayList getLibraryImpl() {
        return library;
    }

    @Override
    public List<PlayList> getPlayListsImpl() {
        return playLists;
    }

    /**
     * Replaces the playlist set after a reload: new playlists are linked to their parents, copy
     * sorting and filtering from their same-id predecessors, get the relay listeners and define
     * the library playlist. For each one flagged as changed externally, name, parent id, parent
     * playlist and path differences from its predecessor are fired on the Swing thread, and the
     * flag is cleared even if comparing fails.
     */
    public void setPlayLists(final List<PlayList> newPlayLists) {
        linkParentPlayLists(newPlayLists);
        final Map<Long, PlayList> oldPlayListsById = new HashMap<Long, PlayList>();
        // Requires playLists to be set already; old playlists are indexed by numeric id to pair
        // them with their replacements.
        for (final PlayList playList : playLists) {
            oldPlayListsById.put(playList.getNumericPersistentID(), playList);
        }
        copySortingAndFiltering(oldPlayListsById.values(), newPlayLists); // copies sorting from old list
        // Only the new playlists get listeners here; the old instances keep any they had.
        addPlayListListeners(newPlayLists);
        // find library playlist
        for (final PlayList playList : newPlayLists) {
            // The first master playlist wins; if none is master, library keeps its previous value.
            if (playList.isMaster()) {
                library = playList;
                break;
            }
        }
        this.playLists = newPlayLists;
        // changed external playlists will be set to clean
        for (final PlayList playList : newPlayLists) {
            // Every new playlist is expected to be a HibernatePlayList; another type fails this
            // cast.
            final HibernatePlayList hpl = (HibernatePlayList) playList;
            if (hpl.wasChangedExternally()) {
                try {
                    final PlayList wrappedPlayList = (PlayList) ((WrappingProxy) wrappingProxy).getFactory(PlayList.class).wrap(hpl);
                    final PlayList oldPlayList = oldPlayListsById.get(hpl.getNumericPersistentID());
                    // properties might have been changed externally ...
                    final String oldName = oldPlayList == null ? null : oldPlayList.getName();
                    final String newName = hpl.getName();
                    if ((oldName == null && newName != null) || (oldName != null && !oldName.equals(newName))) {
                        // Events are posted with invokeLater, so listeners run on the event thread
                        // after this method returns, using the final values captured here.
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                playListPropertyChangeSupport.firePropertyChange(
                                        new PropertyChangeEvent(wrappedPlayList, "name", oldName, newName));
                            }
                        });
                    }
                    final Long oldParentID = oldPlayList == null ? null : oldPlayList.getNumericParentPersistentID();
                    final Long newParentID = hpl.getNumericParentPersistentID();
                    if ((oldParentID == null && newParentID != null) || (oldParentID != null && !oldParentID.equals(newParentID))) {
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                playListPropertyChangeSupport.firePropertyChange(
                                        new PropertyChangeEvent(wrappedPlayList, "numericParentPersistentID", oldParentID, newParentID));
                            }
                        });
                    }
                    final PlayList oldParentPlayList = oldPlayList == null ? null : oldPlayList.getParentPlayList();
                    final PlayList newParentPlayList = hpl.getParentPlayList();
                    if ((oldParentPlayList == null && newParentPlayList != null) || (oldParentPlayList != null && !oldParentPlayList.equals(newParentPlayList))) {
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                playListPropertyChangeSupport.firePropertyChange(
                                        new PropertyChangeEvent(wrappedPlayList, "parentPlayList", oldParentPlayList, newParentPlayList));
                            }
                        });
                    }
                    final PlayList[] oldPlayListPath = oldPlayList == null ? null : oldPlayList.getPlayListPath();
                    final PlayList[] newPlayListPath = hpl.getPlayListPath();
                    // Arrays.equals compares the paths element by element with equals and treats
                    // two null paths as equal.
                    if (!Arrays.equals(oldPlayListPath, newPlayListPath)) {
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                playListPropertyChangeSupport.firePropertyChange(
                                        new PropertyChangeEvent(wrappedPlayList, "playListPath", oldPlayListPath, newPlayListPath));
                            }
                        });
                    }
                } finally {
                    // Clearing in finally ensures the flag is reset even when a comparison throws,
                    // so the same changes are not fired again on the next reload.
                    hpl.setChangedExternally(false);
                }
            }
        }
    }

    private void addPlayListListeners(final List<PlayList> playLists) {
        for (final PlayList playList : playLists) {
            playList.addPropertyChangeListener(playListPropertyChangeListener);
            playList.addListDataListener(playListListDataListener);
        }
    }

    /**
     * Resolves each numeric parent id against the same list; an id not present in the list sets
     * the parent playlist to null.
     */
    private void linkParentPlayLists(List<PlayList> playLists) {
        final Map<Long, PlayList> oldPlayListsById = new HashMap<Long, PlayList>();
        for (final PlayList playList : playLists) {
            oldPlayListsById.put(playList.getNumericPersistentID(), playList);
        }
        for (final PlayList playList : playLists) {
            if (playList.getNumericParentPersistentID() != null)
                playList.setParentPlayList(oldPlayListsById.get(playList.getNumericParentPersistentID()));
        }
    }

    /**
     * Matches old and new playlists by numeric persistent id; old ones without a new counterpart
     * are ignored, and nothing is copied when there are no old playlists.
     */
    private void copySortingAndFiltering(final Collection<PlayList> oldPlayLists, final Collection<PlayList> newPlayLists) {
        if (oldPlayLists == null || oldPlayLists.isEmpty()) return;

        final Map<Long, PlayList> newLists = new HashMap<Long, PlayList>();
        for (final PlayList playList : newPlayLists) {
            newLists.put(playList.getNumericPersistentID(), playList);
        }
        for (final PlayList oldPlayList : oldPlayLists) {
            final PlayList newPlayList = newLists.get(oldPlayList.getNumericPersistentID());
            if (newPlayList != null) newPlayList.copySortingAndFiltering(oldPlayList);
        }
    }

    /**
     * Builds an Album from all songs whose artist and album match the key case-insensitively
     * through ilike, e.g. key artist foo matches FOO; no matching song, or any error, returns
     * null.
     */
    @Override
    protected Album getAlbumImpl(final Album.Key key) {
        final Session session = hibernateUtil.openSession();
        Transaction tx = null;
        Album album = null;
        try {
            tx = session.beginTransaction();
            final List songs = session.createCriteria(Song.class)
                    .add(Restrictions.ilike("artist", key.getArtist()))
                    .add(Restrictions.ilike("album", key.getName()))
                    .list();
            if (!songs.isEmpty())
                album = new Album(songs);
            tx.commit();
        } catch (Exception e) {
            LOG.error(e.toString(), e);
            if (tx != null) tx.rollback();
        } finally {
            hibernateUtil.closeSession();
        }
        return album;
    }

    /**
     * Finds songs of the given size whose location ends with the URL-encoded file name, up to
     * 1000; lazy id collections are initialized and an error yields an empty list.
     */
    @Override
    public List<AudioSong> getSongsWithFileAndSize(final String file, final int fileSize) {
        final Session session = hibernateUtil.openSession();
        Transaction tx = null;
        List<AudioSong> songs = new ArrayList<AudioSong>();
        try {
            tx = session.beginTransaction();
            // Spaces become %20 instead of + and each % is prefixed with a backslash to escape it
            // in the LIKE pattern, then a leading % lets any prefix match, e.g. My Song.mp3
            // becomes %My\%20Song.mp3.
            String encoded = URLEncoder.encode(file, "UTF-8").replace("+", "%20").replace("%", "\\%");
            encoded = "%" + encoded;
            final List result = session.createCriteria(Song.class)
                    .add(Restrictions.eq("fileSize", fileSize))
                    .add(Restrictions.like("location", encoded))
                    .setMaxResults(1000)
                    .list();
            fetchLazyAssociations(result);
            setNumericPlaylistPersistentID(result);
            songs = result;
            tx.commit();
        } catch (Exception e) {
            LOG.error(e.toString(), e);
            if (tx != null) tx.rollback();
        } finally {
            hibernateUtil.closeSession();
        }
        return songs;
    }

    /**
     * Null arguments require a null column, others a case-insensitive match; totalTime matches
     * within 1000 either way inclusive, e.g. 200000 accepts 199000 to 201000. At most 1000 songs,
     * with lazy id collections initialized; an error yields an empty list.
     */
    @Override
    public List<AudioSong> getSongsWithNameArtistAlbumTotalTime(final String name, final String artist, final String album, final int totalTime) {
        final Session session = hibernateUtil.openSession();
        Transaction tx = null;
        List<AudioSong> songs = new ArrayList<AudioSong>();
        try {
            tx = session.beginTransaction();
            final Criteria criteria = session.createCriteria(Song.class);
            if (name == null) criteria.add(Restrictions.isNull("name")); else criteria.add(Restrictions.ilike("name", name));
            if (artist == null) criteria.add(Restrictions.isNull("artist")); else criteria.add(Restrictions.ilike("artist", artist));
            if (album == null) criteria.add(Restrictions.isNull("album")); else criteria.add(Restrictions.ilike("album", album));
            final List result = criteria.add(Restrictions.between("totalTime", totalTime-1000, totalTime+1000)).setMaxResults(1000).list();
            fetchLazyAssociations(result);
            setNumericPlaylistPersistentID(result);
            songs = result;
            tx.commit();
        } catch (Exception e) {
            LOG.error(e.toString(), e);
            if (tx != null) tx.rollback();
        } finally {
            hibernateUtil.closeSession();
        }
        return songs;
    }

    /**
     * Must run while the songs' session is still open; it forces the three lazy id collections of
     * each song's annotation so they stay readable after the session closes.
     */
    public static void fetchLazyAssociations(final List<Song> songs) {
        for (final Song song : songs) {
            Hibernate.initialize(song.getSongAnnotation().getAlbumIds());
            Hibernate.initialize(song.getSongAnnotation().getTrackIds());
            Hibernate.initialize(song.getSongAnnotation().getArtistIds());
        }
    }

    /**
     * Runs one query per track id and unions the results in a set, so a song matched by several
     * ids appears once as far as Song equality allows. The time bounds are exclusive, unlike the
     * between used elsewhere: 200000 accepts 199001 to 200999.
     */
    @Override
    public Set<AudioSong> getSongsWithTrackIdTotalTime(final Set<AudioId> trackIds, final int totalTime) {
        final Session session = hibernateUtil.openSession();
        Transaction tx = null;
        Set<AudioSong> songs = new HashSet<AudioSong>();
        try {
            tx = session.beginTransaction();
            if (trackIds != null) {
                for (final AudioId trackId : trackIds) {

                    final StringBuilder statement = new StringBuilder();
                    statement.append("select song from Song as song join song.songAnnotation.trackIds trackIds where ");
                    statement.append("trackIds.identifierName = :identifier and song.totalTime > :minTime and song.totalTime < :maxTime and ");
                    // Each generator field becomes = :name when the id has a value and is null
                    // otherwise; parameters are bound below only for non-null fields, since an is
                    // null comparison has no such named parameter.
                    statement.append("trackIds.generatorName ").append(comparisonFor("generatorName", trackId.getGeneratorName())).append(" ");
                    statement.append("and trackIds.generatorURL ").append(comparisonFor("generatorURL", trackId.getGeneratorURL())).append(" ");
                    statement.append("and trackIds.generatorVersion ").append(comparisonFor("generatorVersion", trackId.getGeneratorVersion()));
                    final Query query = session.createQuery(statement.toString())
                            .setParameter("minTime", totalTime - 1000)
                            .setParameter("maxTime", totalTime + 1000)
                            .setParameter("identifier", trackId.getId(), Hibernate.STRING)
                            .setMaxResults(1000);
                    if (trackId.getGeneratorName() != null) query.setParameter("generatorName", trackId.getGeneratorName());
                    if (trackId.getGeneratorURL() != null) query.setParameter("generatorURL", trackId.getGeneratorURL());
                    if (trackId.getGeneratorVersion() != null) query.setParameter("generatorVersion", trackId.getGeneratorVersion());
                    final List result = query.list();
                    fetchLazyAssociations(result);
                    songs.addAll(result);
                }
            }
            // If any query fails, the catch logs and rolls back, and the songs collected so far
            // are still returned.
            setNumericPlaylistPersistentID((Collection) songs);
            tx.commit();
        } catch (Exception e) {
            LOG.error(e.toString(), e);
            if (tx != null) tx.rollback();
        } finally {
            hibernateUtil.closeSession();
        }
        return songs;
    }

    /**
     * E.g. a null value gives is null, and a value for generatorName gives = :generatorName.
     */
    private static String comparisonFor(final String name, final Object value) {
        return value == null ? "is null" : "= :"+name;
    }

    /**
     * Counts songs with protekted false and dateAdded strictly after date; an error yields 0.
     */
    @Override
    public int countUnprotectedSongsAddedAfter(final Date date) {
        final Session session = hibernateUtil.openSession();
        Transaction tx = null;
        int count = 0;
        try {
            tx = session.beginTransaction();
            final Object result = session.createQuery("select count(*) from Song as song where song.protekted = false and song.dateAdded > :time")
                    .setParameter("time", date)
                    .uniqueResult();
            if (result instanceof Number)
                count = ((Number)result).intValue();
            tx.commit();
        } catch (Exception e) {
            LOG.error(e.toString(), e);
            if (tx != null) tx.rollback();
        } finally {
            hibernateUtil.closeSession();
        }
        return count;
    }

    /**
     * Same filter as countUnprotectedSongsAddedAfter, with songs stamped by the library playlist
     * id; an error yields an empty list.
     */
    @Override
    public List<AudioSong> getUnprotectedSongsAddedAfter(final Date date) {
        final Session session = hibernateUtil.openSession();
        Transaction tx = null;
        List<AudioSong> songs = new ArrayList<AudioSong>();
        try {
            tx = session.beginTransaction();
            final List result = session.createCriteria(Song.class)
                    .add(Restrictions.gt("dateAdded", date))
                    .add(Restrictions.eq("protekted", Boolean.FALSE))
                    .list();
            setNumericPlaylistPersistentID(result);
            songs = result;
            tx.commit();
        } catch (Exception e) {
            LOG.error(e.toString(), e);
            if (tx != null) tx.rollback();
        } finally {
            hibernateUtil.closeSession();
        }
        return songs;
    }

    /**
     * Fetches up to maxAlbums times 5 artist and album rows, most recent play first, so repeated
     * albums still leave room for maxAlbums distinct keys; e.g. maxAlbums 4 reads at most 20 rows.
     */
    @Override
    public Set<Album.Key> getRecentlyPlayedAlbums(final int maxAlbums) {
        final Session session = hibernateUtil.openSession();
        Transaction tx = null;
        Set<Album.Key> keys = new HashSet<Album.Key>();
        try {
            tx = session.beginTransaction();
            final List result = session.createQuery("select artist, album from Song order by playDate desc")
                    .setMaxResults(maxAlbums*5)
                    .list();
            keys = toAlbumKeys(result, maxAlbums);
            tx.commit();
        } catch (Exception e) {
            LOG.error(e.toString(), e);
            if (tx != null) tx.rollback();
        } finally {
            hibernateUtil.closeSession();
        }
        return keys;
    }

    /**
     * Same scheme as getRecentlyPlayedAlbums, ordered by rating, highest first.
     */
    @Override
    public Set<Album.Key> getHighlyRatedAlbums(final int maxAlbums) {
        final Session session = hibernateUtil.openSession();
        Transaction tx = null;
        Set<Album.Key> keys = new HashSet<Album.Key>();
        try {
            tx = session.beginTransaction();
            final List result = session.createQuery("select artist, album from Song order by rating desc")
                    .setMaxResults(maxAlbums*5)
                    .list();
            keys = toAlbumKeys(result, maxAlbums);
            tx.commit();
        } catch (Exception e) {
            LOG.error(e.toString(), e);
            if (tx != null) tx.rollback();
        } finally {
            hibernateUtil.closeSession();
        }
        return keys;
    }

    /**
     * Native SQL ranks played songs by 10000 times playCount divided by one plus the days since
     * they were added, e.g. 30 plays over 29 days scores 10000; the factor keeps small ratios
     * apart if the division is integral.
     */
    @Override
    public Set<Album.Key> getAllTimesFavoriteAlbums(final int maxAlbums) {
        final Session session = hibernateUtil.openSession();
        Transaction tx = null;
        Set<Album.Key> keys = new HashSet<Album.Key>();
        try {
            tx = session.beginTransaction();
            final List result = session.createSQLQuery("select song.artist, song.album from " +
                    "Songs as song where song.playCount <> 0 order by " +
                    "((10000 * song.playCount) " +
                    "/ (1+datediff('DAY', song.dateAdded, current_timestamp()))) desc")
                    .setMaxResults(maxAlbums*5)
                    .list();
            keys = toAlbumKeys(result, maxAlbums);
            tx.commit();
        } catch (Exception e) {
            LOG.error(e.toString(), e);
            if (tx != null) tx.rollback();
        } finally {
            hibernateUtil.closeSession();
        }
        return keys;
    }

    /**
     * Same scheme as getRecentlyPlayedAlbums, ordered by newest dateAdded.
     */
    @Override
    public Set<Album.Key> getRecentlyAddedAlbums(final int maxAlbums) {
        final Session session = hibernateUtil.openSession();
        Transaction tx = null;
        Set<Album.Key> keys = new HashSet<Album.Key>();
        try {
            tx = session.beginTransaction();
            final List result = session.createQuery("select artist, album from Song order by dateAdded desc")
                    .setMaxResults(maxAlbums*5)
                    .list();
            keys = toAlbumKeys(result, maxAlbums);
            tx.commit();
        } catch (Exception e) {
            LOG.error(e.toString(), e);
            if (tx != null) tx.rollback();
        } finally {
            hibernateUtil.closeSession();
        }
        return keys;
    }

    /**
     * Walks rows in order until maxAlbums distinct keys are collected, skipping rows with a null
     * artist or album; Album.Key is built with album before artist.
     */
    private Set<Album.Key> toAlbumKeys(final List<Object[]> result, final int maxAlbums) {
        final Set<Album.Key> keys = new HashSet<Album.Key>();
        for (int i=0; i<result.size() && keys.size() < maxAlbums; i++) {
            final Object[] row = result.get(i);
            final String artist = (String) row[0];
            final String album = (String) row[1];
            if (artist != null && album != null)
                keys.add(new Album.Key(album, artist));
        }
        return keys;
    }

    /**
     * Unwraps to the HibernatePlayList and saves or updates it; a missing implementation is logged
     * with a marker exception that records the caller's stack, and errors are logged, rolled back
     * and checked for a lock timeout.
     */
    @Override
    public void store(final PlayList playList) {
        if (playList == null) return;
        final PlayList hibernatePlayList = playList.getImplementation(HibernatePlayList.class);
        if (hibernatePlayList == null)
            LOG.warn("Failed to store playlist as it is not a HibernatePlayList: " + playList, new Exception("Marker"));
        final Session session = hibernateUtil.openSession();
        Transaction tx = null;
        try {
            tx = session.beginTransaction();
            session.saveOrUpdate(hibernatePlayList);
            tx.commit();
        } catch (Exception e) {
            LOG.error(e.toString(), e);
            if (tx != null) tx.rollback();
            handleSqlException(session, e);
        } finally {
            hibernateUtil.closeSession();
        }
    }

    /**
     * Dump locks if error code is 50200.
     *
     * @param session hibernate session
     * @param e exception to be analyzed
     */
    private void handleSqlException(final Session session, final Exception e) {
        // Only the direct cause is inspected, e.g. a GenericJDBCException wrapping an SQLException
        // with that code qualifies, but a deeper nesting does not.
        final Throwable cause = e.getCause();
        int hsqlTimeoutOnLock = 50200;
        if (cause instanceof SQLException && ((SQLException)cause).getErrorCode() == hsqlTimeoutOnLock) {
            // dump locks as we might need to investigate deadlocks
            HibernateUtil.dumpLocks(session.connection());
        }
    }

    /**
     * Stores one song in its own transaction; errors are logged and rolled back, not rethrown.
     */
    @Override
    public void store(final AudioSong song) {
        if (song == null) return;
        final Session session = hibernateUtil.openSession();
        Transaction tx = null;
        try {
            tx = session.beginTransaction();
            storeSong(song, session);
            tx.commit();
        } catch (Exception e) {
            LOG.error(e.toString(), e);
            if (tx != null) tx.rollback();
            handleSqlException(session, e);
        } finally {
            hibernateUtil.closeSession();
        }
    }

    /**
     * All songs share one transaction, so a failure on any song rolls back the whole batch.
     */
    @Override
    public void store(final Iterable<AudioSong> songs) {
        if (songs == null) return;
        final Session session = hibernateUtil.openSession();
        Transaction tx = null;
        try {
            tx = session.beginTransaction();
            for (final AudioSong song : songs)
                storeSong(song, session);
            tx.commit();
        } catch (Exception e) {
            LOG.error(e.toString(), e);
            if (tx != null) tx.rollback();
            handleSqlException(session, e);
        } finally {
            hibernateUtil.closeSession();
        }
    }

    /**
     * Removes the playlist from memory first, then deletes its entity, then for an
     * ITunesLibraryDescriptor also deletes it in the external source; a database failure is only
     * logged and does not stop the external deletion.
     */
    @Override
    public void deletePlayList(long persistentId) {
        final PlayList playList = getPlayList(persistentId);
        if (playList != null)
            playLists.remove(playList);
        final Session session = hibernateUtil.openSession();
        Transaction tx = null;
        try {
            tx = session.beginTransaction();
            HibernatePlayList hibernatePlayList = (HibernatePlayList) session.get(HibernatePlayList.class, persistentId);
            if (hibernatePlayList != null) session.delete(hibernatePlayList);
            tx.commit();
        } catch (Exception e) {
            LOG.error(e.toString(), e);
            if (tx != null) tx.rollback();
        } finally {
            hibernateUtil.closeSession();
        }
        if (getLibraryDescriptor() instanceof ITunesLibraryDescriptor) {
            Playlist iTunesPlaylist = getTunes().getLibrarySource().getPlaylist(persistentId);
            if (iTunesPlaylist != null)
                iTunesPlaylist.delete();
        }
    }

    /**
     * Saves new elements of the initialized id collections, patches the spectrum and color caches
     * for the song, updates the entity in the given session and refreshes playlist-cached copies.
     * A song without a Song implementation is logged and skipped; the caller owns the transaction.
     */
    private void storeSong(final AudioSong song, final Session session)
            throws HibernateException {
        try {
            final Song hibernateSong = ((Song) song.getImplementation(Song.class));
            if (hibernateSong == null) {
                LOG.warn("Attempt to store an AudioSong in hibernate database that does not have a hibernate entity implementation: " + song, new Exception("Marker"));
                return;
            }
            final SongAnnotation ann = hibernateSong.getSongAnnotation();
            storeCollection((Set) hibernateSong.getTrackIds(), session, "trackIds");
            storeCollection((Set) hibernateSong.getArtistIds(), session, "artistIds");
            storeCollection((Set) hibernateSong.getAlbumIds(), session, "albumIds");

            final Spectrum spectrum = hibernateSong.getSpectrum();
            if (spectrum != null) {
                spectrum.getData(); // called for its side effect only
            }

            try {
                // Errors while patching the caches are logged and do not stop the database update.
                synchronized (colorCacheLock) {
                    if (cachedSpectra != null) {
                        if (spectrum == null)
                            cachedSpectra.remove(song.getNumericPersistentID());
                        else
                            cachedSpectra.put(song.getNumericPersistentID(), spectrum);
                    }
                    // A song that lost its color or spectrum is dropped from the RGB cache so the
                    // next color update handles it as new; a present color is not copied into the
                    // cache here.
                    if (cachedIdsToRGBMap != null && (ann.getColor() == null || spectrum == null))
                        cachedIdsToRGBMap.remove(song.getNumericPersistentID());
                }
            } catch (Exception e) {
                LOG.error(e.toString(), e);
            }
            session.update(hibernateSong);
            // update cached songs
            updateCachedSongs(song);
        } catch (HibernateException e) {
            // That session-association error is logged with the song for diagnosis, then rethrown
            // unchanged like any other HibernateException.
            if ("Illegal attempt to associate a collection with two open sessions".equals(e.getMessage()))
                LOG.error("Illegal attempt to associate a collection with two open sessions: " + song);
            throw e;
        }
    }

    // saves not yet persisted ids of an initialized collection
    private void storeCollection(final Set<Id> collection, final Session session, final String propertyName) {
        // Uninitialized collections are skipped so storing never triggers lazy loading; elements
        // whose getPersistentId() is 0L are saved, and a collection bound to another session is
        // only logged before processing continues.
        if (!Hibernate.isInitialized(collection) || collection == null)
            return;
        LOG.debug("Hibernate Collection " + propertyName + " is initialized: " + collection);
        if (collection instanceof AbstractPersistentCollection && ((AbstractPersistentCollection) collection).getSession() != session) {
            LOG.error("Collection " + propertyName + " is already associated with other session: " + collection);
        }
        for (final Id id : collection) {
            if (id.getPersistentId() == 0L) session.save(id);
        }
    }

    /**
     * Update cached songs with latest changes.
     *
     * @param song song to update
     */
    private void updateCachedSongs(final AudioSong song) {
        // Pushes the stored song into every HibernatePlayList's cache; other playlist
        // implementations are left alone.
        for (final PlayList pl : playLists) {
            if (pl instanceof HibernatePlayList) {
                ((HibernatePlayList)pl).updateCachedSong(song);
            }
        }
    }

    /**
     * Store/update match list info to the database.
     *
     * @param mli match list info
     */
    @Override
    public void store(final MatchListInfo mli) {
        // saveOrUpdate inserts or updates mli depending on whether Hibernate sees it as
        // persistent; errors are logged and rolled back.
        if (mli == null) return;
        Session session = hibernateUtil.openSession();
        Transaction tx = null;
        try {
            tx = session.beginTransaction();
            session.saveOrUpdate(mli);
            tx.commit();
        } catch (Exception e) {
            LOG.error(e.toString(), e);
            if (tx != null) tx.rollback();
        } finally {
            hibernateUtil.closeSession();
        }
    }

    /**
     * Get a particular matchlistinfo from the database.
     *
     * @param targetPlayListPersistentID target playlist persistent id
     * @return match list info
     */
    @Override
    public MatchListInfo getMatchListWithPlaylistID(final Long targetPlayListPersistentID) {
        // When several rows share the target id the first returned is used; a null id, no match or
        // an error all give null.
        if (targetPlayListPersistentID == null) return null;
        final Session session = hibernateUtil.openSession();
        Transaction tx = null;
        MatchListInfo info = null;
        try {
            tx = session.beginTransaction();
            final Query query = session.createQuery("from MatchListInfo where targetPlayListPersistentID = :persistentID");
            query.setParameter("persistentID", targetPlayListPersistentID);
            final List result = query.list();
            if (!result.isEmpty())
                info = (MatchListInfo) result.get(0);
            tx.commit();
        } catch (Exception e) {
            LOG.error(e.toString(), e);
            if (tx != null) tx.rollback();
        } finally {
            hibernateUtil.closeSession();
        }
        return info;
    }

    /**
     * Gives each song the library playlist's numeric id; with no library playlist the songs stay
     * as they are and a warning is logged.
     */
    private void setNumericPlaylistPersistentID(final Collection<Song> col) {
        if (library == null) {
            LOG.warn("Unable to set library playlist id, because library is null.");
            return;
        }
        for (final Song song : col) {
            song.setNumericPlaylistPersistentID(library.getNumericPlaylistPersistentID());
        }
    }

    /**
     * Updates selectivity in order to increase query performance.
     */
    public void updateSelectivity() {
        // Runs a native ANALYZE with a sample size of 50000; failures are rolled back unless
        // already rolled back and are logged, never thrown.
        if (LOG.isDebugEnabled()) LOG.debug("Updating selectivity...");
        final Session session = hibernateUtil.openSession();
        Transaction tx = null;
        try {
            tx = session.beginTransaction();
            session.createSQLQuery("ANALYZE SAMPLE_SIZE 50000").executeUpdate();
            tx.commit();
        } catch (RuntimeException e) {
            LOG.error(e.toString(), e);
            if (tx != null && !tx.wasRolledBack()) {
                try {
                    tx.rollback();
                } catch (Exception x) {
                    LOG.error(x.toString(), x);
                }
            }
            return;
        } finally {
            hibernateUtil.closeSession();
        }
    }

    @Override
    public void addPlayListPropertyChangeListener(final PropertyChangeListener listener) {
        // Removing before adding keeps one registration per listener, so registering twice still
        // delivers each event once.
        this.playListPropertyChangeSupport.removePropertyChangeListener(listener);
        this.playListPropertyChangeSupport.addPropertyChangeListener(listener);
    }

    @Override
    public void addPlayListPropertyChangeListener(final String propertyName, final PropertyChangeListener listener) {
        // Same once-only registration, scoped to one property name.
        this.playListPropertyChangeSupport.removePropertyChangeListener(propertyName, listener);
        this.playListPropertyChangeSupport.addPropertyChangeListener(propertyName, listener);
    }

    @Override
    public void removePlayListPropertyChangeListener(final PropertyChangeListener listener) {
        this.playListPropertyChangeSupport.removePropertyChangeListener(listener);
    }

    @Override
    public void removePlayListPropertyChangeListener(final String propertyName, final PropertyChangeListener listener) {
        this.playListPropertyChangeSupport.removePropertyChangeListener(propertyName, listener);
    }

    @Override
    public PropertyChangeListener[] getPlayListPropertyChangeListeners() {
        return this.playListPropertyChangeSupport.getPropertyChangeListeners();
    }

    @Override
    public PropertyChangeListener[] getPlayListPropertyChangeListeners(final String propertyName) {
        return this.playListPropertyChangeSupport.getPropertyChangeListeners(propertyName);
    }

    @Override
    public void addPlayListDataListener(final ListDataListener l) {
        // Removing before adding keeps each list data listener registered at most once.
        this.listDataListeners.remove(l);
        this.listDataListeners.add(l);
    }

    @Override
    public void removePlayListDataListener(final ListDataListener l) {
        this.listDataListeners.remove(l);
    }

    /**
     * Builds a query against a session that the caller opens and closes.
     */
    private interface QueryFactory {
        public Query createQuery(Session session);
    }

    /**
     * Also reports the queried property so querySongs can decide whether to initialize the id
     * collections.
     */
    private interface PropertyQueryFactory extends QueryFactory {
        public String getProperty();
    }

}
