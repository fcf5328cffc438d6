/*
 * Maps a playlist row and its ordered song membership, stored in a join table whose indexColumn
 * holds each entry's position, and serves it as a paged, sortable, substring-filterable list.
 * getIds and the mapping helpers translate between stored positions and displayed positions, which
 * are re-sorted by the sort properties and narrowed by the substring filter. Mutations are handed
 * as callables to library.callOnDefaultJob. They change join-table rows through HQL or native SQL,
 * then patch the in-memory caches (id rows keyed by order clause, the page cache, cached substring
 * hits) and the aggregate counts, and fire list data and property change events on the Swing event
 * thread. Size, time and file size are persisted columns kept by the inner AggregateData, where a
 * negative value marks a stale figure and triggers background recomputation. Sort settings, the
 * filter and the sync tempo are written to the row with direct update queries, and a library must
 * be set before any database method runs.
 */
package com.fenrerix.beatunes.library;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.IndexedId;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.audiokern.PlayListIterator;
import com.fenrerix.audiokern.SongFilter;
import com.fenrerix.audiokern.SpecialPlayListInfo;
import com.fenrerix.audiokern.bpm.Tempo;
import com.fenrerix.audiokern.bpm.TempoUnit;
import com.fenrerix.audiokern.math.Logarithm;
import com.fenrerix.beatunes.SongFilters;
import com.fenrerix.beatunes.library.type.HibernateKeyType;
import com.fenrerix.core.swing.Job;
import com.fenrerix.core.util.MultiComparator;
import com.fenrerix.tunes.PersistentId;

import gnu.trove.TLongCollection;
import gnu.trove.iterator.TLongIterator;
import gnu.trove.list.array.TLongArrayList;

import it.unimi.dsi.fastutil.longs.LongCollection;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.ManyToMany;
import javax.persistence.OrderColumn;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.swing.SwingUtilities;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.xml.parsers.ParserConfigurationException;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.annotations.LazyCollection;
import org.hibernate.annotations.LazyCollectionOption;
import org.hibernate.resource.transaction.spi.TransactionStatus;
import org.hibernate.type.FloatType;
import org.hibernate.type.IntegerType;
import org.hibernate.type.LongType;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.SAXException;

@Entity
@Table(name = "PlayLists")
public class HibernatePlayList implements PlayList, PageCacheDataSource<AudioSong> {

    /**
     * Marker for unknown aggregate values and for "no genius track". The aggregate fields start at
     * it, so the first read on a fresh playlist finds them invalid and schedules a recomputation.
     */
    private static final int INVALID = -1;

    private static final Logger LOG = LoggerFactory.getLogger(HibernatePlayList.class);

    /**
     * No generator is declared, so the id is assigned from outside. equals and hashCode compare
     * playlists only by it.
     */
    @Id
    @SuppressWarnings("unused")
    private Long id;

    /**
     * Persisted aggregate columns owned by AggregateData. items and duration describe the
     * substring-filtered view, while the unfiltered pair describes the whole list. A negative
     * value means unknown, and the getters report its magnitude so views still have a figure to
     * show.
     */
    private int items = INVALID;
    private int unfilteredItems = INVALID;
    /**
     * File size in bytes. Like the durations, it is summed only over songs whose totalTime is
     * positive.
     */
    private long sizeInBytes = INVALID;
    private long duration = INVALID;
    private long unfilteredDuration = INVALID;
    @Column(length = 512)
    private String name;
    /**
     * Marks the list that stands for the whole song table. Page, filter, order and aggregate
     * queries on it read Song directly instead of going through the join table.
     */
    private boolean master;
    private boolean allItems;
    /**
     * Smart criteria text, written by both setSmartInfo and setSmartCriteria. A non-null value on
     * a list without a distinguished kind makes isSmartPlaylist true.
     */
    private String smartInfo;
    /**
     * Holds INVALID unless this is a genius playlist; isGeniusPlaylist tests exactly that.
     */
    private int geniusTrackID = INVALID;
    private boolean videos;
    private boolean folder;
    /**
     * Persisted parent reference. The resolved parent object lives in the transient
     * parentPlayList, and setParentPlayList keeps both in step.
     */
    private Long parentId;

    /**
     * Song membership with each entry's position in indexColumn. Extra-lazy loading lets size and
     * positional add run as queries without loading the whole list. Several methods bypass this
     * mapping and edit the join table with native SQL, then refresh the entity.
     */
    @ManyToMany
    @OrderColumn(name = "indexColumn")
    @LazyCollection(LazyCollectionOption.EXTRA)
    private List<Song> playlistItems;

    /**
     * Id of a MatchListInfo row. A non-null value makes isSpecialPlayList true.
     */
    private Long matchListInfoID;
    /**
     * Id of the Kind this list stands for, or -1 for none. It is read through Kind.get and written
     * by setDistinguishedKind.
     */
    private int distinguishedKind = -1;

    /**
     * Tree links rebuilt in memory; they are not persisted, only parentId is.
     */
    @Transient
    private transient List<PlayList> childPlayLists;
    @Transient
    private transient PlayList parentPlayList;

    /**
     * Stored as the enum ordinal, so reordering SortDirection constants would change the meaning
     * of stored rows.
     */
    @Enumerated(EnumType.ORDINAL)
    private PlayList.SortDirection sortDirection = SortDirection.ASCENDING;

    /**
     * Property of the view column the list is sorted by. loadRows maps it to sortProperty0 so
     * refresh(String) can evict the cached orders that depend on it.
     */
    @Column(length = 64) private String sortColumnProperty;
    /**
     * Up to seven sort keys, filled from sortProperty0 without gaps by setSortProperties. The
     * first null ends the list for both getSortProperties and buildOrderClause.
     */
    @Column(length = 64) private String sortProperty0;
    @Column(length = 64) private String sortProperty1;
    @Column(length = 64) private String sortProperty2;
    @Column(length = 64) private String sortProperty3;
    @Column(length = 64) private String sortProperty4;
    @Column(length = 64) private String sortProperty5;
    @Column(length = 64) private String sortProperty6;
    @Column(length = 1024) private String description;
    @Column(length = 255) private String substringFilter;
    /**
     * The column definition gives the column a not-null default of 0, so rows stored without a
     * liking read as the ordinal-0 constant.
     */
    @Enumerated(EnumType.ORDINAL)
    @Column(columnDefinition = "tinyint not null default 0")
    private AudioSong.Liking liking = AudioSong.Liking.UNKNOWN;
    /**
     * Selects which song column the substring filter searches; querySubstringIds dispatches on it.
     */
    @Enumerated(EnumType.ORDINAL)
    private SubstringFilterProperty substringFilterProperty = SubstringFilterProperty.ALL;

    /**
     * Tempo in BPM to sync keys with, or null for no sync. While it is set, sorting by tonalKey
     * runs in memory with keys shifted toward this tempo.
     */
    private Float syncBPM;

    /**
     * Songs by display index, fetched with this class as its data source. Reach it through
     * getPageCache, which also sets its query mode on every call.
     */
    @Transient
    private PageCache<AudioSong> pageCache = new PageCache<>(this, 250);
    /**
     * Owning library, which supplies HibernateUtil, the default job and the other playlists. It is
     * set by the library constructor or by setHibernateMediaLibrary.
     */
    @Transient
    private HibernateMediaLibrary<?> library;
    /**
     * Created on the first listener registration. firePropertyChange does nothing while it is
     * null, so setters stay silent until someone listens.
     */
    @Transient
    private PropertyChangeSupport propertyChangeSupport;
    /**
     * Notified on the event thread from a copy of this list, so a listener may add or remove
     * listeners while an event is being delivered.
     */
    @Transient
    private List<ListDataListener> listDataListeners = new ArrayList<>();
    /**
     * Per-thread switch for list data events. False suppresses them on that thread, and null or
     * true lets them through. Bulk moves and range removals turn it off while they work.
     */
    @Transient
    private ThreadLocal<Boolean> fireListDataEvents = new ThreadLocal<>();
    /**
     * Transient hint that the playlist was probably changed outside this code; it is only set and
     * read through its accessors.
     */
    @Transient
    private boolean changedExternally;
    /**
     * Cached copy of the library's HibernateUtil, taken in setHibernateMediaLibrary. Most query
     * methods use it directly.
     */
    @Transient
    private HibernateUtil hibernateUtil;
    /**
     * Inner helper that reads and writes the aggregate columns above and schedules their
     * recomputation.
     */
    @Transient
    private AggregateData aggregateData;
    /**
     * Holds the last substring search result until clear() is called. Every change to the filter,
     * its property or the content clears it.
     */
    @Transient
    private final SubstringSearch substringSearch = new SubstringSearch();
    /**
     * Raw [indexColumn, songId] rows keyed by the order clause they were loaded with, direction
     * keyword included. getIds reuses an entry directly or reverses the entry for the opposite
     * direction.
     */
    @Transient
    private final Map<String, List<Object[]>> indexIdCache = new ConcurrentHashMap<>();
    /**
     * Maps a sort column property to the sort property it stood for when rows were cached, so
     * refresh(String) can drop the cache keys that mention it.
     */
    @Transient
    private final Map<String, String> sortColumnPropertyToSortProperty = new ConcurrentHashMap<>();

    /**
     * Hibernate needs a no-argument constructor. The library must still be set with
     * setHibernateMediaLibrary before any database method is used.
     */
    public HibernatePlayList() {
        this.aggregateData = new AggregateData(this);
    }

    /**
     * Rejects a null library up front with a NullPointerException, since every query goes through
     * the library's HibernateUtil.
     */
    public HibernatePlayList(final HibernateMediaLibrary library) {
        this();
        if ( library == null )
            throw new NullPointerException("Attempt to create a playlist without library.");
        setHibernateMediaLibrary(library);
    }

    /**
     * Does not chain to the no-argument constructor, so aggregateData stays null and no library is
     * set. Only id-based methods such as equals and hashCode work on such an instance.
     */
    public HibernatePlayList(final long id) {
        this.id = id;
    }

    /**
     * Shifts a tuning value for playback at toBPM. The cent part of the tempo ratio, wrapped by
     * wrapCents, is added to shiftKey's result for the same value and ratio. Example: 100 to 106
     * BPM gives log2(1.06)*1200 ≈ 100.9, which rounds to 101, and 101 % 100 = 1 cent. A zero
     * tuning or a zero source tempo returns the tuning unchanged.
     */
    private static short shiftTuning(final short tuning, final float fromBPM, final float toBPM) {
        final short result;
        if ( fromBPM != 0F && tuning != 0 ) {
            final int wrappedCentOffset = wrapCents((int) Math.round(Logarithm.log2(toBPM / fromBPM) * 1200) % 100);
            result = (short) (wrappedCentOffset + shiftKey(tuning, fromBPM, toBPM));
        } else {
            result = tuning;
        }
        return result;
    }

    /**
     * Transposes a stored key by the semitone equivalent of the tempo ratio,
     * round(log2(to/from)*12). For example, 120 to 240 BPM gives 12 semitones and 100 to 106 BPM
     * gives 1. The shifted key is converted back with HibernateKeyType.keyToShort and multiplied
     * by 100. A zero key or a zero source tempo is returned unchanged.
     */
    private static short shiftKey(final short key, final float fromBPM, final float toBPM) {
        final short result;
        if ( fromBPM != 0F && key != 0 ) {
            final int semitoneOffset = (int) Math.round(Logarithm.log2(toBPM / fromBPM) * 12);
            result = (short) (HibernateKeyType.keyToShort(HibernateKeyType.shortToKey(key).incBySemitones(semitoneOffset)) * 100);
        } else {
            result = key;
        }
        return result;
    }

    /**
     * Folds a cent offset from the % 100 remainder into the range -50..50. Values above 50 become
     * 100 - cents and values below -50 become cents + 100, so 70 gives 30, -70 gives 30, and 40 or
     * -40 pass through.
     */
    private static int wrapCents(final int cents) {
        final int result;
        if ( cents > 50 ) result = 100 - cents;
        else if ( cents < -50) result = cents + 100;
        else result = cents;
        return result;
    }

    /**
     * Returns this object for any requested class. The cast is unchecked, so asking for an
     * unrelated type fails only where the caller uses the result.
     */
    @Override
    public <T> T getImplementation(final Class<T> c) {
        return (T)this;
    }

    /**
     * Removing before adding keeps a listener registered at most once, so repeated registration
     * does not lead to duplicate notifications.
     */
    public void addPropertyChangeListener(final PropertyChangeListener l) {
        ensurePropertyChangeSupport();
        propertyChangeSupport.removePropertyChangeListener(l);
        propertyChangeSupport.addPropertyChangeListener(l);
    }

    public void addPropertyChangeListener(final String propertyName, final PropertyChangeListener l) {
        ensurePropertyChangeSupport();
        propertyChangeSupport.removePropertyChangeListener(propertyName, l);
        propertyChangeSupport.addPropertyChangeListener(propertyName, l);
    }

    public void removePropertyChangeListener(final PropertyChangeListener l) {
        ensurePropertyChangeSupport();
        propertyChangeSupport.removePropertyChangeListener(l);
    }

    /**
     * Synchronized on this, like the block in firePropertyChange, so creation cannot race with an
     * event being fired.
     */
    private synchronized void ensurePropertyChangeSupport() {
        if (propertyChangeSupport == null) propertyChangeSupport = new PropertyChangeSupport(this);
    }

    /**
     * Remove-then-add keeps each list data listener registered once.
     */
    public void addListDataListener(final ListDataListener l) {
        listDataListeners.remove(l);
        listDataListeners.add(l);
    }

    public void removeListDataListener(final ListDataListener l) {
        listDataListeners.remove(l);
    }

    /**
     * Returns true, if this playlist was (probably) externally modified.
     *
     * @return true, if this playlist was (probably) externally modified
     */
    public boolean wasChangedExternally() {
        return changedExternally;
    }

    public void setChangedExternally(final boolean changedExternally) {
        this.changedExternally = changedExternally;
    }

    public Long getId(final AudioSong song) {
        return song.getId();
    }

    /**
     * Looks the song up through the library with this playlist's id, so the returned song carries
     * this playlist's context.
     */
    public AudioSong getWithId(final Session session, final Long id) {
        return getHibernateMediaLibrary().getSong(session, this.id, id);
    }

    public List<AudioSong> getWithIds(final Session session, final Long... ids) {
        return (List<AudioSong>) (List) getHibernateMediaLibrary().getSongs(session, this.id, ids);
    }

    /**
     * Builds one IndexedId per join-table row, placed at its stored position (indexColumn) and
     * carrying its display position. Rows come from indexIdCache when the list is not
     * user-editable, otherwise from loadRows. With a substring filter, songs outside the filter
     * get negative display indices. computeUnfilteredMapping, computeFilteredMapping and
     * computeSongCount all derive from this array.
     */
    public IndexedId[] getIds(final Session session) {
        String cacheHit = "false";
        final long t0 = System.currentTimeMillis();
        final String orderClause = getOrderClause();
        List<Object[]> ids = null;
        if (!canAddItem()) { // <- no cache if we're an edited playlist
            ids = indexIdCache.get(orderClause);
            if (ids != null) cacheHit = "direct";
            else if (orderClause.endsWith("asc")) {
                final List<Object[]> reverseIds = indexIdCache.get(orderClause.replace("asc", "desc"));
                if ( reverseIds != null ) {
                    cacheHit = "asc";
                    final ArrayList<Object[]> list = new ArrayList<>(reverseIds);
                    Collections.reverse(list);
                    ids = Collections.unmodifiableList(list);
                }
            } else if (orderClause.endsWith("desc")) {
                final List<Object[]> reverseIds = indexIdCache.get(orderClause.replace("desc", "asc"));
                if ( reverseIds != null ) {
                    cacheHit = "desc";
                    final ArrayList<Object[]> list = new ArrayList<>(reverseIds);
                    Collections.reverse(list);
                    ids = Collections.unmodifiableList(list);
                }
            }
        }
        // On a miss the rows are loaded, and loadRows also stores them under the current order
        // clause.
        if (ids == null) {
            ids = loadRows(session);
        }
        if (LOG.isDebugEnabled()) LOG.debug("getIds(session) for " + name + "/" + id + " got " + ids.size()
                + " raw ids in " + (System.currentTimeMillis()-t0) + "ms [HQL;order=" + isOrdered()
                + (isOrdered() ? ";orderClause=" + orderClause.trim().replace("order by ", "") : "")
                + ";substring=" + isSubstringFiltered() + ";cacheHit=" + cacheHit + "]");
        // Sized by row count, with each row written to the slot given by its indexColumn. This
        // relies on indexColumn running from 0 to count-1 without gaps, which checkIndexBounds
        // checks.
        final IndexedId[] indexedIds = new IndexedId[ids.size()];
        // Rows arrive in display order, and matches are numbered in that order. Example: rows
        // (2,a), (0,b), (1,c) with a and c matching give slot 2 = (a,0), slot 0 = (b,-2) and slot
        // 1 = (c,1).
        if (isSubstringFiltered()) {
            final Set<Long> filteredIds = substringFilteredIdSet(session);
            int filteredIndex = 0;
            for ( final Object[] columns : ids ) {
                final long id = ((Number)columns[1]).longValue();
                final IndexedId indexedId;
                if ( filteredIds.contains(id) ) {
                    indexedId = new IndexedId(id, filteredIndex);
                    filteredIndex++;
                } else {
                    // A non-matching row gets -(k+1), where k is the number of matches before it,
                    // so the encoded value still tells where it would sit among the visible songs.
                    indexedId = new IndexedId(id, -(filteredIndex+1));
                }
                final int unfilteredIndex = ((Number)columns[0]).intValue();
                // An out-of-range indexColumn means the stored positions are inconsistent; the
                // check below schedules a playlist rebuild in that case.
                checkIndexBounds(unfilteredIndex, indexedIds.length);
                indexedIds[unfilteredIndex] = indexedId;
            }
        } else {
            int unfilteredIndex = 0;
            for ( final Object[] columns : ids ) {
                final int filteredIndex = ((Number) columns[0]).intValue();
                final long id = ((Number)columns[1]).longValue();
                checkIndexBounds(filteredIndex, indexedIds.length);
                indexedIds[filteredIndex] = new IndexedId(id, unfilteredIndex);
                unfilteredIndex++;
            }
        }
        final long t1 = System.currentTimeMillis();
        if (LOG.isDebugEnabled()) LOG.debug("getIds(session) for " + name + "/" + id + " took " + (t1 - t0)
                + "ms [HQL;order=" + isOrdered() + (isOrdered() ? ";orderClause=" + orderClause.trim().replace("order by ", "") : "")
                + ";substring=" + isSubstringFiltered() + "]"
        );
        return indexedIds;
    }

    /**
     * Loads rows and returns a list of index-song_id pairs and caches them by order clause.
     *
     * @param session session
     * @return list with index-song_id pairs
     */
    private List<Object[]> loadRows(final Session session) {
        // Chooses the in-memory key-shifting sort or the plain SQL query, caches the result as an
        // unmodifiable list, and returns the modifiable original.
        final List<Object[]> result;
        // Key shifting applies only when the list is ordered, a sync tempo is set and tonalKey is
        // among the sort keys. Otherwise SQL ordering is exact.
        if (isOrdered() && syncBPM != null && Arrays.asList(getSortProperties()).contains("tonalKey")) {
            result = queryRowsSortedByTonalKey(session);
        } else {
            result = queryRows(session);
        }

        // The key includes the direction keyword, so both directions can be cached side by side
        // and getIds can reverse one into the other.
        indexIdCache.put(getOrderClause(), Collections.unmodifiableList(result));
        // Without a first sort property there is no order-dependent entry to map, so the column
        // mapping is left alone.
        if (getSortProperty(0) != null) {
            // register mapping that allows cache invalidation for this column
            sortColumnPropertyToSortProperty.put(getSortColumnProperty(), getSortProperty(0));
        }
        return result;
    }

