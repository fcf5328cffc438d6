/*
 * Holds a playlist's properties in plain fields and its songs in an ArrayList, with nothing loaded
 * from or written to a store. The persistent ID is kept both as a string and as a Long: setting
 * the string also sets the number through ITunesMusicLibrary, and the string getter builds itself
 * from the number when it is missing. The kind flags combine into predicates such as isLibrary,
 * isUserPlaylist, canInsertItem and canAddItem. init copies any other PlayList's bean properties
 * through reflection. Songs can be filtered through SongFilters, but sort properties and limits
 * are only logged. Equality and hashing use the numeric persistent ID alone.
 */
package com.fenrerix.beatunes.library;

import com.fenrerix.beatunes.SongFilter;
import com.fenrerix.beatunes.SongFilters;
import com.fenrerix.beatunes.SongPropertyFilter;
import com.fenrerix.beatunes.filter.SubstringFilterProperty;
import com.fenrerix.beatunes.matchlist.MatchListInfo;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * PlayList implementation, held *completedly* in memory.
 */
public class MemoryPlayList implements PlayList {

    /**
     * Describes the properties of the PlayList type for init; it is built once and shared by all
     * instances. If introspection fails, the error is logged and this stays null.
     */
    private static BeanInfo beanInfo;
    /**
     * Log output appears under the PlayList logger name, not this class's name.
     */
    private static final Logger LOG = LoggerFactory.getLogger(PlayList.class);

    static {
        try {
            beanInfo = Introspector.getBeanInfo(PlayList.class, PlayList.class.getSuperclass());
        } catch (IntrospectionException e) {
            LOG.error(e.toString(), e);
        }
    }

    private String  playlistPersistentID;
    /**
     * Kept in step with playlistPersistentID by the setters and getters below, and the only ID
     * used by equals and hashCode.
     */
    private Long    numericPlaylistPersistentID;
    private String  name;
    private boolean master;
    private int     playlistID;
    private boolean allItems;
    private String  smartInfo;
    private String  smartCriteria;
    private boolean videos;
    private boolean audiobooks;
    private boolean movies;
    private boolean music;
    private boolean tvShows;
    private boolean folder;
    private String  parentPersistentID;
    private Long    numericParentPersistentID;
    private List<Song> playlistItems;
    private boolean podcasts;
    private boolean partyShuffle;
    private boolean purchasedMusic;

    /**
     * Transient, so Java serialization leaves out the links to parent and child playlists.
     */
    private transient List<PlayList> childPlayLists;
    private transient PlayList         parentPlayList;

    private SortDirection      sortDirection         = SortDirection.ASCENDING;
    private String             sortProperty;
    private String             secondarySortProperty;
    private String             tertiarySortProperty;

    private String               substringFilter;
    private SubstringFilterProperty      substringFilterProperty = SubstringFilterProperty.ALL;

    /**
     * -1 means no genius track; isGeniusPlaylist tests for it.
     */
    private int   geniusTrackID = -1;
    /**
     * A non-null value marks this playlist as a match list, though getMatchListInfo still returns
     * null.
     */
    private Long matchListInfoID;
    private int   distinguishedKind = -1;

    /**
     * Both lists start empty, so addSong and addSongs work at once; setSongs later replaces the
     * song list.
     */
    public MemoryPlayList() {
        super();
        childPlayLists = new ArrayList<PlayList>();
        playlistItems = new ArrayList<Song>();
    }

    /**
     * Memory playlists hold no match list info.
     *
     * @return always null
     */
    public MatchListInfo getMatchListInfo() {
        return null;
    }

    public Long getMatchListInfoID() {
        return matchListInfoID;
    }

    public void setMatchListInfoID(Long id) {
        this.matchListInfoID = id;
    }

    public boolean isMatchList() {
        return matchListInfoID != null;
    }

    public int getDistinguishedKind() {
        return distinguishedKind;
    }

    public void setDistinguishedKind(int distinguishedKind) {
        this.distinguishedKind = distinguishedKind;
    }

    /**
     *  Initialize this by another playlist's values.
     *
     * @param pl the playlist to copy values from.
     */
    public void init(PlayList pl) {
        Object value = null;
        // For each property, the value is read from pl and written into this only if a setter
        // exists, so read-only properties are skipped. A failing property is logged and the loop
        // goes on with the next one.
        for (PropertyDescriptor descriptor : beanInfo.getPropertyDescriptors()) {
            try {
                value = descriptor.getReadMethod().invoke(pl);
                Method setter = descriptor.getWriteMethod();
                if (setter != null) {
                    setter.invoke(this, value);
                }
            } catch (IllegalAccessException e) {
                LOG.error(e.toString(), e);
            } catch (InvocationTargetException e) {
                LOG.error(e.toString(), e);
            }
        }
    }

