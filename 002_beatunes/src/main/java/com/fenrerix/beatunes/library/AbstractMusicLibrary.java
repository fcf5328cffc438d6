/*
 * Keeps a local view of an iTunes library in step with the library's file. The constructor creates
 * the ITunes handle and starts iTunes on its own thread, and init() waits for that start to
 * finish. Public accessors call ensureInitialized, which runs one foreground refresh on first use,
 * then hand off to the abstract *Impl methods. refresh picks a foreground or background load and
 * cancels pending work first. loadLibrary skips a file whose modification time matches the stored
 * one, otherwise loads it silently or behind a progress dialog and tells listeners.
 * refreshOnNextUpdate polls once a second for a changed file and then refreshes again.
 */
package com.fenrerix.beatunes.library;

import com.fenrerix.beatunes.library.itunes.ITunesLibraryDescriptor;
import com.fenrerix.core.ProgressListener;
import com.fenrerix.tunes.ITunes;
import com.fenrerix.tunes.ITunesException;
import com.fenrerix.tunes.ITunesFactory;
import com.fenrerix.tunes.PersistentId;
import com.fenrerix.tunes.Playlist;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;

import javax.swing.JDialog;
import javax.xml.parsers.ParserConfigurationException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * T is the application object; this class only stores it, announces changes to it, and checks it
 * for null when choosing how to load.
 */
public abstract class AbstractMusicLibrary<T> implements ITunesMusicLibrary<T> {

    private final static Logger LOG = LoggerFactory.getLogger(AbstractMusicLibrary.class);

    /**
     * Read once when the class loads. It defaults to true when the property is absent, and any
     * value other than "true" (ignoring case) gives false.
     */
    public static final boolean AUTO_DETECT_ITUNESLIBRARY = Boolean.valueOf(System.getProperty("autoDetectITunesLibrary", Boolean.toString(true)));
    /**
     * Milliseconds: 10*60*1000 = 600,000.
     */
    protected static final long TEN_MINUTES = 10*60*1000;
    /**
     * 24*60*60*1000 = 86,400,000 ms. The product still fits in an int before it is widened to
     * long.
     */
    private static final long ONE_DAY = 24*60*60*1000;
    /**
     * 7 * 86,400,000 = 604,800,000 ms, computed in long.
     */
    private static final long ONE_WEEK = ONE_DAY*7;
    protected static final int TOTALTIME_DEVIATION = 1000;

