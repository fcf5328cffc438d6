/*
 * Keeps a media library's songs, playlists, tags and acoustic fingerprints in a Hibernate
 * database, with one set of database files per library descriptor id, and answers the library's
 * queries from it. Most database work is routed through callOnDefaultJob or
 * callOnDefaultJobWithException, which run it directly on the default Job thread or submit it
 * there and wait up to a timeout scaled by timeoutFactor, then return a fallback value or throw.
 * Song writes from other threads can be coalesced: store(AudioSong, String) gathers FlushEntry
 * objects in flushEntries, and a daemon Timer later writes entries that have been idle for more
 * than 500 ms. Events from HibernatePlayList instances are rewrapped and forwarded to listeners
 * registered on the library, and a fixed-size SimpleSongCache keeps recently loaded songs by id.
 * init() has to run before coalesced writes are stored, because it creates the timer they are
 * scheduled on.
 */
package com.fenrerix.beatunes.library;

import com.fenrerix.audiokern.AudioId;
import com.fenrerix.audiokern.AudioMetaDataNormalizer;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.library.itunes.ITunesLibraryDescriptor;
import com.fenrerix.core.OperatingSystem;
import com.fenrerix.core.app.ApplicationComponent;
import com.fenrerix.core.app.Version;
import com.fenrerix.core.lang.Levenshtein;
import com.fenrerix.core.swing.Job;
import com.fenrerix.core.wrap.WrappingProxy;
import com.fenrerix.tunes.PersistentId;
import com.fenrerix.tunes.Playlist;
import com.fenrerix.tunes.TunesUtilities;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.swing.SwingUtilities;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

import org.hibernate.Criteria;
import org.hibernate.Hibernate;
import org.hibernate.HibernateException;
import org.hibernate.LockOptions;
import org.hibernate.ObjectNotFoundException;
import org.hibernate.Query;
import org.hibernate.ScrollMode;
import org.hibernate.ScrollableResults;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.exception.GenericJDBCException;
import org.hibernate.type.StringType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Hibernate backed MediaLibrary.
 *
 * @param <A> type of application
 */
public class HibernateMediaLibrary<A extends ApplicationComponent> extends AbstractMediaLibrary<A> {

    /**
     * Any negative timeout makes callOnDefaultJob wait on the submitted future with no limit; the
     * two-argument job helpers pass this value.
     */
    private static final int NO_TIMEOUT = -1;
    /** Short timeout in seconds. */
    public static final int TIMEOUT_IN_SECONDS_10 = 10;
    /**
     * All timeouts are in seconds and are multiplied by timeoutFactor before use, so
     * TIMEOUT_IN_SECONDS_30 with a factor of 2 waits 60 seconds.
     */
    public static final int TIMEOUT_IN_SECONDS_30 = 30;
    public static final int TIMEOUT_IN_SECONDS_60 = 60;
    public static final int TIMEOUT_IN_SECONDS_180 = 180;
    public static final int TIMEOUT_IN_SECONDS_600 = 600;
    public static final int TIMEOUT_IN_SECONDS_1000 = 1000;
    public static final int TIMEOUT_IN_SECONDS_10000 = 10000;
    public static final int TIMEOUT_IN_SECONDS_100000 = 100000;
    /**
     * Returned as is by getSchemaVersion(); this class does not compare it with anything itself.
     */
    private static final String SCHEMA_VERSION = "31";
    private static final Logger LOG = LoggerFactory.getLogger(HibernateMediaLibrary.class);

    /**
     * The master playlist, taken in setPlayLists from the playlist whose isMaster() is true. Its
     * id is stamped on songs loaded outside a specific playlist, and it stays null until playlists
     * have been loaded.
     */
    private PlayList library;
    /**
     * Replaced whole in setPlayLists, appended to in createPlayList and shrunk in deletePlayList;
     * getPlayLists hands out this same list rather than a copy.
     */
    private List<PlayList> playLists;
    private Version applicationVersion;
    private HibernateUtil hibernateUtil;
    /**
     * Set by init() when no library descriptor exists, and read and cleared by the first
     * isProgressDialogVisible call, so it forces the dialog at most once per init.
     */
    private boolean forceShowProgressDialog;
    /**
     * Created from the descriptor in setLibraryDescriptor, and only when a different, non-null
     * descriptor is set.
     */
    private LibraryLoader libraryLoader;

    ///////////////////////////////
    // playlist listener management
    ///////////////////////////////

    private PropertyChangeSupport playListPropertyChangeSupport = new PropertyChangeSupport(this);
    /**
     * Added to every playlist in registerPlayListListeners and createPlayList. A HibernatePlayList
     * source is replaced by the wrapping proxy's PlayList wrapper, so library-level listeners get
     * the wrapped object; the event is then refired with the same name, old value and new value.
     */
    private PropertyChangeListener playListPropertyChangeListener = event -> {
        PlayList source = (PlayList) event.getSource();
        // is this a HibernatePlayList?
        if (source instanceof HibernatePlayList) {
            source = (PlayList)((WrappingProxy)wrappingProxy).getFactory(PlayList.class).wrap(source);
        }
        final PropertyChangeEvent forwardedEvent = new PropertyChangeEvent(source, event.getPropertyName(), event.getOldValue(), event.getNewValue());
        playListPropertyChangeSupport.firePropertyChange(forwardedEvent);
    };
    /**
     * Iterated through a copy in forwardEvent, so a listener can add or remove listeners while an
     * event is being delivered without breaking the loop.
     */
    private List<ListDataListener> listDataListeners = new ArrayList<>();
    /**
     * Added to every playlist next to the property listener; all three callbacks go to
     * forwardEvent, which keeps the event's type.
     */
    private ListDataListener playListListDataListener = new ListDataListener() {
        public void intervalAdded(ListDataEvent event) {
            forwardEvent(event);
        }

        public void intervalRemoved(ListDataEvent event) {
            forwardEvent(event);
        }

        public void contentsChanged(ListDataEvent event) {
            forwardEvent(event);
        }

        // Unlike the property listener, this wraps a HibernatePlayList through the library
        // descriptor, and only when one is set; without a descriptor listeners get the raw
        // playlist.
        private void forwardEvent(ListDataEvent event) {
            PlayList source = (PlayList) event.getSource();
            // is this a HibernatePlayList?
            if (source instanceof HibernatePlayList && getLibraryDescriptor() != null)
                source = getLibraryDescriptor().wrap(source);
            // The copy keeps the event's subclass, because only the source changes: a
            // MoveListDataEvent is copied with its move data and a RepaintListDataEvent keeps its
            // indices. Listeners that test for those subclasses would lose that meaning with a
            // plain ListDataEvent.
            final ListDataEvent forwardedEvent;
            if (event instanceof MoveListDataEvent) {
                forwardedEvent = new MoveListDataEvent(source, (MoveListDataEvent)event);
            } else if (event instanceof RepaintListDataEvent) {
                forwardedEvent = new RepaintListDataEvent(source, event.getIndex0(), event.getIndex1());
            } else {
                forwardedEvent = new ListDataEvent(source, event.getType(), event.getIndex0(), event.getIndex1());
            }
            for (ListDataListener listener : new ArrayList<>(listDataListeners)) {
                // Dispatch goes by the original event's type, and a type other than the three
                // ListDataEvent constants reaches no listener.
                switch (event.getType()) {
                    case ListDataEvent.CONTENTS_CHANGED:
                        listener.contentsChanged(forwardedEvent);
                        break;
                    case ListDataEvent.INTERVAL_ADDED:
                        listener.intervalAdded(forwardedEvent);
                        break;
                    case ListDataEvent.INTERVAL_REMOVED:
                        listener.intervalRemoved(forwardedEvent);
                        break;
                }
            }
        }
    };
    /**
     * Cached result of getPopularTagCollection; openDatabase sets it to null when it switches
     * databases so the next call reloads.
     */
    private TagCollection lastPopularTagCollection;
    /**
     * Holds 1000 slots addressed by song id modulo 1000. It is cleared when the database switches,
     * when playlists are replaced and after fingerprints are deleted, because song ids or song
     * data from before would then be stale.
     */
    private SimpleSongCache songCache = new SimpleSongCache(1000);
    /**
     * Daemon timer created by init() and cancelled and set to null in shutdown(); coalesced writes
     * in store(AudioSong, String) are scheduled on it.
     */
    private Timer flusher;
    /**
     * Pending coalesced writes, at most one FlushEntry per song, which collects every changed
     * property name. store, fetchCollections and flushPendingWritesOlderThan lock on the map
     * itself while they use it.
     */
    private final Map<AudioSong, FlushEntry> flushEntries = new HashMap<>();
    private boolean coalesceWrites = true;
    /**
     * Multiplier applied to every job timeout; setTimeoutFactor keeps it at 1 or more.
     */
    private int timeoutFactor = 1;

    /**
     * Only wires up a HibernateUtil that points back at this library; no database is opened until
     * openDatabase runs.
     */
    public HibernateMediaLibrary(final A application) {
        super(application);

        final HibernateUtil hibernateUtil = new HibernateUtil();
        hibernateUtil.setHibernateMediaLibrary(this);
        this.hibernateUtil = hibernateUtil;
    }
    public String getId() {
        return "HibernateMediaLibrary";
    }

    public int getTimeoutFactor() {
        return timeoutFactor;
    }

    public void setTimeoutFactor(final int timeoutFactor) {
        // A factor of 0 or less is rejected, since it would turn every positive timeout into zero
        // or a negative, unbounded wait.
        if (timeoutFactor < 1)
            throw new IllegalArgumentException("TimeoutFactor must be greater than 0: " + timeoutFactor);

        // Logs only real changes, so setting the same factor again is silent.
        if (this.timeoutFactor != timeoutFactor)
            LOG.info("TimeoutFactor changed from " + this.timeoutFactor + " to " + timeoutFactor);
        this.timeoutFactor = timeoutFactor;
    }

    /**
     * Returns the version of the database schema.
     *
     * This information is used to determine whether a specific version of beaTunes changed the database structure
     * such that we need to refresh the existing database.
     *
     * @return schema version
     */
    public static String getSchemaVersion() {
        return SCHEMA_VERSION;
    }

    /**
     * Returns the hibernate util.
     *
     * @return HibernateUtil
     */
    public HibernateUtil getHibernateUtil() {
        return hibernateUtil;
    }

    /**
     * Returns the directory in which the database files will be created.
     *
     * @return File with <code>getDatabaseDir</code> directory.
     */
    public File getDatabaseDir() {
        // databaseDir comes from the superclass. When it is unset, a per-user directory under
        // user.home is chosen, with a different layout on Mac, created if missing, and stored
        // through setDatabaseDir so later calls reuse it. A failed mkdirs is not checked here.
        File dbDir = databaseDir;
        if (dbDir == null) {
            LOG.warn("getDatabaseDir() - getApplication() is null");
            final String userHome = System.getProperty("user.home");
            if (OperatingSystem.isMac())
                dbDir = new File(userHome + "/Library/Application Support/beaTunes/Database/");
            else
                dbDir = new File(userHome + "/.beaTunes/database/");
            dbDir.mkdirs();
            setDatabaseDir(dbDir);
        }
        return dbDir;
    }

    public void init() {
        if (LOG.isInfoEnabled()) LOG.info("Init");
        // The timer is created only once, so repeated init calls reuse the running flusher.
        if (flusher == null) {
            flusher = new Timer("HibernateMediaLibrary-Flusher", true);
            if (LOG.isDebugEnabled()) LOG.debug("Started " + flusher);
        }
        // Pending writes from an earlier session are dropped, not written.
        flushEntries.clear();
        // Without a descriptor no database is opened, and the flag below makes the next progress
        // check show the dialog.
        if (getLibraryDescriptor() != null)
            openDatabase();
        else if (LOG.isInfoEnabled()) LOG.info("No library descriptor set.");
        this.forceShowProgressDialog = getLibraryDescriptor() == null;
        if (LOG.isDebugEnabled()) LOG.debug("Force parse: " + forceShowProgressDialog);
    }

    /**
     * The order matters. The timer is cancelled first so no new flush tasks start, then leftover
     * entries are handed to the default job, then the method waits up to 5 seconds on this
     * object's monitor to give those writes time to run, and only after that are synchronization
     * cancelled and the database shut down.
     */
    public void shutdown() {
        if (flusher != null) {
            if (LOG.isDebugEnabled()) LOG.debug("Stopping flusher (" + flusher + ").");
            flusher.cancel();
            flusher = null;
        }

        if (!flushEntries.isEmpty()) {
            LOG.error("Pending writes: " + flushEntries.values());
            if (LOG.isDebugEnabled()) LOG.debug("Attempting to write pending changes...");
            // runOnDefaultJob stores each entry right away when shutdown runs on the default job
            // thread, and otherwise only submits it, which is why the timed wait follows.
            flushEntries.values().forEach(HibernateMediaLibrary::runOnDefaultJob);
            flushEntries.clear();
            // now, wait for default job to finish
            synchronized (this) {
                try {
                    this.wait(5000);
                } catch (InterruptedException e) {
                    LOG.error("Interrupted while trying to write pending writes.", e);
                }
            }
        }
        // Inherited from the superclass; it runs before the database is closed.
        cancelSynchronization();

        hibernateUtil.shutdown();
    }

