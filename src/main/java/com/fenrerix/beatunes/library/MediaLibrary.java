package com.fenrerix.beatunes.library;

import com.fenrerix.audiokern.AudioId;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.core.app.ShutdownVetoException;
import com.fenrerix.core.app.Version;
import com.fenrerix.core.wrap.Wrap;
import com.fenrerix.tunes.ITunes;

import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.swing.event.ListDataListener;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * Central access point to the song and playlist database, its executors, locks and listeners.
 */
public interface MediaLibrary {
    <T> T getImplementation(Class<T> clazz);
    void setRecoveryFlag();
    boolean isForceRecovery();
    void init();

    /**
     * Shuts down the library without touching the GUI.
     *
     * @throws ShutdownVetoException in case a task performed a shutdown veto.
     */
    void shutdown() throws ShutdownVetoException;
    GenreIRILookupService getGenreIRILookupService();
    void setGenreIRILookupService(GenreIRILookupService genreIRILookupService);
    ExecutorService getTunesExecutor();
    ExecutorService getAudioMetaDataExecutor();
    /**
     * Returns the executor that handles external resources, such as exported playlist files.
     */
    ExecutorService getExternalResourceExecutor();
    <V> V serialExecute(Callable<V> callable) throws Exception;

    /**
     * Runs a given runnable in the background serially, i.e. in such a way that
     * only one instance of it runs at a time. When no other instance is present,
     * it simply runs the callable. If there is already one or more runnables running/scheduled,
     * this one will be "attached" to the end of the scheduled runnables, in a way that no two runnables will
     * be run at the same time.
     *
     * @param callable the callable to execute eventually
     */
    void serialExecute(Runnable callable);

