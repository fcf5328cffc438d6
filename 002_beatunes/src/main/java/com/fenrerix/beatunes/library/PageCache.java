package com.fenrerix.beatunes.library;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * PageCache uses an id array of persistent ids, to lazily load items upon access.
 * Loading of items happens in the form of pages. Once items are in cache,
 * they are returned by identifying them with a simple index.
 * <p/>
 * In order to populate the cacheIndex-array, we have to load all ids, which might be slow.
 * Therefore, we have a fall-back mechanism that uses different {@link org.hibernate.Query}s
 * than the usual cacheIndex approach.
 *
 * @param <T> Object type
 */
public class PageCache<T> {

    /**
     * Logger is package-visible, so the map subclass and the worker threads below can use it.
     */
    static final Logger LOG = LoggerFactory.getLogger(PageCache.class);

    /**
     * Items per page; index n belongs to page n / pageSize at slot n % pageSize, so with 50, index
     * 123 is page 2, slot 23.
     */
    private int pageSize = 50;
    /**
     * Upper bound on pages kept in the map before the eldest entry is dropped.
     */
    int cachedPages = 50;
    private long[] cacheIndex; // each index item marks a PK in the database table
    private PageCacheDataSource<T> dataSource;

    private boolean useDirectQuery = true;

    /**
     * Insertion-ordered map, so the eldest entry is the page cached earliest, not the one least
     * recently read.
     */
    private final Map<Integer, List<T>> pages = new LinkedHashMap<Integer, List<T>>() {
        @Override
        protected boolean removeEldestEntry(final Map.Entry<Integer, List<T>> entry) {
            final boolean result;
            // The map removes the entry only when this returns true, that is once size exceeds
            // cachedPages.
            if ((result = size() > cachedPages) && LOG.isDebugEnabled()) {
                LOG.debug(new StringBuilder().append("Evicting page ").append(entry.getKey()).toString());
            }

            final HibernateUtil hibernateUtil;
            // The evictor thread starts on every put while a HibernateUtil is available, even when
            // nothing is removed, so it detaches the eldest page's items from the session in
            // either case.
            if ((hibernateUtil = getHibernateUtil())!=null) {
                new Thread(new Runnable() {
                    public void run() {
                        // A separate thread keeps the session work off the caller, which may hold
                        // this cache's lock.
                        Session session = getHibernateUtil().openSession();
                        final List<T> values = entry.getValue();
                        for (T value: values) session.evict(value);
                        getHibernateUtil().closeSession(session);
                    }
                }, "Evictor").start();
            }
            return result;
        }
    };

    /**
     * The no-argument constructor leaves dataSource null, so getHibernateUtil and loading throw
     * until a source is set.
     */
    public PageCache(final PageCacheDataSource<T> dataSource) {
        this.dataSource = dataSource;
    }

    public PageCache() {
    }

    public HibernateUtil getHibernateUtil() {
        return this.dataSource.getHibernateUtil();
    }

    /**
     * Collects the items of all currently cached pages.
     * @return new collection that contains all elements loaded so far
     */
    public synchronized List<T> getAll() {
        List<T> all = new ArrayList<T>();
        for (List<T> page: pages.values()) {
            all.addAll(page);
        }
        return all;
    }

    /**
     * Update cached item.
     * 
     * @param updated item replacing cached items with the same persistent id
     */
    public synchronized void update(final T updated) {
        final Long id;
        // Items with no persistent id cannot be matched and are ignored.
        if ((id = this.dataSource.getPersistentId(updated))==null) return; // not persistent -> leave as is
        for (final List<T> page : pages.values()) {
            for (int i = 0; i < page.size(); i++) {
                final T item = page.get(i);
                // Every cached copy with the same id is replaced, not only the first.
                if (id.equals(this.dataSource.getPersistentId(item))) {
                    page.set(i, updated);
                }
            }
        }
    }

