/*
 * Runs and tracks synchronization of a media library with its source and exposes the shared
 * executors, per-id locks and wrapping proxy that the rest of the library uses. refresh submits
 * synchronize to a single-thread executor. synchronize skips an unchanged iTunes-descriptor
 * library, fires a start event, loads through the subclass's LibraryLoader (with or without a
 * progress dialog), records the synchronization timestamp on success, and always fires a
 * synchronized event and clears the new-database flag. refreshOnNextUpdate polls needsRefresh once
 * a second on another thread and then calls refresh. setLibraryDescriptor must run before any
 * synchronization: it loads that library's timestamps from user preferences and registers the song
 * and playlist wrapper factories on the proxy.
 */
package com.fenrerix.beatunes.library;

import com.fenrerix.audiokern.AudioMetaData;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.library.filesystem.FileSystemLibraryDescriptor;
import com.fenrerix.beatunes.library.itunes.ITunesLibraryDescriptor;
import com.fenrerix.core.ProgressListener;
import com.fenrerix.core.app.ApplicationComponent;
import com.fenrerix.core.osx.ProcessInfo;
import com.fenrerix.core.util.MultiQueueExecutor;
import com.fenrerix.core.util.ResourceLock;
import com.fenrerix.core.wrap.WrappingProxy;
import com.fenrerix.core.wrap.WrappingProxyFactory;
import com.fenrerix.tunes.ITunes;
import com.fenrerix.tunes.ITunesException;
import com.fenrerix.tunes.ITunesFactory;
import com.fenrerix.tunes.TunesUtilities;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.prefs.Preferences;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import javax.swing.event.SwingPropertyChangeSupport;
import javax.xml.parsers.ParserConfigurationException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Abstract MediaLibrary implementation.
 */
public abstract class AbstractMediaLibrary<T extends ApplicationComponent> implements MediaLibrary, ApplicationComponent<T> {

    private static final Logger LOG = LoggerFactory.getLogger(AbstractMediaLibrary.class);
    /**
     * User preferences node that holds the two synchronization timestamps under keys suffixed with
     * the descriptor's id string, so each library keeps its own pair across restarts.
     */
    private static final Preferences PREFERENCES = Preferences.userNodeForPackage(AbstractMediaLibrary.class);

    /**
     * Read once when the class loads; a missing property gives true, and any value other than a
     * case-insensitive "true" gives false, since Boolean.valueOf parses that way.
     */
    public static final boolean AUTO_DETECT_ITUNESLIBRARY = Boolean.valueOf(System.getProperty("autoDetectITunesLibrary", Boolean.toString(true)));

    /**
     * 10 * 60 * 1000 = 600,000 milliseconds.
     */
    protected static final long TEN_MINUTES = 10 * 60 * 1000;
    /**
     * 86,400,000 milliseconds; ONE_WEEK below is 604,800,000. Both are compared with the age of
     * the descriptor's last-modified time.
     */
    private static final long ONE_DAY = 1000 * 60 * 60 * 24;
    private static final long ONE_WEEK = ONE_DAY * 7;
    protected static final int TOTALTIME_DEVIATION = 1000; // number of milliseconds deviation (in both directions) to consider two totalTime values to be the same

    /**
     * Set after a successful load, either to the descriptor's modification time (iTunes
     * descriptors) or to the wall-clock time; synchronize compares it with the modification time
     * to detect an unchanged library.
     */
    private long lastSynchronizationTimestamp;
    /**
     * Receives the old value of lastSynchronizationTimestamp each time that field is set.
     */
    private long previousToLastSynchronizationTimestamp;
    /**
     * True until the first refresh(); refresh() passes it as blockingCall, so the first
     * no-argument refresh blocks and later ones run in the background.
     */
    private boolean firstTime = true;
    /**
     * Starts true and is cleared in synchronize's finally block after every attempt; while true,
     * getLastSynchronizationTimestamp reports 0.
     */
    private boolean newDatabase = true;
    private boolean initialized;
    /**
     * Null, or the most recently submitted synchronization; a non-null, unfinished future makes
     * refresh ignore automatic non-blocking requests.
     */
    private Future<?> synchronizationFuture;
    private T application;
    /**
     * Notified in registration order by the fire methods below, on whichever thread fires the
     * event.
     */
    private List<MediaLibraryListener> mediaLibraryListeners = new ArrayList<MediaLibraryListener>();
    private boolean embedAudioMetaData;
    private boolean forceAudioMetaDataWrites;
    private MediaLibraryUIDelegate uiDelegate;
    /**
     * The second argument true makes the support deliver property change events on the event
     * dispatch thread.
     */
    protected PropertyChangeSupport propertyChangeSupport = new SwingPropertyChangeSupport(this, true);
    /**
     * A single worker means at most one synchronization task runs at a time; a newly submitted one
     * starts only after the previous task ends.
     */
    private ExecutorService librarySynchronizationExecutor = Executors.newSingleThreadExecutor(runnable -> new Thread(runnable, "LibrarySynchronization"));
    /**
     * Hosts the polling task started by refreshOnNextUpdate.
     */
    private ExecutorService refreshExecutor = Executors.newSingleThreadExecutor(runnable -> new Thread(runnable, "RefreshOnNextUpdate"));
    private ExecutorService externalResourceExecutor = Executors.newSingleThreadExecutor(runnable -> new Thread(runnable, "ExternalResource"));
    /**
     * The current polling task, or null; replaced by refreshOnNextUpdate and cancelled by
     * cancelRefreshOnNextUpdate.
     */
    private Future<?> refreshFuture;
    private LibraryDescriptor libraryDescriptor;
    private ITunes tunes;
    protected File databaseDir;
    private WrappingProxyFactory wrappingProxyFactory = new WrappingProxyFactory();
    /**
     * Created once in the constructor, implementing MediaLibrary and PlayList; its AudioSong and
     * PlayList factories are replaced each time setLibraryDescriptor runs.
     */
    protected final MediaLibrary wrappingProxy;
    /**
     * True from the start event of a load until fireLibrarySynchronizedEvent, and published as the
     * "synchronizing" property.
     */
    private boolean synchronizing;
    /**
     * Only logged when it changes; no property change event is fired for it.
     */
    private boolean rebuildPlayLists = false;
    /**
     * Holds one ReentrantLock per id, handed out by getLock and lock.
     */
    private ResourceLock<ReentrantLock> resourceLock = new ResourceLock<ReentrantLock>();
    private GenreIRILookupService genreIRILookupService;
    /**
     * Set by either setRecoveryFlag method; nothing in this class reads it except isForceRecovery.
     */
    private boolean forceRecovery;

