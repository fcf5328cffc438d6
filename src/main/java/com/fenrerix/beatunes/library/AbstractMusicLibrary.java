package com.fenrerix.beatunes.library;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.library.filesystem.FileSystemLibraryDescriptor;
import com.fenrerix.beatunes.library.itunes.ITunesLibraryDescriptor;
import com.fenrerix.core.ProgressListener;
import com.fenrerix.core.app.ApplicationComponent;
import com.fenrerix.core.app.Version;
import com.fenrerix.core.wrap.WrappingProxy;
import com.fenrerix.core.wrap.WrappingProxyFactory;
import com.fenrerix.tunes.ITunes;
import com.fenrerix.tunes.ITunesException;
import com.fenrerix.tunes.ITunesFactory;
import com.fenrerix.tunes.PersistentId;
import com.fenrerix.tunes.TunesUtilities;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import javax.xml.parsers.ParserConfigurationException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Abstract base class for music libraries.
 */
public abstract class AbstractMusicLibrary<T extends ApplicationComponent> implements ITunesMusicLibrary<T> {

    /**
     * Flags and timestamps below are plain fields with no synchronization, apart from the
     * initialized flag, whose accessors are synchronized.
     */
    private static final Logger LOG = LoggerFactory.getLogger(AbstractMusicLibrary.class);
    /**
     * Automatically detect iTunes Music Libraries (true, default) or not (false).
     */
    public static final boolean AUTO_DETECT_ITUNESLIBRARY = Boolean.valueOf(System.getProperty("autoDetectITunesLibrary", Boolean.toString(true)));
    /**
     * Number of milli seconds in 10 minutes.
     */
    protected static final long TEN_MINUTES = 10 * 60 * 1000;
    /**
     * Number of ms in a day
     */
    private final static long ONE_DAY = 24 * 3600 * 1000;
    /**
     * Number of ms in a week
     */
    private final static long ONE_WEEK = 7 * ONE_DAY;

    /**
     * Tolerated deviation of the total time (1 second).
     */
    protected final static int TOTALTIME_DEVIATION = 1 * 1000;

    /**
     * Last modification date of the library file at the time it was last loaded.
     */
    private long lastModified;

    /**
     * We initially have to read the file.
     */
    private boolean firstTime = true;

    /**
     * Indicates whether or not we are dealing with a brand new database.
     */
    private boolean newDatabase = true;

    /**
     * True, once the iTunes music library has been initialized.
     */
    private boolean initialized;

    /**
     * The Future for the refresh task living on the "executor" thread.
     */
    private Future<?> future;

    /**
     * From where the database was created.
     */
    private T application;