    public boolean isCoalesceWrites() {
        return coalesceWrites;
    }

    /**
     * Setting this to <code>true</code> will use a timer to coalesce writes.
     * This comes in handy, if you have minor track updates over and over again.
     *
     * @param coalesceWrites whether or not un-flushed writes should be coalesced
     */
    public void setCoalesceWrites(final boolean coalesceWrites) {
        this.coalesceWrites = coalesceWrites;
    }

    /**
     * Set the library descriptor.
     *
     * @param libraryDescriptor library descriptor
     * @see #openDatabase()
     */
    public void setLibraryDescriptor(final LibraryDescriptor libraryDescriptor) {
        // The old descriptor is read before the superclass stores the new one. Setting an equal
        // descriptor again keeps the current loader, and setting null keeps the old loader as
        // well.
        final LibraryDescriptor oldLibraryDescriptor = getLibraryDescriptor();
        super.setLibraryDescriptor(libraryDescriptor);
        if ((oldLibraryDescriptor == null || !oldLibraryDescriptor.equals(libraryDescriptor))
                && libraryDescriptor != null){
            this.libraryLoader = libraryDescriptor.createLibraryLoader();
        }
    }

    @Override
    public long getLastSynchronizationTimestamp() {
        // The stored timestamp tells of the library's own database. After a switch the other
        // library's database stays open until this library's loader opens its own, so until then
        // the library counts as not synchronized.
        final LibraryDescriptor libraryDescriptor = getLibraryDescriptor();
        // For example, with descriptor id X set while the database files for id Y are still open,
        // the two base file names differ and 0 is returned.
        return libraryDescriptor != null && getDatabaseBaseFilename(libraryDescriptor.getIdAsString()).equals(hibernateUtil.getDatabaseBaseFilename())
                ? super.getLastSynchronizationTimestamp() : 0;
    }

    /** The base file name of the database of the library with the given id. */
    private File getDatabaseBaseFilename(final String libraryId) {
        // The base file name is a fixed prefix plus the library id inside getDatabaseDir(), so
        // each library id gets its own database files.
        return new File(getDatabaseDir(), "beaTunes-" + libraryId);
    }

    /**
     * Open the database for the current library descriptor.
     */
    public void openDatabase() {
        // A missing descriptor only logs a warning and returns, while a descriptor with a null id
        // throws, because no file name can be built without the id.
        final LibraryDescriptor libraryDescriptor = getLibraryDescriptor();
        if (libraryDescriptor == null) {
            LOG.warn("Attempt to open the database without library descriptor.");
            return;
        }
        final String libraryId = libraryDescriptor.getIdAsString();
        if (libraryId == null)
            throw new NullPointerException("Library descriptor id must not be null: " + libraryDescriptor);

        if (LOG.isInfoEnabled()) LOG.info("Opening beaTunes library with " + libraryDescriptor);
        // we keep several databases per user - one for each library descriptor!
        final File currentDatabaseBaseFilename = hibernateUtil.getDatabaseBaseFilename();
        final File databaseBaseFilename = getDatabaseBaseFilename(libraryId);
        // The new-database flag is computed from whether files for this id exist, even when that
        // database is already open.
        setNewDatabase(!HibernateUtil.doesDatabaseExist(databaseBaseFilename));
        // The switch runs only when a different database is wanted, so calling openDatabase again
        // for the open database does not initialize it again.
        if (!databaseBaseFilename.equals(currentDatabaseBaseFilename)) {
            try {
                // The cache is cleared before switching because ids from the previous database
                // would otherwise return the wrong songs.
                songCache.clear();
                if (LOG.isDebugEnabled()) LOG.debug("Switching database to " + databaseBaseFilename);
                hibernateUtil.setDatabaseBaseFilename(databaseBaseFilename);
                // The recovery flag is cleared before marking, so a forced recovery is requested
                // once. A failure to mark is only logged, and the database is still initialized.
                if (isForceRecovery()) {
                    if (LOG.isInfoEnabled()) LOG.info("Marking database " + databaseBaseFilename + " for forced recovery.");
                    setRecoveryFlag(false);
                    try {
                        hibernateUtil.markDatabaseForRecovery();
                    } catch (Exception e) {
                        LOG.error("Failed to mark database " + databaseBaseFilename + " for recovery.", e);
                    }
                }
                // After init the playlists are loaded, and the popular tag collection is reset and
                // filled again for 500 entries, so both reflect the new database.
                hibernateUtil.init();
                cancelRefreshOnNextUpdate();
                lastPopularTagCollection = null;
                getPopularTagCollection(500);
            } catch (GenericJDBCException e) {
                if (hibernateUtil != null) {
                    try {
                        hibernateUtil.markDatabaseForRecovery();
                    } catch (IOException e1) {
                        LOG.error(e1.toString(), e1);
                    }
                }
                hibernateUtil.setDatabaseBaseFilename(null);
                throw e;
            } catch (RuntimeException e) {
                // an open that failed, e.g. because cancelling a synchronization interrupted it,
                // must not count as open: the next call opens the database again
                hibernateUtil.setDatabaseBaseFilename(null);
                throw e;
            }
        }
    }

    /**
     * Refresh playlist data.
     *
     */
    private void cancelRefreshOnNextUpdate() {
        // fetch initial playlists
        if (LOG.isDebugEnabled()) LOG.debug("Loading playlists...");
        // Loads every HibernatePlayList row on the default job with a 30 second timeout, attaches
        // this library to each and passes the list to setPlayLists. On timeout the fallback null
        // is returned and the playlists stay unchanged.
        callOnDefaultJob(() -> {
            final List<PlayList> newPlayLists = hibernateUtil.executeTransaction(session -> {
                final List<HibernatePlayList> playLists = session.createCriteria(HibernatePlayList.class).list();
                if (LOG.isDebugEnabled()) LOG.debug("Loaded " + playLists.size() + " playlists.");
                playLists.forEach(playList -> playList.setHibernateMediaLibrary(HibernateMediaLibrary.this));
                return (List<PlayList>)(List)playLists;
            });
            if (newPlayLists != null)
                setPlayLists(newPlayLists);
            // A null or empty result also marks the database as new, so the caller treats it like
            // a first load.
            if (newPlayLists == null || newPlayLists.isEmpty()) {
                if (LOG.isDebugEnabled()) LOG.debug("We didn't find any playlists. Treating this as new library...");
                // somehow, there's no playlist in the database
                // play it safe and treat this as a new database
                setNewDatabase(true);
            }
            return null;
        }, TIMEOUT_IN_SECONDS_30, null);
        if (LOG.isDebugEnabled()) LOG.debug("Loading playlists... DONE");
    }

    /**
     * Returns true if the database is new, the load was started by hand, or the forced flag was
     * set. The flag is read into a local and cleared, so only the first call after init sees it.
     */
    protected boolean isProgressDialogVisible(final boolean firstTime, final boolean manuallyInitiated) {
        if (LOG.isDebugEnabled()) LOG.debug("newDatabase            : " + isNewDatabase());
        if (LOG.isDebugEnabled()) LOG.debug("firstTime              : " + firstTime);
        if (LOG.isDebugEnabled()) LOG.debug("manuallyInitiated      : " + manuallyInitiated);
        if (LOG.isDebugEnabled()) LOG.debug("forceShowProgressDialog: " + forceShowProgressDialog);
        final boolean frc = forceShowProgressDialog;
        forceShowProgressDialog = false; // only wanted to return this once
        return  isNewDatabase() || manuallyInitiated || frc;
    }

    public PlayList createPlayList(final Long parentId, final String name) {
        return createPlayListOrFolder(parentId, name, false);
    }

    public PlayList createPlayList(final String name) {
        return createPlayList(getLibrary().getId(), name);
    }

    public PlayList createFolder(final Long parentId) {
        return createPlayListOrFolder(parentId, null, true);
    }

    public PlayList createFolder() {
        return createFolder(getLibrary().getId());
    }

    /**
     * For an ITunesLibraryDescriptor the playlist or folder is first created through getTunes(),
     * under the parent or under the library playlist, and the id it gets there becomes the
     * persistent id. With a null name, that side's own name is kept. For other descriptors there
     * is no persistent id and the name falls back to "untitled".
     */
    private PlayList createPlayListOrFolder(final Long parentId, final String name, final boolean folder) {
        final String playlistName;
        final Long persistentId;
        if (getLibraryDescriptor() instanceof ITunesLibraryDescriptor) {
            final Playlist parent = parentId != null ?
                    getTunes().getLibrarySource().getPlaylist(parentId) :
                    getTunes().getLibraryPlaylist();
            final Playlist playlist;
            // When the parent is the library itself, the new entry is created on the library
            // playlist, the same target used when parentId is null.
            if (parent.getId().equals(library.getId())) {
                playlist = folder ? getTunes().getLibraryPlaylist().createFolder() : getTunes().getLibraryPlaylist().createPlaylist();
            } else {
                playlist = folder ? parent.createFolder() : parent.createPlaylist();
            }
            if (name != null) {
                playlistName = name;
                playlist.setName(name);
            } else {
                playlistName = playlist.getName();
            }
            persistentId = playlist.getId();
        } else {
            persistentId = null;
            playlistName = name != null ? name : "untitled";
        }
        return createPlayList(persistentId, parentId, playlistName, folder);
    }

    /**
     * Uses two transactions: the first saves the new playlist, the second evicts it and loads a
     * fresh copy, which is evicted too, so the caller gets a detached instance read back from the
     * database. The new playlist is then added to playLists, which must already be loaded, and
     * gets both forwarding listeners. If the job times out after 30 seconds, a RuntimeException
     * naming the playlist is thrown.
     */
    public PlayList createPlayList(final Long persistentId, final Long parentId, final String name, final boolean folder) {
        return callOnDefaultJobWithException(() -> {
            final HibernatePlayList playList = new HibernatePlayList(this);
            hibernateUtil.executeTransaction(session -> {
                if (persistentId != null) {
                    playList.setId(persistentId);
                } else {
                    // Without a persistent id, the new id is max+1. An empty table makes max()
                    // return null, so the id then starts at 0.
                    final Long maxId = (Long) session.createQuery("select max(pl.id) from HibernatePlayList as pl").uniqueResult();
                    // Math.max also keeps the id from going negative: a maximum of 41 gives 42,
                    // while a maximum of -5 gives 0.
                    playList.setId(maxId == null ? 0 : Math.max(0, maxId + 1));
                }
                // we set the parentId first
                if (parentId != null && !parentId.equals(library.getId())) {
                    playList.setParentId(parentId);
                    playList.setParentPlayList(getPlayList(parentId));
                }
                playList.setName(name);
                playList.setFolder(folder);
                session.save(playList);
            });
            // evict the saved instance and load a fresh copy
            final HibernatePlayList hibernatePlayList = hibernateUtil.executeTransaction(session -> {
                session.evict(playList);
                final HibernatePlayList pl = session.get(HibernatePlayList.class, playList.getId());
                pl.setHibernateMediaLibrary(HibernateMediaLibrary.this);
                session.evict(pl);
                return pl;
            });
            playLists.add(hibernatePlayList);
            hibernatePlayList.addPropertyChangeListener(playListPropertyChangeListener);
            hibernatePlayList.addListDataListener(playListListDataListener);
            return hibernatePlayList;
        }, TIMEOUT_IN_SECONDS_30, new RuntimeException("Timeout while creating playlist " + name));
    }

    /**
     * Return the application version.
     * This is the version of the application that created the library.
     *
     * @return Version
     */
    public Version getApplicationVersion() {
        return applicationVersion;
    }

    /**
     * Set the application version.
     * This is the version of the application that created the library.
     *
     * @param applicationVersion version
     */
    public void setApplicationVersion(Version applicationVersion) {
        // The event fires only when the version really changes; null to null, or equal versions,
        // stay silent.
        final Version oldApplicationVersion = this.applicationVersion;
        this.applicationVersion = applicationVersion;
        if ((oldApplicationVersion == null && applicationVersion != null)
                || (oldApplicationVersion != null && !oldApplicationVersion.equals(applicationVersion)))
            propertyChangeSupport.firePropertyChange("applicationVersion", oldApplicationVersion, applicationVersion);
    }

    /**
     * Returns the persistent id of the library.
     *
     * @return Long
     */
    public Long getPersistentId() {
        // Needs a library descriptor; its id string is converted to a long by PersistentId.
        return PersistentId.idStringToLong(getLibraryDescriptor().getIdAsString());
    }

    /**
     * Tells whether the player of this library supports playlists of a kind, e.g. of its podcasts.
     *
     * @param kind distinguished kind, or null for a regular playlist
     * @return true, if playlists of that kind are kept
     */
    public boolean isSupportedPlayList(final PlayList.Kind kind) {
        return getTunes().isSupportedPlayList(kind);
    }

    public LibraryLoader getLibraryLoader() {
        if (libraryLoader == null)
            LOG.warn("No library loader set!");
        return libraryLoader;
    }

    /**
     * Counts the master playlist's unfiltered size, and 0 before playlists have been loaded.
     */
    public int countSongs() {
        final PlayList library = getLibrary();
        return library != null ? library.getUnfilteredSize() : 0;
    }