    /**
     * Returns rows from the db for this playlist.
     * The result is a list with index / songId-pairs.
     *
     * @param session session
     * @return list with index / songId pairs
     */
    private List<Object[]> queryRows(final Session session) {
        // Returns [indexColumn, songId] rows for this playlist in display order. The join with
        // Songs is added only when sorting needs song columns.
        final String sql;
        // The SQL always sorts ascending, and descending order comes from reversing the list at
        // the end, so one statement shape serves both directions.
        if (isOrdered()) {
            // The index hint is added only for the music kind and only when HibernateUtil finds an
            // index covering the sort properties.
            final String bestIndex = HibernateUtil.getBestIndex(Song.class, getSortProperties());
            final boolean optimize = isMusic() && bestIndex != null; // index hint only for the music library
            if ( optimize ) {
                sql = "select ps.indexColumn, ps.playlistitems_id from Playlists_songs as ps" +
                        " inner join Songs as song use index(" + bestIndex + ")" +
                        " on song.id = ps.playlistitems_id where ps.playlists_id = :playlistId " + buildOrderClause(SortDirection.ASCENDING);
            } else {
                sql = "select ps.indexColumn, ps.playlistitems_id from Playlists_songs as ps" +
                        " inner join Songs as song on song.id = ps.playlistitems_id" +
                        " where ps.playlists_id = :playlistId " + buildOrderClause(SortDirection.ASCENDING);
            }
        } else {
            // Unordered lists need no song columns, so the join is skipped and rows come in
            // whatever order the database returns.
            sql = "select ps.indexColumn, ps.playlistitems_id from Playlists_songs as ps where ps.playlists_id = :playlistId";
        }
        final List<Object[]> result = session.createSQLQuery(sql)
                .addScalar("indexColumn", IntegerType.INSTANCE)
                .addScalar("playlistitems_id", LongType.INSTANCE)
                .setParameter("playlistId", id)
                .list();
        // Reverses the ascending result in place, turning it into the descending display order
        // that the order clause key promises.
        if ( sortDirection == SortDirection.DESCENDING) {
            Collections.reverse(result);
        }
        return result;
    }

    /**
     * Queries songs for this playlist and sorts the returned collection in memory,
     * with tonal key (or tuning) shifted relative to the sync tempo.
     *
     * @param session session
     * @return all songs in this playlists
     */
    private List<Object[]> queryRowsSortedByTonalKey(final Session session) {
        // Each row is laid out as [exactBPM, each sort property in order, indexColumn,
        // playlistitems_id]. A sort property at position p is therefore column p+1.
        final List<String> sortProperties = Arrays.asList(getSortProperties());
        // Position of tonalKey among the sort properties. Its value sits at keyColumn+1 in each
        // row because exactBPM comes first.
        final int keyColumn = sortProperties.indexOf("tonalKey");
        final StringBuilder hql = new StringBuilder("select song.exactBPM, ");
        sortProperties.forEach((col) -> hql.append("song.").append(col).append(", "));
        hql.append("ps.indexColumn, ps.playlistitems_id")
                .append(" from Playlists_songs as ps")
                .append(" inner join Songs as song")
                .append(" on song.id = ps.playlistitems_id")
                .append(" where ps.playlists_id = :playlistId");
        final SQLQuery query = session.createSQLQuery(hql.toString());
        query.addScalar("exactBPM", FloatType.INSTANCE);
        sortProperties.forEach(query::addScalar);
        query.addScalar("indexColumn", IntegerType.INSTANCE)
                .addScalar("playlistitems_id", LongType.INSTANCE)
                .setParameter("playlistId", id );
        // One comparator per sort property, on columns 1..n, with nulls first. MultiComparator
        // applies them in order, so later keys only break ties.
        final List<Comparator<Object[]>> comparators = IntStream.range(0, sortProperties.size())
                .<Comparator<Object[]>>mapToObj((offset) -> (Comparator<Object[]>) columnComparator(offset+1, Comparator.nullsFirst(Comparator.naturalOrder())))
                .collect(Collectors.toList());
        final Comparator<Object[]> multi = new MultiComparator(comparators);
        final List<Object[]> rows = (List<Object[]>)query.list();
        // After sorting, only the last two columns (indexColumn and song id) are kept, so the
        // result has the same row shape as queryRows.
        return rows.stream()
                .map((row) -> {
                    // Each row's own tempo is the starting point of the shift toward syncBPM. A
                    // zero tempo leaves the value unshifted, as shiftKey and shiftTuning return
                    // their input for a zero source.
                    final Number currentBPM = (Number) row[0];
                    final Number pitch = (Number) row[keyColumn+1];
                    final short shiftedPitch;
                    // When the second sort property is tuning, the tonalKey column is shifted with
                    // shiftTuning; otherwise the key is transposed with shiftKey.
                    if (sortProperties.size() > 1 && "tuning".equals(sortProperties.get(1))) {
                        shiftedPitch = shiftTuning(pitch.shortValue(), currentBPM.floatValue(), syncBPM);
                    } else { // pitch-shift is the default
                        shiftedPitch = shiftKey(pitch.shortValue(), currentBPM.floatValue(), syncBPM);
                    }
                    // Overwrites the column in place so the sort below compares shifted values.
                    // The row arrays belong to this query result.
                    row[keyColumn + 1] = shiftedPitch;
                    return row;
                })
                .sorted(multi)
                .map((values) -> new Object[]{values[values.length - 2], values[values.length - 1]})
                .collect(Collectors.toList());
    }

    /**
     * Adapts a natural-order comparator to one column of an Object[] row. The column's values must
     * be mutually Comparable or null.
     */
    private static Comparator<Object[]> columnComparator(final int column, final Comparator<Comparable> comparator) {
        return (o1, o2) -> comparator.compare((Comparable) o1[column], (Comparable) o2[column]);
    }

    /**
     * Called while placing rows by indexColumn. An index outside 0..length-1 means the stored
     * positions are inconsistent, so it logs the problem and marks the library for a playlist
     * rebuild.
     */
    private void checkIndexBounds(final int intend, final int length) {
        if ( intend < 0 || intend >= length) {
            LOG.error("Index (" + intend + ") is greater than table length (" + length + "). Something is wrong. Let's attempt to rebuild playlists...");
            // The old flag is read before the flag is set, so only the first detection schedules a
            // refresh. Later ones leave a running sync alone.
            final boolean rebuildPlayLists = getHibernateMediaLibrary().isRebuildPlayLists();
            getHibernateMediaLibrary().setRebuildPlayLists(true);
            if ( rebuildPlayLists ) {
                // rebuild is already flagged ... don't kill the sync just yet
                if ( LOG.isDebugEnabled() ) LOG.debug("Playlists are already marked for rebuild. Will not interrupt sync.");
            } else {
                if ( LOG.isDebugEnabled() ) LOG.debug("Triggering refresh (probably implies cancellation of current sync).");
                // The refresh is queued on the Swing event thread, and its checked exceptions are
                // only logged.
                SwingUtilities.invokeLater(() -> {
                    try {
                        getHibernateMediaLibrary().refresh(false, true);
                    }  catch (final IOException | ParserConfigurationException | SAXException e) {
                        LOG.error(e.toString(), e);
                    }
                });
            }
        }
    }

    /**
     * Builds the HQL that loads whole songs for the page cache in display order. The substring
     * filter becomes an id IN list, and the master list reads Song without the join.
     */
    public Query createPageQuery(final Session session) {
        final List<Long> songIds = isSubstringFiltered()? substringFilteredIds(session): null;

        final Query query;
        // Filtering that matches nothing gets a where 1=0 query, which returns an empty result
        // without binding an empty id list.
        if ( songIds != null && songIds.isEmpty() ) {
            // substring filter matches nothing
            query = session.createQuery("select song from Song as song where 1=0");
        } else if ( isMaster() ) {
            if ( songIds == null ) query = session.createQuery("select song from Song as song " + getOrderClause());
            else {
                query = session.createQuery("select song from Song as song where song.id in (:ids) " + getOrderClause());
                query.setParameterList("ids", songIds);
            }
        } else {
            // Other lists go through the join table. Their songs come from the playlist's item
            // collection, limited to this playlist's id.
            if ( songIds == null ) {
                query = session.createQuery("select song from HibernatePlayList as playlist inner join playlist.playlistItems as song where playlist.id = :playlistId " + getOrderClause());
                query.setParameter("playlistId", id);
            } else {
                query = session.createQuery("select song from HibernatePlayList as playlist inner join playlist.playlistItems as song where playlist.id = :playlistId and song.id in(:ids) " + getOrderClause());
                query.setParameterList("ids", songIds);
                query.setParameter("playlistId", id);
            }
        }
        return query;
    }

    /**
     * Called back when songs for a range have been loaded; a repaint event for that range lets
     * views show them.
     */
    public void objectsAvailable(final int startIndex, final int endIndex) {
        fireListDataEvent(new RepaintListDataEvent(this, startIndex, endIndex));
    }

    /**
     * Goes through the library each time and throws a NullPointerException if none is set, unlike
     * the cached hibernateUtil field.
     */
    public HibernateUtil getHibernateUtil() {
        if ( library == null)
            throw new NullPointerException("No library set in " + this);
        return library.getHibernateUtil();
    }

    public HibernateMediaLibrary<?> getHibernateMediaLibrary() {
        return library;
    }

    /**
     * Also caches the library's HibernateUtil, so a null library fails here with a
     * NullPointerException.
     */
    public void setHibernateMediaLibrary( final HibernateMediaLibrary<?> library) {
        this.library = library;
        this.hibernateUtil = library.getHibernateUtil();
    }

    /** {@inheritDoc} */
    public Long getId() {
        return id;
    }

    /** {@inheritDoc} */
    public AudioSong.Liking getLiking() {
        return liking;
    }

    /** {@inheritDoc} */
    public void setLiking(final AudioSong.Liking liking) {
        // Like every setter below it, this fires a property change only when valuesDiffer reports
        // a real change, so setting the same value again is silent.
        final AudioSong.Liking oldValue = this.liking;
        if (valuesDiffer(oldValue, liking)) {
            this.liking = liking;
            firePropertyChange("liking", oldValue, liking);
        }
    }

    /** {@inheritDoc} */
    public boolean isAudiobooks() {
        // Two Kind constants count as audiobooks. setAudiobooks always writes the first one.
        return getDistinguishedKind() == Kind.AUDIOBOOKS || getDistinguishedKind() == Kind.AUDIOBOOKS2;
    }

    /** {@inheritDoc} */
    public void setAudiobooks(final boolean audiobooks) {
        // Passing false leaves the kind unchanged, and the other media setters behave the same
        // way.
        if (audiobooks) setDistinguishedKind(Kind.AUDIOBOOKS);
    }

    /** {@inheritDoc} */
    public boolean isMovies() {
        return getDistinguishedKind() == Kind.MOVIES;
    }

    /** {@inheritDoc} */
    public void setMovies(final boolean movies) {
        if (movies) setDistinguishedKind(Kind.MOVIES);
    }

    /** {@inheritDoc} */
    public boolean isMusic() {
        return getDistinguishedKind() == Kind.MUSIC;
    }

    /** {@inheritDoc} */
    public void setMusic(final boolean music) {
        if (music) setDistinguishedKind(Kind.MUSIC);
    }

    /** {@inheritDoc} */
    public boolean isTvShows() {
        return getDistinguishedKind() == Kind.TV_SHOWS;
    }

    /** {@inheritDoc} */
    public void setTvShows(final boolean tvShows) {
        if (tvShows) setDistinguishedKind(Kind.TV_SHOWS);
    }

    /** {@inheritDoc} */
    public boolean isPodcasts() {
        return getDistinguishedKind() == Kind.PODCASTS;
    }

    /** {@inheritDoc} */
    public void setPodcasts(final boolean podcasts) {
        if (podcasts) setDistinguishedKind(Kind.PODCASTS);
    }

    /** {@inheritDoc} */
    public List<PlayList> getChildPlayLists() {
        // Created lazily and returned live, so callers that add to it change this playlist's
        // children.
        if (childPlayLists == null) childPlayLists = new ArrayList<>();
        return childPlayLists;
    }

    /** {@inheritDoc} */
    public void setChildPlayLists(final List<PlayList> childLists) {
        // Each child is stored as its HibernatePlayList implementation in a new list, so the
        // caller's list is not kept.
        final List<PlayList> internalChildLists = new ArrayList<>();
        for ( final PlayList childPlayList : childLists ) {
            internalChildLists.add(childPlayList.getImplementation(HibernatePlayList.class));
        }
        this.childPlayLists = internalChildLists;
    }

    /** {@inheritDoc} */
    public PlayList getParentPlayList() {
        return parentPlayList;
    }

    /** {@inheritDoc} */
    public PlayList[] getPlayListPath() {
        // Walks the parent links up to the root and prepends each step. For C inside B inside A
        // this gives [A, B, C].
        final LinkedList<PlayList> path = new LinkedList<>();
        PlayList currentList = this;
        while (currentList != null) {
            path.addFirst(currentList);
            currentList = currentList.getParentPlayList();
        }
        return path.toArray(new PlayList[path.size()]);
    }

    /** {@inheritDoc} */
    public void setParentPlayList(final PlayList parentPlayList) {
        // The old id and path are captured before anything changes so the events can report them.
        // A null argument fails with a NullPointerException at getImplementation.
        final Long oldId = this.parentId;
        final PlayList[] oldPath = getPlayListPath();

        final PlayList internalParent = parentPlayList.getImplementation(HibernatePlayList.class);
        final PlayList oldValue = this.parentPlayList;
        if (valuesDiffer(internalParent, oldValue)) {
            this.parentPlayList = internalParent;
            // The persisted parentId follows the argument's id, so the parent must already have an
            // id when it is set.
            this.parentId = parentPlayList.getId();

            firePropertyChange("parentId", oldId, parentPlayList.getId());
            firePropertyChange("parentPlayList", oldValue, internalParent);
            firePropertyChange("playListPath", oldPath, getPlayListPath());
        }
    }

    /** {@inheritDoc} */
    public String getName() {
        return name;
    }

    /** {@inheritDoc} */
    public void setName(final String name) {
        // Cut to 512 characters to fit the column length. A longer name is stored and reported in
        // its truncated form.
        final String newValue = truncate(name, 512);
        final String oldValue = this.name;
        if (valuesDiffer(newValue, oldValue)) {
            this.name = newValue;
            firePropertyChange("name", oldValue, newValue);
        }
    }

    /** {@inheritDoc} */
    public String getDescription() {
        return description;
    }

    /** {@inheritDoc} */
    public void setDescription(final String description) {
        // Truncated to the 1024-character column length before the comparison, so only the stored
        // form counts as a change.
        final String newValue = truncate(description, 1024);
        final String oldValue = this.description;
        if (valuesDiffer(newValue, oldValue)) {
            this.description = newValue;
            firePropertyChange("description", oldValue, newValue);
        }
    }

    /** {@inheritDoc} */
    public boolean isMaster() {
        return master;
    }

    /** {@inheritDoc} */
    public void setMaster(final boolean master) {
        final boolean oldValue = this.master;
        if (valuesDiffer(master, oldValue)) {
            this.master = master;
            firePropertyChange("master", oldValue, master);
        }
    }

    /** {@inheritDoc} */
    public Kind getDistinguishedKind() {
        // Stored as an int and resolved through Kind.get on every call. isSmartPlaylist and
        // canAddItem treat a null result as "no kind".
        return Kind.get(distinguishedKind);
    }

    /** {@inheritDoc} */
    public void setDistinguishedKind(final Kind distinguishedKind) {
        final Kind oldValue = Kind.get(this.distinguishedKind);
        if (valuesDiffer(distinguishedKind, oldValue)) {
            // A null kind is stored as -1, the same value the field starts with.
            this.distinguishedKind = (distinguishedKind == null? -1: distinguishedKind.getId());
            firePropertyChange("distinguishedKind", oldValue, distinguishedKind);
        }
    }

    /** {@inheritDoc} */
    public boolean isLibrary() {
        return isMaster()
                || isMusic()
                || isMovies()
                || isTvShows()
                || isAudiobooks()
                || isPodcasts()
                || isAudiobooks();
    }

    /** {@inheritDoc} */
    public int getGeniusTrackID() {
        return geniusTrackID;
    }

    /** {@inheritDoc} */
    public void setGeniusTrackID(final int geniusTrackID) {
        final int oldValue = this.geniusTrackID;
        if (valuesDiffer(geniusTrackID, oldValue)) {
            this.geniusTrackID = geniusTrackID;
            firePropertyChange("geniusTrackID", oldValue, geniusTrackID);
        }
    }

    /** {@inheritDoc} */
    public boolean isGeniusPlaylist() {
        // Genius status depends only on geniusTrackID differing from INVALID.
        return geniusTrackID != INVALID;
    }

    /** {@inheritDoc} */
    @SuppressWarnings("unused")
    public void setId(final Long id) {
        // Fires an "id" change only when the id differs, comparing boxed values with equals.
        final Long oldValue = this.id;
        if (valuesDiffer(id, oldValue)) {
            this.id = id;
            firePropertyChange("id", oldValue, id);
        }
    }

    /** {@inheritDoc} */
    public boolean isAllItems() {
        return allItems;
    }

    /** {@inheritDoc} */
    public void setAllItems(final boolean allItems) {
        final boolean oldValue = this.allItems;
        if (valuesDiffer(allItems, oldValue)) {
            this.allItems = allItems;
            firePropertyChange("allItems", oldValue, allItems);
        }
    }


    public String getSmartInfo() {
        return smartInfo;
    }

    @Override
    public void setSmartInfo(final String smartInfo) {
        final String oldValue = this.smartInfo;
        // smartInfo has no explicit length, so it is truncated to 255, the default JPA string
        // column length.
        final String newValue = truncate(smartInfo, 255);
        if (valuesDiffer(newValue, oldValue)) {
            this.smartInfo = newValue;
            firePropertyChange("smartInfo", oldValue, newValue);
        }
    }

    /** {@inheritDoc} */
    public boolean isSmartPlaylist() {
        // A list with a distinguished kind is never smart, even when criteria text is present.
        return getDistinguishedKind() == null && smartInfo != null;
    }

    /** {@inheritDoc} */
    public String getSmartCriteria() {
        return smartInfo;
    }

    /** {@inheritDoc} */
    public void setSmartCriteria(final String smartInfo) {
        // Writes the same field as setSmartInfo but announces it as "smartCriteria", so listeners
        // of either name miss the other setter's changes.
        final String oldValue = this.smartInfo;
        final String newValue = truncate(smartInfo, 255);
        if (valuesDiffer(newValue, oldValue)) {
            this.smartInfo = newValue;
            firePropertyChange("smartCriteria", oldValue, newValue);
        }
    }

    /** {@inheritDoc} */
    public boolean isVideos() {
        return videos;
    }

    /** {@inheritDoc} */
    @SuppressWarnings("unused")
    public void setVideos(final boolean videos) {
        final boolean oldValue = this.videos;
        if (valuesDiffer(videos, oldValue)) {
            this.videos = videos;
            firePropertyChange("videos", oldValue, videos);
        }
    }

    /** {@inheritDoc} */
    public IndexedId[] getIndexedSongIds() {
        // Runs getIds in its own transaction through library.callOnDefaultJob. The empty array is
        // passed as the default result.
        return library.<IndexedId[]>callOnDefaultJob(
                () -> hibernateUtil.<IndexedId[]>executeTransaction((Function<Session, IndexedId[]>) this::getIds), HibernateMediaLibrary.TIMEOUT_IN_SECONDS_30, new IndexedId[0]);
    }

    /** {@inheritDoc} */
    public List<Long> getFilteredSongIds() {
        // Reduces the indexed ids with IndexedId.toSortedIds and boxes them into a new list.
        final long[] ids = IndexedId.toSortedIds(getIndexedSongIds());
        final List<Long> result = new ArrayList<>(ids.length);
        for (final long id : ids) result.add(id);
        return result;
    }

