package com.fenrerix.beatunes.library;

import com.fenrerix.audiokern.spectrum.Spectrum;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MainWindow;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.OperationProgressDialog;
import com.fenrerix.beatunes.matchlist.MatchListInfo;
import com.fenrerix.core.OperatingSystem;
import com.fenrerix.core.Operation;
import com.fenrerix.core.app.ApplicationComponent;
import com.fenrerix.tunes.ITunes;
import com.fenrerix.tunes.ITunesException;
import com.fenrerix.tunes.ITunesFactory;
import com.fenrerix.tunes.PersistentId;
import com.fenrerix.tunes.Playlist;

import java.awt.Color;
import java.awt.Cursor;
import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;

import javax.swing.JOptionPane;
import javax.xml.parsers.ParserConfigurationException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Abstract class providing access to Songs in an iTunes Music Library.
 * Concrete subclasses need to provide specific storage implementations.
 *
 */
public abstract class ITunesMusicLibrary implements ApplicationComponent<BeaTunes> {

    private static final Logger LOG = LoggerFactory.getLogger(ITunesMusicLibrary.class);

    private static final boolean AUTO_DETECT_ITUNESLIBRARY = Boolean.valueOf(System.getProperty("autoDetectITunesLibrary", Boolean.toString(true)));
    
    public static final String BEATUNES1_MUSIC_LIBRARY_FILENAME = "beaTunes Music Library.xml";
    public static final String BEATUNES2_MUSIC_LIBRARY_FILENAME = "beaTunes2 Music Library.xml";
    /** Location of the beaTunes1 Music Library XML file, if available. First choice by default */
    public static final File DEFAULT_BEATUNES1_MUSIC_LIBRARY = OperatingSystem.isMac() ? new File(System.getProperty("user.home") + "/Library/Application Support/beaTunes/" + BEATUNES1_MUSIC_LIBRARY_FILENAME) :
            new File(System.getProperty("user.home") + "/.beaTunes/" + BEATUNES1_MUSIC_LIBRARY_FILENAME);
    /** Location of the beaTunes2 Music Library XML file, if available. First choice by default */
    public static final File DEFAULT_BEATUNES2_MUSIC_LIBRARY = OperatingSystem.isMac() ? new File(System.getProperty("user.home") + "/Library/Application Support/beaTunes/" + BEATUNES2_MUSIC_LIBRARY_FILENAME) :
            new File(System.getProperty("user.home") + "/.beaTunes/" + BEATUNES2_MUSIC_LIBRARY_FILENAME);

    private static final String SYNC_LIBRARY_IMAGE = "sync_library.png";

    protected static final long TEN_MINUTES = 10 * 60 * 1000L;
    private static final long ONE_DAY = 24 * 60 * 60 * 1000L;
    private static final long ONE_WEEK = 7 * 24 * 60 * 60 * 1000L;
    /**
     * The allowed difference when matching total times; its unit is whatever subclasses compare it
     * against.
     */
    protected static final int TOTALTIME_DEVIATION = 1000;

    /**
     * Marker values that callers pass as a property value in place of a real value.
     */
    public static final Object NULL = new Object();
    public static final Object NOT_NULL = new Object();
    private long lastModified;
    private boolean firstTime = true;
    private boolean newDatabase = true;
    private boolean initialized;
    private Future<?> future;
    private BeaTunes application;
    private List<ITunesMusicLibraryListener> iTunesMusicLibraryListeners = new ArrayList<ITunesMusicLibraryListener>();
    protected ExecutorService executor;
    private ExecutorService refreshExecutor;
    private Future<?> refreshFuture;
    private LibraryDescriptor libraryDescriptor;

    private ITunes tunes;
    private final Future<String> iTunesVersion;
    private final ExecutorService iTunesVersionExecutorService;