    /**
     * Tries to return the song with the corresponding persistent id.
     *
     * @param id term id
     * @return Song
     */
    public Song getSong(final Long id) {
        // Returns null for a null id and also when the lookup times out after 10 seconds. The
        // master playlist's id is passed, so a cached song counts as a hit only if it was stamped
        // with that id.
        if (id == null)
            return null;
        return callOnDefaultJob(() -> hibernateUtil.executeTransaction((Session session) -> getSong(session, library != null ? library.getId() : null, id)), TIMEOUT_IN_SECONDS_10, null);
    }

    /**
     * Tries to return the song with the corresponding persistent id.
     *
     * @param session hibernate session
     * @param playlistId playlist id
     * @param songId song id
     * @return Song
     */
    public Song getSong(final Session session, final Long playlistId, final Long songId) {
        // A cache hit needs a non-null playlistId equal to the cached song's, so a null playlistId
        // always goes to the database.
        Song song = songCache.lookup(songId);
        if (song != null && playlistId != null && playlistId.equals(song.getPlaylistId()))
            return song;
        // not found in cache, load from db
        song = session.get(Song.class, songId);
        // The loaded song gets the requested playlist id when there is one and then replaces
        // whatever song shared its cache slot.
        if (song != null) {
            if (playlistId != null)
                song.setPlaylistId(playlistId);
            songCache.put(song);
        }
        else if (LOG.isDebugEnabled()) LOG.debug("Song not found, id=" + songId);
        return song;
    }

    /**
     * The cache path is used only if every id is cached with a matching playlist id; both being
     * null also counts as a match here. The first miss ends the check. For example, ids 5 and 1005
     * share slot 5, so both can never be cached at once and the call goes to the database.
     */
    public List<Song> getSongs(final Session session, final Long playlistId, final Long... songIds) {
        final List<Song> result = new ArrayList<>(songIds.length);
        for (final Long songId : songIds) {
            final Song song = songCache.lookup(songId);
            if (song != null) {
                if (playlistId != null && playlistId.equals(song.getPlaylistId())) {
                    result.add(song);
                } else if (playlistId == null && song.getPlaylistId() == null) {
                    result.add(song);
                } else {
                    break;
                }
            } else {
                break;
            }
        }
        if (result.size() == songIds.length)
            return result;
        else {
            // Ids are loaded in batches of 100 and fixOrder puts the results back in songIds
            // order. A list of a different length throws, and null entries are kept in the list
            // but not cached.
            final List<Song> songs = session.byMultipleIds(Song.class).withBatchSize(100).multiLoad(songIds);
            final List<Song> list = (List)HibernateMultiLoad.fixOrder(Song::getId, songs, songIds);
            if (list.size() != songIds.length)
                throw new RuntimeException("Size mismatch!!");
            if (playlistId != null) {
                list.stream().filter(Objects::nonNull).forEach(s -> {
                    s.setPlaylistId(playlistId);
                    songCache.put(s);
                });
            } else {
                list.stream().filter(Objects::nonNull).forEach(songCache::put);
            }
            return list;
        }
    }

    /**
     * Fetches lazy collections on an AudioSong.
     *
     * @param song song with proxy collections
     * @return song with fetched collections
     */
    public AudioSong fetchCollections(final AudioSong song) {
        // Returns null for a null song or for one without a Song implementation. Database work
        // happens only when the annotation or the playlists collection is still uninitialized;
        // otherwise the same song comes back at once, and it also comes back unchanged after a 10
        // second timeout.
        if (song == null)
            return null;
        final Song songObject = song.getImplementation(Song.class);
        if (songObject == null)
            return null;
        return callOnDefaultJob(
                () -> {
                    if (!songObject.getSongAnnotation().isInitialized() || !Hibernate.isInitialized(songObject.getPlayLists())) {
                        synchronized (flushEntries) {
                            if (!flushEntries.isEmpty()) {
                                if (LOG.isDebugEnabled()) LOG.debug("There are pending writes (flushing now): " + flushEntries);
                                // Every entry's age is 0 or more, so an age of -1 selects all of
                                // them. Because this runs on the default job, each write is stored
                                // synchronously before the collections are read.
                                flushPendingWritesOlderThan(-1);
                            }
                        }
                        hibernateUtil.execute(session -> {
                            Transaction tx = null;
                            try {
                                tx = session.beginTransaction();
                                // A READ lock request reattaches the detached song to this
                                // session, so its lazy collections can be initialized in the same
                                // transaction.
                                session.buildLockRequest(LockOptions.READ).lock(songObject);
                                songObject.getSongAnnotation().initialize();
                                Hibernate.initialize(songObject.getPlayLists());
                                if (songObject.getPlayLists() != null) {
                                    for (final PlayList playList : songObject.getPlayLists()) {
                                        ((HibernatePlayList)playList).setHibernateMediaLibrary(this);
                                    }
                                }
                                tx.commit();
                            } catch (ObjectNotFoundException e) {
                                LOG.error("Most likely, a child id wasn't found. This indicates a database corruption. " +
                                        "Please run 'Tools' -> 'Rebuild Database'.", e);
                                if (tx != null)
                                    tx.rollback();
                                getUIDelegate().showDatabaseIsCorruptDialog();
                            } catch (Exception e) {
                                LOG.error(e.toString(), e);
                                if (tx != null)
                                    tx.rollback();
                            }
                            return null;
                        });
                    }
                    return song;
                },
                TIMEOUT_IN_SECONDS_10, song);
    }

    /**
     * Returns the set of most popular tags used by songs in this library.
     *
     * @param maxSize maximum number of entries of the returned collection
     * @return TagCollection
     */
    public synchronized TagCollection getPopularTagCollection(final int maxSize) {
        // The cached collection is reused only when it is not old and was built for the same
        // maxSize; touch() renews its timestamp, so steady use keeps it. Otherwise all tag names
        // are scanned with their counts, read forward-only in batches of 1000, and organized.
        // After a 600 second timeout the previous collection, possibly null, is kept.
        if (lastPopularTagCollection != null && !lastPopularTagCollection.isOld() && lastPopularTagCollection.maxSize() == maxSize) {
            lastPopularTagCollection.touch(); // update timestamp
        } else {
            lastPopularTagCollection = callOnDefaultJob(() -> {
                // retrieve
                if (LOG.isDebugEnabled()) LOG.debug("Fetching top TagCollection(" + maxSize + ")...");
                return hibernateUtil.executeTransaction(session -> {
                    ScrollableResults sr = null;
                    try {
                        final TagCollection tagCollection = new TagCollection(maxSize);
                        sr = session.createQuery("select t.name, count(t.name) from Tag as t group by t.name").setFetchSize(1000).setReadOnly(true).setCacheable(false).scroll(ScrollMode.FORWARD_ONLY);
                        while (sr.next()) {
                            final Object[] tagNameAndCount = sr.get();
                            final String tagName = (String)tagNameAndCount[0];
                            final int count = ((Number)tagNameAndCount[1]).intValue();
                            // skip null tag names
                            if (tagName == null)
                                continue;
                            final Tag tag = new Tag(tagName, tagCollection);
                            tag.setStrength(count);
                            tagCollection.addTag(tag);
                        }
                        tagCollection.organize();
                        if (LOG.isDebugEnabled()) LOG.debug("Fetched " + tagCollection);
                        return tagCollection;
                    } finally {
                        if (sr != null) {
                            try {
                                sr.close();
                            } catch (Exception e) {
                                LOG.error(e.toString(), e);
                            }
                        }
                    }
                });
            }, TIMEOUT_IN_SECONDS_600, lastPopularTagCollection);
        }
        return lastPopularTagCollection;
    }

    /**
     * Returns a TagCollection for the current library.
     *
     * @return TagCollection
     */
    public TagCollection getTagCollection() {
        // Same scan as getPopularTagCollection, but without a size limit and without caching; a
        // timeout returns null.
        if (LOG.isDebugEnabled()) LOG.debug("Fetching TagCollection...");
        return callOnDefaultJob(() -> hibernateUtil.executeTransaction(session -> {
            final TagCollection tagCollection = new TagCollection();
            ScrollableResults sr = null;
            try {
                sr = session.createQuery("select t.name, count(t.name) from Tag as t group by t.name").setFetchSize(1000).setReadOnly(true).setCacheable(false).scroll(ScrollMode.FORWARD_ONLY);
                while (sr.next()) {
                    final Object[] tagNameAndCount = sr.get();
                    // skip null tag names
                    final String tagName = (String)tagNameAndCount[0];
                    if (tagName == null)
                        continue;
                    final int count = ((Number)tagNameAndCount[1]).intValue();
                    final Tag tag = new Tag(tagName, tagCollection);
                    tag.setStrength(count);
                    tagCollection.addTag(tag);
                }
                tagCollection.organize();
                if (LOG.isDebugEnabled()) LOG.debug("Fetched " + tagCollection);
                return tagCollection;
            } finally {
                if (sr != null) {
                    try {
                        sr.close();
                    } catch (Exception e) {
                        LOG.error(e.toString(), e);
                    }
                }
            }
        }), TIMEOUT_IN_SECONDS_600, null);
    }

    /**
     * Returns an non-modifyable list of all values of an audio song property.
     *
     * @param property song property
     * @param <T> property type
     * @return List of values (no duplicates)
     */
    public <T> List<T> getSongPropertyValues(final String property, final String filterProperty, final Object filterValue) {
        // Returns the distinct non-null values of property, sorted ascending, among songs whose
        // filterProperty equals filterValue. A timeout after 30 seconds gives an empty list that
        // cannot be modified.
        return callOnDefaultJob(
                () -> hibernateUtil.executeTransaction((Session session) ->
                        session.createCriteria(Song.class).
                                add(Restrictions.eq(filterProperty, filterValue)).
                                setProjection(Projections.projectionList().add(Projections.groupProperty(property))).
                                addOrder(Order.asc(property)).
                                add(Restrictions.isNotNull(property)).
                                list()
                )
                , TIMEOUT_IN_SECONDS_30, Collections.emptyList());
    }

    /**
     * Returns all song ids, for which the property values are similar.
     * Why a <code>Collection</code> of <code>Set</code>s? Because the similarity relation is not transitive.
     *
     * Types mostly supported: <code>name</code>
     *
     * @param property property name
     * @return Collection of Sets
     */
    private Collection<Set<Long>> findSimilarValueGroups(final String property) {
        // Walks the non-null values of enabled songs in sorted order through a sliding window.
        // Each pass reads rows until at least 500 have been read and the window holds 1000
        // entries, compares each of the first up to 500 window entries with every later entry, and
        // then drops 500 entries. Because sorting puts similar values near each other, only nearby
        // rows are compared. Groups are keyed by normalized value; after 30 seconds an empty set
        // is returned.
        return callOnDefaultJob(() -> hibernateUtil.executeTransaction(session -> {
            // prepare data structures
            final int maxMapSize = 1000;
            // An access-ordered LinkedHashMap whose removeEldestEntry caps the window at 1000 song
            // ids, each mapped to its normalized value.
            final Map<Long, String> recentValues = new LinkedHashMap<Long, String>(16, 0.75f, true) {
                @Override
                protected boolean removeEldestEntry(final Map.Entry<Long, String> eldest) {
                    return this.size() > maxMapSize;
                }
            };
            final Map<String, Set<Long>> results = new HashMap<>();
            ScrollableResults sr = null;
            try {
                sr = session.createQuery("select " + property + ", song.id from Song song " + joinClauseFor(property) + " where " + property +" is not null and song.disabled = false order by " + property).scroll(ScrollMode.FORWARD_ONLY);
                boolean more = true;
                while (more) {
                    // Keeps reading while fewer than 500 rows were read in this pass or the window
                    // is below 1000 entries.
                    for (int i=0; i<500 || recentValues.size() < maxMapSize; i++) {
                        if (!(more = sr.next()))
                            break;
                        final Object[] row = sr.get();
                        final String value = (String)row[0];
                        recentValues.put(((Long)row[1]), AudioMetaDataNormalizer.normalizeName(value, null));
                    }
                    final List<Long> keys = new ArrayList<>(recentValues.keySet());
                    for (int i=0; i<Math.min(500, keys.size()); i++) {
                        final Long key = keys.get(i);
                        final String streamId = recentValues.get(key);
                        for (int j=i+1; j<keys.size(); j++) {
                            final Long k = keys.get(j);
                            final String value = recentValues.get(k);
                            // compare values
                            if (streamId.length() > 3 && streamId.length() < 7 && lengthDifference(streamId, value) < 2) {
                                if (streamId.equals(value)
                                        || hammingDistance(streamId, value) < 2
                                        || Levenshtein.distance(streamId, value) < 2)
                                    addToGroup(results, streamId, key, k);
                            } else if (streamId.length() >= 7 && lengthDifference(streamId, value) < 3) {
                                if (streamId.equals(value)
                                        || hammingDistance(streamId, value) < 3
                                        || Levenshtein.distance(streamId, value) < 3)
                                    addToGroup(results, streamId, key, k);
                            } else {
                                if (streamId.equals(value))
                                    addToGroup(results, streamId, key, k);
                            }
                        }
                    }
                    // remove first 500 from recentValues
                    final Iterator<Map.Entry<Long, String>> it = recentValues.entrySet().iterator();
                    for (int i=0; i<500 && it.hasNext(); i++) {
                        it.next();
                        it.remove();
                    }
                }
            } finally {
                if (sr != null) {
                    try {
                        sr.close();
                    } catch (Exception e) {
                        LOG.error(e.toString(), e);
                    }
                }
            }
            return results.values();
        }), TIMEOUT_IN_SECONDS_30, Collections.emptySet());
    }