    /** {@inheritDoc} */
    public List<Long> getSongIds() {
        // The session-based overload below does the work inside a transaction handed to the
        // default job, with an empty list as default.
        return library.<List<Long>>callOnDefaultJob(
                () -> hibernateUtil.<List<Long>>executeTransaction((Session session) -> getSongIds(session)), 30L, Collections.<Long>emptyList());
    }

    /**
     * Returns the ids of this playlist's songs in their stored order, read in the given session.
     *
     * @param session session
     * @return song ids
     */
    public List<Long> getSongIds(final Session session) {
        // A Hibernate collection filter queries the playlist's items without initializing the
        // whole collection. The playlist is loaded in the given session by this id.
        final Query query = session.createFilter(
                session.get(HibernatePlayList.class, id).playlistItems,
                "select this.id");
        return query.list();
    }

    /** {@inheritDoc} */
    public List<Long> getSongIds(final Set<? extends SongFilter> filters) {
        // No filters means every song id of the playlist. Otherwise queryIdsByFilters builds an
        // HQL query from the filter expressions.
        final Callable<List<Long>> callable = () -> {
            if ( filters == null || filters.isEmpty() ) return getSongIds();
            else return queryIdsByFilters(filters);
        };
        return library.<List<Long>>callOnDefaultJob(callable,3 * 60L, Collections.<Long>emptyList());
    }

    /** {@inheritDoc} */
    public List<AudioSong> getSongs(final Collection<? extends SongFilter> filters, final int limit) {
        // A single IdFilter is answered by direct id lookup, and the limit is not applied on this
        // path.
        if ( filters != null && filters.size() == 1 && filters.iterator().next() instanceof SongFilters.IdFilter ) {
            final Set<Long> ids = ((SongFilters.IdFilter)filters.iterator().next()).getIds();
            final Long[] idArray = ids.toArray(new Long[ids.size()]);
            if ( LOG.isDebugEnabled() ) LOG.debug("Lookup via IdFilter with " + idArray.length + " entries. Limit is ignored.");
            return hibernateUtil.<List<AudioSong>>executeTransaction(session -> {
                return getWithIds(session, idArray);
            });
        } else {
            final String select = "select distinct song";
            final List<Song> songs = queryFilteredSongs(select, filters, limit);
            // Songs are tagged with this playlist's id before they are returned.
            songs.forEach((song) -> song.setPlaylistId(id));
            return (List)songs;
        }
    }

    /** {@inheritDoc} */
    public int countSongs(final Collection<? extends SongFilter> filters) {
        // Same query builder as getSongs with a count select. The single aggregate value comes
        // back as the first list element.
        final String select = "select count(distinct song)";
        final List counts = queryFilteredSongs(select, filters, -1);
        return ((Number)counts.iterator().next()).intValue();
    }

    /**
     * Combines the filters' HQL expressions with " and" and runs the query for the master list or
     * for this playlist's items. A positive limit caps the results, and zero or a negative limit
     * returns everything.
     */
    private List queryFilteredSongs(final String select, final Collection<? extends SongFilter> filters, final int limit) {
        final StringBuilder filterExpressions = new StringBuilder("");
        if ( filters != null && !filters.isEmpty() ) {
            // Nothing separates " and" from the next expression, so each expression's text must
            // begin with whitespace to form valid HQL.
            for ( final Iterator<? extends SongFilter> iterator = filters.iterator(); iterator.hasNext(); ) {
                final SongFilter filter = iterator.next();
                filterExpressions.append(filter.toExpression());
                if (iterator.hasNext()) filterExpressions.append(" and");
            }
        }
        final List songs = hibernateUtil.<List>executeTransaction(session -> {
            final String query;
            if ( isMaster() ) {
                // The master list needs a where keyword only when there are expressions. The
                // playlist query always has its playlistId condition, and the expressions follow
                // it after " and".
                query = select + " from Song as song " + buildJoinClause(filterExpressions.toString()) + (filterExpressions.length()==0? "": "where ") + filterExpressions;
            } else {
                query = select + " from HibernatePlayList as playlist inner join playlist.playlistItems as song " + buildJoinClause(filterExpressions.toString()) + "where playlist.id = :playlistId" + (filterExpressions.length()==0? "": " and") + filterExpressions;
            }
            if (LOG.isDebugEnabled())
                LOG.debug("getPlaylistItems2(" + select + ", " + filters + ", " + limit + "): " + query.substring(0, Math.min(1000, query.length())));
            final Query q = session.createQuery(query);
            if (!isMaster()) q.setParameter("playlistId", id);
            if (limit > 0) q.setMaxResults(limit);
            return q.list();
        });
        return songs;
    }

    /**
     * Returns the join clause needed to access the "extra tables" used in the filter expression.
     *
     * @param filterExpression some filter expression
     * @return join clause used to access extra tables in filter expression if any
     */
    private String buildJoinClause(final String filterExpression) {
        // Joins are chosen by plain substring tests on the expression text. Any expression
        // mentioning trackIds, albumIds, artistIds or tags gets that collection joined under the
        // matching alias.
        if ( filterExpression == null ) return "";
        final StringBuilder joinClause = new StringBuilder();
        if ( filterExpression.contains("trackIds") ) joinClause.append(" join song.songAnnotation.trackIds trackIds ");
        if ( filterExpression.contains("albumIds") ) joinClause.append(" join song.songAnnotation.albumIds albumIds ");
        if ( filterExpression.contains("artistIds") ) joinClause.append(" join song.songAnnotation.artistIds artistIds ");
        if ( filterExpression.contains("tags") ) joinClause.append(" join song.songAnnotation.tags tags ");
        return joinClause.toString();
    }

    /**
     * Returns a list of song ids satisfying the given list of filter expressions.
     *
     * @param filters a collection of filters
     * @return list of song ids satisfying the given list of filter expressions
     */
    private List queryIdsByFilters(final Set<? extends SongFilter> filters) {
        // Each trimmed expression is prefixed with "and", so they chain after the playlist id
        // condition. An empty filter set leaves only that condition.
        final StringBuilder filterExpressions = new StringBuilder("");
        if ( filters != null && !filters.isEmpty() ) {
            for ( final SongFilter filter : filters ) {
                filterExpressions.append("\n\t\tand ").append(filter.toExpression().toString().trim());
            }
        }
        final List ids = hibernateUtil.<List>executeTransaction(session -> {
            // The tags collection is joined only when some filter mentions tags, since the extra
            // join multiplies rows per tag.
            final String query = anyFilterUsesTags(filters)?
                    "select song.id from HibernatePlayList playlist" +
                            " inner join playlist.playlistItems song" +
                            " inner join song.songAnnotation.tags tags" +
                            " where playlist.id=:id " + filterExpressions:
                    "select song.id from HibernatePlayList playlist" +
                            " inner join playlist.playlistItems song" +
                            " where playlist.id=:id " + filterExpressions;
            if (LOG.isDebugEnabled()) LOG.debug("getPlaylistItems(filters): " + query.substring(0, Math.min(2000, query.length())));
            return session.createQuery(query)
                    .setParameter("id", id)
                    .list();
        });
        return ids;
    }

    /**
     * Return true, if any of the given filters accesses tags.
     *
     * @param filters list of filters
     * @return true, if any of the given filters accesses tags
     */
    private boolean anyFilterUsesTags(final Set<? extends SongFilter> filters) {
        // Stops at the first filter whose expression text contains "tags". A null set gives false.
        boolean mayUseTags = false;
        if ( filters != null ) {
            for ( final SongFilter filter : filters ) {
                if ( filter.toExpression().toString().contains("tags") ) {
                    mayUseTags = true;
                    break;
                }
            }
        }
        return mayUseTags;
    }

    /**
     * Returns an iterator over the filtered items, starting at the given index.
     *
     * @param i start index of the iterator
     * @return a playlist iterator
     */
    public PlayListIterator<AudioSong> filteredListIterator(final int i) {
        // The iterator walks the filtered, display-ordered view starting at index i.
        return new HibernatePlayListIterator(this, i);
    }

    /** {@inheritDoc} */
    public Iterable<AudioSong> getFilteredSongs() {
        // Ids come in the order returned by getFilteredSongIds, and songs are loaded lazily by the
        // iterable through hibernateUtil.
        return new HibernateIndexBasedSongIterable(hibernateUtil, toLongArray(getFilteredSongIds()),id);
    }

    /** {@inheritDoc} */
    public Iterable<AudioSong> getSongs() {
        // Ids are taken in storage order with no limit and no sort property.
        return new HibernateIndexBasedSongIterable(hibernateUtil, idsOrderedBy(null, SortDirection.ASCENDING,-1 /*all*/),id);
    }

    /** {@inheritDoc} */
    public Iterable<AudioSong> getSongsOrderedBy(final String propertyName, final SortDirection direction) {
        return getSongsOrderedBy(propertyName, direction, -1 /*all*/);
    }

    /** {@inheritDoc} */
    public Iterable<AudioSong> getSongsOrderedBy(final String propertyName, final SortDirection direction, final int limit) {
        final long[] ids = idsOrderedBy(propertyName, direction, limit);
        return new HibernateIndexBasedSongIterable(hibernateUtil, ids,id);
    }

    /**
     * Returns song ids ordered by one HQL property. A null property or "index" means no ordering,
     * which is storage order for playlist items.
     */
    private long[] idsOrderedBy(final String propertyName, final SortDirection direction, final int limit) {
        // Any non-null direction is sent as "asc", and descending order is produced below by
        // reversing the result.
        final String directionString = direction==null? "": "asc";
        final Callable<long[]> callable = () -> {
            return hibernateUtil.<long[]>executeTransaction(session -> {
                final Query query;
                if ( isMaster() ) {
                    if ( propertyName == null || propertyName.equals("index") ) {
                        query = session.createQuery("select song.id from Song as song");
                    } else {
                        query = session.createQuery("select song.id from Song as song order by " + propertyName + " " + directionString);
                    }
                } else {
                    if ( propertyName == null || propertyName.equals("index") ) {
                        query = session.createQuery("select song.id from HibernatePlayList as playlist inner join playlist.playlistItems as song where playlist.id = :playlistId");
                    } else {
                        query = session.createQuery("select song.id from HibernatePlayList as playlist inner join playlist.playlistItems as song where playlist.id = :playlistId order by " + propertyName + " " + directionString);
                    }
                    query.setParameter("playlistId", id);
                }
                // The limit can be pushed into the query only for ascending order, because
                // descending needs the full list to take its tail.
                if ( limit >= 0 && direction == SortDirection.ASCENDING ) query.setMaxResults(limit);
                List<Long> ids = (List<Long>)query.list();
                // Example: ascending ids [1,2,3,4,5] with DESCENDING and limit 2 are reversed to
                // [5,4,3,2,1] and cut to [5,4].
                if ( direction == SortDirection.DESCENDING) {
                    Collections.reverse(ids);
                    if ( limit >= 0 ) {
                        ids = ids.subList(0, Math.min(limit, ids.size()));
                    }
                }
                return toLongArray(ids);
            });
        };
        return library.<long[]>callOnDefaultJob(callable, 60L, new long[0]);
    }

    /**
     * Unboxes into a primitive array of the same length and order.
     */
    private static long[] toLongArray(final List<Long> list) {
        final long[] result = new long[list.size()];
        final int listSize = list.size();
        for ( int i=0; i<listSize; i++ ) result[i] = list.get(i);
        return result;
    }

    /**
     * Indicates whether we have an order clause or not.
     * 
     * @return true, if we have an order clause
     */
    private boolean isOrdered() {
        // The list counts as ordered exactly when sortProperty0 is set, since only then does
        // buildOrderClause return text.
        return !getOrderClause().trim().isEmpty();
    }

    /**
     * Returns the order clause needed for the sort properties specified
     * in this playlist.
     *
     * @return order clause
     */
    @NotNull
    private String getOrderClause() {
        // The direction keyword is part of the clause, which makes this string usable as the
        // indexIdCache key.
        return buildOrderClause(sortDirection);
    }

    @SuppressWarnings("NullableProblems")
    @NotNull
    private String buildOrderClause(final SortDirection sortDirection) {
        // Walks the sort properties until the first null, joining them with commas, each followed
        // by the direction keyword.
        String orderClause = "";
        if (getSortProperty(0) != null) {
            for (int i = 0; getSortProperty(i) != null; i++) {
                final String property;
                // name and liking are qualified with song. because this entity also has properties
                // with those names, and the playlist join queries would otherwise be ambiguous.
                if ("name".equals(getSortProperty(i)) || "liking".equals(getSortProperty(i))) {
                    property = "song." + getSortProperty(i);
                } else {
                    property = getSortProperty(i);
                }
                // Example: artist then name with DESCENDING gives " order by artist desc,
                // song.name desc".
                orderClause = (i == 0 ? " order by " : orderClause + ", ") + property;
                // A null direction adds no keyword at all, which leaves the database default
                // order.
                if (sortDirection == SortDirection.ASCENDING) {
                    orderClause += " asc";
                } else if (sortDirection == SortDirection.DESCENDING) {
                    orderClause += " desc";
                }
            }
        }
        return orderClause;
    }

    /** {@inheritDoc} */
    public void addSongs(final int filteredIndex, final String... trackIds) {
        final Callable<Void> callable = () -> {
            indexIdCache.clear();
            getPageCache().clearOrder();
            aggregateData.reset();
            substringSearch.clear();
            fireContentsChanged();
            return null;
        };
        library.<Void>callOnDefaultJob(callable, 10L, null);
    }

    /** {@inheritDoc} */
    public void addSongIds(final List<Long> songIds) {
        // The ids are copied into a trove list before the job runs, so the batch insert uses this
        // snapshot.
        final TLongArrayList songIdList = new TLongArrayList(songIds.size());
        songIds.forEach(songIdList::add);
        final Callable<Void> callable = () -> {
            // Current aggregates are snapshotted only without a substring filter. -1 marks that
            // the incremental update below cannot be used.
            final int beginUnfilteredSize = isSubstringFiltered() ? -1 : aggregateData.getUnfilteredSize();
            final long beginUnfilteredTotalTime = isSubstringFiltered() ? -1 : aggregateData.getUnfilteredTime();
            final long beginFileSize = isSubstringFiltered() ? -1 : aggregateData.getFileSize();
            // Uses a manual transaction so the sums and the insert share one session.
            final long[] deltas = hibernateUtil.execute((session) -> {
                long addedTime = -1;
                long addedSize = -1;
                Transaction tx = null;
                try {
                    tx = session.beginTransaction();
                    // compute added time and fileSize
                    if (beginUnfilteredSize != -1 && beginUnfilteredTotalTime != -1 && beginFileSize != -1) {
                        // Sums run before the insert and only when all three snapshots are known.
                        // A failure here is logged and leaves the deltas at -1.
                        try {
                            final long[] sumTimeAndSize = sumTimeAndSize(session, songIds);
                            addedTime = sumTimeAndSize[0];
                            addedSize = sumTimeAndSize[1];
                        } catch (final Exception e) {
                            LOG.error("Failed to determine total time or file size of songs: " + songIds, e);
                        }
                    }
                    // Appends the ids after the current last position with the batched JDBC
                    // insert.
                    addSongs(session, songIdList);
                } finally {
                    if ( tx != null ) tx.commit();
                }
                return new long[] {addedTime, addedSize};
            });
            final long addedTime = deltas[0];
            final long addedSize = deltas[1];

            // An unsorted, unfiltered list shows new songs at the end, so the page cache can
            // append them. Otherwise their display positions are unknown and the order is dropped.
            if ( getSortProperty(0) == null && !isSubstringFiltered() ) {
                getPageCache().add(toLongArray(songIds));
            } else {
                getPageCache().clearOrder();
            }

            // With known snapshots the counts are updated in place. Example: 10 songs plus 3 ids
            // gives 13 for both counts.
            if ( beginUnfilteredSize != -1 && beginUnfilteredTotalTime != -1 && beginFileSize != -1 ) {
                // A failed sum leaves -1, which marks time or size unknown so it is recomputed
                // later.
                final long totalTime = addedTime != -1 ? beginUnfilteredTotalTime + addedTime : -1;
                final long filesize = addedSize != -1 ?  beginFileSize + addedSize : -1;
                // The filtered duration is passed as -1, so it is recomputed later while the
                // counts and unfiltered time are kept.
                aggregateData.set2(
                        beginUnfilteredSize + songIds.size(),
                        beginUnfilteredSize + songIds.size(),
                        filesize,
                        -1,
                        totalTime);
                // In a sorted list the new songs can land anywhere, so only a full contents change
                // is correct. Otherwise they occupy the tail, such as 10..12 when 3 songs join 10.
                if ( isOrdered() ) fireContentsChanged();
                else fireIntervalEvent(ListDataEvent.INTERVAL_ADDED, beginUnfilteredSize, beginUnfilteredSize+songIds.size()-1);
            } else {
                // With a substring filter the effect on the visible set is unknown, so aggregates
                // and cached hits are discarded.
                aggregateData.reset();
                substringSearch.clear();
                fireContentsChanged();
            }
            return null;
        };
        library.<Void>callOnDefaultJob(callable, 10*1000L, null);
    }

    /**
     * Returns {total time, file size} summed over songs with positive totalTime. Null or empty
     * input gives {0, 0}.
     */
    private long[] sumTimeAndSize(final Session session, final Collection<Long> songIds) {
        final long time;
        final long size;
        if ( songIds != null && !songIds.isEmpty() ) {
            // When every id is distinct a single SUM query is used. Duplicates need one query per
            // id so that each repeat is counted, for example [5,5] counts song 5 twice.
            if ( songIds instanceof Set || songIds.size() == new HashSet<Long>(songIds).size() ) {
                // use sum( x ) - fast
                final Object result = session.createQuery("select sum(song.totalTime), sum(song.fileSize) from Song as song where song.totalTime > 0 and song.id in (:ids)")
                        .setParameterList("ids", songIds)
                        .uniqueResult();
                // A result that is not a row gives {-1, -1}, marking both sums unknown.
                if ( result instanceof Object[] ) {
                    final Object[] values = (Object[])result;
                    time = longOrDefault((Number)values[0], 0L);
                    size = longOrDefault((Number)values[1], 0L);
                } else {
                    time = -1;
                    size = -1;
                }
            } else {
                // Per-id loop for lists with duplicates. Ids that no longer exist are skipped.
                long sumTime = 0;
                long sumSize = 0;
                for ( final Long songId : songIds ) {
                    final Object result = session.createQuery("select song.totalTime, song.fileSize from Song as song where song.id = :id")
                            .setParameter("id", songId)
                            .uniqueResult();
                    if ( result instanceof Object[] ) {
                        final Object[] values = (Object[])result;
                        final long songTime = longOrDefault((Number)values[0], 0L);
                        final long songSize = longOrDefault((Number)values[1], 0L);
                        // Matches the SUM query's totalTime > 0 condition, so both paths count the
                        // same songs.
                        if ( songTime > 0 ) {
                            sumTime += songTime;
                            sumSize += songSize;
                        }
                    }
                }
                time = sumTime;
                size = sumSize;
            }
        } else {
            // Nothing to sum counts as a known zero, not as unknown.
            time = 0;
            size = 0;
        }
        return new long[] {time, size};
    }