    /**
     * Field initializers run before this body, so propertyChangeSupport and the factory already
     * exist when setApplication fires its event and the proxy is created.
     */
    protected AbstractMediaLibrary(final T application) {
        setApplication(application);
        // The proxy starts with an empty factory map; song and playlist factories arrive only when
        // setLibraryDescriptor is called.
        wrappingProxy = (MediaLibrary)wrappingProxyFactory.create(new HashMap<>(), this,
                new Class[]{MediaLibrary.class, PlayList.class});
    }

    /**
     * Access to the wrapping proxy factory to register new factories.
     *
     * @return wrapping factory
     */
    public WrappingProxyFactory getWrappingProxyFactory() {
        return wrappingProxyFactory;
    }

    /**
     * Returns the application wide wrapping proxy. This should always be used when wrapping Songs and PlayLists.
     *
     * @return wrapping proxy
     */
    public MediaLibrary getWrappingProxy() {
        return wrappingProxy;
    }

    /**
     * May be null; both load paths check for null before creating dialogs or showing error
     * messages.
     */
    public MediaLibraryUIDelegate getUIDelegate() {
        return uiDelegate;
    }

    public void setUIDelegate(final MediaLibraryUIDelegate uiDelegate) {
        final MediaLibraryUIDelegate oldUIDelegate = this.uiDelegate;
        this.uiDelegate = uiDelegate;
        propertyChangeSupport.firePropertyChange("uiDelegate", oldUIDelegate, uiDelegate);
    }

    public boolean isEmbedAudioMetaData() {
        // A file-system library reports true regardless of the stored flag; for example, with
        // embedAudioMetaData false and a FileSystemLibraryDescriptor, this returns true.
        return embedAudioMetaData || getLibraryDescriptor() instanceof FileSystemLibraryDescriptor;
    }

    public void setEmbedAudioMetaData( final boolean embedAudioMetaData ) {
        final boolean oldEmbedAudioMetaData = this.embedAudioMetaData;
        this.embedAudioMetaData = embedAudioMetaData;
        propertyChangeSupport.firePropertyChange("embedAudioMetaData", oldEmbedAudioMetaData, embedAudioMetaData);
    }

    public boolean isForceAudioMetaDataWrites() {
        return forceAudioMetaDataWrites;
    }

    public void setForceAudioMetaDataWrites( final boolean forceAudioMetaDataWrites ) {
        final boolean oldForceAudioMetaDataWrites = this.forceAudioMetaDataWrites;
        this.forceAudioMetaDataWrites = forceAudioMetaDataWrites;
        propertyChangeSupport.firePropertyChange("forceAudioMetaDataWrites", oldForceAudioMetaDataWrites, forceAudioMetaDataWrites);
    }

    /**
     * Returns the iTunes bridge. Only available, when the library is actually an iTunes library.
     *
     * @return iTunes
     */
    @Override
    public ITunes getTunes() {
        // Only logs an error with a stack trace; the bridge is still created and returned.
        if (getLibraryDescriptor() == null || !getLibraryDescriptor().isExternalPlayerLibrary())
            LOG.error("Call to getTunes() even though we are not in an iTunes based library.", new Exception());

        // The bridge is created at most once successfully and then cached; if creation fails,
        // tunes stays null and the next call tries again.
        if (tunes == null) {
            try {
                // Creation runs through TunesUtilities while this thread waits up to three
                // minutes; an ITunesException is rethrown as an Error inside the task, which the
                // catch below logs through ExecutionException.
                TunesUtilities.invokeAndWait(() -> {
                    try {
                        tunes = ITunesFactory.createITunes();
                    } catch (ITunesException e) {
                        LOG.error(e.toString(), e);
                        throw new Error(e.toString(), e);
                    }
                }, 3, TimeUnit.MINUTES);

                // hack to be able to delete playlist objects from within observers.
                TunesUtilities.invokeLater(() -> {
                    if (LOG.isInfoEnabled()) LOG.info("Starting iTunes...");
                    try {
                        // Wrapped separately so that a failure here is logged and the version
                        // message below is still written.
                        tunes.getLibraryPlaylist().createPlaylist().delete();
                    }
                    catch (Exception e) {
                        LOG.error(e.toString(), e);
                    }
                    if (LOG.isInfoEnabled()) LOG.info("iTunes version " + tunes.getVersion() + " is started.");
                });
            } catch (ExecutionException | InterruptedException | TimeoutException e) {
                LOG.error(e.toString(), e);
            }
        }
        return tunes;
    }

