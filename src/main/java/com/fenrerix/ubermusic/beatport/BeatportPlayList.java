/*
 * Presents a list of songs obtained from a supplier as a read-only playlist. Methods that need the
 * songs, such as getSongIds, getSongs, countSongs, contains and getUnfilteredTime, go through
 * songs(), which fetches lazily, caches the list behind a SoftReference and refetches after a day.
 * Most other playlist properties are constants, nulls or no-ops, including index-based access and
 * getSize, which do not consult the songs. Equality and hashing rest on id, name and country.
 */
package com.fenrerix.ubermusic.beatport;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.IndexedId;
import com.fenrerix.audiokern.ListBackedPlayListIterator;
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

public class BeatportPlayList extends ReadOnlyPlayList {

    private static final Logger LOG = LoggerFactory.getLogger(BeatportPlayList.class);

    // strong reference to the most recently fetched list
    private static List<AudioSong> strongSongList;

    /**
     * Per-instance cache that the garbage collector may clear under memory pressure; the static
     * strongSongList keeps only the most recently fetched list, from whichever instance,
     * reachable.
     */
    private SoftReference<List<AudioSong>> songListReference;
    private final String name;
    private final String country;
    private final long id;
    /**
     * Epoch milliseconds of the last supplier call; 0 until the first fetch.
     */
    private long lastFetched;
    /**
     * Called from songs() whenever the cache is empty, cleared or stale; the list it returns is
     * stored and handed out as is.
     */
    private final Supplier<List<AudioSong>> songSupplier;

    public BeatportPlayList(final long id, final String name, String country, final Supplier<List<AudioSong>> songSupplier) {
        this.name = name;
        this.country = country;
        this.id = id;
        this.songSupplier = songSupplier;
    }

    /**
     * The listener methods do nothing, so registered listeners never receive events.
     */
    public void removePropertyChangeListener(PropertyChangeListener propertyChangeListener) {
    }

    public void addPropertyChangeListener(PropertyChangeListener propertyChangeListener) {
    }

    public void addPropertyChangeListener(String property, PropertyChangeListener propertyChangeListener) {
    }

    public Long getId() {
        return id;
    }

    public Long getParentId() {
        return null;
    }

    public SpecialPlayListInfo getSpecialPlayListInfo() {
        return null;
    }

    public Long getSpecialPlayListInfoId() {
        return null;
    }

    public boolean isSpecialPlayList() {
        return false;
    }

    public PlayList.Kind getDistinguishedKind() {
        return null;
    }

    public void setDistinguishedKind(PlayList.Kind kind) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    public boolean isAudiobooks() {
        return false;
    }

    public boolean isMovies() {
        return false;
    }

    public boolean isMusic() {
        return false;
    }

    public boolean isTvShows() {
        return false;
    }

    public boolean isPodcasts() {
        return false;
    }

    public List<PlayList> getChildPlayLists() {
        return Collections.emptyList();
    }

    public PlayList getParentPlayList() {
        return null;
    }

    public PlayList[] getPlayListPath() {
        // With no parent, the path consists of this playlist alone.
        return new PlayList[]{this};
    }

    @Override
    public String getName() {
        return name;
    }

    public String getDescription() {
        // No separate description is kept, so the name serves as one.
        return getName();
    }

    public AudioSong.Liking getLiking() {
        return AudioSong.Liking.UNKNOWN;
    }

    public boolean isMaster() {
        return false;
    }

    public boolean isLibrary() {
        return false;
    }

    public int getGeniusTrackID() {
        return 0;
    }

    public boolean isGeniusPlaylist() {
        return false;
    }

    public boolean isAllItems() {
        return false;
    }

    public String getSmartInfo() {
        return null;
    }

    public boolean isSmartPlaylist() {
        return false;
    }

    public String getSmartCriteria() {
        return null;
    }

    public boolean isVideos() {
        return false;
    }

    public List<Long> getFilteredSongIds() {
        return null;
    }

    public List<Long> getSongIds() {
        // Triggers a fetch through songs() if the cache is empty, cleared or stale.
        return songs().stream().map(AudioSong::getId).collect(Collectors.toList());
    }

    public IndexedId[] getIndexedSongIds() {
        return new IndexedId[0];
    }

    public List<Long> getSongIds(Set<? extends SongFilter> filters) {
        // A song is kept only if every filter accepts it; an empty filter set keeps all songs
        // because allMatch on an empty stream is true.
        return songs().stream().filter(song -> filters.stream().allMatch(f -> f.test(song)))
                .map(AudioSong::getId).collect(Collectors.toList());
    }

    public Iterable<AudioSong> getSongs() {
        return songs();
    }

    public Iterable<AudioSong> getSongsOrderedBy(String sortProperty, PlayList.SortDirection sortDirection) {
        return null;
    }

    public Iterable<AudioSong> getSongsOrderedBy(String sortProperty, PlayList.SortDirection sortDirection, int limit) {
        return null;
    }

    public List<AudioSong> getSongs(Collection<? extends SongFilter> filters, int limit) {
        final List<AudioSong> fullList = songs().stream().filter(song -> filters.stream().allMatch(f -> f.test(song)))
                .collect(Collectors.toList());
        // Example: 30 matching songs with limit 10 return the first 10 as a subList view of the
        // freshly collected list.
        return fullList.size() > limit ? fullList.subList(0, limit) : fullList;
    }

