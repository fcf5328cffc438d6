package com.fenrerix.beatunes.library;

import com.fenrerix.beatunes.SongPropertyFilter;
import com.fenrerix.beatunes.filter.SubstringFilterProperty;
import com.fenrerix.beatunes.matchlist.MatchListInfo;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public interface PlayList extends Unique<PlayList>, Serializable {

    public enum SortDirection {ASCENDING, DESCENDING}

    /**
     * Initializes this playlist using the settings from the template.
     *
     * @param template other playlist
     */
    public void init(PlayList template);

    public String getPersistentID();

    public Long getNumericPersistentID();

    public String getPlaylistPersistentID();

    public void setPlaylistPersistentID(String playlistPersistentID);

    public Long getNumericPlaylistPersistentID();

    public void setNumericPlaylistPersistentID(Long numericPlaylistPersistentID);

    public String getParentPersistentID();

    public void setParentPersistentID(String parentPersistentID);

    public Long getNumericParentPersistentID();

    public void setNumericParentPersistentID(Long numericParentPersistentID);

    public MatchListInfo getMatchListInfo();

    public Long getMatchListInfoID();

    public void setMatchListInfoID(Long matchListInfoID);

    public boolean isMatchList();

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

    public List<PlayList> getChildPlayLists();

    public void setChildPlayLists(List<PlayList> childPlayLists);

    public PlayList getParentPlayList();

    public void setParentPlayList(PlayList parentPlayList);

    public String getName();

    public void setName(String name);

    public boolean isMaster();

    public void setMaster(boolean master);

    boolean isLibrary();

    public int getGeniusTrackID();

    public void setGeniusTrackID(int geniusTrackID);

    /**
     * @return <code>true</code>, if the playlist represents a Genius Playlist, <code>false</code> otherwise.
     */
    public boolean isGeniusPlaylist();

    public boolean isAllItems();

    public void setAllItems(boolean allItems);

    public String getSmartInfo();

    public void setSmartInfo(String smartInfo);

    public boolean isSmartPlaylist();

    public String getSmartCriteria();

    public void setSmartCriteria(String smartCriteria);

    boolean isVideos();

    void setVideos(boolean videos);

    public List<Long> getPersistentSongIDs();

    public List<Long> getPersistentSongIDs(Set<SongPropertyFilter> propertyFilters);


    /**
     * Returns an iterator over the unfiltered songs of a playlist.
     *
     * @return iterator over the songs of this playlist
     */
    public Iterable<Song> getSongs();

    /**
     * Returns an iterator over the filtered songs of this playlist. The songs returned by
     * this iterator are filtered according to the provided filter string.
     *
     * @param filter the filter to apply
     * @return iterator over the filtered songs of this playlists
     */
    public Iterable<Song> getSongs(final String filter);

    /**
     * Returns at most <code>n</code> songs matching the specified song property filters.
     *
     * @param propertyFilters song property filters to apply
     * @param n               number of entries to be returned
     * @return list of songs
     */
    public List<Song> getSongs(Collection<SongPropertyFilter> propertyFilters, int n);

    public int countSongs(SongPropertyFilter filter);

    public int countSongs(Collection<SongPropertyFilter> filters);

    public void setSongs(Collection<Song> tracks);

    public void addSongs(Collection<Song> tracks);

    /**
     * Counts the visible (i.e. filtered) songs of this playlist. If a string
     * filter is used, the number returned contains only the songs matching
     * the filter condition.
     *
     * @return the number of visible songs
     */
    public int countSongs();

    public int countUnfilteredSongs();

    public void addSong(Song track);

    public void addSong(int index, Song track);

    public int indexOfSong(Song track);

    public boolean removeSong(Song track);

    public Song removeSong(int i);

    public void removeAllSongs();

    public boolean removeSongs(Collection<Song> tracks);

    public boolean removeSongsWithIds(Collection<Long> persistentIds);

    public Song getSong(int songIdx);

    public boolean containsSong(Song song);

    boolean isFolder();

    /**
     * Indicates whether its parent is a folder.
     *
     * @return <code>true</code> if the parent is a folder, <code>false</code> if root or undefined
     */
    boolean isParentAFolder();

    void setFolder(boolean folder);

    /**
     * Is this a user defined playlist?
     *
     * @return <code>true</code> if it is a user playlist, <code>false</code> otherwise
     */
    boolean isUserPlaylist();

    boolean isPurchasedMusic();

    void setPurchasedMusic(boolean purchasedMusic);

    /**
     * Is the user allowed to insert new entries into this list?
     *
     * @return <code>true</code> if new entries can be inserted by the user, <code>false</code> otherwise
     */
    public boolean canInsertItem();

    /**
     * Is the user allowed to modify the entries of this playlist?
     *
     * @return <code>true</code> if entries can be added or deleted by the user, <code>false</code> otherwise
     */
    public boolean canAddItem();

    /**
     * Is this playlist edieable at all?
     *
     * @return <code>true</code> if this playlist is editable, <code>false</code> otherwise
     */
    public boolean isEditable();

    long getSize();

    long getTotalTime();

    void setSortProperty(String sortProperty);

    String getSortProperty();

    String getSecondarySortProperty();

    void setSecondarySortProperty(String sp2);

    String getTertiarySortProperty();

    void setTertiarySortProperty(String sp3);

    void setSortDirection(SortDirection sortDirection);

    SortDirection getSortDirection();

    String getSubstringFilter();

    void setSubstringFilter(String substringFilter);

    void setSubstringFilterProperty(SubstringFilterProperty filterProperty);

    SubstringFilterProperty getSubstringFilterProperty();

    void applySortingAndFiltering(PlayList template);

}