    /** {@inheritDoc} */
    public void setSongs(final List<AudioSong> songs) {
        // Replaces the whole item list. Songs not yet in the database are created, and for an
        // ordinary playlist they are also added to the library lists. Caches are cleared and a
        // contents change is fired after the transaction.
        final Callable<Void> callable = () -> {
            hibernateUtil.executeTransaction((session) -> {
                // Refreshing first attaches this instance to the session, so the playlistItems
                // assigned below belong to the managed entity.
                session.refresh(this);
                // songs that had to be created in the database
                final List<AudioSong> newSongs = new ArrayList<>(songs.size());

                // An empty list sets all aggregates to known zeros.
                if ( songs.isEmpty() ) {
                    this.playlistItems = new ArrayList<>();
                    aggregateData.set2(0, 0, 0, 0, 0);
                } else {
                    final AudioSong firstSong = songs.iterator().next();
                    // Only the first element is inspected. When it is a Song, the whole list is
                    // taken as Song instances.
                    if ( firstSong instanceof Song ) {
                        // source playlist is already hibernate based
                        this.playlistItems = new ArrayList<>((Collection<Song>) (Collection<?>) songs);
                        aggregateData.setSongs(songs);
                    } else {
                        // source playlist is not hibernate based
                        final List<Song> registeredSongs = new ArrayList<>(songs.size());
                        for ( final AudioSong song : songs ) {
                            // Songs are resolved in order: their own Song implementation, then a
                            // database row with the same id, then a new Song built from the song
                            // and saved with its id.
                            Song hibernateSong = song.getImplementation(Song.class);
                            if ( hibernateSong == null ) {
                                hibernateSong = session.get(Song.class, song.getId());
                                if ( hibernateSong == null ) {
                                    // The new row copies the source song's fields, and its added
                                    // and modified dates are set to now.
                                    hibernateSong = new Song();
                                    hibernateSong.init(song);
                                    final Date now = new Date();
                                    hibernateSong.setDateAdded(now);
                                    hibernateSong.setDateModified(now);
                                    hibernateSong.setId(song.getId());
                                    session.save(hibernateSong);
                                    newSongs.add(hibernateSong);
                                }
                            }
                            registeredSongs.add(hibernateSong);
                        }
                        this.playlistItems = registeredSongs;
                        aggregateData.setSongs(songs);

                        // special case: new songs must also be added to their library playlist
                        if ( !isLibrary() && !newSongs.isEmpty() ) {
                            if ( LOG.isDebugEnabled() ) LOG.debug("Added new songs to " + this + ", will add to library: " + newSongs);
                            // Ids of newly created songs are collected for the synchronized event
                            // fired after the loop.
                            final long[] addedIds = new long[newSongs.size()];
                            int addedIdsIndex = 0;
                            for ( final AudioSong newSong : newSongs ) {
                                addedIds[addedIdsIndex] = newSong.getId();
                                addedIdsIndex++;
                                // A media kind that Kind.get does not recognize is treated as
                                // music.
                                final Kind kind = Kind.get(newSong.getMediaKind()) == null ? Kind.MUSIC : Kind.get(newSong.getMediaKind());
                                // The first library playlist of the matching kind receives the
                                // song. If none exists a warning is logged and only the main
                                // library gets it.
                                final PlayList musicList = getHibernateMediaLibrary().getPlayLists().stream()
                                        .filter((list) -> kind == list.getDistinguishedKind())
                                        .findFirst()
                                        .orElse(null);
                                if ( musicList != null ) {
                                    musicList.addSongIds(Collections.singletonList(newSong.getId()));
                                } else {
                                    LOG.warn("Failed to find correct library playlist for "+ newSong);
                                }
                                // Every new song is also added to the library's main list.
                                getHibernateMediaLibrary().getLibrary().addSongIds(Collections.singletonList(newSong.getId()));
                            }
                            // The event lists only the added ids, with empty removed and changed
                            // arrays.
                            final SynchronizedEvent.Changes changes = new SynchronizedEvent.Changes(-1, addedIds, new long[0], new long[0]);
                            getHibernateMediaLibrary().fireLibrarySynchronizedEvent(new SynchronizedEvent(getHibernateMediaLibrary(), changes, SynchronizedEvent.NO_CHANGES));
                        }
                    }
                }
            });
            // Runs after the transaction so cached hits and order cannot be refilled from the
            // state before the change.
            substringSearch.clear();
            getPageCache().clearOrder();
            fireContentsChanged();
            return null;
        };
        library.<Void>callOnDefaultJob(callable,10*1000L, null);
    }

    /** {@inheritDoc} */
    public void setSongIds(final List<Long> songIds) {
        // Clears first, then appends with index -1, which takes the batched id path.
        removeAllSongs();
        addSongIds(-1, songIds);
    }

    /** {@inheritDoc} */
    public void addSongIds(final int filteredIndex, final List<Long> songIds) {
        // A negative index means append. Otherwise the songs are loaded so they can be inserted at
        // that position.
        if ( filteredIndex < 0 ) addSongIds(songIds);
        else {
            final List<AudioSong> newSongs = new ArrayList<>(songIds.size());
            for ( final AudioSong newSong : getHibernateMediaLibrary().getSongs(songIds) ) {
                newSongs.add(newSong);
            }
            addSongs(filteredIndex, newSongs);
        }
    }

    /** {@inheritDoc} */
    public void addSongs(final int filteredIndex, final List<AudioSong> songs) {
        // Empty or null input changes nothing and fires nothing.
        if ( songs == null || songs.isEmpty() ) return;
        // For a negative index the songs are appended here, and the insert job below is not run.
        if ( filteredIndex < 0 ) {
            final List<Long> ids = new ArrayList<>(songs.size());
            ids.addAll(songs.stream().map(AudioSong::getId).collect(Collectors.toList()));
            addSongIds(ids);
            return;
        }
        if ( LOG.isDebugEnabled() ) LOG.debug("addSongs(" + filteredIndex + ", " + songs.size() + " songs) to playlist " + id);
        final Callable<Void> callable = () -> {
            hibernateUtil.executeTransaction(session -> {
                // translate to the unfiltered insert position
                final int unfilteredIndex = queryUnfilteredIndices(session, filteredIndex)[0];

                // query for playlist
                final HibernatePlayList hibernatePlayList = session.get(HibernatePlayList.class, id);

                // insert the hibernate songs one after another at that position
                int newIndex = unfilteredIndex;
                for ( final AudioSong song : songs ) {
                    // Inserting at newIndex on the extra-lazy ordered list shifts later entries.
                    // Hibernate rewrites indexColumn for them when it flushes.
                    if ( song instanceof Song ) hibernatePlayList.playlistItems.add(newIndex, (Song)song);
                    else {
                        Song hibernateSong = song.getImplementation(Song.class);
                        if ( hibernateSong == null ) hibernateSong = session.get(Song.class, song.getId());
                        if ( hibernateSong != null ) hibernatePlayList.playlistItems.add(newIndex, hibernateSong);
                        else LOG.error("Failed to find " + song);
                    }
                    // Consecutive songs go to consecutive positions, so the inserted block keeps
                    // the input order.
                    newIndex++;
                }
            });
            // Adds the songs' time and size to known aggregates. When aggregates are already
            // invalid nothing changes.
            aggregateData.addSongsDelta(songs);
            substringSearch.clear();
            // Only an unsorted, unfiltered list shows songs exactly where they were inserted, so
            // only then can the page cache splice them in.
            if ( getSortProperty(0) == null && !isSubstringFiltered() ) {
                long[] songIds = new long[songs.size()];
                for (int i = 0; i < songIds.length; i++) {
                    songIds[i] = songs.get(i).getId();
                }
                this.getPageCache().add(filteredIndex, songIds);
            } else {
                getPageCache().clearOrder();
            }
            // Reported at the requested display index, covering one row per input song.
            fireIntervalEvent(ListDataEvent.INTERVAL_ADDED, filteredIndex, filteredIndex + songs.size() - 1);
            return null;
        };
        library.<Void>callOnDefaultJob(callable,30L, null);
    }

    /**
     * Expects sorted input. Empty and single-element arrays count as contiguous. For example
     * [3,4,5] is contiguous and [3,5] is not.
     */
    private static boolean isContiguous(final int[] indices) {
        for ( int i=1; i<indices.length; i++ ) if ( indices[i-1]+1 != indices[i] ) return false;
        return true;
    }

    /**
     * Moves songs at the given display indices so they sit before toIndex. Each song is removed
     * and reinserted one by one on the default job, with events held back until the end. Returns
     * the new display index of the first moved song.
     */
    public int moveSongs(final int[] fromIndices, final int toIndex) {
        if ( fromIndices == null ) {
            if ( LOG.isDebugEnabled() ) LOG.debug("No from indices for move(). Doing nothing.");
            return toIndex;
        }
        final int[] sortedCopy = fromIndices.clone();
        Arrays.sort(sortedCopy);
        // Dropping a contiguous block inside itself or right after its end changes nothing. For
        // example, moving {4,5,6} to anything from 4 to 7 returns 4 with no database work.
        if ( isContiguous(sortedCopy) && toIndex >= sortedCopy[0] && toIndex <= (sortedCopy[sortedCopy.length-1]+1) ) {
            // Moving a contiguous block into itself isn't a move. Do nothing.
            if ( LOG.isDebugEnabled() ) LOG.debug("Move from " + Arrays.toString(fromIndices) + " to " + toIndex + " is not actually a move. Doing nothing.");
            return sortedCopy[0];
        }
        // The size is captured once. moveSong uses it to clamp downward inserts while the list
        // shrinks and grows during the loop.
        final int filteredSize = getSize();
        if ( filteredSize < 0 ) LOG.error("Size invalid: " + filteredSize);
        final StringBuilder toBeMoved = new StringBuilder();
        for ( final int fromIndex : fromIndices ) toBeMoved.append(fromIndex).append(' ');
        if ( LOG.isDebugEnabled() ) LOG.debug("Moving songs from " + toBeMoved + "to " + toIndex);

        // A clone is used because moveSong rewrites pending indices in it as earlier moves shift
        // rows, while fromIndices stays intact for the final event.
        final int[] originalFromIndices = fromIndices.clone();
        final AudioSong[] songs = new AudioSong[originalFromIndices.length];
        int movedBefore = 0;
        // Every moved song that started above the target shifts the target up by one. For example,
        // moving {1,3} to 5 gives 5 - 2 = 3.
        for ( final int fromIndex : originalFromIndices ) if ( fromIndex < toIndex ) movedBefore++;
        final int resultIndex = toIndex - movedBefore;
        for ( int i=0; i<originalFromIndices.length; i++ ) {
            // Songs are read from the page cache before any row moves, since positions change
            // during the loop.
            songs[i] = getSong(originalFromIndices[i]);
            if ( songs[i] == null ) LOG.warn("Song not in pageCache during move.");
        }

        final Callable<Integer> callable = () -> {
            try {
                // Aggregate property changes and list data events are paused on the job thread, so
                // views see one summary instead of a remove and add per song.
                aggregateData.setFirePropertyChanges(false);
                fireListDataEvents.set(false);
                try {
                    int rowNumber = toIndex;
                    for (int i = 0, indicesLength = fromIndices.length; i < indicesLength; i++) {
                        // Each step returns the target for the next song, so the moved songs end
                        // up in their given order.
                        rowNumber = moveSong(originalFromIndices[i], songs[i], rowNumber, originalFromIndices, filteredSize);
                        LOG.debug("next toRow: " + rowNumber);
                    }
                } finally {
                    fireListDataEvents.set(true);
                }
            } finally {
                aggregateData.setFirePropertyChanges(true);
            }
            // One move event tells listeners about the whole operation, using the original indices
            // and the size from before the move.
            fireListDataEvent(new MoveListDataEvent(this, fromIndices, toIndex, filteredSize));
            return resultIndex;
        };
        return library.<Integer>callOnDefaultJob(callable, 3*60L, resultIndex);
    }

    /**
     * Moves one song by removing its row and inserting it near toRow. Returns the target for the
     * next song, and shifts the pending entries of originalFromIndices that the removal or insert
     * displaced.
     */
    private int moveSong(final int fromRow, final AudioSong song, final int toRow, final int[] originalFromIndices, final int filteredSize) {
        if (LOG.isDebugEnabled()) LOG.debug("Moving " + fromRow + " to " + toRow);
        // A song already at the target only moves the target one past itself.
        if (fromRow == toRow) {
            // no move is needed
            return toRow + 1;
        }
        int nextToRow = toRow; // reassign rows, because this row number may have changed
        // Downward move: removing fromRow shifts later rows up, so the insert goes to toRow-1.
        // Example: A B C D E F G moving {1,2} to 5 gives A D E B C F G, and the target stays 5 for
        // the next song.
        if (fromRow < toRow) {
            // move song to insert before toRow, which means toRow is moved one song down first
            if ( removeSongByIndex(fromRow) ) {
                // add
                addSongs(Math.min(toRow - 1, filteredSize), Collections.singletonList(song));

                // Another complication comes from the fact, that items might still be left to be moved. Those
                // need to be adapted, if their indices are between the actual from and to rows.
                for (int i = 0; i < originalFromIndices.length; i++ ) {
                    final int value = originalFromIndices[i];
                    // Pending rows strictly between fromRow and toRow moved up one when fromRow
                    // was removed, so their indices drop by one.
                    if ( value >= fromRow && value != fromRow && (value > fromRow && value < toRow) ) originalFromIndices[i] = value - 1;
                }
            } else {
                throw new RuntimeException("Failed to remove song from index " + fromRow);
            }
        } else if (toRow < fromRow) {
            // Upward move: the inserted song now sits at toRow, so the next one goes one further.
            // Example: A B C D E moving {3,4} to 1 gives A D E B C.
            nextToRow++;
            // move song to insert before toRow, which means toRow is moved one song down first
            if ( removeSongByIndex(fromRow) ) {
                // add
                addSongs(toRow, Collections.singletonList(song));

                // Another complication comes from the fact, that items might still be left to be moved. Those
                // need to be adapted, if their indices are between the actual from and to rows.
                for (int i = 0; i < originalFromIndices.length; i++ ) {
                    final int value = originalFromIndices[i];
                    // Pending rows from toRow up to fromRow were pushed down one by the insert, so
                    // their indices grow by one.
                    if ( value >= toRow && (value >= toRow && value < fromRow) ) originalFromIndices[i] = value + 1;
                }
            } else {
                throw new RuntimeException("Failed to remove song from index " + fromRow);
            }
        }
        return nextToRow;
    }

    /**
     * Appends the given songs to this playlist using batched inserts.
     *
     * @param session session
     * @param songIds songs
     */
    public void addSongs(final Session session, final LongCollection songIds) {
        // Converts the fastutil collection to trove so both overloads share one insert path.
        addSongs(session, new TLongArrayList(songIds.toLongArray()));
    }

    /**
     * Appends the given songs to this playlist using batched inserts.
     *
     * @param session session
     * @param songIds songs
     */
    public void addSongs(final Session session, final TLongCollection songIds) {
        // Appends rows straight into the join table with JDBC batches, bypassing the mapped
        // collection, then refreshes this entity. The caller's transaction must be open, and a
        // failure rolls it back and rethrows.
        if ( songIds == null || songIds.isEmpty() ) return;
        if ( LOG.isDebugEnabled() ) LOG.debug("Adding " + songIds.size() + " songs to playlist " + id + "/" + PersistentId.longToIdString(id));
        try {
            final HibernatePlayList hibernatePlayList = session.get(HibernatePlayList.class, id);
            // A list that was never initialized is replaced by an empty one so the collection
            // filter has a collection to run on.
            if ( hibernatePlayList.playlistItems == null ) hibernatePlayList.playlistItems = new ArrayList<>(songIds.size());
            // The current row count becomes the first new index. For example, 7 existing rows and
            // 3 new songs give indexColumn 7, 8 and 9.
            final int offset = ((Number)session.createFilter(hibernatePlayList.playlistItems, "select count(*)").uniqueResult()).intValue();
            if ( LOG.isDebugEnabled()) LOG.debug("Offset for playlist " + id + "/" + PersistentId.longToIdString(id) + " is: " + offset);
            final String playlistId = id.toString();

            session.doWork((conn) -> {
                try ( final PreparedStatement stmt = conn.prepareStatement("insert into PlayLists_Songs (PlayLists_id, playlistItems_ID, indexColumn) values (?, ?, ?)")) {
                    // The batch is meant to run inside the caller's transaction. With assertions
                    // on, an auto-commit connection fails here.
                    assert !conn.getAutoCommit();
                    int batchCount = 0;
                    for ( final TLongIterator songIdIterator = songIds.iterator(); songIdIterator.hasNext();) {
                        final long songId = songIdIterator.next();
                        stmt.setString(1, playlistId);
                        stmt.setString(2, Long.toString(songId));
                        // Positions continue from the offset in input order.
                        stmt.setInt(3,batchCount+offset);
                        stmt.addBatch();
                        batchCount++;
                        // execute in chunks of 100
                        if (batchCount%100==0) {
                            try {
                                final int[] result = stmt.executeBatch();
                                for ( final int i : result) if (i==Statement.EXECUTE_FAILED) throw new HibernateException("Insert failed");
                            } catch (final SQLException e) {
                                getHibernateMediaLibrary().getHibernateUtil().handleException(e);
                                LOG.error(e.toString(), e);
                            }
                        }
                    }
                    // Sends the rows left after the last full chunk of 100, and any failed
                    // statement becomes a HibernateException.
                    final int[] result = stmt.executeBatch();
                    for ( final int i : result) if (i==Statement.EXECUTE_FAILED) throw new HibernateException("Insert failed");
                }
            });

            // The rows were written behind Hibernate's back, so the entity is reloaded to see
            // them.
            session.refresh(this);
        } catch (final HibernateException e) {
            // An underlying SQLException is first passed to handleException, then the transaction
            // is rolled back and the error rethrown wrapped.
            if (e.getCause() instanceof SQLException) getHibernateMediaLibrary().getHibernateUtil().handleException((SQLException)e.getCause());
            LOG.error(e.toString(), e);
            if (session.getTransaction() != null) session.getTransaction().rollback();
            throw new HibernateException(e);
        }
    }

    /**
     * Returns unfiltered indices for filtered indices.
     *
     * @param filteredIndex list of filtered indices
     * @return list of unfiltered indices
     */
    public int[] unfilteredIndices(final int... filteredIndex) {
        // Each call runs in its own transaction and may reload the id rows for the mapping.
        return hibernateUtil.executeTransaction(
                (session) -> {
                    return queryUnfilteredIndices(session, filteredIndex);
                });
    }

    /**
     * Returns filtered indices for unfiltered indices.
     *
     * @param unfilteredIndex list of unfiltered indices
     * @return list of filtered indices
     */
    public int[] filteredIndices(final int... unfilteredIndex) {
        // Same as above in the other direction. Indices of songs outside the filter map to
        // negative values.
        return hibernateUtil.executeTransaction(
                (session) -> {
                    return toFilteredIndices(session, unfilteredIndex);
                });
    }

    public int indexOf(final Long id) {
        // Looks only in the page cache. A null id gives -1.
        return id==null?-1:getPageCache().indexOf(id);
    }

    /**
     * Removes the songs with the given ids from this playlist.
     *
     * @param songIds song ids
     * @param suppressSync if set to true, the songs are also removed from all other playlists and deleted together with their subprints
     * @return true, if the removal succeeded
     */
    public boolean removeSongs(final Collection<Long> songIds, final boolean suppressSync) {
        // Removes first occurrences from this list. With suppressSync the songs are also taken out
        // of every other playlist and deleted with their subprints.
        return removeSongIds(songIds, suppressSync);
    }

