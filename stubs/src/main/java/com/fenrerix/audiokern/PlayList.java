package com.fenrerix.audiokern;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import com.fenrerix.audiokern.bpm.Tempo;

import java.beans.PropertyChangeListener;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.swing.ListModel;
import javax.swing.event.ListDataListener;

/**
 * A playlist (or folder of playlists) of a library. As list model, it shows its filtered, sorted songs.
 */
@SuppressWarnings("rawtypes")
public interface PlayList extends ListModel {

    /**
     * Kind of the special playlists a library has, with the number iTunes uses for it ("Distinguished Kind").
     */
    enum Kind {
        MOVIES(2, "Movies", AudioSong.MediaKind.MOVIE),
        TV_SHOWS(3, "TV Shows", AudioSong.MediaKind.TV_SHOW),
        MUSIC(4, "Music", AudioSong.MediaKind.MUSIC),
        AUDIOBOOKS(5, "Audiobooks", AudioSong.MediaKind.AUDIOBOOK),
        BOOKS(9, "Books", AudioSong.MediaKind.BOOK),
        PODCASTS(10, "Podcasts", AudioSong.MediaKind.PODCAST),
        APPS(11, "Apps"),
        PURCHASED(19, "Purchased"),
        GENIUS(26, "Genius"),
        I_TUNES_U(31, "iTunes U", AudioSong.MediaKind.ITUNES_U),
        AUDIOBOOKS2(42, "Audiobooks", AudioSong.MediaKind.AUDIOBOOK),
        BOOKS2(43, "Books", AudioSong.MediaKind.BOOK),
        MUSIC_VIDEOS(47, "Music Videos", AudioSong.MediaKind.MUSIC_VIDEO),
        HOME_VIDEOS(48, "Home Videos", AudioSong.MediaKind.HOME_VIDEO),
        VOICE_MEMOS(65, "Voice Memos", AudioSong.MediaKind.VOICE_MEMO),
        OTHER(0, "Other");

        private final int id;
        private final String label;
        private final AudioSong.MediaKind[] mediaKinds;

        Kind(final int id, final String label, final AudioSong.MediaKind... mediaKinds) {
            this.id = id;
            this.label = label;
            this.mediaKinds = mediaKinds;
        }

        public int getId() {
            return id;
        }

        /**
         * @return the usual name of such a playlist, for example "Music"
         */
        public String getLabel() {
            return label;
        }

        /**
         * @return the media kinds the songs of such a playlist have
         */
        public AudioSong.MediaKind[] getMediaKinds() {
            return mediaKinds.clone();
        }

        /**
         * @return the kind with this id, or null
         */
        public static Kind get(final int id) {
            for (final Kind kind : values()) {
                if (kind.id == id) return kind;
            }
            return null;
        }

        /**
         * @return the (first) kind of playlist that holds songs of this media kind, or null
         */
        public static Kind get(final AudioSong.MediaKind mediaKind) {
            for (final Kind kind : values()) {
                for (final AudioSong.MediaKind m : kind.mediaKinds) {
                    if (m == mediaKind) return kind;
                }
            }
            return null;
        }
    }

    /**
     * Selects which song field a substring filter applies to; the label is the display text.
     */
    enum SubstringFilterProperty {
        ALL("All"), ARTIST("Artist"), ALBUM("Album"), COMPOSER("Composer"), NAME("Name"), WORK("Work"), MOVEMENT("Movement"), TAG("Tag");

        private final String label;

        SubstringFilterProperty(final String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }
    }

    enum SortDirection { ASCENDING, DESCENDING }

    boolean canAddItem();

    void addListDataListener(ListDataListener l);

    void addPropertyChangeListener(PropertyChangeListener l);

    void addPropertyChangeListener(String propertyName, PropertyChangeListener l);

    void addSongIds(List<Long> songIds);

    void addSongIds(int filteredIndex, List<Long> songIds);

    void addSongs(int filteredIndex, List<AudioSong> songs);

    void addSongs(int filteredIndex, String... trackIds);

    boolean isAggregateDataAvailable();

    boolean isAllItems();

    void setAllItems(boolean allItems);

    boolean isAudiobooks();

    void setAudiobooks(boolean audiobooks);

    List<PlayList> getChildPlayLists();

    void setChildPlayLists(List<PlayList> childLists);

    boolean contains(Long id);