    public T getApplication() {
        return application;
    }

    public <T> T getImplementation(final Class<T> type) {
        return (T)this;
    }

    /**
     * Sets the flag to true; only setRecoveryFlag(false) clears it again.
     */
    public void setRecoveryFlag() {
    	if (LOG.isDebugEnabled()) LOG.debug("setRecoveryFlag() was called.");
    	setRecoveryFlag(true);
    }

    public boolean isForceRecovery() {
    	return forceRecovery;
    }

    public void setRecoveryFlag(boolean forceRecovery) {
    	this.forceRecovery = forceRecovery;
    }

    public GenreIRILookupService getGenreIRILookupService() {
		return genreIRILookupService;
	}

	public void setGenreIRILookupService(GenreIRILookupService genreIRILookupService) {
		this.genreIRILookupService = genreIRILookupService;
	}

	public void setApplication( final T application ) {
        final T oldApplication = this.application;
        this.application = application;
        propertyChangeSupport.firePropertyChange("application", oldApplication, application);
    }

    /**
     * Returns the lock for the id without acquiring it; a null id is rejected up front.
     */
    public ReentrantLock getLock(final Long id) {
        if (id == null) throw new NullPointerException("Cannot lock null id");
        return resourceLock.getLock(id);
    }

    /**
     * Locks the song with the specified id. Other threads trying to lock on the same id, before this
     * is released will be blocked. Locking on the same id twice in the same thread is ok.
     * <p>
     * Note: This method should not be used within a block surrounded by
     * {@link #serialExecute(java.util.concurrent.Callable)} or {@link #serialExecute(Runnable)} !!
     * <p>
     * Note: This method should not be used within a block surrounded by
     * with the Executor obtained from {@link #getTunesExecutor()} !!
     *
     * @param id id of the resource to lock
     * @return the lock
     */
    public Lock lock(final Long id) {
        // Rejects null before logging; the actual blocking and per-thread reentrancy come from
        // ResourceLock.lock.
        if (id == null) throw new NullPointerException("Cannot lock null id");
        if (LOG.isDebugEnabled())
            LOG.debug("Trying to get lock for " + id);
        try {
            return resourceLock.lock(id);
        } finally {
            if (LOG.isDebugEnabled())
                LOG.debug("Got lock for " + id);
        }
    }

    public MultiQueueExecutor getTunesExecutor() {
        return TunesUtilities.getExecutorService();
    }

    public ExecutorService getExternalResourceExecutor() {
        return externalResourceExecutor;
    }

    public ExecutorService getAudioMetaDataExecutor() {
        return AudioMetaData.getExecutorService();
    }

    /**
     * Blocks the shared tunes executor, runs the callable on the calling thread, then has the
     * audio metadata executor flush the tunes executor for this thread and waits up to five
     * minutes. Flush timeouts and failures are only logged, while an exception from the callable
     * still reaches the caller.
     */
    public <V> V serialExecute(final Callable<V> callable) throws Exception {
        // block the iTunes executor while the callable runs in the calling thread
        final Thread thread = Thread.currentThread();
        try {
            getTunesExecutor().block();
            return callable.call();
        }
        finally {
            try {
                // wait for flush
                getAudioMetaDataExecutor().submit(() -> getTunesExecutor().flush(thread)).get(5, TimeUnit.MINUTES);
            } catch (TimeoutException | InterruptedException | ExecutionException e) {
                LOG.error("Problem while waiting for TunesExecutor flush.", e);
            }
        }
    }

    /**
     * Same block-run-flush sequence as the Callable form, but the flush is only submitted and this
     * method returns without waiting for it.
     */
    public void serialExecute(final Runnable runnable) {
        // block the iTunes executor while the runnable runs in the calling thread
        final Thread thread = Thread.currentThread();
        try {
            getTunesExecutor().block();
            runnable.run();
        }
        finally {
            // return immediately, without waiting for the flush
            getAudioMetaDataExecutor().submit(() -> getTunesExecutor().flush(thread));
        }
    }

    public <V> V smuggle(final Callable<V> callable) throws Exception {
        // Goes through the executor's smuggler and waits at most five seconds; a TimeoutException,
        // or an ExecutionException from the callable, propagates to the caller.
        return getTunesExecutor().getSmuggler().submit(callable).get(5, TimeUnit.SECONDS);
    }

    public boolean isNewDatabase() {
        return newDatabase;
    }

    public void setNewDatabase(final boolean newDatabase) {
        final boolean oldNewDatabase = this.newDatabase;
        this.newDatabase = newDatabase;
        propertyChangeSupport.firePropertyChange("newDatabase", oldNewDatabase, newDatabase);
    }

    /**
     * A null library yields an empty list, so callers can iterate without a null check.
     */
    public Iterable<AudioSong> getSongs() {
        final PlayList library = getLibrary();
        if (library == null) return Collections.emptyList();
        return library.getSongs();
    }

    public Iterable<AudioSong> getSongsOrderedBy(final String property, final PlayList.SortDirection sortDirection) {
        // Delegates with a limit of -1, which is passed unchanged to PlayList.getSongsOrderedBy.
        return getSongsOrderedBy(property, sortDirection, -1);
    }

