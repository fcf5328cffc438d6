/*
 * Persists a playlist as a Hibernate entity and serves its songs to a paging cache, keeping
 * counts, totals, sorting and substring filtering in memory. Item membership lives in an ordered
 * many-to-many list backed by the PlayLists_Songs join table. Reads go through HQL queries or
 * collection filters, while bulk adds and removals write that table directly over JDBC and then
 * refresh the entity. Every database method opens its own session and transaction through the
 * HibernateUtil taken from the music library, so setHibernateMusicLibrary must run before any of
 * them. Totals use INVALID as a marker and are recomputed lazily; edits either adjust them in
 * place or reset them, and also clear the page cache.
 */
package com.fenrerix.beatunes.library;

import com.fenrerix.beatunes.SongPropertyFilter;
import com.fenrerix.beatunes.filter.SubstringFilterProperty;
import com.fenrerix.beatunes.matchlist.MatchListInfo;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.ManyToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.HibernateException;
import org.hibernate.LockMode;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.annotations.IndexColumn;
import org.hibernate.annotations.LazyCollection;
import org.hibernate.annotations.LazyCollectionOption;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Entity
@Table(name="PlayLists")
public class HibernatePlayList implements PageCacheDataSource<Song>, PlayList {

    private final static Logger LOG = LoggerFactory.getLogger(HibernatePlayList.class);

    /**
     * Marks a cached count or time that has not been computed, and a Genius track id that is not
     * set. The aggregate fields start at this value, and resetAggregatedData returns count,
     * unfilteredCount and totalTime to it.
     */
    private static final int INVALID = -1;
    /**
     * Property descriptors of the PlayList type, read once when the class loads and used by init
     * to copy one playlist onto another.
     */
    private static BeanInfo beanInfo;

    static {
        try {
            // The second argument is the stop class for introspection. For an interface,
            // getSuperclass returns null, so no ancestor is excluded. On failure the exception is
            // only logged.
            beanInfo = Introspector.getBeanInfo(PlayList.class, PlayList.class.getSuperclass());
        } catch (IntrospectionException e) {
            LOG.error(e.toString(), e);
        }
    }

    private int distinguishedKind = -1;
    /**
     * The 512 limit matches the truncation in setName, so names longer than the column are cut
     * before they are stored.
     */
    @Column(length=512)
    private String name;
    private boolean master;
    private boolean allItems;
    /**
     * A non-null value marks a smart playlist (see isSmartPlaylist); setSmartInfo cuts it to 255
     * characters.
     */
    private String smartInfo;
    private String smartCriteria;
    /**
     * Starts at -1, the same value as INVALID, so a new playlist is not reported as a Genius
     * playlist until a real track id is set.
     */
    private int geniusTrackID = -1;
    private boolean videos;
    private boolean audiobooks;
    private boolean movies;
    private boolean music;
    private boolean tvShows;
    private boolean folder;
    private boolean podcasts;
    private boolean partyShuffle;
    private boolean purchasedMusic;

    /**
     * The numeric id is the primary key. The string forms further down are transient and are
     * converted to and from it through ITunesMusicLibrary.
     */
    @javax.persistence.Id
    private Long numericPlaylistPersistentID;
    private int playlistID;
    /**
     * Numeric id of the parent playlist or folder. Only this form is stored, and
     * parentPersistentID is derived from it on demand.
     */
    private Long numericParentPersistentID;

    /**
     * Filled lazily by getPlaylistPersistentID from the numeric key after loading. hashCode and
     * equals read this field directly, so they see null until it is set or derived.
     */
    @Transient // set in init()
    private String playlistPersistentID;

    @Transient // set in init()
    private String parentPersistentID;

    @Transient // cannot be stored in db, build up explicitly as needed
    private transient List<PlayList> childPlayLists;

    @Transient // cannot be stored in db, build up explicitly as needed
    private transient PlayList parentPlayList;

    /**
     * count holds the number of songs passing the substring filter, and unfilteredCount the number
     * without it. Both start at INVALID and are filled by countSongs or computeAggregatedData2.
     */
    @Transient // cannot be stored in db, will be set as needed
    private int count = INVALID;

    @Transient // cannot be stored in db, will be set as needed
    private int unfilteredCount = INVALID;

    /**
     * Sums over the songs that pass the substring filter: file sizes go into size, play times into
     * totalTime.
     */
    @Transient // cannot be stored in db, will be set as needed
    private long size = INVALID;

    @Transient // cannot be stored in db, will be set as needed
    private long totalTime = INVALID;

    /**
     * Changing the direction reverses the cached pages rather than clearing them. getOrderClause
     * appends asc or desc after the last key.
     */
    @Transient // not persistent
    private PlayList.SortDirection sortDirection = PlayList.SortDirection.ASCENDING;

    /**
     * Up to three HQL sort keys. getOrderClause prefixes a bare name with song. and drops keys
     * that repeat an earlier one.
     */
    @Transient // not persistent
    private String sortProperty;

    @Transient // not persistent
    private String secondarySortProperty;

    @Transient // not persistent
    private String tertiarySortProperty;

    /**
     * Space-separated search words. Null means no filter, and setSubstringFilter stores
     * whitespace-only input as null.
     */
    @Transient // not persistent
    private String substringFilter;

    /**
     * Chooses which song columns each search word is matched against in
     * getSubstringFilterWhereClause; ALL covers eight columns at once.
     */
    @Transient // not persistent
    private SubstringFilterProperty substringFilterProperty = SubstringFilterProperty.ALL;

    /**
     * The page cache is built with this object as its PageCacheDataSource. Every change to items,
     * sorting or filtering below clears it or reverses it.
     */
    @Transient // not persistent
    private PageCache<Song> cache = new PageCache<Song>(this);

    /**
     * Set together with hibernateMusicLibrary by setHibernateMusicLibrary. Every method that opens
     * a session reads this field, so on an instance built by the no-argument constructor it is
     * null until that setter runs.
     */
    @Transient // not persistent
    private HibernateUtil hibernateUtil;

    @Transient // not persistent
    private HibernateMusicLibrary hibernateMusicLibrary;

    /**
     * Ordered list of songs stored in the PlayLists_Songs join table, with each position in
     * indexColumn. Extra-lazy loading lets collection filters and counts run without loading every
     * song. The raw SQL in addSongs, deleteSongsFromPlaylist and countPlaylistSongs names this
     * table and its columns directly, so it must stay in step with this mapping.
     */
    @ManyToMany
    @IndexColumn(name="indexColumn")
    @LazyCollection(LazyCollectionOption.EXTRA)
    private List<Song> playlistItems;

    /**
     * Id of an attached MatchListInfo. A non-null value makes isMatchList true and excludes the
     * playlist from isUserPlaylist.
     */
    private Long matchListInfoID;

    /**
     * Creates a new, unitialized playlist. Call init(info) for more meaningful behaviour.
     */
    public HibernatePlayList(final HibernateMusicLibrary hibernateMusicLibrary) {
        // Chains to the package-level constructor for the cache and list setup, then wires the
        // library so the database methods can run.
        this();
        setHibernateMusicLibrary(hibernateMusicLibrary);
    }

    /**
     * Hibernate needs a no-argument constructor to create loaded entities. An instance made this
     * way has no library, so setHibernateMusicLibrary must be called before any database method.
     */
    HibernatePlayList() {
        cache.setUseDirectQuery(false);
        childPlayLists = new ArrayList<PlayList>();
        // Starts with an empty list, so a new, unsaved playlist has a non-null item collection.
        playlistItems = new ArrayList<Song>();
    }

    /**
     * Copies the bean properties of the specified {@code info} object into this playlist.
     *
     * @param info play list info
     */
    public void init(final PlayList info) {
        // Each property is read from info and, when the PlayList type declares a setter for it,
        // written through that setter. Side effects such as name truncation, id conversion and
        // cache clearing on sort changes therefore also apply. Read-only properties are skipped,
        // and a failure on one property is logged without stopping the rest.
        for (final PropertyDescriptor descriptor : beanInfo.getPropertyDescriptors()) {
            try {
                final Object value = descriptor.getReadMethod().invoke(info);
                final Method writeMethod = descriptor.getWriteMethod();
                if (writeMethod != null)
                    writeMethod.invoke(this, value);
            } catch (IllegalAccessException e) {
                LOG.error(e.toString(), e);
            } catch (InvocationTargetException e) {
                LOG.error(e.toString(), e);
            }
        }
    }

    /**
     * Part of the data-source contract: a song is keyed by its numeric persistent id, the same
     * value getPersistentObjectIds returns.
     */
    public Long getPersistentId(final Song song) {
        return song.getNumericPersistentID();
    }

    public Song getPersistentObjectWithId(final Session session, final Long id) {
        // Loads one song by id in the caller's session and records this playlist's numeric id on
        // the loaded song.
        final Song song = (Song)session.get(Song.class, id);
        song.setNumericPlaylistPersistentID(this.numericPlaylistPersistentID);
        return song;
    }