    /**
     * Returns null when the loaded page is shorter than the page slot for index.
     */
    public T get(final int index) {
        T result = getCached(index);
        if (result == null) {
            if (LOG.isDebugEnabled()) LOG.debug(new StringBuilder().append("Cache miss(").append(index).append(")").toString());
            final List<T> page;
            // Early pages are fetched with a direct query while the index is not loaded yet.
            if (this.useDirectQuery && index < getPageSize() << 2 && !isCacheIndexLoaded()) {
                page = getPageWithDirectQuery(index);
                // load the index in the background, so we don't stay with no index at all
                new Thread(new Runnable() {
                    public void run() {
                        try {
                            Thread.sleep(2000);
                        } catch (InterruptedException e) {
                            LOG.error(e.toString(), e);
                        }
                        // Checked again because a foreground load may have set the index during
                        // the sleep.
                        if (!isCacheIndexLoaded()) setCacheIndex(loadPersistentObjectIds());
                    }
                }, "PageIndexCache").start();
            }
            else {
                if (LOG.isDebugEnabled())LOG.debug("cachePageWithIndex(session, " + index + ")");
                if (!isCacheIndexLoaded()) {
                    final long start = System.currentTimeMillis();
                    setCacheIndex(loadPersistentObjectIds());
                    if (LOG.isDebugEnabled())LOG.debug("Loading cacheIndex took " + (System.currentTimeMillis() - start) + "ms");
                }
                // Loads from a copy so concurrent reversal or removal cannot change the array
                // while the page is read.
                page = loadPage(index, getCacheIndexCopy());
            }
            setPage(index, page);
            result = getCachedItem(page, index);
        }
        return result;
    }

    private List<Long> loadPersistentObjectIds() {
        // Ids are read in a thread-local session, unlike page loads, which open their own session.
        final Session session = HibernateUtil.openThreadLocalSession();
        try {
            final Transaction transaction = session.beginTransaction();
            final List<Long> result = dataSource.getPersistentObjectIds(session);
            transaction.commit();
            return result;
        } finally {
            if (session != null) HibernateUtil.closeThreadLocalSession();
        }
    }

    private List<T> loadPage(final int resultIndex, final long[] cacheIndex) {
        if (LOG.isDebugEnabled()) LOG.debug("cacheIndex.length=" + cacheIndex.length);
        final Session session = getHibernateUtil().openSession();
        final Transaction t = session.beginTransaction();
        final List<T> result = new ArrayList<T>();
        try {
            final long start = System.currentTimeMillis();
            final int pageNo = getPageNumber(resultIndex);
            if (LOG.isDebugEnabled()) LOG.debug("Caching page (with idx): " + pageNo);
            // Stops at the end of the index, so the last page can be shorter than pageSize.
            for (int i = pageNo * getPageSize(); i < (pageNo + 1) * getPageSize() && i < cacheIndex.length; i++) {
                final Long songId = cacheIndex[i];
                final T value;
                // Ids with no object are logged and skipped, which shifts later items in this page
                // forward.
                if ((value = dataSource.getPersistentObjectWithId(session, songId)) != null)
                    result.add(value);
                else
                    LOG.error("SongTask not found: " + songId);
            }
            if (LOG.isDebugEnabled()) LOG.debug("Page size is " + result.size());
            if (LOG.isDebugEnabled()) LOG.debug("cachePageWithIndex(session, " + resultIndex + ") took " + (System.currentTimeMillis() - start) + "ms");
            t.commit();
        } catch (HibernateException e) {
            LOG.error(e.toString(), e);
            t.rollback();
            throw e;
        } finally {
            getHibernateUtil().closeSession(session);
        }
        return result;
    }

