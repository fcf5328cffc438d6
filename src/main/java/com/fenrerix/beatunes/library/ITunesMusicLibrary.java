package com.fenrerix.beatunes.library;

import com.fenrerix.audiokern.AudioId;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.spectrum.Spectrum;
import com.fenrerix.core.app.ApplicationComponent;
import com.fenrerix.core.app.Version;
import com.fenrerix.core.wrap.Wrap;
import com.fenrerix.tunes.ITunes;

import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import javax.swing.event.ListDataListener;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * ITunesMusicLibrary is the central access point to all song and playlist data for the iTunes database.
 */
public interface ITunesMusicLibrary<A extends ApplicationComponent> extends ApplicationComponent<A> {

    <T> T getImplementation(Class<T> clazz);

    /**
     * Executor for work on external resources, kept separate from callers' own threads.
     */
    ExecutorService getExternalResourceExecutor();

    ITunes getTunes();

    /**
     * Returns true, if the music library is initialized.
     *
     * @return true, if the music library is initialized
     */
    boolean isInitialized();

    /**
     * Returns true, if this is the first time the library was initialized, meaning
     * there was no previous music db.
     *
     * @return true, if this is the first initialization
     */
    boolean isNewDatabase();

    /**
     * Lets callers override the first-initialization flag reported by isNewDatabase.
     */
    void setNewDatabase(boolean newDatabase);

    /**
     * Returns a song iterator. If possible, obtain the IDs first and use {@link #getSongWithPersistentID(Long)} when iterating.
     * Otherwise, you may end up with a lot of current persistent objects in your session (especially in UI components).
     *
     * @return iterator
     */
    @Wrap(AudioSong.class)
    Iterator<? extends AudioSong> getSongIterator();

    /**
     * Counts all songs in the library.
     */
    int countSongs();

    /**
     * Count counterpart of getSongsWithPropertyValue, with the same matching rules.
     */
    int countSongsWithPropertyValue(String property, Object value);

    /**
     * Returns songs that have the property value <code>value</code>.
     * Note that this is not necessarily exact, but only used in very few cases
     * for filtering. {@link com.fenrerix.beatunes.SongFilter} provides a "better" mechanism
     * to filter with.
     *
     * @param property property name
     * @param value property value
     * @return song
     *
     * @see com.fenrerix.beatunes.SongFilter
     */
    @Wrap(AudioSong.class)
    List<AudioSong> getSongsWithPropertyValue(String property, Object value);
    /**
     * Same matching as getSongsWithPropertyValue, but returns persistent IDs, which avoids loading
     * many song objects into the session.
     */
    List<Long> getSongIdsWithPropertyValue(String property, Object value);

    /**
     * Inverse of getSongsWithPropertyValue: songs whose property does not equal value.
     */
    @Wrap(AudioSong.class)
    List<AudioSong> getSongsWithoutPropertyValue(String property, Object value);
    /**
     * ID-only variant of getSongsWithoutPropertyValue.
     */
    List<Long> getSongIdsWithoutPropertyValue(String property, Object value);

    /**
     * Matches the property against value as a pattern rather than by equality.
     */
    @Wrap(AudioSong.class)
    List<AudioSong> getSongsWithPropertyLikeValue(String property, String value);
    /**
     * ID-only variant of getSongsWithPropertyLikeValue.
     */
    List<Long> getSongIdsWithPropertyLikeValue(String property, String value);

    /**
     * All songs; for large libraries prefer getSongIds and look songs up one by one, as advised
     * for getSongIterator.
     */
    @Wrap(AudioSong.class)
    Iterable<AudioSong> getSongs();

    /**
     * Songs for the given persistent IDs.
     */
    @Wrap(AudioSong.class)
    Iterable<AudioSong> getSongs(Collection<Long> ids);

    /**
     * Persistent IDs of all songs.
     */
    Iterable<Long> getSongIds();