    /**
     * Strings of different lengths return the longer length, so such a pair passes neither the
     * below 2 nor the below 3 test at the lengths where Hamming distance is used. Equal lengths
     * count mismatched positions: "hello" against "hallo" gives 1.
     */
    private static int hammingDistance(final String s1, final String s2) {
        int count = 0;
        final int s1Length = s1.length();
        final int s2Length =  s2.length();
        if (s1Length != s2Length)
            return Math.max(s1Length, s2Length);
        for (int i=0; i<s1Length; i++) {
            if (s1.charAt(i) != s2.charAt(i))
                count++;
        }
        return count;
    }

    private static int lengthDifference(final String s1, final String s2) {
        return Math.abs(s1.length() - s2.length());
    }

    /**
     * The group is keyed by the left value. When a group is created both ids go in; later pairs
     * with the same key add only the second id, and the set removes duplicates.
     */
    private void addToGroup(final Map<String, Set<Long>> results, final String value, final Long id1, final Long id2) {
        Set<Long> s = results.get(value);
        if (s == null) {
            s = new HashSet<>();
            results.put(value, s);
            s.add(id1);
        }
        s.add(id2);
    }

    /**
     * Returns a nested collection of ids of song titles ids, for which the
     * titles look alike.
     *
     * @return Collection of Sets of song ids
     */
    public Collection<Set<Long>> getSimilarTitles() {
        return findSimilarValueGroups("name");
    }

    /**
     * Returns a list of all song titles that are duplicated in this library.
     *
     * @return list of all song titles that are duplicated in this library
     */
    public List<String> getDuplicateTitles() {
        return findDuplicateValues("name");
    }

    /**
     * Returns a list of all trackids that are duplicated in this library.
     *
     * @return list of all trackids that are duplicated in this library
     */
    public List<String> getDuplicateTrackIds() {
        // Duplicate identifier names are first cleaned of entries with one fixed URL prefix and of
        // one fixed literal. Then each remaining name is checked again in its own transaction, run
        // directly through hibernateUtil, and dropped when any Id with that name reports itself
        // invalid.
        final List<String> duplicateList = findDuplicateValues("trackIds.identifierName");
        // some entries are really noise
        for (Iterator<String> it = duplicateList.iterator(); it.hasNext(); ) {
            final String id = it.next();
            if (id != null && id.startsWith("http://www.lyricsfly.com/") || "00000".equals(id))
                it.remove();
        }
        // for others, we want to check whether they are really still valid
        for (Iterator<String> it = duplicateList.iterator(); it.hasNext(); ) {
            final String id = it.next();
            hibernateUtil.executeTransaction(session -> {
                final Query query = session.createQuery("select trackIds from Song song join song.songAnnotation.trackIds trackIds where trackIds.identifierName = :idName");
                query.setParameter("idName", id);
                final List<Id> result = query.list();
                for (final Id trackId : result) {
                    if (!trackId.isValid()) {
                        LOG.error("Id is *not* valid: " + trackId);
                        it.remove();
                        break;
                    }
                }
            });
        }
        return duplicateList;
    }

    /**
     * Returns sets of ids of acoustically identical songs.
     *
     * @return Set of Sets of song ids
     */
    public Set<Set<Long>> getAcousticallyIdenticalSongIds() {
        return getAcousticallyIdenticalSongIds(15);
    }

    /**
     * Returns sets of acoustically identical song ids for the provided sets of song ids.
     * @param songIds song ids to search
     * @return set of Sets of ids
     */
    public Set<Set<Long>> getAcousticallyIdenticalSongIds(final Set<Long> songIds) {
        return getAcousticallyIdenticalSongIds(songIds, 15);
    }

    /**
     * Returns a list of all song ids that have identical subprint values.
     *
     * @param maxAttempts number of attempts to try. use -1 for unlimited.
     * @return list of all song ids that have identical subprint values
     */
    public Set<Set<Long>> getAcousticallyIdenticalSongIds(final Set<Long> songIds, final int maxAttempts) {
        // Each id not yet seen seeds a search with its stored fingerprint bytes. All ids found for
        // it are marked done, so they are not used as seeds again, and only groups of two or more
        // songs are kept. The job may run for up to 100000 seconds and returns an empty set on
        // failure.
        return callOnDefaultJob(() -> hibernateUtil.executeTransaction(session -> {
            final Set<Set<Long>> result = new HashSet<>();
            final Set<Long> done = new HashSet<>();
            for (Long id : songIds) {
                if (id == null || done.contains(id))
                    continue;
                final byte[] bytes = (byte[])session.createQuery("select song.songAnnotation.fingerprint from Song song where song.id=:id and song.songAnnotation.fingerprint is not null").setParameter("id", id).uniqueResult();
                final Set<Long> matchingIds = findMatchingSongIds(session, bytes, Collections.singleton(id), maxAttempts);
                done.addAll(matchingIds);
                if (matchingIds.size() > 1)
                    result.add(matchingIds);
            }
            return result;
        }), TIMEOUT_IN_SECONDS_100000, Collections.emptySet());

    }

    /**
     * Returns a list of all song ids that have identical subprint values.
     *
     * @param maxAttempts number of attempts to try
     * @return list of all song ids that have identical subprint values
     */
    public Set<Set<Long>> getAcousticallyIdenticalSongIds(final int maxAttempts) {
        // With the IS_NOT equality and a null value the condition becomes
        // "song.songAnnotation.fingerprint is not null", so only songs with a fingerprint are used
        // as seeds.
        return getAcousticallyIdenticalSongIds(
                new HashSet<>(
                        getSongIdsWithoutProperties(Collections.singletonMap("song.songAnnotation.fingerprint", null))
                ),
                maxAttempts
        );
    }

    /**
     * Decodes the seed's subprints and tries offsets in the order chosen by NRunCenterStrategy.
     * For each non-zero subprint, every song with the same subprint value becomes a candidate: its
     * full subprint sequence is loaded and the bit error rate against the seed is measured,
     * aligned at the matched sequence number and the offset. A rate below 0.35 adds the song. With
     * no subprints only the known ids are returned.
     */
    private Set<Long> findMatchingSongIds(final Session session, final byte[] bytes, final Set<Long> alreadyKnown, final int maxAttempts) {
        //noinspection unchecked
        final List<Subprint> subprints = Subprint.decode(null, bytes);
        final Set<Long> result = new HashSet<>(alreadyKnown);
        if (subprints == null || subprints.isEmpty())
            return result;
        final Fingerprint fingerprint = new Fingerprint(subprints);
        final NRunCenterStrategy strategy = new NRunCenterStrategy();
        final int[] offsets = strategy.getOrderedOffsets(subprints);
        final int relevantOffsetCount = 3; // min offset count to try (some songs have lots of zero-subprints)
        int i = 0;
        for (int offset : offsets) {
            i++;
            // The counter goes up before this test, so with maxAttempts 15 the search stops when
            // it reaches 15, after 14 counted offsets; 0 or a negative value means no limit.
            if (maxAttempts > 0 && i >= maxAttempts) {
                if (LOG.isDebugEnabled()) LOG.debug("Aborting exact subprint match search after " + i + " attempts.");
                return result;
            }
            // we have already found matches, and have tested all relevant
            if (i >= relevantOffsetCount && result.size() > alreadyKnown.size()) {
                if (LOG.isDebugEnabled()) LOG.debug("Aborting exact subprint match search after " + i + " attempts, because we already have " + result.size() + " matches.");
                return result;
            }
            final Subprint subprint = subprints.get(offset);
            // skip zero values
            if (subprint.getValue() == 0) {
                i--; // needed, so we don't use up all the attempts finding a good value
                continue;
            }
            final Query query = session.createQuery("select sequenceNumber, song.id from Subprint where value=:value").setParameter("value", subprint.getValue());
            final List<Object[]> valueMatches = (List)query.list();
            for (Object[] valueMatch : valueMatches) {
                final Long songId = ((Long)valueMatch[1]);
                if (result.contains(songId))
                    continue;
                // Rows arrive ordered by sequence number and are rebuilt as Subprint objects from
                // an Integer value and a Short sequence number.
                final List<Subprint> otherSubprints = (List<Subprint>)session.createQuery("select value, sequenceNumber from Subprint where song.id = :candidateId order by sequenceNumber")
                        .setParameter("candidateId", songId).list()
                        .stream()
                        .map(o -> new Subprint(((Integer)((Object[])o)[0]), ((Short)((Object[])o)[1]).shortValue()))
                        .collect(Collectors.toList());
                final Fingerprint otherFingerprint = new Fingerprint(otherSubprints);
                final double bitErrorRate = otherFingerprint.bitErrorRate(fingerprint, ((Short)valueMatch[0]).shortValue(), offset);
                if (bitErrorRate < 0.35d) // somewhat generous bit error rate
                    result.add(songId);
            }
        }
        if (LOG.isDebugEnabled()) LOG.debug("Found " + (result.size() - alreadyKnown.size()) + " matching song ids.");
        return result;
    }

    /**
     * Values come sorted, so equal values are adjacent and any value equal to the one before it is
     * a duplicate: rows "a", "a", "b" give {"a"}. The result set uses a PRIMARY strength collator,
     * so values that differ only in case or accents collapse into one entry there. After 30
     * seconds an empty list is returned.
     */
    private List<String> findDuplicateValues(final String property) {
        return callOnDefaultJob(() -> hibernateUtil.executeTransaction(session -> {
            final Iterator<String> it = (Iterator<String>)session.createQuery("select " + property + " from Song song " + joinClauseFor(property) + " where " + property +" is not null and song.disabled = false order by " + property).iterate();
            String streamId = null;
            final Collator collator = Collator.getInstance(Locale.getDefault());
            collator.setStrength(Collator.PRIMARY);
            final Set<String> results = new TreeSet<>(collator);
            while (it.hasNext()) {
                // consecutive equal values are duplicates
                final String nextId = it.next();
                if (nextId.equals(streamId)) {
                    results.add(nextId);
                }
                streamId = nextId;
            }
            return new ArrayList<>(results);
        }), TIMEOUT_IN_SECONDS_30, Collections.emptyList());
    }

    /**
     * Fills a new list; see the overload below.
     */
    public <T> List<T> getSongPropertyValues(final String property) {
        return getSongPropertyValues(property, new ArrayList<>());
    }

    /**
     * Scans distinct values in ascending order, read-only and forward-only, skips nulls, then
     * clears the caller's list and fills it, so the same list object is returned. On a 30 second
     * timeout an empty list that cannot be modified is returned instead, and the caller's list is
     * left as it was.
     */
    public <T> List<T> getSongPropertyValues(final String property, final List<T> result) {
        return callOnDefaultJob(() -> hibernateUtil.executeTransaction(session -> {
            final long begin = System.currentTimeMillis();
            try (final ScrollableResults resultSet = session.createQuery("select distinct " + property +" from Song song " + joinClauseFor(property) + " order by " + property + " asc")
                    .setReadOnly(true).setCacheable(false).scroll(ScrollMode.FORWARD_ONLY)) {
                final List<Object> rs = new ArrayList<>();
                while (resultSet.next()) {
                    final Object o = resultSet.get(0);
                    if (o != null) // there might be a null value in the collection, especially for collation reasons
                        rs.add(o);
                }
                if (LOG.isDebugEnabled()) LOG.debug("getSongPropertyValues(" + property + ") for " + rs.size() + " distinct values took " + (System.currentTimeMillis() - begin) + "ms");
                // TODO: optimization: we pretty much know the size, so we could optimize the result allocation!
                result.clear();
                result.addAll((List)rs);
            }
            return result;
        }), TIMEOUT_IN_SECONDS_30, Collections.emptyList());
    }

    /**
     * Distinct non-null genres in ascending order; after 60 seconds an empty list is returned.
     */
    public List<String> getGenres() {
        return callOnDefaultJob(() -> hibernateUtil.executeTransaction(session -> {
            final long begin = System.currentTimeMillis();
            final List genre =
                    session
                            .createQuery("select distinct genre from Song song where genre is not null order by genre asc")
                            .list();
            // TODO: optimization: we pretty much know the size, so we could optimize the result allocation!
            final List<String> result = new ArrayList<>(genre);
            if (LOG.isDebugEnabled()) LOG.debug("getGenres() for " + result.size() + " distinct genres took " + (System.currentTimeMillis() - begin) + "ms");
            return result;
        }), TIMEOUT_IN_SECONDS_60, Collections.emptyList());
    }

    /**
     * Counts the songs with the given property value.
     *
     * @param property property
     * @param value property value
     * @return number of songs (-1 on error)
     */
    public int countSongsWithPropertyValue(final String property, final Object value) {
        // The property name is placed into the query text and must be a Song property. A null
        // value counts songs where it is null, and any other value is bound as a parameter. A
        // result that is not a Number counts as 0, and -1 is returned on timeout.
        return callOnDefaultJob(() -> hibernateUtil.executeTransaction(session -> {
            int count = 0;
            if (value == null) {
                final Object object = session.createQuery("select count(*) from Song as song where song." + property + " is null").uniqueResult();
                if (object instanceof Number)
                    count = ((Number)object).intValue();
            } else {
                final Object object = session.createQuery("select count(*) from Song as song where song." + property + " = :value").setParameter("value", value).uniqueResult();
                if (object instanceof Number)
                    count = ((Number)object).intValue();
            }
            return count;
        }), TIMEOUT_IN_SECONDS_10, -1);
    }