    private List<T> getPageWithDirectQuery(final int resultIndex) {
        final Session session = getHibernateUtil().openSession();
        final Transaction t = session.beginTransaction();
        final List<T> result;
        try {
            if (LOG.isDebugEnabled()) LOG.debug("cachePageWithDirectQuery(session, " + resultIndex + ")");
            final long start = System.currentTimeMillis();
            if (LOG.isDebugEnabled())LOG.debug("Caching page " + getPageNumber(resultIndex));
            Query query = dataSource.createPageQuery(session);
            query.setMaxResults(getPageSize());
            // Offset is the start of the page, not resultIndex itself: index 75 with 50 per page
            // starts at 50.
            query.setFirstResult(getPageSize() * getPageNumber(resultIndex));
            result = query.list();
            if (LOG.isDebugEnabled()) LOG.debug("cachePageWithDirectQuery(session, " + resultIndex + ") took " + (System.currentTimeMillis() - start) + "ms");
            t.commit();
        } catch (HibernateException e) {
            LOG.error(e.toString(), e);
            t.rollback();
            throw e;
        } finally {
            getHibernateUtil().closeSession(session);
        }
        return result;
    }

    public synchronized void reverseDirection() {
        // Cached pages hold the old order, so they are dropped before the ids are reversed.
        clearPages();
        // Only reverse idx if idx is already loaded
        if (isCacheIndexLoaded()) {
            final long[] cacheIndex = getCacheIndex();
            // Reverses in place, swapping from both ends until they meet; an odd middle stays put.
            for (int i = 0, j = cacheIndex.length - 1; j > i; i++, j--) {
                final long tmp = cacheIndex[j];
                cacheIndex[j] = cacheIndex[i];
                cacheIndex[i] = tmp;
            }
        }
    }

    private void clearPages() {
        this.pages.clear();
    }

    public synchronized void clear() {
        this.cacheIndex = null;
        clearPages();
    }

    public void refresh() {
        // load the ids outside the lock
        final List<Long> cacheIndexNew = loadPersistentObjectIds();
        synchronized (this) {
            setCacheIndex(cacheIndexNew);
            // refresh all pages that could still be there
            for (final Integer pageNo: new HashSet<Integer>(pages.keySet())) {
                // Converts page number to its first index, which setPage maps back to the same
                // page.
                final int startIndex = pageNo * pageSize;
                final List<T> page = loadPage(startIndex, getCacheIndexCopy());
                setPage(startIndex, page);
            }
        }
    }

    /**
     * Finds object in the cache. If an instance with the given id is not yet in
     * the cache, returns -1.
     * <p/>
     * The name and function is based on List.indexOf().
     *
     * @param obj object to be found in cache
     * @return index
     */
    public synchronized int indexOf(final Object obj) {
        for (final Map.Entry<Integer, List<T>> entry: pages.entrySet()) {
            final List<T> items = entry.getValue();
            for (int i = 0; i < items.size(); i++) {
                Object next;
                // Uses equals, not persistent id; a null obj always gives -1.
                if ((next = items.get(i)) != null && obj != null && obj.equals(next))
                    return entry.getKey() * pageSize + i;
            }
        }
        return -1;
    }

    private synchronized void setPage(final int start, final List<T> page) {
        final int pageNo = getPageNumber(start);
        pages.put(pageNo, page);
    }

    private int getPageNumber(int start) {
        return start / pageSize;
    }

    public synchronized void removeFirstCached() {
        // Moves each page's first item to the end of the page before it, if that page is cached,
        // shifting cached items down one index.
        for (Map.Entry<Integer, List<T>> entry : pages.entrySet()) {
            final List<T> list = entry.getValue();
            final int pageNo = (int) entry.getKey();
            if (list != null && !list.isEmpty()) {
                final T o = list.remove(0);
                final List<T> prevPage;
                if ((prevPage = pages.get(pageNo - 1)) != null) prevPage.add(o);
            }
        }
        // Should reset index
        // As a primitive way of doing it, we simply skip the first index
        if (isCacheIndexLoaded() && getCacheIndex().length > 0) {
            // The index loses its first id to match the shift of the cached items.
            final long[] newCacheIndex = new long[getCacheIndex().length-1];
            System.arraycopy(getCacheIndex(), 1, newCacheIndex, 0, newCacheIndex.length);
            setCacheIndex(newCacheIndex);
        }
    }

    
    public synchronized void removeFromIndex(final T obj) {
        // if the index isn't loaded yet, it will be loaded lazily, so nothing to do in this case
        if (!isCacheIndexLoaded()) return;
        for (int i = 0; i<getCacheIndex().length; i++) {
            final Long id;
            if ((id = this.dataSource.getPersistentId(obj)) != null && id.longValue() == getCacheIndex()[i]) {
                // found it
                final long[] newIdx = new long[getCacheIndex().length - 1];
                System.arraycopy(getCacheIndex(), 0, newIdx, 0, i);
                System.arraycopy(getCacheIndex(), i + 1, newIdx, i, getCacheIndex().length - i - 1);
                setCacheIndex(newIdx);
                // need to clear all pageCache from the page the removed item is on
                // these pages will be faulted in later
                List<Integer> pageKeys = new ArrayList<Integer>(pages.keySet());
                // Every page from the removed item's page onward has shifted indices and is
                // dropped to be loaded again.
                final int pageNum = getPageNumber(i);
                for (Integer key: pageKeys) {
                    if (key >= pageNum) pages.remove(key);
                }
                return;
            }
        }
    }

