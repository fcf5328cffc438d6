/*
 * Presents a browse node as a read-only playlist whose songs are loaded on demand from a supplier.
 * The id, name and equality come from the browse node. Every query that needs actual songs goes
 * through one synchronized cache method. That method refetches when the cached list is gone, empty
 * or more than a day old. Setting the distinguished kind throws, the other setters and the
 * listener registration methods do nothing, and most remaining queries return fixed constants,
 * empty arrays or null.
 */
package com.fenrerix.ubermusic.amazon;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.IndexedId;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.audiokern.PlayListIterator;
import com.fenrerix.audiokern.ReadOnlyPlayList;
import com.fenrerix.audiokern.SongFilter;
import com.fenrerix.audiokern.SpecialPlayListInfo;
import com.fenrerix.audiokern.bpm.Tempo;

import java.beans.PropertyChangeListener;
import java.lang.ref.SoftReference;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import javax.swing.event.ListDataListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * AmazonPlayList is read-only PlayList implementation, representing
 * a browse node. This play list is not editable.
 */
public class AmazonPlayList extends ReadOnlyPlayList {

    private static final Logger LOG = LoggerFactory.getLogger(AmazonPlayList.class);

    /**
     * Supplies the id, the name and the description, and decides equality and the hash code.
     */
    private final BrowseNode browseNode;
    /**
     * The garbage collector may clear this under memory pressure, which makes the next song query
     * fetch again.
     */
    private SoftReference<List<AudioSong>> songListReference;
    /**
     * Wall-clock milliseconds of the last fetch; it is written only inside the synchronized
     * songs() method.
     */
    private long lastFetched;
    /**
     * Called on each cache refresh; the list it returns is shared by every song query until the
     * next refresh.
     */
    private final Supplier<List<AudioSong>> songSupplier;
    // Keeps the most recently fetched song list strongly reachable,
    // so it isn't reclaimed through the soft reference alone.
    private static List<AudioSong> strongSongList;

    /**
     * Nothing is fetched here; the first song query calls the supplier.
     */
    public AmazonPlayList(final BrowseNode browseNode, final Supplier<List<AudioSong>> songSupplier) {
        this.browseNode = browseNode;
        this.songSupplier = songSupplier;
    }

    public BrowseNode getBrowseNode() {
        return browseNode;
    }

    @Override
    public void removePropertyChangeListener(final PropertyChangeListener propertyChangeListener) {

    }

    @Override
    public void addPropertyChangeListener(final PropertyChangeListener propertyChangeListener) {

    }

    @Override
    public void addPropertyChangeListener(final String s, final PropertyChangeListener propertyChangeListener) {

    }

    @Override
    public Long getId() {
        return browseNode.getId();
    }

    @Override
    public Long getParentId() {
        return null;
    }

    @Override
    public SpecialPlayListInfo getSpecialPlayListInfo() {
        return null;
    }

    @Override
    public Long getSpecialPlayListInfoId() {
        return null;
    }

    @Override
    public boolean isSpecialPlayList() {
        return false;
    }

    @Override
    public PlayList.Kind getDistinguishedKind() {
        // We shouldn't be able to find any distinguished kind for
        // Amazon playlists
        return null;
    }

    @Override
    public void setDistinguishedKind(final Kind newKind) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public boolean isAudiobooks() {
        return false;
    }

    @Override
    public boolean isMovies() {
        return false;
    }

    @Override
    public boolean isMusic() {
        return false;
    }

    @Override
    public boolean isTvShows() {
        return false;
    }

    @Override
    public boolean isPodcasts() {
        return false;
    }

    @Override
    public List<PlayList> getChildPlayLists() {
        return Collections.emptyList();
    }

    @Override
    public PlayList getParentPlayList() {
        return null;
    }

    @Override
    public PlayList[] getPlayListPath() {
        // There is no parent, so the path holds just this list.
        return new PlayList[] {this};
    }

    @Override
    public String getName() {
        // The browse node description serves as both the name and the description.
        return browseNode.getDescription();
    }