    /**
     * Returns the song that has <code>persistentID</code> as its persistent id.
     * Do not make the mistake to cache the result, since synchronization replaces
     * the underlying data map.
     *
     * @param persistentID id
     * @return song
     */
    @Wrap(AudioSong.class)
    AudioSong getSongWithPersistentID(String persistentID);

    /**
     * Returns the song that has <code>persistentID</code> as its persistent id.
     * Do not make the mistake to cache the result, since synchronization replaces
     * the underlying data map.
     *
     * @param ID id
     * @return song
     */
    @Wrap(AudioSong.class)
    AudioSong getSongWithPersistentID(Long ID);

    /**
     * Fetches all collections (genres, album artists, albums, composers etc.)
     * associated with the song.
     *
     * @param song
     * @return song
     */
    @Wrap(AudioSong.class)
    AudioSong fetchCollections(AudioSong song);

    /**
     * Get all genres in the library.
     *
     * @return list of genres
     */
    List<String> getGenres();

    /**
     * Gets a distinct list of property values with <code>propertyName</code>
     * as the property name. If it is null, it returns <code>nullReturn</code>
     * instead.
     *
     * @param propertyName Name of the property.
     * @return list of distinct property values.
     */
    <T> List<T> getSongPropertyValues(String propertyName);
    <T> List<T> getSongPropertyValues(String propertyName, List<T> nullReturn);

    /**
     * Gets a distinct list of property values with <code>propertyName</code>
     * as the property name, but only for songs, that have filterProperty = filterValue.
     *
     * @param propertyName Name of the property that we wish to obtain.
     * @param filterProperty Name of property we wish to use as the filter criterion
     * @param filterValue Value of property we wish to use as the filter criterion. If <code>null</code>
     *                    the operator "is null" is used. If "datetime", the operator "for date" is used.
     * @return list of distinct property values.
     */
    <T> List<T> getSongPropertyValues(String propertyName, String filterProperty, Object filterValue);
    <T> List<T> getSongPropertyValues(String propertyName, String filterProperty, Object filterValue, List<T> nullReturn);

    /**
     * Get titles with duplicates.
     *
     * @return list of duplicates
     */
    List<String> getDuplicateTitles();

    /**
     * Get track IDs with duplicates.
     *
     * @return list of duplicates
     */
    List<String> getDuplicateTrackIds();

    /**
     * Returns a list of similar titles. Each item contains a list of song IDs the titles of which
     * are deemed "similar".
     *
     * @return list of group id lists
     */
    Collection<Set<Long>> getSimilarTitles();

    /**
     * Returns the super playlist or library.
     *
     * @return master
     */
    @Wrap(PlayList.class)
    PlayList getLibrary();

    /**
     * Returns all top level playlists.
     *
     * @return list of top level playlists.
     */
    @Wrap(PlayList.class)
    List<PlayList> getPlayLists();

    /**
     * Returns the playlist with <code>persistentID</code> or null.
     * Do not make the mistake to cache the result, since synchronization replaces
     * the underlying data map.
     *
     * @param persistentID persistent id
     * @return playlist
     */
    @Wrap(PlayList.class)
    PlayList getPlayList(long persistentID);

    /**
     * Creates a playlist.
     *
     * @return a new playlist or null
     */
    @Wrap(PlayList.class)
    PlayList createPlayList();

    /**
     * Adds a new empty playlist as child of playlist <code>parentPersistentId</code>.
     *
     * @param parentPersistentId parent ID
     * @return a new playlist or null
     */
    @Wrap(PlayList.class)
    PlayList createPlayList(Long parentPersistentId);

    /**
     * Adds a new playlist with name <code>name</code> as child of playlist <code>parentPersistentId</code>.
     *
     * @param parentPersistentId parent ID
     * @return a new playlist or null
     */
    @Wrap(PlayList.class)
    PlayList createPlayList(Long parentPersistentId, String name);

    /**
     * Adds a new folder as child of playlist <code>parentPersistentId</code>.
     *
     * @param parentPersistentId parent ID
     * @return a new playlist or null
     */
    @Wrap(PlayList.class)
    PlayList createFolder(Long parentPersistentId);