    /**
     * Create a new <code>ITunesMusicLibrary</code>.
     * @param application beaTunes application
     */
    protected ITunesMusicLibrary(final BeaTunes application) {
        executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
            public Thread newThread(final Runnable r) {
                return new Thread(r, "ITunesMusicLibrary");
            }
        });
        refreshExecutor = Executors.newSingleThreadExecutor(new ThreadFactory() {
            public Thread newThread(final Runnable r) {
                return new Thread(r, "RefreshOnNextUpdate");
            }
        });
        setApplication(application);
        try {
            this.tunes = ITunesFactory.createITunes();
        } catch (ITunesException e) {
            LOG.error(e.toString(), e);
            throw new Error(e.toString(), e);
        }
        iTunesVersionExecutorService = Executors.newSingleThreadExecutor(new ThreadFactory() {
            public Thread newThread(final Runnable r) {
                return new Thread(r, "iTunes Starter");
            }
        });
        iTunesVersion = iTunesVersionExecutorService.submit(new Callable<String>() {
            public String call() throws Exception {
                // Runs on its own thread so iTunes starts while the constructor returns; init()
                // blocks on this future for the version.
                if (LOG.isInfoEnabled()) LOG.info("Starting iTunes...");
                try {
                    // Creating and deleting a throwaway playlist forces iTunes to be fully up
                    // before the version is asked for; a failure here is logged and the version is
                    // still queried.
                    Playlist tempPlaylist = tunes.getLibraryPlaylist().createPlaylist();
                    tempPlaylist.delete();
                } catch (Exception e) {
                    LOG.error(e.toString(), e);
                }
                return tunes.getVersion();
            }
        });
    }

    public void init() {
        try {
            // Blocks until the iTunes starter task finishes. Failures are only logged, and the
            // starter executor is always shut down because it runs just this one task.
            String version = iTunesVersion.get();
            if (LOG.isInfoEnabled()) LOG.info("iTunes version " + version + " is started.");
        } catch (InterruptedException e) {
            LOG.error("Failed to determine iTunes version.", e);
        } catch (ExecutionException e) {
            LOG.error("Failed to determine iTunes version.", e);
        } finally {
            iTunesVersionExecutorService.shutdown();
        }
        final ITunesMusicLibrary iTunesMusicLibrary = this;
        final File[] iTunesMusicLibraryFiles = iTunesMusicLibrary.getTunes().getITunesMusicLibraryFiles();
        iTunesMusicLibrary.getApplication().getGeneralPreferences().addLibraryDescriptors(iTunesMusicLibraryFiles);

        // make sure iTunes is using the correct library file, if we can figure it out
        final String librarySourceId = iTunesMusicLibrary.getTunes().getLibrarySource().getPersistentId();
        if (LOG.isInfoEnabled()) LOG.info("iTunes is using source " + librarySourceId);
        if (AUTO_DETECT_ITUNESLIBRARY) {
            if (librarySourceId != null) {
                final boolean selected = iTunesMusicLibrary.getApplication().getGeneralPreferences().selectLibrary(librarySourceId);
                if (selected) {
                    if (LOG.isInfoEnabled()) LOG.info("Selected library with id " + librarySourceId);
                } else {
                    LOG.warn("Failed to select library with id " + librarySourceId);
                }
            }
        }

        // This runs when no library was selected, including when the auto-detect step above failed
        // or was switched off with -DautoDetectITunesLibrary=false.
        if (iTunesMusicLibrary.getLibraryFile() == null) {
            final File libraryFile = iTunesMusicLibraryFiles.length > 0 ? iTunesMusicLibraryFiles[0]: null;
            // if we don't have a library set yet, use the default
            if (libraryFile != null) {
                if (LOG.isInfoEnabled()) LOG.info("No library file selected, trying default library file " + libraryFile);
                final LibraryDescriptor libraryDescriptor = new LibraryDescriptor(libraryFile);
                try {
                    libraryDescriptor.readId();
                } catch (IOException e) {
                    LOG.error("Failed to read id for default library file.", e);
                }
                iTunesMusicLibrary.setLibraryDescriptor(libraryDescriptor);
            }
        }

        // This runs when the configured or derived library file is missing or unreadable. It falls
        // back to the first file iTunes reports, or stops with an error dialog if there is none.
        if (iTunesMusicLibrary.getLibraryFile() == null || !iTunesMusicLibrary.getLibraryFile().exists() || !iTunesMusicLibrary.getLibraryFile().canRead()) {
            // couldn't find any library file...
            final File defaultITunesMusicLibrary = iTunesMusicLibraryFiles.length > 0 ? iTunesMusicLibraryFiles[0] : null;
            if (defaultITunesMusicLibrary == null || !defaultITunesMusicLibrary.exists() || !defaultITunesMusicLibrary.canRead()) {
                MessageDialog errorDialog;
                if (LOG.isDebugEnabled()) LOG.debug("Failed to find iTunes Music Library file.");

                errorDialog = new MessageDialog(iTunesMusicLibrary.getApplication().getMainWindow(),
                        MessageFormat.format(iTunesMusicLibrary.getApplication().getLocalizedString("Failed_to_read_iTunes_Music_Library_file_It_either_does_not_exist_or_cannot_be_read_Please_configure_"), iTunesMusicLibrary.getPreferencesString()),
                        JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION
                );
                errorDialog.showDialog();
                return;
            } else {
                if (LOG.isDebugEnabled()) LOG.debug("Using default iTunes Music Library file: " + defaultITunesMusicLibrary);
                final LibraryDescriptor libraryDescriptor = new LibraryDescriptor(defaultITunesMusicLibrary);
                try {
                    libraryDescriptor.readId();
                } catch (IOException e) {
                    LOG.error("Failed to read id for default library file.", e);
                }
                iTunesMusicLibrary.setLibraryDescriptor(libraryDescriptor);
                // The new library choice is stored and then read back, so the preferences reflect
                // the fallback before the user is told about it.
                iTunesMusicLibrary.getApplication().synchronousStorePreferences();
                iTunesMusicLibrary.getApplication().loadPreferences();
                MessageDialog errorDialog = new MessageDialog(iTunesMusicLibrary.getApplication().getMainWindow(),
                        MessageFormat.format(iTunesMusicLibrary.getApplication().getLocalizedString("Failed_to_read_iTunes_Music_Library_file_It_either_does_not_exist_or_cannot_be_read_Will_use_"), defaultITunesMusicLibrary),
                        JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION
                );
                errorDialog.showDialog();
            }
        } else if (librarySourceId != null && !librarySourceId.equals(iTunesMusicLibrary.getLibraryDescriptor().getId())) {
            // make sure iTunes is using the right library...
            final MessageDialog errorDialog = new MessageDialog(iTunesMusicLibrary.getApplication().getMainWindow(),
                    MessageFormat.format(iTunesMusicLibrary.getApplication().getLocalizedString("The_iTunes_Music_Library_file_beaTunes_is_using_does_not_match_the_currently_opened_iTunes_library_Please_configure_"), iTunesMusicLibrary.getPreferencesString()),
                    JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION
            );
            errorDialog.showDialog();
        }
    }

    private String getPreferencesString() {
        final String preferencesString;
        if (OperatingSystem.isMac())
            preferencesString = ".";
        else
            preferencesString = " " + getApplication().getLocalizedString("Edit_menu") + ".";
        return preferencesString;
    }

    public ITunes getTunes() {
        return tunes;
    }

    /**
     * Synchronized so that concurrent first callers trigger only one load. A failed load leaves
     * the flag unset, so the next accessor tries again.
     */
    private synchronized void initializeLibrary(final boolean showWarning) {
        if (!isInitialized()) {
            try {
                refresh(false, false);
                setInitialized();
            } catch (Exception e) {
                LOG.error(e.toString(), e);
                if (showWarning) {
                    final String message = MessageFormat.format(getApplication().getLocalizedString("Failed_to_load_Library_data_Please_check_in_your_general_preferences_whether_"), e);
                    final MessageDialog errorDialog = new MessageDialog(getApplication().getMainWindow(), message, JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
                    errorDialog.showDialog();
                }
            }
        }
    }

    /**
     * Marks this iTunes library as initialized.
     */
    protected synchronized void setInitialized() {
        this.initialized = true;
    }

    /**
     * Returns <code>true</code> if this music library is initialized
     * and can interact with the beaTunes.
     * @return true if the library is initialized.
     */
    public synchronized boolean isInitialized() {
        return initialized;
    }

    /**
     * Getter for property application.
     * @return Value of property application.
     */
    public BeaTunes getApplication() {
        return this.application;
    }

    /**
     * Setter for property application.
     * @param application New value of property application.
     */
    public void setApplication(final BeaTunes application) {
        this.application = application;
    }

    /**
     * Return true, if the data is loaded into a new database.
     * @return true for a new database.
     */
    public boolean isNewDatabase() {
        return newDatabase;
    }

    /**
     * Sets whether the data is loaded into a new database.
     * @param newDatabase true for a new database
     */
    public void setNewDatabase(final boolean newDatabase) {
        this.newDatabase = newDatabase;
    }

    /**
     * Get all Songs in this library.
     * @return iterator for all songs in the library.
     */
    public Iterator<Song> getSongIterator() {
        return getSongs().iterator();
    }

    public abstract int countSongs();

    public abstract int countSongsWithPropertyValue(String property, Object value);

    public abstract List<Song> getSongsWithPropertyValue(String property, Object value);

    public abstract List<Song> getSongsWithoutPropertyValue(String property, Object value);

    public abstract List<Song> getSongsWithPropertyLikeValue(String property, String value);

    /**
     * Returns all songs in this library.
     * @return all songs in this library.
     */
    public Iterable<Song> getSongs() {
        final PlayList library = getLibrary();
        if (library == null) {
            // Returns an empty list, not null. Since getLibrary() substitutes a new playlist, this
            // check only guards against a subclass returning null.
            return new ArrayList<Song>();
        }
        return library.getSongs();
    }

    /**
     * Return all songs with given persistent ids.
     * @param persistentIds persistent id set
     * @return all songs with given persistent ids
     */
    public abstract Iterable<Song> getSongs(Collection<Long> persistentIds);

    /**
     * Return the song with id <code>persistentID</code>.
     * @param persistentID persistent id
     * @return song with persistent id <code>persistentID</code>
     */
    public Song getSongWithPersistentID(String persistentID) {
        // A null id gives null without starting library initialization.
        if (persistentID == null) return null;
        return (getSongWithPersistentID(idStringToLong(persistentID)));
    }

    /**
     * Return the song with id <code>persistentId</code>.
     * @param persistentID persistent id
     * @return song with persistent id <code>persistentID</code>
     */
    public Song getSongWithPersistentID(Long persistentID) {
        initializeLibrary(true);
        return getSongWithPersistentIDImpl(persistentID);
    }

    protected abstract Song getSongWithPersistentIDImpl(Long persistentID);

    /**
     * Fetch collections for the given song. The default implementation returns the song unchanged.
     * @param songs song
     * @return the given song
     */
    public Song fetchCollections(final Song songs) {
        return songs;
    }

    public abstract List<String> getGenres();

    public abstract List getSongPropertyValues(String propertyname);

    public abstract List getSongPropertyValues(String propertyname, String criteria, Object value);

    /**
     * List all titles with multiple occurrences.
     * @return list of duplicate titles
     */
    public abstract List<String> getDuplicateTitles();

    /**
     * Get a list of duplicate <i>track ids</i>.
     * In a healthy database, this will be an empty list.
     * @return list of duplicate track ids
     */
    public abstract List<String> getDuplicateTrackIds();

    /**
     * This method returns the complete iTunes music library.
     * @return library play list
     */
    public PlayList getLibrary() {
        initializeLibrary(true);
        final PlayList library = getLibraryImpl();
        if (library == null) {
            LOG.warn("getLibraryImpl() returned null");
            // A fresh empty playlist is returned in place of null, so callers can always iterate
            // the library.
            return createPlayList();
        }
        return library;
    }

    protected abstract PlayList getLibraryImpl();

    /**
     * Get playlists in this music library.
     * @return available playlists. Must not be null!
     */
    public List<PlayList> getPlayLists() {
        initializeLibrary(true);
        final List<PlayList> playLists = getPlayListsImpl();
        if (playLists == null) return new ArrayList<PlayList>();
        return playLists;
    }

    protected abstract List<PlayList> getPlayListsImpl();

    /**
     * Create playlist.
     * @return a new, empty play list
     */
    public abstract PlayList createPlayList();

    /**
     * Create a play list.
     *
     * @param type play list type, see ITunesPlaylist.
     * @param id play list id
     * @param name play list name
     * @param visible play list should be visible
     * @return a new, empty play list
     */
    public abstract PlayList createPlayList(int type, String id, String name, boolean visible);

    public Album getAlbum(Album.Key key) {
        initializeLibrary(true);
        return getAlbumImpl(key);
    }

    /**
     * Return the album for the given key.
     * @param key album key
     * @return album
     */
    protected abstract Album getAlbumImpl(Album.Key key);

    /**
     * Return recently played albums.
     * @param limit max number of albums
     * @return recently played albums
     */
    public abstract Set<Album.Key> getRecentlyPlayedAlbums(final int limit);

    /**
     * Return highly rated albums.
     * @param limit max number of albums
     * @return highly rated albums
     */
    public abstract Set<Album.Key> getHighlyRatedAlbums(final int limit);

    /**
     * Return all time favorites.
     * @param limit max number of albums
     * @return all time favorites
     */
    public abstract Set<Album.Key> getAllTimesFavoriteAlbums(final int limit);

    /**
     * Return recently added albums.
     * @param limit max number of albums
     * @return recently added albums
     */
    public abstract Set<Album.Key> getRecentlyAddedAlbums(final int limit);

    /**
     * Return songs with given file name and file size.
     * @param filename DJ_FILENAME
     * @param filesize DJ_FILESIZE
     * @return songs with matching file name and file size
     */
    public abstract List<Song> getSongsWithFileAndSize(String filename, int filesize);

    /**
     * Return songs with given name, artist and total time.
     *
     * @param name DJ_NAME
     * @param artist DJ_ARTIST
     * @param album DJ_ALBUM
     * @param totalTime DJ_TOTALTIME
     * @return songs with matching name and total time
     */
    public abstract List<Song> getSongsWithNameArtistAlbumTotalTime(String name, String artist, String album, int totalTime);

    /**
     * Return songs with one of the given track ids and total time.
     *
     * @param trackIds DJ_TRACKID
     * @param totalTime DJ_TOTALTIME
     * @return songs with matching track id and total time
     */
    public abstract Set<Song> getSongsWithTrackIdTotalTime(Set<Id> trackIds, int totalTime);

    /**
     * Count all unprotected songs that have been added after a certian point in time.
     * @param date date
     * @return song that have been added after the given date, that also don't have DRM
     */
    public abstract int countUnprotectedSongsAddedAfter(Date date);

    /**
     * Return all unprotected songs that have been added after a certian point in time.
     * @param date date
     * @return song that have been added after the given date, that also don't have DRM
     */
    public abstract List<Song> getUnprotectedSongsAddedAfter(final Date date);

    /**
     * Get available spectra.
     * @return <code>Map</code> from persistent ids to <code>Spectrum</code> instances
     */
    public abstract Map<Long, Spectrum> getSpectra();

    /**
     * Update colors for the songs identified by the ids in <code>colorsMap</code>.
     *
     * @param colorsMap a map between persistent ids and colors
     * @param writeCommentOnly if true, a comment will be written instead of an actual color
     * @param fromDetailView if true, this update was invoked from the detail view song grid.
     */
    public abstract void updateColors(Map<Long, Color> colorsMap, boolean writeCommentOnly, boolean fromDetailView);

    /**
     * Get information about the tags.
     * @return information about the tag usage across this library
     */
    public abstract TagCollection getTagCollection();

    /**
     * Store play list.
     * @param pp playlist
     */
    public abstract void store(final PlayList pp);

    /**
     * Store very important song properties.
     * @param song song
     */
    public abstract void store(final Song song);

    /**
     * Store altered songs in a iterable.
     * @param songs altered songs
     */
    public abstract void store(final Iterable<Song> songs);

    /**
     * Delete playlist.
     * @param id playlist id
     */
    public abstract void deletePlayList(final long id);

    /**
     * Create new instance of LibraryLoader which has already been configured with the proper handler.
     * @return new instance of LibraryLoader
     */
    protected abstract LibraryLoader createLibraryLoader();

    /**
     * Create new instance of LibraryLoader which has already been configured with the proper handler.
     * @param progressDialog a progress monitor to be updated during import.
     * @return new instance of LibraryLoader
     */
    protected abstract LibraryLoader createLibraryLoader(OperationProgressDialog progressDialog);

    /**
     * Get the last modification date of this library.
     * @return last modification date
     */
    private long getLastModified() {
        if (LOG.isDebugEnabled()) LOG.debug("Last modified: " + new Date(lastModified));
        return lastModified;
    }

    /**
     * Last modification date of the library.
     * @param l last modification date
     */
    private void setLastModified(final long l) {
        lastModified = l;
    }

    /**
     * Get name of file holding the music library.
     * @return name of library file
     */
    public File getLibraryFile() {
        if (libraryDescriptor == null) return null;
        return libraryDescriptor.getFile();
    }

    public void setLibraryDescriptor(final LibraryDescriptor libraryDescriptor) {
        if (LOG.isDebugEnabled()) LOG.debug("setLibraryDescriptor(" + libraryDescriptor + "), old value: " + this.libraryDescriptor);
        // make sure we cancel all waiting updates, since we are going to use this new library file
        cancelRefreshOnNextUpdate();
        cancelRefresh();
        this.libraryDescriptor = libraryDescriptor;
    }

    public LibraryDescriptor getLibraryDescriptor() {
        return libraryDescriptor;
    }

    /**
     * Returns a version identifier for the iTunes application.
     * @return iTunes version
     */
    public String getApplicationVersion() {
        // Passing false means a load failure here is only logged and no error dialog is shown.
        initializeLibrary(false);
        return getApplicationVersionImpl();
    }

    protected abstract String getApplicationVersionImpl();

    /**
     * Returns a persistent, numerical id for this iTunes music library.
     * @return persistent id of the music library
     */
    public Long getNumericLibraryPersistentID() {
        return idStringToLong(getLibraryPersistentID());
    }

    /**
     * Returns a persistent id for this iTunes music library.
     * @return persistent id of music library.
     */
    public String getLibraryPersistentID() {
        return getLibraryPersistentIDImpl();
    }

    /**
     * Returns a persistent id for this iTunes music library.
     * @return persistent id of music library.
     * @see #getLibraryPersistentID()
     */
    protected abstract String getLibraryPersistentIDImpl();

    /**
     * Asynchronously load iTunes Music Library file if necessary
     * or display load data if it has already been loaded.
     * @throws IOException in case we cannot access the iTunes Music Library file
     * @throws ParserConfigurationException in case the file is damaged
     * @return a future to the asynchron operation
     * @throws SAXException in case of XML syntax problems
     */
    public Future<?> refresh() throws IOException, ParserConfigurationException, SAXException {
        // The very first refresh runs in the foreground; every later one runs in the background on
        // the single library executor.
        return refresh(!firstTime, false);
    }

    /**
     * Asynchronously load iTunes Music Library file if necessary
     * or display load data if it has already been loaded.
     *
     * @param background background operation?
     * @param quiet if true, don't update UI or give feedback to the user
     * @throws IOException in case we cannot access the iTunes Music Library file
     * @throws ParserConfigurationException in case the file is damaged
     * @throws SAXException in case of XML syntax problems
     * @return a future to the asynchron operation
     */
    public Future<?> refresh(final boolean background, final boolean quiet) throws IOException, ParserConfigurationException, SAXException {
        // Captured before clearing so the first call, whether foreground or background, still runs
        // the first-time path (legacy import, first-time progress dialog).
        final boolean first = firstTime;
        firstTime = false;

        // cancel pending refreshes
        cancelRefreshOnNextUpdate();
        cancelRefresh();

        if (background) {
            future = executor.submit(new Runnable() {
                public void run() {
                    try {
                        synchronizeLibrary(first, quiet, background);
                    } catch (IOException e) {
                        LOG.error(e.toString(), e);
                    } catch (ParserConfigurationException e) {
                        LOG.error(e.toString(), e);
                    } catch (SAXException e) {
                        LOG.error(e.toString(), e);
                    }
                }
            });
        } else {
            synchronizeLibrary(first, quiet, background);
            // if the library is more than a day old, reload it the next time the file is updated
            if (isOneDayOld()) {
                if (LOG.isDebugEnabled()) LOG.debug("Since the iTunes Music Library.xml file is old, it will be reloaded the next time it is updated.");
                // Schedules a reload for when the file next changes, so a stale library is picked
                // up without polling from the caller.
                refreshOnNextUpdate();
            }
            if (first) {
                final BeaTunesMusicLibraryV1Importer musicLibraryV1Importer = new BeaTunesMusicLibraryV1Importer(getApplication());
                final MainWindow mainWindow = getApplication() != null ? getApplication().getMainWindow() : null;
                final boolean importNecessary = musicLibraryV1Importer.isImportNecessary();
                if (LOG.isInfoEnabled()) LOG.info("beaTunes 1 Music Library Import necessary: " + importNecessary);
                // The legacy import runs on its own thread while the progress dialog blocks. It
                // happens only on the first, foreground refresh.
                if (getApplication() != null && importNecessary) { // no legacy file, nothing to be done
                    OperationProgressDialog operationProgressDialog = new OperationProgressDialog(mainWindow);
                    try {
                        operationProgressDialog.setIcon(getApplication().getImageIcon(SYNC_LIBRARY_IMAGE));
                        operationProgressDialog.setOperation(new ITunesMusicLibraryClosure6(this));
                        operationProgressDialog.setOKVisible(false);
                        musicLibraryV1Importer.setOperationProgressDialog(operationProgressDialog);
                        new Thread(musicLibraryV1Importer, "LibraryV1Importer").start();
                        operationProgressDialog.setVisible(true);
                    } finally {
                        if (getApplication() != null) operationProgressDialog.dispose();
                    }
                }
            }
        }

        return future;
    }

    /**
     * This method will refresh just like regular refresh,
     * but it will only do it, as soon as the underlying file has changed.
     */
    public void refreshOnNextUpdate() {
        cancelRefreshOnNextUpdate();
        refreshFuture = refreshExecutor.submit(new Runnable() {
            public void run() {
                try {
                    // wait for needsRefresh()...
                    while (!ITunesMusicLibrary.this.needsRefresh()) synchronized(this) {wait(1000);}
                } catch (InterruptedException e) {
                    LOG.debug("RefreshOnNextUpdate was interrupted.");
                    return;
                }
                // Covers a cancel(true) that arrives after the wait loop ends, so a cancelled
                // waiter never triggers a refresh.
                if (Thread.currentThread().isInterrupted()) {
                    LOG.debug("RefreshOnNextUpdate was cancelled.");
                    return;
                }
                try {
                    // This calls refresh() with firstTime already false, so the reload runs in the
                    // background on the executor and not on this waiting thread.
                    ITunesMusicLibrary.this.refresh();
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
     * Cancel future waiting for library update.
     */
    private void cancelRefreshOnNextUpdate() {
        if (refreshFuture != null) {
            refreshFuture.cancel(true);
            refreshFuture = null;
        }
    }

    /**
     * Cancel refreshing.
     */
    private void cancelRefresh() {
        if (future != null) {
            future.cancel(true);
            future = null;
        }
    }

    /**
     * Will return <code>true</code> if the xml file has changed since the last process was run.
     *
     * @return <code>true</code> if the Library is out of date
     */
    public boolean needsRefresh() {
        // Any difference, including an older timestamp, counts as a change. This throws a
        // NullPointerException if no library file is set.
        if (getLibraryFile().lastModified() != getLastModified()) return true;
        return false;
    }

    /**
     * Will return <code>true</code> if the xml file is one week old.
     *
     * @return true, if the Library is more than a week old
     */
    public boolean isOneWeekOld() {
        if (getLibraryFile() == null || !getLibraryFile().exists()) return false;
        if (System.currentTimeMillis() - getLibraryFile().lastModified() > ONE_WEEK) return true;
        return false;
    }

    /**
     * Will return <code>true</code> if the loaded XML file was modified more than one day ago.
     *
     * @return <code>true</code> if the Library is more than a day old
     */
    protected boolean isOneDayOld() {
        if (getLibraryFile() == null || !getLibraryFile().exists()) return false;
        // This measures time since the last loaded modification, not since the file's current
        // modification as isOneWeekOld() does. With nothing loaded yet (lastModified 0), it counts
        // as old.
        if (System.currentTimeMillis() - getLastModified() > ONE_DAY) return true;
        return false;
    }

    /**
     * Returns <code>false</code> only for a background refresh of an existing database
     * that is neither the first synchronization nor quiet.
     * @param firstTime this will be true, when this is the first time we synchronize
     * @param quiet quiet flag
     * @param background background operation?
     * @return showProgressDialog-flag
     */
    protected boolean isProgressDialogVisible(final boolean firstTime, final boolean quiet, final boolean background) {
        // Returns true for a new database, the first sync, a quiet run or any foreground run. So
        // the dialog is only suppressed for a background refresh of an existing database that is
        // neither first nor quiet.
        if (isNewDatabase() || firstTime || quiet || !background) return true;
        return false;
    }

    /**
     * Synchronizes with the iTunes library file, if it has changed since the last load.
     * @param firstTime this will be true, when this is the first time we synchronize
     * @param quiet quiet flag
     * @param background background operation?
     * @throws IOException in case we cannot access the iTunes Music Library file
     * @throws ParserConfigurationException in case the file is damaged
     * @throws SAXException in case of XML errors
     */
    private void synchronizeLibrary(final boolean firstTime, final boolean quiet, final boolean background) throws IOException, ParserConfigurationException, SAXException {
        if (getLibraryFile() == null) {
            LOG.warn("Cannot load iTunes Music Library, because the file is not set.");
            // Thrown unchecked, so initializeLibrary() catches it and shows the
            // configure-preferences warning.
            throw new IllegalStateException("Cannot load iTunes Music Library, because the file is not set.");
        }
        // check if we need to parse the library again, because it has changed.
        final long lastModified = getLibraryFile().lastModified();
        if (LOG.isDebugEnabled()) LOG.debug("Last modification: " + new Date(lastModified) + ", previous: " + new Date(getLastModified()));
        // Equal timestamps mean nothing changed, so parsing is skipped. This is also why a reload
        // does nothing unless the file has been touched.
        if (lastModified == getLastModified()) {
            if (LOG.isDebugEnabled()) LOG.debug("Library unchanged.");
            return;
        }

        final boolean showProgressDialog = isProgressDialogVisible(firstTime, quiet, background);

        final MainWindow mainWindow = getApplication() != null ? getApplication().getMainWindow() : null;
        if (mainWindow != null) mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        try {
            if (getApplication() != null && showProgressDialog) {
                OperationProgressDialog operationProgressDialog = new OperationProgressDialog(mainWindow);
                try {
                    operationProgressDialog.setIcon(getApplication().getImageIcon(SYNC_LIBRARY_IMAGE));
                    operationProgressDialog.setOperation(new Operation() {
                        public String getName() {
                            return getApplication().getLocalizedString("Synchronizing_with_iTunes_Music_Library_");
                        }

                        public boolean isCancelled() {
                            return false;
                        }

                        public boolean canBeCancelled() {
                            return false;
                        }

                        public void cancel() {
                            // not cancellable
                        }
                    });
                    operationProgressDialog.setOKVisible(false);
                    final LibraryLoader loader = createLibraryLoader(operationProgressDialog);
                    // The loader parses on its own thread while setVisible(true) blocks, since the
                    // dialog is presumably modal. processMusicLibrary() then consumes the parsed
                    // result once the dialog closes.
                    new Thread(loader, "PListLoader").start();
                    operationProgressDialog.setVisible(true);
                    try {
                        loader.processMusicLibrary();
                    } catch (ParserConfigurationException e) {
                        throw e;
                    } catch (IOException e) {
                        throw e;
                    } catch (RuntimeException e) {
                        throw e;
                    } catch (SAXParseException e) {
                        // SAXParseException must be caught before SAXException, or its line and
                        // column would never be logged.
                        LOG.error(e + " [" + e.getLineNumber() + ":" + e.getColumnNumber() + "]");
                        throw e;
                    } catch (SAXException e) {
                        throw e;
                    } catch (Exception e) {
                        LOG.error(e.toString(), e);
                    } catch (OutOfMemoryError oome) {
                        BeaTunes.saveGarbageCollectionLog();
                        LOG.error("OutOfMemoryError while reading library.", oome);
                        final MessageDialog errorDialog = new MessageDialog(getApplication().getMainWindow(),
                                getApplication().getLocalizedString("Fatal_Error_The_Java_VM_ran_out_of_memory_Please_contact_beaTunes_support_"),
                                JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
                        errorDialog.showDialog();
                        throw oome;
                    } catch (Throwable t) {
                        LOG.error(t.toString(), t);
                        final MessageDialog errorDialog = new MessageDialog(getApplication().getMainWindow(),
                                MessageFormat.format(getApplication().getLocalizedString("A_serious_error_occurred_Please_contact_beaTunes_support_and_mention_this_message_"), t.toString()),
                                JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
                        errorDialog.showDialog();
                        throw new Error(t);
                    }
                } finally {
                    if (getApplication() != null) operationProgressDialog.dispose();
                }
            } else {
                // no progress dialog: report in the status label instead
                if (getApplication() != null && getApplication().getMainWindow() != null) getApplication().getMainWindow().getStatusLabel().setText(getApplication().getLocalizedString("Synchronizing_with_iTunes_Music_Library_"));
                final LibraryLoader loader = createLibraryLoader();
                // Without a dialog, the loader runs on the calling thread, so parsing finishes
                // before processing starts.
                loader.run();
                try {
                    loader.processMusicLibrary();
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
                } catch (OutOfMemoryError oome) {
                    BeaTunes.saveGarbageCollectionLog();
                    LOG.error("OutOfMemoryError while reading library.", oome);
                    final MessageDialog errorDialog = new MessageDialog(getApplication().getMainWindow(),
                            getApplication().getLocalizedString("Fatal_Error_The_Java_VM_ran_out_of_memory_Please_contact_beaTunes_support_"),
                            JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
                    errorDialog.showDialog();
                    throw oome;
                } catch (Throwable t) {
                    LOG.error(t.toString(), t);
                    final MessageDialog errorDialog = new MessageDialog(getApplication().getMainWindow(),
                            MessageFormat.format(getApplication().getLocalizedString("A_serious_error_occurred_Please_contact_beaTunes_support_and_mention_this_message_"), t.toString()),
                            JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
                    errorDialog.showDialog();
                    throw new Error(t);
                }
            }
            // This is only reached when processing succeeded or a non-fatal Exception was
            // swallowed. After a rethrown failure, the old timestamp is kept so the next refresh
            // tries again.
            setLastModified(lastModified);
            fireLibrarySynchronizedEvent();
        } catch (Throwable t) {
            setNewDatabase(false);
            if (mainWindow != null) mainWindow.setCursor(Cursor.getDefaultCursor());
            if (getApplication() != null) {
                final MainWindow mw = getApplication().getMainWindow();
                // update detail view, might contain new info
                if (mw != null && mw.getDetailView() != null) mw.updateDetailViewStatusLabel();
            }
            throw t;
        }
        setNewDatabase(false);
        if (mainWindow != null) mainWindow.setCursor(Cursor.getDefaultCursor());
        if (getApplication() != null) {
            final MainWindow mw = getApplication().getMainWindow();
            // update detail view
            if (mw != null && mw.getDetailView() != null) mw.updateDetailViewStatusLabel();
        }
        // Like the checks above, this skips the repaint when there is no main window.
        if (getApplication() != null && getApplication().getMainWindow() != null) getApplication().getMainWindow().repaint();
    }

    /**
     * Converts an iTunes id to a long.
     *
     * @param id iTunes id
     * @return 64 bit id
     */
    public static long idStringToLong(final String id) {
        return PersistentId.idStringToLong(id);
    }

    /**
     * Converts a long to a hex string, that can be used
     * as some kind of iTunes id.
     *
     * @param id 64 bit identifier.
     * @return iTunes id.
     */
    public static String longToIdString(final long id) {
        return PersistentId.longToIdString(id);
    }

    /**
     * Adds a library listener.
     *
     * @param iTunesMusicLibraryListener music library listener.
     */
    public void addITunesMusicLibraryListener(final ITunesMusicLibraryListener iTunesMusicLibraryListener) {
        iTunesMusicLibraryListeners.add(iTunesMusicLibraryListener);
    }

    /**
     * This method fires an event, notifying all interested listeners,
     * that a library synchronization has happened.
     */
    protected void fireLibrarySynchronizedEvent() {
        if (LOG.isDebugEnabled()) LOG.debug("fireLibrarySynchronizedEvent");
        final ITunesMusicLibraryEvent evt = new ITunesMusicLibraryEvent(this);
        // Listeners are called on whichever thread ran the sync, which is the library executor for
        // background refreshes.
        for (ITunesMusicLibraryListener l : iTunesMusicLibraryListeners) l.librarySynchronized(evt);
    }

    /**
     * Get a play list by it's persistent id.
     * @param id persistent id
     * @return play list with persistent id <code>id</code>
     */
    public PlayList getPlayList(final long id) {
        PlayList playList;
        for (PlayList myPlayList : getPlayLists()) {
            // This is a linear scan that returns the first playlist with a matching id, or null if
            // none matches.
            if (id == myPlayList.getNumericPlaylistPersistentID()) {
                playList = myPlayList;
                return playList;
            }
        }
        return null;
    }

    /**
     * Calculate a hashcode based on most iTunes properties, except track id.
     * @param properties iTunes properties
     * @return complex hashcode
     */
    public static int iTunesPropertiesHashCode(final Map<String, Object> properties) {
        // The map is copied so the caller's map keeps its "Track ID". The result depends on the
        // map's iteration order, and a null value throws a NullPointerException.
        final Map<String, Object> map = new HashMap<String, Object>(properties);
        map.remove("Track ID");
        int hash = 0;
        for (Object value : map.values()) {
            // Worked example: for values with hash codes 1 and 2, taken in that order, the result
            // is 31 * (31 * 0 + 1) + 2 = 33.
            hash = 31 * hash + value.hashCode();
        }
        return hash;
    }

    public abstract void store(MatchListInfo matchListInfo);

    public abstract MatchListInfo getMatchListWithPlaylistID(Long playlistID);
}