    /**
     * Runs the removal on the default job in one transaction. When display indices are passed, the
     * page cache is patched and per-range events are fired; otherwise a full contents change is
     * fired.
     */
    private boolean removeSongIds(final Collection<Long> songIds, final boolean suppressSync, final int... indicesToRemove) {
        final Callable<Boolean> callable = () -> {
            // A HashSet drops duplicate ids, so each song is removed once.
            final Set<Long> ids = new HashSet<>(songIds);
            final boolean result = hibernateUtil.executeTransaction((session) -> {
                final boolean success = removeSongsFromPlaylist(session, ids);
                // All three deletions run in the same transaction as the playlist removal, so they
                // commit together.
                if ( suppressSync ) {
                    removeFromOtherPlaylists(session, ids);
                    deleteSubprints(session, ids);
                    deleteSongs(session, ids);
                }
                return success;
            });
            if ( LOG.isDebugEnabled() ) LOG.debug("Removed " + ids.size() + " songs.");
            // Known display indices allow a precise page cache patch instead of reloading.
            if ( indicesToRemove != null && indicesToRemove.length > 0 ) {
                getPageCache().remove(indicesToRemove);
                final int[] sorted = indicesToRemove.clone();
                Arrays.sort(sorted);
                if (isContiguous(sorted)) {
                    fireIntervalEvent(ListDataEvent.INTERVAL_REMOVED, sorted[0], sorted[0] + sorted.length - 1);
                } else {
                    // Descending order keeps each reported index valid for listeners that apply
                    // the events one at a time.
                    for (int i = sorted.length - 1; i >= 0; i--) {
                        fireIntervalEvent(ListDataEvent.INTERVAL_REMOVED, sorted[i], sorted[i]);
                    }
                }
            } else {
                fireContentsChanged();
            }
            return result;
        };
        return library.<Boolean>callOnDefaultJob(callable, 10*1000L, false);
    }

    /**
     * Removes the given list of unfiltered song ids from the playlist.
     * 
     * @param songIds list of unfiltered song ids
     * @return true, if the song was removed successfully
     */
    private boolean removeSongsFromPlaylist(final Session session, final Set<Long> songIds) {
        // Deletes the first occurrence of each song, renumbers the rest, drops cached order and
        // hits, then adjusts the aggregates. An empty set counts as success.
        if ( songIds == null || songIds.isEmpty() ) return true;
        if ( LOG.isDebugEnabled() ) LOG.debug("Removing " + songIds.size() + " songs from playlist " + this + "(isLibrary() = " + isLibrary() + "). Song ids: " + songIds);
        // Only the first occurrence of each song is removed, so a song listed twice keeps its
        // later entry.
        final boolean success = deleteSongRows(session, songIds, getId(), true);
        if (LOG.isDebugEnabled()) LOG.debug("Removed = " + success);

        getPageCache().clearOrder();
        substringSearch.clear();

        // Below 500 songs the exact time and size are summed and subtracted. Larger removals
        // adjust only the counts and leave time and size to be recomputed.
        if ( songIds.size() < 500 ) {
            final long[] timeAndSize = sumTimeAndSize(session, songIds);
            aggregateData.removeDelta(songIds.size(), timeAndSize[0], timeAndSize[1]);
        } else {
            aggregateData.removeSongCount(songIds.size());
        }

        return success;
    }

    /**
     * Deletes by id through transient Song instances, so the songs are not loaded first.
     */
    private void deleteSongs(final Session session, final Set<Long> ids) {
        if ( LOG.isDebugEnabled() ) LOG.debug("Deleting " + ids.size() + " songs themselves.");
        for (final Long id : ids) {
            final Song song = new Song();
            song.setId(id);
            session.delete(song);
        }
        if ( LOG.isDebugEnabled() ) LOG.debug("Songs deleted.");
    }

    /**
     * Tries one bulk HQL delete with an IN list. If that throws, including a StackOverflowError,
     * it deletes per song id instead.
     */
    private void deleteSubprints(final Session session, final Set<Long> ids) {
        if ( LOG.isDebugEnabled() ) LOG.debug("Deleting associated subprints for " + ids.size() + " songs.");
        try {
            final int deleteCount = session.createQuery("delete from Subprint s where s.song.id in (:ids)")
                    .setParameterList("ids", ids)
                    .executeUpdate();
            if ( LOG.isDebugEnabled() ) LOG.debug("Updated entities: " + deleteCount);
        } catch (RuntimeException | StackOverflowError e) {
            LOG.error("Failed to mass delete " + ids.size() + " Subprints with IN(). Attempting individual deletes...", e);
            for (final Long id : ids) {
                session.createQuery("delete from Subprint s where s.song.id = :id")
                        .setParameter("id", id)
                        .executeUpdate();
            }
            LOG.info("Slow delete done.");
        }
    }

    /**
     * Groups the songs by every other playlist that contains them, deletes all their occurrences
     * there, and resets those playlists' in-memory state. Ends by flushing and clearing the
     * session, which detaches all loaded entities.
     */
    private void removeFromOtherPlaylists(final Session session, final Set<Long> ids) {
        final Map<HibernatePlayList, Set<Long>> playListMap = new HashMap<>();
        for (final Long id : ids) {
            // delete from other playlists
            final Song song = session.get(Song.class, id);
            if ( song == null ) continue;
            for ( final PlayList playList : song.getPlayLists() ) {
                // Playlists loaded through the song have no library set, and deleteSongRows and
                // the reset below need one.
                if ( playList instanceof HibernatePlayList) ((HibernatePlayList)playList).setHibernateMediaLibrary(library);
                if ( playList.equals(this) ) continue;
                Set<Long> songIds = playListMap.get(playList);
                if ( songIds == null ) {
                    songIds = new HashSet<>();
                    playListMap.put((HibernatePlayList)playList, songIds);
                }
                songIds.add(song.getId());
            }
            // Evicted right away, so many loaded songs do not pile up in the session.
            session.evict(song);
        }
        indexIdCache.clear(); // forces reload of all ids for all playlists
        for (final Map.Entry<HibernatePlayList, Set<Long>> entry : playListMap.entrySet()) {
            final HibernatePlayList playList = entry.getKey();
            final Long playListId = playList.getId();
            final Set<Long> songIds = entry.getValue();
            if ( LOG.isDebugEnabled() ) LOG.debug("Non-This-Removing " + songIds.size() + " songs from " + playList);
            // Other playlists lose every occurrence, since the songs themselves are about to be
            // deleted.
            if ( deleteSongRows(session, songIds, playListId, false) ) {
                // The entities from the song are separate objects. The matching live instances in
                // the library are the ones whose caches must be reset.
                getHibernateMediaLibrary().getPlayLists().stream()
                        .filter((list) -> list.getId().equals(playListId))
                        .forEach((playListToClear) -> {
                            final HibernatePlayList hibernatePlayList = playListToClear.getImplementation(HibernatePlayList.class);
                            hibernatePlayList.getPageCache().clearOrder();
                            hibernatePlayList.aggregateData.reset();
                            hibernatePlayList.substringSearch.clear();
                            hibernatePlayList.fireContentsChanged();
                        });
            }
        }
        // Pending changes are flushed before clearing, so the updates are not lost when the
        // session is emptied.
        session.flush();
        session.clear();
    }

    /**
     * Deletes join rows for the given songs from one playlist, either the first occurrence of each
     * or all occurrences, then closes the gaps in indexColumn. Returns false when none of the
     * songs was found or when a full delete removed fewer rows than expected.
     */
    private boolean deleteSongRows(final Session session, final Set<Long> songIds, final long playlistId, final boolean removeFirstOccurrence) {
        // When every row of the playlist would go, a single delete is enough and no renumbering is
        // needed.
        if (!removeFirstOccurrence) {
            List indices = session.createSQLQuery("select PLAYLISTITEMS_ID from PlayLists_Songs where PlayLists_ID = :playlistId")
                    .setParameter("playlistId", playlistId)
                    .list();
            final Set<Long> remainingIds = new HashSet<>(indices);
            remainingIds.removeAll(songIds);
            if (remainingIds.isEmpty()) {
                // we need to remove all songs (special case)
                if ( LOG.isDebugEnabled() ) LOG.debug("It was requested to effectively delete all songs from playlist " + this.id);
                final int deleteCount = session.createSQLQuery("delete from PlayLists_Songs where PlayLists_ID = :playlistId")
                        .setParameter("playlistId", playlistId)
                        .executeUpdate();
                if ( LOG.isDebugEnabled() ) LOG.debug("Deleted all " + deleteCount + " rows from playlist " + playlistId + ".");
                // Success means every row that was read was deleted.
                return deleteCount == indices.size();
            }
        }
        boolean result = true;

        final List<Integer> indices = new ArrayList<>();
        // The lowest indexColumn of each song marks its first occurrence.
        if (removeFirstOccurrence) {
            final List<Integer> orderedIndices = new ArrayList<>();
            for ( final Long songId : songIds ) {
                // The limit 1 clause in native SQL depends on the database dialect accepting it.
                final List<Integer> indicesForSong = session.createSQLQuery("select indexColumn from PlayLists_Songs" +
                        " where PLAYLISTITEMS_ID = :itemId and PlayLists_ID = :playlistId order by indexColumn limit 1")
                        .setParameter("playlistId", playlistId)
                        .setParameter("itemId", songId)
                        .list();
                orderedIndices.addAll(indicesForSong);
            }
            if (!orderedIndices.isEmpty()) {
                final int count = session.createSQLQuery("delete from PlayLists_Songs where indexColumn in (:indices) and PlayLists_ID = :playlistId")
                        .setParameter("playlistId", playlistId)
                        .setParameterList("indices", orderedIndices)
                        .executeUpdate();

                // Duplicates are dropped so each removed position counts once in the renumbering.
                final HashSet<Integer> uniqueIndices = new HashSet<>(orderedIndices);
                indices.addAll(uniqueIndices);

                if ( LOG.isDebugEnabled()) LOG.debug("Deleted " + count + " row(s) from playlist " + playlistId + " for id " + id + " (FIRST occurrence only)");
            }
        } else {
            // Positions are read before the delete, since the renumbering needs them and the rows
            // will be gone.
            final List<Integer> indicesForSongs = session.createSQLQuery("select indexColumn from PlayLists_Songs where " +
                    "PLAYLISTITEMS_ID in (:itemIds) and PlayLists_ID = :playlistId")
                    .setParameter("playlistId", playlistId)
                    .setParameterList("itemIds", songIds)
                    .list();
            if (!indicesForSongs.isEmpty()) {
                final int count = session.createSQLQuery("delete from PlayLists_Songs where PLAYLISTITEMS_ID in (:itemIds) and PlayLists_ID = :playlistId")
                        .setParameter("playlistId", playlistId)
                        .setParameterList("itemIds", songIds)
                        .executeUpdate();
                indices.addAll(new HashSet<Integer>(indicesForSongs));
                if ( LOG.isDebugEnabled() ) LOG.debug("Deleted " + count + " row(s) from playlist " + playlistId + " for id " + id + " (ALL occurrences)");
            }
        }
        // No match is reported as failure, but renumbering still runs.
        if (indices.isEmpty()) {
            LOG.warn("Failed to find items with ids " + songIds + " in playlist " + playlistId);
            result = false;
        }

        final Number rowsLeft = (Number)session.createSQLQuery("select count(*) from PlayLists_Songs where PlayLists_ID = :playlistId")
                .setParameter("playlistId", playlistId)
                .uniqueResult();
        if ( LOG.isDebugEnabled() ) LOG.debug("Items left in " + id + ": " + rowsLeft);
        // Closes the gaps: rows between removed positions r(i) and r(i+1) move down by i+1.
        // Example: removing 2 and 5 from 0..7 turns 3,4 into 2,3 and 6,7 into 4,5.
        if ( rowsLeft.intValue() > 0 ) {
            // re-assign indices
            Collections.sort(indices);
            for ( int i=0; i<indices.size(); i++ ) {
                final Integer startIndex = indices.get(i);
                // The last range is open-ended.
                final Integer endIndex = ((i+1)<indices.size())?indices.get(i+1): Integer.MAX_VALUE;
                final int count = session.createSQLQuery("update PlayLists_Songs set indexColumn = indexColumn-"+(i+1)+" where PlayLists_id = :playlistId " +
                        "and indexColumn > :lowerIndex and indexColumn < :upperIndex")
                        .setParameter("playlistId", playlistId)
                        .setParameter("lowerIndex", startIndex)
                        .setParameter("upperIndex", endIndex)
                        .executeUpdate();
                if (LOG.isDebugEnabled()) LOG.debug("Updated " + count + " rows from playlist " + playlistId + " between index " + startIndex + " and " + endIndex);
            }
        }
        return result;
    }

    /**
     * Translates a display index to the stored position, deletes that single row and shifts every
     * later row down by one, so positions stay contiguous.
     */
    private boolean removeRowAt(final Session session, final int index) {
        int result = 0;
        // Without sort or filter the translation is the identity.
        final int unfilteredIndex = queryUnfilteredIndices(session, index)[0];
        result = result + session.createSQLQuery("delete from PlayLists_Songs where PlayLists_ID = :playlistId and indexColumn = :index")
                .setParameter("playlistId", id)
                .setParameter("index", unfilteredIndex)
                .executeUpdate();
        // re-assign indices
        session.createSQLQuery("update PlayLists_Songs set indexColumn = indexColumn-1" +
                " where PlayLists_ID = :playlistId and indexColumn > :index")
                .setParameter("playlistId", id)
                .setParameter("index", unfilteredIndex)
                .executeUpdate();

        // True only when exactly one row was deleted.
        return result==1;
    }

    /**
     * Maps stored positions to display positions. Songs outside the filter map to negative values,
     * and negative input gives -1.
     */
    private int[] toFilteredIndices(final Session session, final int[] unfilteredIndices) {
        if ( unfilteredIndices == null || unfilteredIndices.length == 0 ) return new int[0];
        final int[] result;
        // Unsorted and unfiltered lists display rows in stored order, so a copy of the input is
        // the answer.
        if ( !isOrdered() && !isSubstringFiltered() ) {
            result = unfilteredIndices.clone();
        } else {
            result = new int[unfilteredIndices.length];
            final int[] translatedIndices = computeFilteredMapping(session);
            int i = 0;
            for ( final int unfilteredIndex : unfilteredIndices ) {
                // Example with stored slots [b, c, a] where only a and c match: stored 0 maps to
                // -2, 1 to 1 and 2 to 0.
                if ( unfilteredIndex >= 0 ) {
                    result[i] = translatedIndices[unfilteredIndex];
                } else {
                    result[i] = -1;
                }
                i++;
            }
        }
        return result;
    }

    /**
     * Maps display positions to stored positions through computeUnfilteredMapping.
     */
    private int[] queryUnfilteredIndices(final Session session, final int... filteredIndices) {
        if ( filteredIndices == null || filteredIndices.length == 0 ) return new int[0];
        final int[] result;
        if (!isOrdered() && !isSubstringFiltered()) {
            result = filteredIndices.clone();
        } else {
            result = new int[filteredIndices.length];
            final int[] translatedIndices = computeUnfilteredMapping(session);
            int i = 0;
            for ( final int filteredIndex : filteredIndices ) {
                // An index past the last visible row maps to one after the last visible row's
                // stored position, or 0 for an empty list. For example, with mapping [2,1],
                // display index 2 maps to 2.
                result[i] = filteredIndex<translatedIndices.length?translatedIndices[filteredIndex]:translatedIndices.length==0?0:translatedIndices[translatedIndices.length-1]+1;
                i++;
            }
        }
        return result;
    }

    /**
     * Removes the row at the given index through removeRowAt, which translates it, and removes the
     * same index from the page cache. It then lowers the aggregates.
     */
    private boolean removeSongAt(final Session session, final int unfilteredIndex, final AudioSong song) {
        if (LOG.isDebugEnabled()) LOG.debug("Removing song at " + unfilteredIndex + " from playlist " + this + "(isLibrary() = " + isLibrary() + ").");
        // Libraries are excluded, because removal from a library also deletes the songs.
        if ( isLibrary() ) throw new RuntimeException("This method must not be called on libraries.");
        final boolean removed = removeRowAt(session, unfilteredIndex);
        // The page cache is indexed by display position, the index as it was passed in.
        getPageCache().remove(unfilteredIndex);
        // Without a known song only the counts drop, and time and size become unknown. With the
        // song, its exact time and size are subtracted.
        if ( song == null ) aggregateData.removeSongCount(1);
        else aggregateData.removeSongsDelta(Collections.singletonList(song));
        substringSearch.clear();
        return removed;
    }

    /** {@inheritDoc} */
    public boolean removeSongs(final int... filteredIndices) {
        // A null item list means the collection was cleared with removeAllSongs(session), so there
        // is nothing to remove.
        if (playlistItems == null) return false;
        // In a library, removing means deleting the songs everywhere. The ids are read from the
        // page cache before any row moves.
        if ( this.isLibrary() ) {
            final List<Long> songIds = new ArrayList<>();
            for ( final int index : filteredIndices ) songIds.add(getIdAt(index));
            return removeSongIds(songIds, this.isLibrary(), filteredIndices);
        } else {
            // Sorted, so range detection and the descending removal below work on ordered indices.
            final int[] sorted = filteredIndices.clone();
            Arrays.sort(sorted);
            final boolean continuous = isContiguous(sorted);
            if ( LOG.isDebugEnabled() ) LOG.debug("Indices to remove are continous=" + continuous);
            // we can delete song ranges on this playlist
            if (continuous && !isLibrary()) {
                removeSongRange(sorted[0], sorted.length);
            } else {
                // Highest index first, so lower indices still point at the same songs.
                for (int i = sorted.length - 1; i >= 0; i--) {
                    removeSongByIndex(sorted[i]);
                }
            }
            // Reports success whether or not each individual removal succeeded.
            return true;
        }
    }

    /**
     * Removes one song at a display index, routing library lists through full deletion.
     */
    private boolean removeSongByIndex(final int filteredIndex) {
        if (isLibrary()) {
            return removeSongIds(Collections.singletonList(getIdAt(filteredIndex)), this.isLibrary(), filteredIndex);
        } else {
            final Callable<Boolean> callable = () -> {
                // The song is taken from the page cache for an exact aggregate delta only when
                // aggregates are valid and no filter is set. Otherwise null makes removeSongAt
                // adjust only the counts.
                final AudioSong songToDelete = aggregateData.isValid() && !isSubstringFiltered()?
                        getPageCache().get(filteredIndex): null;
                final boolean removed = hibernateUtil.executeTransaction((session) -> {
                    final boolean result = removeSongAt(session, filteredIndex, songToDelete);
                    if (LOG.isDebugEnabled()) LOG.debug("Removed song at " + filteredIndex);
                    // Fired inside the transaction callback, right after the row is gone.
                    fireIntervalEvent(ListDataEvent.INTERVAL_REMOVED, filteredIndex, filteredIndex);
                    return result;
                });
                return removed;
            };
            return library.<Boolean>callOnDefaultJob(callable, 30L, false);
        }
    }

    /**
     * Removes count songs starting at a display index, each in its own transaction. Events are
     * held back during the loop and one interval event is fired after it.
     */
    private void removeSongRange(final int filteredIndex, final int count) {
        if (isLibrary()) throw new RuntimeException("Method must not be called for library");
        if (LOG.isDebugEnabled()) LOG.debug("Removing song range " + filteredIndex + "-" + (filteredIndex + count - 1));
        final Callable<Void> callable = () -> {
            aggregateData.setFirePropertyChanges(false);
            fireListDataEvents.set(false);
            try {
                // Works from the end of the range, so earlier indices are not shifted by later
                // removals.
                for (int i = filteredIndex + count - 1; i >= filteredIndex; i--) {
                    final int currentIndex = i;
                    // Aggregates are checked before each removal, because each removal changes
                    // them.
                    final AudioSong songToDelete = aggregateData.isValid() && !isSubstringFiltered()?
                            getPageCache().get(currentIndex): null;
                    hibernateUtil.executeTransaction(
                            (session) -> {
                                removeSongAt(session, currentIndex, songToDelete);
                            });
                }
            } finally {
                aggregateData.setFirePropertyChanges(true);
                fireListDataEvents.set(true);
            }
            return null;
        };
        // The timeout grows with the number of rows to remove.
        library.<Void>callOnDefaultJob(callable,30*count, null);
        // One event covers the whole range, fired after the job returns.
        fireIntervalEvent(ListDataEvent.INTERVAL_REMOVED, filteredIndex, filteredIndex + count - 1);
    }

    /**
     * Plain method to clear the list items without any fancy stuff:
     * the item list is set to {@code null}.
     *
     * @param session hibernate session
     */
    public void removeAllSongs(final Session session) {
        // The session is only checked for null, and only the in-memory list is cleared here.
        Objects.requireNonNull(session);
        this.playlistItems = null;
    }