    //-------------------------- Private - Synchronized Methods --------------------------

    private synchronized T getCached(int index) {
        final List<T> page;
        if ((page = pages.get(getPageNumber(index))) == null) {
            if (LOG.isDebugEnabled()) LOG.debug("Failed to find page " + getPageNumber(index));
            return null;
        }
        else {
            return getCachedItem(page, index);
        }
    }

    private synchronized T getCachedItem(final List<T> page, int index) {
        // Slot within the page; a page shorter than this slot yields null after logging the cached
        // pages.
        final int pageIndex = index % pageSize;
        if (pageIndex >= page.size()) {
            if (LOG.isDebugEnabled()) {
                LOG.debug(
                    new StringBuilder()
                    .append("Page is too small. Page number=").append(getPageNumber(index))
                    .append(", index=").append(index)
                    .append(", index in page=").append(pageIndex)
                    .append(", page size=").append(page.size()).toString()
                );
            }
            final List<Integer> keys = new ArrayList<Integer>(this.pages.keySet());
            Collections.sort(keys);
            if (isCacheIndexLoaded())
                LOG.debug("cacheIndex=" + getCacheIndex().length);
            for (final Integer key: keys)
                LOG.debug("Page[number=" + key + ",size=" + this.pages.get(key).size() + "]");
            return null;
        }
        else {
            final T item;
            // A null stored in a page is logged and returned as is.
            if ((item = page.get(pageIndex)) == null) {
                LOG.error("Empty slot in page " + getPageNumber(index) + ", page index " + pageIndex);
            }
            return item;
        }
    }

    //-------------------------- Private - Synchronized accessor methods (servers as a nullity-check for cacheIndex) --------------------------

    private synchronized boolean isCacheIndexLoaded() {
        return this.cacheIndex != null;
    }

    private synchronized long[] getCacheIndex() {
        return this.cacheIndex;
    }

    private synchronized long[] getCacheIndexCopy() {
        // An unloaded index is copied as empty, so loadPage then returns an empty page.
        if (this.cacheIndex == null) return new long[0];
        return this.cacheIndex.clone();
    }

    private synchronized void setCacheIndex(long[] index) {
        cacheIndex = index;
    }

    private synchronized void setCacheIndex(List<Long> index) {
        // Unboxes each id; a null element in the list throws.
        cacheIndex = new long[index.size()];
        for (int cnt = 0, len = index.size() ; cnt<len; cnt++) cacheIndex[cnt] = index.get(cnt);
    }

    // -------------------------- PageSize Getter / Setter --------------------------

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(final int aPageSize) {
        // Changing the size does not clear cached pages, which stay keyed by the old page numbers.
        pageSize = aPageSize;
    }

    public int getCachedPages() {
        return cachedPages;
    }

    public void setCachedPages(final int aCachedPages) {
        cachedPages = aCachedPages;
    }

    // -------------------------- Config --------------------------

    public boolean isUseDirectQuery() {
        return useDirectQuery;
    }

    public void setUseDirectQuery(final boolean useDirectQuery) {
        this.useDirectQuery = useDirectQuery;
    }
}