    public Long getNumericPersistentID() {
        return getNumericPlaylistPersistentID();
    }

    public String getPersistentID() {
        return getPlaylistPersistentID();
    }

    public boolean isAudiobooks() {
        return audiobooks;
    }

    public void setAudiobooks(boolean audiobooks) {
        this.audiobooks = audiobooks;
    }

    public boolean isMovies() {
        return movies;
    }

    public void setMovies(boolean movies) {
        this.movies = movies;
    }

    public boolean isMusic() {
        return music;
    }

    public void setMusic(boolean music) {
        this.music = music;
    }

    public boolean isTvShows() {
        return tvShows;
    }

    public void setTvShows(boolean tvShows) {
        this.tvShows = tvShows;
    }

    public boolean isPartyShuffle() {
        return partyShuffle;
    }

    public void setPartyShuffle(boolean partyShuffle) {
        this.partyShuffle = partyShuffle;
    }

    public boolean isPodcasts() {
        return podcasts;
    }

    public void setPodcasts(boolean podcasts) {
        this.podcasts = podcasts;
    }

    public List<PlayList> getChildPlayLists() {
        return childPlayLists;
    }

    public void setChildPlayLists(List<PlayList> childPlayLists) {
        this.childPlayLists = childPlayLists;
    }

    public PlayList getParentPlayList() {
        return parentPlayList;
    }