    /**
     * Creates a new Playlist. This is a convenience method that allows to set all the basic
     * playlist properties at once.
     *
     * @param parentId parent's playlist id
     * @param id desired ID only - not actually guaranteed
     * @param name name of the playlist
     * @param folder true, if this should be a folder
     * @return a new playlist.
     */
    @Wrap(PlayList.class)
    PlayList createPlayList(Long parentId, Long id, String name, boolean folder);

    /**
     * Returns the album for the specified key or <code>null</code>, if there is no album
     * with the specified key or no ratings for specified key
     *
     * @param albumKey album key
     * @return album info
     */
    Album getAlbum(Album.Key albumKey);

    /**
     * Return the keys for all recently played albums.
     *
     * @return result
     */
    Set<Album.Key> getRecentlyPlayedAlbums(int limit);

    /**
     * Return the keys for all highly rated albums.
     *
     * @param minRating minimum rating
     * @return result
     */
    Set<Album.Key> getHighlyRatedAlbums(int minRating);

    /**
     * Return the keys for all favorite (play count - skip count) albums.
     *
     * @return result
     */
    Set<Album.Key> getAllTimesFavoriteAlbums(int minRating);

    /**
     * Return the keys for all recently added album.
     *
     * @return result
     */
    Set<Album.Key> getRecentlyAddedAlbums(int limit);

    /**
     * Songs matching both file and size.
     */
    @Wrap(AudioSong.class)
    List<AudioSong> getSongsWithFileAndSize(String file, int size);

    /**
     * Songs matching name, artist, album and a total time given in minutes.
     */
    @Wrap(AudioSong.class)
    List<AudioSong> getSongsWithNameArtistAlbumTotalTime(String name, String artistName, String albumName, int minutes);

    /**
     * Songs matching the given audio IDs and total time; capacity is passed to the implementation
     * for sizing the result.
     */
    @Wrap(AudioSong.class)
    Set<AudioSong> getSongsWithTrackIdTotalTime(Set<AudioId> audioIds, int capacity);

    /**
     * Counts the number of unprotected songs that have been added to the library after
     * <code>dateAdded</code>.
     *
     * @param dateAdded date added
     * @return song
     */
    int countUnprotectedSongsAddedAfter(Date dateAdded);

    /**
     * List counterpart of countUnprotectedSongsAddedAfter.
     */
    @Wrap(AudioSong.class)
    List<AudioSong> getUnprotectedSongsAddedAfter(Date dateAdded);

    /**
     * Returns a mapping of song ids to their associated {@link com.fenrerix.audiokern.spectrum.Spectrum}.
     * Make sure to invoke this under the mutex lock.
     *
     * @return mapping of song id to spectrum
     */
    Map<Long, Spectrum> getSpectra();

    /**
     * Applies the given color per song ID; commentsOnly is passed through to the implementation.
     */
    void updateColors(Map<Long, Integer> color, boolean commentsOnly);

    /**
     * Returns a tag collection of <code>size</code> tags. The collection is sorted by
     * count, descending. Note, that the underlying set can be larger. Thus,
     * <code>collection.size()</code> might return a value larger than <code>size</code>.
     *
     * @param size desired minimum number of tags to be returned
     * @return a tag collection
     */
    TagCollection getPopularTagCollection(int size);

    /**
     * Returns the tag collection.
     *
     * @return a tag collection
     */
    TagCollection getTagCollection();

    /**
     * Persists the playlist's current state.
     */
    void store(PlayList playList);

    /**
     * Persists a single song.
     */
    void store(AudioSong ass);

    /**
     * Persists every song from the iterable.
     */
    void store(Iterable<AudioSong> assIterable);

    /**
     * Delete playlist with id <code>playlistId</code>.
     *
     * @param playlistId playlist id
     */
    void deletePlayList(long playlistId);

    /**
     * Sets the descriptor for the library.
     *
     * @param ld descriptor. Can be null.
     */
    void setLibraryDescriptor(LibraryDescriptor ld);