    public Iterable<AudioSong> getSongsOrderedBy(final String property, final PlayList.SortDirection sortDirection, final int limit) {
        final PlayList library = getLibrary();
        if (library == null) return Collections.emptyList();
        return library.getSongsOrderedBy(property, sortDirection, limit);
    }

    /**
     * Collects the song ids of every playlist whose distinguished kind is among the given kinds.
     * For example, with playlists of those kinds holding ids [1, 2] and [2, 3], the lists are
     * concatenated to [1, 2, 2, 3] and the set makes {1, 2, 3}.
     */
    public Set<Long> getSongIds(final PlayList.Kind... kinds) {
        final List<PlayList> playLists = getPlayLists();
        final Set<Long> result = new HashSet<>();
        final Set<PlayList.Kind> kindSet = new HashSet<>(Arrays.asList(kinds));
        // With no kinds given, or no matching playlist, reduce yields an empty Optional and the
        // empty set is returned.
        playLists.stream().filter(pl -> kindSet.contains(pl.getDistinguishedKind()))
                .map(PlayList::getSongIds)
                .reduce((a, b) -> {
                    final List<Long> both = new ArrayList<>(a);
                    both.addAll(b);
                    return both;
                }).ifPresent(result::addAll);
        return result;
    }

    public boolean isRebuildPlayLists() {
        return rebuildPlayLists;
    }

    /**
     * Whether playlists should be rebuilt during this synchronization.
     * @param rebuildPlayLists rebuild
     */
    public void setRebuildPlayLists(final boolean rebuildPlayLists) {
        final boolean oldRebuildPlayLists = this.rebuildPlayLists;
        this.rebuildPlayLists = rebuildPlayLists;
        if (oldRebuildPlayLists != rebuildPlayLists && LOG.isInfoEnabled())
            LOG.info("Rebuild playlists was set to: " + rebuildPlayLists);
    }

    public PlayList getPlayList(final long id) {
        // Linear search over all playlists, returning the first whose id matches, or null if none
        // does.
        for (final PlayList playList : getPlayLists()) {
            if (id == playList.getId()) return playList;
        }
        return null;
    }

    /**
     * May return null; both load paths then throw a NullPointerException, which reaches the caller
     * of synchronize.
     */
    protected abstract LibraryLoader getLibraryLoader();

    /**
     * While the database is new this returns 0, so synchronize sees any non-zero modification time
     * as a change and needsRefresh asks the descriptor about time 0.
     */
    public long getLastSynchronizationTimestamp() {
        if (LOG.isDebugEnabled())
            LOG.debug("Last Synchronization Timestamp: " + new Date(lastSynchronizationTimestamp));
        // The timestamp is kept in the preferences and outlives a deleted database; a new
        // database holds nothing of the source yet.
        return isNewDatabase() ? 0 : lastSynchronizationTimestamp;
    }

    public long getPreviousToLastSynchronizationTimestamp() {
        if (LOG.isDebugEnabled())
            LOG.debug("Previous to last Synchronization Timestamp: " + new Date(previousToLastSynchronizationTimestamp));
        // Unlike the last timestamp, this value is not masked by newDatabase.
        return previousToLastSynchronizationTimestamp;
    }

    /**
     * For example, with last = 100, setting 200 makes previous 100 and last 200, and the event
     * carries 100 as old and 200 as new; both are persisted only when the descriptor has an id
     * string.
     */
    private void setLastSynchronizationTimestamp(final long lastSynchronizationTimestamp) {
        if (LOG.isDebugEnabled())
            LOG.debug("setLastSynchronizationTimestamp(" + new Date(lastSynchronizationTimestamp) + ")");
        this.previousToLastSynchronizationTimestamp = this.lastSynchronizationTimestamp;
        this.lastSynchronizationTimestamp = lastSynchronizationTimestamp;
        propertyChangeSupport.firePropertyChange("lastSynchronizationTimestamp", previousToLastSynchronizationTimestamp, lastSynchronizationTimestamp);
        if (libraryDescriptor != null && libraryDescriptor.getIdAsString() != null) {
            PREFERENCES.putLong("lastSynchronizationTimestamp." + libraryDescriptor.getIdAsString(), lastSynchronizationTimestamp);
            PREFERENCES.putLong("previousToLastSynchronizationTimestamp." + libraryDescriptor.getIdAsString(), previousToLastSynchronizationTimestamp);
        }
    }

    /**
     * Cancels a pending poll when the descriptor changes, re-registers the wrapper factories,
     * loads the stored timestamps, and for a different descriptor links it to this library and
     * fires the property change.
     */
    public void setLibraryDescriptor(LibraryDescriptor libraryDescriptor) {
        final LibraryDescriptor old = this.libraryDescriptor;
        if (LOG.isDebugEnabled())
            LOG.debug("setLibraryDescriptor(" + libraryDescriptor + "), old value: " + this.libraryDescriptor);
        // A pending refresh would load the new library with the old loader.
        if (old != libraryDescriptor) cancelRefreshOnNextUpdate();
        this.libraryDescriptor = libraryDescriptor;
        // make sure the wrapper knows about the new descriptor
        final WrappingProxy wrappingProxy = (WrappingProxy)this.wrappingProxy;
        // Registered on every call, even when the same descriptor is passed again.
        wrappingProxy.registerFactory(AudioSong.class, new AudioSongWrapperFactory(libraryDescriptor));
        wrappingProxy.registerFactory(PlayList.class, new PlayListWrapperFactory(libraryDescriptor));

        // Overwrites the in-memory timestamps with the stored ones, defaulting to 0 for a library
        // never synchronized; with a null descriptor or id, the previous values stay.
        if (libraryDescriptor != null && libraryDescriptor.getIdAsString() != null) {
            this.lastSynchronizationTimestamp = PREFERENCES.getLong("lastSynchronizationTimestamp." + libraryDescriptor.getIdAsString(), 0);
            this.previousToLastSynchronizationTimestamp = PREFERENCES.getLong("previousToLastSynchronizationTimestamp." + libraryDescriptor.getIdAsString(), 0);
        }
        // Reference comparison, so passing the same descriptor object again fires no event and
        // does not call setMediaLibrary again.
        if (old != libraryDescriptor) {
            if (libraryDescriptor != null) {
                libraryDescriptor.setMediaLibrary(this);
                // hack that tries to fix the worst issues of iTunes 12.6
                AudioMetaData.setITunes12_6WorkGroupingMode(libraryDescriptor instanceof ITunesLibraryDescriptor);
            }
            propertyChangeSupport.firePropertyChange("libraryDescriptor", old, libraryDescriptor);
        }
    }