    /** {@inheritDoc} */
    public void removeAllSongs() {
        library.<Object>callOnDefaultJobWithException(() -> {
            // The old size is read before clearing, so the removal event can cover every row that
            // was shown. Invalid aggregates give Integer.MAX_VALUE.
            final int size = aggregateData.isValid() ? getSize() : Integer.MAX_VALUE;
            hibernateUtil.executeTransaction((session) -> {
                // Refreshing attaches this instance, so replacing the collection inside the
                // transaction empties the join table rows.
                session.refresh(this);
                playlistItems = new ArrayList<>(0);
            });
            // An empty list has known zero aggregates.
            aggregateData.set2(0, 0, 0, 0, 0);
            // Example: a list of 12 songs reports removal of 0..11.
            if (size != -1) fireIntervalEvent(ListDataEvent.INTERVAL_REMOVED, 0, size - 1);
            return null;
        }, 30L, new RuntimeException("Failed to clear playlist " + this));
    }

    /** {@inheritDoc} */
    public AudioSong getSong(final int filteredIndex) {
        // Served from the page cache, which loads missing pages through createPageQuery.
        return getPageCache().get(filteredIndex);
    }

    /** {@inheritDoc} */
    public Long getIdAt(final int filteredIndex) {
        // The id comes from the page cache, which may be able to supply it without loading the
        // song.
        return getPageCache().getId(filteredIndex);
    }

    /** {@inheritDoc} */
    public Object getElementAt(final int index) {
        // ListModel-style access by display index.
        return getSong(index);
    }

    /**
     * Maps display positions to stored positions. Example: stored slots [b,c,a] with only a and c
     * matching give [2,1], where display 0 is stored slot 2. The array is cut to the number of
     * visible songs.
     */
    private int[] computeUnfilteredMapping(final Session session) {
        final IndexedId[] ids = getIds(session);
        int i = 0;
        int validUnfilteredIndices = 0;
        final int[] indices = new int[ids.length];
        for (final IndexedId id : ids) {
            if ( id.getIndex() >= 0 ) {
                indices[id.getIndex()] = i;
                validUnfilteredIndices++;
            }
            i++;
        }
        final int[] result = new int[validUnfilteredIndices];
        System.arraycopy(indices, 0, result, 0, validUnfilteredIndices);
        return result;
    }

    /**
     * Maps stored positions to display positions, keeping negative values for filtered-out songs.
     * The same example gives [-2,1,0].
     */
    private int[] computeFilteredMapping(final Session session) {
        int i = 0;
        final IndexedId[] ids = getIds(session);
        final int[] indices = new int[ids.length];
        for (final IndexedId id : ids) {
            indices[i] = id.getIndex();
            i++;
        }
        return indices;
    }

    /**
     * Returns a list of cached song objects.
     * <p>Do not rely on index positions in the list, as the order of the list may change.</p>
     *
     * @return list of cached songs
     */
    public List<AudioSong> getCachedSongs() {
        return getPageCache().getAll();
    }

    /**
     * If a song currently cached, updates the song.
     * <p>Do not rely on index positions in the list, as the order of the list may change.</p>
     *
     * @param song updated song object
     */
    public void updateCachedSong(final AudioSong song) {
        getPageCache().update(song);
    }

    /**
     * Clear song and id cache.
     */
    public void clearCaches() {
        // Clears id rows, substring hits and page order but keeps aggregates. The work runs
        // through HibernateMediaLibrary.runOnDefaultJob.
        if (LOG.isDebugEnabled()) LOG.debug("Clearing all caches for " + getName() + "/" + getId());
        HibernateMediaLibrary.runOnDefaultJob(() -> {
            indexIdCache.clear();
            substringSearch.clear();
            getPageCache().clearOrder();
            return null;
        });
    }

    /**
     * Completely refresh, i.e. also clean up aggregate data.
     */
    public void refresh() {
        if (LOG.isDebugEnabled()) LOG.debug("Clearing all caches and aggregate info for " + getName() + "/" + getId());
        // Unlike clearCaches, this also invalidates the aggregates, so sizes and times are
        // recomputed.
        HibernateMediaLibrary.runOnDefaultJob(() -> {
            indexIdCache.clear();
            aggregateData.reset();
            substringSearch.clear();
            getPageCache().clearOrder();
            return null;
        });
    }

    /**
     * Drops only the cached orders that mention the sort property once mapped to this column. A
     * full refresh follows only for a null name or this list's current sort column.
     */
    public void refresh(final String propertyName) {
        if (propertyName != null) {
            final String sortProperty = sortColumnPropertyToSortProperty.get(propertyName);
            if (sortProperty != null) {
                if (LOG.isDebugEnabled()) LOG.debug("Clearing caches for " + propertyName +" in " + getName()+ "/" + PersistentId.longToIdString(getId()));
                final Set<String> keys = indexIdCache.keySet();
                // Keys are order clauses, so a substring test finds every cached order that
                // mentions the property.
                keys.removeIf((key) -> key.contains(sortProperty));
            }
        }
        if (propertyName == null || propertyName.equals(sortColumnProperty)) {
            refresh();
        }
    }

    /**
     * Indicates if the given song is contained in this playlist.
     *
     * @param id id of a song to test
     * @return true, if the song is contained in this playlist
     */
    public boolean contains(final Long id) {
        // Counts matching items with a collection filter, so the list is not loaded. A null id is
        // never contained.
        if ( id == null) return false;
        final Callable<Boolean> callable = () -> {
            return hibernateUtil.executeTransaction((session) -> {
                final Query query = session.createFilter(
                        session.get(HibernatePlayList.class, this.id).playlistItems,
                        "select count(*) where this.id = :id");
                query.setParameter("id", id);
                return ((Number) query.uniqueResult()).intValue() > 0;
            });
        };
        return library.<Boolean>callOnDefaultJob(callable, 30L, false);
    }

    public boolean isFolder() {
        return folder;
    }

    /**
     * False when there is no parent.
     */
    public boolean isParentAFolder() {
        return getParentPlayList()!=null && getParentPlayList().isFolder();
    }

    /**
     * Indicate if this playlist should be treated as folder.
     * 
     * @param folder true, if this playlist should represent a "real" folder that can contain sub-elements
     */
    public void setFolder(final boolean folder) {
        final boolean oldValue = this.folder;
        if (valuesDiffer(folder, oldValue)) {
            this.folder = folder;
            firePropertyChange("folder", oldValue, folder);
        }
    }

    public boolean isUserPlaylist() {
        // A user playlist is a plain list: not a folder, genius, smart or special list, and not
        // tied to any media kind.
        return !isFolder() && !isGeniusPlaylist() && !isSmartPlaylist() && !isMovies() && !isMusic() && !isAudiobooks() && !isPodcasts() && !isPurchasedMusic() && !isTvShows() && !isSpecialPlayList();
    }

    /** {@inheritDoc} */
    public boolean isPurchasedMusic() {
        return getDistinguishedKind() == Kind.PURCHASED;
    }

    /** {@inheritDoc} */
    @SuppressWarnings("unused")
    public void setPurchasedMusic(final boolean purchasedMusic) {
        if (purchasedMusic) setDistinguishedKind(Kind.PURCHASED);
    }

    /** {@inheritDoc} */
    @SuppressWarnings("unused")
    public Long getParentId() {
        return parentId;
    }

    /** {@inheritDoc} */
    public void setParentId(final Long parentId) {
        final Long oldValue = this.parentId;
        if (valuesDiffer(parentId, oldValue)) {
            this.parentId = parentId;
            firePropertyChange("parentId", oldValue, parentId);
        }
    }

    /** {@inheritDoc} */
    public boolean isItemsEditable() {
        return true;
    }

    /**
     * Differs from canAddItem only in not excluding folders.
     */
    public boolean canInsertItem() {
        Kind distinguishedKind = getDistinguishedKind();
        return !isMaster()
                && !isPodcasts()
                && !isTvShows()
                && !isMovies()
                && !isMusic()
                && !isAudiobooks()
                && !isPurchasedMusic()
                && !isSmartPlaylist()
                && !isGeniusPlaylist()
                && distinguishedKind == null;
    }

    @Override
    public boolean canAddItem() {
        Kind distinguishedKind = getDistinguishedKind();
        return !isMaster()
                && !isPodcasts()
                && !isTvShows()
                && !isMovies()
                && !isMusic()
                && !isAudiobooks()
                && !isPurchasedMusic()
                && !isFolder()
                && !isSmartPlaylist()
                && !isGeniusPlaylist()
                && distinguishedKind == null;
    }

    /** {@inheritDoc} */
    public boolean isEditable() {
        // Editability follows canInsertItem, so folders count as editable.
        return canInsertItem();
    }

    /**
     * A null string stays null. Longer strings are cut to maxlen characters.
     */
    private static String truncate(final String string, final int maxlen) {
        if ( string == null ) return null;
        final String result;
        if ( string.length() > maxlen ) result = string.substring(0, maxlen);
        else result = string;
        return result;
    }

    @Override
    public boolean isAggregateDataAvailable() {
        // Checking validity can also schedule a recomputation as a side effect.
        return aggregateData.isValid();
    }

    public long getFileSize() {
        return aggregateData.getFileSize();
    }

    public long getTotalTime() {
        // With a substring filter the filtered duration is reported; otherwise the unfiltered one.
        return isSubstringFiltered()? aggregateData.getTotalTime(): aggregateData.getUnfilteredTime();
    }

    /**
     * Only the unfiltered count takes the new value. The filtered count is passed through
     * unchanged.
     */
    public void setSize(final int size) {
        aggregateData.setSizes(this.items, size);
    }

    /**
     * Returns the filtered count under a substring filter, and the magnitude of a stale value
     * while a recount is pending.
     */
    public int getSize() {
        return isSubstringFiltered()? aggregateData.getSize(): aggregateData.getUnfilteredSize();
    }

    public int getUnfilteredSize() {
        return aggregateData.getUnfilteredSize();
    }

    public long getUnfilteredTime() {
        return aggregateData.getUnfilteredTime();
    }

    /**
     * Computes the filtered aggregate values (size, total time and file size).
     * Without a substring filter, the unfiltered values are used.
     */
    private void computeFilteredData() {
        // Recomputes the filtered aggregates. Under a filter it sums the matching songs; without
        // one it copies the unfiltered values.
        final long t0 = System.currentTimeMillis();
        if ( LOG.isDebugEnabled() ) LOG.debug("computeFilteredData()");
        final Session session = hibernateUtil.openSession();
        // Without a session nothing is computed and the stale values stay.
        if ( session == null ) return;
        Transaction transaction = null;
        // Tracks whether the finally block still has to close the session, so it is not closed
        // twice.
        boolean closeSession = true;
        try {
            if ( isSubstringFiltered() ) {
                transaction = session.beginTransaction();
                final List<Long> songIds = substringFilteredIds(session);
                final long[] timeAndSize = sumTimeAndSize(session, songIds);
                final int subStringFilteredSize = songIds.size();
                final long subStringFilteredTotalTime = timeAndSize[0];
                final long subStringFilteredFileSize = timeAndSize[1];
                transaction.commit();
                // The session is closed before set2, which opens a session of its own and begins a
                // transaction when none is active.
                hibernateUtil.closeSession();
                closeSession = false;
                // Unfiltered count and duration are kept from the current fields; only the
                // filtered ones change.
                aggregateData.set2(subStringFilteredSize, unfilteredItems, subStringFilteredFileSize, subStringFilteredTotalTime, unfilteredDuration);
                if (LOG.isDebugEnabled()) LOG.debug("fileSize=" + subStringFilteredFileSize + ", totalTime=" + subStringFilteredTotalTime + ", size=" + subStringFilteredSize + ", substring=" + substringFilter);
            } else {
                // no filter: filtered values equal the unfiltered ones
                if (LOG.isDebugEnabled()) LOG.debug("computeFilteredData() - no filter set. Setting to size=" + unfilteredItems + ", totalTime=" + unfilteredDuration);
                hibernateUtil.closeSession();
                closeSession = false;
                // Without a filter, the file size is kept. If unknown, the full recompute fills it in.
                aggregateData.set2(unfilteredItems, unfilteredItems, sizeInBytes, unfilteredDuration, unfilteredDuration);
            }
        } catch (final RuntimeException e) {
            LOG.error(e.toString(), e);
            // Rolled back and rethrown, so the scheduled job sees the failure.
            if ( transaction != null ) transaction.rollback();
            throw e;
        } finally {
            if ( closeSession ) hibernateUtil.closeSession();
            if ( LOG.isDebugEnabled() ) LOG.debug("computeFilteredData() took " + (System.currentTimeMillis()-t0) + "ms");
        }
    }

    /**
     * (Re)computes unfiltered values for unfilteredSize, unfilteredTime, fileSize.
     * Side effect: If there is a substring filter, it is applied and filteredSize and totalTime are also computed.
     */
    private void computeAggregatedData() {
        // Recomputes all aggregates from the database. Counts include every song, while time and
        // file size include only songs with positive totalTime.
        final long t0 = System.currentTimeMillis();
        if ( LOG.isDebugEnabled() ) LOG.debug("computeAggregatedData()");
        final Session session = hibernateUtil.openSession();
        if ( session == null ) return;
        Transaction transaction = null;
        boolean closeSession = true;
        try {
            // unfiltered values
            transaction = session.beginTransaction();
            long unfilteredFileSize = 0;
            long unfilteredTotalTime = 0;
            final Query fileSizeQuery;
            // The master list sums over the whole song table; others sum over their join rows, so
            // a song listed twice counts twice.
            if (isMaster()) {
                fileSizeQuery = session.createQuery("select sum(song.fileSize), sum(song.totalTime) from Song as song where song.totalTime > 0");
            } else {
                fileSizeQuery = session.createQuery(
                        "select sum(song.fileSize), sum(song.totalTime) from HibernatePlayList as playlist" +
                                " inner join playlist.playlistItems as song" +
                                " where playlist.id = :playlistId and song.totalTime > 0")
                        .setParameter("playlistId", id);
            }
            final Object result = fileSizeQuery.uniqueResult();
            if (result instanceof Object[]) {
                final Object[] values = (Object[]) result;
                // SUM over no rows yields null, which longOrDefault turns into 0.
                unfilteredFileSize = longOrDefault((Number)values[0],0);
                unfilteredTotalTime = longOrDefault((Number)values[1],0);
            }
            final Query unfilteredSizeQuery;
            // Counts every song, regardless of totalTime.
            if ( isMaster() ) {
                unfilteredSizeQuery = session.createQuery("select count(song.id) from Song as song");
            } else {
                unfilteredSizeQuery = session.createQuery(
                        "select count(song.id) from HibernatePlayList as playlist" +
                                " inner join playlist.playlistItems as song" +
                                " where playlist.id = :playlistId")
                        .setParameter("playlistId", id);
            }
            final int unfilteredSize = ((Number)unfilteredSizeQuery.uniqueResult()).intValue();

            long actualFileSize = unfilteredFileSize;
            long actualTotalTime = unfilteredTotalTime;
            int actualSize = unfilteredSize;

            // Filtered values come from the substring hits; without a filter they equal the
            // unfiltered ones.
            if (isSubstringFiltered()) {
                final Set<Long> songIds = substringFilteredIdSet(session);
                // filtered values
                final long[] timeAndSize = sumTimeAndSize(session, songIds);
                actualSize = songIds.size();
                actualTotalTime = timeAndSize[0];
                actualFileSize = timeAndSize[1];
            }
            transaction.commit();
            // Closed before set2 for the same reason as in computeFilteredData.
            hibernateUtil.closeSession();
            closeSession = false;
            aggregateData.set2(actualSize, unfilteredSize, actualFileSize, actualTotalTime, unfilteredTotalTime);
            if (LOG.isDebugEnabled()) LOG.debug("fileSize=" + actualFileSize + ", totalTime=" + actualTotalTime + ", size=" + actualSize + ", unfilteredSize=" + unfilteredSize + ", substring=" + substringFilter);
        } catch (final RuntimeException e) {
            LOG.error(e.toString(), e);
            if ( transaction != null ) transaction.rollback();
            throw e;
        } finally {
            if ( closeSession ) hibernateUtil.closeSession();
            if ( LOG.isDebugEnabled() ) LOG.debug("computeAggregatedData() took " + (System.currentTimeMillis()-t0) + "ms");
        }
    }

    /**
     * Turns SQL NULL aggregates into the given default.
     */
    private long longOrDefault(final Number number, final long def) {
        return number==null?def:number.longValue();
    }

    private List<Long> toLongList(final long[] ids) {
        final List<Long> list = new ArrayList<>(ids.length);
        copyInto(ids, list);
        return list;
    }

    private Set<Long> toLongSet(final long[] ids) {
        final Set<Long> set = new HashSet<>(ids.length);
        copyInto(ids, set);
        return set;
    }

    /**
     * Boxes each id into the collection. A set drops duplicates, a list keeps them.
     */
    private static void copyInto(final long[] ids, final Collection<Long> collection) {
        for (final long id : ids) collection.add(id);
    }

    /**
     * Counts come from the indexed ids: every row is counted unfiltered, and rows with a
     * non-negative display index are counted as filtered.
     */
    private void computeSongCount() {
        final long t0 = System.currentTimeMillis();
        final IndexedId[] ids = getIndexedSongIds();
        int size = 0;
        // Negative indices mark songs outside the substring filter.
        for ( final IndexedId id : ids ) if ( id.getIndex() >= 0 ) size++;
        final int unfilteredSize = ids.length;
        aggregateData.setSizes(size, unfilteredSize);
        if ( LOG.isDebugEnabled() ) LOG.debug("computeSongCount() took " + (System.currentTimeMillis()-t0) + "ms,\tsize=" + aggregateData.getSize() + ",\tname=" + name);
    }

    /**
     * The field changes at once. Persisting and the change event run on the default job only for a
     * stored playlist whose value really changed.
     */
    public void setSortColumnProperty(final String sortColumnProperty) {
        final String oldValue = this.sortColumnProperty;
        this.sortColumnProperty = sortColumnProperty;
        if ( id != null && (oldValue==null || !oldValue.equals(sortColumnProperty))) {
            final Callable<Void> callable = () -> {
                final Session session = getHibernateUtil().openSession();
                Transaction transaction = session.getTransaction();
                // Joins a transaction already active on the thread's session, and commits and
                // closes only what it started itself.
                boolean txStartedHere = transaction == null || transaction.getStatus() != TransactionStatus.ACTIVE;
                try {
                    if ( txStartedHere ) {
                        transaction = session.beginTransaction();
                    }
                    session.createQuery("update HibernatePlayList hpl set hpl.sortColumnProperty = :sortColumnProperty where hpl.id = :id")
                            .setString("sortColumnProperty", sortColumnProperty)
                            .setParameter("id", id)
                            .executeUpdate();
                    if (txStartedHere) {
                        transaction.commit();
                    }
                } catch (final Exception e) {
                    // A failed update is rolled back and otherwise ignored, so the in-memory value
                    // and the event can differ from the database.
                    if (txStartedHere && transaction != null) try {
                        transaction.rollback();
                    } catch (final HibernateException e2) {
                        LOG.error("Failed to rollback transaction.", e2);
                    }
                } finally {
                    if ( txStartedHere ) {
                        getHibernateUtil().closeSession();
                    }
                }
                // Fired even after a failed update.
                firePropertyChange("sortColumnProperty", oldValue, sortColumnProperty);
                return null;
            };
            library.<Void>callOnDefaultJob(callable, null);
        }
    }

    public String getSortColumnProperty() {
        return sortColumnProperty;
    }

