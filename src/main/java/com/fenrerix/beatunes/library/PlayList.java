package com.fenrerix.beatunes.library;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.SongFilter;
import com.fenrerix.core.wrap.Wrap;

import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.swing.ListModel;

/**
 * Entity bean that represents an iTunes playlist.
 */
public interface PlayList extends Serializable, ListModel {

    /**
     * Selects which song field a substring filter applies to; the label is the display text.
     */
    public enum SubstringFilterProperty {
        ALL("All"),
        ARTIST("Artist"),
        ALBUM("Album"),
        COMPOSER("Composer"),
        SONG("Song"),
        TAG("Tag");

        private String label;

        SubstringFilterProperty(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }
    }

    public enum SortDirection { ASCENDING, DESCENDING };

    /**
     * Initializes this playlist from template.
     */
    public void init(PlayList template);

    public void shutdown();

    <T> T getImplementation(Class<T> cls);

    public void addPropertyChangeListener(PropertyChangeListener l);
    public void addPropertyChangeListener(final String propertyName,
            PropertyChangeListener l);

    /**
     * String form of the ID; getNumericPersistentID returns the same ID as a Long.
     */
    public String getPersistentID();
    
    public Long getNumericPersistentID();

    /**
     * The String and numeric accessors below express one ID in two forms.
     */
    public String getPlaylistPersistentID();

    public void setPlaylistPersistentID(String playlistPersistentID);
    
    public Long getNumericPlaylistPersistentID();
    
    public void setNumericPlaylistPersistentID(Long playlistPersistentID);

    public String getParentPersistentID();

    public void setParentPersistentID(String parentPersistentID);

    public Long getNumericParentPersistentID();

    public void setNumericParentPersistentID(Long numericParentPersistentID);

    /**
     * Match list info of this playlist, referenced through getMatchListInfoID.
     */
    public MatchListInfo getMatchListInfo();

    public Long getMatchListInfoID();

    public void setMatchListInfoID(Long id);

    public boolean isMatchList();

    /**
     * Numeric kind code that distinguishes special playlists.
     */
    public int getDistinguishedKind();

    public void setDistinguishedKind(int distinguishedKind);

    public boolean isAudiobooks();

    public void setAudiobooks(boolean audiobooks);

    public boolean isMovies();

    public void setMovies(boolean movies);

    public boolean isMusic();

    public void setMusic(boolean music);

    public boolean isTvShows();

    public void setTvShows(boolean tvShows);

    public boolean isPartyShuffle();

    public void setPartyShuffle(boolean partyShuffle);

    public boolean isPodcasts();

    public void setPodcasts(boolean podcasts);

    /**
     * Child playlists of a folder; setParentPlayList is the reverse link.
     */
    public List<PlayList> getChildPlayLists();

    public void setChildPlayLists(List<PlayList> childPlayLists);

    public PlayList getParentPlayList();

    public void setParentPlayList(PlayList parentPlayList);

    /**
     * Returns a PlayList array of this playlist and its parent playlists
     * @return an array
     */
    public PlayList[] getPlayListPath();

    public String getName();

    public void setName(String name);

    public boolean isMaster();

    public void setMaster(boolean master);

    public boolean isLibrary();

    public int getGeniusTrackID();

    public void setGeniusTrackID(int geniusTrackID);

    public boolean isGeniusPlaylist();

    public boolean isAllItems();

    public void setAllItems(boolean allItems);

    public String getSmartInfo();

    public void setSmartInfo(String smartInfo);

    public boolean isSmartPlaylist();

    public String getSmartCriteria();

    public void setSmartCriteria(String smartCriteria);

    public boolean isVideos();

    public void setVideos(boolean videos);

    /**
     * Persistent IDs of all songs, without extra filters.
     */
    public List<Long> getPersistentSongIDs();

    /**
     * Returns the persistent IDs of all songs in this playlist that fulfill <code>filters</code>.
     *
     * @param filters additional filters; may be null
     * @return list of Longs
     */
    public List<Long> getPersistentSongIDs(Set<? extends SongFilter> filters);

    /**
     * Gets all songs in this playlist.
     *
     * @return song iterator.
     */
    @Wrap(AudioSong.class)
    public Iterable<AudioSong> getSongs();

    /**
     * Songs of this playlist, using property.
     */
    public @Wrap(AudioSong.class)
    Iterable<AudioSong> getSongs(String property);

    /**
     * Returns a list containing all songs that either optimally fulfill all OR-like connected filters
     * of the list or are contained within the atmost-filter.
     *
     * @param filters list of filters; may be null
     * @return list of songs
     */
    @Wrap(AudioSong.class)
    List<AudioSong> getSongs(Collection<? extends SongFilter> filters, int atMost);