    public LibraryDescriptor getLibraryDescriptor() {
        return libraryDescriptor;
    }

    /**
     * Triggers a synchronization with the iTunes Music Library.xml file.
     */
    public void refresh() throws IOException, ParserConfigurationException, SAXException {
        // Blocks only on the first call, because firstTime is passed as blockingCall and is
        // cleared by the call.
        refresh(firstTime, false);
    }

    /**
     * Triggers a synchronization with the iTunes Music Library.xml file.
     *
     * @param blockingCall       if true, the method call will block until the synchronization has been finished
     * @param manuallyTriggered  if true, the synchronization was triggered by the user
     */
    public void refresh(final boolean blockingCall, final boolean manuallyTriggered) throws IOException, ParserConfigurationException, SAXException {
        // Blocking or user-triggered requests always proceed and cancel any running
        // synchronization; an automatic non-blocking request proceeds only when nothing is
        // pending. For example, during a background sync refresh(false, false) is ignored, while
        // refresh(false, true) cancels it and restarts.
        if (blockingCall || manuallyTriggered || synchronizationFuture == null || synchronizationFuture.isDone()) {
            if (LOG.isDebugEnabled())
                LOG.debug("refresh(blockingCall=" + blockingCall + ", manuallyInitiated=" + manuallyTriggered + ")");
            // Only logs; the call still blocks the event dispatch thread until the synchronization
            // ends.
            if (blockingCall && SwingUtilities.isEventDispatchThread()) {
                LOG.error("Blocking refresh() called from EDT", new Exception());
            }
            // Captured so the worker thread runs the synchronization with the caller's context
            // class loader.
            final ClassLoader oldClassLoader = Thread.currentThread().getContextClassLoader();
            // synchronize receives this old value as its blockingCall argument, which feeds the
            // progress dialog decision in isProgressDialogVisible.
            final boolean oldFirstTime = this.firstTime;
            this.firstTime = false;
            // Both cancellations happen before the submit, so the single worker starts the new
            // task as soon as the interrupted one ends.
            cancelRefreshOnNextUpdate();
            cancelRunningSynchronization();
            synchronizationFuture = librarySynchronizationExecutor.submit(() -> {
                try {
                    Thread.currentThread().setContextClassLoader(oldClassLoader);
                    synchronize(oldFirstTime, manuallyTriggered);
                } catch (final IOException | ParserConfigurationException | SAXException e) {
                    // In blocking mode the checked exception becomes the cause of the
                    // ExecutionException that get() throws, and is unwrapped below; otherwise it
                    // is only logged.
                    if (blockingCall) throw e;
                    LOG.error("Error during synchronization (nonBlockingCall).", e);
                }
                return null;
            });
            if (blockingCall) {
                try {
                    synchronizationFuture.get();
                }
                catch (final InterruptedException | CancellationException e) {
                    LOG.info("Synchronization was interrupted.");
                }
                catch (final ExecutionException e) {
                    // Only the three declared checked types are rethrown; any other cause, such as
                    // a runtime exception or Error, is logged and swallowed.
                    final Throwable cause = e.getCause();
                    if (cause instanceof IOException) throw (IOException)cause;
                    if (cause instanceof ParserConfigurationException) throw (ParserConfigurationException)cause;
                    if (cause instanceof SAXException) throw (SAXException)cause;
                    LOG.error(cause.toString(), cause);
                }
                finally {
                    // Cleared so a later automatic request is not mistaken for a pending
                    // synchronization.
                    synchronizationFuture = null;
                }
                // When the source was last modified more than a day ago, a poll is started that
                // refreshes again as soon as the descriptor reports a change.
                if (isOneDayOld()) {
                    if (LOG.isDebugEnabled())
                        LOG.debug("Since the iTunes Music Library.xml file is old, it will be reloaded the next time it is updated.");
                    refreshOnNextUpdate();
                }
            }
        }
        else {
            if (LOG.isDebugEnabled())
                LOG.debug("Library is already being synchronized. Ignoring synchronization request.");
        }
    }