    /**
     * Maps a property path to the join that brings its alias into scope, based on its first
     * segment. For example, "trackIds.identifierName" gives " join song.songAnnotation.trackIds
     * trackIds ", so the path resolves against that alias. Other paths, and null, need no join.
     */
    private String joinClauseFor(final String property) {
        if (property == null) {
            return "";
        } if (property.startsWith("trackIds")) {
            return " join song.songAnnotation.trackIds trackIds ";
        } if (property.startsWith("albumIds")) {
            return " join song.songAnnotation.albumIds albumIds ";
        } if (property.startsWith("artistIds")) {
            return " join song.songAnnotation.artistIds artistIds ";
        } if (property.startsWith("tags")) {
            return " join song.songAnnotation.tags tags ";
        } else {
            return "";
        }
    }

    /**
     * A null value picks the null condition, which has no placeholder, and any other value picks
     * the value condition. LIKE and ILIKE wrap the value in % after escaping % and _ with a
     * backslash; ILIKE also lower-cases both sides. For example, "50%" becomes "%50\%%".
     */
    private enum HQLEquality {
        IS("is null", "= :value", lhs -> lhs, value -> value ),
        IS_NOT("is not null", "!= :value", lhs -> lhs, value -> value),
        LIKE("is null", "like :value", lhs -> lhs, value -> "%" + escapeLikeValue(value.toString()) + "%"),
        ILIKE("is null", "like :value", lhs -> "lower(" + lhs + ")", value -> "%" + escapeLikeValue(value.toString().toLowerCase()) + "%");

        private final String nullCondition;
        private final String valueCondition;
        private final Function<String, String> lhsFormatter;
        private final Function<Object, Object> valueConverter;

        HQLEquality(
                final String nullCondition,
                final String valueCondition,
                final Function<String, String> lhsFormatter,
                final Function<Object, Object> valueConverter) {
            this.nullCondition = nullCondition;
            this.valueCondition = valueCondition;
            this.valueConverter = valueConverter;
            this.lhsFormatter = lhsFormatter;
        }
        /**
         * The placeholder name is the property path with dots replaced by underscores. For
         * example, IS with key "trackIds.identifierName" and a value gives
         * "trackIds.identifierName = :trackIds_identifierName".
         */
        public String buildCondition(final String lhs, final String name, final Object value) {
            return lhsFormatter.apply(lhs) + " " + (value == null ? nullCondition : valueCondition).replace(":value", ":" + toHqlParameterName(name));
        }
        public Object convertValue(final Object value) {
            return valueConverter.apply(value);
        }
    }

    /**
     * Builds the select text, one join per key, and one condition per key joined by AND, then
     * trims the last " AND ". The map must not be empty, because the trim assumes at least one
     * condition was appended. Parameters are bound only for non-null values, matching the
     * conditions that have placeholders.
     */
    private <T> List<T> queryWithProperties(final String selectStatement, final HQLEquality equality, final Map<String, Object> propertyValues) {
        final StringBuilder sb = new StringBuilder(selectStatement);
        propertyValues.keySet().forEach(key -> sb.append(joinClauseFor(key)));
        sb.append(" WHERE ");
        propertyValues.forEach((key, value) -> sb.append(equality.buildCondition(key, key, value)).append(" AND "));
        sb.setLength(sb.length() - " AND ".length());
        // The query text is built here, but the query itself is created and run by queryList on
        // the default job, with a 60 second timeout and an empty list as fallback.
        final Function<Session, Query> decorator = session -> {
            final Query query = session.createQuery(sb.toString());
            propertyValues
                    .entrySet()
                    .stream()
                    .filter(e -> e.getValue() != null)
                    .forEach(e -> query.setParameter(toHqlParameterName(e.getKey()), equality.convertValue(e.getValue())));
            return query;
        };
        return queryList(decorator);
    }

    private List<Long> querySongIds(final HQLEquality equality, final Map<String, Object> propertyValues) {
        return queryWithProperties("SELECT song.id FROM Song song ", equality, propertyValues);
    }

    /**
     * IS equality: every key must equal its value, or be null when the value is null.
     */
    public List<AudioSong> getSongsWithProperties(final Map<String, Object> propertyValues) {
        return queryWithProperties("SELECT song FROM Song song ", HQLEquality.IS, propertyValues);
    }

    /**
     * IS_NOT equality: every key must differ from its value, or be non-null when the value is
     * null.
     */
    public List<AudioSong> getSongsWithoutProperties(final Map<String, Object> propertyValues) {
        return queryWithProperties("SELECT song FROM Song song ", HQLEquality.IS_NOT, propertyValues);
    }

    public List<Long> getSongIdsWithProperties(final Map<String, Object> propertyValues) {
        // An empty map would build no condition, so all song ids are returned instead.
        if (propertyValues.isEmpty())
            return getSongIds();
        return querySongIds(HQLEquality.IS, propertyValues);
    }

    /**
     * Same empty-map rule as getSongIdsWithProperties.
     */
    public List<Long> getSongIdsWithoutProperties(final Map<String, Object> propertyValues) {
        if (propertyValues.isEmpty())
            return getSongIds();
        return querySongIds(HQLEquality.IS_NOT, propertyValues);
    }

    public List<AudioSong> getSongsWithPropertiesLike(final Map<String, Object> propertyValues) {
        return queryWithProperties("SELECT song FROM Song song ", HQLEquality.LIKE, propertyValues);
    }

    public List<Long> getSongIdsWithPropertiesLike(final Map<String, Object> propertyValues) {
        return queryWithProperties("SELECT song.id FROM Song song ", HQLEquality.LIKE, propertyValues);
    }

    public List<Long> getSongIdsWithPropertiesILike(final Map<String, Object> propertyValues) {
        return queryWithProperties("SELECT song.id FROM Song song ", HQLEquality.ILIKE, propertyValues);
    }

    private static String toHqlParameterName(final String propertyName) {
        return propertyName.replace('.', '_');
    }

    private static String escapeLikeValue(final String value) {
        return escapeWildcards(value, '\\');
    }
    /**
     * Each % and _ is prefixed with the escape character, so they match themselves in a LIKE
     * pattern.
     */
    private static String escapeWildcards(final String value, final char escapeCharacter) {
        return value.replace("%", new String(new char[] {escapeCharacter, '%'})).replace("_", new String(new char[] {escapeCharacter, '_'}));
    }

    /**
     * An artist matches either the artist or the album artist field. Empty strings count as
     * missing, and when both album and artist are missing an IllegalArgumentException is thrown on
     * the caller's thread before any query runs. Results are ordered by album and then track
     * number.
     */
    public List<Long> getAlbumSongIds(final String album, final String artist) {
        final Function<Session, Query> decorator;
        if (album != null && artist != null && !album.isEmpty() && !artist.isEmpty()) {
            decorator = session -> session.createQuery("select song.id from Song song where song.album=:album and (song.artist=:artist or song.albumArtist=:artist) order by song.album, song.trackNumber").setParameter("album", album).setParameter("artist", artist);
        } else if (album != null && !album.isEmpty()) {
            decorator = session -> session.createQuery("select song.id from Song song where song.album=:album order by song.album, song.trackNumber").setParameter("album", album);
        } else if (artist != null && !artist.isEmpty()) {
            decorator = session -> session.createQuery("select song.id from Song song where (song.artist=:artist or song.albumArtist=:artist) order by song.album, song.trackNumber").setParameter("artist", artist);
        } else {
            throw new IllegalArgumentException("Either album or artist must be set");
        }
        return queryList(decorator);
    }

    /**
     * Same selection and ordering rules as getAlbumSongIds, but whole songs are returned.
     */
    public List<AudioSong> getAlbumSongs(final String album, final String artist) {
        final Function<Session, Query> decorator;
        if (album != null && artist != null && !album.isEmpty() && !artist.isEmpty()) {
            decorator = session -> session.createQuery("from Song song where song.album=:album and (song.artist=:artist or song.albumArtist=:artist) order by song.album, song.trackNumber").setParameter("album", album).setParameter("artist", artist);
        } else if (album != null && !album.isEmpty()) {
            decorator = session -> session.createQuery("from Song song where song.album=:album order by song.album, song.trackNumber").setParameter("album", album);
        } else if (artist != null && !artist.isEmpty()) {
            decorator = session -> session.createQuery("from Song song where (song.artist=:artist or song.albumArtist=:artist) order by song.album, song.trackNumber").setParameter("artist", artist);
        } else {
            throw new IllegalArgumentException("Either album or artist must be set");
        }
        return queryList(decorator);
    }

    /**
     * Runs directly in a transaction, not through the default job. Distinct album and artist
     * triples are turned into keys, and the LinkedHashSet keeps first-seen order while merging
     * triples with the same key: (A, x, Y) and (A, z, Y) both give the key (A, Y).
     */
    public Set<Album.Key> getAlbumKeys() {
        return hibernateUtil.executeTransaction(session -> {
            final List<Object[]> list = session.createQuery("select distinct song.album, song.artist, song.albumArtist from Song song order by song.album").list();
            final Set<Album.Key> result = new LinkedHashSet<>();
            for (Object[] o : list) {
                final Album.Key key = toAlbumKey((String) o[0], (String) o[1], (String) o[2]);
                if (key != null) result.add(key);
            }
            return result;
        });
    }

    /**
     * An album artist takes precedence over the track artist as the album key. Without an album,
     * or with neither artist set, there is no key.
     */
    private static Album.Key toAlbumKey(final String album, final String artist, final String albumArtist) {
        if (album == null || album.isEmpty())
            return null;
        // For example, album "A", artist "x" and album artist "" give the key (A, x).
        final String key = albumArtist != null && !albumArtist.isEmpty() ? albumArtist : artist;
        if (key == null || key.isEmpty())
            return null;
        return new Album.Key(album, key);
    }

    /**
     * Returns the albums whose songs don't all have the same number of artworks.
     *
     * @return album keys
     */
    public Set<Album.Key> getAlbumKeysWithMixedArtworkCounts() {
        // Collects the distinct artwork counts of each album key; any key with more than one, such
        // as {0, 1}, is returned. A null count is one of the values.
        return hibernateUtil.executeTransaction((Session session) -> {
            final List<Object[]> rows = session.createQuery("select distinct song.album, song.artist, song.albumArtist, song.artworkCount from Song song where song.album is not null").list();
            final Map<Album.Key, Set<Object>> artworkCounts = new LinkedHashMap<>();
            for (final Object[] row : rows) {
                final Album.Key key = toAlbumKey((String) row[0], (String) row[1], (String) row[2]);
                if (key != null) artworkCounts.computeIfAbsent(key, k -> new HashSet<>()).add(row[3]);
            }
            return artworkCounts.entrySet().stream().filter(entry -> entry.getValue().size() > 1)
                    .map(Map.Entry::getKey).collect(Collectors.toCollection(LinkedHashSet::new));
        });
    }

    /**
     * Returns the distinct values of a song property for each value of another property, e.g. the
     * song names for each album name.
     *
     * @param property property whose values are collected, e.g. "name"
     * @param groupProperty property the values are grouped by, e.g. "album"
     * @param conditions only songs with these property values, or all songs if null
     * @return values per group value
     */
    public Map<String, Set<String>> getGroupedPropertyValues(final String property, final String groupProperty, final Map<String, Object> conditions) {
        // Both property names are placed into the query text. Without conditions every song is
        // read; otherwise queryWithProperties adds joins and IS conditions. Rows are grouped by
        // their first column, which may be null.
        final String select = "SELECT DISTINCT song." + groupProperty + ", song." + property + " FROM Song song ";
        final List<Object[]> rows = conditions == null || conditions.isEmpty()
                ? queryList(session -> session.createQuery(select))
                : queryWithProperties(select, HQLEquality.IS, conditions);
        final Map<String, Set<String>> result = new HashMap<>();
        for (final Object[] row : rows) {
            result.computeIfAbsent((String) row[0], group -> new HashSet<>()).add((String) row[1]);
        }
        return result;
    }

    /**
     * @param property song property, e.g. "album"
     * @param values values of the property
     * @return songs whose property has one of the values
     */
    public List<AudioSong> getSongsWithPropertyIn(final String property, final Set<String> values) {
        // Returns at once for an empty set, so no query is built with an empty IN list.
        if (values.isEmpty()) return new ArrayList<>();
        return queryList(session -> session.createQuery("SELECT song FROM Song song WHERE song." + property + " IN (:values)").setParameterList("values", values));
    }

    /**
     * Returns the ids of songs with a track number whose name starts with a digit, so that the
     * name may start with the track number.
     *
     * @return song ids
     */
    public List<Long> getSongIdsWithPossibleTrackNumberInTitle() {
        // The first character of the name is compared as a string between '0' and '9', and only
        // songs with a positive track number are included.
        return queryList(session -> session.createQuery("SELECT song.id FROM Song song WHERE song.trackNumber > 0 AND substring(song.name, 1, 1) BETWEEN '0' AND '9'"));
    }