    @Override
    public String getDescription() {
        return getName();
    }

    @Override
    public AudioSong.Liking getLiking() {
        return AudioSong.Liking.UNKNOWN;
    }

    @Override
    public boolean isMaster() {
        return false;
    }

    @Override
    public boolean isLibrary() {
        return false;
    }

    @Override
    public int getGeniusTrackID() {
        return 0;
    }

    @Override
    public boolean isGeniusPlaylist() {
        return false;
    }

    @Override
    public boolean isAllItems() {
        return false;
    }

    @Override
    public String getSmartInfo() {
        return null;
    }

    @Override
    public boolean isSmartPlaylist() {
        return false;
    }

    @Override
    public String getSmartCriteria() {
        return null;
    }

    @Override
    public boolean isVideos() {
        return false;
    }

    @Override
    public List<Long> getFilteredSongIds() {
        return null;
    }

    @Override
    public List<Long> getSongIds() {
        // Ids come out in the supplier's order, and the call may trigger a fetch.
        return songs().stream().map(AudioSong::getId).collect(Collectors.toList());
    }

    @Override
    public IndexedId[] getIndexedSongIds() {
        return new IndexedId[0];
    }

    @Override
    public List<Long>getSongIds(final Set<? extends SongFilter> filters) {
        // Filters are combined with AND; an empty filter set keeps every song, because allMatch on
        // an empty stream is true.
        return songs().stream()
                .filter(song -> filters.stream().allMatch(f -> f.test(song)))
                .map(AudioSong::getId)
                .collect(Collectors.toList());
    }

    @Override
    public Iterable<AudioSong> getSongs() {
        return songs();
    }

    @Override
    public Iterable<AudioSong> getSongsOrderedBy(final String sortProperty, final SortDirection direction) {
        return null;
    }

    @Override
    public Iterable<AudioSong> getSongsOrderedBy(final String sortProperty, final SortDirection direction, final int limit) {
        return null;
    }

    @Override
    public List<AudioSong> getSongs(final Collection<? extends SongFilter> filters, final int limit) {
        final List<AudioSong> fullList = songs().stream()
                .filter(song -> filters.stream().allMatch(f -> f.test(song)))
                .collect(Collectors.toList());
        // With 10 matches and a limit of 3, this returns a subList view of the first 3 of the
        // freshly built list. With a limit of 10 or more, the whole list comes back. A negative
        // limit makes subList throw.
        return fullList.size() > limit? fullList.subList(0, limit) : fullList;
    }

    @Override
    public Iterable<AudioSong> getFilteredSongs() {
        return null;
    }

    @Override
    public PlayListIterator<AudioSong> filteredListIterator(final int startIndex) {
        return null;
    }

    @Override
    public int countSongs(final Collection<? extends SongFilter> filters) {
        // Uses the same AND semantics as the filtered queries above; the long count is narrowed to
        // int.
        return (int)songs().stream()
                .filter(song -> filters.stream().allMatch(f -> f.test(song)))
                .count();
    }

    @Override
    public int getUnfilteredSize() {
        // This is the size of the cached list, fetching it first if needed.
        return songs().size();
    }

    @Override
    public int[] unfilteredIndices(final int... filteredIndices) {
        return new int[0];
    }

    @Override
    public int[] filteredIndices(final int... unfilteredIndices) {
        return new int[0];
    }

    @Override
    public int indexOf(final Long id) {
        return -1;
    }

    @Override
    public AudioSong getSong(final int index) {
        return null;
    }

    @Override
    public Long getIdAt(final int index) {
        return null;
    }

    @Override
    public boolean contains(final Long id) {
        // Ids are compared with equals, so a null argument matches no song that has a non-null id.
        return songs().stream()
                .map(AudioSong::getId)
                .anyMatch(a -> a.equals(id));
    }

    @Override
    public boolean isFolder() {
        return false;
    }

    @Override
    public boolean isParentAFolder() {
        return false;
    }

    @Override
    public boolean isUserPlaylist() {
        return false;
    }

    @Override
    public boolean isPurchasedMusic() {
        return false;
    }