    public void setParentPlayList(PlayList parentPlayList) {
        this.parentPlayList = parentPlayList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isMaster() {
        return master;
    }

    public void setMaster(boolean master) {
        this.master = master;
    }

    /**
     * True if any one of the master, music, movies, tvShows or audiobooks flags is set.
     */
    public boolean isLibrary() {
        if (isMaster() || isMusic() || isMovies() || isTvShows() || isAudiobooks()) return true;
        return false;
    }

    public int getGeniusTrackID() {
        return geniusTrackID;
    }

    public void setGeniusTrackID(int geniusTrackID) {
        this.geniusTrackID = geniusTrackID;
    }

    public boolean isGeniusPlaylist() {
        return geniusTrackID != -1;
    }

    public String getPlaylistPersistentID() {
        // The string form is derived once from the numeric ID and then cached in the field.
        if (playlistPersistentID == null && numericPlaylistPersistentID != null)
            playlistPersistentID = ITunesMusicLibrary.longToIdString(numericPlaylistPersistentID);
        return playlistPersistentID;
    }

    public void setPlaylistPersistentID(String playlistPersistentID) {
        this.playlistPersistentID = playlistPersistentID;
        // A null string leaves the numeric ID as it was; for example, after setting an ID and then
        // null, getPlaylistPersistentID rebuilds the old string from the number.
        if (playlistPersistentID != null)
            setNumericPlaylistPersistentID(ITunesMusicLibrary.idStringToLong(playlistPersistentID));
    }

    public Long getNumericPlaylistPersistentID() {
        return numericPlaylistPersistentID;
    }

    public void setNumericPlaylistPersistentID(Long numericPlaylistPersistentID) {
        this.numericPlaylistPersistentID = numericPlaylistPersistentID;
    }

    public boolean isAllItems() {
        return allItems;
    }

    public void setAllItems(boolean allItems) {
        this.allItems = allItems;
    }

    public String getSmartInfo() {
        return smartInfo;
    }

    public void setSmartInfo(String smartInfo) {
        this.smartInfo = smartInfo;
    }

    public boolean isSmartPlaylist() {
        return smartInfo != null;
    }

    public String getSmartCriteria() {
        return smartCriteria;
    }

    public void setSmartCriteria(String smartCriteria) {
        this.smartCriteria = smartCriteria;
    }

    public boolean isVideos() {
        return videos;
    }

    public void setVideos(boolean videos) {
        this.videos = videos;
    }

    public List<Long> getPersistentSongIDs() {
        return getPersistentSongIDs(null);
    }

    public List<Long> getPersistentSongIDs(Set<SongPropertyFilter> filters) {
        List<Long> songIDs = new ArrayList<Long>();
        // Null or empty filters select every song. Otherwise the property filters are cast through
        // a raw Collection and treated as SongFilters. The IDs come back in playlist order.
        List<Song> songs = filters == null || filters.isEmpty() ?
                          playlistItems :
                          SongFilters.filterSongs(playlistItems, (Collection<SongFilter>) (Collection) filters);
        for (Song song : songs)
            songIDs.add(song.getNumericPersistentID());
        return songIDs;
    }

    public Iterable<Song> getSongs() {
        return playlistItems;
    }

    public Iterable<Song> getSongs(String sortProperty) {
        // Ordering is not supported here; the requested property is only logged, and the songs
        // come back in list order.
        LOG.warn("SortProperty " + sortProperty + " was ignored.");
        return getSongs();
    }

    public List<Song> getSongs(Collection<SongPropertyFilter> filters, int limit) {
        if (limit != -1)
            LOG.error("getSongs(): limit is not supported");

        // Without filters, the internal list itself is returned, so changes made through it change
        // this playlist.
        return filters == null || filters.isEmpty() ?
               playlistItems :
               SongFilters.filterSongs(playlistItems, (Collection<SongFilter>) (Collection) filters);
    }

    public int countSongs(SongPropertyFilter filter) {
        // The single filter is wrapped in a set, so it takes the same path as the collection
        // overload.
        HashSet<SongPropertyFilter> set = new HashSet<SongPropertyFilter>();
        set.add(filter);
        return countSongs(set);
    }

    public int countSongs(Collection<SongPropertyFilter> facets) {
        // Counts by building the filtered list; -1 means no limit.
        return getSongs(facets, -1).size();
    }

    public void setSongs(Collection<Song> songs) {
        // The songs are copied into a new list, so later changes to the argument do not reach this
        // playlist.
        playlistItems = new ArrayList<Song>(songs);
    }

    public void addSongs(Collection<Song> songs) {
        playlistItems.addAll(songs);
    }

    public int countSongs() {
        return playlistItems == null ? 0 : playlistItems.size();
    }

    public int countUnfilteredSongs() {
        return countSongs();
    }

    public void addSong(Song song) {
        playlistItems.add(song);
    }

    public void addSong(int i, Song song) {
        playlistItems.add(i, song);
    }

    public int indexOfSong(Song song) {
        return playlistItems != null ? playlistItems.indexOf(song) : -1;
    }

    public boolean removeSong(Song song) {
        return playlistItems != null ? playlistItems.remove(song) : false;
    }

    public Song removeSong(int i) {
        return playlistItems != null ? playlistItems.remove(i) : null;
    }

    public void removeAllSongs() {
        if (playlistItems == null) return;
        playlistItems.clear();
    }

    public boolean removeSongs(Collection<Song> songs) {
        // The result is true only if every song was found and removed. Because &= does not
        // short-circuit, all songs are still tried after a miss; for example, removing [a, x]
        // where only a is present removes a and returns false.
        boolean result = true;
        for (Song song : songs)
            result &= removeSong(song);
        return result;
    }

    public boolean removeSongsWithIds(Collection<Long> songIds) {
        LOG.error("This method is probably not implemented properly...", new Exception());
        for (Long id : songIds) {
            // Iterating over a copy lets songs be removed from the live list during the loop;
            // every song with a matching ID is removed, not just the first.
            for (Song song : new ArrayList<Song>(playlistItems)) {
                if (id.equals(song.getNumericPersistentID()))
                    playlistItems.remove(song);
            }
        }
        // True is returned whether or not anything was removed.
        return true;
    }

    public Song getSong(int i) {
        return playlistItems != null ? playlistItems.get(i) : null;
    }

    public boolean containsSong(Song song) {
        return playlistItems != null && playlistItems.contains(song);
    }

    public boolean isFolder() {
        return folder;
    }

    public boolean isParentAFolder() {
        // False when there is no parent.
        return getParentPlayList() != null && getParentPlayList().isFolder();
    }

    public void setFolder(boolean folder) {
        this.folder = folder;
    }

    public boolean isUserPlaylist() {
        // A user playlist is one with none of the special kinds set: not a folder, genius, smart
        // or match list, and none of the media or purchase flags.
        return !isFolder() && !isGeniusPlaylist() && !isSmartPlaylist() && !isMovies() && !isMusic() && !isAudiobooks() && !isPodcasts() && !isPartyShuffle() && !isVideos() && !isPurchasedMusic() && !isTvShows() && !isMatchList();
    }

    public boolean isPurchasedMusic() {
        return purchasedMusic;
    }

    public void setPurchasedMusic(boolean purchasedMusic) {
        this.purchasedMusic = purchasedMusic;
    }

    public String getParentPersistentID() {
        if (parentPersistentID == null && numericParentPersistentID != null)
            parentPersistentID = ITunesMusicLibrary.longToIdString(numericParentPersistentID);
        return parentPersistentID;
    }

    public void setParentPersistentID(String parentPlaylistId) {
        this.parentPersistentID = parentPlaylistId;
        if (parentPlaylistId != null)
            setNumericParentPersistentID(ITunesMusicLibrary.idStringToLong(parentPlaylistId));
    }

    public Long getNumericParentPersistentID() {
        return numericParentPersistentID;
    }

    public void setNumericParentPersistentID(Long numericPlaylistParentPersistentID) {
        this.numericParentPersistentID = numericPlaylistParentPersistentID;
    }

    public boolean canInsertItem() {
        // Unlike canAddItem, this does not exclude folders.
        return !isMaster() && !isPartyShuffle() && !isPodcasts() && !isVideos() && !isTvShows() && !isMovies() && !isMusic() && !isAudiobooks() && !isPurchasedMusic() && !isSmartPlaylist() && !isGeniusPlaylist();
    }

    public boolean canAddItem() {
        // Also excludes folders; smart and genius playlists are read-only here as in
        // canInsertItem.
        return !isMaster() && !isPodcasts() && !isVideos() && !isTvShows() && !isMovies() && !isMusic() && !isAudiobooks() && !isPurchasedMusic() && !isPartyShuffle() && !isFolder() && !isSmartPlaylist() && !isGeniusPlaylist();
    }

    public boolean isEditable() {
        // Editability is the same test as canInsertItem.
        return canInsertItem();
    }

    public long getSize() {
        // The size is summed over every song in a long.
        long size = 0;
        for (Song song : getSongs())
            size += song.getSize();
        return size;
    }

    public long getTotalTime() {
        // The total time is also summed in a long, from each song's getTotalTime.
        long time = 0;
        for (Song song : getSongs())
            time += song.getTotalTime();
        return time;
    }

    public void setSortProperty(String sortProperty) {
        this.sortProperty = sortProperty;
    }

    public String getSortProperty() {
        return sortProperty;
    }

    public String getSecondarySortProperty() {
        return secondarySortProperty;
    }

    public void setSecondarySortProperty(String secondarySortProperty) {
        this.secondarySortProperty = secondarySortProperty;
    }

    public String getTertiarySortProperty() {
        return tertiarySortProperty;
    }

    public void setTertiarySortProperty(String tertiarySortProperty) {
        this.tertiarySortProperty = tertiarySortProperty;
    }

    public void setSortDirection(SortDirection sortDirection) {
        this.sortDirection = sortDirection;
    }

    public SortDirection getSortDirection() {
        return sortDirection;
    }

    public String getSubstringFilter() {
        return substringFilter;
    }

    public void setSubstringFilter(String substringFilter) {
        this.substringFilter = substringFilter;
    }

    public void setSubstringFilterProperty(SubstringFilterProperty substringFilterProperty) {
        this.substringFilterProperty = substringFilterProperty;
    }

    public SubstringFilterProperty getSubstringFilterProperty() {
        return substringFilterProperty;
    }

    public void applySortingAndFiltering(PlayList pl) {
        // A null argument leaves the settings unchanged. Only the sort and substring filter
        // settings are copied, not the songs or flags.
        if (null == pl) return;
        setSortProperty(pl.getSortProperty());
        setSecondarySortProperty(pl.getSecondarySortProperty());
        setTertiarySortProperty(pl.getTertiarySortProperty());
        setSortDirection(pl.getSortDirection());
        setSubstringFilter(pl.getSubstringFilter());
        setSubstringFilterProperty(pl.getSubstringFilterProperty());
    }

    /**
     * The name of the playlist is it string representation.
     *
     * @return name
     */
    @Override
    public String toString() {
        return getName();
    }

    @Override
    public int hashCode() {
        // 0 when there is no numeric ID, which fits equals, since two distinct playlists are equal
        // only when their numeric IDs are equal.
        return numericPlaylistPersistentID == null ? 0 : numericPlaylistPersistentID.hashCode();
    }

    /**
     * We assume, that two playlists with the same playlist persistent ids describe
     * the same playlist.
     *
     * @param o playlist
     * @return if persistent ids are equal
     */
    @Override
    public boolean equals(Object o) {
        // The type test comes first, so null and any non-MemoryPlayList object give false; only
        // the numeric ID is compared, not the string ID.
        if (!(o instanceof MemoryPlayList)) return false;
        if (this == o) return true;
        if (numericPlaylistPersistentID == null) return false;
        // A playlist without a numeric id equals only itself.
        return numericPlaylistPersistentID.equals(((MemoryPlayList) o).numericPlaylistPersistentID);
    }
}