    /**
     * Runs a given callable both in the background and in synch, using locks around to protect
     * shared data.
     * So in the case of it being a potentially long running background job (e.g. a synchronization),
     * the deal is that the synchronization part and the actual long-running part are done separately.
     * Then the fetching of data should be done from within <code>publish()</code> by using this method.
     *
     * @param callable the callable to run
     * @return the result of the callable
     * @throws Exception the exception thrown by the callable
     */
    <V> V smuggle(Callable<V> callable) throws Exception;
    /**
     * Returns the lock object tied to one persistent id, so callers can share it across operations
     * on that item.
     */
    ReentrantLock getLock(Long persistentId);
    /**
     * Acquires the lock for the persistent id and hands it back; the caller must unlock it.
     */
    Lock lock(Long persistentId);
    ITunes getTunes();
    boolean isNewDatabase();
    void setNewDatabase(boolean newDatabase);
    int countSongs();
    int countSongsWithPropertyValue(String propertyName, Object propertyValue);
    @Wrap(AudioSong.class) List<AudioSong> getSongsWithProperties(Map<String, Object> nameValuePairs);
    @Wrap(AudioSong.class) List<AudioSong> getSongsWithoutProperties(Map<String, Object> nameValuePairs);
    List<Long> getSongIdsWithProperties(Map<String, Object> nameValuePairs);
    List<Long> getSongIdsWithoutProperties(Map<String, Object> nameValuePairs);
    @Wrap(AudioSong.class) List<AudioSong> getSongsWithPropertiesLike(Map<String, Object> properties);
    List<Long> getSongIdsWithPropertiesLike(Map<String, Object> properties);
    List<Long> getSongIdsWithPropertiesILike(Map<String, Object> properties);
    @Wrap(AudioSong.class) Iterable<AudioSong> getSongs();
    /**
     * Shorthand that always sorts ascending.
     */
    @Wrap(AudioSong.class) default Iterable<AudioSong> getSongsOrderedBy(final String propertyName) {
        return getSongsOrderedBy(propertyName, PlayList.SortDirection.ASCENDING);
    }
    @Wrap(AudioSong.class) Iterable<AudioSong> getSongsOrderedBy(final String propertyName, final PlayList.SortDirection direction);
    /**
     * The batch size controls how many songs are fetched at once while iterating.
     */
    @Wrap(AudioSong.class) Iterable<AudioSong> getSongsOrderedBy(final String propertyName, final PlayList.SortDirection direction, final int batchSize);
    @Wrap(AudioSong.class) Iterable<AudioSong> getSongs(Collection<Long> collectionPersistentID);
    List<Long> getSongIds();
    Set<Long> getSongIds(PlayList.Kind... kinds);
    @Wrap(AudioSong.class) AudioSong getSong(Long persistentId);
    @Wrap(AudioSong.class) AudioSong fetchCollections(AudioSong song);
    List<String> getGenres();
    <T> List<T> getSongPropertyValues(final String propertyName);
    <T> List<T> getSongPropertyValues(final String propertyName, final List<T> list);
    <T> List<T> getSongPropertyValues(final String propertyName, final String conditionProperty, final Object conditionValue);
    List<String> getDuplicateTitles();
    List<String> getDuplicateTrackIds();
    /**
     * Each inner set groups song ids judged acoustically identical; only the given ids are looked
     * for.
     */
    Set<Set<Long>> getAcousticallyIdenticalSongIds(final Set<Long> songIdsToLookFor);
    /**
     * The year offset is passed on to the matching of song years.
     */
    Set<Set<Long>> getAcousticallyIdenticalSongIds(final Set<Long> songIdsToLookFor, final int songYearOffset);
    @Deprecated
    Set<Set<Long>> getAcousticallyIdenticalSongIds(final int songYearOffset);
    @Deprecated
    Set<Set<Long>> getAcousticallyIdenticalSongIds();
    Collection<Set<Long>> getSimilarTitles();
    @Wrap(PlayList.class) PlayList getLibrary();
    @Wrap(PlayList.class) List<PlayList> getPlayLists();
    @Wrap(PlayList.class) PlayList getPlayList(long id);
    @Wrap(PlayList.class) PlayList createPlayList(Long parentId, String name);
    @Wrap(PlayList.class) PlayList createPlayList(final String name);
    @Wrap(PlayList.class) PlayList createFolder(Long parentId);
    @Wrap(PlayList.class) PlayList createFolder();
    /**
     * Creates a playlist or folder that may be linked to a special playlist info record by its id.
     */
    @Wrap(PlayList.class) PlayList createPlayList(Long parentId, Long specialPlayListInfoID, String name, boolean isFolder);
    @Deprecated
    Album getAlbum(final Album.Key albumKey);
    List<Long> getAlbumSongIds(String albumTitle, String albumArtist);
    @Wrap(AudioSong.class) List<AudioSong> getAlbumSongs(String albumTitle, String albumArtist);
    Set<Album.Key> getAlbumKeys();
    Set<Album.Key> getAlbumKeysWithMixedArtworkCounts();
    Set<Album.Key> getRecentlyPlayedAlbums(int maxAlbums);
    Set<Album.Key> getHighlyRatedAlbums(int maxAlbums);
    Set<Album.Key> getAllTimesFavoriteAlbums(int maxAlbums);
    Set<Album.Key> getRecentlyAddedAlbums(int maxAlbums);
    Map<String, Set<String>> getGroupedPropertyValues(String property, String groupProperty, Map<String, Object> conditions);
    @Wrap(AudioSong.class) List<AudioSong> getSongsWithPropertyIn(String property, Set<String> values);
    List<Long> getSongIdsWithPossibleTrackNumberInTitle();
    Map<Long, Set<AudioId>> getArtistIds(Set<Long> songIds, List<String> generatorNames);
    @Deprecated
    @Wrap(AudioSong.class) List<AudioSong> getSongsWithFileAndSize(final String file, final int size);
    @Deprecated
    @Wrap(AudioSong.class) List<AudioSong> getSongsWithNameArtistAlbumTotalTime(final String name, final String artist, final String album, final int totalTime);
    @Deprecated
    @Wrap(AudioSong.class) Set<AudioSong> getSongsWithTrackIdTotalTime(final Set<AudioId> audioIds, final int totalTime);
    int countUnprotectedSongsAddedAfter(final Date cutOffDate);
    @Wrap(AudioSong.class) List<AudioSong> getUnprotectedSongsAddedAfter(final Date cutOffDate);
    TagCollection getPopularTagCollection(final int threshold);
    TagCollection getTagCollection();
    void store(PlayList playList);
    void store(AudioSong song);
    void store(final AudioSong song, final String method);
    void store(Iterable<AudioSong> audioSongs);
    /**
     * Blocks until queued writes are done and may be interrupted while waiting.
     */
    void flushPendingWrites() throws InterruptedException;
    void deletePlayList(long id);
    long getLastSynchronizationTimestamp();
    long getPreviousToLastSynchronizationTimestamp();
    void setLibraryDescriptor(LibraryDescriptor descriptor);
    LibraryDescriptor getLibraryDescriptor();
    Version getApplicationVersion();
    Long getPersistentId();
    void refresh() throws IOException, ParserConfigurationException, SAXException;
    /**
     * Safe mode and folder import flags are passed through to the synchronization.
     */
    void refresh(boolean safeMode, boolean importFolders) throws IOException, ParserConfigurationException, SAXException;
    void cancelSynchronization();
    boolean isSynchronizing();
    boolean needsRefresh() throws IOException;
    boolean isOneWeekOld() throws IOException;
    void addMediaLibraryListener(MediaLibraryListener mediaLibraryListener);
    boolean removeMediaLibraryListener(MediaLibraryListener mediaLibraryListener);
    /**
     * Persists match list settings separately from the playlist they feed.
     */
    void store(MatchListInfo matchListInfo);
    /**
     * Removes the acoustic fingerprints of all songs.
     */
    void deleteAllFingerprints();
    boolean isEmbedAudioMetaData();
    void setEmbedAudioMetaData(boolean embedAudioMetaData);
    boolean isForceAudioMetaDataWrites();
    void setForceAudioMetaDataWrites(boolean b);
    void setUIDelegate(MediaLibraryUIDelegate uiDelegate);
    void setDatabaseDir(File realDatabaseDirectory);
    File getDatabaseDir();
    void addPropertyChangeListener(PropertyChangeListener listener);
    void addPropertyChangeListener(String propertyName, PropertyChangeListener listener);
    void addPlayListPropertyChangeListener(PropertyChangeListener listener);
    void addPlayListPropertyChangeListener(String propertyName, PropertyChangeListener listener);
    void removePlayListPropertyChangeListener(PropertyChangeListener listener);
    void removePlayListPropertyChangeListener(String propertyName, PropertyChangeListener listener);
    PropertyChangeListener[] getPlayListPropertyChangeListeners();
    PropertyChangeListener[] getPlayListPropertyChangeListeners(String propertyName);
    void removePropertyChangeListener(PropertyChangeListener listener);
    void removePropertyChangeListener(String propertyName, PropertyChangeListener listener);
    PropertyChangeListener[] getPropertyChangeListeners();
    PropertyChangeListener[] getPropertyChangeListeners(String propertyName);

    void addPlayListDataListener(ListDataListener listener);
    void removePlayListDataListener(ListDataListener listener);


}