    /**
     * Returns the artist ids of songs issued by the given generators, e.g. "MusicBrainz Artist Id".
     *
     * @param songIds songs
     * @param generatorNames names of the id generators
     * @return artist ids per song id, for the songs that have such ids
     */
    public Map<Long, Set<AudioId>> getArtistIds(final Set<Long> songIds, final List<String> generatorNames) {
        final Map<Long, Set<AudioId>> result = new HashMap<>();
        // Either input being empty returns an empty map at once, again avoiding an empty IN list.
        if (songIds.isEmpty() || generatorNames.isEmpty()) return result;
        final List<Object[]> rows = queryList(session -> session.createQuery("SELECT song.id, artistIds FROM Song song JOIN song.songAnnotation.artistIds artistIds "
                + "WHERE song.id IN (:songIds) AND artistIds.generatorName IN (:generatorNames)")
                .setParameterList("songIds", songIds).setParameterList("generatorNames", generatorNames));
        for (final Object[] row : rows) {
            result.computeIfAbsent((Long) row[0], id -> new HashSet<>()).add((AudioId) row[1]);
        }
        return result;
    }

    public Set<Album.Key> getRecentlyPlayedAlbums(final int maxAlbums) {
        // Reads maxAlbums * 5 song rows because several songs share an album. For example, 10
        // albums read 50 rows, which can still give fewer than 10 keys when albums have many
        // songs.
        return toAlbumKeys(queryList(session -> session.createQuery("select song.album, song.artist, song.albumArtist from Song song order by song.playDate desc").setMaxResults(maxAlbums * 5)), maxAlbums);
    }

    public Set<Album.Key> getHighlyRatedAlbums(final int maxAlbums) {
        return toAlbumKeys(queryList(session -> session.createQuery("select song.album, song.artist, song.albumArtist from Song song order by song.rating desc").setMaxResults(maxAlbums * 5)), maxAlbums);
    }

    /**
     * Albums of the songs played most per day since they were added.
     */
    public Set<Album.Key> getAllTimesFavoriteAlbums(final int maxAlbums) {
        // Native SQL that ranks songs by plays per day since they were added. The 1 + avoids
        // dividing by zero for songs added today: 3 plays on a song added 29 days ago score 10000
        // * 3 / 30 = 1000. Songs never played are left out.
        return toAlbumKeys(queryList(session -> session.createSQLQuery("select song.album, song.artist, song.albumArtist from Songs as song where song.playCount <> 0 "
                + "order by ((10000 * song.playCount) / (1 + datediff('DAY', song.dateAdded, current_timestamp()))) desc").setMaxResults(maxAlbums * 5)), maxAlbums);
    }

    public Set<Album.Key> getRecentlyAddedAlbums(final int maxAlbums) {
        return toAlbumKeys(queryList(session -> session.createQuery("select song.album, song.artist, song.albumArtist from Song song order by song.dateAdded desc").setMaxResults(maxAlbums * 5)), maxAlbums);
    }

    /**
     * Collects at most maxAlbums distinct keys, in row order. Rows several songs of one album
     * share count once, so more rows than albums are read.
     */
    private static Set<Album.Key> toAlbumKeys(final List<Object[]> rows, final int maxAlbums) {
        final Set<Album.Key> keys = new LinkedHashSet<>();
        for (int i = 0; i < rows.size() && keys.size() < maxAlbums; i++) {
            final Album.Key key = toAlbumKey((String) rows.get(i)[0], (String) rows.get(i)[1], (String) rows.get(i)[2]);
            if (key != null) keys.add(key);
        }
        return keys;
    }

    /**
     * Runs the query on the default job with a 60 second timeout and returns an empty list that
     * cannot be modified on failure.
     */
    private <T> List<T> queryList(final Function<Session, Query> queryDecorator) {
        return callOnDefaultJob(() -> hibernateUtil.executeTransaction((Session session) -> queryDecorator.apply(session).list()), TIMEOUT_IN_SECONDS_60, Collections.emptyList());
    }

    /**
     * Returns an <code>Iterable</code> that will return the given songs.
     * The idea behind the iterator is to get "lazy" access to a large number
     * of songs that can take up a bit of memory, were they to be plainly returned
     * as a collection.
     *
     * @param songIds song ids to load
     * @return Iterable&lt;Song&gt;
     */
    public Iterable<AudioSong> getSongs(final Collection<Long> songIds) {
        // The master playlist's id goes to the iterable, which loads songs lazily; it is null
        // before playlists have been loaded.
        final Long libraryId = this.library == null ? null : this.library.getId();
        return new HibernateIndexBasedSongIterable(hibernateUtil, songIds, libraryId);
    }

    /**
     * All song ids; an empty list after 10 seconds.
     */
    public List<Long> getSongIds() {
        return callOnDefaultJob(
                () -> hibernateUtil.executeTransaction((Session session) -> session.createQuery("select song.id from Song as song").list()),
                TIMEOUT_IN_SECONDS_10,
                Collections.emptyList());
    }

    public PlayList getLibrary() {
        return library;
    }

    private PlayList getMusicPlayList() {
        return findPlayListByKind(PlayList.Kind.MUSIC);
    }

    private PlayList findPlayListByKind(final PlayList.Kind kind) {
        // The first playlist of the given kind in list order, or null when there is none.
        return getPlayLists().stream().filter(p -> kind.equals(p.getDistinguishedKind())).findFirst().orElse(null);
    }

    public List<PlayList> getPlayLists() {
        return playLists == null ? Collections.emptyList() : playLists;
    }

    /**
     * The order matters. The cache is cleared, parents are linked inside the new list, old
     * playlists are indexed by id, listeners are added, and the master becomes library before the
     * list is replaced. Then, for every externally changed playlist, name, parentId,
     * parentPlayList and playListPath are compared with the old playlist, and each difference is
     * fired later on the event thread. The first load, with no old playlists, fires nothing.
     */
    public void setPlayLists(final List<PlayList> playLists) {
        songCache.clear();
        linkParentPlayLists(playLists);
        final Map<Long, PlayList> oldPlayLists = new HashMap<>();
        if (this.playLists != null)
            this.playLists.forEach(pl -> oldPlayLists.put(pl.getId(), pl));
        registerPlayListListeners(playLists);
        // If several playlists are masters, the last one wins; if none is, library keeps its
        // previous value.
        playLists.stream().filter(PlayList::isMaster).forEach(pl -> library = pl);
        this.playLists = playLists;
        // send change notifications
        if (!oldPlayLists.isEmpty()) {
            for (final PlayList playList : playLists) {
                // This loop casts each playlist, so once old playlists exist the list must hold
                // only HibernatePlayList objects.
                final HibernatePlayList hibPlayList = (HibernatePlayList)playList;
                if (hibPlayList.wasChangedExternally()) {
                    try {
                        final PlayList observedPlayList =
                                (PlayList)((WrappingProxy)wrappingProxy).getFactory(PlayList.class).wrap(hibPlayList);
                        // name
                        final PlayList oldPlayList = oldPlayLists.get(hibPlayList.getId());
                        final String oldName = oldPlayList == null ? null : oldPlayList.getName();
                        final String name = hibPlayList.getName();
                        if ((oldName == null && name != null)
                                || (oldName != null && !oldName.equals(name))) {
                            // Final copies are needed because the events are built inside lambdas
                            // run later by invokeLater.
                            final String finalOldName = oldName;
                            SwingUtilities.invokeLater(() ->
                                playListPropertyChangeSupport.firePropertyChange(
                                        new PropertyChangeEvent(observedPlayList, "name", finalOldName, name)));
                        }
                        // parentId
                        final Long oldParentId = oldPlayList == null ? null : oldPlayList.getParentId();
                        final Long parentId = hibPlayList.getParentId();
                        if ((oldParentId == null && parentId != null)
                                || (oldParentId != null && !oldParentId.equals(parentId))) {
                            final Long finalOldParentId = oldParentId;
                            SwingUtilities.invokeLater(() ->
                                    playListPropertyChangeSupport.firePropertyChange(
                                            new PropertyChangeEvent(observedPlayList, "parentId", finalOldParentId, parentId)));
                        }
                        // parentPlayList
                        final PlayList oldParentPlayList = oldPlayList == null ? null : oldPlayList.getParentPlayList();
                        final PlayList parentPlayList = hibPlayList.getParentPlayList();
                        if ((oldParentPlayList == null && parentPlayList != null)
                                || (oldParentPlayList != null && !oldParentPlayList.equals(parentPlayList))) {
                            final PlayList finalOldParentPlayList = oldParentPlayList;
                            SwingUtilities.invokeLater(() ->
                                    playListPropertyChangeSupport.firePropertyChange(
                                            new PropertyChangeEvent(observedPlayList, "parentPlayList", finalOldParentPlayList, parentPlayList)));
                        }
                        // playListPath
                        final PlayList[] oldPath = oldPlayList == null ? null : oldPlayList.getPlayListPath();
                        final PlayList[] path = hibPlayList.getPlayListPath();
                        // Arrays.equals treats a null old path and a non-null path as different,
                        // so a playlist that is new in the list reports its path.
                        if (!Arrays.equals(oldPath, path)) {
                            SwingUtilities.invokeLater(() ->
                                    playListPropertyChangeSupport.firePropertyChange(
                                            new PropertyChangeEvent(observedPlayList, "playListPath", oldPath, path)));
                        }
                    } finally {
                        // The flag is cleared even if wrapping or comparing throws, so a change is
                        // reported at most once.
                        hibPlayList.setChangedExternally(false);
                    }
                }
            }
        }
    }

    private void registerPlayListListeners(final List<PlayList> playLists) {
        for (final PlayList playList : playLists) {
            playList.addPropertyChangeListener(playListPropertyChangeListener);
            playList.addListDataListener(playListListDataListener);
        }
    }

    /**
     * This method links the existing parent playlists in a
     * collection of playlists.
     *
     * @param playLists playlists
     */
    private void linkParentPlayLists(final List<PlayList> playLists) {
        // first, map ids to playlists
        final Map<Long, PlayList> idMap = new HashMap<>();
        // Runs in two passes so list order does not matter: a child listed before its parent is
        // still linked. A parent id that is not in the list is logged and that child's parent
        // playlist is left untouched.
        for (final PlayList playList : playLists) {
            idMap.put(playList.getId(), playList);
        }
        // link
        for (final PlayList playList : playLists) {
            if (playList.getParentId() != null) {
                final PlayList parentPlayList = idMap.get(playList.getParentId());
                if (parentPlayList != null)
                    playList.setParentPlayList(parentPlayList);
                else
                    LOG.warn("Failed to find playlist for id=" + playList.getParentId() +
                        " even though it's supposed to be a parent of an existent playlist.");
            }
        }
    }

    public Album getAlbum(final Album.Key key) {
        // ilike compares case-insensitively, using the key's values as LIKE patterns, so % or _ in
        // them act as wildcards. No songs give null, and failures are thrown as a RuntimeException
        // naming the key, with no timeout.
        return callOnDefaultJobWithException(() -> hibernateUtil.executeTransaction(session -> {
            final List<Song> songs = (List<Song>)session.createCriteria(Song.class)
                    .add(Restrictions.ilike("artist", key.getArtist()))
                    .add(Restrictions.ilike("album", key.getAlbum()))
                    .list();
            return songs.isEmpty() ? null : new Album(songs);
            }),
                new RuntimeException("Failed to get album for " + key));
    }

    /**
     * Returns a list of songs that have the same file name (and optionally path) and filesize.
     *
     * @param location location
     * @param fileSize file size
     * @return list of songs
     */
    public List<AudioSong> getSongsWithFileAndSize(final String location, final int fileSize) {
        return hibernateUtil.executeTransaction(session -> {
            try {
                // The location is URL-encoded as UTF-8, + becomes %20, every % is escaped, and a
                // leading % wildcard is added. For example, "My Song.mp3" becomes
                // "%My\%20Song.mp3", which matches any stored location ending in "My%20Song.mp3".
                final String encodedLocation = "%" + URLEncoder.encode(location, "UTF-8").replace("+", "%20").replace("%", "\\%");
                //noinspection unchecked
                final List<Song> musicliciousSongs =
                        session.
                                createCriteria(Song.class).
                                add(Restrictions.eq("fileSize", (long) fileSize)).
                                add(Restrictions.like("location", encodedLocation)).
                                setMaxResults(1000).
                                list();
                // Runs directly in a transaction, not through the default job, so callers should
                // already be on the default job thread or fetchLazyAssociations logs a warning.
                fetchLazyAssociations(musicliciousSongs);
                setPlaylistId(musicliciousSongs);
                return (List)musicliciousSongs;
            } catch (UnsupportedEncodingException e) {
                LOG.error(e.toString(), e);
                return Collections.emptyList();
            }
        });
    }