    int countSongs(Collection<? extends SongFilter> filters);

    String getDescription();

    void setDescription(String description);

    Kind getDistinguishedKind();

    void setDistinguishedKind(Kind distinguishedKind);

    boolean isEditable();

    Object getElementAt(int index);

    long getFileSize();

    int[] filteredIndices(int... unfilteredIndex);

    PlayListIterator<AudioSong> filteredListIterator(int i);

    List<Long> getFilteredSongIds();

    Iterable<AudioSong> getFilteredSongs();

    boolean isFolder();

    void setFolder(boolean folder);

    boolean isGeniusPlaylist();

    int getGeniusTrackID();

    void setGeniusTrackID(int geniusTrackID);

    Long getId();

    void setId(Long id);

    Long getIdAt(int filteredIndex);

    <T> T getImplementation(Class<T> c);

    IndexedId[] getIndexedSongIds();

    int indexOf(Long id);

    boolean canInsertItem();

    boolean isItemsEditable();

    boolean isLibrary();

    AudioSong.Liking getLiking();

    void setLiking(AudioSong.Liking liking);

    boolean isMaster();

    void setMaster(boolean master);

    boolean isMovies();

    void setMovies(boolean movies);

    boolean isMusic();

    void setMusic(boolean music);

    String getName();

    void setName(String name);

    boolean isParentAFolder();
     Long getParentId();
    void setParentId(Long parentId);

    PlayList getParentPlayList();

    void setParentPlayList(PlayList parentPlayList);

    PlayList[] getPlayListPath();

    /**
     * Party shuffle (iTunes DJ) playlists are not kept: iTunes 11 dropped them, and so did the
     * library's playlists (schema 29).
     *
     * @return false
     */
    default boolean isPartyShuffle() {
        return false;
    }

    boolean isPodcasts();

    void setPodcasts(boolean podcasts);

    boolean isPurchasedMusic();

    void setPurchasedMusic(boolean purchasedMusic);

    void removeAllSongs();

    void removeListDataListener(ListDataListener l);

    void removePropertyChangeListener(PropertyChangeListener l);

    boolean removeSongs(Collection<Long> songIds, boolean suppressSync);

    boolean removeSongs(int... filteredIndices);

    int getSize();

    String getSmartCriteria();

    void setSmartCriteria(String smartCriteria);

    String getSmartInfo();

    void setSmartInfo(String smartInfo);

    boolean isSmartPlaylist();

    AudioSong getSong(int filteredIndex);

    List<Long> getSongIds();

    List<Long> getSongIds(Set<? extends SongFilter> filters);

    void setSongIds(List<Long> songIds);

    Iterable<AudioSong> getSongs();

    List<AudioSong> getSongs(Collection<? extends SongFilter> filters, int limit);

    void setSongs(List<AudioSong> songs);

    Iterable<AudioSong> getSongsOrderedBy(String propertyName, SortDirection direction);

    Iterable<AudioSong> getSongsOrderedBy(String propertyName, SortDirection direction, int limit);

    String getSortColumnProperty();

    void setSortColumnProperty(String sortColumnProperty);

    SortDirection getSortDirection();

    void setSortDirection(SortDirection sortDirection);

    String[] getSortProperties();

    void setSortProperties(String... sortProperties);

    String getSortProperty(int i);

    boolean isSpecialPlayList();

    SpecialPlayListInfo getSpecialPlayListInfo();

    void setSpecialPlayListInfo(SpecialPlayListInfo matchListInfo);

    Long getSpecialPlayListInfoId();

    String getSubstringFilter();

    SubstringFilterProperty getSubstringFilterProperty();

    Tempo getSyncTempo();

    void setSyncTempo(Tempo syncTempo);

    long getTotalTime();

    boolean isTvShows();

    void setTvShows(boolean tvShows);

    int[] unfilteredIndices(int... filteredIndex);

    int getUnfilteredSize();

    long getUnfilteredTime();

    boolean isUserPlaylist();

    boolean isVideos();

    void setVideos(boolean videos);

    void setSubstringFilter(String substringFilter, SubstringFilterProperty substringFilterProperty);

    int moveSongs(int[] fromIndices, int toIndex);

    /**
     * Removes the songs with these ids.
     */
    default boolean removeSongs(final Collection<Long> songIds) {
        return removeSongs(songIds, false);
    }
}