    /**
     * Reloads the media library as soon as it needs a refresh.
     *
     * @see #needsRefresh()
     */
    public void refreshOnNextUpdate() {
        final ClassLoader oldClassLoader = Thread.currentThread().getContextClassLoader();
        // Keeps at most one polling task; the previous one is interrupted first.
        cancelRefreshOnNextUpdate();
        refreshFuture = refreshExecutor.submit(new Runnable() {
            public void run() {
                try {
                    // Checks once a second; waiting on the anonymous runnable's own monitor serves
                    // as a one-second sleep that cancellation can interrupt.
                    while (!needsRefresh()) {
                        synchronized (this) {
                            wait(1000);
                        }
                    }
                }
                catch (InterruptedException e) {
                    LOG.debug("RefreshOnNextUpdate was interrupted.");
                    return;
                }
                catch (IOException e) {
                    LOG.error(e.toString(), e);
                }
                // cancel(true) can set the interrupt flag while the task is outside wait(), so the
                // flag is checked before refreshing.
                if (Thread.currentThread().isInterrupted()) {
                    LOG.debug("RefreshOnNextUpdate was cancelled.");
                }
                else {
                    try {
                        Thread.currentThread().setContextClassLoader(oldClassLoader);
                        // Uses the no-argument form, so after the first refresh this runs as a
                        // non-blocking, automatic request.
                        refresh();
                    } catch (IOException | ParserConfigurationException | SAXException e) {
                        LOG.error(e.toString(), e);
                    }
                }
            }
        });
    }

    private void cancelRefreshOnNextUpdate() {
        if (refreshFuture != null) {
            if (LOG.isDebugEnabled()) LOG.debug("Cancelling refresh on next update...");
            // cancel(true) interrupts the polling thread if it is running.
            refreshFuture.cancel(true);
            refreshFuture = null;
        }
    }

    private void cancelRunningSynchronization() {
        if (synchronizationFuture != null) {
            if (LOG.isDebugEnabled()) LOG.debug("Cancelling running synchronization...");
            // The interrupt reaches the loader's future.get() in the load methods, which turn an
            // InterruptedException into a failure event.
            synchronizationFuture.cancel(true);
            synchronizationFuture = null;
        }
    }

    public void cancelSynchronization() {
        final Runnable r = () -> {
            if (LOG.isDebugEnabled()) LOG.debug("Cancelling synchronization...");
            cancelRefreshOnNextUpdate();
            cancelRunningSynchronization();
        };
        // On the event dispatch thread the cancellation runs on a new thread named
        // SynchronizationCancellation; elsewhere it runs inline.
        if (SwingUtilities.isEventDispatchThread()) {
            new Thread(r, "SynchronizationCancellation").start();
        }
        else {
            r.run();
        }
    }

    /**
     * Returns true, if the library has been modified since the last synchronization.
     *
     * @return true=sync required
     * @throws IOException in case the library could not be accessed
     */
    @Override
    public boolean needsRefresh() throws IOException {
        // With no descriptor this reports true; otherwise the descriptor decides from the last
        // synchronization timestamp.
        return (getLibraryDescriptor() == null || getLibraryDescriptor().needsRefresh(getLastSynchronizationTimestamp()));
    }

    public boolean isOneWeekOld() throws IOException {
        final long timestamp = getLibraryDescriptor() != null ? getLibraryDescriptor().getLastModified() : 0;
        // A modification time of 0 counts as unknown and gives false; for example, a file modified
        // eight days ago is 691,200,000 ms old, more than ONE_WEEK, so the result is true.
        return timestamp != 0 && (System.currentTimeMillis() - timestamp) > ONE_WEEK;
    }

    private boolean isOneDayOld() throws IOException {
        final long timestamp = getLibraryDescriptor() != null ? getLibraryDescriptor().getLastModified() : 0;
        // Same as isOneWeekOld with a one-day threshold of 86,400,000 ms.
        return timestamp != 0 && (System.currentTimeMillis() - timestamp) > ONE_DAY;
    }

    /**
     * Decides whether synchronize uses loadWithDialog instead of loadAsynchronously.
     */
    protected abstract boolean isProgressDialogVisible(final boolean blockingCall, final boolean manuallyTriggered);

    private void synchronize(final boolean blockingCall, final boolean manuallyTriggered) throws IOException, ParserConfigurationException, SAXException {
        final LibraryDescriptor libraryDescriptor = getLibraryDescriptor();
        // Thrown before any event is fired, so listeners see no start or synchronized event in
        // this case.
        if (libraryDescriptor == null) {
            LOG.warn("Cannot load iTunes Music Library, because the library descriptor is not set.");
            throw new IllegalStateException("Cannot load iTunes Music Library, because the library descriptor is not set.");
        }
        if (SwingUtilities.isEventDispatchThread()) {
            LOG.error("*** load(...) was called from EDT ***", new Exception());
        }
        // An OS activity is held only for user-triggered synchronizations and is always ended,
        // even if loading fails.
        final ProcessInfo.Activity activity = manuallyTriggered ? ProcessInfo.beginActivityWithOptions(16777215L, "Synchronization") : null;
        boolean showDialog = false;
        long timestamp = 0;
        // Only iTunes descriptors compare their modification time; for other descriptors timestamp
        // stays 0 and the load always runs.
        if (libraryDescriptor instanceof ITunesLibraryDescriptor) {
            timestamp = libraryDescriptor.getLastModified();
            if (LOG.isDebugEnabled()) LOG.debug("Last modification: " + new Date(timestamp) + ", last sync: " + new Date(getLastSynchronizationTimestamp()));
            // An unchanged library returns here without events and without clearing newDatabase;
            // while newDatabase is true the last timestamp reads as 0, so a non-zero modification
            // time never matches.
            if (timestamp == this.getLastSynchronizationTimestamp()) {
                if (LOG.isDebugEnabled()) LOG.debug("Library unchanged.");
                if (activity != null) ProcessInfo.endActivityWithOptions(activity);
                return;
            }
        }

        // note that getApplication() can return null, e.g. for a headless library
        if (getApplication() != null && isProgressDialogVisible(blockingCall, manuallyTriggered)) {
            showDialog = true;
        }
        MediaLibraryEvent e = null;
        try {
            if (showDialog) {
                e = loadWithDialog(libraryDescriptor);
            } else {
                e = loadAsynchronously(libraryDescriptor);
            }
            // Only a non-null, non-failure event records a timestamp; non-iTunes libraries record
            // the current time, since timestamp is still 0.
            if (e != null && !(e instanceof SynchronizationFailureEvent)) {
                setLastSynchronizationTimestamp(timestamp == 0 ? System.currentTimeMillis() : timestamp);
            }
        } catch (IOException | RuntimeException exception) {
            e = new SynchronizationFailureEvent(this, exception);
            throw exception;
        } finally {
            // Runs on every exit after the unchanged check: the activity is ended, listeners are
            // told the outcome, and the database counts as no longer new.
            if (activity != null) ProcessInfo.endActivityWithOptions(activity);
            fireLibrarySynchronizedEvent(e);
            setNewDatabase(false);
        }
    }