    /**
     * Returns a list of submitted maximally 1000 songs with the same name, album, artist (case insensitive) and maximal
     * 1 second different total time.
     *
     * @param name name
     * @param artist artist
     * @param album album
     * @param totalTime total playing time in millis
     * @return list of songs
     */
    public List<AudioSong> getSongsWithNameArtistAlbumTotalTime(
            final String name, final String artist, final String album, final int totalTime) {
        return hibernateUtil.executeTransaction(session -> {
            final Criteria criteria = session.createCriteria(Song.class);
            // A null field must be null in the database; any other value matches
            // case-insensitively as a LIKE pattern.
            if (name == null)
                criteria.add(Restrictions.isNull("name"));
            else
                criteria.add(Restrictions.ilike("name", name));
            if (artist == null)
                criteria.add(Restrictions.isNull("artist"));
            else
                criteria.add(Restrictions.ilike("artist", artist));
            if (album == null)
                criteria.add(Restrictions.isNull("album"));
            else
                criteria.add(Restrictions.ilike("album", album));
            final List<Song> musicliciousSongs =
                criteria.
                        add(Restrictions.between("totalTime", totalTime-1000, totalTime+1000)).
                        setMaxResults(1000).list();
            fetchLazyAssociations(musicliciousSongs);
            setPlaylistId(musicliciousSongs);
            return (List)musicliciousSongs;
        });
    }

    /**
     * Initializes each song's annotation. Off the default job thread it logs a warning with a
     * stack trace and still goes on.
     */
    public static void fetchLazyAssociations(final List<Song> songs) {
        if (!Job.isDefaultJobThread())
            LOG.warn("Attempt to fetch lazy associations from non-default thread: " + Thread.currentThread(), new Exception("Attempt to fetch lazy associations from non-default thread: " + Thread.currentThread()));
        songs.forEach(song -> song.getSongAnnotation().initialize());

    }

    /**
     * Finds song with same track id name and generator info and maximal 1 second different total time.
     *
     * @param audioIds audio ids
     * @param totalTime total playing time in millis
     * @return list of songs
     */
    public Set<AudioSong> getSongsWithTrackIdTotalTime(final Set<AudioId> audioIds, final int totalTime) {
        // Runs one query per id and merges the songs into a set, so a song found through several
        // ids appears once. Total time must lie strictly within 1000 ms, so 200000 accepts 199001
        // to 200999. Each generator field must be null when the id's field is null and equal
        // otherwise, and a parameter is bound only in the equal case. Every song found is stamped
        // with the master playlist id.
        return hibernateUtil.executeTransaction(session -> {
            final Set<AudioSong> result = new HashSet<>();
            if (audioIds != null) {
                for (final AudioId audioId : audioIds) {
                    final Query query = session.createQuery(
                                "select song " +
                                        "from Song as song join song.songAnnotation.trackIds trackIds " +
                                        "where trackIds.identifierName = :identifier " +
                                        "and song.totalTime > :minTime and song.totalTime < :maxTime " +
                                        "and trackIds.generatorName " + nullOrEqualsClause("generatorName", audioId.getGeneratorName()) + " " +
                                        "and trackIds.generatorURL " + nullOrEqualsClause("generatorURL", audioId.getGeneratorURL()) + " " +
                                        "and trackIds.generatorVersion " + nullOrEqualsClause("generatorVersion", audioId.getGeneratorVersion())).
                            setParameter("minTime", totalTime-1000).
                            setParameter("maxTime", totalTime+1000).
                            setParameter("identifier", audioId.getId(), StringType.INSTANCE).
                            setMaxResults(1000);
                    if (audioId.getGeneratorName() != null)
                        query.setParameter("generatorName", audioId.getGeneratorName());
                    if (audioId.getGeneratorURL() != null)
                        query.setParameter("generatorURL", audioId.getGeneratorURL());
                    if (audioId.getGeneratorVersion() != null)
                        query.setParameter("generatorVersion", audioId.getGeneratorVersion());
                    final List<Song> songs = query.list();
                    fetchLazyAssociations(songs);
                    result.addAll(songs);
                }
            }
            setPlaylistId((Set) result);
            return result;
        });
    }

    /**
     * A null value gives "is null" with no placeholder, matching the parameter binding that is
     * skipped for nulls.
     */
    private static String nullOrEqualsClause(final String name, final Object value) { return value == null ? "is null" : "= :" + name; }

    /**
     * Counts the number of unprotected songs that were added after the given date.
     * @param date exclusive lower end of search range
     * @return number of unprotected songs
     */
    public int countUnprotectedSongsAddedAfter(final Date date) {
        // Counts songs whose protekted flag is false and that were added after the date; 0 on
        // failure or after 1000 seconds.
        return callOnDefaultJob(
                () -> hibernateUtil.executeTransaction(session -> {
                            final Object result =
                                    session.createQuery("select count(*) from Song as song where song.protekted = false and song.dateAdded > :time").setParameter("time", date).uniqueResult();
                            if (result instanceof Number)
                                return ((Number)result).intValue();
                            else
                                return 0;
                        }
                ),
                TIMEOUT_IN_SECONDS_1000, 0);
    }

    /**
     * At most 1000 such songs, stamped with the master playlist id; an empty list on failure.
     */
    public List<AudioSong> getUnprotectedSongsAddedAfter(final Date date) {
        return callOnDefaultJob(() -> {
            return hibernateUtil.executeTransaction(session -> {
                final List<Song> result = session.createQuery("from Song as song where song.dateAdded > :time and song.protekted is false").setParameter("time", date).setMaxResults(1000).list();
                setPlaylistId(result);
                return (List)result;
            });
        }, TIMEOUT_IN_SECONDS_1000, Collections.emptyList());
    }

    public void store(final PlayList playList) {
        if (playList == null)
            return;
        callOnDefaultJob(() -> {
            hibernateUtil.executeTransaction(session -> {
                // getImplementation unwraps a wrapped playlist to its HibernatePlayList before it
                // is saved or updated.
                final PlayList hibernatePlayList = playList.getImplementation(HibernatePlayList.class);
                if (hibernatePlayList == null) // the playlist is not a hibernate object. it shouldn't end up here in the first place. but it surely can't be saved
                    LOG.warn("Failed to store playlist as it is not a HibernatePlayList: " + playList, new Exception("Marker"));
                session.saveOrUpdate(hibernatePlayList);
            });
            return null;
        }, TIMEOUT_IN_SECONDS_10, null);
    }