    /**
     * Counts the number of songs that fulfill all OR-like connected filters
     * of the list or all contained within the atmost-filter.
     *
     * @param filters list of filters; may be null
     * @return Number of songs
     */
    int countSongs(Collection<? extends SongFilter> filters);
    /**
     * Single-filter variant of countSongs(Collection).
     */
    int countSongs(SongFilter filter);

    /**
     * Replaces the entire song list.
     */
    public void setSongs(List<AudioSong> songs);

    /**
     * Adds a list of songs to this playlist.
     *
     * @param songs songs to add
     */
    public void addSongs(List<AudioSong> songs);

    /**
     * Moves a subset of songs to target.
     *
     * @param songs           indices of the songs to move
     * @param targetIndex target position
     * @return new position
     */
    public int moveSongs(int songs[], int targetIndex);

    /**
     * Number of songs in this playlist.
     *
     * @return number
     */
    public int countSongs();

    /**
     * Number of songs in this playlist. Unfiltered.
     *
     * @return number
     */
    public int countUnfilteredSongs();

    /**
     * Adds a song to this playlist.
     *
     * @param song song
     */
    public void addSong(AudioSong song);

    /**
     * Adds a song to this playlist at position <code>pos</code>.
     *
     * @param pos position
     * @param song song
     */
    public void addSong(int pos, AudioSong song);

    /**
     * Adds a list of songs to this playlist at position pos.
     *
     * @param pos The position to add at.
     * @param songs The song list to add at position pos.
     */
    public void addSongs(int pos, List<AudioSong> songs);

    /**
     * Position of song in this playlist.
     */
    public int indexOfSong(AudioSong song);

    /**
     * Removes a song from this playlist.
     *
     * @param song song
     * Does nothing, if <code>song</code> is not a song in this playlist.
     * @return boolean
     */
    public boolean removeSong(AudioSong song);

    /**
     * Removes the song at pos and returns it.
     */
    public @Wrap(AudioSong.class)
    AudioSong removeSong(int pos);

    /**
     * Removes all songs from this playlist.
     *
     * @param songs songs
     * @return true, when songs were removed.
     */
    public boolean removeSongs(Collection<AudioSong> songs);

    /**
     * Removes all songs from this playlist that have one of the contained persistent IDs.
     *
     * @param pIDs persistent song IDs
     * @return true, when songs were removed
     */
    public boolean removeSongsWithIds(Collection<Long> pIDs);

    /**
     * Song at position pos.
     */
    public @Wrap(AudioSong.class)
    AudioSong getSong(int pos);

    /**
     * Persistent ID of the song at pos, without loading the song.
     */
    public Long getNumericPersistentIDAt(int pos);

    /**
     * Returns true, if this playlist contains the song <code>song</code>.
     *
     * @param song a song
     * @return true, if this playlist contains the song
     */
    public boolean containsSong(AudioSong song);

    public boolean isFolder();

    boolean isParentAFolder();

    public void setFolder(boolean folder);

    public boolean isUserPlaylist();

    public boolean isPurchasedMusic();
    
    public void setPurchasedMusic(boolean purchasedMusic);

    public boolean canInsertItem();

    public boolean canAddItem();

    /**
     * Returns true, if a playlist is editable.
     *
     * @return boolean true, if it is editable
     */
    public boolean isEditable();

    /**
     * Total time in secs.
     *
     * @return total time
     */
    public long getTotalTime();

    /**
     * @return file size in bytes
     */
    public long getFileSize();

    /**
     * Determines, whether aggregate data (such as total time, file size etc.)
     * is available. This is usually the case, if a playlist does not have any
     * filters applied.
     *
     * @return true, if aggregate data is available
     */
    public boolean isAggregateDataAvailable();

    /**
     * priority indexes into the array returned by getSortProperties.
     */
    String getSortProperty(int priority);
    String[] getSortProperties();
    void setSortProperties(String... sortProperties);
    /**
     * One direction applies to all sort properties.
     */
    void setSortDirection(SortDirection sortDirection);
    SortDirection getSortDirection();

    String getSubstringFilter();
    /**
     * The filter text and the field it applies to are always set together.
     */
    void setSubstringFilter(String substringFilter, SubstringFilterProperty filterProperty);
    SubstringFilterProperty getSubstringFilterProperty();

    /**
     * Sets all filtering and sorting properties of this playlist equal to the values of the
     * parameter playlist. If one of the values is null, the corresponding property is
     * neither copied over or changed.
     *
     * @param pl playlist to copy filtering information from
     */
    void copySortingAndFiltering(PlayList pl);
}
