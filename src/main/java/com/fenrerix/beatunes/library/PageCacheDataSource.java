package com.fenrerix.beatunes.library;

import com.fenrerix.audiokern.IndexedId;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

/**
 * The source, that provides the actual datastore for a page cache.
 *
 */
public interface PageCacheDataSource<T> {

    /**
     * Returns the id of the given object.
     */
    Long getId(final T type);

    /**
     * Returns all data ids.
     *
     * @param s hibernate session to use for the query
     * @return library ids
     */
    IndexedId[] getIds(final Session s);

    T getWithId(final Session s, final Long id);

    List<T> getWithIds(final Session s, final Long... ids);

    /**
     * Constructs a query for fetching a page of objects.
     *
     * @param s session to use for the query
     * @return query
     */
    Query createPageQuery(final Session s);

    /**
     * Reports that objects in the given index range have been loaded.
     */
    void objectsAvailable(final int fromIndex, final int toIndex);

    HibernateUtil getHibernateUtil();
}
