/*
 * Holds an in-memory model of a music library read from a plist XML file: songs keyed by track ID,
 * albums grouped by artist and album name, and playlists linked into a parent and child tree.
 * Getters load lazily by calling refresh, which runs loadLibrary either on the caller's thread or
 * on a single-thread executor. loadLibrary skips the work when the file's modification time
 * matches the last completed load. Song annotations are read from an XML store once songs are
 * built, and written back through storeAnnotations, which holds writes back for ten minutes unless
 * forced; shutdown flushes any pending write. The library file must be set through setFile before
 * any load.
 */
package com.fenrerix.beatunes;

import com.fenrerix.audiokern.Operation;
import com.fenrerix.audiokern.PList;
import com.fenrerix.audiokern.ProgressListener;

import java.awt.Cursor;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.swing.ImageIcon;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.xml.sax.SAXException;

/**
 * This class represents the iTunes MusicLibrary.
 */
public class ITunesMusicLibrary {

    private static final Logger log = LogManager.getLogger(ITunesMusicLibrary.class);
    /**
     * Annotation store location, used only when the library is built without a BeaTunes instance;
     * it lies under the user's home directory.
     */
    private static final File defaultLibraryFile = new File(System.getProperty("user.home")+"/Library/Application Support/beaTunes/"+"beaTunes Music Library.xml");
    /**
     * Loaded as a resource relative to MainWindow and shown in the progress dialog during forced
     * loads.
     */
    private static final ImageIcon icon = new ImageIcon(MainWindow.class.getResource("sync_library.png"));

    /**
     * One worker thread, so asynchronous loads and asynchronous annotation writes run one at a
     * time, in submission order.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Read from the root "Application Version" entry on each full load; stays null until a load
     * reaches that point.
     */
    private String applicationVersion;

    /**
     * Replaced with a freshly built map by each full load rather than edited in place; null until
     * the first load.
     */
    private Map<Integer, Song> songs;
    private List<PlayList> playLists;
    /**
     * Built in the same pass as songs; only songs with a non-empty artist and a non-empty album
     * name appear in it.
     */
    private Map<Album.Key, Album> albums;
    /**
     * Modification time of the library file at the last completed load; starts at 0, and
     * loadLibrary returns early while the file reports the same value.
     */
    private long lastModified;
    private BeaTunes beaTunes;
    /**
     * Songs are stored as the instances this unifier returns, and getSong and annotateSongs look
     * songs up here by persistent ID.
     */
    private Unifier<Song> songUnifier;
    /**
     * Lets playlists keep their object identity across reloads, since loadPlaylists looks them up
     * here by persistent ID.
     */
    private Unifier<PlayList> playListUnifier;
    private XmlDB<SongAnnotation> annotationDB;
    private File file;
    private PlayList library;
    /**
     * Last submitted load task; it is cancelled with interruption before the next load starts.
     */
    private Future<?> refreshFuture;
    private List<PropertyChangeListener> songPropertyChangeListeners;
    /**
     * Time of the last annotation write in milliseconds; it starts at 0, so the first
     * storeAnnotations call writes at once.
     */
    private long lastAnnotationStore;
    /**
     * True while storeAnnotations has held changes back; cleared by writeAnnotations and checked
     * by loadLibrary and shutdown.
     */
    private boolean annotationsPending;

    public ITunesMusicLibrary(final BeaTunes beaTunes) {
        this.beaTunes = beaTunes;
        this.songUnifier = new Unifier<Song>();
        this.playListUnifier = new Unifier<PlayList>();
        // This local file names the annotation store, not the library file held in the file field,
        // which stays null until setFile is called.
        final File file = beaTunes != null ? new File(beaTunes.getHomeDir(), "beaTunes Music Library.xml") : defaultLibraryFile;
        this.annotationDB = new XmlDB<SongAnnotation>(file);
        if (needsTransform()) {
            transformAnnotations();
        }
    }

    /**
     * Adds a property change listener that registers for changes in a song's properties.
     *
     * @param listener listener to add
     */
    public synchronized void addSongPropertyChangeListener(final PropertyChangeListener listener) {
        // The list is created on first registration; until then the forwarding listener below
        // drops every event.
        if (songPropertyChangeListeners == null) {
            songPropertyChangeListeners = new ArrayList<PropertyChangeListener>();
        }
        songPropertyChangeListeners.add(listener);
    }