    /**
     * Returns the leading non-null properties, stopping at the first null. For example, artist,
     * null, album gives [artist].
     */
    public String[] getSortProperties() {
        if ( sortProperty0 == null ) return new String[0];
        else if ( sortProperty1 == null ) return new String[] {sortProperty0};
        else if ( sortProperty2 == null ) return new String[] {sortProperty0, sortProperty1};
        else if ( sortProperty3 == null ) return new String[] {sortProperty0, sortProperty1, sortProperty2};
        else if ( sortProperty4 == null ) return new String[] {sortProperty0, sortProperty1, sortProperty2, sortProperty3};
        else if ( sortProperty5 == null ) return new String[] {sortProperty0, sortProperty1, sortProperty2, sortProperty3, sortProperty4};
        else if ( sortProperty6 == null ) return new String[] {sortProperty0, sortProperty1, sortProperty2, sortProperty3, sortProperty4, sortProperty5};
        else return new String[] {sortProperty0, sortProperty1, sortProperty2, sortProperty3, sortProperty4, sortProperty5, sortProperty6};
    }

    /**
     * Indices outside 0..6 give null, which ends the loop in buildOrderClause.
     */
    public String getSortProperty(final int i) {
        switch(i) {
            case 0: return sortProperty0;
            case 1: return sortProperty1;
            case 2: return sortProperty2;
            case 3: return sortProperty3;
            case 4: return sortProperty4;
            case 5: return sortProperty5;
            case 6: return sortProperty6;
            default: return null;
        }
    }

    /**
     * Retrieves the bpm to sync with.
     *
     * @return sync bpm ({@code null}, if none set)
     */
    @Override
    public Tempo getSyncTempo() {
        // Built fresh from the stored BPM on every call.
        return syncBPM == null? null: new Tempo(syncBPM, TempoUnit.BPM);
    }

    /**
     * Sets the bpm to sync with.
     *
     * @param syncTempo tempo to sync with
     */
    @Override
    public void setSyncTempo(final Tempo syncTempo) {
        // The tempo is converted to BPM and set immediately. Persisting and the cache reset run on
        // the default job.
        final Float newBPM = syncTempo == null ? null : syncTempo.getTempo(TempoUnit.BPM);
        final Float oldBPM = this.syncBPM;
        final Tempo oldSyncTempo = oldBPM==null?null:new Tempo(oldBPM, TempoUnit.BPM);
        this.syncBPM = newBPM;
        // Stays quiet when no tempo is set before or after.
        if ( oldBPM == null && newBPM == null ) return;
        // Requires an id and a real change. Float.equals compares exact values.
        if ( id != null && (newBPM == null || oldBPM==null||!oldBPM.equals(newBPM))) {
            if (LOG.isDebugEnabled()) LOG.debug("setSyncTempo(" + syncTempo + ")");
            final Callable<Void> callable = () -> {
                final Session session = getHibernateUtil().openSession();
                Transaction transaction = session.getTransaction();
                boolean txStartedHere = transaction == null || transaction.getStatus() != TransactionStatus.ACTIVE;
                try {
                    if ( txStartedHere ) {
                        transaction = session.beginTransaction();
                    }
                    session.createQuery("update HibernatePlayList hpl set hpl.syncBPM = :syncBPM where hpl.id = :id")
                            .setParameter("syncBPM", newBPM)
                            .setParameter("id", id)
                            .executeUpdate();
                    if (txStartedHere) {
                        transaction.commit();
                    }
                } catch (final Exception e) {
                    if (txStartedHere && transaction != null) try {
                        transaction.rollback();
                    } catch (final HibernateException e2) {
                        LOG.error("Failed to rollback transaction.", e2);
                    }
                } finally {
                    if ( txStartedHere ) {
                        getHibernateUtil().closeSession();
                    }
                }
                // Both caches are cleared because the tonalKey order depends on the sync tempo.
                getPageCache().clearOrder();
                indexIdCache.clear();
                firePropertyChange("syncTempo", oldSyncTempo, syncTempo);
                return null;
            };
            library.<Void>callOnDefaultJob(callable, -1L, null);
        }
    }

    @Override
    public void setSortProperties(final String... sortProperties) {
        // More than seven properties are logged with a stack trace, and the extras are dropped.
        if ( sortProperties != null && sortProperties.length > 7 ) LOG.error("More than seven sort properties are not supported: " + sortProperties.length, new Exception());
        // Read before the slots are cleared, so the event and the comparison see the old sequence.
        final String[] oldValue = getSortProperties();
        // Every slot is cleared first so the new properties fill from slot 0 without gaps.
        sortProperty0 = null;
        sortProperty1 = null;
        sortProperty2 = null;
        sortProperty3 = null;
        sortProperty4 = null;
        sortProperty5 = null;
        sortProperty6 = null;
        if ( sortProperties != null ) {
            if ( sortProperties.length > 0 ) sortProperty0 = sortProperties[0];
            if ( sortProperties.length > 1 ) sortProperty1 = sortProperties[1];
            if ( sortProperties.length > 2 ) sortProperty2 = sortProperties[2];
            if ( sortProperties.length > 3 ) sortProperty3 = sortProperties[3];
            if ( sortProperties.length > 4 ) sortProperty4 = sortProperties[4];
            if ( sortProperties.length > 5 ) sortProperty5 = sortProperties[5];
            if ( sortProperties.length > 6 ) sortProperty6 = sortProperties[6];
        }
        // Compares against the argument, not the stored slots, so a call with more than seven
        // properties always counts as a change.
        if ( id != null && !Arrays.equals(oldValue, sortProperties)) {
            if ( LOG.isDebugEnabled() ) LOG.debug("setSortProperties(" + sortProperty0 + ", " + sortProperty1 + ", " + sortProperty2 + ", " + sortProperty3 + ", " + sortProperty4 + ", " + sortProperty5 + ", " + sortProperty6+")");
            final Callable<Void> callable = () -> {
                final Session session = getHibernateUtil().openSession();
                Transaction transaction = session.getTransaction();
                boolean txStartedHere = transaction == null || transaction.getStatus() != TransactionStatus.ACTIVE;
                try {
                    if (txStartedHere) {
                        transaction = session.beginTransaction();
                    }

                    session.createQuery("update HibernatePlayList hpl set hpl.sortProperty0 = :sortProperty0," +
                            " hpl.sortProperty1 = :sortProperty1, hpl.sortProperty2 = :sortProperty2," +
                            " hpl.sortProperty3 = :sortProperty3, hpl.sortProperty4 = :sortProperty4," +
                            " hpl.sortProperty5 = :sortProperty5, hpl.sortProperty6 = :sortProperty6" +
                            " where hpl.id = :id")
                            .setString("sortProperty0", sortProperty0)
                            .setString("sortProperty1", sortProperty1)
                            .setString("sortProperty2", sortProperty2)
                            .setString("sortProperty3", sortProperty3)
                            .setString("sortProperty4", sortProperty4)
                            .setString("sortProperty5", sortProperty5)
                            .setString("sortProperty6", sortProperty6)
                            .setParameter("id", id)
                            .executeUpdate();
                    if (txStartedHere) {
                        transaction.commit();
                    }
                } catch (final Exception e) {
                    if (txStartedHere && transaction != null) {
                        try {
                            transaction.rollback();
                        } catch (final HibernateException e2) {
                            LOG.error("Failed to rollback transaction.", e2);
                        }
                    }
                } finally {
                    if (txStartedHere) {
                        getHibernateUtil().closeSession();
                    }
                }
                // Only the page order is dropped. indexIdCache is keyed by order clause, so new
                // properties look up a different key.
                getPageCache().clearOrder();
                firePropertyChange("sortProperties", oldValue, sortProperties);
                return null;
            };
            library.<Void>callOnDefaultJob(callable, null);
        }
    }

    /**
     * Persists the direction on the default job. The page cache is reversed rather than reloaded.
     */
    public void setSortDirection(final SortDirection sortDirection) {
        final SortDirection oldValue = this.sortDirection;
        this.sortDirection = sortDirection;
        if ( id != null && oldValue != sortDirection ) {
            final Callable<Void> callable = () -> {
                final Session session = getHibernateUtil().openSession();
                Transaction transaction = session.getTransaction();
                boolean txStartedHere = transaction == null || transaction.getStatus() != TransactionStatus.ACTIVE;
                try {
                    if (txStartedHere) {
                        transaction = session.beginTransaction();
                    }
                    session.createQuery("update HibernatePlayList hpl set hpl.sortDirection = :sortDirection where hpl.id = :id")
                            .setParameter("sortDirection", sortDirection)
                            .setParameter("id", id)
                            .executeUpdate();
                    if (txStartedHere) {
                        transaction.commit();
                    }
                } catch (final Exception e) {
                    if (txStartedHere && transaction != null) {
                        try {
                            transaction.rollback();
                        } catch (final HibernateException e2) {
                            LOG.error("Failed to rollback transaction.", e2);
                        }
                    }
                } finally {
                    if (txStartedHere) {
                        getHibernateUtil().closeSession();
                    }
                }
                if (LOG.isDebugEnabled()) LOG.debug("setSortDirection(" + sortDirection + ")");
                // Reversing keeps already loaded pages usable. getIds likewise derives the
                // opposite direction from its cache.
                getPageCache().reverseDirection();
                firePropertyChange("sortDirection", oldValue, sortDirection);
                return null;
            };
            library.<Void>callOnDefaultJob(callable, null);
        }
    }

    public SortDirection getSortDirection() {
        return sortDirection;
    }

    /**
     * A filter made only of whitespace counts as no filter.
     */
    private boolean isSubstringFiltered() {
        return substringFilter != null && !substringFilter.trim().isEmpty();
    }

    public String getSubstringFilter() {
        return substringFilter;
    }

    /**
     * Runs entirely on the default job. The property is stored first; after that the filter text
     * is normalized, persisted and the caches invalidated.
     */
    public void setSubstringFilter(final String substringFilter, final PlayList.SubstringFilterProperty property) {
        final Callable<Void> callable = () -> {
            // The property is applied even when the filter text turns out unchanged.
            setSubstringFilterProperty(property);
            // null and "" count as the same filter
            if ( !valuesDiffer(this.substringFilter, substringFilter)
                    || (this.substringFilter == null && "".equals(substringFilter))
                    || ("".equals(this.substringFilter) && substringFilter == null) ) return null;
            final String oldValue = this.substringFilter;
            if (LOG.isDebugEnabled())
                LOG.debug("Set substring filter to: " + substringFilter + " (old filter: " + oldValue + ")");
            // Whitespace-only input is stored as null. For example, old null and new "   " clears
            // caches but, since both normalize to null, writes nothing and fires nothing.
            if (substringFilter != null && substringFilter.trim().isEmpty()) {
                this.substringFilter = null;
            } else {
                this.substringFilter = substringFilter;
            }
            // An unsaved playlist keeps the new value in memory only.
            if ( id == null ) return null;
            // Removing the filter makes filtered aggregates equal the unfiltered ones. Setting one
            // invalidates them for recomputation.
            if (this.substringFilter == null) aggregateData.setUnfiltered();
            else aggregateData.setFiltered();
            substringSearch.clear();
            getPageCache().clearOrder();
            // Persisting and events happen only when the normalized value differs from the old
            // one.
            if (valuesDiffer(this.substringFilter, oldValue)) {
                final Session session = getHibernateUtil().openSession();
                Transaction transaction = session.getTransaction();
                boolean txStartedHere = transaction == null || transaction.getStatus() != TransactionStatus.ACTIVE;
                try {
                    if (txStartedHere) {
                        transaction = session.beginTransaction();
                    }
                    // Truncated to 255 characters to fit the substringFilter column.
                    session.createQuery("update HibernatePlayList hpl set hpl.substringFilter = :substringFilter where hpl.id = :id")
                            .setString("substringFilter", truncate(this.substringFilter, 255))
                            .setParameter("id", id)
                            .executeUpdate();
                    if (txStartedHere) {
                        transaction.commit();
                    }
                } catch (final Exception e) {
                    if (txStartedHere && transaction != null) {
                        try {
                            transaction.rollback();
                        } catch (final HibernateException e2) {
                            LOG.error("Failed to rollback transaction.", e2);
                        }
                    }
                } finally {
                    if (txStartedHere) {
                        getHibernateUtil().closeSession();
                    }
                }
                fireListDataEvent(new RepaintListDataEvent(this));
                firePropertyChange("substringFilter", oldValue, this.substringFilter);
            }
            return null;
        };
        library.<Void>callOnDefaultJob(callable, null);
    }

    /**
     * Called from setSubstringFilter on the job thread. For a stored playlist with a real change
     * it persists the property, invalidates filtered aggregates and cached hits, and fires a
     * repaint and a property change.
     */
    private void setSubstringFilterProperty(final SubstringFilterProperty substringFilterProperty) {
        final SubstringFilterProperty oldValue = this.substringFilterProperty;
        this.substringFilterProperty = substringFilterProperty;
        if ( id != null && oldValue != substringFilterProperty ) {
            final Session session = getHibernateUtil().openSession();
            Transaction transaction = session.getTransaction();
            boolean txStartedHere = transaction == null || transaction.getStatus() != TransactionStatus.ACTIVE;
            try {
                if (txStartedHere) {
                    transaction = session.beginTransaction();
                }
                session.createQuery("update HibernatePlayList hpl set hpl.substringFilterProperty = :substringFilterProperty where hpl.id = :id")
                        .setParameter("substringFilterProperty", substringFilterProperty)
                        .setParameter("id", id)
                        .executeUpdate();
                if (txStartedHere) {
                    transaction.commit();
                }
            } catch (final Exception e) {
                if (txStartedHere && transaction != null) {
                    try {
                        transaction.rollback();
                    } catch (final HibernateException e2) {
                        LOG.error("Failed to rollback transaction.", e2);
                    }
                }
            } finally {
                if (txStartedHere) {
                    getHibernateUtil().closeSession();
                }
            }
            // A different property can match different songs, so filtered aggregates become
            // unknown.
            aggregateData.setFiltered();
            substringSearch.clear();
            getPageCache().clearOrder();
            fireListDataEvent(new RepaintListDataEvent(this));
            firePropertyChange("substringFilterProperty", oldValue, substringFilterProperty);
        }
    }

    public SubstringFilterProperty getSubstringFilterProperty() {
        return substringFilterProperty;
    }

    /**
     * A set suits membership tests such as those in getIds.
     */
    private Set<Long> substringFilteredIdSet(final Session session) {
        return toLongSet(querySubstringIds(session));
    }

    /**
     * A list keeps the order of the search result for IN queries and sums.
     */
    private List<Long> substringFilteredIds(final Session session) {
        return toLongList(querySubstringIds(session));
    }

    /**
     * Runs the substring search on the session's JDBC connection, throwing IllegalStateException
     * when no filter is set. The result is cached in substringSearch until the next clear.
     */
    private long[] querySubstringIds(final Session session) {
        // ignores order
        if (!isSubstringFiltered()) throw new IllegalStateException("No substring filter set");
        final long t0 = System.currentTimeMillis();
        final long[] ids = session.doReturningWork((connection) -> {
            long[] result;
            // ALL searches every indexed column; each other property limits the search to one song
            // column.
            switch (substringFilterProperty) {
                case ALL:
                    result = substringSearch.searchAll(connection, substringFilter, id);
                    break;
                case ARTIST:
                    result = substringSearch.searchByColumn(connection, "song.artist", substringFilter, id);
                    break;
                case ALBUM:
                    result = substringSearch.searchByColumn(connection, "song.album", substringFilter, id);
                    break;
                case COMPOSER:
                    result = substringSearch.searchByColumn(connection, "song.composer", substringFilter, id);
                    break;
                case NAME:
                    result = substringSearch.searchByColumn(connection, "song.name", substringFilter, id);
                    break;
                case TAG:
                    result = substringSearch.searchByColumn(connection, "song.concatTags", substringFilter, id);
                    break;
                case WORK:
                    result = substringSearch.searchByColumn(connection, "song.work", substringFilter, id);
                    break;
                case MOVEMENT:
                    result = substringSearch.searchByColumn(connection, "song.movement", substringFilter, id);
                    break;
                // Unknown properties match nothing.
                default:
                    result = new long[0];
            }
            return result;
        });
        if ( LOG.isDebugEnabled() )
            LOG.debug("getSubstringFilteredIds(session) for " + ids.length + " ids took " + (System.currentTimeMillis() - t0) + "ms for substringFilterProperty=" + substringFilterProperty);
        return ids;
    }

    @Override
    public String toString() {
        // Shows the name, so a nameless playlist prints as null.
        return getName();
    }

    @Override
    public int hashCode() {
        // Matches equals: unsaved playlists all hash to 0.
        if ( id == null ) return 0;
        else return id.hashCode();
    }

    @Override
    public boolean equals(final Object obj) {
        // Any PlayList implementation with the same non-null id is equal. An unsaved playlist
        // equals only itself.
        if ( obj instanceof PlayList == false) return false;
        if ( this == obj ) return true;
        final PlayList other = (PlayList)obj;
        getParentId();
        if ( id != null && id.equals(other.getId())) return true;
        return false;
    }

    /**
     * Loads the linked MatchListInfo on the default job. If its target differs from this playlist
     * it is re-pointed here and saved.
     */
    public SpecialPlayListInfo getSpecialPlayListInfo() {
        final Callable<MatchListInfo> callable = () -> {
            return hibernateUtil.executeTransaction((session) -> {
                MatchListInfo result = null;
                if ( matchListInfoID != null) {
                    result = (MatchListInfo)session.get(MatchListInfo.class, matchListInfoID);
                    // Keeps the info's target in step with the playlist that references it.
                    if ( result != null && result.getTargetPlayListId().longValue() != getId().longValue()) {
                        result.setTargetPlayListId(getId());
                        session.saveOrUpdate(result);
                    }
                }
                return result;
            });
        };
        return library.<MatchListInfo>callOnDefaultJob(callable, 60L, null);
    }

    public Long getSpecialPlayListInfoId() {
        return matchListInfoID;
    }

    public void setSpecialPlayListInfo(final SpecialPlayListInfo matchListInfo) {
        // Only the id is stored. A null info clears the link.
        final Long newValue = matchListInfo==null?null:matchListInfo.getId();
        final Long oldValue = matchListInfoID;
        if ( valuesDiffer(newValue, oldValue)) {
            this.matchListInfoID = newValue;
            firePropertyChange("matchListInfoId",oldValue, matchListInfo);
        }
    }

    /** {@inheritDoc} */
    public boolean isSpecialPlayList() {
        // A linked MatchListInfo id is all it takes to count as special.
        return matchListInfoID != null;
    }

    /**
     * Runs inline on the Swing event thread, otherwise queues the runnable there, so listeners are
     * always notified on that thread.
     */
    private static void runOnEventThread(final Runnable runnable) {
        if (SwingUtilities.isEventDispatchThread())
            runnable.run();
        else
            SwingUtilities.invokeLater(runnable);
    }

    /**
     * Events go out only after a listener created the support object, and they are delivered on
     * the event thread.
     */
    private void firePropertyChange(final String key, final Object oldValue, final Object newValue) {
        synchronized(this) {
            if (propertyChangeSupport != null) {
                runOnEventThread(() -> propertyChangeSupport.firePropertyChange(new PropertyChangeEvent(this, key, oldValue, newValue)));
            }
        }
    }

    private void fireRepaintEvent() {
        // -1 bounds ask views to repaint everything.
        fireListDataEvent(new RepaintListDataEvent(this, -1, -1));
    }

    /**
     * -1 bounds mark the whole list as changed.
     */
    private void fireContentsChanged() {
        fireListDataEvent(new ListDataEvent(this, ListDataEvent.CONTENTS_CHANGED, -1, -1));
    }

    private void fireIntervalEvent(final int type, final int from, final int to) {
        fireListDataEvent(new ListDataEvent(this, type, from, to));
    }

