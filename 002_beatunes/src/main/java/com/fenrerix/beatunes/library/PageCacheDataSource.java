/*
 * Gives PageCache what it needs to page entities: each item's persistent id, the full id list,
 * lookup by id, a paged query and the Hibernate helper.
 */
package com.fenrerix.beatunes.library;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

public interface PageCacheDataSource<T> {

    Long getPersistentId(final T value);

    T getPersistentObjectWithId(final Session session, Long songId);
    List<Long> getPersistentObjectIds(final Session session);

    Query createPageQuery(final Session session);

    HibernateUtil getHibernateUtil();
    
}