    /**
     * Returns the ids of all songs that pass the substring filter, in the order of the current
     * sort keys. It builds the same where and order clauses as createPageQuery and differs only in
     * selecting ids instead of songs. The master playlist queries every Song, while any other
     * playlist joins through its item list.
     */
    public List<Long> getPersistentObjectIds(final Session session) {
        final String substringWhere = getSubstringFilterWhereClause();
        final HibernatePlayList playlist = this;
        final Query query;
        if (playlist.isMaster()) {
            String queryString = "select song.numericPersistentID from Song as song ";
            // An empty filter adds no where clause. The filter clause starts with a space, so it
            // can follow where or and directly.
            if (substringWhere.trim().length()!=0) {
                queryString += "where " + substringWhere;
            }
            queryString += playlist.getOrderClause();
            query = session.createQuery(queryString);
        } else {
            // Non-master playlists reach songs through the join, restricted to this playlist's id,
            // so a song listed twice yields one row per occurrence.
            String queryString = "select song.numericPersistentID from HibernatePlayList as playlist inner join playlist.playlistItems as song where playlist.numericPlaylistPersistentID = :playlistID ";
            if (substringWhere.trim().length()!=0) {
                // The clause begins with spaces, so and is not fused to the first condition. For
                // the filter foo on ARTIST the text becomes and  lower(song.artist) like :string0.
                queryString += "and" + substringWhere;
            }
            queryString += playlist.getOrderClause();
            query = session.createQuery(queryString);
            query.setParameter("playlistID", playlist.numericPlaylistPersistentID);
        }
        // Binds :string0, :string1 and so on to the lowercased words. This must follow
        // createQuery, and it uses the same split as the where clause so that each placeholder
        // gets a value.
        playlist.setSubstringParameters(query);
        return (List<Long>) query.list();
    }

    /**
     * Returns an unexecuted query for whole songs, with the same filter and order as
     * getPersistentObjectIds. No first-result or max-result limit is set here.
     */
    public Query createPageQuery(final Session session) {
        final Query query;
        final String substringWhere = getSubstringFilterWhereClause();
        if (isMaster()) {
            String queryString = "select song from Song as song ";
            if (substringWhere.trim().length()!=0) {
                queryString += "where " + substringWhere;
            }
            queryString += getOrderClause();
            query = session.createQuery(queryString);
        } else {
            String queryString = "select song from HibernatePlayList as playlist inner join playlist.playlistItems as song where playlist.numericPlaylistPersistentID = :playlistID ";
            if (substringWhere.trim().length()!=0) {
                queryString += "and" + substringWhere;
            }
            queryString += getOrderClause();
            query = session.createQuery(queryString);
            query.setParameter("playlistID", numericPlaylistPersistentID);
        }
        setSubstringParameters(query);
        return query;
    }
    public HibernateUtil getHibernateUtil() {
        // Reads through the library on each call, unlike the cached hibernateUtil field that the
        // database methods use.
        return hibernateMusicLibrary.getHibernateUtil();
    }

    public HibernateMusicLibrary getHibernateMusicLibrary() {
        return hibernateMusicLibrary;
    }

    public void setHibernateMusicLibrary(final HibernateMusicLibrary library) {
        this.hibernateMusicLibrary = library;
        this.hibernateUtil = library.getHibernateUtil();
    }

    /**
     * Synchronized like the getters that read these fields. count, unfilteredCount and totalTime
     * go back to INVALID so that the next getter recomputes them. size is set to 0 instead,
     * because isAggregatedDataValid does not consult it.
     */
    private synchronized void resetAggregatedData() {
        count = INVALID;
        unfilteredCount = INVALID;
        totalTime = INVALID;
        size = 0;
    }

    /**
     * size is not part of the check, so getSize trusts size whenever the other three fields are
     * set.
     */
    private boolean isAggregatedDataValid() {
        if (count==INVALID || unfilteredCount==INVALID || totalTime==INVALID)
            return false;
        return true;
    }