    /**
     * Listeners are notified in registration order on whatever thread runs the load; the list is a
     * plain ArrayList, so adding a listener while events fire can throw
     * ConcurrentModificationException.
     */
    private List<ITunesMusicLibraryListener> iTunesMusicLibraryListeners = new ArrayList<ITunesMusicLibraryListener>();
    private boolean embedAudioMetaData;
    private MusicLibraryUIDelegate uiDelegate;
    protected PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);
    /**
     * Single-threaded, so asynchronous refreshes submitted here run one after another, never in
     * parallel.
     */
    protected ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(final Runnable r) {
            return new Thread(r, "AbstractMusicLibrary");
        }
    });
    /**
     * Executor for task to be run at the next time itunes is updated.
     */
    private ExecutorService refreshExecutor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(final Runnable r) {
            return new Thread(r, "RefreshOnNextUpdate");
        }
    });
    /**
     * Used to save the thread that is refreshing or will refresh at the next iTunes update.
     */
    private Future<?> refreshFuture;
    private LibraryDescriptor libraryDescriptor;
    /**
     * The interface to connect to iTunes.
     */
    private ITunes tunes;
    /**
     * The database dir is the location of additional databases.
     */
    protected File databaseDir;

    /**
     * The proxy built from this factory wraps returned songs and play lists through factories
     * registered per library descriptor.
     */
    private WrappingProxyFactory wrappingProxyFactory = new WrappingProxyFactory();
    protected final ITunesMusicLibrary<T> wrappingProxy;
    private boolean synchronizing;

    protected AbstractMusicLibrary(final T application) {
        super();
        setApplication(application);
        // Callers should use this proxy rather than this instance so results pass through the
        // registered wrapper factories; until a library descriptor is set, no wrapper factories
        // are registered.
        wrappingProxy = (ITunesMusicLibrary<T>)wrappingProxyFactory.create(new HashMap<>(), this, new Class[] {ITunesMusicLibrary.class, PlayList.class});
    }

    public WrappingProxyFactory getWrappingProxyFactory() {
        return wrappingProxyFactory;
    }

    public ITunesMusicLibrary<T> getWrappingProxy() {
        return wrappingProxy;
    }

    public MusicLibraryUIDelegate getUIDelegate() {
        return uiDelegate;
    }

    @Override
    public void setUIDelegate(final MusicLibraryUIDelegate uiDelegate) {
        final MusicLibraryUIDelegate old = this.uiDelegate;
        this.uiDelegate = uiDelegate;
        propertyChangeSupport.firePropertyChange("uiDelegate", old, uiDelegate);
    }

    @Override
    public boolean isEmbedAudioMetaData() {
        // File-system libraries always report true here, whatever the flag holds, so the setter
        // has no effect on them.
        return embedAudioMetaData || getLibraryDescriptor() instanceof FileSystemLibraryDescriptor;
    }

    @Override
    public void setEmbedAudioMetaData(final boolean embedAudioMetaData) {
        final boolean old = this.embedAudioMetaData;
        this.embedAudioMetaData = embedAudioMetaData;
        propertyChangeSupport.firePropertyChange("embedAudioMetaData", old, embedAudioMetaData);
    }

    /**
     * @return the interface to the iTunes application
     */
    @Override
    public ITunes getTunes() {
        // Only logged with a stack trace, not refused; the method still goes on to create the
        // iTunes interface.
        if (!(getLibraryDescriptor() instanceof ITunesLibraryDescriptor)) {
            LOG.error("Call to getTunes() even though we are not in an iTunes based library.", new Exception());
        }
        // The interface is created lazily, once; if creation fails or times out, tunes stays null
        // and the next call tries again.
        if (tunes == null) {
            try {

                // set up tunes
                TunesUtilities.invokeAndWait(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Runs through TunesUtilities.invokeAndWait, so tunes is assigned on
                            // that executor thread while this thread waits for it.
                            tunes = ITunesFactory.createITunes();
                        } catch (ITunesException e) {
                            LOG.error(e.toString(), e);
                            // Wrapped in an Error so the failure surfaces through invokeAndWait as
                            // an ExecutionException, which is logged below, leaving tunes null.
                            throw new Error(e.toString(), e);
                        }
                    }
                }, 3, TimeUnit.MINUTES); // give itunes three minutes to wake up;


                // create and delete a playlist
                TunesUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        if (LOG.isInfoEnabled())
                            LOG.info("Starting iTunes...");
                        try {
                            // Creating and deleting a throwaway playlist is a cheap round trip
                            // that makes iTunes finish starting; it is queued without waiting, so
                            // this method returns before iTunes is ready.
                            tunes.getLibraryPlaylist().createPlaylist().delete();
                        } catch (Exception e) {
                            LOG.error(e.toString(), e);
                        }
                        if (LOG.isInfoEnabled())
                            LOG.info("iTunes version " + tunes.getVersion() + " is started.");
                    }
                });
            } catch (ExecutionException e) {
                LOG.error(e.toString(), e);
            } catch (InterruptedException e) {
                LOG.error(e.toString(), e);
            } catch (TimeoutException e) {
                LOG.error(e.toString(), e);
            }
        }
        return tunes;
    }

    /**
     * If not already done, loads the library information from the itunes database file.
     * Note that the library descriptor needs to be set.
     */
    private void ensureInitialized() {
        // Interactive, so a communication failure may ask the user whether to retry.
        initialize(true);
    }

    /**
     * Do initialization.
     *
     * @param interactive true or false
     */
    private synchronized void initialize(final boolean interactive) {
        // Synchronized, so concurrent first accessors block until one refresh has finished; on
        // failure initialized stays false, and the next accessor tries again.
        if (!isInitialized()) {
            try {
                refresh();
                setInitialized();
            } catch (Exception e) {
                // The error code is matched as text in the exception message; only that code
                // offers a retry, and every other failure goes to the else branch.
                if (interactive && uiDelegate != null && e.toString().contains("80010001")) {
                    if (uiDelegate.showRetryCommunicationDialog()) {
                        // Recursion holds the monitor again, since synchronized locks are
                        // reentrant; each user retry adds one stack frame.
                        initialize(true); // try again, asking user again, if necessary
                    }
                    else {
                        uiDelegate.showInitializationFailureMessage(e);
                    }
                }
                else {
                    LOG.error(e.toString(), e);
                    if (interactive && uiDelegate != null)
                        uiDelegate.showInitializationFailureMessage(e);
                }
            }
        }
    }

    /**
     * Call me to make sure isInitialized() returns a proper
     * initialized state.
     */
    protected synchronized void setInitialized() {
        initialized = true;
    }

    @Override
    public synchronized boolean isInitialized() {
        return initialized;
    }

    /**
     * @return iTunes application within which the library was loaded
     */
    public T getApplication() {
        return application;
    }

    @Override
    public <T> T getImplementation(Class<T> implementationClass) {
        // Unchecked cast: this always returns this instance, whatever class is asked for, so a
        // wrong class fails only later at the caller's use site.
        return (T) this;
    }

    /**
     * Sets the application.
     *
     * @param application iTunes application
     */
    public void setApplication(final T application) {
        final ApplicationComponent old = this.application;
        this.application = application;
        propertyChangeSupport.firePropertyChange("application", old, application);
    }

    /**
     * Returns the executor, that handles external resources.
     * @return executor
     */
    @Override
    public ExecutorService getExternalResourceExecutor() {
        return TunesUtilities.getExecutorService();
    }

    /**
     * @return true, if the database is new
     */
    @Override
    public boolean isNewDatabase() {
        return newDatabase;
    }

    /**
     * If set to true signals that we are dealing with a new empty database.
     *
     * @param newDatabase true or false
     */
    @Override
    public void setNewDatabase(final boolean newDatabase) {
        final boolean old = this.newDatabase;
        this.newDatabase = newDatabase;
        propertyChangeSupport.firePropertyChange("newDatabase", old, newDatabase);
    }

    /**
     * Returns an iterator over all songs in the library.
     *
     * @return iterator over all songs
     */
    @Override
    public Iterator<? extends AudioSong> getSongIterator() {
        return getSongs().iterator();
    }

    /**
     * Return all songs in the library.
     *
     * @return iterable songs in the library
     */
    @Override
    public Iterable<AudioSong> getSongs() {
        final PlayList library = getLibrary();
        // A new empty list, so callers may iterate without a null check.
        if (library == null) return new ArrayList<AudioSong>();
        return library.getSongs();
    }

    @Override
    public Song getSongWithPersistentID(String persistentId) {
        if (persistentId == null) return null;
        // PersistentId.idStringToLong converts the hex id string to the numeric form used by the
        // Long overload.
        return getSongWithPersistentID(PersistentId.idStringToLong(persistentId));
    }

    /**
     * Find the song that is identified by <code>persistentId</code>.
     *
     * @param persistentId a persistent id
     * @return the matching song or null
     */
    @Override
    public Song getSongWithPersistentID(Long persistentId) {
        ensureInitialized();
        return getSongWithPersistentIDImpl(persistentId);
    }

    /**
     * Find the song that is identified by <code>persistentId</code>.
     *
     * @param persistentId a persistent id
     * @return the matching song or null
     */
    public abstract Song getSongWithPersistentIDImpl(Long persistentId);

    /**
     * @return iTunes library
     */
    @Override
    public PlayList getLibrary() {
        ensureInitialized();
        PlayList result = getLibraryImpl();
        if (result == null) {
            LOG.warn("getLibraryImpl() returned null");
            return null;
        }
        else return result;
    }

    /**
     * @return iTunes library
     */
    protected abstract PlayList getLibraryImpl();

    /**
     * Return a list of all of iTunes' play lists.
     *
     * @return list of play lists
     */
    @Override
    public List<PlayList> getPlayLists() {
        ensureInitialized();
        final List<PlayList> result = getPlayListsImpl();
        // Normalized to an empty list, so getPlayList can loop without a null check.
        return result == null? new ArrayList<PlayList>(): result;
    }

    public abstract List<PlayList> getPlayListsImpl();

    /**
     * Returns the play list with the specified persistent id or
     * null if there is no such play list.
     *
     * @param persistentID numeric persistent ID
     * @return play list
     */
    @Override
    public PlayList getPlayList(final long persistentID) {
        PlayList result;
        for (PlayList playList : getPlayLists()) {
            // Unboxing: a play list with a null numeric persistent id throws NullPointerException
            // here.
            if (persistentID == playList.getNumericPlaylistPersistentID().longValue()) {
                result = playList;
                return result;
            }
        }
        return null;
    }

    /**
     * Returns the album match for key.
     *
     * @param key album identifying values
     * @return album
     */
    @Override
    public Album getAlbum(final Album.Key key) {
        ensureInitialized();
        return getAlbumImpl(key);
    }

    /**
     * Returns the album match for key.
     *
     * @param key album identifying values
     * @return album
     */
    protected abstract Album getAlbumImpl(final Album.Key key);


    /**
     * Returns a new library deserializer suitable to read the current
     * library configuration.
     *
     * @return library loader
     */
    protected abstract LibraryLoader createLibraryLoader();

    /**
     * Get the time when the library file was last modified, as of the last load.
     *
     * @return last modified
     */
    private long getLastModified() {
        if (LOG.isDebugEnabled()) LOG.debug("Last modified: " + new Date(lastModified));
        return lastModified;
    }

    /**
     * Sets the time when the library file was last modified.
     *
     * @param lastModified last modified time
     */
    private void setLastModified(final long lastModified) {
        final long old = this.lastModified;
        this.lastModified = lastModified;
        propertyChangeSupport.firePropertyChange("lastModified", old, lastModified);
    }

    /**
     * Only iTunes descriptors have a backing file; for every other descriptor kind this returns
     * null, which needsRefresh treats as always stale.
     */
    private File getLibraryFile() {
        if (libraryDescriptor == null) return null;
        if (libraryDescriptor instanceof ITunesLibraryDescriptor)
            return ((ITunesLibraryDescriptor)libraryDescriptor).getFile();
        return null;
    }

    /**
     * @return the desired library
     */
    @Override
    public LibraryDescriptor getLibraryDescriptor() {
        return libraryDescriptor;
    }

    @Override
    public void setLibraryDescriptor(final LibraryDescriptor libraryDescriptor) {
        final LibraryDescriptor old = this.libraryDescriptor;
        if (LOG.isDebugEnabled()) LOG.debug("setLibraryDescriptor("+libraryDescriptor+"), old value: "+this.libraryDescriptor);
        this.libraryDescriptor = libraryDescriptor;
        // The factories are re-registered even when the descriptor is unchanged, so wrappers
        // always use the current descriptor.
        final WrappingProxy wrappingProxy = (WrappingProxy)this.wrappingProxy;
        wrappingProxy.registerFactory(AudioSong.class, new AudioSongWrapperFactory(libraryDescriptor));
        wrappingProxy.registerFactory(PlayList.class, new PlayListWrapperFactory(libraryDescriptor));
        // Checks identity, not equals; the new descriptor learns its library only when it is a
        // different object, and a null descriptor here throws NullPointerException.
        if (old != libraryDescriptor) {
            libraryDescriptor.setMusicLibrary(this);
            propertyChangeSupport.firePropertyChange("libraryDescriptor", old, libraryDescriptor);
        }
    }

    /**
     * Wrapping factory for AudioSongs.
     */
    private static class AudioSongWrapperFactory extends AbstractWrapperFactory<AudioSong> {

        private LibraryDescriptor<?> libraryDescriptor;

        public AudioSongWrapperFactory(final LibraryDescriptor<?> libraryDescriptor) {
            super();
            this.libraryDescriptor = libraryDescriptor;
        }

        public AudioSong wrapSong(final AudioSong audioSong) {
            return libraryDescriptor.wrap(audioSong);
        }

        /**
         * Wraps the result in a type compatible with method's return type.
         *
         * @param result result of a method call on an object
         * @return wrapped result
         */
        @Override
        public Object wrap(final Object result) {
            return wrapSong((AudioSong)result);
        }
    }

    /**
     * Wrapping factory for PlayLists.
     */
    private static class PlayListWrapperFactory extends AbstractWrapperFactory<PlayList> {

        private LibraryDescriptor<?> libraryDescriptor;

        private PlayListWrapperFactory(final LibraryDescriptor<?> libraryDescriptor) {
            super();
            this.libraryDescriptor = libraryDescriptor;
        }

        public PlayList wrapPlayList(final PlayList playList) {
            return libraryDescriptor.wrap(playList);
        }

        /**
         * Wraps the result in a type compatible with method's return type.
         *
         * @param result result of a method call on an object
         * @return wrapped result
         */
        @Override
        public Object wrap(final Object result) {
            return wrapPlayList((PlayList)result);
        }
    }

    /**
     * Returns the version of the application.
     *
     * @return version
     */
    @Override
    public Version getApplicationVersion() {
        // Not interactive: on failure no dialog is shown, and the version is still taken from the
        // implementation.
        initialize(false);
        return getApplicationVersionImpl();
    }

    /**
     * Returns the version of the application.
     *
     * @return version
     */
    protected abstract Version getApplicationVersionImpl();

    /**
     * Returns the numeric persistent id of the iTunes library.
     *
     * @return numeric persistent id
     */
    @Override
    public Long getNumericLibraryPersistentID() {
        return PersistentId.idStringToLong(getLibraryPersistentID());
    }

    /**
     * @return the persistent id of the iTunes library
     */
    @Override
    public String getLibraryPersistentID() {
        return getLibraryPersistentIDImpl();
    }

    protected abstract String getLibraryPersistentIDImpl();

    @Override
    public Future<?> refresh() throws IOException, ParserConfigurationException, SAXException {
        // The first refresh runs synchronously, so initialization has data when it returns; later
        // refreshes go to the executor.
        return refresh(!firstTime, false);
    }

    @Override
    public Future<?> refresh(final boolean asynchronous, final boolean showProgressDialog) throws IOException, ParserConfigurationException, SAXException {
        final ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();

        // Cleared before loading, so a failing first load does not make the next refresh
        // synchronous again.
        final boolean wasFirstTime = firstTime; // remember whether or not this was the first read
        firstTime = false;

        // Cancel any already running refresh, so two don't try to execute at the same time.
        cancelRefreshOnNextUpdate();
        // Both pending tasks are cancelled first so two loads never overlap. This also cancels the
        // polling task when refresh is called from within that task, which then sees its own
        // interrupt.
        cancelRefresh();

        if (!asynchronous) {
            loadLibrary(wasFirstTime, showProgressDialog, asynchronous);
            // The stamp here is the file's own modification time, not the load time, so a library
            // file untouched for a day keeps a watcher running until it changes.
            if (isOneDayOld()) {
                if (LOG.isDebugEnabled()) LOG.debug("Since the iTunes Music Library.xml file is old, it will be reloaded the next time it is updated.");
                refreshOnNextUpdate();
            }
        }
        else {
            future = executor.submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Worker threads do not inherit the caller's context class loader, so it
                        // is set explicitly for loaders that look up resources through it.
                        Thread.currentThread().setContextClassLoader(contextClassLoader);
                        loadLibrary(wasFirstTime, showProgressDialog, asynchronous);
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
        // Null after a synchronous load, because cancelRefresh cleared the field above.
        return future;
    }

    /**
     * Causes the library to be refreshed the next time
     * the library file is updated.
     */
    @Override
    public void refreshOnNextUpdate() {
        final ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
        cancelRefreshOnNextUpdate();
        refreshFuture = refreshExecutor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // Polls once a second; cancel(true) interrupts wait and ends the task quietly.
                    while(!needsRefresh()) {
                        // Monitor of the Runnable itself; nothing notifies it, so the wait is only
                        // a one-second sleep that can be interrupted.
                        synchronized (this) {
                            wait(1000);
                        }
                    }
                } catch (InterruptedException e) {
                    // somebody cancelled the future, so just return quietly
                    LOG.debug("RefreshOnNextUpdate was interrupted.");
                    return;
                }

                // Covers an interrupt that arrives after needsRefresh turned true but outside
                // wait.
                if (Thread.currentThread().isInterrupted()) {
                    LOG.debug("RefreshOnNextUpdate was cancelled.");
                }
                else try {
                    Thread.currentThread().setContextClassLoader(contextClassLoader);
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

    private void cancelRefreshOnNextUpdate() {
        if (refreshFuture != null) {
            refreshFuture.cancel(true);
            refreshFuture = null;
        }
    }

    private void cancelRefresh() {
        if (future != null) {
            future.cancel(true);
            future = null;
        }
    }

    @Override
    public boolean needsRefresh() {
        if (getLibraryDescriptor() == null) return false;
        // A library without a file cannot be compared by timestamp, so it is always treated as
        // changed.
        if (getLibraryFile() == null) return true;
        // Any difference counts, including a file that is older than the last load.
        return getLibraryFile().lastModified() != getLastModified();
    }

    /**
     * Checks to see if the last modification of the library file
     * is older than a week.
     *
     * @return true if file was more than one week old
     */
    @Override
    public boolean isOneWeekOld() {
        if (getLibraryDescriptor() == null ||
            !getLibraryDescriptor().exists() ||
            getLibraryFile() == null) return false;
        // Example: a file last modified eight days ago gives 691200000 ms, more than ONE_WEEK
        // (604800000), so this returns true.
        return System.currentTimeMillis() - getLibraryFile().lastModified() > ONE_WEEK;
    }

    /**
     * Checks to see if the last known modification of the library
     * is older than a day.
     *
     * @return true if the file was more than one day old
     */
    private boolean isOneDayOld() {
        if (getLibraryDescriptor() == null ||
                !getLibraryDescriptor().exists()) return false;

        // Uses the stored modification time from the last load, not the current file, and 0 for
        // libraries without a file, so those always count as old.
        return System.currentTimeMillis() - getLastModified() > ONE_DAY;
    }

    /**
     * Indicates, whether to show the progress dialog or not.
     *
     * @param wasFirstTime  Was the first time we called refresh.
     * @param showProgressDialog Should we force a progress dialog?
     * @param asynchronous Should refresh run asynchronously?
     * @return true or false
     */
    protected abstract boolean isProgressDialogVisible(final boolean wasFirstTime, final boolean showProgressDialog, final boolean asynchronous);

    /**
     * Loads the library, if it has been changed, otherwise it doesn't
     * do anything.
     *
     * @param wasFirstTime       true, if first time since creation
     * @param showProgressDialog true, if we force progress dialog to be shown
     * @param asynchronous       true, if the loader should execute asynchronously
     * @throws IOException                  in case of problems
     * @throws ParserConfigurationException in case of problems
     * @throws SAXException                 in case of problems
     */
    private void loadLibrary(final boolean wasFirstTime, final boolean showProgressDialog, final boolean asynchronous) throws IOException, ParserConfigurationException, SAXException {

        if (getLibraryDescriptor() == null) {
            LOG.warn("Cannot load iTunes Music Library, because the file is not set.");
            throw new IllegalStateException("Cannot load iTunes Music Library, because the library descriptor is not set.");
        }
        // Stays 0 for libraries without a file; storing 0 afterwards still leaves needsRefresh
        // true for them.
        long previousLastModified = 0;
        if (getLibraryFile() != null) {
            previousLastModified = getLibraryFile().lastModified();
            if (LOG.isDebugEnabled()) LOG.debug("Last modification: " + new Date(previousLastModified) + ", previous: " + new Date(getLastModified()));
            // Returns before any events fire, so listeners are notified only when a load is
            // actually attempted.
            if (previousLastModified == getLastModified()) {
                if (LOG.isDebugEnabled()) LOG.debug("Library unchanged.");
                return;
            }
        }

        final boolean progressDialogVisible = isProgressDialogVisible(wasFirstTime, showProgressDialog, asynchronous);

        try {
            if (getApplication() != null && progressDialogVisible) {

                fireSynchronousSynchronizationEvent();
                final JDialog dialog;
                final ProgressListener progressListener;
                if (uiDelegate != null) {
                    dialog = uiDelegate.createSynchronizationProgressDialog();
                    // Progress goes only to a dialog that also implements ProgressListener;
                    // otherwise the loader gets null.
                    if (dialog instanceof ProgressListener) progressListener = (ProgressListener)dialog;
                    else progressListener = null;
                }
                else {
                    dialog = null;
                    progressListener = null;
                }

                // asynchronous task executed in different thread
                try {
                    final Future future = createLibraryLoader().loadAsynchronously(getLibraryDescriptor(), progressListener, dialog);

                    // show dialog
                    if (dialog != null)
                        SwingUtilities.invokeLater(new Runnable() {
                            @Override
                            public void run() {
                                dialog.setVisible(true);
                            }
                        });

                    // wait for completion
                    try {
                        try {
                            future.get();
                        } catch (ExecutionException e) {
                            // Unwraps the loader's failure so the clauses below can sort it by its
                            // real type.
                            throw e.getCause();
                        }
                    } catch (final ParserConfigurationException e) {
                        throw e;
                    } catch (final IOException e) {
                        throw e;
                    } catch (final RuntimeException e) {
                        throw e;
                    } catch (SAXParseException e) {
                        LOG.error(e + " [" + e.getLineNumber() + ":" + e.getColumnNumber() + "]");
                        throw e;
                    } catch (final SAXException e) {
                        throw e;
                    } catch (final Exception e) {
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
                }
                finally {
                    // Disposal is queued after the invokeLater that shows the dialog, so on the
                    // event thread the dialog is always shown before it is disposed.
                    if (getApplication() != null && dialog != null) {
                        SwingUtilities.invokeLater(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dispose();
                            }
                        });
                    }
                }
            } else {

                // synchronous task executed in the same thread
                fireAsynchronousSynchronizationEvent();
                final LibraryLoader loader = createLibraryLoader();
                try {
                    loader.loadSynchronously(getLibraryDescriptor(), null, null);
                } catch (final ParserConfigurationException e) {
                    throw e;
                } catch (final IOException e) {
                    throw e;
                } catch (final RuntimeException e) {
                    throw e;
                } catch (SAXParseException e) {
                    LOG.error(e + " [" + e.getLineNumber() + ":" + e.getColumnNumber() + "]");
                    throw e;
                } catch (final SAXException e) {
                    throw e;
                } catch (final Exception e) {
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
            }
            // save the last modified timestamp
            setLastModified(previousLastModified);
        }
        finally {
            // Runs even after a failure, so synchronizing is cleared and listeners always hear the
            // end of an attempt.
            fireLibrarySynchronizedEvent();
            setNewDatabase(false);
        }
    }

    @Override
    public boolean isSynchronizing() {
        return synchronizing;
    }

    @Override
    public void addITunesMusicLibraryListener(final ITunesMusicLibraryListener l) {
        iTunesMusicLibraryListeners.add(l);
    }

    protected void fireLibrarySynchronizedEvent() {
        if (LOG.isDebugEnabled()) LOG.debug("fireLibrarySynchronizedEvent");
        synchronizing = false;
        final ITunesMusicLibraryEvent evt = new ITunesMusicLibraryEvent(this);
        for (ITunesMusicLibraryListener l : iTunesMusicLibraryListeners) {
            l.librarySynchronized(evt);
        }
    }

    protected void fireSynchronousSynchronizationEvent() {
        if (LOG.isDebugEnabled()) LOG.debug("fireStartingSynchronousSynchronizationEvent");
        synchronizing = true;
        final ITunesMusicLibraryEvent evt = new ITunesMusicLibraryEvent(this);
        for (ITunesMusicLibraryListener l : iTunesMusicLibraryListeners) {
            l.synchronousSynchronization(evt);
        }
    }

    protected void fireAsynchronousSynchronizationEvent() {
        if (LOG.isDebugEnabled()) LOG.debug("fireStartingAsynchronousSynchronizationEvent");
        synchronizing = true;
        final ITunesMusicLibraryEvent evt = new ITunesMusicLibraryEvent(this);
        for (ITunesMusicLibraryListener l : iTunesMusicLibraryListeners) {
            l.asynchronousSynchronization(evt);
        }
    }

    @Override
    public void setDatabaseDir(final File databaseDir) {
        final File old = this.databaseDir;
        this.databaseDir = databaseDir;
        propertyChangeSupport.firePropertyChange("databaseDir", old, databaseDir);
    }

    @Override
    public void addPropertyChangeListener(final PropertyChangeListener listener) {
        propertyChangeSupport.addPropertyChangeListener(listener);
    }

    @Override
    public void addPropertyChangeListener(final String propertyName, final PropertyChangeListener listener) {
        propertyChangeSupport.addPropertyChangeListener(propertyName, listener);
    }

    @Override
    public void removePropertyChangeListener(final PropertyChangeListener listener) {
        propertyChangeSupport.removePropertyChangeListener(listener);
    }

    @Override
    public void removePropertyChangeListener(final String propertyName, final PropertyChangeListener listener) {
        propertyChangeSupport.removePropertyChangeListener(propertyName, listener);
    }

    @Override
    public PropertyChangeListener[] getPropertyChangeListeners() {
        return propertyChangeSupport.getPropertyChangeListeners();
    }

    @Override
    public PropertyChangeListener[] getPropertyChangeListeners(final String propertyName) {
        return propertyChangeSupport.getPropertyChangeListeners(propertyName);
    }

}