    /**
     * Forwards song property change events to the registered listeners.
     */
    private PropertyChangeListener propertyChangeListener = new PropertyChangeListener() {
        @Override
        public void propertyChange(final PropertyChangeEvent event) {
            // Each event goes to every registered listener in registration order.
            if (songPropertyChangeListeners != null) {
                for (final PropertyChangeListener listener : songPropertyChangeListeners) {
                    listener.propertyChange(event);
                }
            }
        }
    };

    /**
     * Returns the iTunes Music Library application version.
     *
     * @return version
     */
    public String getApplicationVersion() {
        // If no load has happened yet, refresh runs on the caller's thread; failures are logged
        // and the field, possibly still null, is returned.
        if (applicationVersion == null) {
            try {
                refresh();
            } catch (final IOException e) {
                log.error(e, e);
            } catch (final ParserConfigurationException e) {
                log.error(e, e);
            } catch (final SAXException e) {
                log.error(e, e);
            }
        }
        return applicationVersion;
    }

    /**
     * Returns the Library playlist.
     *
     * @return library
     */
    public PlayList getLibrary() {
        // Set by loadPlaylists to the playlist flagged as master; stays null if the load fails or
        // the file has no master playlist.
        if (library == null) {
            try {
                refresh();
            } catch (final IOException e) {
                log.error(e, e);
            } catch (final ParserConfigurationException e) {
                log.error(e, e);
            } catch (final SAXException e) {
                log.error(e, e);
            }
        }
        return library;
    }

    /**
     * Map of songs. An empty map is returned if loading the library fails.
     *
     * @return songs
     */
    public Map<Integer, Song> getSongs() {
        // Any exception yields a fresh empty map that is not stored, so the next call tries to
        // load again.
        if (songs == null) {
            try {
                refresh();
            } catch (final Exception e) {
                log.error(e, e);
                return new HashMap<Integer, Song>();
            }
        }
        return songs;
    }

    /**
     * Returns all genres, sorted.
     *
     * @return genres
     */
    public List<String> getGenres() {
        // Genres come from the master playlist's items; the set collapses duplicates and null or
        // empty genres are skipped.
        final PlayList library = getLibrary();
        final Set<String> set = new HashSet<String>();
        for (final Song song : library.getPlaylistItems()) {
            final String genre = song.getGenre();
            if (genre == null || genre.length() == 0) continue;
            set.add(genre);
        }
        final ArrayList<String> list = new ArrayList<String>(set);
        // String order is case-sensitive: genres "Rock", "jazz", "Rock" and "" give ["Rock",
        // "jazz"], since uppercase letters sort before lowercase ones.
        Collections.sort(list);
        return list;
    }

    /**
     * List of playlists. An empty list is returned if loading the library fails.
     *
     * @return playlists
     */
    public List<PlayList> getPlayLists() {
        // Same fallback as getSongs: a failure gives an empty list that is not cached.
        if (playLists == null) {
            try {
                refresh();
            } catch (final Exception e) {
                log.error(e, e);
                return new ArrayList<PlayList>();
            }
        }
        return playLists;
    }

    /**
     * Map of albums.
     *
     * @return map of albums indexed by album key
     */
    public Map<Album.Key, Album> getAlbums() {
        // Albums are filled by loadSongs together with songs; failures are logged and the current
        // value, possibly null, is returned.
        if (albums == null) {
            try {
                refresh();
            } catch (final IOException e) {
                log.error(e, e);
            } catch (final ParserConfigurationException e) {
                log.error(e, e);
            } catch (final SAXException e) {
                log.error(e, e);
            }
        }
        return albums;
    }

    /**
     * Returns true if the library file was modified since it was last loaded.
     *
     * @return true, if a refresh is needed
     */
    public boolean needsRefresh() {
        // File.lastModified reports 0 for a missing file, which equals the initial stored value,
        // so before the first load a missing file does not count as changed.
        if (this.getFile().lastModified() != lastModified) return true;
        return false;
    }