    public Iterable<AudioSong> getFilteredSongs() {
        return null;
    }

    public PlayListIterator<AudioSong> filteredListIterator(int startIndex) {
        // Casts through raw List because getSongs returns the List from songs() typed as Iterable.
        return (PlayListIterator<AudioSong>) new ListBackedPlayListIterator((List) getSongs(), startIndex);
    }

    public int countSongs(Collection<? extends SongFilter> filters) {
        // Uses the same every-filter-must-accept rule as getSongIds with filters.
        return (int) songs().stream().filter(song -> filters.stream().allMatch(f -> f.test(song))).count();
    }

    public int getUnfilteredSize() {
        return songs().size();
    }

    public int[] unfilteredIndices(int... filteredIndices) {
        return new int[0];
    }

    public int[] filteredIndices(int... unfilteredIndices) {
        return new int[0];
    }

    /**
     * Index-based lookups are not backed by the song list: indexOf returns -1, and getSong and
     * getIdAt return null.
     */
    public int indexOf(Long id) {
        return -1;
    }

    public AudioSong getSong(int index) {
        return null;
    }

    public Long getIdAt(int index) {
        return null;
    }

    public boolean contains(Long songId) {
        // Ids are compared with equals, so a boxed Long matches by value rather than by identity.
        return songs().stream().map(AudioSong::getId).anyMatch(a -> a.equals(songId));
    }

    public boolean isFolder() {
        return false;
    }

    public boolean isParentAFolder() {
        return false;
    }

    public boolean isUserPlaylist() {
        return false;
    }

    public boolean isPurchasedMusic() {
        return false;
    }

    public long getTotalTime() {
        return 0;
    }

    public long getUnfilteredTime() {
        // Sums each song's total time, whereas getTotalTime above returns 0.
        return songs().stream().mapToLong(AudioSong::getTotalTime).sum();
    }

    public long getFileSize() {
        return 0;
    }

    public boolean isAggregateDataAvailable() {
        return true;
    }

    public String getSortColumnProperty() {
        return null;
    }

    public void setSortColumnProperty(String property) {
    }

    public String getSortProperty(int index) {
        return null;
    }

    public String[] getSortProperties() {
        return new String[0];
    }

    public Tempo getSyncTempo() {
        return null;
    }

    public void setSyncTempo(Tempo tempo) {
    }

    public void setSortProperties(String... properties) {
    }

    public void setSortDirection(PlayList.SortDirection sortDirection) {
    }

    public PlayList.SortDirection getSortDirection() {
        return null;
    }

    public String getSubstringFilter() {
        return null;
    }

    public void setSubstringFilter(String substring, PlayList.SubstringFilterProperty substringFilterProperty) {
    }

    public PlayList.SubstringFilterProperty getSubstringFilterProperty() {
        return null;
    }

    public int getSize() {
        // Returns 0 regardless of how many songs have been fetched; getElementAt likewise returns
        // null.
        return 0;
    }

    public Object getElementAt(int index) {
        return null;
    }

    public void addListDataListener(ListDataListener listDataListener) {
    }

    public void removeListDataListener(ListDataListener listDataListener) {
    }

    /**
     * Synchronized so concurrent callers on one instance do not fetch twice. The list is refetched
     * when the soft reference was never set or has been cleared, when the list is empty, or when
     * the last fetch is more than 86,400,000 ms (24 hours) old. An empty supplier result is never
     * kept, so each call asks the supplier again.
     */
    private synchronized List<AudioSong> songs() {
        List<AudioSong> songList = songListReference != null ? songListReference.get() : null;
        if (songList == null || songList.isEmpty() || System.currentTimeMillis() - lastFetched > 86_400_000L) {
            songList = songSupplier.get();
            songListReference = new SoftReference<>(songList);
            // Keeps this list strongly reachable until another fetch, from any instance, replaces
            // it.
            strongSongList = songList;
            lastFetched = System.currentTimeMillis();
        }
        return songList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final BeatportPlayList that = (BeatportPlayList) o;
        // Country and name may be null; two nulls count as equal.
        if (country != null ? !country.equals(that.country) : that.country != null) return false;
        if (id != that.id) return false;
        return name != null ? name.equals(that.name) : that.name == null;

    }

    @Override
    public int hashCode() {
        int result = (name != null ? name.hashCode() : 0);
        // Country is mixed in only when present, which stays consistent with equals because equal
        // playlists agree on whether country is null.
        if (country != null) {
            result = 31 * result + country.hashCode();
        }
        // Folds the 64-bit id into 32 bits by XORing its high and low halves.
        result = 31 * result + (int) (id ^ (id >>> 32));
        return result;
    }

    @Override
    public String toString() {
        try {
            // The song count is shown only when the soft cache still holds a list, so printing
            // normally avoids a fetch; songs() can still refetch if that list is empty or stale.
            final List<AudioSong> songList = songListReference != null ? songListReference.get() : null;
            return "BeatportPlayList@" + id + "{" +
                    "name='" + name + '\'' +
                    ", songs=" + (songList == null ? "unknown" : songs().size()) +
                    ", country=" + country +
                    '}';
        } catch (Exception e) {
            // Any failure while building the full form, such as a supplier error during a refetch,
            // falls back to an unknown song count.
            return "BeatportPlayList@" + id + "{" +
                    "name='" + name + '\'' +
                    ", songs=" + "unknown" +
                    ", country=" + country +
                    '}';
        }
    }
}