    /**
     * Only count matters here. This lets countSongs answer after an incremental add or remove even
     * when totalTime or unfilteredCount is still INVALID.
     */
    private boolean isCountValid() {
        if (count==INVALID)
            return false;
        return true;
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

    public void setAudiobooks(final boolean audiobooks) {
        this.audiobooks = audiobooks;
    }

    public boolean isMovies() {
        return movies;
    }

    public void setMovies(final boolean movies) {
        this.movies = movies;
    }

    public boolean isMusic() {
        return music;
    }

    public void setMusic(final boolean music) {
        this.music = music;
    }

    public boolean isTvShows() {
        return tvShows;
    }

    public void setTvShows(final boolean tvShows) {
        this.tvShows = tvShows;
    }

    public boolean isPartyShuffle() {
        return partyShuffle;
    }

    public void setPartyShuffle(final boolean partyShuffle) {
        this.partyShuffle = partyShuffle;
    }

    public boolean isPodcasts() {
        return podcasts;
    }

    public void setPodcasts(final boolean podcasts) {
        this.podcasts = podcasts;
    }

    public List<PlayList> getChildPlayLists() {
        return childPlayLists;
    }

    public void setChildPlayLists(final List<PlayList> childPlayLists) {
        this.childPlayLists = childPlayLists;
    }

    public PlayList getParentPlayList() {
        return parentPlayList;
    }

    public void setParentPlayList(final PlayList parentPlayList) {
        this.parentPlayList = parentPlayList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        // Cut to the 512-character column length before storing; null passes through unchanged.
        name = truncate(name, 512);
        this.name = name;
    }

    public boolean isMaster() {
        return master;
    }

    public void setMaster(final boolean master) {
        this.master = master;
    }

    public int getDistinguishedKind() {
        return distinguishedKind;
    }

    public void setDistinguishedKind(final int distinguishedKind) {
        this.distinguishedKind = distinguishedKind;
    }

    public boolean isLibrary() {
        // removeSongsWithIds checks this flag: for these playlists, removing songs also removes
        // them from every other playlist and deletes the Song rows themselves.
        return isMaster() || isMusic() || isMovies() || isTvShows() || isAudiobooks();
    }

    public int getGeniusTrackID() {
        return geniusTrackID;
    }

    public void setGeniusTrackID(final int geniusTrackID) {
        this.geniusTrackID = geniusTrackID;
    }

    public boolean isGeniusPlaylist() {
        // Genius status depends only on the track id differing from -1, so any other value,
        // including 0, counts.
        if (this.geniusTrackID != INVALID)
            return true;
        return false;
    }

    public String getPlaylistPersistentID() {
        // Derived once from the numeric key and then kept. If the numeric key later changes
        // through setNumericPlaylistPersistentID, this cached string is not recomputed.
        if (playlistPersistentID==null&&numericPlaylistPersistentID!=null) {
            playlistPersistentID = ITunesMusicLibrary.longToIdString(numericPlaylistPersistentID);
        }
        return playlistPersistentID;
    }

    public void setPlaylistPersistentID(final String playlistPersistentID) {
        this.playlistPersistentID = playlistPersistentID;
        if (playlistPersistentID!=null) {
            // Setting the string also sets the numeric primary key. A null string leaves the
            // numeric key as it was.
            setNumericPlaylistPersistentID(ITunesMusicLibrary.idStringToLong(playlistPersistentID));
        }
    }

    public Long getNumericPlaylistPersistentID() {
        return numericPlaylistPersistentID;
    }

    public void setNumericPlaylistPersistentID(final Long numericPlaylistPersistentID) {
        this.numericPlaylistPersistentID = numericPlaylistPersistentID;
    }

    public boolean isAllItems() {
        return allItems;
    }

    public void setAllItems(final boolean allItems) {
        this.allItems = allItems;
    }

    public String getSmartInfo() {
        return smartInfo;
    }

    public void setSmartInfo(String smartInfo) {
        // Both smart fields are cut to 255 characters. A non-null smartInfo, even an empty one,
        // makes isSmartPlaylist true.
        smartInfo = truncate(smartInfo, 255);
        this.smartInfo = smartInfo;
    }

    public boolean isSmartPlaylist() {
        return smartInfo!=null;
    }

    public String getSmartCriteria() {
        return smartCriteria;
    }

    public void setSmartCriteria(String smartCriteria) {
        smartCriteria = truncate(smartCriteria, 255);
        this.smartCriteria = smartCriteria;
    }

    public boolean isVideos() {
        return videos;
    }

    public void setVideos(final boolean videos) {
        this.videos = videos;
    }

    public List<Long> getPersistentSongIDs() {
        // Returns the ids of all items without any filter, read through a collection filter after
        // refreshing the entity so that rows written over JDBC are seen.
        final Session session = hibernateUtil.openSession();
        final Transaction transaction = session.beginTransaction();
        try {
            session.refresh(this);
            final List<Long> result = session.createFilter(playlistItems, "select this.numericPersistentID").list();
            return result;
        } catch (HibernateException e) {
            LOG.error(e.toString(), e);
            transaction.rollback();
            throw e;
        } finally {
            transaction.commit();
            hibernateUtil.closeSession(session);
        }
    }

    public List<Long> getPersistentSongIDs(final Set<SongPropertyFilter> filters) {
        // A null or empty filter set falls back to the unfiltered overload. Otherwise the filters
        // run as a collection filter on the items.
        if (filters==null||filters.isEmpty())
            return getPersistentSongIDs();
        final List<Long> result = queryFilteredSongs("select this.numericPersistentID", filters);
        return result;
    }

    public List<Song> getSongs(final Collection<SongPropertyFilter> filters, final int maxResult) {
        // Selects distinct songs, so a song listed twice in the playlist comes back once. A
        // maxResult of zero or less means no limit. Each returned song is stamped with this
        // playlist's id.
        final List<Song> result = querySongs("select distinct song", filters, maxResult);
        setNumericPlaylistPersistentID(result);
        return result;
    }

    private void setNumericPlaylistPersistentID(List<Song> songs) {
        for (Song song : songs)
            song.setNumericPlaylistPersistentID(this.numericPlaylistPersistentID);
    }

    public int countSongs(final SongPropertyFilter filter) {
        // Wraps the single filter in a set and reuses the collection overload.
        final Set<SongPropertyFilter> filters = new HashSet<SongPropertyFilter>();
        filters.add(filter);
        final int result = countSongs(filters);
        return result;
    }

    public int countSongs(final Collection<SongPropertyFilter> filters) {
        // An aggregate count with no grouping yields exactly one row, so the first element is the
        // distinct-song count. Passing -1 removes the result limit.
        final Number number = (Number) querySongs("select count(distinct song)", filters, -1).iterator().next();
        return number.intValue();
    }

    /**
     * Shared by getSongs and countSongs. startPhrase is the select part, the filters are joined by
     * and, and any joins the filter text needs are inserted before the where clause. Example: one
     * filter whose expression mentions tags, on a non-master playlist, gives startPhrase from
     * HibernatePlayList as playlist inner join playlist.playlistItems as song join
     * song.songAnnotation.tags tags where playlist.numericPlaylistPersistentID = :playlistID and,
     * followed by the expression.
     */
    private List querySongs(final String startPhrase, final Collection<SongPropertyFilter> filters, final int maxResult) {
        final StringBuilder filterExpressions = new StringBuilder("");
        if (filters!=null&&!filters.isEmpty()) {
            for (final Iterator<SongPropertyFilter> i=filters.iterator(); i.hasNext();) {
                final SongPropertyFilter filter = i.next();
                filterExpressions.append(filter.toExpression());
                if (i.hasNext()) {
                    filterExpressions.append(" and");
                }
            }
        }
        final Session session = hibernateUtil.openSession();
        final Transaction transaction = session.beginTransaction();
        try {
            // Reloads this entity's state, including the master flag, in the new session before
            // the query shape is chosen.
            session.refresh(this);
            final String queryString;
            if (isMaster()) {
                queryString = startPhrase + " from Song as song "+ buildJoinClause(filterExpressions.toString()) +
                        (filterExpressions.length()==0 ? "" : "where " + filterExpressions);
            } else {
                queryString = startPhrase + " from HibernatePlayList as playlist " +
                        "inner join playlist.playlistItems as song " +
                        buildJoinClause(filterExpressions.toString()) +
                        "where playlist.numericPlaylistPersistentID = :playlistID " +
                        (filterExpressions.length()==0 ? "" : "and " + filterExpressions);
            }
            if (LOG.isDebugEnabled()) {
                LOG.debug("getPlaylistItems2(" + startPhrase + ", " + filters + ", " + Integer.valueOf(maxResult) + "): " + queryString);
            }
            final Query query = session.createQuery(queryString);
            // Only the playlist branch declares :playlistID. Hibernate rejects setting a parameter
            // name that does not appear in the query, so the master query must not bind it.
            if (!isMaster()) {
                query.setParameter("playlistID", numericPlaylistPersistentID);
            }
            // A maxResult of zero or less leaves the query unbounded.
            if (maxResult>0)
                query.setMaxResults(maxResult);
            final List result = query.list();
            transaction.commit();
            return result;
        } catch (HibernateException e) {
            LOG.error(e.toString(), e);
            transaction.rollback();
            throw e;
        } finally {
            hibernateUtil.closeSession(session);
        }
    }

    /**
     * Chooses joins by a plain substring search of the filter text for the aliases trackIds,
     * albumIds, artistIds and tags, so a filter that names an alias gets the join that defines it.
     * Each join is padded with spaces so the fragments can be concatenated. Null text yields no
     * joins, and so does empty text, since it contains none of the aliases.
     */
    private static String buildJoinClause(final String filterExpression) {
        if (filterExpression==null)
            return "";
        final StringBuilder buffer = new StringBuilder();
        if (filterExpression.contains("trackIds"))
            buffer.append(" join song.songAnnotation.trackIds trackIds ");
        if (filterExpression.contains("albumIds"))
            buffer.append(" join song.songAnnotation.albumIds albumIds ");
        if (filterExpression.contains("artistIds"))
            buffer.append(" join song.songAnnotation.artistIds artistIds ");
        if (filterExpression.contains("tags"))
            buffer.append(" join song.songAnnotation.tags tags ");
        return buffer.toString();
    }

    /**
     * Runs the filters as a Hibernate collection filter over playlistItems, where the current
     * element is named this. Unlike querySongs, the where keyword is added here, and no joins are
     * built.
     */
    private List queryFilteredSongs(final String startPhrase, final Set<SongPropertyFilter> filters) {
        final StringBuilder filterExpressions = new StringBuilder("");
        if (filters!=null&&!filters.isEmpty()) {
            filterExpressions.append(" where ");
            for (final Iterator<SongPropertyFilter> i=filters.iterator(); i.hasNext();) {
                final SongPropertyFilter filter = i.next();
                filterExpressions.append(filter.toExpression());
                if (i.hasNext()) {
                    filterExpressions.append(" and");
                }
            }
        }
        final Session session = hibernateUtil.openSession();
        final Transaction transaction = session.beginTransaction();
        try {
            session.refresh(this);
            // Every occurrence of song becomes this; for example, song.artist becomes this.artist.
            // The replacement is textual, so the word song inside a filter value changes as well.
            final String queryString = startPhrase + filterExpressions.toString().replace("song", "this");
            if (LOG.isDebugEnabled()) {
                LOG.debug("getPlaylistItems(" + startPhrase + ", " + filters + "): " + queryString);
            }
            final List result = session.createFilter(this.playlistItems, queryString).list();
            transaction.commit();
            return result;
        } catch (HibernateException e) {
            LOG.error(e.toString(), e);
            transaction.rollback();
            throw e;
        } finally {
            hibernateUtil.closeSession(session);
        }
    }

    public Iterable<Song> getSongs() {
        // Both overloads read the matching ids once into an array and pass it, together with this
        // playlist's id, to an iterable that loads songs by index.
        return new HibernateIndexBasedSongIterable(hibernateUtil, loadSongIds(null), numericPlaylistPersistentID);
    }

    public Iterable<Song> getSongs(final String orderBy) {
        return new HibernateIndexBasedSongIterable(hibernateUtil, loadSongIds(orderBy), numericPlaylistPersistentID);
    }

    /**
     * orderBy is appended verbatim to the HQL. Null or the literal index yields no order by
     * clause. The result list is copied into a primitive array, unboxing each Long.
     */
    private long[] loadSongIds(final String orderBy) {
        final long[] ids;
        final Session session = hibernateUtil.openSession();
        final Transaction transaction = session.beginTransaction();
        try {
            final Query query;
            if (isMaster()) {
                if (orderBy!=null&&!orderBy.equals("index")) {
                    query = session.createQuery("select song.numericPersistentID from Song as song order by " + orderBy);
                } else {
                    query = session.createQuery("select song.numericPersistentID from Song as song");
                }
            } else {
                if (orderBy!=null && !orderBy.equals("index")) {
                    query = session.createQuery("select song.numericPersistentID from HibernatePlayList as playlist " +
                            "inner join playlist.playlistItems as song where playlist.numericPlaylistPersistentID = :playlistID " +
                            "order by " + orderBy);
                } else {
                    query = session.createQuery("select song.numericPersistentID from HibernatePlayList as playlist " +
                            "inner join playlist.playlistItems as song where playlist.numericPlaylistPersistentID = :playlistID");
                }
                query.setParameter("playlistID", numericPlaylistPersistentID);
            }
            final List idList = query.list();
            ids = new long[idList.size()];
            for (int i = 0, size = idList.size(); i < size; i++)
                ids[i] = (Long)idList.get(i);
        } catch (HibernateException e) {
            LOG.error(e.toString(), e);
            transaction.rollback();
            throw e;
        } finally {
            hibernateUtil.closeSession(session);
        }
        return ids;
    }

    /**
     * Builds the order by suffix from up to three keys; a bare name key becomes song.name, and
     * other keys are used as given. The secondary key is used only if it differs from the first,
     * and the tertiary key only if the secondary was used and it differs from both. Example: name,
     * artist, artist with ASCENDING gives " order by song.name, artist asc". A null sortProperty
     * yields an empty string whatever the other keys hold, and the direction word is appended
     * once, after the last key.
     */
    private String getOrderClause() {
        String result = "";
        if (sortProperty!=null) {
            final String first = ("name".equals(sortProperty)) ? "song." + sortProperty : sortProperty;
            result = " order by " + first;
            if (secondarySortProperty!=null && !secondarySortProperty.equals(sortProperty)) {
                final String second = ("name".equals(secondarySortProperty)) ? "song." + secondarySortProperty : secondarySortProperty;
                result += ", " + second;
                if (tertiarySortProperty!=null && !tertiarySortProperty.equals(sortProperty) && !tertiarySortProperty.equals(secondarySortProperty)) {
                    final String third = ("name".equals(tertiarySortProperty)) ? "song." + tertiarySortProperty : tertiarySortProperty;
                    result += ", " + third;
                }
            }
            if (sortDirection == PlayList.SortDirection.ASCENDING) {
                result += " asc";
            } else if (sortDirection == PlayList.SortDirection.DESCENDING) {
                result += " desc";
            }
        }
        return result;
    }

    /**
     * Adds all songs in the specified collection to the play list.
     *
     * @param songs collection containing songs
     */
    public void addSongs(final Collection<Song> songs) {
        // Null entries are skipped. The ids are appended in the collection's iteration order,
        // after the existing items.
        final Session session = hibernateUtil.openSession();
        final Transaction transaction = session.beginTransaction();
        try {
            final List<Long> songIds = new ArrayList<Long>();
            for (final Song song : songs) {
                final Song s;
                if ((s = song)!=null) {
                    songIds.add(s.getNumericPersistentID());
                }
            }
            addSongs(session, songIds);
        } finally {
            transaction.commit();
            hibernateUtil.closeSession(session);
        }
        // Totals and cached pages are dropped after the commit, so the next read recomputes them
        // from the database.
        resetAggregatedData();
        cache.clear();
    }

    public void setSongs(final Collection<Song> songs) {
        final Session session = hibernateUtil.openSession();
        final Transaction transaction = session.beginTransaction();
        try {
            // Reattaches this entity to the session with a read lock before its item list is
            // replaced with a copy of songs.
            session.lock(this, LockMode.READ);
            playlistItems = new ArrayList<Song>(songs);
        } finally {
            transaction.commit();
            hibernateUtil.closeSession(session);
        }
        resetAggregatedData();
        cache.clear();
    }

    public void addSong(final Song newSong) {
        if (newSong==null)
            return;
        // With valid totals and no substring filter, adding one song moves count, size and
        // totalTime by that song's values. With a filter active the song may not match it, so the
        // totals are reset. If the totals were already invalid and no filter is set, they stay
        // invalid and are recomputed lazily.
        if (isAggregatedDataValid()&&!isSubstringFilterSet()) {
            count++;
            size += newSong.getSize();
            totalTime += newSong.getTotalTime();
        } else {
            if (isSubstringFilterSet())
                resetAggregatedData();
        }
        // The cache is cleared before the write, so pages are reloaded even if the insert later
        // fails.
        cache.clear();
        final Session session = hibernateUtil.openSession();
        final Transaction transaction = session.beginTransaction();
        try {
            final ArrayList<Long> songIds = new ArrayList<Long>();
            // The single song goes through the JDBC batch path of addSongs, which appends it at
            // the end.
            songIds.add(newSong.getNumericPersistentID());
            addSongs(session, songIds);
            transaction.commit();
        } catch (RuntimeException e) {
            try {
                transaction.rollback();
            } catch (HibernateException e1) {
                LOG.error(e1.toString(), e1);
            }
            throw e;
        } finally {
            hibernateUtil.closeSession(session);
        }
    }

    /**
     * Same total bookkeeping as addSong, but the song is inserted at a position through the mapped
     * list instead of the JDBC path. Later items shift up by one, as with List.add.
     */
    public void addSong(final int index, final Song newSong) {
        if (isAggregatedDataValid()&&!isSubstringFilterSet()) {
            count++;
            size += newSong.getSize();
            totalTime += newSong.getTotalTime();
        } else {
            if (isSubstringFilterSet())
                resetAggregatedData();
        }
        cache.clear();
        final Session session = hibernateUtil.openSession();
        final Transaction transaction = session.beginTransaction();
        try {
            session.refresh(this, LockMode.NONE);
            playlistItems.add(index, newSong);
            transaction.commit();
        } catch (RuntimeException e) {
            try {
                transaction.rollback();
            } catch (HibernateException e1) {
                LOG.error(e1.toString(), e1);
            }
            throw e;
        } finally {
            hibernateUtil.closeSession(session);
        }
    }

    /**
     * @throws HibernateException if an error occurs
     */
    public void addSongs(final Session session, final List<Long> songIds) {
        // Appends songIds at the end of this playlist by inserting join-table rows directly. The
        // caller owns the session and transaction. A JDBC failure rolls that transaction back and
        // is rethrown as a HibernateException.
        if (LOG.isDebugEnabled())
            LOG.debug("Adding " + songIds.size() + " songs to playlist " + numericPlaylistPersistentID);
        try {
            session.refresh(this, LockMode.READ);
            // The current item count is the first free index: with three items, two new ids get
            // indexColumn values 3 and 4.
            final int offset = ((Number)session.createFilter(playlistItems, "select count(*)").uniqueResult()).intValue();
            if (LOG.isDebugEnabled())
                LOG.debug("Offset for playlist " + numericPlaylistPersistentID + " is: " + offset);
            final String key = numericPlaylistPersistentID.toString();
            final PreparedStatement insertItemsStatement = session.connection().
                    prepareStatement("insert into PlayLists_Songs (PlayLists_numericPlaylistPersistentID, playlistItems_numericPersistentID, indexColumn) values (?, ?, ?)");
            // The inserts must stay inside the session's transaction rather than committing row by
            // row. This is checked only when assertions are enabled.
            assert !session.connection().getAutoCommit();
            int count = 0;
            for (Long id : songIds) {
                insertItemsStatement.setString(1, key);
                insertItemsStatement.setString(2, id.toString());
                insertItemsStatement.setInt(3, count + offset);
                insertItemsStatement.addBatch();
                count++;
                // Every 100 rows the batch is sent to keep it small. An SQLException here is
                // logged and the loop continues, whereas an EXECUTE_FAILED status aborts with a
                // HibernateException.
                if (count % 100 == 0) {
                    try {
                        int[] result;
                        for (int i : result = insertItemsStatement.executeBatch()) {
                            if (i==Statement.EXECUTE_FAILED)
                                throw new HibernateException("Insert failed");
                        }
                    } catch (SQLException e) {
                        System.out.println("count = " + count);
                        System.out.println("id = " + id.toString());
                        LOG.error(e.toString(), e);
                    }
                }
            }
            int[] result;
            // Sends the remainder: with 250 ids the loop has sent 200, and this sends the last 50.
            for (int i: result = insertItemsStatement.executeBatch()) {
                if (i==Statement.EXECUTE_FAILED)
                    throw new HibernateException("Insert failed");
            }
            // Reloads the entity so that playlistItems reflects the rows written outside
            // Hibernate.
            session.refresh(this);
        } catch (SQLException e) {
            LOG.error(e.toString(), e);
            session.getTransaction().rollback();
            throw new HibernateException(e);
        }
    }

    public int indexOfSong(final Song song) {
        // Answered by the page cache, not by a database query here.
        return cache.indexOf(song);
    }

    public boolean removeSong(final Song song) {
        if (song==null)
            return false;
        final ArrayList<Song> songs = new ArrayList<Song>();
        songs.add(song);
        return removeSongs(songs);
    }

    public boolean removeSongs(final Collection<Song> songs) {
        // Ids go into a set, so the same song passed twice is removed once; null entries are
        // skipped.
        final Set<Long> songIds = new HashSet<Long>();
        for (final Iterator<Song> it = songs.iterator(); it.hasNext(); ) {
            final Song s;
            if ((s = it.next())!=null) {
                songIds.add(s.getNumericPersistentID());
            }
        }
        return removeSongsWithIds(songIds);
    }

    public boolean removeSongsWithIds(final Collection<Long> ids) {
        if (playlistItems==null)
            return false;
        // The ids are copied into a set before the session opens. The work runs in one transaction
        // that is committed on success and rolled back on a HibernateException.
        final Set<Long> idSet = new HashSet<Long>(ids);
        final Session session = hibernateUtil.openSession();
        final Transaction transaction = session.beginTransaction();
        if (playlistItems==null)
            return false;
        boolean deleted;
        try {
            deleted = removeSongsWithIds(idSet, session);
            transaction.commit();
            if (LOG.isDebugEnabled())
                LOG.debug("Removed " + idSet.size() + " songs.");
        } catch (HibernateException e) {
            if (transaction!=null)
                try {
                    transaction.rollback();
                } catch (HibernateException e2) {
                    LOG.error(e2.toString(), e2);
                }
            throw e;
        } finally {
            hibernateUtil.closeSession(session);
        }
        return deleted;
    }

    /**
     * Removes songs from this playlist. If this playlist isLibrary(), it deletes songs from
     * other playlists as well and removes the songs themselves.
     *
     * @param ids ids of the songs to remove
     * @param session hibernate session to use
     * @return true, if songs were removed from this playlist
     * @throws HibernateException
     */
    public boolean removeSongsWithIds(final Set<Long> ids, final Session session) {
        try {
            if (LOG.isDebugEnabled()) {
                LOG.debug("Removing " + ids.size() + " songs from playlist " + this + "(isLibrary() = " + isLibrary() + "). Song ids: " + ids);
            }
            // Removes only the first occurrence of each id from this playlist and closes the gap
            // in the indices.
            final boolean result = deleteSongsFromPlaylist(session, ids, getNumericPersistentID(), true);
            if (LOG.isDebugEnabled()) {
                LOG.debug("Removed = " + result);
            }
            cache.clear();
            // Groups ids under every other playlist that holds them. The map is keyed by PlayList,
            // so it relies on equals and hashCode, which use the persistent id string.
            final Map<Object, Set<Long>> songsPerKey = new HashMap<Object, Set<Long>>();
            for (final Iterator<Long> i = ids.iterator(); i.hasNext();) {
                final Long id = i.next();
                final Song s;
                // Ids with no stored Song are skipped entirely. For each one that resolves to a
                // stored Song, the totals are adjusted as in addSong, in reverse.
                if ((s = (Song) session.get(Song.class, id))!=null) {
                    if (isAggregatedDataValid()&&!isSubstringFilterSet()) {
                        count--;
                        size -= s.getSize();
                        totalTime -= s.getTotalTime();
                    } else {
                        if (isSubstringFilterSet())
                            resetAggregatedData();
                    }
                    if (isLibrary()) {
                        final Collection<PlayList> playlistsForItem = s.getPlayLists();
                        for (Iterator<PlayList> it = playlistsForItem.iterator(); it.hasNext(); ) {
                            final PlayList info = it.next();
                            if (!info.equals(this)) {
                                Set<Long> keys = songsPerKey.get(info);
                                if (keys==null) {
                                    keys = new HashSet<Long>();
                                    songsPerKey.put(info, keys);
                                }
                                keys.add(id);
                            }
                        }
                    }
                }
            }
            // For library-type playlists the removal cascades. Every occurrence of the songs is
            // removed from each other playlist that held them. Those playlists' caches and totals
            // are cleared when something changed. The Song rows themselves are deleted last, after
            // their join rows are gone.
            if (isLibrary()) {
                for (final Iterator<Map.Entry<Object, Set<Long>>> i = songsPerKey.entrySet().iterator(); i.hasNext();) {
                    final Map.Entry<Object, Set<Long>> entry = i.next();
                    final HibernatePlayList playlistInfo = (HibernatePlayList)entry.getKey();
                    final Long playlistID = playlistInfo.getNumericPersistentID();
                    final Set<Long> songSet = entry.getValue();
                    if (LOG.isDebugEnabled()) {
                        LOG.debug("Non-This-Removing " + songSet.size() + " songs from " + playlistInfo);
                    }
                    final boolean nonThisResult = deleteSongsFromPlaylist(session, songSet, playlistID, false);
                    if (nonThisResult) {
                        playlistInfo.cache.clear();
                        playlistInfo.resetAggregatedData();
                    }
                }
                // flush writes the pending changes, and clear empties the session so that the new
                // Song instances created below do not clash with loaded ones that share the same
                // ids.
                session.flush();
                session.clear();
                if (LOG.isDebugEnabled()) {
                    LOG.debug("Deleting songs themselves.");
                }
                for (final Long id: ids) {
                    // A new instance carrying only the id is enough for session.delete to remove
                    // the row by key.
                    final Song s = new Song();
                    s.setNumericPersistentID(id);
                    session.delete(s);
                }
            }
            return result;
        } catch (SQLException e) {
            LOG.error(e.toString(), e);
            throw new HibernateException("Failed to remove songs "+ ids, e);
        }
    }

    // Shifts the remaining ids down over the removed ones and deletes the leftover indices at the end.
    private boolean deleteSongsFromPlaylist(final Session session, final Set<Long> ids, final long playlistID, final boolean removeOnlyFirstOccurence) throws SQLException {
        // count sizes the id and index arrays. It and the select below run on the same connection,
        // inside the caller's transaction.
        final int count = countPlaylistSongs(session, playlistID);
        if (LOG.isDebugEnabled()) {
            LOG.debug("Count = " + count);
        }
        if (LOG.isDebugEnabled()) {
            LOG.debug("Getting ids and indices...");
        }
        final long[] playlistItemsIDs = new long[count];
        final int[] indices = new int[count];
        // Row of the first item whose id is to be removed. Rows before it stay untouched, and -1
        // means nothing matched.
        int rowToIDToDelete = -1;
        PreparedStatement getIDsAndIndicesStatement = null;
        ResultSet getIDsAndIndicesResultSet = null;
        try {
            getIDsAndIndicesStatement = session.connection().prepareStatement("select indexColumn, PLAYLISTITEMS_NUMERICPERSISTENTID from PlayLists_Songs where PlayLists_numericPlaylistPersistentID = ? order by indexColumn");
            getIDsAndIndicesStatement.setLong(1, playlistID);
            getIDsAndIndicesResultSet = getIDsAndIndicesStatement.executeQuery();
            for (int row = 0; getIDsAndIndicesResultSet.next(); row++) {
                final long id = getIDsAndIndicesResultSet.getLong("PLAYLISTITEMS_NUMERICPERSISTENTID");
                final int index = getIDsAndIndicesResultSet.getInt("indexColumn");
                playlistItemsIDs[row] = id;
                indices[row] = index;
                if (rowToIDToDelete==-1&&ids.contains(id)) {
                    rowToIDToDelete = row;
                }
            }
        } finally {
            if (getIDsAndIndicesResultSet!=null)
                try {
                    getIDsAndIndicesResultSet.close();
                } catch (SQLException e) {
                    LOG.error(e.toString(), e);
                }
            if (getIDsAndIndicesStatement!=null)
                try {
                    getIDsAndIndicesStatement.close();
                } catch (SQLException e) {
                    LOG.error(e.toString(), e);
                }
        }
        if (rowToIDToDelete!=-1) {
            if (LOG.isDebugEnabled()) {
                LOG.debug("Updating ids...");
            }
            PreparedStatement updateIDsStatement = null;
            int offset = 0;
            try {
                updateIDsStatement = session.connection().prepareStatement("update PlayLists_Songs set playlistItems_numericPersistentID = ? where playLists_numericPlaylistPersistentID = ? and indexColumn = ?");
                boolean updatesPending = false;
                final Set<Long> idsForUpdate;
                // With removeOnlyFirstOccurence the set is a copy, so each id can be struck off
                // after its first skip. Without it the caller's set is used as it is and is never
                // modified.
                if (removeOnlyFirstOccurence) {
                    // we have to go through the items one by one
                    idsForUpdate = new HashSet<Long>(ids);
                } else {
                    // we can delete all at one time
                    idsForUpdate = ids;
                }
                if (LOG.isDebugEnabled()) {
                    LOG.debug("removeOnlyFirstOccurence = " + removeOnlyFirstOccurence);
                }
                // The shift walks rows from the first match, reading from row+offset, where offset
                // counts the skipped items. Example: ids A B C B D with B removed once. Row 1
                // skips B (offset 1) and takes C. Row 2 takes the second B, since B was struck
                // off. Row 3 takes D, and the loop stops at row 4. The list becomes A C B D, and
                // one trailing row is deleted.
                for (int row = rowToIDToDelete; row < (count-offset); row++) {
                    long executeId = playlistItemsIDs[row+offset];
                    // Without removeOnlyFirstOccurence every B is skipped: A B C B D becomes A C
                    // D, offset ends at 2, and two trailing rows are deleted.
                    while (idsForUpdate.contains(executeId)) {
                        // remove ids as we encounter them
                        if (removeOnlyFirstOccurence) {
                            idsForUpdate.remove(executeId);
                        }
                        offset++;
                        if ((row+offset) < count) {
                            executeId = playlistItemsIDs[row+offset];
                        } else {
                            break;
                        }
                    }
                    // Reaching the end means every remaining row was skipped, so only the leftover
                    // rows still need deleting.
                    if ((row+offset) >= count) {
                        break;
                    }
                    // Rows keep their original indexColumn values; only the song id stored at each
                    // index is rewritten.
                    final int index = indices[row];
                    updateIDsStatement.setLong(1, executeId);
                    updateIDsStatement.setLong(2, playlistID);
                    updateIDsStatement.setInt(3, index);
                    updateIDsStatement.addBatch();
                    // A batch is sent when the row number is a multiple of 100, and anything added
                    // after that is sent once the loop ends.
                    if ((row % 100)==0) {
                        updateIDsStatement.executeBatch();
                    } else {
                        updatesPending = true;
                    }
                }
                if (updatesPending)
                    updateIDsStatement.executeBatch();
            } finally {
                if (updateIDsStatement!=null) {
                    try {
                        updateIDsStatement.close();
                    } catch (SQLException e) {
                        LOG.error(e.toString(), e);
                    }
                }
            }
            if (LOG.isDebugEnabled()) {
                LOG.debug("offset = " + offset);
            }
            if (LOG.isDebugEnabled()) {
                LOG.debug("Deleting leftover indices...");
            }
            PreparedStatement deleteIndicesStatement = null;
            try {
                deleteIndicesStatement = session.connection().prepareStatement("delete from PlayLists_Songs where playLists_numericPlaylistPersistentID = ? and indexColumn = ?");
                boolean deletePending = false;
                // The last offset rows now hold ids that were already shifted down, so their
                // indices are deleted. With ids A B C and B removed, offset is 1 and only the row
                // at index 2 goes.
                for (int row = count - offset; row < count; row++) {
                    final int index = indices[row];
                    deleteIndicesStatement.setLong(1, playlistID);
                    deleteIndicesStatement.setInt(2, index);
                    deleteIndicesStatement.addBatch();
                    if ((row % 100)==0) {
                        deleteIndicesStatement.executeBatch();
                    } else {
                        deletePending = true;
                    }
                }
                if (deletePending)
                    deleteIndicesStatement.executeBatch();
            } finally {
                if (deleteIndicesStatement!=null) {
                    try {
                        deleteIndicesStatement.close();
                    } catch (SQLException e) {
                        LOG.error(e.toString(), e);
                    }
                }
            }
            // True means at least one of the listed ids was found in this playlist.
            return true;
        }

        if (LOG.isDebugEnabled()) {
            LOG.debug("couldn't find any of the songs to delete from playlist...");
        }
        return false;
    }

    /**
     * Counts the join rows of one playlist with plain JDBC on the session's connection. It returns
     * -1 only if the count query yields no row.
     */
    private static int countPlaylistSongs(final Session session, final long playlistID) throws SQLException {
        if (LOG.isDebugEnabled()) {
            LOG.debug("getCount for " + playlistID);
        }
        PreparedStatement getCountStatement = null;
        ResultSet getCountResultSet = null;
        try {
            getCountStatement = session.connection().prepareStatement("select count(*) from PlayLists_Songs where PlayLists_numericPlaylistPersistentID = ?");
            getCountStatement.setLong(1, playlistID);
            getCountResultSet = getCountStatement.executeQuery();
            if (getCountResultSet.next()) {
                return getCountResultSet.getInt(1);
            }
            return -1;
        } finally {
            if (getCountResultSet!=null)
                try {
                    getCountResultSet.close();
                } catch (SQLException e) {
                    LOG.error(e.toString(), e);
                }
            if (getCountStatement!=null)
                try {
                    getCountStatement.close();
                } catch (SQLException e) {
                    LOG.error(e.toString(), e);
                }
        }
    }

    public Song removeSong(final int index) {
        if (playlistItems==null)
            return null;
        if (LOG.isDebugEnabled())
            LOG.debug("removeSong(" + index + ") from playlist " + playlistPersistentID);
        final Song song;
        // The index lookup goes through the page cache, but the removal is by song. If the same
        // song also sits at an earlier index, that earlier row is the one removed. An index the
        // cache resolves to null returns null without removing anything.
        if ((song = getSong(index))!=null)
            removeSong(song);
        return song;
    }

    /**
     * Clears the item list in the database and resets the totals and the cache.
     */
    public void removeAllSongs() {
        if (playlistItems==null)
            return;
        final Session session = hibernateUtil.openSession();
        final Transaction transaction = session.beginTransaction();
        try {
            // The refresh loads the current items; clearing the mapped list then leaves the join
            // rows for Hibernate to delete on commit.
            session.refresh(this);
            playlistItems.clear();
            transaction.commit();
        } catch (RuntimeException e) {
            try {
                transaction.rollback();
            } catch (HibernateException e1) {
                LOG.error(e1.toString(), e1);
            }
            throw e;
        } finally {
            hibernateUtil.closeSession(session);
        }
        resetAggregatedData();
        cache.clear();
    }

    public Song getSong(final int index) {
        return cache.get(index);
    }

    public List<Song> getCachedSongs() {
        return cache.getAll();
    }

    public void updateCachedSong(final Song song) {
        cache.update(song);
    }

    public boolean containsSong(final Song playlistItem) {
        final Session session = hibernateUtil.openSession();
        final Transaction transaction = session.beginTransaction();
        boolean contained;
        try {
            session.refresh(this);
            // Counts the rows in this playlist that carry the given song id. Any count above zero,
            // duplicates included, means the song is contained.
            final Query query = session.createFilter(playlistItems, "select count(*) where this.numericPersistentID = :persistentID");
            query.setParameter("persistentID", playlistItem.getNumericPersistentID());
            final Number result = (Number)query.uniqueResult();
            contained = result.intValue()>0;
            transaction.commit();
        } catch (HibernateException e) {
            LOG.error(e.toString(), e);
            transaction.rollback();
            throw e;
        } finally {
            hibernateUtil.closeSession(session);
        }
        return contained;
    }

    public boolean isFolder() {
        return folder;
    }

    public boolean isParentAFolder() {
        if (getParentPlayList()!=null && getParentPlayList().isFolder())
            return true;
        return false;
    }

    public void setFolder(final boolean folder) {
        this.folder = folder;
    }

    public boolean isUserPlaylist() {
        // A user playlist is one carrying none of the special flags listed. The master flag is not
        // among these checks.
        if (!isFolder() &&
                !isGeniusPlaylist() &&
                !isSmartPlaylist() &&
                !isMovies() &&
                !isMusic() &&
                !isAudiobooks() &&
                !isPodcasts() &&
                !isPartyShuffle() &&
                !isVideos() &&
                !isPurchasedMusic() &&
                !isTvShows() &&
                !isMatchList()
                )
            return true;

        return false;
    }

    public boolean isPurchasedMusic() {
        return purchasedMusic;
    }

    public void setPurchasedMusic(final boolean purchasedMusic) {
        this.purchasedMusic = purchasedMusic;
    }

    public String getParentPersistentID() {
        // Same lazy derivation and one-way caching as getPlaylistPersistentID, applied to the
        // parent id.
        if (parentPersistentID==null&&numericParentPersistentID!=null) {
            parentPersistentID = ITunesMusicLibrary.longToIdString(numericParentPersistentID);
        }
        return parentPersistentID;
    }

    public void setParentPersistentID(final String parentPersistentID) {
        this.parentPersistentID = parentPersistentID;
        if (parentPersistentID!=null) {
            setNumericParentPersistentID(ITunesMusicLibrary.idStringToLong(parentPersistentID));
        }
    }

    public Long getNumericParentPersistentID() {
        return numericParentPersistentID;
    }

    public void setNumericParentPersistentID(final Long numericParentPersistentID) {
        this.numericParentPersistentID = numericParentPersistentID;
    }

    public boolean canInsertItem() {
        // Insertion is refused for master, party shuffle, podcast, video, TV, movie, music,
        // audiobook, purchased, smart and Genius playlists. Unlike canAddItem, folders are not
        // excluded.
        return !isMaster() &&
                !isPartyShuffle() &&
                !isPodcasts() &&
                !isVideos() &&
                !isTvShows() &&
                !isMovies() &&
                !isMusic() &&
                !isAudiobooks() &&
                !isPurchasedMusic() &&
                !isSmartPlaylist() &&
                !isGeniusPlaylist();
    }

    public boolean canAddItem() {
        // Same exclusions as canInsertItem, plus folders.
        return !isMaster() &&
                !isPodcasts() &&
                !isVideos() &&
                !isTvShows() &&
                !isMovies() &&
                !isMusic() &&
                !isAudiobooks() &&
                !isPurchasedMusic() &&
                !isPartyShuffle() &&
                !isFolder() &&
                !isSmartPlaylist() &&
                !isGeniusPlaylist();
    }

    public boolean isEditable() {
        // Editability follows canInsertItem, so a folder counts as editable while canAddItem
        // refuses it.
        return canInsertItem();
    }

    /**
     * Cuts text to at most maxLength characters; shorter text and null pass through unchanged.
     */
    private static String truncate(final String text, final int maxLength) {
        if (text==null)
            return null;
        if (text.length()>maxLength)
            return text.substring(0, maxLength);
        return text;
    }

    /**
     * Returns the cached size when count, unfilteredCount and totalTime are all valid; otherwise
     * it recomputes every total in one query. An unsaved playlist, one with no numeric id, reports
     * 0 without caching anything.
     */
    public synchronized long getSize() {
        final HibernatePlayList playlist = this;
        if (isAggregatedDataValid())
            return size;
        if (playlist.numericPlaylistPersistentID==null)
            return 0;
        playlist.computeAggregatedData2();
        return playlist.size;
    }
    /**
     * Same lazy pattern as getSize, applied to the summed play time.
     */
    public synchronized long getTotalTime() {
        final HibernatePlayList playlist = this;
        if (isAggregatedDataValid())
            return totalTime;
        if (playlist.numericPlaylistPersistentID==null)
            return 0;
        playlist.computeAggregatedData2();
        return playlist.totalTime;
    }

    /**
     * Needs only count, so it runs count queries without the sums of computeAggregatedData2. An
     * unsaved playlist returns 0. For a stored one with a filter, count receives the matching
     * songs and unfilteredCount all entries of the item list.
     */
    public synchronized int countSongs() {
        if (isCountValid())
            return count;
        final HibernatePlayList playlist = this;
        if (playlist.numericPlaylistPersistentID==null)
            return 0;
        final long now = System.currentTimeMillis();
        final Session session = playlist.hibernateUtil.openSession();
        final Transaction transaction = session.beginTransaction();
        try {
            session.refresh(playlist);
            // Without a filter, one count serves both count and unfilteredCount.
            if (!playlist.isSubstringFilterSet()) {
                final Query query;
                if (playlist.isMaster()) {
                    query = session.createQuery("select count(song) from Song as song");
                } else {
                    query = session.createFilter(playlist.playlistItems, "select count(*)");
                }
                final Number number = (Number)query.uniqueResult();
                playlist.count = number.intValue();
                playlist.unfilteredCount = playlist.count;
            } else {
                final String substringWhereClause = playlist.getSubstringFilterWhereClause();
                final Query query;
                if (playlist.isMaster()) {
                    query = session.createQuery("select count(song) from Song as song "+
                            (substringWhereClause.trim().length()==0?"":"where " + substringWhereClause));
                } else {
                    query = session.createQuery("select count(song) from HibernatePlayList as playlist " +
                            "inner join playlist.playlistItems as song " +
                            "where playlist.numericPlaylistPersistentID = :playlistID " +
                            (substringWhereClause.trim().length()==0?"":"and " + substringWhereClause)
                    );
                    query.setParameter("playlistID", playlist.numericPlaylistPersistentID);
                }
                playlist.setSubstringParameters(query);
                final Number number = (Number) query.uniqueResult();
                // A null result leaves count unchanged, so it may stay INVALID and be queried
                // again on the next call.
                if (number!=null)
                    playlist.count = number.intValue();
                final Number unfilteredNumber = (Number)session.createFilter(playlist.playlistItems, "select count(*)").uniqueResult();
                if (unfilteredNumber!=null)
                    playlist.unfilteredCount = unfilteredNumber.intValue();
            }
            transaction.commit();
        } catch (RuntimeException e) {
            LOG.error(e.toString(), e);
            transaction.rollback();
            throw e;
        } finally {
            playlist.hibernateUtil.closeSession(session);
            if (LOG.isDebugEnabled())
                LOG.debug("computeSongCount() took " + (System.currentTimeMillis()-now) + "ms, count="+playlist.count);
        }
        // Returns the field, which after a successful query holds the fresh value.
        return count;
    }

    /**
     * Sets count directly without touching the other totals, so isCountValid turns true while
     * isAggregatedDataValid may stay false.
     */
    public void setCount(final int count) {
        this.count = count;
    }

    /**
     * Needs the full set of totals, so it recomputes all of them whenever any one is invalid.
     */
    public synchronized int countUnfilteredSongs() {
        if (isAggregatedDataValid())
            return unfilteredCount;
        final HibernatePlayList playlist = this;
        if (playlist.numericPlaylistPersistentID==null)
            return 0;
        playlist.computeAggregatedData2();
        return playlist.unfilteredCount;
    }

    /**
     * Fills size, totalTime, count and unfilteredCount from one query that sums and counts the
     * songs passing the substring filter. It then counts the unfiltered items separately only when
     * a filter is set. Its callers are the synchronized getters, which hold the lock while it
     * runs.
     */
    private void computeAggregatedData2() {
        final long then = System.currentTimeMillis();
        if (LOG.isDebugEnabled())
            LOG.debug("computeAggregatedData()");
        final Session session = hibernateUtil.openSession();
        final Transaction transaction = session.beginTransaction();
        try {
            session.refresh(this);
            final String substringWhereClause = getSubstringFilterWhereClause();
            final Query query;
            if (isMaster()) {
                // The sums are cast to long so large libraries do not overflow int. A sum over no
                // rows is null; then size keeps its previous value and totalTime becomes 0.
                query = session.createQuery("select sum(cast(song.fileSize as long)), sum(cast(song.totalTime as long)), count(song) from Song as song "+
                        (substringWhereClause.trim().length()==0?"":"where " + substringWhereClause));
            } else {
                query = session.createQuery("select sum(cast(song.fileSize as long)), sum(cast(song.totalTime as long)), count(song) from HibernatePlayList as playlist " +
                        "inner join playlist.playlistItems as song " +
                        "where playlist.numericPlaylistPersistentID = :playlistID " +
                        (substringWhereClause.trim().length()==0?"":"and " + substringWhereClause)
                );
                query.setParameter("playlistID", numericPlaylistPersistentID);
            }
            setSubstringParameters(query);
            // The aggregate query yields a single row holding the three values in select order:
            // size sum, time sum and count.
            final Object result = query.list().iterator().next();
            LOG.info(Arrays.asList((Object[]) result).toString());
            // Size and count are only overwritten for non-null results. On an empty playlist,
            // size keeps what it held before and totalTime becomes 0.
            if (((Object[])result)[0]!=null)
                size = ((Number)((Object[])result)[0]).longValue();
            if (((Object[])result)[1]!=null)
                totalTime = ((Number)((Object[])result)[1]).longValue();
            else
                totalTime = 0;
            if (((Object[])result)[2]!=null)
                count = ((Number)((Object[])result)[2]).intValue();

            if (isSubstringFilterSet())
                unfilteredCount =((Number)session.createFilter(playlistItems, "select count(*)").uniqueResult()).intValue();
            else
                unfilteredCount = count;
            if (LOG.isDebugEnabled())
                LOG.debug("size=" + size + ", totalTime=" + totalTime + ", count=" + count + ", unfilteredCount=" + unfilteredCount + ", substring=" + substringFilter);
            transaction.commit();
        } catch (RuntimeException e) {
            LOG.error(e.toString(), e);
            transaction.rollback();
            throw e;
        } finally {
            hibernateUtil.closeSession(session);
            if (LOG.isDebugEnabled())
                LOG.debug("computeAggregatedData() took " + Long.valueOf(System.currentTimeMillis()-then) + "ms");
        }
    }

    /**
     * The cache is cleared only when the value really changes, with null compared safely, so
     * passing the same key again keeps the cached pages.
     */
    public void setSortProperty(final String sortProperty) {
        final String oldStr = this.sortProperty;
        this.sortProperty = sortProperty;
        if ((oldStr==null && sortProperty!=null)||
                (oldStr!=null && !oldStr.equals(sortProperty))) {
            if (LOG.isDebugEnabled()) {
                LOG.debug("setSortProperty(" + sortProperty + ")");
            }
            cache.clear();
        }
    }

    public String getSortProperty() {
        return sortProperty;
    }

    public String getSecondarySortProperty() {
        return secondarySortProperty;
    }

    /**
     * Same change check and cache clearing as setSortProperty, applied to the second key.
     */
    public void setSecondarySortProperty(final String secondarySortProperty) {
        final String oldStr = this.secondarySortProperty;
        this.secondarySortProperty = secondarySortProperty;
        if ((oldStr==null && secondarySortProperty!=null)||
                (oldStr!=null && !oldStr.equals(secondarySortProperty))) {
            if (LOG.isDebugEnabled()) {
                LOG.debug("setSecondarySortProperty(" + secondarySortProperty + ")");
            }
            cache.clear();
        }
    }

    public String getTertiarySortProperty() {
        return tertiarySortProperty;
    }

    /**
     * Same change check and cache clearing as setSortProperty, applied to the third key.
     */
    public void setTertiarySortProperty(final String tertiarySortProperty) {
        final String oldStr = this.tertiarySortProperty;
        this.tertiarySortProperty = tertiarySortProperty;
        if ((oldStr==null && tertiarySortProperty!=null) ||
                (oldStr!=null && !oldStr.equals(tertiarySortProperty))) {
            if (LOG.isDebugEnabled()) {
                LOG.debug("setTertiarySortProperty(" + tertiarySortProperty + ")");
            }
            cache.clear();
        }
    }

    /**
     * Enum constants compare by identity. A change reverses the cached pages in place instead of
     * reloading them.
     */
    public void setSortDirection(SortDirection sortDirection) {
        final SortDirection oldDirection = this.sortDirection;
        this.sortDirection = sortDirection;
        if (oldDirection!=sortDirection) {
            if (LOG.isDebugEnabled()) {
                LOG.debug("setSortDirection(" + sortDirection + ")");
            }
            cache.reverseDirection();
        }
    }

    public SortDirection getSortDirection() {
        return sortDirection;
    }

    public String getSubstringFilter() {
        return substringFilter;
    }

    public void setSubstringFilter(final String substringFilter) {
        // Treats null and the empty string as the same, so switching between them, or setting an
        // equal value, changes nothing and keeps the cache. Example: with the old value null, a
        // new value of two spaces passes this test, is stored as null, and still resets the totals
        // and clears the cache.
        if (this.substringFilter==substringFilter || (this.substringFilter!=null && this.substringFilter.equals(substringFilter)) ||
                (this.substringFilter==null && "".equals(substringFilter)) || ("".equals(this.substringFilter) && substringFilter==null))
	        return;
        final String old = this.substringFilter;
        if (LOG.isDebugEnabled())
            LOG.debug("Set substring filter to: " + substringFilter + " (old filter: " + old + ")");
        if (substringFilter!=null && substringFilter.trim().length() == 0)
            this.substringFilter = null;
        else
            this.substringFilter = substringFilter;
        resetAggregatedData();
        cache.clear();
    }

    /**
     * Null is the only unset state; setSubstringFilter keeps it that way by storing
     * whitespace-only input as null.
     */
    private boolean isSubstringFilterSet() {
        return substringFilter!=null;
    }


    public void setSubstringFilterProperty(final SubstringFilterProperty substringFilterProperty) {
        final SubstringFilterProperty old = this.substringFilterProperty;
        this.substringFilterProperty = substringFilterProperty;
        // Enum constants compare by identity; only a real change resets the totals and the cache.
        if (old!=substringFilterProperty) {
            resetAggregatedData();
            cache.clear();
        }
    }

    public SubstringFilterProperty getSubstringFilterProperty() {
        return this.substringFilterProperty;
    }

    /**
     * Copies the view settings through the setters, so each one clears or reverses the cache only
     * if its value changed. A null info is ignored.
     */
    public void applySortingAndFiltering(final PlayList info) {
        if (info==null)
            return;
        setSortProperty(info.getSortProperty());
        setSecondarySortProperty(info.getSecondarySortProperty());
        setTertiarySortProperty(info.getTertiarySortProperty());
        setSortDirection(info.getSortDirection());
        setSubstringFilter(info.getSubstringFilter());
        setSubstringFilterProperty(info.getSubstringFilterProperty());
    }

    /**
     * Builds one condition per space-separated word, joins them all with and, and names the
     * placeholders :string0, :string1 and so on in word order. Example: the filter foo bar on
     * ARTIST gives " lower(song.artist) like :string0 and lower(song.artist) like :string1",
     * preceded by one more space. With ALL, each word must match at least one of eight columns.
     * Consecutive spaces produce an empty word, which setSubstringParameters binds to %%.
     */
    private String getSubstringFilterWhereClause() {
        if (substringFilter == null || substringFilter.trim().length() == 0)
            return "";
        final StringBuilder buffer = new StringBuilder(" ");
        final String[] substrings = substringFilter.split(" ");
        for (int i=0; i<substrings.length; i++) {
            switch (this.substringFilterProperty) {
                case ALL:
                    buffer.append(" (lower(song.name) like :string" + i + " or lower(song.album) like :string" + i +" or lower(song.genre) like :string" + i +" or lower(song.artist) like :string" + i +" or lower(song.composer) like :string" + i +" or lower(song.comments) like :string" + i +" or lower(song.albumArtist) like :string" + i +" or lower(song.songAnnotation.concatTags) like :string" + i +")");
                    if (i<substrings.length-1)
                        buffer.append(" and");
                    break;
                case ARTIST:
                    buffer.append(" lower(song.artist) like :string" + i);
                    if (i<substrings.length-1)
                        buffer.append(" and");
                    break;
                case ALBUM:
                    buffer.append(" lower(song.album) like :string" + i);
                    if (i<substrings.length-1)
                        buffer.append(" and");
                    break;
                case COMPOSER:
                    buffer.append(" lower(song.composer) like :string" + i);
                    if (i<substrings.length-1)
                        buffer.append(" and");
                    break;
                case SONG:
                    buffer.append(" lower(song.name) like :string" + i);
                    if (i<substrings.length-1)
                        buffer.append(" and");
                    break;
                case TAG:
                    buffer.append(" lower(song.songAnnotation.concatTags) like :string" + i);
                    if (i<substrings.length-1)
                        buffer.append(" and");
                    break;
            }
        }
        if (LOG.isDebugEnabled())
            LOG.debug("Set substring where clause to: " + buffer.toString());
        return buffer.toString();
    }

    private Query setSubstringParameters(final Query query) {
        if (substringFilter == null || substringFilter.trim().length() == 0)
            return query;
        // Lowercasing matches the lower() calls in the where clause, so matching ignores case, and
        // each word is wrapped in % so it matches anywhere. Lowercasing adds or removes no spaces,
        // so this split equals the one in getSubstringFilterWhereClause and the indices line up.
        final String[] substrings = substringFilter.toLowerCase().split(" ");
        for (int i = 0; i < substrings.length; i++) {
            query.setParameter("string"+i, "%" + substrings[i] + "%");
            if (LOG.isDebugEnabled())
                LOG.debug("string"+i+"=%" + substrings[i] + "%");
        }
        return query;
    }

    public String toString() {
        return getName();
    }

    /**
     * Based on the transient string id field, not the numeric key. Null gives 0, so unsaved
     * playlists, and loaded ones whose string id is not yet derived, share one bucket.
     */
    public int hashCode() {
        if (playlistPersistentID==null)
            return 0;
        return playlistPersistentID.hashCode();
    }

    /**
     * Two playlists are equal only when they are the same object or share the same non-null string
     * id. Two distinct instances with null ids are unequal, and loaded copies compare equal only
     * once their string id has been set or derived.
     */
    public boolean equals(final Object o) {
        if (!(o instanceof HibernatePlayList))
            return false;
        if (this==o)
            return true;
        final HibernatePlayList other = (HibernatePlayList) o;
        if (playlistPersistentID==null || !playlistPersistentID.equals(other.playlistPersistentID))
            return false;
        return true;
    }

    /**
     * If the selected play list is a match list, it returns the associated {@link MatchListInfo}.
     * Otherwise, returns {@code null}.
     *
     * @return match list info
     */
    public MatchListInfo getMatchListInfo() {
        // Opens its own session and refreshes first to read the current matchListInfoID from the
        // database. Returns null when no id is attached or when no stored record has that id.
        MatchListInfo matchListInfo = null;
        final Session session = hibernateUtil.openSession();
        final Transaction transaction = session.beginTransaction();
        try {
            session.refresh(this);
            if (matchListInfoID!=null) {
                // a match list info is attached
                matchListInfo = (MatchListInfo)session.get(MatchListInfo.class, matchListInfoID);
                // longValue is compared so that two Long objects are not compared by identity. Any
                // update is saved in the same transaction that loaded the record.
                if (matchListInfo != null && matchListInfo.getTargetPlayListPersistentID().longValue()!=getNumericPlaylistPersistentID().longValue()) {
                    // keep the stored target id in sync with this playlist
                    matchListInfo.setTargetPlayListPersistentID(getNumericPlaylistPersistentID());
                    session.saveOrUpdate(matchListInfo);
                }
            }
            transaction.commit();
        } catch (HibernateException e) {
            LOG.error(e.toString(), e);
            transaction.rollback();
            throw e;
        } finally {
            hibernateUtil.closeSession(session);
        }
        return matchListInfo;
    }
    public Long getMatchListInfoID() {
        return matchListInfoID;
    }

    public void setMatchListInfoID(final Long matchListInfoID) {
        this.matchListInfoID = matchListInfoID;
    }

    public boolean isMatchList() {
        return this.matchListInfoID != null;
    }
}