    private void fireListDataEvent(final ListDataEvent e) {
        final Boolean fire = fireListDataEvents.get();
        // An explicit false on this thread suppresses the event. An unset thread-local lets it
        // through.
        if ( fire != null && !fire) return;
        if ( listDataListeners.isEmpty() ) return;
        runOnEventThread(() -> {
            // Copied on the event thread, so listeners may change the listener list while being
            // notified.
            final List<ListDataListener> listenersClone = new ArrayList<ListDataListener>(listDataListeners);
            for (final ListDataListener l : listenersClone) {
                switch (e.getType()) {
                    case ListDataEvent.CONTENTS_CHANGED:
                        l.contentsChanged(e);
                        break;
                    case ListDataEvent.INTERVAL_ADDED:
                        l.intervalAdded(e);
                        break;
                    case ListDataEvent.INTERVAL_REMOVED:
                        l.intervalRemoved(e);
                        break;
                    default:
                        throw new RuntimeException("Invalid type: " + e.getType());
                }
            }
        });
    }


    /**
     * Null-safe inequality: two nulls are equal, and null versus a value differs.
     */
    private static boolean valuesDiffer(final Object value1, final Object value2) {
        return (value1 == null && value2 != null) || (value1 != null && !value1.equals(value2));
    }

    /**
     * Music lists and lists with more than 10000 songs switch the page cache to direct queries.
     * The mode is re-evaluated on every access.
     */
    private PageCache<AudioSong> getPageCache() {
        final boolean isHeavyPlaylist = unfilteredItems > 10000;
        pageCache.setUseDirectQuery(isMusic() || isHeavyPlaylist);
        return pageCache;
    }

    /**
     * Caches one search result per playlist. Its methods are synchronized, so concurrent searches
     * cannot interleave their caching.
     */
    private static class SubstringSearch {

        private final H2FullTextSearch fullTextSearch = new H2FullTextSearch();
        /**
         * Returned regardless of the arguments once set, so callers must clear it whenever the
         * filter, its property or the content changes.
         */
        private long[] cachedIds;

        public synchronized long[] searchAll(final Connection connection, final String substring, final long playlistId) throws SQLException {
            // A cached result is returned without touching the connection.
            if ( cachedIds != null ) return cachedIds;
            cachedIds = fullTextSearch.search(connection, substring, playlistId);
            return cachedIds;
        }

        public synchronized long[] searchByColumn(final Connection connection, final String column, final String substring, final long playlistId) throws SQLException {
            if ( cachedIds != null ) return cachedIds;
            cachedIds = fullTextSearch.search(connection, column, substring, playlistId);
            return cachedIds;
        }

        /**
         * Forces the next search to query the index again.
         */
        public synchronized void clear() {
            cachedIds = null;
        }
    }

    /** Helper class for keeping track of aggregate data for this playlist. */
    private class AggregateData implements Cloneable {

        /**
         * Outer playlist used to fire property changes. The aggregate fields themselves are read
         * from the enclosing instance.
         */
        private HibernatePlayList playlist;
        /**
         * While false, set2 stores values without firing and setFirePropertyChanges keeps the
         * snapshot for later.
         */
        private boolean firePropertyChanges = true;
        /**
         * Values captured when events were turned off, compared on re-enabling to decide which
         * changes to announce.
         */
        private long fileSizeSnapshot;
        private long totalTimeSnapshot;
        private int sizeSnapshot;
        private int unfilteredSizeSnapshot;
        private long unfilteredTimeSnapshot;

        public AggregateData(final HibernatePlayList playlist) {
            this.playlist = playlist;
        }

        /**
         * Any negative value is unknown. Zero is a real, known value.
         */
        public boolean isUnknown(final long value) {
            return value < 0;
        }

        public boolean isInvalid(final int value) {
            return value < 0;
        }

        public boolean isKnown(final long value) {
            return !isUnknown(value);
        }

        public boolean isValid(final int value) {
            return !isInvalid(value);
        }

        /**
         * Always yields a negative value, even for 0, which becomes -1, so the result reliably
         * reads as unknown. For example, 42 becomes -43.
         */
        public long invalidateLong(final long value) {
            return -Math.abs(value)-1;
        }

        public int invalidateInt(final int value) {
            return -Math.abs(value)-1;
        }

        /**
         * Counts and durations become unknown while their magnitudes are kept. The file size is
         * set to 0.
         */
        public void reset() {
            set2(invalidateInt(items), invalidateInt(unfilteredItems), 0, invalidateLong(duration), invalidateLong(unfilteredDuration));
        }

        /**
         * Without a filter the filtered values equal the unfiltered ones, and the file size is
         * marked unknown for recomputation.
         */
        public void setUnfiltered() {
            if ( LOG.isDebugEnabled() ) LOG.debug("setUnfiltered: items=" + unfilteredItems + ", totalTime=" + unfilteredDuration);
            set2(unfilteredItems, unfilteredItems, invalidateLong(sizeInBytes), unfilteredDuration, unfilteredDuration);
        }

        /**
         * The filtered count and duration become unknown and the file size 0. The unfiltered
         * values stay.
         */
        public void setFiltered() {
            set2(invalidateInt(items), unfilteredItems, 0, invalidateLong(duration), unfilteredDuration);
        }

        /**
         * Reports whether the values the current view needs are known. When they are not, and
         * events are enabled, a recomputation is queued as a side effect.
         */
        public synchronized boolean isValid() {
            final boolean unfilteredValid = isValid(unfilteredItems) && isKnown(unfilteredDuration);
            final boolean valid = unfilteredValid && isValid(items) && isKnown(duration);
            // we still may have to re-compute our values (unfiltered or filtered), because the items are not valid yet
            if ( isSubstringFiltered() ) {
                if ( !valid && isFirePropertyChanges())  {
                    if ( !unfilteredValid ) scheduleFullRecompute();
                    else scheduleTimeRecompute();
                }
                return valid;
            } else {
                if ( !unfilteredValid && isFirePropertyChanges() ) scheduleFullRecompute();
                return unfilteredValid;
            }
        }

        /*
         * These are more fine-grained access mechanisms ...
         */

        public synchronized int getUnfilteredSize() {
            // Every getter queues a recomputation for an unknown value and still returns its
            // magnitude, so views get an estimate right away.
            if ( isInvalid(unfilteredItems) ) this.scheduleCountRecompute();
            return Math.abs(unfilteredItems);
        }

        public synchronized int getSize() {
            if ( isInvalid(items) ) this.scheduleCountRecompute();
            return Math.abs(items);
        }

        /**
         * Under a filter the file size comes from the filtered recomputation, otherwise from the
         * full one.
         */
        public synchronized long getFileSize() {
            if ( isUnknown(sizeInBytes) ) {
                if ( isSubstringFiltered() ) this.scheduleTimeRecompute();
                else this.scheduleFullRecompute();
            }
            return Math.abs(sizeInBytes);
        }

        public synchronized long getTotalTime() {
            if ( isUnknown(duration) ) this.scheduleTimeRecompute();
            return Math.abs(duration);
        }

        public synchronized long getUnfilteredTime() {
            if ( isUnknown(unfilteredDuration) ) this.scheduleFullRecompute();
            return Math.abs(unfilteredDuration);
        }

        /*
         *  ... and setters:
         */

        public void setSizes(final int newItems, final int newUnfilteredItems) {
            // Time and size are written back unchanged.
            set2(newItems, newUnfilteredItems, sizeInBytes, duration, unfilteredDuration);
        }

        /**
         * Persists all five aggregates with one update, mirrors them in the fields, and fires
         * property changes for the changed ones. A count turning valid triggers a repaint.
         * Failures are rolled back and swallowed.
         */
        public synchronized void set2(final int newItems, final int newUnfilteredItems, final long newFileSize, final long newDuration, final long newUnfilteredDuration) {
            if ( LOG.isDebugEnabled()) LOG.debug("set(" + newItems + ", " + newUnfilteredItems + ", " + newFileSize + ", " + newDuration +", " + newUnfilteredDuration +")");
            if ( LOG.isDebugEnabled() ) LOG.debug("old(" + items + ", " + unfilteredItems +", "+sizeInBytes+", "+duration+", "+unfilteredDuration+")");
            // Joins a transaction already active on the thread's session, and commits and closes
            // only one started here.
            final Session session = getHibernateUtil().openSession();
            Transaction transaction = session.getTransaction();
            boolean txStartedHere = transaction == null || transaction.getStatus() != TransactionStatus.ACTIVE;
            try {
                if ( txStartedHere ) {
                    transaction = session.beginTransaction();
                }
                final long oldFileSize = sizeInBytes;
                final long oldTotalTime = duration;
                final int oldSize = items;
                final int oldUnfilteredSize = unfilteredItems;
                final long oldUnfilteredTotalTime = unfilteredDuration;
                // Writes straight to the row without loading the entity, so other fields of the
                // row are left alone.
                session.createQuery("update HibernatePlayList hpl set hpl.items = :items, hpl.sizeInBytes = :sizeInBytes, hpl.duration = :duration, hpl.unfilteredItems = :unfilteredItems, hpl.unfilteredDuration = :unfilteredDuration where hpl.id = :id")
                        .setLong("sizeInBytes", newFileSize)
                        .setLong("duration", newDuration)
                        .setInteger("items", newItems)
                        .setInteger("unfilteredItems", newUnfilteredItems)
                        .setLong("unfilteredDuration", newUnfilteredDuration)
                        .setLong("id", id)
                        .executeUpdate();
                // Fields are updated after the update statement succeeded and before the commit.
                sizeInBytes = newFileSize;
                duration = newDuration;
                items = newItems;
                unfilteredItems = newUnfilteredItems;
                unfilteredDuration = newUnfilteredDuration;
                if (txStartedHere) {
                    transaction.commit();
                }
                if ( isFirePropertyChanges()) {
                    // Old values are reported as magnitudes, new values as stored, so a listener
                    // can see a negative new value that marks it unknown.
                    if ( items != oldSize ) playlist.firePropertyChange("size", Math.abs(oldSize), items);
                if ( unfilteredItems != oldUnfilteredSize ) playlist.firePropertyChange("unfilteredSize", Math.abs(oldUnfilteredSize), unfilteredItems);
                if ( duration != oldTotalTime ) playlist.firePropertyChange("totalTime", Math.abs(oldTotalTime), duration);
                if ( sizeInBytes != oldFileSize ) playlist.firePropertyChange("fileSize", Math.abs(oldFileSize), sizeInBytes);
                if ( unfilteredDuration != oldUnfilteredTotalTime ) playlist.firePropertyChange("unfilteredTime", Math.abs (oldUnfilteredTotalTime), unfilteredDuration);
                }
                if ( isSubstringFiltered() ) {
                    // don't fire repaint event, when there is no change
                    if ( isInvalid(oldSize) && !isInvalid(newItems)) fireRepaintEvent();
                } else {
                    // don't fire repaint event, when there is no change
                    if ( isInvalid(oldUnfilteredSize) && !isInvalid(newUnfilteredItems) ) fireRepaintEvent();
                }
            } catch (final Exception e) {
                // Exceptions are not rethrown, so callers cannot tell whether the values were
                // stored.
                if (txStartedHere && transaction != null) {
                    try {
                        transaction.rollback();
                    } catch (final HibernateException e1) {
                        LOG.error("Failed to rollback transaction.", e1);
                    }
                }
            } finally {
                if (txStartedHere) {
                    getHibernateUtil().closeSession();
                }
            }
        }

        /**
         * Sets the aggregates from a complete song collection. Invalid aggregates are left for the
         * full recomputation.
         */
        public synchronized void setSongs(final Collection<AudioSong> songs) {
            if (!isValid()) return; // in case of an invalid state, we'll need to compute everything anyway
            final int size = 0;
            final int unfilteredSize = 0;
            long newFileSize = 0;
            long newTotalTime = 0;
            long newUnfilteredTotalTime = 0;
            for ( final AudioSong song : songs ) {
                newFileSize += song.getSize();
                newTotalTime += song.getTotalTime();
                newUnfilteredTotalTime += song.getTotalTime();
            }
            int newSize = size + songs.size();
            final int newUnfilteredSize = unfilteredSize + songs.size();
            // Under a filter, which of the songs are visible is unknown, so the filtered count and
            // time are stored negated.
            if (isSubstringFiltered()) {
                // because in a filtered world, we can never be sure about the actual number (we don't know which of the added songs is included) ...
                newSize = -Math.abs(newUnfilteredSize);
                // ... and the actual time in a filtered world is know to no one
                // we just set it to a negative number to indicate this and tell the view to make a guess
                newTotalTime = -Math.abs(newUnfilteredTotalTime);
            }
            set2(newSize, newUnfilteredSize, newFileSize, newTotalTime, newUnfilteredTotalTime);
        }

        /**
         * Adds the songs' size and time to the current values. Example: 10 songs plus 3 songs of
         * 200 each gives 13 songs and 600 more time.
         */
        public synchronized void addSongsDelta(final Collection<AudioSong> songs) {
            if (!isValid()) return; // in case of an invalid state, we'll need to compute everything anyway
            // get existing info
            int newSize = items;
            int newUnfilteredSize = unfilteredItems;
            long newFileSize = sizeInBytes;
            long newTotalTime = duration;
            long newUnfilteredTotalTime = unfilteredDuration;
            // add delta to existing info
            for ( final AudioSong song : songs) {
                newFileSize += song.getSize();
                newTotalTime += song.getTotalTime();
                newUnfilteredTotalTime += song.getTotalTime();
            }
            newSize += songs.size();
            newUnfilteredSize += songs.size();
            // Under a filter only the unfiltered values can be updated exactly; the filtered ones
            // are marked unknown.
            if (isSubstringFiltered()) {
                // because in a filtered world, we can never be sure about the actual number (we don't know which of the added songs is included) ...
                newSize = invalidateInt(items);
                // ... and the actual time in a filtered world is know to no one
                // we just set it to a negative number to indicate this and tell the view to make a guess
                newTotalTime = invalidateLong(duration);
            }
            // and update all fields
            set2(newSize, newUnfilteredSize, newFileSize, newTotalTime, newUnfilteredTotalTime);
        }

        /**
         * More than 500 songs are logged with a stack trace but still processed.
         */
        public synchronized void removeSongsDelta(final Collection<AudioSong> songs) {
            if ( songs.size() > 500 ) LOG.warn("We are trying to update aggregate data for a ton of songs: "+songs.size(), new RuntimeException());
            long removedTotalTime = 0;
            long removedFileSize = 0;
            for ( final AudioSong song : songs ) {
                removedFileSize += song.getSize();
                // Negative song times count as 0.
                removedTotalTime += Math.max(0, song.getTotalTime());
            }
            removeDelta(songs.size(), removedTotalTime, removedFileSize);
        }

        /**
         * Subtracts counts, time and size. Example: 20 songs and 5000 time minus 2 songs and 400
         * gives 18 and 4600.
         */
        public synchronized void removeDelta(final int size, final long totalTime, final long fileSize) {
            if ( !isValid()) return; // in case of an invalid state, we'll need to compute everything anyway
            // get existing info
            final int oldItems = items;
            final int oldUnfilteredItems = unfilteredItems;
            final long oldFileSize = sizeInBytes;
            final long oldTotalTime = duration;
            final long oldUnfilteredTotalTime = unfilteredDuration;
            // adjust
            final long newFileSize = oldFileSize - fileSize;
            long newTotalTime = oldTotalTime - totalTime;
            final long newUnfilteredTotalTime = oldUnfilteredTotalTime - totalTime;
            int newItems = oldItems - size;
            final int newUnfilteredItems = oldUnfilteredItems - size;
            // The filtered values are marked unknown because the removed songs may not have been
            // visible.
            if (isSubstringFiltered()) {
                // because in a filtered world, we can never be sure about the actual number (we don't know which of the removed songs was included) ...
                newItems = -Math.abs(items);
                // ... and the actual time in a filtered world is know to no one
                // we just set it to a negative number to indicate this and tell the view to make a guess
                newTotalTime = -Math.abs(duration);
            }
            // and update all fields
            set2(newItems, newUnfilteredItems, newFileSize, newTotalTime, newUnfilteredTotalTime);
        }

        /** Decreases both song counts and marks time and file size as unknown. */
        public void removeSongCount(final int count) {
            // Used when per-song values are not known. The counts stay exact and the rest is
            // recomputed.
            adjustCounts(-count);
        }

        /**
         * Counts move by diff. Time and size are negated to mark them unknown while keeping their
         * magnitude.
         */
        private synchronized void adjustCounts(final int diff) {
            if (!isValid()) return; // in case of an invalid state, we'll need to compute everything anyway
            // the counts are adjusted, while time and file size are marked as unknown so that they get recomputed
            set2(items + diff, unfilteredItems + diff, -Math.abs(sizeInBytes), -Math.abs(duration), -Math.abs(unfilteredDuration));
        }

        private synchronized boolean isFirePropertyChanges() {
            return firePropertyChanges;
        }

        /**
         * Enable or disable firing of change events.
         * Actually upon switching from <code>false</code> to <code>true</code> events are fired.
         *
         * @param firePropertyChanges if events should be fired
         */
        private synchronized void setFirePropertyChanges(final boolean firePropertyChanges) {
            // Disabling snapshots the current values. Re-enabling fires one change per value that
            // differs from its snapshot, so a bulk operation produces one summary.
            if ( firePropertyChanges && !this.firePropertyChanges) {
                // fire events
                this.firePropertyChanges = firePropertyChanges;
                if ( items != sizeSnapshot )  {
                    playlist.firePropertyChange("size", Math.abs(sizeSnapshot), Math.abs(items));
                }
                if ( unfilteredItems != unfilteredSizeSnapshot ) playlist.firePropertyChange("unfilteredSize", Math.abs(unfilteredSizeSnapshot), Math.abs(unfilteredItems));
                if ( duration != totalTimeSnapshot ) playlist.firePropertyChange("totalTime", Math.abs(totalTimeSnapshot), Math.abs(duration));
                if ( sizeInBytes != fileSizeSnapshot ) playlist.firePropertyChange("fileSize", Math.abs(fileSizeSnapshot), Math.abs(sizeInBytes));
                if ( unfilteredDuration != unfilteredTimeSnapshot ) playlist.firePropertyChange("unfilteredTime", Math.abs(unfilteredTimeSnapshot), Math.abs(unfilteredDuration));
            } else if ( !firePropertyChanges && this.firePropertyChanges) {
                // take snaphot
                this.firePropertyChanges = firePropertyChanges;
                fileSizeSnapshot = sizeInBytes;
                totalTimeSnapshot = duration;
                sizeSnapshot = items;
                unfilteredSizeSnapshot = unfilteredItems;
                unfilteredTimeSnapshot = unfilteredDuration;
            }
        }

        /*
         * These methods schedule recomputes of aggregate infos, if necessary.
         */

        public void scheduleFullRecompute() {
            // Queued with Job.runLater. The condition is checked again when the job runs, so
            // repeated requests recompute only once.
            Job.runLater(() -> {
                // Any unknown value triggers a full recomputation, which also refreshes the
                // filtered values.
                if ( isInvalid(unfilteredItems) || isInvalid(items) || isUnknown(duration) || isUnknown(unfilteredDuration) || isUnknown(sizeInBytes) ) {
                    playlist.computeAggregatedData();
                }
            });
        }

        /**
         * Recomputes only the filtered count, time and file size, which needs no full scan when
         * unfiltered values are known.
         */
        public void scheduleTimeRecompute() {
            Job.runLater(() -> {
                // we need to update the filtered properties: totalTime, filteredSize
                if ( isInvalid(items) || isUnknown(duration) || isUnknown(sizeInBytes) ) {
                    playlist.computeFilteredData();
                }
            });
        }
        
        /**
         * Recounts through the indexed ids when either count is unknown.
         */
        public void scheduleCountRecompute() {
            Job.runLater(() -> {
                if ( isInvalid(unfilteredItems) || isInvalid(items) ) {
                    playlist.computeSongCount();
                }
            });
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            // Object.clone makes a shallow copy, so the copy shares the playlist reference.
            return super.clone();
        }
    }
}