    @Override
    public long getTotalTime() {
        return 0;
    }

    @Override
    public long getUnfilteredTime() {
        // Adds up getTotalTime across the songs, so an empty list gives 0.
        return songs().stream()
                .mapToLong(AudioSong::getTotalTime)
                .sum();
    }

    @Override
    public long getFileSize() {
        return 0;
    }

    @Override
    public boolean isAggregateDataAvailable() {
        return true;
    }

    @Override
    public String getSortColumnProperty() {
        return null;
    }

    @Override
    public void setSortColumnProperty(final String s) {

    }

    @Override
    public String getSortProperty(final int i) {
        return null;
    }

    @Override
    public String[] getSortProperties() {
        return new String[0];
    }

    @Override
    public Tempo getSyncTempo() {
        return null;
    }

    @Override
    public void setSyncTempo(final Tempo tempo) {

    }

    @Override
    public void setSortProperties(final String... strings) {

    }

    @Override
    public void setSortDirection(final SortDirection sortDirection) {

    }

    @Override
    public SortDirection getSortDirection() {
        return null;
    }

    @Override
    public String getSubstringFilter() {
        return null;
    }

    @Override
    public void setSubstringFilter(final String filter, final SubstringFilterProperty filterProperty) {

    }

    @Override
    public SubstringFilterProperty getSubstringFilterProperty() {
        return null;
    }

    @Override
    public int getSize() {
        return 0;
    }

    @Override
    public Object getElementAt(final int index) {
        return null;
    }

    @Override
    public void addListDataListener(final ListDataListener l) {

    }

    @Override
    public void removeListDataListener(final ListDataListener l) {

    }

    /**
     * Holds the instance lock so the check-and-refresh runs once at a time per playlist. A refresh
     * happens when no list is cached, when the soft reference was cleared, when the list is empty,
     * or when the last fetch is older than 24*60*60_000 = 86,400,000 ms. Because an empty result
     * always counts as stale, a supplier that returns nothing is called again on every query.
     */
    private synchronized List<AudioSong> songs() {
        List<AudioSong> songList = songListReference != null ? songListReference.get() : null;
        // Example: with a fetch at time T, a call at T + 86,400,000 keeps the cache, while a call
        // at T + 86,400,001 refetches.
        if (songList == null || songList.isEmpty() || System.currentTimeMillis() - lastFetched > 24 * 60 * 60_000l) {
            songList = songSupplier.get();
            songListReference = new SoftReference<>(songList);
            // The field is static, so it holds only the list fetched most recently by any
            // instance. Lists from the other instances are kept alive by their soft references
            // alone.
            strongSongList = songList; // make sure we strongly reference at least one version of the song list
            // The timestamp is taken after the supplier returns, so the time spent fetching does
            // not count toward the list's age.
            lastFetched = System.currentTimeMillis();
        }
        return songList;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AmazonPlayList that = (AmazonPlayList) o;

        // Only the browse node decides equality; the supplier and the cached songs are ignored.
        if (!browseNode.equals(that.browseNode)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the description hash with the 64-bit id folded into an int. A null description
        // contributes 0. For an id of 2^32 + 1, the expression id ^ (id >>> 32) is 2^32, which
        // casts to 0.
        String name = browseNode.getDescription();
        long id = browseNode.getId();
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (int) (id ^ (id >>> 32));
        return result;
    }

    @Override
    public String toString() {
        final String name = browseNode.getDescription();
        final long id = browseNode.getId();
        try {
            // The count is shown only while a cached list is still softly reachable; otherwise
            // "unknown" is printed and nothing is fetched. Calling songs() here can still refresh
            // a list that is empty or more than a day old.
            List<AudioSong> songList = songListReference != null ? songListReference.get() : null;
            return "AmazonPlayList@" + id + "{name='" + name + "', songs=" + (songList == null ? "unknown" : songs().size()) + "}";
        } catch (Exception e) {
            return "AmazonPlayList@" + id + "{name='" + name + "', songs=unknown}";
        }
    }

}