    /**
     * Fires the asynchronous start event, then waits on the loader's future without progress
     * reporting, classifying each failure below.
     */
    private MediaLibraryEvent loadAsynchronously(final LibraryDescriptor libraryDescriptor) throws SAXException, IOException, ParserConfigurationException {
        fireAsynchronousSynchronizationEvent();
        final LibraryLoader libraryLoader = getLibraryLoader();
        try {
            if (libraryLoader == null) throw new NullPointerException("No library loader set");
            Future future = null;
            try {
                // No progress listener or dialog is passed on this path.
                future = libraryLoader.load(libraryDescriptor, null, null);
                return (MediaLibraryEvent)future.get();
            } catch (ExecutionException e) {
                // Unwraps the loader's failure so the catch clauses below classify the original
                // exception.
                throw e.getCause();
            } finally {
                // After a normal return this cancel has no effect; when the wait was interrupted
                // it stops the load.
                if (future != null) future.cancel(true);
            }
        } catch (ParserConfigurationException | IOException | RuntimeException e) { // NOSONAR
            throw e;
        } catch (final SAXParseException e) {
            LOG.error(e + " [" + e.getLineNumber() + ":" + e.getColumnNumber() + "]");
            throw e;
        } catch (final SAXException e) {
            throw e;
        } catch (final InterruptedException e) {
            LOG.info("Synchronization was cancelled.", e);
            return new SynchronizationFailureEvent(this, e);
        } catch (final Exception e) {
            LOG.error(e.toString(), e);
            return new SynchronizationFailureEvent(this, e);
        } catch (final OutOfMemoryError e) {
            LOG.error("OutOfMemoryError while reading library.", e);
            if (uiDelegate != null) uiDelegate.showOutOfMemoryMessage();
            throw e;
        } catch (final Throwable e) {
            LOG.error(e.toString(), e);
            if (uiDelegate != null) uiDelegate.showSeriousErrorMessage(e);
            throw new Error(e);
        }
    }

    /**
     * Same classification as loadAsynchronously, but it fires the synchronous start event and
     * hands the load a progress dialog from the UI delegate when one exists.
     */
    private MediaLibraryEvent loadWithDialog(final LibraryDescriptor libraryDescriptor) throws SAXException, IOException, ParserConfigurationException {
        fireSynchronousSynchronizationEvent();
        final JDialog progressDialog;
        final ProgressListener progressListener;
        if (uiDelegate != null) {
            progressDialog = uiDelegate.createSynchronizationProgressDialog();
            // Progress is reported only when the dialog itself implements ProgressListener;
            // otherwise the loader gets the dialog with a null listener.
            if (progressDialog instanceof ProgressListener) progressListener = (ProgressListener)progressDialog;
            else progressListener = null;
        }
        else {
            progressDialog = null;
            progressListener = null;
        }
        try {
            final LibraryLoader libraryLoader = getLibraryLoader();
            if (libraryLoader == null) throw new NullPointerException("No library loader set");
            final Future future = libraryLoader.load(libraryDescriptor, progressListener, progressDialog);
            // Showing the dialog is queued to the event dispatch thread after the load has
            // started, so this worker thread goes straight on to wait for the result.
            if (progressDialog != null) SwingUtilities.invokeLater(() -> progressDialog.setVisible(true));
            try {
                try {
                    return (MediaLibraryEvent)future.get();
                } catch (ExecutionException e) {
                    throw e.getCause();
                }
                finally {
                    // As in loadAsynchronously, this stops the load only when the wait ended
                    // early.
                    future.cancel(true);
                }
            } catch (ParserConfigurationException | IOException | RuntimeException e) { // NOSONAR
                throw e;
            } catch (final SAXParseException e) {
                LOG.error(e + " [" + e.getLineNumber() + ":" + e.getColumnNumber() + "]");
                throw e;
            } catch (final SAXException e) {
                throw e;
            } catch (final InterruptedException e) {
                LOG.info("Synchronization was cancelled.", e);
                return new SynchronizationFailureEvent(this, e);
            } catch (final Exception e) {
                LOG.error(e.toString(), e);
                return new SynchronizationFailureEvent(this, e);
            } catch (final OutOfMemoryError e) {
                LOG.error("OutOfMemoryError while reading library.", e);
                if (uiDelegate != null) uiDelegate.showOutOfMemoryMessage();
                throw e;
            } catch (final Throwable e) {
                LOG.error(e.toString(), e);
                if (uiDelegate != null) uiDelegate.showSeriousErrorMessage(e);
                throw new Error(e);
            }
        }
        finally {
            // Disposal is queued to the event dispatch thread on every exit, but only when an
            // application is set and a dialog was created.
            if (getApplication() != null && progressDialog != null) SwingUtilities.invokeLater(progressDialog::dispose);
        }
    }