    /**
     * Starts a thread that waits until the library file has changed and then refreshes.
     */
    public void refreshOnNextUpdate() {
        // Polls the file every 100 ms on a new thread until its modification time differs, then
        // runs refresh on that same thread; an interrupt is logged and polling goes on.
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        if (needsRefresh()) {
                            break;
                        }
                        synchronized (this) {
                            wait(100);
                        }
                    } catch (InterruptedException e) {
                        log.error(e, e);
                    }
                }
                try {
                    refresh();
                } catch (final IOException e) {
                    log.error(e, e);
                } catch (final ParserConfigurationException e) {
                    log.error(e, e);
                } catch (final SAXException e) {
                    log.error(e, e);
                }
            }
        }).start();
    }

    /**
     * Load the iTunes Music Library.xml file into memory, synchronously if no
     * playlists have been loaded yet, asynchronously otherwise.
     *
     * @throws IOException                  in case of file system I/O problems
     * @throws ParserConfigurationException in case there's a problem with the XML parser configuration
     * @throws SAXException                 in case of unreadable xml files
     */
    public void refresh() throws IOException, ParserConfigurationException, SAXException {
        // The first load, while playLists is null, runs on the caller's thread so the lazy getters
        // have data to return; later loads go to the executor and this call returns at once.
        refresh(playLists != null);
    }

    /**
     * Load the iTunes Music Library.xml file into memory.
     *
     * @param async asynchronous or not
     * @throws IOException                  in case of file system I/O problems
     * @throws ParserConfigurationException in case there's a problem with the XML parser configuration
     * @throws SAXException                 in case of unreadable xml files
     */
    public void refresh(boolean async) throws IOException, ParserConfigurationException, SAXException {
        // Interruption stops a running load only at the checks inside loadLibrary; a task still
        // queued is dropped.
        if (refreshFuture != null) {
            refreshFuture.cancel(true);
        }
        if (!async) {
            // Synchronous loads pass force true, which inside the application shows the progress
            // dialog while the file is read.
            loadLibrary(true);
        } else {
            refreshFuture = executor.submit(new Runnable() {
                public void run() {
                    try {
                        // Passes force false, so loadLibrary reads the file directly and reports
                        // only through the status label.
                        loadLibrary(false);
                    } catch (final IOException e) {
                        log.error(e, e);
                    } catch (final ParserConfigurationException e) {
                        log.error(e, e);
                    } catch (final SAXException e) {
                        log.error(e, e);
                    }
                }
            });
        }
    }

    /**
     * Forcefully updates the iTunes Music Library.
     */
    public void manualRefresh() throws IOException, ParserConfigurationException, SAXException {
        // Always runs on the executor with force true; the modification time check still applies,
        // so an unchanged file is not reloaded.
        if (refreshFuture != null) {
            refreshFuture.cancel(true);
        }
        refreshFuture = executor.submit(new Runnable() {
            public void run() {
                try {
                    loadLibrary(true);
                } catch (final IOException e) {
                    log.error(e, e);
                } catch (final ParserConfigurationException e) {
                    log.error(e, e);
                } catch (final SAXException e) {
                    log.error(e, e);
                }
            }
        });
    }

    /**
     * Songs are built before annotations are attached and before playlists resolve their track
     * IDs; lastModified advances only after playlists are built, so a failed or interrupted load
     * is retried by the next refresh.
     */
    private void loadLibrary(boolean force) throws IOException, ParserConfigurationException, SAXException {
        if (log.isDebugEnabled()) log.debug("Loading iTunes Music Library from " + file + " ...");
        // Read once before parsing, so a file that changes during the load still differs from the
        // stored value afterwards and is loaded again.
        final long libraryLastModified = file.lastModified();
        if (libraryLastModified == lastModified) {
            // file unchanged
            if (log.isDebugEnabled()) log.debug("Library unchanged.");
            return;
        }

        // full load
        final MainWindow mainWindow = beaTunes != null ? beaTunes.getMainWindow() : null;
        // big file, this may take a while, let's show the wait cursor (pinwheel)
        if (mainWindow != null) mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        // Created on every full load, but shown only on the forced path and disposed in the
        // finally block when an application instance exists.
        final OperationProgressDialog progressDialog = new OperationProgressDialog(mainWindow);
        progressDialog.setIcon(icon);
        try {
            PList pList = null;
            // Forced loads inside the application read the file on a separate thread while the
            // dialog shows progress; all other loads parse on the current thread.
            if (beaTunes != null && force) {
                // for the main application, a forceful update will pop up the progress dialog
                progressDialog.setOperation(new Operation() {
                    public String getName() {
                        return "Synchronizing with iTunes Music Library...";
                    }

                    public void cancel() {
                        // cancel not possible
                    }

                    public boolean canBeCancelled() {
                        return false;
                    }

                    public boolean isCancelled() {
                        return false;
                    }
                });
                progressDialog.setOKVisible(false);
                // The completion runs in the loader's finally block, so the dialog is disposed
                // after both success and failure.
                final PListLoader pListLoader = new PListLoader(file, progressDialog.getOperationProgressListener(), new Runnable() {
                    public void run() {
                        progressDialog.dispose();
                    }
                });
                final Thread thread = new Thread(pListLoader);
                // The loader thread starts only once the dialog has opened, so progress updates go
                // to a dialog that is already on screen.
                progressDialog.addWindowListener(new WindowAdapter() {
                    @Override
                    public void windowOpened(final WindowEvent e) {
                        thread.start();
                    }
                });
                progressDialog.setVisible(true);
                try {
                    // Rethrows whatever the loader stored: an ordinary exception becomes an
                    // IOException for the caller, while an OutOfMemoryError or any other Throwable
                    // shows a message dialog and ends the VM.
                    pList = pListLoader.getPList();
                } catch (Exception e) {
                    log.error(e, e);
                    throw new IOException(e.toString(), e);
                } catch (OutOfMemoryError e) {
                    log.fatal("OutOfMemoryError while reading library.", e);
                    final MessageDialog messageDialog = new MessageDialog(beaTunes.getMainWindow(),
                            "<p>Fatal Error: The Java VM ran out of memory.</p>"
                                    + "<p>Please contact beaTunes support and mention this message.</p>"
                                    + "<p><a href='http://www.musicapp.example/'>http://www.musicapp.example/</a></p>",
                            0, -1);
                    messageDialog.showDialog();
                    System.exit(0);
                    return;
                } catch (Throwable e) {
                    log.fatal(e, e);
                    final MessageDialog messageDialog = new MessageDialog(beaTunes.getMainWindow(),
                            "<p>A serious error occurred.</p><p>Please contact beaTunes support and mention this message.</p><p><tt>"
                                    + e.toString() + "</tt></p>"
                                    + "<p><a href='http://www.musicapp.example/'>http://www.musicapp.example/</a></p>",
                            0, -1);
                    messageDialog.showDialog();
                    System.exit(0);
                    return;
                }
            } else {
                if (beaTunes != null && beaTunes.getMainWindow() != null) {
                    beaTunes.getMainWindow().getStatusLabel().setText("Synchronizing with iTunes Music Library...");
                }
                // Parses without a progress listener; only the status label tells the user a load
                // is running.
                pList = new PList(file);
            }
            // The root is cast to a map; "Major Version" and "Minor Version" are unboxed, so each
            // must be present as an integer, while the other entries read here may be absent.
            final Map root = (Map) pList.getRoot();
            ((Integer) root.get("Major Version")).intValue();
            ((Integer) root.get("Minor Version")).intValue();
            applicationVersion = (String) root.get("Application Version");
            root.get("Music Folder");
            root.get("Library Persistent ID");

            loadSongs((Map<String, Object>) root);
            // A cancelled refresh interrupts this thread; returning here leaves lastModified
            // unchanged so the next refresh loads again, although songs and albums already hold
            // the new data.
            if (Thread.currentThread().isInterrupted()) return;
            // Reading the store now would replace annotations changed in memory but not yet
            // written, so the store is read only while nothing is pending.
            if (annotationsPending) {
                // skip reloading the annotations db while writes are pending
                if (log.isDebugEnabled()) {
                    log.debug("Skipping loading of annotations, since there are pending writes.");
                }
            } else {
                annotateSongs();
            }
            if (Thread.currentThread().isInterrupted()) return;
            loadPlaylists((Map<String, Object>) root);
            // Recorded only after every stage has finished, so needsRefresh and the early return
            // above still see a file whose load did not complete.
            lastModified = libraryLastModified;

        } finally {
            // Runs on success, failure and interruption alike, restoring the cursor and the status
            // text.
            if (beaTunes != null) progressDialog.dispose();
            if (mainWindow != null) mainWindow.setCursor(Cursor.getDefaultCursor());
            if (beaTunes != null && beaTunes.getMainWindow() != null && beaTunes.getMainWindow().getDetailView() != null) {
                final MainWindow mW = beaTunes.getMainWindow();
                mW.getStatusLabel().setText(mW.getDetailView().getStatusLabel());
            }
        }
        if (beaTunes != null && beaTunes.getMainWindow() != null) beaTunes.getMainWindow().repaint();
    }

    /**
     * Each track entry is bound into a new Song and swapped for the instance the unifier returns;
     * the map is keyed by that instance's track ID, so two entries with the same ID leave only the
     * last.
     */
    private void loadSongs(final Map<String, Object> root) {
        final Map<String, Object> trackMaps = (Map<String, Object>) root.get("Tracks");
        final Map<Integer, Song> newSongs = new HashMap<Integer, Song>();
        final Map<Album.Key, Album> newAlbums = new HashMap<Album.Key, Album>();
        for (final Object o : trackMaps.values()) {
            Map<String, Object> trackMap = (Map<String, Object>) o;
            final Song song = new Song();
            SongBinder.bind(song, trackMap);
            final Song stableSong = songUnifier.intern(song);
            newSongs.put(stableSong.getTrackID(), stableSong);

            // newAlbums
            if (stableSong.getArtist() != null && stableSong.getArtist().length() > 0) {
                if (stableSong.getAlbum() != null && stableSong.getAlbum().length() > 0) {
                    final Album.Key key = new Album.Key(stableSong);
                    Album album = newAlbums.get(key);
                    if (album == null) {
                        // New album
                        album = new Album(stableSong);
                        newAlbums.put(album.getKey(), album);
                    } else {
                        album.add(stableSong);
                    }
                }
            }
        }
        // Both maps are swapped in only after the loop, so a failure while binding tracks leaves
        // the previous maps in place.
        songs = newSongs;
        albums = newAlbums;

        if (log.isInfoEnabled()) log.info("The iTunes library contains " + songs.size() + " songs.");
    }

    private void loadPlaylists(final Map<String, Object> root) {
        if (log.isDebugEnabled()) log.debug("Loading playlists...");
        List<PlayList> playLists = new ArrayList<PlayList>();
        final List<Map<String, Object>> playListMaps = (List<Map<String, Object>>) root.get("Playlists");
        // A file without a "Playlists" entry leaves the previous playlists and master playlist in
        // place.
        if (playListMaps == null) {
            log.error("No playlists found.");
            return;
        }
        Map<String, PlayList> parentAssignments = new HashMap<String, PlayList>();
        for (Map<String, Object> playListMap : playListMaps) {
            // playlists are reused by their persistent id
            PlayList playList = playListUnifier.get((String) playListMap.get("Playlist Persistent ID"));
            if (playList == null) {
                playList = new PlayList();
                playList.setPlaylistPersistentID((String) playListMap.get("Playlist Persistent ID"));
                playListUnifier.add(playList);
            } else {
                playList.setParentPersistentID(null);
                playList.getChildPlayLists().clear();
                playList.setParentPlayList(null);
            }
            setPlaylistProperties(playList, playListMap);
            loadPlaylistItems(playList, (List<Map<String, Integer>>) playListMap.get("Playlist Items"));
            // Only playlists with a persistent ID can be found as parents.
            if (playList.getPlaylistPersistentID() != null) {
                parentAssignments.put(playList.getPlaylistPersistentID(), playList);
            }
            playLists.add(playList);
            // If several playlists are flagged as master, the last one in the file becomes the
            // library.
            if (playList.isMaster()) {
                this.library = playList;
            }
        }
        // assign parents
        for (PlayList playList : playLists) {
            if (playList.getParentPersistentID() != null) {
                PlayList potentialParent = (PlayList) parentAssignments.get(playList.getParentPersistentID());
                if (potentialParent != null) {
                    playList.setParentPlayList(potentialParent);
                    // don't add the same child twice
                    if (!potentialParent.getChildPlayLists().contains(playList)) {
                        potentialParent.getChildPlayLists().add(playList);
                    }
                }
            }
        }
        this.playLists = playLists;
        if (log.isInfoEnabled())
            log.info("The iTunes library contains " + this.playLists.size() + " playlists.");
        if (log.isDebugEnabled()) log.debug("Loading playlists... done.");
    }

    /**
     * Resolves each "Track ID" against the songs map, so it must run after loadSongs; for items
     * 10, 11 and 99 with 99 unknown, 99 is logged and the playlist gets two songs. A playlist
     * without items gets an empty list.
     */
    private void loadPlaylistItems(PlayList playList, List<Map<String, Integer>> playListItemMaps) {
        if (playListItemMaps != null) {
            List<Song> playListItems = new ArrayList<Song>();
            for (Map<String, Integer> songRefMap : playListItemMaps) {
                Integer trackID = songRefMap.get("Track ID");
                Song referencedSong = songs.get(trackID);
                if (referencedSong != null) {
                    playListItems.add(referencedSong);
                } else {
                    log.error("Failed to find song with track id " + trackID + " to add to playlist " + playList.getName());
                }
            }
            playList.setPlaylistItems(playListItems);
        } else {
            playList.setPlaylistItems(new ArrayList<Song>());
        }
    }

    /**
     * Each flag is set from whether its key is present: a present key gives true, an absent one
     * false; name, parent ID, playlist ID and smart info may be null.
     */
    private static void setPlaylistProperties(final PlayList playList, final Map<String, Object> playListMap) {
        playList.setName((String) playListMap.get("Name"));
        playList.setFolder((Boolean) playListMap.get("Folder") != null);
        playList.setParentPersistentID((String) playListMap.get("Parent Persistent ID"));
        playList.setPlaylistID((Integer) playListMap.get("Playlist ID"));
        playList.setMaster((Boolean) playListMap.get("Master") != null);
        playList.setVideos((Boolean) playListMap.get("Videos") != null);
        playList.setPodcasts((Boolean) playListMap.get("Podcasts") != null);
        playList.setSmartInfo((String) playListMap.get("Smart Info"));
        playList.setPartyShuffle((Boolean) playListMap.get("Party Shuffle") != null);
        playList.setPurchasedMusic((Boolean) playListMap.get("Purchased Music") != null);
    }

    /**
     * Returns the file representing the iTunes Music Library file.
     *
     * @return file pointing to the iTunes Music Library
     */
    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        if (log.isDebugEnabled()) {
            log.debug("setFile(" + file + "), old value: " + this.file);
        }
        // Changing the file does not reset lastModified, so a new file with the same modification
        // time as the last load counts as unchanged.
        this.file = file;
    }

    /**
     * Reads the plist on its own thread and keeps either the result or the Throwable, so the
     * waiting caller can rethrow it on its own thread.
     */
    private static class PListLoader implements Runnable {

        private PList pList;
        private File file;
        private ProgressListener progressListener;
        private Throwable error;
        private Runnable completion;

        /**
         * Constructs a new <code>PListLoader</code>
         *
         * @param file             pListFile
         * @param progressListener progress listener
         * @param completion       completion
         */
        public PListLoader(File file, final ProgressListener progressListener, Runnable completion) {
            this.file = file;
            this.progressListener = progressListener;
            this.completion = completion;
        }

        public void run() {
            try {
                this.pList = new PList(file, progressListener);
            } catch (Throwable e) {
                // Catching Throwable also captures errors such as OutOfMemoryError, which
                // loadLibrary handles on its own path.
                error = e;
            } finally {
                completion.run();
            }
        }

        /**
         * Only meaningful after run has finished; before then it returns null unless an error is
         * stored.
         */
        public PList getPList() throws Throwable {
            if (error != null) throw error;
            return pList;
        }
    }

    // annotations
    private synchronized void writeAnnotations() throws IOException {
        // Shares the instance lock with annotateSongs, so reading and writing the store never
        // overlap; the pending flag and timestamp change only after the write returns without an
        // exception.
        if (log.isDebugEnabled()) log.debug("Storing song annotations...");
        final List<SongAnnotation> songAnnotations = new ArrayList<SongAnnotation>();
        for (final Song song : songs.values()) {
            final SongAnnotation songAnnotation = song.getSongAnnotation();
            if (songAnnotation != null) {
                songAnnotations.add(songAnnotation);
            }
        }
        annotationDB.write(songAnnotations);
        annotationsPending = false;
        lastAnnotationStore = System.currentTimeMillis();
        if (log.isDebugEnabled()) log.debug("Storing song annotations... Done.");
    }

    /**
     * Store song annotations.
     *
     * @param async if true, store the annotations in a separate thread and don't wait
     *              for the potentially lengthy IO operations to finish
     * @param force if true, immediately stores the annotations
     * @throws IOException in case of an IO problem
     */
    public void storeAnnotations(final boolean async, final boolean force) throws IOException {
        // check the time since the last annotation store
        final long time = System.currentTimeMillis() - lastAnnotationStore;
        // Example: with the last store 300000 ms ago and force false, 300000 is not above 600000,
        // so only the pending flag is set; at 700000 ms the write goes ahead.
        if (log.isDebugEnabled()) log.debug("Time since last annotation change (in s): " + time / 1000);
        // if annotations were stored for the last time less than 10 minutes ago
        // and no immediate write has been requested, delay the store
        if (time > 600000L || force) {
            // Synchronous writes run on the caller's thread and pass IOException on; asynchronous
            // ones wait behind any queued load on the executor and only log failures.
            if (!async) {
                writeAnnotations();
            } else {
                executor.submit(new Runnable() {
                    public void run() {
                        try {
                            writeAnnotations();
                        } catch (final IOException e) {
                            log.error(e, e);
                        }
                    }
                });
            }
        } else {
            // Pending changes are written by a later forced or out-of-window store, or by
            // shutdown; meanwhile loadLibrary skips reading the store.
            annotationsPending = true;
            if (log.isDebugEnabled()) log.debug("Annotations save is pending.");
        }
    }

    public void shutdown() {
        // Writes on the caller's thread so pending changes reach the store before shutdown
        // returns; errors are logged, not thrown.
        if (annotationsPending) {
            if (log.isDebugEnabled()) log.debug("Storing pending annotation changes...");
            try {
                writeAnnotations();
            } catch (final IOException e) {
                log.error(e, e);
            }
            if (log.isDebugEnabled()) log.debug("Storing pending annotation changes... Done.");
        }
    }

    /**
     * Returns a song based on the persistent id.
     *
     * @param persitentID persistent id
     * @return song or null, if the song cannot be found
     */
    public Song getSong(final String persitentID) {
        Song song = null;
        if (persitentID != null) {
            // Looks the song up in the unifier by persistent ID rather than in the songs map; a
            // null ID returns null without a lookup.
            song = songUnifier.get(persitentID);
        }
        return song;
    }

    /**
     * Annotate songs.
     *
     * @throws IOException in case of an IO problem
     */
    private synchronized void annotateSongs() throws IOException {
        if (log.isDebugEnabled()) {
            log.debug("Annotating songs...");
        }
        // Each stored annotation with a persistent ID is attached to the matching song;
        // annotations for unknown songs are ignored, and songs without a stored annotation keep
        // what they had.
        final Collection<SongAnnotation> annotations = annotationDB.read();
        for (final SongAnnotation annotation : annotations) {
            final String persistentID = annotation.getPersistentID();
            if (persistentID != null) {
                final Song song = songUnifier.get(persistentID);
                if (song != null) {
                    song.setSongAnnotation(annotation);
                }
            } else {
                log.error("SongAnnotation " + annotation + " lacks persistent ID.");
            }
        }
        if (log.isDebugEnabled()) {
            log.debug("Annotating songs... Done.");
        }
    }

    private static boolean needsTransform() {
        return false;
    }

    /**
     * Applies the annotations.xsl stylesheet to the store file, writing into a sibling file with a
     * ".trans" suffix, then deletes the original and renames the result into its place; the
     * stylesheet's own URL is passed as system ID so references inside it resolve.
     */
    private void transformAnnotations() {
        if (log.isDebugEnabled()) log.debug("Transforming song annotations...");
        try {
            // transform annotations
            final File xml = annotationDB.getFile();
            final File transformed = new File(annotationDB.getFile().toString() + ".trans");
            final Transformer transformer = TransformerFactory.newInstance().newTransformer(
                    new StreamSource(getClass().getResourceAsStream("annotations.xsl"), getClass().getResource("annotations.xsl").toString()));
            transformer.transform(
                    new StreamSource(new FileInputStream(xml), xml.toURL().toString()),
                    new StreamResult(new FileOutputStream(transformed)));

            // switcharoo
            xml.delete();
            transformed.renameTo(xml);

            if (log.isDebugEnabled()) log.debug("Transforming song annotations... Done.");
        } catch (final FileNotFoundException e) {
            log.error(e, e);
        } catch (final MalformedURLException e) {
            log.error(e, e);
        } catch (final TransformerException e) {
            log.error(e, e);
        }
    }

}