    /**
     * Modification time of the library file at the last completed load, in ms. It is 0 until then,
     * and 0 again after loading a descriptor with no file. loadLibrary and needsRefresh compare it
     * by equality only.
     */
    private long lastModified;
    /**
     * Cleared by the first refresh call, so the no-argument refresh() loads in the foreground only
     * the first time.
     */
    private boolean firstTime = true;
    /** No data is in database, yet */
    private boolean newDatabase = true;
    /**
     * Set only after the refresh in ensureInitialized succeeds; it is read and written under the
     * object's monitor.
     */
    private boolean initialized;
    /**
     * The thread that loads the library in the background
     */
    private Future<?> future;
    private T application;
    /**
     * A plain ArrayList. Events are fired from whichever thread runs loadLibrary, including the
     * executor threads.
     */
    private List<ITunesMusicLibraryListener> iTunesMusicLibraryListeners = new ArrayList<ITunesMusicLibraryListener>();
    private boolean embedAudioMetaData;
    private MusicLibraryUIDelegate uiDelegate;
    protected PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);
    /**
     * A single thread, so background loads run one at a time in submission order.
     */
    protected ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        public Thread newThread(final Runnable r) {
            return new Thread(r, "AbstractMusicLibrary");
        }
    });
    /**
     * A separate thread for the polling task, so a waiting poll never occupies the thread that
     * performs background loads.
     */
    private ExecutorService refreshExecutor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        public Thread newThread(final Runnable r) {
            return new Thread(r, "RefreshOnNextUpdate");
        }
    });
    private Future<?> refreshFuture;
    private LibraryDescriptor libraryDescriptor;
    private ITunes tunes;
    /**
     * Holds the result of the starter task; init() blocks on it.
     */
    private final Future<String> iTunesVersion;
    private final ExecutorService iTunesVersionExecutorService;
    private File databaseDir;

    /**
     * Throws Error if ITunesFactory fails, so no instance exists without an ITunes handle. The
     * version task is submitted before the constructor returns, so it may run while subclass
     * constructors are still executing.
     */
    protected AbstractMusicLibrary(final T application) {
        super();
        setApplication(application);
        try {
            this.tunes = ITunesFactory.createITunes();
        } catch (ITunesException e) {
            LOG.error(e.toString(), e);
            throw new Error(e.toString(), e);
        }

        // Start iTunes in the background and determine its version
        iTunesVersionExecutorService = Executors.newSingleThreadExecutor(new ThreadFactory() {
            public Thread newThread(final Runnable r) {
                return new Thread(r, "iTunes Starter");
            }
        });
        iTunesVersion = iTunesVersionExecutorService.submit(new Callable<String>(){
            private String startAndGetVersion() {
                if (LOG.isInfoEnabled()) LOG.info("Starting iTunes...");
                // starts iTunes by adding a playlist and deleting it immediately
                try {
                    // Creating and then deleting a playlist is what forces iTunes to start. A
                    // failure here is only logged, and the version is queried anyway.
                    Playlist playlist = tunes.getLibraryPlaylist().createPlaylist();
                    playlist.delete();
                } catch (Exception e1) {
                    LOG.error(e1.toString(), e1);
                }
                return tunes.getVersion();
            }

            public String call() throws Exception {
                return startAndGetVersion();
            }
        });
    }

    /**
     * Blocks until the starter task ends. Interruption or a task failure is only logged. The
     * starter executor is shut down in every case so its thread can exit; repeated calls get the
     * same stored result.
     */
    public void init() {
        try {
            final String version = iTunesVersion.get();
            if (LOG.isInfoEnabled()) LOG.info("iTunes version " + version + " is started.");
        } catch (InterruptedException e) {
            LOG.error("Failed to determine iTunes version.", e);
        } catch (ExecutionException e) {
            LOG.error("Failed to determine iTunes version.", e);
        } finally {
            iTunesVersionExecutorService.shutdown();
        }
    }

    public MusicLibraryUIDelegate getUIDelegate() {
        return uiDelegate;
    }

    public void setUIDelegate(final MusicLibraryUIDelegate uiDelegate) {
        final MusicLibraryUIDelegate oldUiDelegate = this.uiDelegate;
        this.uiDelegate = uiDelegate;
        propertyChangeSupport.firePropertyChange("uiDelegate", oldUiDelegate, uiDelegate);
    }

    public boolean isEmbedAudioMetaData() {
        return embedAudioMetaData;
    }

    public void setEmbedAudioMetaData(final boolean embedAudioMetaData) {
        final boolean oldEmbedAudioMetaData = this.embedAudioMetaData;
        this.embedAudioMetaData = embedAudioMetaData;
        propertyChangeSupport.firePropertyChange("embedAudioMetaData", oldEmbedAudioMetaData, embedAudioMetaData);
    }

    public ITunes getTunes() {
        return tunes;
    }

    /**
     * Being synchronized means concurrent first calls load the library only once. refresh(false,
     * false) runs loadLibrary in the calling thread, with a dialog, because it is a foreground
     * load. On failure, initialized stays false, so the next accessor call retries. The error,
     * including the IllegalStateException thrown when no descriptor is set, reaches the UI
     * delegate only when showErrors is true.
     */
    private synchronized void ensureInitialized(final boolean showErrors) {
        if (!isInitialized()) {
            try {
                refresh(false, false);
                setInitialized();
            } catch (Exception e) {
                LOG.error(e.toString(), e);
                if (showErrors && uiDelegate != null) uiDelegate.showInitializationFailureMessage(e);
            }
        }
    }

    protected synchronized void setInitialized() {
        initialized = true;
    }

    public synchronized boolean isInitialized() {
        return initialized;
    }

    public T getApplication() {
        return application;
    }

    public void setApplication(final T application) {
        final T oldApplication = this.application;
        this.application = application;
        propertyChangeSupport.firePropertyChange("application", oldApplication, application);
    }

    public boolean isNewDatabase() {
        return newDatabase;
    }

    public void setNewDatabase(final boolean newDatabase) {
        final boolean oldNewDatabase = this.newDatabase;
        this.newDatabase = newDatabase;
        propertyChangeSupport.firePropertyChange("newDatabase", oldNewDatabase, newDatabase);
    }

    public Iterator<Song> getSongIterator() {
        return getSongs().iterator();
    }

    /**
     * Yields an empty list instead of failing if getLibrary returns null.
     */
    public Iterable<Song> getSongs() {
        PlayList library = getLibrary();
        if (library == null) return new ArrayList<Song>();
        return library.getSongs();
    }

    /**
     * A null ID returns null without triggering initialization; any other string is parsed by
     * PersistentId first.
     */
    public Song getSongWithPersistentID(final String persistentID) {
        if (persistentID == null) return null;
        return getSongWithPersistentID(PersistentId.idStringToLong(persistentID));
    }

    public Song getSongWithPersistentID(final Long persistentID) {
        ensureInitialized(true);
        return getSongWithPersistentIDImpl(persistentID);
    }

    public abstract Song getSongWithPersistentIDImpl(final Long persistentID);

    public Song fetchCollections(final Song song) {
        return song;
    }

    /**
     * Triggers the first load if needed. A null from the subclass is logged and replaced by a
     * playlist from createPlayList.
     */
    public PlayList getLibrary() {
        PlayList playList;
        ensureInitialized(true);
        if ((playList = getLibraryImpl()) == null) {
            LOG.warn("getLibraryImpl() returned null");
            return createPlayList();
        }
        return playList;
    }

    protected abstract PlayList getLibraryImpl();

    /**
     * Never returns null: a null from getPlayListsImpl becomes a new empty list.
     */
    public List<PlayList> getPlayLists() {
        ensureInitialized(true);
        List<PlayList> playLists;
        if ((playLists = getPlayListsImpl()) == null) {
            playLists = new ArrayList<PlayList>();
        }
        return playLists;
    }

    public abstract List<PlayList> getPlayListsImpl();

    /**
     * A linear scan over getPlayLists. The first playlist whose numeric ID matches wins, and null
     * means no match.
     */
    public PlayList getPlayList(final long persistentID) {
        for (final PlayList p : getPlayLists()) {
            if (persistentID == p.getNumericPlaylistPersistentID()) return p;
        }
        return null;
    }

    public Album getAlbum(final Album.Key key) {
        ensureInitialized(true);
        return getAlbumImpl(key);
    }

    protected abstract Album getAlbumImpl(final Album.Key key);

    protected abstract LibraryLoader createLibraryLoader();

    private long getLastModified() {
        if (LOG.isDebugEnabled()) LOG.debug("Last modified: " + new Date(lastModified));
        return lastModified;
    }

    private void setLastModified(final long lastModified) {
        final long oldLastModified = this.lastModified;
        this.lastModified = lastModified;
        propertyChangeSupport.firePropertyChange("lastModified", oldLastModified, lastModified);
    }

    /**
     * Only an ITunesLibraryDescriptor carries a file. Any other descriptor gives null, which
     * needsRefresh treats as always stale and loadLibrary as always to be loaded, with timestamp
     * 0.
     */
    private File getLibraryFile() {
        if (libraryDescriptor == null) return null;
        if (libraryDescriptor instanceof ITunesLibraryDescriptor) {
            return ((ITunesLibraryDescriptor)libraryDescriptor).getFile();
        } else {
            return null;
        }
    }

    /**
     * The event fires only when the reference itself changes.
     */
    public void setLibraryDescriptor(final LibraryDescriptor libraryDescriptor) {
        final LibraryDescriptor oldLibraryDescriptor = this.libraryDescriptor;
        if (LOG.isDebugEnabled())
            LOG.debug("setLibraryDescriptor(" + libraryDescriptor + "), old value: " + this.libraryDescriptor);
        this.libraryDescriptor = libraryDescriptor;
        if (oldLibraryDescriptor != libraryDescriptor)
            propertyChangeSupport.firePropertyChange("libraryDescriptor", oldLibraryDescriptor, libraryDescriptor);
    }

    public LibraryDescriptor getLibraryDescriptor() {
        return libraryDescriptor;
    }

    /**
     * Passes false, so a failed first load here shows no initialization message.
     */
    public String getApplicationVersion() {
        ensureInitialized(false);
        return getApplicationVersionImpl();
    }

    protected abstract String getApplicationVersionImpl();

    /**
     * Converts the subclass's string ID with PersistentId.idStringToLong.
     */
    public Long getNumericLibraryPersistentID() {
        return PersistentId.idStringToLong(getLibraryPersistentID());
    }

    public String getLibraryPersistentID() {
        return getLibraryPersistentIDImpl();
    }

    protected abstract String getLibraryPersistentIDImpl();

    /**
     * The first call loads in the foreground; every later call loads in the background.
     */
    public Future<?> refresh() throws IOException, ParserConfigurationException, SAXException {
        return refresh(!firstTime, false);
    }

    /**
     * Marks the first call as done, cancels a pending poll, and interrupts any running background
     * load before starting a new one. A foreground load runs in the caller's thread, lets
     * exceptions propagate, and returns null. A background load returns the task's future; its
     * checked exceptions are only logged. After a foreground load, a stored timestamp older than a
     * day arms refreshOnNextUpdate. For example, a file last modified 30 hours ago exceeds
     * 86,400,000 ms, so polling starts.
     */
    public Future<?> refresh(final boolean background, final boolean force) throws IOException, ParserConfigurationException, SAXException {
        final boolean wasFirstTime = firstTime;
        firstTime = false;
        cancelRefresh();
        if (future != null) {
            future.cancel(true);
            future = null;
        }
        if (!background) {
            loadLibrary(wasFirstTime, force, background);
            if (isOneDayOld()) {
                if (LOG.isDebugEnabled())
                    LOG.debug("Since the iTunes Music Library.xml file is old, it will be reloaded the next time it is updated.");
                refreshOnNextUpdate();
            }
        } else {
            future = executor.submit(new Runnable() {
                public void run() {
                    try {
                        loadLibrary(wasFirstTime, force, background);
                    } catch (IOException e) {
                        LOG.error(e.toString(), e);
                    } catch (ParserConfigurationException e) {
                        LOG.error(e.toString(), e);
                    } catch (SAXException e) {
                        LOG.error(e.toString(), e);
                    }
                }
            });
        }
        return future;
    }

    /**
     * Replaces any earlier poll. The task returns without refreshing if interrupted, which is what
     * cancelRefresh does.
     */
    public void refreshOnNextUpdate() {
        cancelRefresh();
        refreshFuture = refreshExecutor.submit(new Runnable() {
            public void run() {
                try {
                    // wait is called on the Runnable's own monitor, which nothing notifies. It
                    // therefore acts as a one-second sleep that ends early with
                    // InterruptedException when the thread is interrupted.
                    while(!needsRefresh()) {
                        synchronized (this) {
                            wait(1000);
                        }
                    }
                } catch (InterruptedException e) {
                    LOG.debug("RefreshOnNextUpdate was interrupted.");
                    return;
                }
                // Catches an interrupt that arrives after the last wait but before the refresh
                // starts.
                if (Thread.currentThread().isInterrupted()) {
                    LOG.debug("RefreshOnNextUpdate was cancelled.");
                    return;
                }
                try {
                    // By this point refresh has normally been called once, so this call submits a
                    // background load.
                    refresh();
                } catch (IOException e) {
                    LOG.error(e.toString(), e);
                } catch (ParserConfigurationException e) {
                    LOG.error(e.toString(), e);
                } catch (SAXException e) {
                    LOG.error(e.toString(), e);
                }
            }
        });

    }

    /**
     * cancel(true) interrupts the poll thread if the task is running, or keeps it from starting;
     * the reference is then dropped.
     */
    private void cancelRefresh() {
        if (refreshFuture != null) {
            refreshFuture.cancel(true);
            refreshFuture = null;
        }
    }

    /**
     * Returns false without a descriptor, and true when the descriptor has no file, since there is
     * nothing to compare. Otherwise any difference counts, whether the file is newer or older.
     * Before the first load the stored value is 0, so a real file differs.
     */
    public boolean needsRefresh() {
        if (getLibraryDescriptor() == null) return false;
        if (getLibraryFile() == null) return true;
        if (getLibraryFile().lastModified() != getLastModified()) {
            return true;
        }
        return false;
    }

    /**
     * Checks the file's current modification time against the clock, not the stored time. A file
     * modified 8 days ago gives 691,200,000 > 604,800,000, so the result is true. The result is
     * false when there is no descriptor, when the descriptor does not exist, or when there is no
     * file.
     */
    public boolean isOneWeekOld() {
        if (getLibraryDescriptor() == null || !getLibraryDescriptor().exists()) return false;
        if (getLibraryFile() != null) {
            if (System.currentTimeMillis() - getLibraryFile().lastModified() > ONE_WEEK) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the stored timestamp, not the file. A stored 0, which follows loading a descriptor
     * without a file, counts as more than a day old.
     */
    private boolean isOneDayOld() {
        if (getLibraryDescriptor() == null || !getLibraryDescriptor().exists()) return false;
        if (System.currentTimeMillis() - getLastModified() > ONE_DAY) {
            return true;
        }
        return false;
    }

    /**
     * Returns false only for a background load of an existing database after the first refresh,
     * with force false. Subclasses may override this choice.
     */
    protected boolean isProgressDialogVisible(final boolean wasFirstTime, final boolean force, final boolean background) {
        // under these conditions, show the dialog
        if (isNewDatabase() || wasFirstTime || force || !background) {
            return true;
        }
        return false;
    }

    /**
     * Requires a descriptor, otherwise IllegalStateException. An unchanged file returns before the
     * try, so no events fire and newDatabase stays as it is.
     */
    private void loadLibrary(final boolean wasFirstTime, final boolean force, final boolean background) throws IOException, ParserConfigurationException, SAXException {
        if (getLibraryDescriptor() == null) {
            LOG.warn("Cannot load iTunes Music Library, because the file is not set.");
            throw new IllegalStateException("Cannot load iTunes Music Library, because the library descriptor is not set.");
        }

        // Stays 0 when there is no file, so such descriptors reload on every call.
        long libraryLastModified = 0;
        if (getLibraryFile() != null) {
            libraryLastModified = getLibraryFile().lastModified();
            if (LOG.isDebugEnabled()) LOG.debug("Last modification: " + new Date(libraryLastModified) + ", previous: " + new Date(getLastModified()));
            if (libraryLastModified == getLastModified()) {
                if (LOG.isDebugEnabled()) {
                    LOG.debug("Library unchanged.");
                }
                return;
            }
        }

        // The silent path is taken when there is no application object or no dialog is wanted. It
        // fires the asynchronous event and loads in the current thread with no listener and no
        // dialog.
        final boolean progressDialogVisible = isProgressDialogVisible(wasFirstTime, force, background);
        try {
            if (getApplication() == null || !progressDialogVisible) {
                // without progress dialog
                fireAsynchronousSynchronizationEvent();
                final LibraryLoader loader = createLibraryLoader();
                try {
                    loader.loadSynchronously(getLibraryDescriptor(), null, null);
                } catch (ParserConfigurationException e) {
                    // The catch order follows the class hierarchy: SAXParseException comes before
                    // SAXException and RuntimeException before Exception. Any other checked
                    // exception is only logged, so the timestamp is still stored.
                    throw e;
                } catch (IOException e) {
                    throw e;
                } catch (RuntimeException e) {
                    throw e;
                } catch (SAXParseException e) {
                    // A parse error also logs its line and column before it is rethrown.
                    LOG.error(e + " [" + e.getLineNumber() + ":" + e.getColumnNumber() + "]");
                    throw e;
                } catch (SAXException e) {
                    throw e;
                } catch (Exception e) {
                    LOG.error(e.toString(), e);
                } catch (OutOfMemoryError e) {
                    LOG.error("OutOfMemoryError while reading library.", e);
                    if (uiDelegate != null) uiDelegate.showOutOfMemoryMessage();
                    throw e;
                } catch (Throwable e) {
                    LOG.error(e.toString(), e);
                    if (uiDelegate != null) uiDelegate.showSeriousErrorMessage(e);
                    throw new Error(e);
                }
            } else {
                // with progress dialog
                fireSynchronousSynchronizationEvent();
                JDialog progressDialog = null;
                ProgressListener progressListener = null;
                try {
                    // create the progress dialog, if there is a UI delegate
                    if (uiDelegate != null) {
                        progressDialog = uiDelegate.createSynchronizationProgressDialog();
                        // Only a dialog that also implements ProgressListener receives progress
                        // updates; otherwise the loader gets a null listener.
                        if (progressDialog instanceof ProgressListener) {
                            progressListener = (ProgressListener)progressDialog;
                        }
                    }
                    final LibraryLoader loader = createLibraryLoader();
                    // This local future shadows the field. Loading starts before setVisible,
                    // because on a modal dialog setVisible blocks until the dialog closes.
                    final Future future = loader.loadAsynchronously(getLibraryDescriptor(), progressListener, progressDialog);
                    if (progressDialog != null) progressDialog.setVisible(true);
                    try {
                        try {
                            // call "get" to see if the background thread threw an exception
                            future.get();
                        } catch (ExecutionException e) {
                            // executing the future threw an exception
                            throw e.getCause();
                        }
                    } catch (ParserConfigurationException e) {
                        throw e;
                    } catch (IOException e) {
                        throw e;
                    } catch (RuntimeException e) {
                        throw e;
                    } catch (SAXParseException e) {
                        LOG.error(e + " [" + e.getLineNumber() + ":" + e.getColumnNumber() + "]");
                        throw e;
                    } catch (SAXException e) {
                        throw e;
                    } catch (Exception e) {
                        LOG.error(e.toString(), e);
                    } catch (OutOfMemoryError e) {
                        LOG.error("OutOfMemoryError while reading library.", e);
                        if (uiDelegate != null) uiDelegate.showOutOfMemoryMessage();
                        throw e;
                    } catch (Throwable e) {
                        LOG.error(e.toString(), e);
                        if (uiDelegate != null) uiDelegate.showSeriousErrorMessage(e);
                        throw new Error(e);
                    }
                } finally {
                    if (getApplication() != null && progressDialog != null) {
                        progressDialog.dispose();
                    }
                }
            }
            // Reached only when no exception escaped, so a failed load leaves the old timestamp
            // and needsRefresh stays true.
            setLastModified(libraryLastModified);
        } finally {
            // Runs even after a failure: listeners hear librarySynchronized and newDatabase is
            // cleared.
            fireLibrarySynchronizedEvent();
            setNewDatabase(false);
        }
    }

    public void addITunesMusicLibraryListener(final ITunesMusicLibraryListener listener) {
        // There is no duplicate check, so a listener added twice is notified twice.
        iTunesMusicLibraryListeners.add(listener);
    }

    /**
     * Listeners are called in registration order on the loading thread. A listener that throws
     * stops the rest; because this runs in loadLibrary's finally block, that exception replaces
     * any load error.
     */
    protected void fireLibrarySynchronizedEvent() {
        if (LOG.isDebugEnabled()) LOG.debug("fireLibrarySynchronizedEvent");
        final ITunesMusicLibraryEvent event = new ITunesMusicLibraryEvent(this);
        for (final ITunesMusicLibraryListener listener : iTunesMusicLibraryListeners) {
            listener.librarySynchronized(event);
        }
    }

    /**
     * Fired only on the dialog path of loadLibrary, before the loader is created.
     */
    protected void fireSynchronousSynchronizationEvent() {
        if (LOG.isDebugEnabled()) LOG.debug("fireStartingSynchronousSynchronizationEvent");
        final ITunesMusicLibraryEvent event = new ITunesMusicLibraryEvent(this);
        for (final ITunesMusicLibraryListener listener : iTunesMusicLibraryListeners) {
            listener.synchronousSynchronization(event);
        }
    }

    /**
     * Fired only on the silent path of loadLibrary, before the loader is created.
     */
    protected void fireAsynchronousSynchronizationEvent() {
        if (LOG.isDebugEnabled()) LOG.debug("fireStartingAsynchronousSynchronizationEvent");
        final ITunesMusicLibraryEvent event = new ITunesMusicLibraryEvent(this);
        for (final ITunesMusicLibraryListener listener : iTunesMusicLibraryListeners) {
            listener.asynchronousSynchronization(event);
        }
    }

    public void setDatabaseDir(final File databaseDir) {
        final File oldDatabaseDir = this.databaseDir;
        this.databaseDir = databaseDir;
        propertyChangeSupport.firePropertyChange("databaseDir", oldDatabaseDir, databaseDir);
    }

    public File getDatabaseDir() {
        return databaseDir;
    }

    /**
     * Listeners run on the thread that calls the setter, so newDatabase and lastModified changes
     * arrive on loader threads during background loads.
     */
    public void addPropertyChangeListener(final PropertyChangeListener propertyChangeListener) {
        propertyChangeSupport.addPropertyChangeListener(propertyChangeListener);
    }

    public void addPropertyChangeListener(final String propertyName, final PropertyChangeListener propertyChangeListener) {
        propertyChangeSupport.addPropertyChangeListener(propertyName, propertyChangeListener);
    }
}