    private void setSynchronizing(final boolean synchronizing) {
        final boolean old = this.synchronizing;
        this.synchronizing = synchronizing;
        // Property listeners receive this on the event dispatch thread because of the
        // SwingPropertyChangeSupport settings.
        propertyChangeSupport.firePropertyChange("synchronizing", old, synchronizing);
    }

    /**
     * Checks if the media library is currently being synchronized.
     *
     * @return <tt>true</tt>, if the library is currently being synchronized
     */
    public boolean isSynchronizing() {
        return synchronizing;
    }

    public void addMediaLibraryListener(final MediaLibraryListener mediaLibraryListener) {
        mediaLibraryListeners.add(mediaLibraryListener);
    }

    public boolean removeMediaLibraryListener(final MediaLibraryListener mediaLibraryListener) {
        return mediaLibraryListeners.remove(mediaLibraryListener);
    }

    protected void fireLibrarySynchronizedEvent(final MediaLibraryEvent e) {
        // The flag is cleared before listeners run, so they already see isSynchronizing() as
        // false.
        setSynchronizing(false);
        // A null event, for instance when loading threw a checked exception, is replaced by a
        // failure event without a cause.
        final MediaLibraryEvent event = e == null ? new SynchronizationFailureEvent(this) : e;
        if (LOG.isDebugEnabled()) {
            LOG.debug("fireLibrarySynchronizedEvent: " + event);
            // The failure's cause is only written to the log at debug level.
            if (e instanceof SynchronizationFailureEvent && ((SynchronizationFailureEvent)e).getCause() != null) {
                final Throwable cause = ((SynchronizationFailureEvent)e).getCause();
                LOG.debug(cause.toString(), cause);
            }
        }
        for (final MediaLibraryListener listener : mediaLibraryListeners) {
            listener.librarySynchronized(event);
        }
    }

    protected void fireSynchronousSynchronizationEvent() {
        if (LOG.isDebugEnabled()) LOG.debug("fireStartingSynchronousSynchronizationEvent");
        // The flag is set before listeners are told, so they see isSynchronizing() as true.
        setSynchronizing(true);
        final MediaLibraryEvent e = new MediaLibraryEvent(this);
        for (final MediaLibraryListener listener : mediaLibraryListeners) {
            listener.synchronousSynchronization(e);
        }
    }

    protected void fireAsynchronousSynchronizationEvent() {
        if (LOG.isDebugEnabled()) LOG.debug("fireStartingAsynchronousSynchronizationEvent");
        // Same order as the synchronous variant, but listeners get asynchronousSynchronization.
        setSynchronizing(true);
        final MediaLibraryEvent e = new MediaLibraryEvent(this);
        for (final MediaLibraryListener listener : mediaLibraryListeners) {
            listener.asynchronousSynchronization(e);
        }
    }

    public void setDatabaseDir(final File databaseDir) {
        final File old = this.databaseDir;
        this.databaseDir = databaseDir;
        propertyChangeSupport.firePropertyChange("databaseDir", old, databaseDir);
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        propertyChangeSupport.addPropertyChangeListener(listener);
    }

    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        propertyChangeSupport.addPropertyChangeListener(propertyName, listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        propertyChangeSupport.removePropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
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

    @Override
    public void store(final AudioSong audioSong) {
        // Delegates with null as the second argument.
        store(audioSong, null);
    }

    /**
     * Wraps songs through the current descriptor; a new instance replaces the old one on the proxy
     * whenever setLibraryDescriptor runs.
     */
    private static class AudioSongWrapperFactory extends AbstractWrapperFactory<AudioSong> {

        private LibraryDescriptor libraryDescriptor;

        public AudioSongWrapperFactory(final LibraryDescriptor libraryDescriptor) {
            this.libraryDescriptor = libraryDescriptor;
        }

        public AudioSong wrapSong(final AudioSong song) {
            return libraryDescriptor.wrap(song);
        }

        public Object wrap(Object o) {
            // Casts unconditionally, so an object that is not an AudioSong raises a
            // ClassCastException.
            return wrapSong((AudioSong)o);
        }

    }

    /**
     * Counterpart of AudioSongWrapperFactory for playlists, also bound to one descriptor.
     */
    private static class PlayListWrapperFactory extends AbstractWrapperFactory<PlayList> {

        private LibraryDescriptor libraryDescriptor;

        private PlayListWrapperFactory(LibraryDescriptor libraryDescriptor) {
            this.libraryDescriptor = libraryDescriptor;
        }

        public PlayList wrapPlayList(final PlayList playList) {
            return libraryDescriptor.wrap(playList);
        }

        public Object wrap(Object o) {
            // Casts unconditionally, so an object that is not a PlayList raises a
            // ClassCastException.
            return wrapPlayList((PlayList)o);
        }
    }

}