    /**
     * Returns a descriptor for the library.
     *
     * @return descriptor
     */
    LibraryDescriptor getLibraryDescriptor();

    /**
     * Returns the application's version.
     *
     * @return version
     */
    Version getApplicationVersion();

    /**
     * Numeric form of getLibraryPersistentID.
     */
    Long getNumericLibraryPersistentID();

    String getLibraryPersistentID();


    /**
     * Forces a refresh of the iTunes library data.
     *
     * @throws IOException if something goes wrong while loading the meta data.
     * @throws javax.xml.parsers.ParserConfigurationException
     *                     if the XML parser cannot be configured properly.
     * @throws org.xml.sax.SAXException
     *                     if something goes wrong while parsing the meta data.
     * @return Future
     */
    Future<?> refresh() throws IOException, ParserConfigurationException, SAXException;

    /**
     * Forces a refresh of the iTunes library data.
     *
     * @throws IOException if something goes wrong while loading the meta data.
     * @throws javax.xml.parsers.ParserConfigurationException
     *                     if the XML parser cannot be configured properly.
     * @throws org.xml.sax.SAXException
     *                     if something goes wrong while parsing the meta data.
     * @return Future
     */
    Future<?> refresh(boolean refreshXML, boolean force) throws IOException, ParserConfigurationException, SAXException;

    /**
     * Makes sure the next call to refresh, will actually refresh the
     * library; most importantly if there is an xml file, it must be
     * re-read and re-parsed, in case it has changed.
     */
    void refreshOnNextUpdate();

    /**
     * Denotes, whether the iTunes library data needs a refresh.
     *
     * @return true, if a refresh is required
     */
    boolean needsRefresh();

    /**
     * Denotes, whether the iTunes library data is older than a week.
     *
     * @return true, if more than one week old
     */
    boolean isOneWeekOld();

    /**
     * Registered listeners receive the events declared in ITunesMusicLibraryListener.
     */
    void addITunesMusicLibraryListener(ITunesMusicLibraryListener l);

    /**
     * Persists match list info, looked up again through getMatchListWithPlaylistID.
     */
    void store(MatchListInfo matchListInfo);

    MatchListInfo getMatchListWithPlaylistID(Long playlistId);

    /**
     * Returns true, if we want to embed meta data in audio
     * files after modifying meta data.
     *
     * @return true, if so
     */
    boolean isEmbedAudioMetaData();

    /**
     * Tells whether to embed meta data in audio files.
     *
     * @param embedAudioMetaData
     */
    void setEmbedAudioMetaData(boolean embedAudioMetaData);

    /**
     * Receives error messages and progress dialogs, see MusicLibraryUIDelegate.
     */
    void setUIDelegate(MusicLibraryUIDelegate musicLibraryUIDelegate);

    /**
     * Directory in which the library database is kept.
     */
    void setDatabaseDir(File appData);

    File getDatabaseDir();

    void addPropertyChangeListener(PropertyChangeListener listener);
    void addPropertyChangeListener(String property, PropertyChangeListener listener);

    /**
     * Listeners for changes on playlists, separate from the library-level listeners below.
     */
    void addPlayListPropertyChangeListener(PropertyChangeListener listener);
    void addPlayListPropertyChangeListener(String property, PropertyChangeListener listener);
    void removePlayListPropertyChangeListener(PropertyChangeListener listener);
    void removePlayListPropertyChangeListener(String property, PropertyChangeListener listener);
    PropertyChangeListener[] getPlayListPropertyChangeListeners();
    PropertyChangeListener[] getPlayListPropertyChangeListeners(String property);

    void removePropertyChangeListener(PropertyChangeListener listener);
    void removePropertyChangeListener(String property, PropertyChangeListener listener);
    PropertyChangeListener[] getPropertyChangeListeners();
    PropertyChangeListener[] getPropertyChangeListeners(String property);
    
    void addPlayListDataListener(ListDataListener listener);

    void removePlayListDataListener(ListDataListener elementEditorAction);

    /**
     * True while a synchronization is in progress.
     */
    boolean isSynchronizing();

}