    /**
     * A genre change updates the genre IRI at once on the calling thread. Off the default job,
     * with coalescing on, the property joins the song's FlushEntry and a flush runs 750 ms later
     * for entries idle over 500 ms. Edits at 0, 200 and 400 ms give tasks at 750, 950 and 1150; at
     * 750 the entry is only 350 ms idle, at 950 it is 550, so one write carries all three
     * properties.
     */
    public void store(final AudioSong song, final String property) {
        if (song == null)
            return;
        if ("genre".equals(property))
            updateGenreIRI(song);

        if (!Job.isDefaultJobThread() && coalesceWrites) {
            synchronized (flushEntries) {
                FlushEntry entry = flushEntries.get(song);
                if (entry != null) {
                    entry.addProperty(property);
                }
                else {
                    flushEntries.put(song, new FlushEntry(song, property));
                }
            }
            final TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    flushPendingWritesOlderThan(500);
                }
            };
            // flusher is created by init(), which has to run before this path is used.
            flusher.schedule(task, 750);
        } else {
            // On the default job thread the write runs synchronously; otherwise it is submitted
            // without waiting.
            runOnDefaultJob(new FlushEntry(song, property));
        }
    }

    /**
     * Uses the lookup service's IRI when it returns one, and otherwise the raw genre string. It is
     * written through createSongAnnotation() on the song's Song implementation.
     */
    public void updateGenreIRI(final AudioSong song) {
        final String genre = song.getGenre();
        final GenreIRILookupService genreIRILookupService = getGenreIRILookupService();
        String iri = null;
        if (genreIRILookupService != null) {
            final String lookedUpIri = genreIRILookupService.lookup(genre);
            if (lookedUpIri != null)
                iri = lookedUpIri;
        }
        song.getImplementation(Song.class).createSongAnnotation().setGenreIRI(iri != null ? iri : genre);
    }

    /**
     * Submits a flush of every pending entry and blocks until it has run; failures inside the job
     * are logged, while an interrupt propagates.
     */
    public void flushPendingWrites() throws InterruptedException {
        if (LOG.isDebugEnabled()) LOG.debug("Flushing pending writes.");
        try {
            Job.getDefaultJob().submit(() -> flushPendingWritesOlderThan(-1)).get();
        } catch (ExecutionException e) {
            LOG.error(e.toString(), e);
        }
        if (LOG.isDebugEnabled()) LOG.debug("Flushing done.");
    }

    /**
     * Entries idle for longer than age are removed while the lock is held and handed to
     * runOnDefaultJob. On the default job thread each one is stored right away; from the timer
     * thread it is only submitted.
     */
    private void flushPendingWritesOlderThan(final int age) {
        synchronized (flushEntries) {
            for (final Iterator<FlushEntry> it = flushEntries.values().iterator(); it.hasNext(); ) {
                final FlushEntry flushEntry = it.next();
                if (flushEntry.getAge() > age) {
                    it.remove();
                    runOnDefaultJob(flushEntry);
                }
            }
        }
    }

    /**
     * A Callable so it can go to the default job. lastModification is renewed on each added
     * property, so getAge measures idle time since the last edit, not time since the entry was
     * created.
     */
    private class FlushEntry implements Callable {
        private final AudioSong song;
        private final Set<String> changedProperties = new HashSet<>();
        private long lastModification;

        public FlushEntry(final AudioSong song, final String property) {
            this.song = song;
            this.lastModification = System.currentTimeMillis();
            this.changedProperties.add(property);
        }

        public void addProperty(final String property) {
            lastModification = System.currentTimeMillis();
            this.changedProperties.add(property);
        }

        public long getAge() {
            return System.currentTimeMillis() - lastModification;
        }

        /**
         * Stores the song with its collected property names in one transaction, so only playlists
         * affected by those properties are refreshed. A NullPointerException is logged as a
         * warning; other runtime exceptions are logged with the song's ids and rethrown.
         */
        public Void storeEntry() throws Exception {
            if (hibernateUtil == null) {
                LOG.warn("Failed to store " + changedProperties + " for " + song + ", because we couldn't get a hibernateUtil. Shutting down?");
                return null;
            }
            try {
                hibernateUtil.executeTransaction(session -> {
                    storeSong(session, song, changedProperties.toArray(new String[changedProperties.size()]));
                });
            } catch (final NullPointerException e) {
                LOG.warn("Failed to store " + changedProperties + " for " + song + ". Shutting down?", e);
            } catch (final RuntimeException e) {
                final Song songObject = song.getImplementation(Song.class);
                LOG.error(
                        "Failed to store " + songObject + " via " + FlushEntry.this +
                                " trackIds=" + songObject.getTrackIds() +
                                ",albumIds=" + songObject.getAlbumIds() +
                                ",artistIds=" + songObject.getArtistIds(), e);
                throw e;
            }
            return null;
        }

        @Override
        public String toString() {
            return "FlushEntry{" +
                    "song=" + song +
                    ", lastModification=" + new Date(lastModification) +
                    ", changedProperties=" + changedProperties +
                    '}';
        }

        @Override
        public Object call() throws Exception {
            return storeEntry();
        }
    }

    /**
     * Stores all songs in one transaction with no property names, so storeSong updates caches but
     * refreshes no playlists. Off the default job thread it returns before the writes run.
     */
    public void store(final Iterable<AudioSong> songs) {
        if (songs == null)
            return;
        // run on default job thread with NO timeout
        runOnDefaultJob(() -> {
            hibernateUtil.executeTransaction(session -> {
                for (final AudioSong song : songs) {
                    storeSong(session, song);
                }
            });
            return null;
        });
    }

    public void deletePlayList(final long id) {
        // The playlist is taken out of the in-memory list first, then its row is deleted; a
        // missing row is skipped. Failures are thrown as a RuntimeException naming the id.
        callOnDefaultJobWithException(() -> {
            final PlayList toBeDeleted = getPlayList(id);
            if (toBeDeleted != null) playLists.remove(toBeDeleted);
            hibernateUtil.executeTransaction(session -> {
                final HibernatePlayList hibernatePlaylist = session.get(HibernatePlayList.class, id);
                if (hibernatePlaylist != null) session.delete(hibernatePlaylist);
            });
            return null;
        }, new RuntimeException("Failed to delete playlist " + id));
        // For an ITunesLibraryDescriptor the playlist is also deleted through getTunes(), on the
        // caller's thread after the database work.
        if (getLibraryDescriptor() instanceof ITunesLibraryDescriptor) {
            final Playlist playlist = getTunes().getLibrarySource().getPlaylist(id);
            if (playlist != null)
                playlist.delete();
        }
    }

    /**
     * update() reattaches the detached song to this session. After that the cache and playlist
     * copies are updated, then filtered playlists are refreshed, then playlists by property. A
     * song without a Song implementation is skipped with a warning. A HibernateException is
     * rethrown, and the two-sessions case is logged with the song first.
     */
    private void storeSong(final Session session, final AudioSong song, final String... propertyNames) {
        try {
            final Song hibernateSong = song.getImplementation(Song.class);
            if (hibernateSong == null) {
                LOG.warn(
                        "Attempt to store an AudioSong in hibernate database that does not have a hibernate entity implementation: " + song,
                        new Exception("Marker"));
                return;
            }
            session.update(hibernateSong);
            updateCaches(song);
            refreshFilteredPlayLists(propertyNames);
            refreshPlayLists(propertyNames);
        } catch (final HibernateException e) {
            if ("Illegal attempt to associate a collection with two open sessions".equals(e.getMessage()))
                LOG.error("Illegal attempt to associate a collection with two open sessions: " + song);
            throw e;
        }
    }

    /**
     * Puts the song into its cache slot, replacing any song that shared it, and lets every
     * HibernatePlayList update its cached copy.
     */
    private void updateCaches(final AudioSong song) {
        songCache.put(song.getImplementation(Song.class));
        playLists
                .stream()
                .filter(pl -> pl instanceof HibernatePlayList)
                .forEach(pl -> ((HibernatePlayList)pl).updateCachedSong(song));
    }

    private void refreshPlayLists(final String... propertyNames) {
        // No names, or a null first name as in store(Iterable), means nothing is refreshed.
        if (propertyNames == null || propertyNames.length <= 0 || propertyNames[0] == null)
            return;
        playLists
                .stream()
                .filter(playlist -> playlist instanceof HibernatePlayList)
                .forEach(playlist -> {
                    final HibernatePlayList hibernatePlaylist = (HibernatePlayList) playlist;
                    // Each non-null property name is refreshed on every HibernatePlayList.
                    for (String propertyName : propertyNames) {
                        if (propertyName != null)
                            hibernatePlaylist.refresh(propertyName);
                    }
                });
    }

    /**
     * Only playlists with a non-empty substring filter are considered, and one is refreshed when a
     * changed property is covered by its filter. For example, an ARTIST filter with changes
     * {"rating"} is not refreshed, while ALL with {"tags", "rating"} is, because "tags" is one of
     * the ten names ALL covers.
     */
    private void refreshFilteredPlayLists(final String... propertyNames) {
        if (propertyNames == null || propertyNames.length <= 0 || propertyNames[0] == null)
            return;
        final Set<String> propertySet = new HashSet<>(Arrays.asList(propertyNames));
        playLists
                .stream()
                .filter(pl -> pl instanceof HibernatePlayList)
                .map(pl -> ((HibernatePlayList)pl))
                .filter(pl -> pl.getSubstringFilter() != null && !pl.getSubstringFilter().isEmpty())
                .forEach(pl -> {
                    final PlayList.SubstringFilterProperty filterProperty = pl.getSubstringFilterProperty();
                    switch (filterProperty) {
                        case ALL:
                            final Set<String> allNames = new HashSet<String>(Arrays.asList("name", "album", "genre", "artist",
                                    "composer", "comments", "albumArtist", "tags", "work", "movement"));
                            allNames.retainAll(propertySet);
                            if (!allNames.isEmpty())
                                pl.refresh();
                            break;
                        case ALBUM:
                            if (propertySet.contains("album"))
                                pl.refresh();
                            break;
                        case TAG:
                            if (propertySet.contains("tags"))
                                pl.refresh();
                            break;
                        case COMPOSER:
                            if (propertySet.contains("composer"))
                                pl.refresh();
                            break;
                        case ARTIST:
                            if (propertySet.contains("artist"))
                                pl.refresh();
                            break;
                        case NAME:
                            if (propertySet.contains("name"))
                                pl.refresh();
                            break;
                        case WORK:
                            if (propertySet.contains("work"))
                                pl.refresh();
                            break;
                        case MOVEMENT:
                            if (propertySet.contains("movement"))
                                pl.refresh();
                            break;
                        // Filter properties without a case here never cause a refresh.
                        default:
                            break;
                    }
                });
    }

    public void deleteAllFingerprints() {
        // Native SQL deletes every Subprint row and then clears the fingerprint column, both in
        // one transaction and with no timeout; failures are thrown as a RuntimeException.
        callOnDefaultJobWithException(() -> hibernateUtil.executeTransaction((Session session) -> {
            session.createSQLQuery("DELETE FROM Subprint").executeUpdate();
            return session.createSQLQuery("UPDATE Songs SET fingerprint = NULL WHERE fingerprint IS NOT NULL").executeUpdate();
        }), new RuntimeException("Failed to delete fingerprints."));
        // cached songs still hold their fingerprints
        songCache.clear();
    }

    /**
     * Saves or updates the info on the default job with no timeout; failures fall back to null and
     * are only logged.
     */
    public void store(final MatchListInfo matchListInfo) {
        if (matchListInfo == null)
            return;
        callOnDefaultJob(() -> {
            hibernateUtil.executeTransaction((Session session) -> session.saveOrUpdate(matchListInfo));
            return null;
        }, null);
    }

    private void setPlaylistId(final Collection<Song> musicliciousSongs) {
        // Songs are stamped with the master playlist id; before playlists have been loaded, a
        // warning is logged and the songs stay unchanged.
        if (library == null)
            LOG.warn("Unable to set library playlist id, because library is null.");
        else
            musicliciousSongs.forEach(song -> song.setPlaylistId(library.getId()));
    }

    /**
     * Updates the selectivity statistics of the database.
     *
     */
    public void updateSelectivity() {
        if (LOG.isDebugEnabled()) LOG.debug("Updating selectivity...");
        callOnDefaultJob(() -> {
            hibernateUtil.executeTransaction(session -> {
                final long begin = System.currentTimeMillis();
                // Native statement that refreshes the database's statistics from a sample of 5000
                // rows; the job runs with no timeout.
                session.createSQLQuery("ANALYZE SAMPLE_SIZE 5000").executeUpdate();
                if (LOG.isDebugEnabled()) LOG.debug("Updated selectivity in " + (System.currentTimeMillis()-begin) + "ms.");
            });
            return null;
        }, null);
    }

    /**
     * Adds a listener to all playlists of this medialibrary.
     *
     * @param listener listener
     */
    public void addPlayListPropertyChangeListener(final PropertyChangeListener listener) {
        // Removing before adding means registering the same listener twice leaves a single
        // registration.
        playListPropertyChangeSupport.removePropertyChangeListener(listener);
        playListPropertyChangeSupport.addPropertyChangeListener(listener);
    }

    /**
     * Adds a listener to all playlists of this medialibrary with
     * a specified property name name.
     *
     * @param name property name
     * @param listener listener
     */
    public void addPlayListPropertyChangeListener(final String name, final PropertyChangeListener listener) {
        playListPropertyChangeSupport.removePropertyChangeListener(name, listener);
        playListPropertyChangeSupport.addPropertyChangeListener(name, listener);
    }

    public void removePlayListPropertyChangeListener(final PropertyChangeListener listener) {
        playListPropertyChangeSupport.removePropertyChangeListener(listener);
    }

    public void removePlayListPropertyChangeListener(final String name, final PropertyChangeListener listener) {
        playListPropertyChangeSupport.removePropertyChangeListener(name, listener);
    }

    public PropertyChangeListener[] getPlayListPropertyChangeListeners() {
        return playListPropertyChangeSupport.getPropertyChangeListeners();
    }

    public PropertyChangeListener[] getPlayListPropertyChangeListeners(final String propertyName) {
        return playListPropertyChangeSupport.getPropertyChangeListeners(propertyName);
    }

    public void addPlayListDataListener(ListDataListener listener) {
        // Same remove-then-add rule, so a listener is never in the list twice.
        listDataListeners.remove(listener);
        listDataListeners.add(listener);
    }

    public void removePlayListDataListener(final ListDataListener listener) {
        listDataListeners.remove(listener);
    }

    ////////////////////////////////////////
    // job and thread management
    ////////////////////////////////////////

    public <T> T callOnDefaultJob(final Callable<T> callable, final T defaultValue) {
        return callOnDefaultJob(callable, NO_TIMEOUT, defaultValue);
    }

    /**
     * On the default job thread the callable runs directly, with no timeout. On the TunesUtilities
     * thread it is submitted and null is returned, not defaultValue. Otherwise the call waits
     * timeoutSeconds * timeoutFactor seconds, so 30 with a factor of 3 waits 90, or without limit
     * for a negative timeout.
     */
    public <T> T callOnDefaultJob(final Callable<T> callable, final long timeoutSeconds, final T defaultValue) {
        final boolean inTunesUtilitiesThread = TunesUtilities.isInTunesUtilitiesThread();
        if (inTunesUtilitiesThread)
            LOG.warn("Attempt to start DefaultJob work, while on TunesUtilities thread. Will call asynchronously and return null.", new Exception());
        try {
            if (Job.isDefaultJobThread())
                return callable.call();
            else if (inTunesUtilitiesThread) {
                Job.getDefaultJob().submit(callable);
                return null;
            }
            else {
                if (timeoutSeconds >= 0)
                    return Job.getDefaultJob().submit(callable).get(timeoutSeconds*timeoutFactor, TimeUnit.SECONDS);
                else
                    return Job.getDefaultJob().submit(callable).get();
            }
        } catch (TimeoutException e) {
            // On timeout the default job is told to interrupt and defaultValue is returned.
            LOG.error("Timeout (" + timeoutSeconds*timeoutFactor + "s) while calling " + callable, e);
            Job.getDefaultJob().interrupt();
        } catch (InterruptedException e) {
            LOG.error("Interruption while calling " + callable, e);
        } catch (ExecutionException e) {
            // A runtime cause is rethrown so the caller sees it; a checked cause is logged and
            // defaultValue is returned.
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException )e.getCause(); // report this back to implementation to make sure we get an error popup
            else
                LOG.error("Error while running " + callable, e);
        } catch (RuntimeException e) {
            throw e; // let the application handle this
        } catch (Exception e) {
            LOG.error("Error while running " + callable, e);
        }
        return defaultValue;
    }

    public <T> T callOnDefaultJobWithException(final Callable<T> callable, final RuntimeException e) {
        return callOnDefaultJobWithException(callable, NO_TIMEOUT, e);
    }

    /**
     * Same thread handling as callOnDefaultJob, but every failure that would return a default
     * instead throws the given exception with the failure attached as its cause. Since initCause
     * may be set only once, the exception passed in must not already have a cause. On the
     * TunesUtilities thread this still returns null.
     */
    public <T> T callOnDefaultJobWithException(final Callable<T> callable, final long timeoutSeconds, final RuntimeException e) {
        final boolean inTunesUtilitiesThread = TunesUtilities.isInTunesUtilitiesThread();
        if (inTunesUtilitiesThread)
            LOG.warn("Attempt to start DefaultJob work, while on TunesUtilities thread. Will call asynchronously and return null.", new Exception());
        try {
            if (Job.isDefaultJobThread())
                return callable.call();
            else if (inTunesUtilitiesThread) {
                Job.getDefaultJob().submit(callable);
                return null;
            }
            else {
                if (timeoutSeconds >= 0)
                    return Job.getDefaultJob().submit(callable).get(timeoutSeconds*timeoutFactor, TimeUnit.SECONDS);
                else
                    return Job.getDefaultJob().submit(callable).get();
            }
        } catch (TimeoutException ex) {
            LOG.error("Timeout (" + timeoutSeconds*timeoutFactor + "s) while calling " + callable, ex);
            Job.getDefaultJob().interrupt();
            e.initCause(ex);
        } catch (InterruptedException ex) {
            LOG.error("Interruption while calling " + callable, ex);
            e.initCause(ex);
        } catch (ExecutionException ex) {
            if (ex.getCause() instanceof RuntimeException)
                throw (RuntimeException )ex.getCause(); // report this back to implementation to make sure we get an error popup
            else {
                LOG.error("Error while running " + callable, ex);
                e.initCause(ex.getCause());
            }
        } catch (RuntimeException ex) {
            throw ex; // let the application handle this
        } catch (Exception ex) {
            LOG.error("Error while running " + callable, ex);
            e.initCause(ex);
        }
        throw e;
    }

    /**
     * Does not wait: off the default job thread the callable is only submitted, so errors inside
     * it are not seen here. On the default job thread it runs at once, and a RuntimeException
     * propagates.
     */
    public static void runOnDefaultJob(final Callable<?> callable) {
        try {
            if (Job.isDefaultJobThread())
                callable.call();
            else {
                Job.getDefaultJob().submit(callable);
            }
        } catch (ExecutionException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause(); // report this back to implementation to make sure we get an error popup
            else
                LOG.error(e.toString(), e);
        } catch (RuntimeException e) {
            throw e; // let the application handle this
        } catch (Exception e) {
            LOG.error("Error while running " + callable, e);
        }
    }

    ////////////////////////////////////////
    // utility classes
    ////////////////////////////////////////

    private static class SimpleSongCache {
        /**
         * A direct-mapped cache in which each id has exactly one slot, id modulo the array length.
         * A put overwrites that slot, so with 1000 slots storing id 1007 evicts id 7, and
         * lookup(7) then finds a different id and returns null.
         */
        private Song[] songs;

        private SimpleSongCache(final int size) {
            songs = new Song[size];
        }

        public Song lookup(final Long id) {
            if (id == null)
                return null;
            final Song song = songs[indexOf(id)];
            return song != null && id.equals(song.getId()) ? song : null;
        }

        public void put(final Song song) {
            if (song != null)
                songs[indexOf(song.getId())] = song;
        }

        public void clear() {
            // Replacing the array empties every slot and keeps the size.
            songs = new Song[songs.length];
        }

        private int indexOf(final long id) {
            // Math.abs keeps negative ids in range: -7 % 1000 is -7, which maps to slot 7.
            return (int)Math.abs(id % songs.length);
        }
    }
}
