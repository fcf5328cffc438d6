/*
 * Keeps an ordered array of ids and loads the objects behind them in fixed-size pages, so a long
 * sorted result can be read by position without loading all of it. The id array is fetched from
 * the data source and mirrored by a reverse map from id to position. Pages are then fetched by the
 * ids in their range through the Hibernate helper and held in a bounded, insertion-ordered map. On
 * the Swing event thread with asyncLoading on, a read queues a background load and returns null,
 * while other threads load the page at once; loaded ranges are reported through objectsAvailable.
 * Edits to the id array drop cached pages from the changed page on, an optional slot cache keyed
 * by id sits in front of the data source, and shared state is guarded by the instance monitor.
 */
package com.fenrerix.beatunes.library;

import com.fenrerix.audiokern.IndexedId;
import com.fenrerix.core.swing.Job;
import com.fenrerix.tunes.TunesUtilities;

import gnu.trove.map.TLongIntMap;
import gnu.trove.map.hash.TLongIntHashMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.swing.SwingUtilities;

import org.hibernate.Query;
import org.hibernate.Session;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PageCache<T> {

    private static final Logger LOG = LoggerFactory.getLogger(PageCache.class);

    /**
     * Entries per page: the page number is index / pageSize and the slot is index % pageSize, so
     * with 100 the index 250 is slot 50 of page 2.
     */
    private int pageSize = 100;
    private long[] cacheIndex; // ids of the entries, in order
    private volatile int orderClears; // counts clearOrder calls, so ids fetched across one are not kept
    /**
     * May be a DataSourceCache wrapper built by the second constructor; update and clear test for
     * it with instanceof to evict or empty its slots.
     */
    private PageCacheDataSource<T> dataSource;
    /**
     * When true, reads on the first page before the id array exists go through the data source's
     * page query, and the id fetch is deferred.
     */
    private boolean useDirectQuery = false;
    private boolean asyncLoading = true;
    /**
     * Per-page locks that let only one background task load a given page at a time; cleared
     * together with the pages.
     */
    private PageLocks pageLocks = new PageLocks();
    /**
     * Page number to page list, capped at 40 pages by MaxSizeMap, which evicts the page inserted
     * first.
     */
    private final MaxSizeMap<Integer, List<T>> pages = new MaxSizeMap<>();
    /**
     * Makes the "not running" warning log once per outage; isDatabaseAvailable re-arms it as soon
     * as the helper runs again.
     */
    private boolean showNotRunningHibernateWarning = true;
    /**
     * Id to its first position in cacheIndex, built from the array by rebuildReverseIndex each
     * time the array is replaced or reversed.
     */
    private TLongIntMap reverseCacheIndex;
    
    public PageCache(final PageCacheDataSource<T> dataSource) {
        this.dataSource = dataSource;
        // The last two arguments are Trove's no-entry key and no-entry value; the -1 is what
        // indexOf(long) returns for an id that is not in the order.
        this.reverseCacheIndex = new TLongIntHashMap(1, 0.5f, 0L, -1);
    }
    
    public PageCache(final PageCacheDataSource<T> source, final int size) {
        // A positive size puts a DataSourceCache of that many slots in front of the source; zero
        // or a negative size uses the source directly.
        this(size > 0 ? new DataSourceCache<>(source, size) : source);
    }

    public HibernateUtil getHibernateUtil() {
        return dataSource.getHibernateUtil();
    }

    /**
     * Only cached entries are returned, page by page in the order the pages were first put into
     * the map, not in index order.
     */
    public synchronized List<T> getAll() {
        final List<T> all = new ArrayList<>();
        pages.values().forEach(all::addAll);
        return all;
    }

    public synchronized void update(final T object) {
        final Long id = dataSource.getId(object);
        // Evicts the stale slot before the null check. Cached page entries with the same id are
        // then replaced by the new object, and each replaced index is reported as available.
        if (dataSource instanceof DataSourceCache) {
            ((DataSourceCache) dataSource).evict(id);
        }
        if (id == null) {
            return;
        }
        for (final Map.Entry<Integer, List<T>> entry : pages.entrySet()) {
            final List<T> page = entry.getValue();
            for (int i = 0; i < page.size(); i++) {
                final T t = page.get(i);
                if (id.equals(dataSource.getId(t))) {
                    page.set(i, object);
                    // Page key times page size plus slot gives the global position, e.g. slot 7 of
                    // page 3 with size 100 is index 307.
                    final int index = entry.getKey() * pageSize + i;
                    dataSource.objectsAvailable(index, index);
                }
            }
        }
    }

    /**
     * Blocks until the id array is loaded, which may query the database, then returns the id at
     * index, or null when index is out of range or the array was cleared again in between.
     */
    public Long getId(final int index) {
        ensureCacheIndexLoaded();
        synchronized(this) {
            final long[] cacheIndex = getCacheIndex();
            if (cacheIndex != null && index >= 0 && index < cacheIndex.length) {
                return cacheIndex[index];
            }
        }
        return null;
    }

    /**
     * Returns null when the database is down or the index is out of range. On the event thread
     * with asyncLoading, a background load is queued and null is returned; the entry arrives later
     * through objectsAvailable. On any other thread the page is loaded before returning.
     */
    public T get(final int index) {
        T result = getCached(index);
        if (result == null) {
            if (!isDatabaseAvailable())
                return null;
            // The upper bound is checked only when the id array is loaded; before that only
            // negative indices count as out of bounds.
            if (isOutOfBounds(index))
                return null; // don't cache
            if (SwingUtilities.isEventDispatchThread() && asyncLoading) {
                scheduleLoad(index);
            } else {
                result = getWithoutCache(index);
            }
        }
        return result;
    }

    /**
     * Returns false when there is no helper or it is not running; the flag lets the warning log
     * once and is set again on the next successful check.
     */
    private boolean isDatabaseAvailable() {
        boolean result = true;
        final HibernateUtil hibernateUtil = getHibernateUtil();
        if (hibernateUtil == null || !hibernateUtil.isRunning()) {
            if (showNotRunningHibernateWarning) {
                LOG.warn("HibernateUtil is not running.");
                showNotRunningHibernateWarning = false;
            }
            result = false;
        }
        if (result) {
            showNotRunningHibernateWarning = true;
        }
        return result;
    }

    private T getWithoutCache(final int index) {
        final List<T> page;
        // With a count of 1 only indices 0 to pageSize - 1 qualify for the direct path, e.g. 0 to
        // 99 at the default size.
        final int indexLoadingDeferCount = 1;

        if (useDirectQuery && index < indexLoadingDeferCount * getPageSize() && !isCacheIndexLoaded()) {
            // load the first pages directly, before the cache index is loaded
            final List<T>[] firstPages = loadFirstPages(indexLoadingDeferCount);
            // Null means the direct query was refused for a descending sort, so the normal path
            // runs and loads the id array first.
            if (firstPages == null) {
                page = loadPage(index);
            } else {
                if (LOG.isDebugEnabled())
                    LOG.debug("Defered index loading...");
                // When the query returned fewer rows than a page, the page can be missing, and the
                // empty list makes getFromPage return null.
                page = firstPages[getPageNumber(index)] != null ? firstPages[getPageNumber(index)] : Collections.<T>emptyList();
                // The first page is shown without waiting on the id fetch; a separate thread loads
                // the id array one second later. An interrupted sleep skips that load, leaving it
                // to the next caller of ensureCacheIndexLoaded.
                new Thread(() -> {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        LOG.error(e.toString(), e);
                        return;
                    }
                    try {
                        // one second later, load the cache index
                        ensureCacheIndexLoaded();
                    } catch (final Exception e) {
                        LOG.error(e.toString(), e);
                    }
                }, "PageIndexCache").start();
            }
        } else {
            page = loadPage(index);
        }
        final T result = getFromPage(page, index);
        if (result == null && LOG.isDebugEnabled()) {
            LOG.debug("Failed to load object at index " + index);
        }
        return result;
    }

    /**
     * Fetches the page holding index from a copy of the id array, so later edits to the array
     * cannot shift ids while the fetch runs, then stores and reports it. An index out of range
     * yields an empty list that is not stored.
     */
    private List<T> loadPage(final int index) {
        ensureCacheIndexLoaded();
        final List<T> page;
        final long[] cacheIndexCopy;
        if (index >= 0 && index < cacheIndex.length) {
            cacheIndexCopy = getCacheIndexCopy();
            page = fetchPage(index, cacheIndexCopy);
            setPageWithIndex(index, page);
        } else {
            page = Collections.emptyList();
        }
        return page;
    }

    private void ensureCacheIndexLoaded() {
        // Repeats because setCacheIndex discards a result when clearOrder ran during the fetch,
        // leaving the array null and forcing another fetch.
        while (!isCacheIndexLoaded()) {
            // load index synchronously
            final long start = System.currentTimeMillis();
            // The counter is read before fetching so a clear during the fetch can be detected
            // afterwards.
            final int clears = orderClears;
            setCacheIndex(fetchIds(), clears);
            if (LOG.isDebugEnabled()) {
                LOG.debug("Loading cacheIndex took " + (System.currentTimeMillis() - start) + "ms");
            }
        }
    }

    /**
     * Does nothing when the LIFO job is shut down or terminated, or when the loaded id array shows
     * index to be out of range. The queued task checks the cache again and takes the page lock
     * with tryLock, so a page already being loaded by another task is not loaded twice; a failed
     * tryLock drops the request.
     */
    private void scheduleLoad(final int index) {
        if (Job.getLIFOJob().isShutdown() || Job.getLIFOJob().isTerminated()) {
            if (LOG.isDebugEnabled())
                LOG.debug("Ignored request to load page with index " + index + " as " + this + " is shut down.");
        } else {
            synchronized (this) {
                if (isCacheIndexLoaded()) {
                    final long[] cacheIndex = getCacheIndex();
                    if (index < 0 || index >= cacheIndex.length)
                        return;
                }
            }
            try {
                Job.runASAP(() -> {
                    if (getCached(index) == null && pageLocks.acquire(index)) {
                        try {
                            getWithoutCache(index);
                        } catch (final Exception e1) {
                            LOG.error(e1.toString(), e1);
                        } finally {
                            pageLocks.release(index);
                        }
                    }
                });
            } catch (final RejectedExecutionException e) {
                LOG.error("Rejected task to load page with index " + index + " using " + Job.getLIFOJob() + ". ");
            }
        }
    }

    /**
     * Runs the id query in a transaction on the default job with a 60 second timeout; a timeout,
     * interruption or checked failure yields an empty array.
     */
    private IndexedId[] fetchIds() {
        return runOnDefaultJob(() -> {
            return getHibernateUtil().executeTransaction(session -> {
                return dataSource.getIds(session);
            });
        }, 60, new IndexedId[0]);
    }

    /**
     * Example: 250 ids, size 100, index 230 gives page 2, firstIndex 200 and lastIndex min(300,
     * 250) = 250, so the 50 ids at 200 to 249 are fetched in one getWithIds call. Runs on the LIFO
     * job with a 30 second timeout and an empty-list fallback.
     */
    private List<T> fetchPage(final int index, final long[] cacheIndexCopy) {
        if (!getHibernateUtil().isRunning())
            return Collections.emptyList();
        if (index >= cacheIndexCopy.length || index < 0)
            return Collections.emptyList();
        return runOnLIFOJob(() -> {
            return getHibernateUtil().executeTransaction(session -> {
                final List<T> page = new ArrayList<>();

                final long now = System.currentTimeMillis();
                final int pageNumber = getPageNumber(index);
                final int firstIndex = getPageSize() * pageNumber;
                final int lastIndex = Math.min(getPageSize() * (pageNumber + 1), cacheIndexCopy.length);
                final int size = lastIndex - firstIndex;

                if (size > 0) {
                    final Long[] ids = new Long[size];
                    for (int i = firstIndex; i < lastIndex; i++) {
                        ids[i - firstIndex] = cacheIndexCopy[i];
                    }
                    page.addAll(dataSource.getWithIds(session, ids));
                } else if (size == 0) {
                    if (LOG.isDebugEnabled())
                        LOG.debug("getPageWithIndex(" + index + ", cacheIndex): Fetching not required. firstIndex=" + firstIndex + ", lastIndex=" + lastIndex);
                } else {
                    LOG.error("getPageWithIndex(" + index + ", cacheIndex): Bad indices. pageNumber=" + pageNumber + ", firstIndex=" + firstIndex + ", lastIndex=" + lastIndex);
                }
                if (LOG.isDebugEnabled())
                    LOG.debug("getPageWithIndex(" + index + ", cacheIndex) took " + (System.currentTimeMillis() - now) + "ms");
                return page;
            });
        }, 30, Collections.emptyList());
    }

    /**
     * Returns the first howMany pages from the cache when all are present. Otherwise the page
     * query is run with at most pageSize * howMany rows, split into pages, stored and reported as
     * indices 0 to rows - 1. Returns null when the query sorts descending.
     */
    private synchronized List<T>[] loadFirstPages(final int howMany) {
        final List<T>[] result = new List[howMany];
        // check if already cached
        boolean completelyCached = true;
        for (int i = 0; i < result.length; i++) {
            result[i] = pages.get(i);
            if (result[i] == null) {
                completelyCached = false;
                break;
            }
        }
        if (!completelyCached) {
            final boolean success = getHibernateUtil().executeTransaction(session -> {
                if (LOG.isDebugEnabled())
                    LOG.debug("getFirstPagesWithDirectQuery(session, " + howMany + ")");
                final long now = System.currentTimeMillis();
                if (LOG.isDebugEnabled())
                    LOG.debug("Caching pages 1 to " + howMany);

                final Query query = dataSource.createPageQuery(session);

                // don't use the direct query for desc-sorted queries
                if (query.getQueryString().contains(" order by ") && (query.getQueryString().contains(" desc,")|| query.getQueryString().endsWith(" desc"))) {
                    if (LOG.isDebugEnabled())
                        LOG.debug("getFirstPagesWithDirectQuery(session, " + howMany + ") - DESC sorting, aborting...");
                    return false;
                }
                query.setMaxResults(getPageSize() * howMany);

                final List<T> objects = query.list();
                for (int i = 0; i < objects.size(); i++) {
                    final T object = objects.get(i);
                    // Row i goes to page i / pageSize, e.g. row 150 at size 100 lands in page 1.
                    List<T> page = result[i / getPageSize()];
                    if (page == null) {
                        page = new ArrayList<>();
                        result[i / getPageSize()] = page;
                    }
                    page.add(object);
                }
                for (int i = 0; i < result.length; i++) {
                    if (result[i] != null) {
                        setPage(i, result[i]);
                    }
                }
                dataSource.objectsAvailable(0, objects.size() - 1);
                if (LOG.isDebugEnabled())
                    LOG.debug("getFirstPagesWithDirectQuery(session, " + howMany + ") took " + (System.currentTimeMillis() - now) + "ms");
                return true;
            });
            if (!success)
                return null;
        }
        return result;
    }

    /**
     * Reads one page straight from the data source's page query with offset page number times page
     * size, e.g. index 250 at size 100 reads rows 200 to 299.
     */
    private List<T> getPageWithDirectQuery(final int index) {
        return getHibernateUtil().executeTransaction(session -> {
            if (LOG.isDebugEnabled())
                LOG.debug("cachePageWithDirectQuery(session, " + index + ")");
            final long now = System.currentTimeMillis();
            if (LOG.isDebugEnabled())
                LOG.debug("Caching page " + getPageNumber(index));

            final Query query = dataSource.createPageQuery(session);
            query.setMaxResults(getPageSize());

            query.setFirstResult(getPageSize() * getPageNumber(index));
            final List<T> page = query.list();
            if (LOG.isDebugEnabled())
                LOG.debug("cachePageWithDirectQuery(session, " + index + ") took " + (System.currentTimeMillis() - now) + "ms");
            return page;
        });
    }

    /**
     * Every position changes, so all pages are dropped; the id array is reversed in place and the
     * reverse map rebuilt, so position i becomes length - 1 - i.
     */
    public synchronized void reverseDirection() {
        // clear cache
        clearPages();

        // reverse cacheIndex
        if (isCacheIndexLoaded()) {
            final long[] cacheIndex = getCacheIndex();
            reverseArray(cacheIndex);
            rebuildReverseIndex(cacheIndex);
        }
    }

    /**
     * Drops all cached pages and the per-page lock table together.
     */
    private void clearPages() {
        pages.clear();
        pageLocks.clearLocks();
    }

    private void clearCacheIndex() {
        setCacheIndex((long[]) null);
    }

    /**
     * Like clearOrder, but also empties the slot cache when the data source is a DataSourceCache.
     */
    public synchronized void clear() {
        clearOrder();
        if (dataSource instanceof DataSourceCache) {
            ((DataSourceCache) dataSource).clearSlots();
        }
    }

    public synchronized void clearOrder() {
        // Incremented first so an id fetch already running is discarded by setCacheIndex; the null
        // array makes the next access fetch again.
        orderClears++;
        clearCacheIndex();
        clearPages();
    }

    /**
     * Looks for an equal object in the cached pages first and returns its global position;
     * otherwise falls back to the id lookup, which may load the id array. Returns -1 when nothing
     * matches.
     */
    public synchronized int indexOf(final T track) {
        synchronized (this) {
            for (final Map.Entry<Integer, List<T>> entry : pages.entrySet()) {
                final List<T> value = entry.getValue();
                for (int i = 0; i < value.size(); i++) {
                    final T element = value.get(i);
                    if (element != null && track != null && track.equals(element)) {
                        return entry.getKey() * pageSize + i;
                    }
                }
            }
        }
        final Long id = dataSource.getId(track);
        if (id != null)
            return indexOf(id.longValue());

        return -1;
    }

    /**
     * Loads the id array if needed and returns the first position of the id, or -1 when it is
     * absent.
     */
    public int indexOf(final long id) {
        ensureCacheIndexLoaded();
        return reverseCacheIndex.get(id);
    }

    private void setPageWithIndex(final int index, final List<T> page) {
        // The empty check compares against the shared empty list by identity, so only that
        // instance is rejected, not any empty list.
        if (page == null || page == Collections.emptyList()) {
            LOG.warn("Attempt to set null or empty page: " + page);
            return;
        }
        final int pageNumber = getPageNumber(index);
        // The page is stored before its slots are checked, so it stays cached even when the check
        // below throws.
        setPage(pageNumber, page);
        final int firstIndex = getPageSize() * pageNumber;
        final int lastIndex = Math.min(getPageSize() * (pageNumber + 1), cacheIndex.length);
        for (int i = 0; i < lastIndex - firstIndex; i++) {
            // On a null slot, the originally requested entry is still reported alone when it
            // loaded, and then an exception is thrown.
            if (page.get(i) == null) {
                final T track = page.get(index % pageSize);
                if (track != null) {
                    if (LOG.isDebugEnabled())
                        LOG.debug("Reporting originally requested entry with index=" + index + ": " + track);
                    dataSource.objectsAvailable(index, index);
                } else {
                    if (LOG.isDebugEnabled())
                        LOG.debug("Could not find originally requested entry with index=" + index);
                }
                LOG.error("A page cache entry that was supposedly loaded, was null. index=" + index + ", page=" + pageNumber + ", pageIndex=" + i + ", page=" + page);
                throw new RuntimeException("A page cache entry that was supposedly loaded, was null. index=" + index + ", page=" + pageNumber + ", pageIndex=" + i + ", page=" + page);
            }
        }
        // Reports the whole range covered by the page, e.g. 200 to 249 for page 2 of 250 ids at
        // size 100.
        dataSource.objectsAvailable(firstIndex, lastIndex - 1);
    }

    private synchronized void setPage(final int pageNumber, final List<T> page) {
        pages.put(pageNumber, page);
    }

    private int getPageNumber(final int index) {
        return index / pageSize;
    }

    /**
     * Shifts the cached entries down by one position: each non-empty page gives its first element
     * to the end of the page below when that page is cached, so index 100 (slot 0 of page 1) ends
     * as the last entry of page 0. The first id is then dropped from the array.
     */
    public synchronized void removeFirstCached() {
        for (final Map.Entry<Integer, List<T>> entry : pages.entrySet()) {
            final List<T> page = entry.getValue();
            final int pageNumber = entry.getKey();
            if (page != null && !page.isEmpty()) {
                final T removedTrack = page.remove(0);
                final List<T> lowerPage = pages.get(pageNumber - 1);
                if (lowerPage != null) {
                    lowerPage.add(removedTrack);
                }
            }
        }
        if (isCacheIndexLoaded() && getCacheIndex().length > 0) {
            final long[] newCacheIndex = new long[getCacheIndex().length - 1];
            System.arraycopy(getCacheIndex(), 1, newCacheIndex, 0, newCacheIndex.length);
            setCacheIndex(newCacheIndex);
        }
    }

    /**
     * Removes the first position holding the track's id from the id array and drops every cached
     * page from that position's page on, since their contents shift.
     */
    public synchronized void removeFromIndex(final T track) {
        if (!isCacheIndexLoaded()) {
            return;
        }
        for (int i = 0; i < getCacheIndex().length; i++) {
            final Long trackId = dataSource.getId(track);
            // The Long is unboxed for the comparison, so ids are compared by value.
            if (trackId != null && trackId == getCacheIndex()[i]) {
                final long[] newCacheIndex = new long[getCacheIndex().length - 1];
                System.arraycopy(getCacheIndex(), 0, newCacheIndex, 0, i);
                System.arraycopy(getCacheIndex(), i + 1, newCacheIndex, i, getCacheIndex().length - i - 1);
                setCacheIndex(newCacheIndex);
                // remove pages, because we just changed them...
                final List<Integer> keys = new ArrayList<>(pages.keySet());
                final int pageNumber = getPageNumber(i);
                keys.stream().filter(k -> k >= pageNumber).forEach(pages::remove);
                break;
            }
        }
    }

    /**
     * Sorts a copy of the indices, removes them from the id array, and drops cached pages from the
     * page of the lowest removed index on.
     */
    public synchronized void remove(final int... indices) {
        if (!isCacheIndexLoaded()) {
            return;
        }
        final long[] oldCacheIndex = getCacheIndex();
        final int[] cleanedIndices = indices.clone();
        Arrays.sort(cleanedIndices);

        final long[] newCacheIndex = removeIndices(oldCacheIndex, cleanedIndices);
        setCacheIndex(newCacheIndex);
        // remove pages, because we just changed that part of the cacheIndex
        final List<Integer> keys = new ArrayList<>(pages.keySet());
        final int pageNumber = getPageNumber(cleanedIndices[0]);
        keys.stream().filter(k -> k >= pageNumber).forEach(pages::remove);
    }

    /**
     * Append ids.
     * 
     * @param ids ids
     */
    public synchronized void add(final long[] ids) {
        // Ignored while no id array is loaded or when ids is null or empty.
        if (!isCacheIndexLoaded()) {
            return;
        }
        if (ids == null || ids.length == 0)
            return;
        final long[] oldCacheIndex = getCacheIndex();
        final long[] newCacheIndex = new long[oldCacheIndex.length + ids.length];
        System.arraycopy(oldCacheIndex, 0, newCacheIndex, 0, oldCacheIndex.length);
        System.arraycopy(ids, 0, newCacheIndex, oldCacheIndex.length, ids.length);
        setCacheIndex(newCacheIndex);
        // don't remove pages, because we are appending
    }

    /**
     * Add ids at specific position.
     * 
     * @param index index
     * @param ids ids
     */
    public synchronized void add(final int index, final long[] ids) {
        // Ignored while no id array is loaded or when ids is null or empty; index must lie between
        // 0 and the array length.
        if (!isCacheIndexLoaded()) {
            return;
        }
        if (ids == null || ids.length == 0)
            return;
        final long[] oldCacheIndex = getCacheIndex();
        final long[] newCacheIndex = new long[oldCacheIndex.length + ids.length];
        // Example: old [a, b, c], index 1, ids [x, y] gives [a, x, y, b, c].
        System.arraycopy(oldCacheIndex, 0, newCacheIndex, 0, index);
        System.arraycopy(ids, 0, newCacheIndex, index, ids.length);
        System.arraycopy(oldCacheIndex, index, newCacheIndex, index + ids.length, oldCacheIndex.length - index);
        setCacheIndex(newCacheIndex);
        // remove pages, because we just changed the cacheIndex
        final List<Integer> keys = new ArrayList<>(pages.keySet());
        // Every page from the insert point's page on holds shifted positions and is dropped.
        final int pageNumber = getPageNumber(index);
        keys.stream().filter(k -> k >= pageNumber).forEach(pages::remove);
    }

    /**
     * Expects indices sorted ascending, distinct and in range, and copies the runs between them.
     * Example: [a, b, c, d, e, f] without 1 and 3 copies a, then c to position 1, then e and f to
     * position 2, giving [a, c, e, f].
     */
    public static long[] removeIndices(final long[] oldCacheIndex, final int... cleanedIndices) {
        final long[] newCacheIndex = new long[oldCacheIndex.length - cleanedIndices.length];
        System.arraycopy(oldCacheIndex, 0, newCacheIndex, 0, cleanedIndices[0]);
        for (int i = 0; i < cleanedIndices.length; i++) {
            System.arraycopy(oldCacheIndex, cleanedIndices[i] + 1, newCacheIndex, cleanedIndices[i] - i,
                    i == cleanedIndices.length - 1
                            ? oldCacheIndex.length - cleanedIndices[i] - 1
                            : cleanedIndices[i + 1] - cleanedIndices[i] - 1);
        }
        return newCacheIndex;
    }

    ////////////////////////////// helpers

    private synchronized boolean isOutOfBounds(final int index) {
        return index < 0 || (isCacheIndexLoaded() && index >= cacheIndex.length);
    }

    /**
     * Returns null when the page is not cached or is shorter than the slot.
     */
    private synchronized T getCached(final int index) {
        List<T> page = pages.get(getPageNumber(index));
        if (page == null)
            return null;
        return getFromPage(page, index);
    }

    private synchronized T getFromPage(final List<T> page, final int index) {
        // A slot past the page's end returns null without logging; a null stored in the page is
        // logged as an empty slot.
        final int pageIndex = index % pageSize;
        if (pageIndex >= page.size())
            return null;
        final T result = page.get(pageIndex);
        if (result == null) {
            LOG.error("Empty slot in page " + getPageNumber(index) + ", page index " + pageIndex);
        }
        return result;
    }

    /**
     * Swaps ends inward in place; a length of 0 or 1 leaves the array unchanged.
     */
    private static void reverseArray(final long[] data) {
        for (int left = 0, right = data.length - 1; right > left; left++, right--) {
            // exchange the first and last
            final long temp = data[right];
            data[right] = data[left];
            data[left] = temp;
        }
    }

    private synchronized boolean isCacheIndexLoaded() {
        return cacheIndex != null;
    }

    private synchronized long[] getCacheIndex() {
        return cacheIndex;
    }

    /**
     * A snapshot for fetchPage; an empty array when no index is loaded.
     */
    private synchronized long[] getCacheIndexCopy() {
        if (cacheIndex == null)
            return new long[0];
        return cacheIndex.clone();
    }

    /**
     * The reverse map is rebuilt on every replacement, so each edit costs a pass over the whole
     * array.
     */
    private synchronized void setCacheIndex(final long[] cacheIndex) {
        this.cacheIndex = cacheIndex;
        rebuildReverseIndex(cacheIndex);
    }

    private void rebuildReverseIndex(final long[] cacheIndex) {
        // putIfAbsent keeps the first position of a repeated id, e.g. [5, 9, 5] maps 5 to 0 and 9
        // to 1.
        this.reverseCacheIndex = new TLongIntHashMap(cacheIndex == null ? 1 : cacheIndex.length, 0.75f, 0L, -1);
        if (cacheIndex != null) {
            for (int i = 0; i < cacheIndex.length; i++) {
                reverseCacheIndex.putIfAbsent(cacheIndex[i], i);
            }
        }
    }

    /**
     * Ids fetched while the order was cleared belong to the old order; they are not kept, so the
     * index is fetched again.
     */
    private synchronized void setCacheIndex(final IndexedId[] ids, final int clears) {
        if (clears == orderClears) setCacheIndex(IndexedId.toSortedIds(ids));
    }

    //////////////////////////// getters&setters

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(final int size) {
        this.pageSize = size;
    }

    public boolean isUseDirectQuery() {
        return useDirectQuery;
    }

    public void setUseDirectQuery(final boolean useDirectQuery) {
        // Logs only when the value changes.
        if (useDirectQuery != this.useDirectQuery && LOG.isInfoEnabled())
            LOG.info("useDirectQuery=" + useDirectQuery);
        this.useDirectQuery = useDirectQuery;
    }

    public boolean isAsyncLoading() {
        return asyncLoading;
    }

    public void setAsyncLoading(final boolean asyncLoading) {
        this.asyncLoading = asyncLoading;
    }

    /**
     * On a default job thread the callable runs directly. On the TunesUtilities thread it is
     * submitted to the LIFO job without waiting and null is returned. Otherwise the caller waits
     * up to timeOutSeconds, or without limit when negative. Runtime exceptions, including those
     * wrapped in an ExecutionException, are rethrown; timeouts, interruptions and checked failures
     * are logged and the fallback is returned.
     */
    private static <T> T runOnLIFOJob(final Callable<T> callable, final long timeOutSeconds, final T fallback) {
        final boolean inTunesUtilitiesThread = TunesUtilities.isInTunesUtilitiesThread();
        if (inTunesUtilitiesThread) {
            // log the caller's stack trace
            LOG.warn("Attempt to start DefaultJob work, while on TunesUtilities thread. Will call asynchronously and return null.", new Exception());
        }
        try {
            if (Job.isDefaultJobThread()) {
                return callable.call();
            } else if (inTunesUtilitiesThread) {
                Job.getLIFOJob().submit(callable);
                return null;
            } else {
                if (timeOutSeconds >= 0)
                    return Job.getLIFOJob().submit(callable).get(timeOutSeconds, TimeUnit.SECONDS);
                else
                    return Job.getLIFOJob().submit(callable).get();
            }
        } catch (final TimeoutException e) {
            LOG.error("Timeout (" + timeOutSeconds + "s) while calling " + callable, e);
            Job.getDefaultJob().interrupt();
        } catch (final InterruptedException e) {
            LOG.error("Interruption while calling " + callable, e);
        } catch (final ExecutionException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            LOG.error("Error while running " + callable, e);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final Exception e) {
            LOG.error("Error while running " + callable, e);
        }
        return fallback;
    }


    /**
     * Same dispatch and error handling as runOnLIFOJob, but submits to the default job, which a
     * timeout also interrupts.
     */
    private static <T> T runOnDefaultJob(final Callable<T> callable, final long timeOutSeconds, final T fallback) {
        final boolean inTunesUtilitiesThread = TunesUtilities.isInTunesUtilitiesThread();
        if (inTunesUtilitiesThread) {
            // log the caller's stack trace
            LOG.warn("Attempt to start DefaultJob work, while on TunesUtilities thread. Will call asynchronously and return null.", new Exception());
        }
        try {
            if (Job.isDefaultJobThread()) {
                return callable.call();
            } else if (inTunesUtilitiesThread) {
                Job.getDefaultJob().submit(callable);
                return null;
            } else {
                if (timeOutSeconds >= 0)
                    return Job.getDefaultJob().submit(callable).get(timeOutSeconds, TimeUnit.SECONDS);
                else
                    return Job.getDefaultJob().submit(callable).get();
            }
        } catch (final TimeoutException e) {
            LOG.error("Timeout (" + timeOutSeconds + "s) while calling " + callable, e);
            Job.getDefaultJob().interrupt();
        } catch (final InterruptedException e) {
            LOG.error("Interruption while calling " + callable, e);
        } catch (final ExecutionException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            LOG.error("Error while running " + callable, e);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final Exception e) {
            LOG.error("Error while running " + callable, e);
        }
        return fallback;
    }


    /**
     * One ReentrantLock per page number, made on first use, so any index in a page maps to the
     * same lock. acquire uses tryLock and returns false at once while another thread holds it.
     */
    private class PageLocks {
        private Map<Integer, Lock> locks = new HashMap<>();

        public synchronized void clearLocks() {
            locks.clear();
        }

        public synchronized boolean acquire(final int index) {
            Lock lock = locks.get(getPageNumber(index));
            if (lock == null) {
                lock = new ReentrantLock();
                locks.put(getPageNumber(index), lock);
            }
            return lock.tryLock();
        }

        /**
         * After clearLocks the lock may no longer be in the table; then only a warning is logged.
         */
        public synchronized void release(final int index) {
            final Lock lock = locks.get(getPageNumber(index));
            if (lock == null) {
                LOG.warn("Attempt to unlock a lock that does not exist. Index: " + index);
            } else {
                lock.unlock();
            }
        }

    }

    /**
     * Passes every call to the delegate, but keeps loaded objects in a fixed array at slot |id %
     * size|. Each slot holds one object, so ids that collide overwrite each other, e.g. with 1000
     * slots the ids 42 and 1042 share slot 42.
     */
    private static class DataSourceCache<T> implements PageCacheDataSource<T> {

        private final PageCacheDataSource<T> delegate;
        private Object[] slots;

        private DataSourceCache(final PageCacheDataSource<T> delegate, final int size) {
            super();
            this.delegate = delegate;
            this.slots = new Object[size];
        }

        @Override
        public Query createPageQuery(final Session session) {
            return delegate.createPageQuery(session);
        }

        @Override
        public void objectsAvailable(final int firstIndex, final int lastIndex) {
            delegate.objectsAvailable(firstIndex, lastIndex);
        }

        @Override
        public Long getId(final T object) {
            return delegate.getId(object);
        }

        /**
         * A hit needs the slot's object to carry the same id; otherwise the delegate is asked and
         * a non-null result is stored in the slot.
         */
        @Override
        public T getWithId(final Session session, final Long id) {
            if (id == null)
                return null;
            final int slot = slotIndex(id);
            @SuppressWarnings("unchecked")
            final T sl = (T) slots[slot];
            T object;
            if (sl != null && id.equals(getId(sl))) {
                object = sl;
            } else {
                object = delegate.getWithId(session, id);
                if (object != null) {
                    slots[slot] = object;
                }
            }
            return object;
        }

        @Override
        public List<T> getWithIds(final Session session, Long... ids) {
            final List<T> objects = new ArrayList<>(ids.length);
            // first, collect all that are already cached
            for (Long id : ids) {
                int slot = slotIndex(id);
                @SuppressWarnings("unchecked")
                T object =  (T) slots[slot];
                if (object != null && id.longValue() == getId(object)) {
                    objects.add(object);
                } else {
                    break;
                }
            }
            // check if we've collected everything
            if (objects.size() == ids.length)
                return objects;
            // fetch all from the delegate, and cache
            final List<T> rest = delegate.getWithIds(session, ids);
            rest.stream().filter(Objects::nonNull).forEach(object -> {
                final int slot = slotIndex(getId(object));
                slots[slot] = object;
            });
            return rest;
        }

        @Override
        public IndexedId[] getIds(final Session session) {
            return delegate.getIds(session);
        }

        @Override
        public HibernateUtil getHibernateUtil() {
            return delegate.getHibernateUtil();
        }

        /**
         * Replaces the array with an empty one of the same length.
         */
        public void clearSlots() {
            this.slots = new Object[slots.length];    
        }
        
        public void evict(Long id) {
            if (id != null) {
                final int slot = slotIndex(id);
                slots[slot] = null;
            }
        }

        private int slotIndex(final long id) {
            // Math.abs maps the negative remainders of negative ids into range, e.g. -7 % 5 = -2
            // gives slot 2.
            return (int) Math.abs(id % slots.length);
        }

        @Override
        public String toString() {
            return "DataSourceCache{" + "dataSource=" + delegate + '}';
        }
    }

    /**
     * Keeps insertion order, since the default LinkedHashMap constructor is used, so reads do not
     * protect a page. After each put, the page inserted first is evicted once the size exceeds
     * cachedPages; putting an existing key keeps its place.
     */
    private static class MaxSizeMap<K, V> extends LinkedHashMap<K, V> {

        private int cachedPages = 40;

        @Override
        protected boolean removeEldestEntry(final Map.Entry<K, V> eldest) {
            final boolean result = size() > cachedPages;
            if (result && LOG.isDebugEnabled())
                LOG.debug("Evicting page " + eldest.getKey());
            return result;
        }

        public int getCachedPages() {
            return cachedPages;
        }

        /**
         * A smaller limit takes effect only on later puts, each of which evicts a single page.
         */
        public void setCachedPages(int cachedPages) {
            this.cachedPages = cachedPages;
        }
    }

}
